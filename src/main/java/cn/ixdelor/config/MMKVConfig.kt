/*
 * Keeps user flags, dates, settings and search history in MMKV through MMKVUtil, and exposes them
 * as properties on the companion object. Each property reads its stored value once, when the
 * companion object is first initialized, and then returns that cached field. Each setter updates
 * the field and writes the new value back under a fixed key. Reads never go back to storage, so a
 * value written under the same key by other code is not seen here until the process restarts.
 */
package cn.ixdelor.config

import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.model.ChurchQueryType
import cn.ixdelor.model.PlaySetting
import cn.ixdelor.model.ReadingSetting
import cn.ixdelor.model.StringList
import cn.ixdelor.model.VersionContrastBibleIdList
import cn.ixdelor.model.resp.CommentaryVersionResp
import com.galvolor.base.util.MMKVUtil

/**
 * 记录一些需要保存的数据
 */
class MMKVConfig {
    companion object {
        /**
         * Defaults to true when nothing has been stored yet, so a fresh install reads true until
         * the flag is set to false.
         */
        var isNeedShowPrivacyPolicy: Boolean = MMKVUtil.getBoolean(
            "isNeedShowPrivacyPolicy",
            true
        )
            set(value) {
                // The getter returns only this field. Without this assignment, the old value would
                // stay visible for the rest of the process even though storage holds the new one.
                field = value
                MMKVUtil.putBoolean("isNeedShowPrivacyPolicy", value)
            }

        var isNeedLocalSyncTip: Boolean = MMKVUtil.getBoolean("isNeedLocalSyncTip", true)
            set(value) {
                field = value
                MMKVUtil.putBoolean("isNeedLocalSyncTip", value)
            }

        var isNeedShowGuide: Boolean = MMKVUtil.getBoolean("isNeedShowGuide", true)
            set(value) {
                field = value
                MMKVUtil.putBoolean("isNeedShowGuide", value)
            }

        /**
         * Stored as a Long and narrowed back to Int. Only Int values are written by the setter, so
         * the round trip is exact. When nothing is saved yet, it falls back to
         * BibleBook.DEFAULT_BOOK_ID.
         */
        var currBibleId: Int = MMKVUtil.getLong("currBibleId", BibleBook.DEFAULT_BOOK_ID.toLong()).toInt()
            set(value) {
                field = value
                // Widened to Long so it matches the getLong read above. Writing it with a
                // different type would break that read.
                MMKVUtil.putLong("currBibleId", value.toLong())
            }

        // 信主日期
        var believeDate: String? = MMKVUtil.getString("believeDate")
            set(value) {
                field = value
                MMKVUtil.putString("believeDate", value)
            }

        // 受洗日期
        var baptismDate: String? = MMKVUtil.getString("baptismDate")
            set(value) {
                field = value
                MMKVUtil.putString("baptismDate", value)
            }

        // 收藏的版本对照
        var versionContrastBibleIdList: VersionContrastBibleIdList? = MMKVUtil.getData(
            "versionContrastBibleIdList",
            VersionContrastBibleIdList::class.java,
            null
        )
            set(value) {
                field = value
                // Storage is written only on reassignment. Changing the contents of the current
                // object leaves the stored copy stale until the property is set again.
                MMKVUtil.putData("versionContrastBibleIdList", value)
            }

        var commentaryVersion: CommentaryVersionResp? = MMKVUtil.getData(
            "commentaryVersion",
            CommentaryVersionResp::class.java,
            null
        )
            set(value) {
                field = value
                MMKVUtil.putData("commentaryVersion", value)
            }

        /**
         * A fresh PlaySetting is used both as the default argument and after the elvis operator,
         * so the property is never null even when stored data can't be read.
         */
        var playSetting: PlaySetting = MMKVUtil.getData(
            "playSetting",
            PlaySetting::class.java,
            PlaySetting()
        )
            ?: PlaySetting()
            set(value) {
                field = value
                MMKVUtil.putData("playSetting", value)
            }

        var readingSetting: ReadingSetting = MMKVUtil.getData(
            "readingSetting",
            ReadingSetting::class.java,
            ReadingSetting()
        ) ?: ReadingSetting()
            set(value) {
                field = value
                MMKVUtil.putData("readingSetting", value)
            }


        /**
         * Keys are matched exactly, including case. Renaming this string would lose access to
         * anything already saved under it.
         */
        var churchQueryType: ChurchQueryType =
            MMKVUtil.getData("ChurchQueryType", ChurchQueryType::class.java, null) ?: ChurchQueryType()
            set(value) {
                field = value
                MMKVUtil.putData("ChurchQueryType", value)
            }

        /**
         * Church and section search history use separate keys, so replacing one list leaves the
         * other untouched.
         */
        var churchSearchKeywords: StringList =
            MMKVUtil.getData("ChurchSearchKeywords", StringList::class.java, null) ?: StringList()
            set(value) {
                field = value
                MMKVUtil.putData("ChurchSearchKeywords", value)
            }

        var sectionSearchKeywords: StringList =
            MMKVUtil.getData("SectionSearchKeywords", StringList::class.java, null) ?: StringList()
            set(value) {
                field = value
                MMKVUtil.putData("SectionSearchKeywords", value)
            }

        /**
         * The storage key, ServiceAdLoadDate, differs from the property name. Any code reading
         * MMKV directly must use the key.
         */
        var serviceAdSwitchDate: String? = MMKVUtil.getString("ServiceAdLoadDate", null)
            set(value) {
                field = value
                MMKVUtil.putString("ServiceAdLoadDate", value)
            }


    }
}
