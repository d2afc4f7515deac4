package cn.ixdelor.html

/**
 * The whole-chapter (paper) text carries the same name and place marks as a single part.
 */
typealias HtmlTagHandler = HtmlUnLineTagHandler
