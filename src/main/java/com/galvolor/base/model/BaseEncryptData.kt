/*
 * getDecryptData passes this key and data pair, with the given public key, to
 * DecryptEncryptUtil.decrypt.
 */
package com.galvolor.base.model

import com.galvolor.base.util.DecryptEncryptUtil

/**
 * 加密的数据：key为RSA加密后的AES密钥，data为AES加密后的数据
 */
class BaseEncryptData {
    var key: String? = null
    var data: String? = null

    fun <T> getDecryptData(publicKey: String, clz: Class<T>): T? = DecryptEncryptUtil.decrypt(publicKey, this, clz)
}
