/*
 * Extension functions that turn stored relative paths into full image, text or audio URLs on one
 * fixed host, and strip markup from scripture text. Each function stands alone and keeps no state.
 */
package cn.ixdelor.extension

import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 处理圣经相关的字符串
 */
/** 把输入的图片路径，转化为实际的图片地址 */
fun String.formatImageUrl(): String {
    // Blank input, or input already starting with http or /storage, is returned unchanged. An
    // image extension anywhere in the string counts as present: "/images/x.png" gets only the host
    // prepended, "a/x.png" gets host plus /images/, and "cover" becomes host/images/cover.jpg.
    if (this.isNullOrBlank()) return this
    // 如果已经是一个url不用再处理
    if ((this.startsWith("http") || this.startsWith("https"))
        || this.startsWith("/storage")
    ) return this
    // 补全为完整地址
    return if (this.contains(".jpg") || this.contains(".jpeg") || this.contains(".png") || this.contains(".webp")) {
        // 后缀存在
        if (this.startsWith("/images"))
            "https://files.example${this}"
        else
            "https://files.example/images/${this}"
    } else {
        // 需要为它加上 .jpg
        "https://files.example/images/${this}.jpg"
    }
}
fun String.formatBibleTxtUrl(): String {
    if (this.isNullOrBlank()) return this
    // 如果已经是一个url不用再处理
    if ((this.startsWith("http") || this.startsWith("https"))
        || this.startsWith("/storage")
    ) return this
    // Uses the same pass-through rules as formatImageUrl, then places the path under bible_file
    // with no extension check.
    return "https://files.example/bible_file/${this}"
}
fun String.formatAudioUrl(): String {
    if (this.isNullOrBlank()) return this
    // 如果已经是一个url不用再处理
    if ((this.startsWith("http") || this.startsWith("https"))
        || this.startsWith("/storage")
    ) return this
    return "https://files.example/${this}"
}


/**
 * 圣经内容，有一些标记是会影响查看的，我们会专门替换处理
 */
fun String.bibleContentReplace(isNeedReplaceSup:Boolean = false): String {
    // Only the four tags are deleted; the text between them is kept.
    var tempStr = this
        .replace("<ins>", "")
        .replace("<insns>", "")
        .replace("</insns>", "")
        .replace("</ins>", "")
    // 如果需要去除 <sup> 标记及其内容
    if (isNeedReplaceSup) {
        // The non-greedy match removes each sup pair with its content, so "a<sup>1</sup>b" becomes
        // "ab". Without DOTALL, a pair split across a line break is left in place.
        try {
            //定义正则表达式
            val pattern = Pattern.compile("<sup(.*?)</sup>")
            val matcher = pattern.matcher(tempStr)
            //将符合要求的字符串替换为新的字符串
            tempStr = matcher.replaceAll(Matcher.quoteReplacement(""))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    return tempStr
}

/**
 * 获取字符串中 特殊符号中间的字符（例如 【】 （） [] {} 之间的字符）
 */
fun String.getTextBetweenSymbols(openSymbol: String, closeSymbol: String): List<String> {
    val result: MutableList<String> = ArrayList<String>()
    try {
        // Both symbols are joined into the regex unescaped, so ( or [ act as regex syntax, and an
        // invalid pattern yields an empty list. "【a】x【b】" with 【 and 】 gives [a, b].
        val matcher = Pattern.compile(
            openSymbol + "(.*?)" + closeSymbol,
            Pattern.DOTALL
        ).matcher(this)
        while (matcher.find()) result.add(matcher.group(1))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return result
}
