package cn.ixdelor.model.resp

/**
 * @note 注释响应html
 */
class CommentaryHtmlResp {

    /** 注释对应html */
    var html: String? = null
        /**
         * Read-only outside the class; set when the response is parsed.
         */
        private set

}
