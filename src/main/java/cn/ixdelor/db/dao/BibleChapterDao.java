/*
 * Declares BibleChapter data access. It offers single and batch insert-or-replace saves, and
 * full-row reads of one chapter or of one roll's chapters. SimpleBibleChapter reads leave out
 * chapter content and select by chapter, by roll, or by bibleId alone.
 */
package cn.ixdelor.db.dao;

import cn.ixdelor.db.entity.BibleChapter;
import cn.ixdelor.model.SimpleBibleChapter;

import java.util.List;

public interface BibleChapterDao {

    void insertUpdateBibleChapter(BibleChapter bibleChapter);

    void insertUpdateBibleChapterList(List<BibleChapter> bibleChapterList);

    BibleChapter selectBibleChapter(int bibleId, int rollIndex, int chapterIndex);

    List<BibleChapter> selectBibleChapterList(int bibleId, int rollIndex);

    SimpleBibleChapter selectSimpleBibleChapter(int bibleId, int rollIndex, int chapterIndex);

    List<SimpleBibleChapter> selectSimpleBibleChapterList(int bibleId, int rollIndex);

    List<SimpleBibleChapter> selectSimpleBibleChapterList(int bibleId);

}
