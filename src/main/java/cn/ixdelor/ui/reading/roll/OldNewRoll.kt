/*
 * Holds a Bible's rolls already split into old and new lists.
 */
package cn.ixdelor.ui.reading.roll

import cn.ixdelor.db.entity.BibleRoll

class OldNewRoll(val oldRollList: List<BibleRoll>, val newRollList: List<BibleRoll>)
