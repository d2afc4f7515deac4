/*
 * A process-wide singleton that hands a self-hosted video ad from the code that sets it to the
 * code that plays it. setVideoAd replaces the ad, the reporter and the listener together.
 */
package cn.zallazo.admin.ad.utils;

import cn.zallazo.admin.ad.report.VideoReport;
import cn.zallazo.admin.custom_ad.http.CustomAdPosResult;
import cn.zallazo.admin.exception.AdError;

/** Holds the self-hosted video ad that VideoPlayActivity plays, with its reporter and listener. */
public class AdManager {
    private static final AdManager sInstance = new AdManager();
    private CustomAdPosResult mAdObject;
    /**
     * Starts with a reporter over no URLs, so getReporter never returns null.
     */
    private VideoReport mReporter = new VideoReport(null);
    private VideoAdListener mAdListener;

    public static AdManager getInstance() {
        return sInstance;
    }

    /** Sets the video ad to play next; its events are reported to the ad's report URLs. */
    public void setVideoAd(CustomAdPosResult adObject, VideoAdListener listener) {
        mAdObject = adObject;
        // A fresh reporter for each ad resets its once-only events: after ad A has sent play-25,
        // setting ad B lets play-25 be sent again.
        mReporter = new VideoReport(adObject == null ? null : adObject.report_url);
        mAdListener = listener;
    }

    public CustomAdPosResult getAdObject() {
        return mAdObject;
    }

    public VideoReport getReporter() {
        return mReporter;
    }

    public VideoAdListener getAdListener() {
        return mAdListener;
    }

    public interface VideoAdListener {
        void onAdExpose();

        void onAdClick();

        void onAdReward();

        void onAdClose();

        void onAdError(AdError error);
    }
}
