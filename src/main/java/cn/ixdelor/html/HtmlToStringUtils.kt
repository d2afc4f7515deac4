/*
 * Flattens chapter HTML with regex replacements applied in order. Line breaks are removed first so
 * that every later pattern sees one line, and trailing breaks are stripped last, after trim.
 */
package cn.ixdelor.html

/**
 * Prepares chapter HTML for Html.fromHtml as continuous paper text: each heading becomes a bold
 * line, each paragraph ends with a single line break, and verse numbers are set small.
 */
object HtmlToStringUtils {
    private val heading = Regex("<h([1-6])[^>]*>(.*?)</h\\1>", RegexOption.IGNORE_CASE)
    /**
     * Matches an opening p tag with or without attributes but not pre, because whitespace or >
     * must follow the p.
     */
    private val paragraphStart = Regex("<p(\\s[^>]*)?>", RegexOption.IGNORE_CASE)
    private val paragraphEnd = Regex("</p>", RegexOption.IGNORE_CASE)
    private val trailingBreaks = Regex("(<br\\s*/?>)+$", RegexOption.IGNORE_CASE)

    fun htmToString(html: String): String {
        return html.replace("\r", "").replace("\n", "")
            // A heading "ABC" becomes "ABC" plus one break, four characters once parsed.
            .replace(heading, "<b>$2</b><br>")
            .replace(paragraphStart, "")
            .replace(paragraphEnd, "<br>")
            .replace("<sup>", "<sup><small>", ignoreCase = true)
            .replace("</sup>", "</small></sup>", ignoreCase = true)
            .trim()
            .replace(trailingBreaks, "")
    }
}
