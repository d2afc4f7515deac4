/*
 * Holds upload policy fields: key id, policy, signature, directory and host.
 */
package cn.ixdelor.model.resp

class OssPolicyResp {

    val accessKeyId: String = ""

    val policy: String = ""

    val signature: String = ""

    val dir: String = ""

    val host: String = ""

}
