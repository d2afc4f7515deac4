/*
 * Names the response codes the app checks and looks them up by number.
 */
package cn.ixdelor.config

enum class HttpCode(val code: Int) {
    // 请求成功
    CODE_SUCCESS(200),

    // 未知
    UNKNOWN(-7722);


    companion object {
        /**
         * Checks each entry in declaration order. For example, 200 returns CODE_SUCCESS, and 404
         * matches nothing and returns UNKNOWN.
         */
        fun getHttpCodeWithCode(code: Int): HttpCode {
            for (httpCode in values()) {
                if (httpCode.code == code) {
                    return httpCode
                }
            }
            return UNKNOWN
        }
    }
}
