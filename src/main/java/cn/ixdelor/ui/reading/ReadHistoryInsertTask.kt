/*
 * Records the given chapter as read for the view model's current bible, along with its current
 * name value.
 */
package cn.ixdelor.ui.reading

import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.SimpleBibleChapter

class ReadHistoryInsertTask(private val vm: BibleReadingVM, private val chapter: SimpleBibleChapter) {

     operator fun invoke() {
        BookManager.instance.insertReadHistory(vm.currBibleId, vm.bibleName.value, chapter)
    }
}
