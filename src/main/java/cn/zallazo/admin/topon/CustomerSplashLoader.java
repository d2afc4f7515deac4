/*
 * Adapts an AdSdk splash ad to the AnyThink custom splash adapter contract. Bidding
 * (startBiddingRequest) and plain loading (loadCustomNetworkAd) both post loadAd to the main
 * thread. loadAd checks the context and server config, initialises through AdapterInit, then
 * builds a SplashAd that loads without showing. The shared listener turns SplashAd callbacks into
 * bid results, load success or failure, and impression events. show later moves the ad's container
 * into the host ViewGroup and displays it. The splashAd field is null until init succeeds, and
 * isAdReady, show and destory all check it.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.bean.AdInfo;
import cn.zallazo.admin.ad.impl.SplashAd;
import cn.zallazo.admin.ad.listener.SplashAdListener;
import cn.zallazo.admin.exception.AdError;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;
import java.util.Objects;

public class CustomerSplashLoader extends CustomSplashAdapter {


    /**
     * Server-extra key. The value "1" skips the setSkipViewToTop call; any other value, or a
     * missing key, moves the skip view to the top.
     */
    public static final String SHOW_SKIP_VIEW_TOP = "showSkipViewTop";
    /**
     * Server-extra key whose value getSkipTime parses as a long, with 5000 as the fallback.
     */
    public static final String SKIP_TIME = "skipTime";

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdSdk.getSdkVersion();
    }
    /**
     * Assigned only inside the init callback in loadAd. It stays null when loading fails before
     * that point, so every reader checks for null first.
     */
    SplashAd splashAd = null;

    /**
     * Set only on the bidding path. onAdReady uses it to choose between reporting a bid and
     * reporting a plain cache load. Once set, it is never cleared.
     */
    ATBiddingListener mBiddingListener;
    @Override
    public boolean startBiddingRequest(final Context context, final Map map,
                                       final Map map1, ATBiddingListener biddingListener) {
        // Stored before the load is posted, so it is already in place when onAdReady fires.
        mBiddingListener = biddingListener;

        postOnMainThread(new Runnable() {

            public void run() {
                loadAd(context,map,map1);
            }
        });
        // Returning true means the bid is handled asynchronously; the result arrives later through
        // mBiddingListener in onAdReady.
        return true;
    }


    /**
     * One listener serves every load by this adapter. It reads splashAd and the framework
     * listeners when each callback fires, not when the listener is created.
     */
    SplashAdListener listener = new SplashAdListener() {

        @Override
        public void onAdClick(AdInfo adInfo) {

            // Impression events are dropped while the framework has not set mImpressionListener.
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }

        @Override
        public void onAdClose(AdInfo adInfo) {
            if (mImpressionListener != null) {
                // A close and a skip (see onAdSkip) are both reported to the framework as a
                // dismiss.
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdExpose(AdInfo adInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onAdFailed(AdError adError) {
            // Reported with an empty error code; the SDK message is prefixed with "onAdFailed ".
            notifyATLoadFail("","onAdFailed "+adError.errorMsg());
        }

        @Override
        public void onAdReady(AdInfo adInfo) {
            SplashAdListener.super.onAdReady(adInfo);

            try{
                // splashAd is assigned in loadAd before splashAd.loadAd() is called, so it is set
                // by the time this callback runs.
                int ecpm = splashAd.getBidPrice();
                if (mBiddingListener != null) {
                    // Wraps splashAd and travels with a successful bid result.
                    AdapterInit.CustomSDKBiddingNotice biddingNotice = new AdapterInit.CustomSDKBiddingNotice(splashAd);

                    // Example: a price of 120 gives a success bid of 120 RMB cents, tagged with
                    // the current time in milliseconds as a string. A price of 0 or below gives a
                    // failure with "ecpm is null".
                    if(ecpm > 0){
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, System.currentTimeMillis() + "",
                                biddingNotice, ATAdConst.CURRENCY.RMB_CENT), null);
                    }else {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), null);
                    }

                }else if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }catch (Throwable e){
                notifyATLoadFail("", "onAdReady is fail");
            }



        }

        @Override
        public void onAdReceive(AdInfo adInfo) {

        }

        @Override
        public void onAdSkip(AdInfo adInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdTick(long l) {

        }
    };

    /**
     * Falls back to 5000 for any value Long.parseLong rejects. Example: "3000" gives 3000; "abc"
     * or null throws NumberFormatException and gives 5000.
     */
    final long getSkipTime(String skipStr) {
        long skipTime = 5000;
        try {
            skipTime = Long.parseLong(skipStr);
        }catch (Throwable e){

        }
        return skipTime;
    }

    final void loadAd(final Context context, final Map serverExtra, final Map map1){

        if(!(context instanceof Activity)){
            notifyATLoadFail("","context not cast activity");
            return;
        }

        // An empty map, or one without "posid", fails before any SDK initialisation is attempted.
        if(serverExtra.isEmpty() || !serverExtra.containsKey("posid")){
            notifyATLoadFail("","config error");
            return;
        }

        // Everything that builds and loads the ad runs in this callback, after init reports its
        // result.
        AdapterInit.initSDK(context, serverExtra, new AdSdk.InitCallback() {
            @Override
            public void onInitResult(boolean success) {
                if(success){

                    String  posId = (String) serverExtra.get("posid");
                    String  showSkipViewTop = (String) serverExtra.get(SHOW_SKIP_VIEW_TOP);
                    String  skipTimeStr = (String) serverExtra.get(SKIP_TIME);

                    // A fresh layout acts as the ad's container while it is off screen; show later
                    // moves it into the host view.
                    RelativeLayout layout = new RelativeLayout(context);
                    splashAd = new SplashAd((Activity) context,layout,true);
                    splashAd.setAdId(posId);
                    if(!Objects.equals(showSkipViewTop, "1")){
                        splashAd.setSkipViewToTop();
                    }

                    long skipTime = getSkipTime(skipTimeStr);
                    splashAd.setSkipTime(skipTime);
                    splashAd.setImmersive(true);
                    // Called before loadAd; display happens only when show() calls showAd.
                    splashAd.doNoShow();

                    // The listener is attached before loadAd so that no load callback is missed.
                    splashAd.setAdListener(listener);
                    splashAd.loadAd();

                }else {
                    notifyATLoadFail("","init fail");
                }
            }
        });
    }
    @Override
    public void loadCustomNetworkAd(final Context context, final Map map, final Map map1) {

        // Same main-thread path as bidding. mBiddingListener stays null unless startBiddingRequest
        // ran earlier on this instance, so onAdReady reports onAdCacheLoaded.
        postOnMainThread(new Runnable() {

            public void run() {
                loadAd(context,map,map1);
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // Ready means only that an ad object exists and is not released; finishing the load is not
        // checked here.
        if(splashAd != null && !splashAd.isReleased()){
            return true;
        }
        return false;
    }

    @Override
    public String getNetworkPlacementId() {
        return "";
    }

    @Override
    public void destory() {
        // The reference is kept after release, so later calls still see a non-null splashAd.
        if(splashAd != null){
            splashAd.release();
        }
    }

    @Override
    public void show(Activity context, final ViewGroup viewGroup) {

        // View changes are posted to the main thread.
        postOnMainThread(new Runnable() {

            public void run() {
                if(splashAd != null){
                    // The container's current parent is emptied first, because Android's addView
                    // rejects a child that already has a parent. The ad then fills the host view.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    ((ViewGroup)splashAd.getContainer().getParent()).removeAllViews();
                    viewGroup.addView(splashAd.getContainer(),layoutParams);
                    // Shown only after the container is attached to the host view.
                    splashAd.showAd();
                }

            }
        });

    }
}
