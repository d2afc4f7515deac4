/*
 * Holds one section's text and number, assignable only inside the class.
 */
package cn.ixdelor.model.resp

class SectionResp {

    var content: String? = null
        private set

    var number: String? = null
        private set

}
