/*
 * Declares BiblePart data access: single and batch saves, a chapter's parts, LineBiblePart results
 * for a roll, an updateAllNoLine bulk update, and an int count.
 */
package cn.ixdelor.db.dao;

import cn.ixdelor.db.entity.BiblePart;
import cn.ixdelor.model.LineBiblePart;

import java.util.List;

public interface BiblePartDao {

    void insertUpdateBiblePart(BiblePart biblePart);

    void insertUpdateBiblePartList(List<BiblePart> biblePartList);

    List<BiblePart> selectBiblePartList(int bibleId, int rollIndex, int chapterIndex);

    List<LineBiblePart> selectBibleLineList(int bibleId, int rollIndex);

    int updateAllNoLine();

    int selectLineCount();

}
