/*
 * A response carrying only a name, which defaults to null.
 */
package cn.ixdelor.model.resp

class ClergyAuthResp {
    var name: String? = null
}
