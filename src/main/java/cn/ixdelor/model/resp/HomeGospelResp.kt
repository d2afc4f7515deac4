/*
 * Holds the home gospel entry; shareTitle falls back in turn from the config's shareTitle to title
 * to shareTxt.
 */
package cn.ixdelor.model.resp

class HomeGospelResp {
    var gospelConfig: GospelConfigResp? = null

    var miniPage: String? = null

    var title: String? = null

    /**
     * A blank value counts as absent, so a config shareTitle of "" with title "A" yields "A";
     * shareTxt is returned as is, even when null or blank.
     */
    val shareTitle: String?
        get() = gospelConfig?.shareTitle.takeIf { !it.isNullOrBlank() }
            ?: title.takeIf { !it.isNullOrBlank() }
            ?: gospelConfig?.shareTxt
}
