package cn.zallazo.admin.ad.loader;

import cn.zallazo.admin.ad.AdHost;

/**
 * Loads, exposes and releases one ad of type T for a given scene id.
 */
public interface AdLoader<T extends AdHost> {

    /**
     * load advertising.
     *
     * @param sceneId scene id.
     */
    void loadAd(String sceneId);

    /**
     * get ad
     *
     * @return ad
     */
    T getAd();

    /**
     * release advertising.
     */
    void release();

    void onResumed();

    void showAd();
    void shakeClick();

    void onPaused();
}
