/*
 * Turns a plain-text Bible file into roll, chapter and verse-part rows in BibleDB, and serves
 * reading history and side-by-side versions from those rows. analyzeBibleBook reads the whole file
 * and splits it into rolls at lines ending in whitespace plus "1". It then splits each roll into
 * chapters at lines made of the roll name and a number, and writes chapters, rolls, the book row
 * and a first read-history entry. Verse parts are not made then: getPartList cuts a chapter into
 * parts on its first request and stores them, so getPart, history and version-contrast calls later
 * read stored rows. Nothing is readable for a book until analyzeBibleBook has succeeded for its
 * id, because getPartList returns an empty list when the chapter row is absent.
 */
package cn.ixdelor.manager

import android.util.Log
import android.util.SparseArray
import cn.ixdelor.R
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.db.entity.BibleChapter
import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.db.entity.BibleReadHistory
import cn.ixdelor.db.entity.BibleRoll
import cn.ixdelor.model.BiblePartWithVersionContrast
import cn.ixdelor.model.SimpleBibleChapter
import cn.ixdelor.model.resp.BaseResp
import com.galvolor.base.BaseApplication
import com.galvolor.base.util.FileUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.regex.Pattern

/**
 *
 * 自定义文件命名规则
 *
 * 【卷】标题规则，一般为 "卷名+空格+1"
 *      例如《马太福音》  存在 "《马太福音》 1"，判定存在卷1
 *
 * 【章】标题规则，一般由 卷名+空格+数字 组成
 *      例如《马太福音》  存在 "《马太福音》 1"、"《马太福音》 2"，判定存在第1、2章
 */
class  BookManager private constructor(){
    /**
     * The constructor is private, so callers share this one instance and reach it through
     * instance.
     */
    companion object{
        private const val TAG = "BookManager"
        val instance = BookManager()
    }


    /**
     * 插入阅读记录
     */
    fun insertReadHistory(bibleId: Int, bibleName: String?, chapter: SimpleBibleChapter) {
        // The roll row is looked up only to copy its rollName into the record; a missing roll
        // gives an empty name rather than a failure.
        val bibleRoll =
            BibleDB.getInstance().bibleRollDao.selectBibleRoll(bibleId, chapter.rollIndex)
        //保存阅读记录，以便下次打开查看
        val readHistory = BibleReadHistory(
            bibleId,
            bibleName?:"",
            chapter.rollIndex,
            bibleRoll?.rollName ?: "",
            chapter.chapterIndex,
            chapter.chapterName
        )
        BibleDB.getInstance().bibleReadHistoryDao.insertUpdateBibleReadHistory(readHistory)
    }



    /**
     * 获取选择的经书详情
     *  初始化阅读记录信息，显示最近阅读经书，最近阅读的章、节，单句章节内容信息
     *
     */
    fun getBibleReadHistoryDetail(bibleId: Int): BaseResp<BibleReadHistory> {
        // The only failure case: without a book row there is nothing to build a history from.
        val bibleBook = BibleDB.getInstance().bibleBookDao.selectBibleBook(bibleId) ?: return BaseResp.createFailed("经书获取异常")
        val readHistory = BibleDB.getInstance().bibleReadHistoryDao.selectBibleReadHistory(bibleId)
        // With no stored history every index falls back to 0, so a first open shows roll 0,
        // chapter 0, part 0, which is the position analyzeBibleBook seeds.
        val rollIndex = readHistory?.rollIndex ?: 0

        val bibleRoll =
            BibleDB.getInstance().bibleRollDao.selectBibleRoll(bibleId, rollIndex)

        val bibleReadHistory = BibleReadHistory()
        bibleReadHistory.bibleId = readHistory?.bibleId ?: bibleBook.bibleId
        bibleReadHistory.rollIndex = readHistory?.rollIndex?:0
        bibleReadHistory.rollName = bibleRoll?.rollName ?: ""
        bibleReadHistory.chapterIndex = readHistory?.chapterIndex?:0
        bibleReadHistory.partIndex = readHistory?.partIndex?:0
        // Stored history text wins; only when a field is null is it rebuilt from the chapter row
        // (chapterName) or a second book lookup (bibleName), defaulting to an empty string.
        bibleReadHistory.chapterName = readHistory?.chapterName
            ?: BibleDB.getInstance().bibleChapterDao.selectBibleChapter(
                bibleId,
                rollIndex,
                bibleReadHistory.chapterIndex
            )?.chapterName ?: ""
        bibleReadHistory.bibleName = readHistory?.bibleName
            ?: (BibleDB.getInstance().bibleBookDao.selectBibleBook(bibleId)?.bibleName ?: "")

        //分段阅读记录，显示节的序号+节标题形式，例如：1:9 一切都惊动了。
        val partIndex = bibleReadHistory.partIndex
        // getPart may parse and store the chapter's parts on this call; an out-of-range partIndex
        // yields null and so an empty partContent.
        val bibleRecordPart = getPart(
            bibleId,
            bibleReadHistory.rollIndex,
            bibleReadHistory.chapterIndex,
            partIndex
        )
        bibleReadHistory.partContent = bibleRecordPart?.partContent ?: ""
        return BaseResp.create(bibleReadHistory)
    }

    /**
     * 首次安装书籍解析耗时
     */
    fun analyzeDefaultBibleBook(): BaseResp<Boolean> {
        val start = System.currentTimeMillis()
        // Passing true lets the parser read the bundled raw resource when no file exists at the
        // given path.
        val response = analyzeBibleBook(BibleBook.DEFAULT_BOOK_ID, "简体和合本", null, true)
        Log.d(TAG, "analyzeDefaultBibleBook: " + (System.currentTimeMillis() - start))
        return response
    }

    /**
     * Unlike the default-book path, a missing file here gives a failed response instead of a
     * fallback.
     */
    fun analyzeBibleBook(bibleId: Int, bibleName: String, localPath: String?): BaseResp<Boolean> {
        return analyzeBibleBook(bibleId, bibleName, localPath, false)
    }

    fun getPart(bibleId: Int, rollIndex: Int, chapterIndex: Int, partIndex: Int): BiblePart? {
        // getOrNull turns a negative or too-large partIndex into null instead of throwing.
        return getPartList(bibleId, rollIndex, chapterIndex).getOrNull(partIndex)
    }

    fun getVersionContrastBible(bibleId: Int, versionContrastBibleIdList:ArrayList<Int>?):List<BibleBook>{
        // Removes the first occurrence of the main id from the caller's own list, so that list
        // changes even though only books are returned.
        versionContrastBibleIdList?.remove(bibleId)
        return if (versionContrastBibleIdList.isNullOrEmpty()){
             arrayListOf()
        }else{
            // A null result from the DAO is turned into an empty list.
            BibleDB.getInstance().bibleBookDao.selectBibleBookList(versionContrastBibleIdList) ?: arrayListOf()
        }
    }

    fun getPartListWithVersionContrast(bibleId: Int,rollIndex:Int,chapterIndex:Int,versionContrastBibleIdList:ArrayList<Int>?): BaseResp<List<BiblePartWithVersionContrast>> {

        //主版本的逐行信息，预先获取，避免重复调用
        val biblePartList = getPartList(bibleId,rollIndex,chapterIndex)

        val biblePartWithVersionContrastList = arrayListOf<BiblePartWithVersionContrast>()
        // Each main-version part gets an entry with an empty contrast list, so the result has
        // exactly one entry per main part, in main-part order.
        biblePartList.forEach {
            biblePartWithVersionContrastList.add(
                BiblePartWithVersionContrast(it,arrayListOf())
            )
        }

        //遍历版本逐行集合，添加进总的逐行集合中，根据逐行序号匹配
        versionContrastBibleIdList?.forEach { contraBibleId->
            val contraBiblePartList = getPartList(contraBibleId,rollIndex,chapterIndex)
            // Pairs by partIndex, which is a part's position in its chapter, not its verse number.
            // If the main chapter has parts 0 to 2 and a contrast version has 0 and 1, part 2 gets
            // no entry from that version. Contrast entries appear in the order the ids were given.
            biblePartWithVersionContrastList.forEach {  bibleChapterWithDetail ->
                                contraBiblePartList.forEach{contraChapter->
                    if (bibleChapterWithDetail.biblePart.partIndex == contraChapter.partIndex){
                        bibleChapterWithDetail.versionContrastPartList.add(contraChapter)
                    }
                }
            }
        }
        // Always a success response; a missing main chapter just gives an empty list.
        return BaseResp.create(
            biblePartWithVersionContrastList
        )
    }

    /**
     * 获取解析后的解析内容
     */
    fun getPartList(bibleId: Int, rollIndex: Int, chapterIndex: Int): List<BiblePart> {
        // No chapter row means the book was never parsed, so there is nothing to split.
        val bibleChapter =
            BibleDB.getInstance().bibleChapterDao.selectBibleChapter(bibleId, rollIndex, chapterIndex)
                ?: return arrayListOf()
        var biblePartList =
            BibleDB.getInstance().biblePartDao.selectBiblePartList(bibleId, rollIndex, chapterIndex)
        // Parts are parsed only when none are stored yet; after the insert below, later calls
        // return the stored list unchanged.
        if (biblePartList.isNullOrEmpty()) {
            val chapterContent = bibleChapter.chapterContent
            // Matches a number pair, optional whitespace, then text up to a newline. Because \s
            // can match newlines, "1:1\ntext\n" is one match, which is why entries can hold an
            // inner newline. Text before the first number pair on a line is not captured.
            val regex = "[0-9]+:[0-9]+\\s*.*?\\n"
            val simpleRegexPartList: MutableList<String> = ArrayList()
            val pieceMatcher = Pattern.compile(regex).matcher(chapterContent)
            while (pieceMatcher.find()) {
                val regexText = pieceMatcher.group()
                // Every match ends in "\n", so this only drops that final newline.
                val regexTitle = regexText.substring(0, regexText.length - 1)
                simpleRegexPartList.add(regexTitle)
            }

            //把同一个节内含有换行的内容，拆分成多节，先记录下标
            val duplicateIndice = SparseArray<String>()
            for (i in simpleRegexPartList.indices) {
                if (simpleRegexPartList[i].contains("\n")) {
                    // Keys are appended in rising order of i, which the shift below relies on.
                    duplicateIndice.append(i, simpleRegexPartList[i])
                }
            }

            //匹配分离后的字段，有的经文一行含有多段，前面每拆出一段，后面的下标后移一位
            for (i in 0 until duplicateIndice.size()) {
                val index = duplicateIndice.keyAt(i)
                val regexTitle = duplicateIndice.get(index)
                // Only the first newline is split off: "a\nb\nc" leaves "b\nc" in the slot and
                // inserts "a" before it.
                val split = regexTitle.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (split.size > 1) {
                    // Adding i accounts for one insertion per earlier split entry. With [A, B,
                    // "1:2\nx"], index 2 and i 0 give [A, B, "1:2", "x"]; an entry at old index 5
                    // processed next sits at 6 = 5 + 1.
                    val newIndex = index + i
                    simpleRegexPartList[newIndex] =
                        regexTitle.substring(regexTitle.indexOf("\n") + 1)
                    simpleRegexPartList.add(newIndex, split[0])
                }
            }

            biblePartList = ArrayList()
            for (i in simpleRegexPartList.indices) {
                val title = simpleRegexPartList[i]
                var regexTitle = title
                val verseNumberMatcher = Pattern.compile("\\d+:\\d+").matcher(title)
                var start = ""
                // Keeps the last number pair in the entry, and replace then removes every copy of
                // that text. "1:9 abc" becomes " abc", with the leading space kept.
                while (verseNumberMatcher.find()) {
                    start = verseNumberMatcher.group()
                }
                regexTitle = regexTitle.replace(start, "")
                // The list position i becomes partIndex, so numbering restarts at 0 for each
                // chapter and ignores the verse numbers in the text.
                val biblePiece = BiblePart(bibleId, rollIndex, chapterIndex, i, regexTitle)
                biblePartList.add(biblePiece)
            }
            // Stores the parts so the check above finds them on the next call.
            BibleDB.getInstance().biblePartDao.insertUpdateBiblePartList(biblePartList)
        }
        return biblePartList
    }




    /**
     * 书籍解析处理，解析后存入数据库并初始化阅读记录
     * 解析包括：卷名称、卷下章节名称、章节详细信息
     *
     * 分析内容
     * 1.按卷标题规则分卷，识别卷标题，生成卷名称信息，分离对应卷名称信息与内容集合。
     * 2.按照卷集合内容，以卷名称为前缀识别每一卷下的章标题，按章标题拆分出卷下各章内容
     */
    private fun analyzeBibleBook(
        bibleId: Int,
        bibleName: String,
        localPath: String?,
        isNeedDefault: Boolean
    ): BaseResp<Boolean> {
        var inputStream: InputStream? = null
        var errorMessage: String? = null
        val exists = FileUtil.fileIsExists(localPath)
        // Default mode prefers an existing file at localPath and otherwise opens the bundled raw
        // resource. The other mode only opens a file that exists.
        if (isNeedDefault) {
            inputStream = if (exists) {
                FileInputStream(File(localPath!!))
            } else {
                BaseApplication.context.resources.openRawResource(R.raw.default_bible)
            }
        } else {
            if (!exists) {
                errorMessage = "没有找到需要解析的文件"
            } else {
                inputStream = FileInputStream(File(localPath!!))
            }
        }
        // Null only in the non-default mode with no file, so errorMessage is set here.
        if (inputStream == null) {
            return BaseResp.createFailed(errorMessage)
        }

        // readInputStream closes the stream and ends every line with "\n", which the regexes below
        // need to match the final line.
        val readInputStream = readInputStream(inputStream)
        if (readInputStream.isBlank()) {
            return BaseResp.createFailed("读取文件内容失败")
        }

        //正则分卷，例如：《马太福音》 1，识别具体的卷标题
        val rollRegex = ".*?\\s1\\n" //匹配具体的卷目录标题，名称后加上 1 和换行符
        val rollTitleList: MutableList<String> = ArrayList()
        val rollPattern = Pattern.compile(rollRegex)
        val rollMatcher = rollPattern.matcher(readInputStream)
        while (rollMatcher.find()) {
            rollTitleList.add(rollMatcher.group())
        }
        if (rollTitleList.isEmpty()) {
            return BaseResp.createFailed("卷标题解析失败")
        }

        //保存的数据库卷集合
        val bibleRollList = arrayListOf<BibleRoll>()

        //分卷，根据卷标题名称
        val rollRegexTitleList = ArrayList<String>()

        for (index in rollTitleList.indices) {
            val rollTitle = rollTitleList[index]
            // max guards against matches shorter than three characters.
            val rollName =
                rollTitle.substring(0, Math.max(0, rollTitle.length - 3)) //减掉换行符、空格、阿拉伯数字 "《马太福音》 1\n" 共三个字符
            val bibleRoll = BibleRoll(bibleId, index, rollName)
            bibleRollList.add(bibleRoll)

            //根据卷名称生成分卷规则
            rollRegexTitleList.add(bibleRoll.rollName + " 1\n")
        }
        //分卷内容
        val rollRegex2 = listToString(rollRegexTitleList)
        // String.split keeps trailing empty pieces, so dropLastWhile removes them.
        val rollContentList = readInputStream.split(rollRegex2.toRegex()).dropLastWhile { it.isEmpty() }
            .toMutableList() //读取到每一卷节点，忽略【版权、序言内容】
        // The first piece is the text before the first roll title; it is dropped even when empty
        // because the file starts with a title.
        rollContentList.removeFirstOrNull() //移除版本、序言内容

        if (rollContentList.isEmpty()) {
            return BaseResp.createFailed("卷内容解析失败")
        }
        // Pieces are paired with titles by index below, so a count mismatch, such as an empty
        // final roll removed by dropLastWhile, aborts the parse.
        if (rollContentList.size != rollTitleList.size) {
            return BaseResp.createFailed("卷内容解析失败，标题和内容不匹配")
        }

        //保存的数据库卷下章节
        val bibleChapterList = arrayListOf<BibleChapter>()

        //重构-创建在读的章节，方便记录最后一次阅读的位置
        var readRecordSimpleBibleChapter: SimpleBibleChapter? = null


        //遍历解析卷内容，生成具体的章节
        for (kIndex2 in bibleRollList.indices) {
            val rollTitle = bibleRollList[kIndex2].rollName //卷名称

            val rollContent = rollContentList[kIndex2] //卷名称下的内容
            // Quoting the roll name makes punctuation in it match literally. The lazy whitespace
            // may span newlines, and the digits run up to the newline, for example "《马太福音》 2\n".
            val chapterRegex = "${Pattern.quote(rollTitle)}\\s*?[0-9]+?\\n" //章标题匹配正则
            val chapterRegexTitleList = ArrayList<String>()
            val chapterPattern = Pattern.compile(chapterRegex)
            val chapterMatcher = chapterPattern.matcher(rollContent)

            //1.根据章规则，预先按章标题拆分内容，直接分章 //例如：《马太福音》 1   2
            while (chapterMatcher.find()) {
                chapterRegexTitleList.add(chapterMatcher.group())
            }

            //2.章内容，没有章标题时整卷作为一章
            val chapterContentList = if (chapterRegexTitleList.isEmpty()) {
                listOf(rollContent)
            } else {
                val chapterRegex2 = listToString(chapterRegexTitleList)
                // The first piece is the text after the roll header and before the chapter 2
                // header, that is chapter 1.
                rollContent.split(chapterRegex2.toRegex()).dropLastWhile { it.isEmpty() }
            }
            if (chapterContentList.isEmpty()) {
                // Every failure return happens before the first database write below, so a failed
                // parse writes nothing.
                return BaseResp.createFailed("章节内容解析失败")
            }

            for (kIndex3 in chapterContentList.indices) {
                // The name comes from the position, not the header digits, so chapters are named
                // 1, 2, 3 in order even if the source skips a number.
                val chapterName = rollTitle + " " + (kIndex3 + 1)
                val chapterContent = chapterContentList[kIndex3]

                //章节信息存储
                val bibleChapter = BibleChapter(bibleId, kIndex2, kIndex3, chapterName, chapterContent)
                bibleChapterList.add(bibleChapter)

                // Set once, for roll 0 and chapter 0, the first chapter produced, which becomes
                // the seeded read position.
                if (readRecordSimpleBibleChapter == null){
                    readRecordSimpleBibleChapter = SimpleBibleChapter()
                    readRecordSimpleBibleChapter.bibleId = bibleId
                    readRecordSimpleBibleChapter.rollIndex = kIndex2
                    readRecordSimpleBibleChapter.chapterIndex = kIndex3
                    readRecordSimpleBibleChapter.chapterName = "${rollTitle} ${kIndex3 + 1}"
                }
            }
        }
        //章节信息存储
        BibleDB.getInstance().bibleChapterDao.insertUpdateBibleChapterList(bibleChapterList)

        //卷信息存储
        BibleDB.getInstance().bibleRollDao.insertUpdateBibleRollList(bibleRollList)

        //经书存储
        val bibleBook = BibleBook(bibleId, bibleName)
        BibleDB.getInstance().bibleBookDao.insertUpdateBibleBook(bibleBook)

        //初始化读取记录
        if (readRecordSimpleBibleChapter != null){
            // Seeds a history entry so getBibleReadHistoryDetail has a record for the freshly
            // parsed book.
            insertReadHistory(bibleId,bibleName,readRecordSimpleBibleChapter)
        }

        return BaseResp.create(true)
    }

    /**
     * @return a|b|c
     */
    private fun listToString(regexTitleList: ArrayList<String>): String {
        val sb = StringBuilder()
        var ids = 0
        for (regex in regexTitleList) {
            // Separator goes before every item but the first. ["a 1\n","b 1\n"] gives "\Qa 1\n\E|\Qb
            // 1\n\E". Each item is quoted, so it matches as literal text.
            if (ids != 0) {
                sb.append("|")
            } else {
                ids = 1
            }
            sb.append(Pattern.quote(regex))
        }
        return sb.toString()
    }


    //倾倒阅读内容
    private fun readInputStream(inputStream: InputStream): String {
        val sb = StringBuilder()
        var isr: InputStreamReader? = null
        var br: BufferedReader? = null
        try {
            // Decodes as UTF-8 regardless of the file's actual encoding.
            isr = InputStreamReader(inputStream, "utf-8")
            br = BufferedReader(isr)
            var line: String?
            while ((br.readLine().also { line = it }) != null) {
                sb.append(line)
                sb.append("\n")
            }
        } catch (e: Exception) {
            // A read error is only logged; the text read so far is returned, and an empty result
            // makes the caller fail on its blank check.
            e.printStackTrace()
        } finally {
            // Closes the reader, the wrapper and the caller's stream, so callers must not reuse
            // inputStream.
            FileUtil.closeQuietly(isr, inputStream, br)
        }
        return sb.toString()
    }

}
