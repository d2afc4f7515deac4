/*
 * Declares BibleBook data access: insert-or-replace save, name update by id, and lookups by one
 * id, an id list, or all rows.
 */
package cn.ixdelor.db.dao;

import cn.ixdelor.db.entity.BibleBook;

import java.util.List;

public interface BibleBookDao {

    void insertUpdateBibleBook(BibleBook bibleBook);

    int updateBookName(int bibleId, String bibleName);

    BibleBook selectBibleBook(int bibleId);

    List<BibleBook> selectBibleBookList(List<Integer> bibleIds);

    List<BibleBook> selectAllBibleBookList();

}
