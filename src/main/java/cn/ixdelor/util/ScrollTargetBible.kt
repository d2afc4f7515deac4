/*
 * Immutable holder of a bible id with roll, chapter and section indexes.
 */
package cn.ixdelor.util

class ScrollTargetBible(val bibleId: Int, val rollIndex: Int, val chapterIndex: Int, val sectionIndex: Int)
