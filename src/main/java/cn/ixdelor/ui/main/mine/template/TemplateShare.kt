package cn.ixdelor.ui.main.mine.template

/**
 * 模板页面分享点枚举
 */
enum class TemplateShare(val named: String, val point: String) {
    /**
     * 上图下文
     */
    TEMPLATE_PIC_TOP("上图下文", "template_pic_top_test"),

    /**
     * 左图右文
     */
    TEMPLATE_PIC_LEFT("左图右文", "template_pic_left_test"),

    /**
     * 纯图模板
     */
    TEMPLATE_PIC_ONLY("纯图模板", "template_pic_only_test"),

    /**
     * 海报模板
     */
    TEMPLATE_PIC_POSTER("海报模板", "template_pic_poster_test"),

    /**
     * 纯文本模板
     */
    TEMPLATE_TEXT("纯文本模板", "template_text_test")
}
