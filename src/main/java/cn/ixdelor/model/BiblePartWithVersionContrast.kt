/*
 * Pairs one BiblePart with an ArrayList of further BiblePart entries.
 */
package cn.ixdelor.model

import cn.ixdelor.db.entity.BiblePart

class BiblePartWithVersionContrast(
     val biblePart: BiblePart,
     val versionContrastPartList: ArrayList<BiblePart>
)
