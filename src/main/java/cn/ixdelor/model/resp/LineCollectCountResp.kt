/*
 * Carries a line count and a media collect count, both starting at zero.
 */
package cn.ixdelor.model.resp

class LineCollectCountResp {

    var lineCount: Int = 0

    var mediaCollectCount: Int = 0

}
