/*
 * A minimal user record: an id defaulting to 0, plus a nullable nickname and avatar.
 */
package cn.ixdelor.model

open class SimpleUserInfo {
    var id: Int = 0
    var nickname: String? = null
    var avatar: String? = null
}
