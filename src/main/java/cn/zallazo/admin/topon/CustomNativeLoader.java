/*
 * Connects this platform's native ads to the com.anythink mediation adapter for both template
 * rendering and self-rendering. A plain load or a bidding request is posted to the main thread and
 * reaches loadAd. loadAd checks the context and config, initializes through AdapterInit, and then
 * picks NativeAd or UnifiedAD from the "isUnifiedRendering" value. When an ad arrives it is
 * wrapped in NativeExpressAd or FeedNativeAd and kept in a field. It is then reported as a C2S bid
 * if startBiddingRequest stored a bidding listener, or as a cache load otherwise. Later exposure,
 * click and close callbacks reach the mediation layer through that stored wrapper.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.ad.bean.UnifiedAdInfo;
import cn.zallazo.admin.ad.impl.NativeAd;
import cn.zallazo.admin.ad.impl.UnifiedAD;
import cn.zallazo.admin.ad.listener.NativeAdListener;
import cn.zallazo.admin.ad.listener.UnifiedADListener;
import cn.zallazo.admin.exception.AdError;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.List;
import java.util.Map;
import java.util.Objects;

// 自定义平台原生广告适配器，支持模板渲染和自渲染
public class CustomNativeLoader extends CustomNativeAdapter {
    /**
     * Template request object, kept so onAdReceive can read its context and bid price after
     * loading.
     */
    NativeAd mNativeAd;
    UnifiedAD mUnifiedAD;
    /**
     * Wrapper for self-rendered ads; the unified exposure, click and close callbacks forward to it
     * and do nothing while it is null.
     */
    FeedNativeAd scNativeFeedAd;
    NativeExpressAd scNativeExpressAd;
    /**
     * Set only by startBiddingRequest; when non-null, loaded ads are reported as bidding results
     * instead of plain cache loads.
     */
    ATBiddingListener mBiddingListener;

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public String getNetworkPlacementId() {
        return "";
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdSdk.getSdkVersion();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        // Uses the same main-thread posting as startBiddingRequest, so both entry paths reach the
        // SDK the same way.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(context, serverExtra, localExtra);
            }
        });

    }

    /**
     * Shared by normal loads and bidding requests. A non-Activity context fails at once with
     * "context not cast activity", and an empty serverExtra or one without "posid" fails with
     * "config error". Otherwise the result, including "init fail", is reported from the init
     * callback.
     */
    void loadAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra){
        Log.d("", "loadAd: " + localExtra);
        String errorMsg = "";
        if (context instanceof Activity) {
            if (serverExtra.isEmpty() || !serverExtra.containsKey("posid")) {
                errorMsg = "config error";
            } else {
                AdapterInit.initSDK(context, serverExtra, new AdSdk.InitCallback() {
                    @Override
                    public void onInitResult(boolean isSuccess) {
                        if (isSuccess) {
                            String pos = (String) serverExtra.get("posid");
                            String isUnifiedRendering = (String) serverExtra.get("isUnifiedRendering");

                            // Objects.equals treats a missing flag (null) as not "1", so template
                            // rendering is the default; only the exact string "1" selects
                            // self-rendering.
                            if (!Objects.equals(isUnifiedRendering, "1")) {
                                templateNative((Activity) context, pos);
                            } else {
                                unifiedNative((Activity) context, pos);
                            }
                        } else {
                            notifyATLoadFail("", "init fail");
                        }
                    }
                });
                // Returns so the failure report below is not sent for a request whose outcome now
                // comes from the init callback.
                return;
            }
        } else {
            errorMsg = "context not cast activity";
        }
        notifyATLoadFail("", errorMsg);
    }

    void templateNative(Activity activity, String pos){
        mNativeAd = new NativeAd(activity, true);
        mNativeAd.setAdId(pos);
        // Uses the shared listener field, which reads mNativeAd, so callbacks always refer to the
        // most recently created template request.
        mNativeAd.setAdListener(listener);
        mNativeAd.loadAd();
    }

    void unifiedNative(Activity activity, String pos){
        mUnifiedAD = new UnifiedAD(activity, true);
        mUnifiedAD.setAdId(pos);
        mUnifiedAD.setAdListener(new UnifiedADListener() {
            @Override
            public void onADLoaded(UnifiedAdInfo unifiedAdInfo) {
                try {
                    // A null result is reported as a load failure rather than wrapped.
                    if (unifiedAdInfo == null) {
                        notifyATLoadFail("", "onAdReceive is fail");
                        return;
                    }

                    //ecpm即为价格
                    scNativeFeedAd = new FeedNativeAd(mUnifiedAD.getContext(), unifiedAdInfo);
                    // A price above zero is bid as success in RMB cents, with the current time in
                    // milliseconds as the result id; for example, 150 is sent as 150 cents. Zero
                    // or less is sent as a failed bid with "ecpm is null". Both cases still pass
                    // the wrapper.
                    int price = mUnifiedAD.getBidPrice();
                    if (mBiddingListener != null) {
                        if (price > 0) {
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, System.currentTimeMillis() + "",
                                    new AdapterInit.CustomSDKBiddingNotice(mUnifiedAD), ATAdConst.CURRENCY.RMB_CENT), scNativeFeedAd);
                        } else {
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), scNativeFeedAd);
                        }
                    } else {
                        // Without bidding, the wrapper goes straight to the load listener if one
                        // is set.
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded(scNativeFeedAd);
                        }
                    }
                } catch (Throwable e) {
                    // Any exception while wrapping or reporting is turned into a load failure.
                    notifyATLoadFail("","onAdReceive is fail");
                }
            }

            @Override
            public void onAdExpose(UnifiedAdInfo unifiedAdInfo) {
                if (scNativeFeedAd != null) {
                    scNativeFeedAd.notifyAdImpression();
                }
            }

            @Override
            public void onAdClick(UnifiedAdInfo unifiedAdInfo, String s) {
                if (scNativeFeedAd != null) {
                    scNativeFeedAd.notifyAdClicked();
                }
            }

            @Override
            public void onAdClose(UnifiedAdInfo unifiedAdInfo) {
                if (scNativeFeedAd != null) {
                    // The platform's close event is passed on as a dislike click.
                    scNativeFeedAd.notifyAdDislikeClick();
                }
            }

        });

        mUnifiedAD.loadAd();
    }

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Stored before the load is posted, so the receive callbacks see bidding mode when they
        // check this field.
        this.mBiddingListener = biddingListener;
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(context, serverExtra, localExtra);
            }
        });
        return true;
    }

    @Override
    public void destory() {
    }


    /**
     * Listener for template ads; it mirrors the unified listener but wraps results in
     * NativeExpressAd.
     */
    private NativeAdListener listener = new NativeAdListener() {
        @Override
        public void onAdFailed(AdError error) {
            try {
                notifyATLoadFail("", "onAdFailed..." + error.errorMsg());
            } catch (Throwable e) {
            }
        }

        @Override
        public void onAdReceive(List<NativeAdInfo> list) {
            try {
                // Only the first ad in the list is used; an empty list throws, and the catch below
                // reports that as a load failure.
                NativeAdInfo nativeAdInfo = list.get(0);
                scNativeExpressAd = new NativeExpressAd(mNativeAd.getContext(), nativeAdInfo);
                //ecpm即为价格
                int price = mNativeAd.getBidPrice();
                if (mBiddingListener != null) {
                    if (price > 0) {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, System.currentTimeMillis() + "",
                                new AdapterInit.CustomSDKBiddingNotice(mNativeAd), ATAdConst.CURRENCY.RMB_CENT), scNativeExpressAd);

                    } else {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), scNativeExpressAd);
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded(scNativeExpressAd);
                    }
                }
            } catch (Throwable t) {
                notifyATLoadFail("","onAdReceive is fail");
            }
        }

        @Override
        public void onAdExpose(NativeAdInfo adInfo) {
            if (scNativeExpressAd != null) {
                scNativeExpressAd.notifyAdImpression();
            }
        }

        @Override
        public void onAdClick(NativeAdInfo adInfo, String msg) {

        }

        @Override
        public void onAdClick(NativeAdInfo nativeAdInfo) {
            if (scNativeExpressAd != null) {
                scNativeExpressAd.notifyAdClicked();
            }
        }

        @Override
        public void onAdClose(NativeAdInfo nativeAdInfo) {
            if (scNativeExpressAd != null) {
                scNativeExpressAd.notifyAdDislikeClick();
            }
        }

        @Override
        public void onRenderFailed(NativeAdInfo adInfo, AdError error) {
            // A render failure is reported to the mediation layer as a load failure.
            notifyATLoadFail("","onRenderFailed...");
        }
    };


}
