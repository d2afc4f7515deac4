/*
 * Runs once per process: onCreate does the pre-consent part of InitManager, then sets up the
 * player and the HTTP client, and the companion keeps one media cache proxy for all screens.
 */
package cn.ixdelor

import cn.ixdelor.config.UrlConfig
import cn.ixdelor.manager.InitManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.ui.player.PlayerManager
import com.danikula.videocache.HttpProxyCacheServer
import com.galvolor.base.BaseApplication
import com.galvolor.base.http.manager.HttpManager

/**
 * Sets up what every start needs and nothing that waits for the privacy consent (that is
 * InitManager.init): activity lifecycle hooks, the player and the HTTP client, which sends the
 * signed-in user's token with every request.
 */
class BibleApp : BaseApplication() {

    companion object {
        /** Caches played media on disk; created on first use. */
        val proxy: HttpProxyCacheServer by lazy { HttpProxyCacheServer(BaseApplication.context) }
    }

    override fun onCreate() {
        super.onCreate()
        InitManager.instance.preInit(this)
        PlayerManager.instance.init(this)
        HttpManager.get().init(UrlConfig.RELEASE_BASE_URL) {
            // A lambda rather than a fixed map, so the current token is read each time it runs,
            // not once at start.
            mapOf("token" to UserManager.instance.getToken())
        }
    }
}
