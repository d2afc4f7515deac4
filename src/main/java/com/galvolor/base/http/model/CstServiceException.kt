package com.galvolor.base.http.model

/**
 * 服务器返回的业务失败（code不为成功），message为服务器的提示
 */
class CstServiceException(code: Int, msg: String?) : NetworkException(code, msg)
