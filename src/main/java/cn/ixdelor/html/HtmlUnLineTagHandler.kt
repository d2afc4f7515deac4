/*
 * Underlines each ins or insns element while Html.fromHtml streams text into output. The opening
 * tag leaves a zero-width marker at the current end. The closing tag finds that marker, removes it
 * and underlines everything appended since.
 */
package cn.ixdelor.html

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.UnderlineSpan
import org.xml.sax.XMLReader

/**
 * Underlines the names (<ins>) and places (<insns>) marked in Bible text, which Html.fromHtml
 * does not know. Other unknown tags are dropped with their markup, keeping their text.
 */
open class HtmlUnLineTagHandler : Html.TagHandler {

    /**
     * Private type, so getSpans finds only the markers this handler placed.
     */
    private class Mark(val tag: String)

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        val name = tag.lowercase()
        if (name != "ins" && name != "insns") return
        if (opening) {
            output.setSpan(Mark(name), output.length, output.length, Spanned.SPAN_MARK_MARK)
            return
        }
        // Closes the innermost open tag of the same name.
        val mark = output.getSpans(0, output.length, Mark::class.java).lastOrNull { it.tag == name } ?: return
        val start = output.getSpanStart(mark)
        output.removeSpan(mark)
        /**
         * An empty element leaves start equal to the length, so no underline is set.
         */
        if (start < output.length) {
            output.setSpan(UnderlineSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
