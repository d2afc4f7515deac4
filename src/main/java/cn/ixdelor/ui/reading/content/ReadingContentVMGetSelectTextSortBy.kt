/*
 * Comparator for putting selected parts in text order; equal indices compare as 0, so a stable
 * sort keeps those parts in place.
 */
package cn.ixdelor.ui.reading.content

import cn.ixdelor.db.entity.BiblePart

import java.util.Comparator

/**
 * Orders Bible parts by ascending partIndex.
 */
internal class ReadingContentVMGetSelectTextSortBy<T> : Comparator<BiblePart> {
    override fun compare(p0: BiblePart, p1: BiblePart): Int {
        return compareValues(p0.partIndex, p1.partIndex)
    }
}
