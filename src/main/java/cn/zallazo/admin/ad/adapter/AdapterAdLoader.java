/*
 * What the strategy calls on each network adapter: load with a callback, then show. Pause, resume,
 * shake click and release are passed through to it.
 */
package cn.zallazo.admin.ad.adapter;

import cn.zallazo.admin.api.bean.PosInfoBean;

/** Loads one ad from one network for one configured position. */
public interface AdapterAdLoader {
    /** Requests the ad; the result comes back once through callback. */
    void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback);

    /** Hands the loaded ad to the app (and shows it when the ad is to be shown). */
    void showAdObject();

    void shakeClick();

    void onPaused();

    void onResumed();

    void release();
}
