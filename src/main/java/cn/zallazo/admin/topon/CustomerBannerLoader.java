/*
 * Connects this platform's banner ads to the com.anythink mediation banner adapter. Plain loads
 * and bidding requests are posted to the main thread and reach loadAd. loadAd validates the
 * context and "posid", initializes through AdapterInit, and then has a BannerAd render into a
 * RelativeLayout that getBannerView hands to the mediation layer. The listener reports the load
 * either as a bid or as a cache load, and forwards exposure, click and close events to the
 * impression listener.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.bean.AdInfo;
import cn.zallazo.admin.ad.impl.BannerAd;
import cn.zallazo.admin.ad.listener.BannerAdListener;
import cn.zallazo.admin.exception.AdError;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;

import java.util.Map;

public class CustomerBannerLoader extends CustomBannerAdapter {

    /**
     * Container created per load and filled by BannerAd; null until initialization succeeds.
     */
    RelativeLayout mBannerView;
    BannerAd mBannerAd = null;
    ATBiddingListener mBiddingListener;

    //C2S竞价请求，结果通过mBiddingListener回传
    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Stored before the load is posted, so onAdReceive sees bidding mode.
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
    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public boolean isAdReady() {
        // Ready only after a BannerAd exists and until release() has been called on it.
        return mBannerAd != null && !mBannerAd.isReleased();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {

        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(context, serverExtra, localExtra);
            }
        });
    }

    /**
     * Fails at once for a non-Activity context or a serverExtra without "posid". Otherwise the
     * outcome, including "init fail", is reported from the init callback.
     */
    void loadAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra){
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
                            // A fresh container and BannerAd are made for each successful init,
                            // replacing any earlier ones in these fields.
                            mBannerView = new RelativeLayout(context);
                            mBannerAd = new BannerAd((Activity) context, mBannerView, true);
                            mBannerAd.setAdId(pos);
                            mBannerAd.setAdListener(listener);
                            mBannerAd.loadAd();
                        } else {
                            notifyATLoadFail("", "init fail");
                        }
                    }
                });
                // Returns so no failure is reported here while the init callback owns the outcome.
                return;
            }
        } else {
            errorMsg = "context not cast activity";
        }
        notifyATLoadFail("", errorMsg);
    }

    @Override
    public void destory() {
        // Guards against destory being called before any load created a BannerAd.
        if (mBannerAd != null) {
            mBannerAd.release();
        }
    }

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

    BannerAdListener listener = new BannerAdListener() {

        @Override
        public void onAdFailed(AdError error) {
            notifyATLoadFail("","onAdFailed " + error.errorMsg());
        }

        @Override
        public void onAdReceive(AdInfo adInfo) {
            try {

                //ecpm即为价格
                int price = mBannerAd.getBidPrice();
                if (mBiddingListener != null) {
                    if (price > 0) {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, System.currentTimeMillis() + "",
                                new AdapterInit.CustomSDKBiddingNotice(mBannerAd), ATAdConst.CURRENCY.RMB_CENT), null);

                    } else {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), null);
                    }
                } else {
                    if (mLoadListener != null) {
                        // Without bidding, the load listener only learns that loading finished.
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            } catch (Throwable t) {
                notifyATLoadFail("","onAdReady is fail");
            }
        }

        @Override
        public void onAdReady(AdInfo adInfo) {
            super.onAdReady(adInfo);
        }

        @Override
        public void onAdExpose(AdInfo adInfo) {
            /**
             * 如需自己统计展示，可在回调做相关处理
             *
             */
            if (mImpressionEventListener != null) {
                // Exposure, click and close are sent only when the mediation layer has set an
                // impression listener.
                mImpressionEventListener.onBannerAdShow();
            }
        }

        @Override
        public void onAdClick(AdInfo adInfo) {
            //通知TopOn的事件监听
            if (mImpressionEventListener != null) {
                mImpressionEventListener.onBannerAdClicked();
            }
        }

        @Override
        public void onAdClose(AdInfo adInfo) {
            //通知TopOn的事件监听
            if (mImpressionEventListener != null) {
                mImpressionEventListener.onBannerAdClose();
            }
        }
    };
}
