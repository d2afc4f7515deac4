/*
 * Helps TopOn custom adapters: initSDK starts this SDK when it is not yet running, and
 * CustomSDKBiddingNotice relays TopOn's bid outcomes to the ad.
 */
package cn.zallazo.admin.topon;

import android.content.Context;

import com.anythink.core.api.ATBiddingNotice;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.BaseAd;
import cn.zallazo.admin.api.ApiManager;

import java.util.Map;

/** Shared by the TopOn custom adapters: starts this SDK with the app id TopOn's server extra gives. */
public class AdapterInit {
    public static void initSDK(Context context, Map<String, Object> serverExtra, AdSdk.InitCallback callback) {
        // Already initialized: the callback answers true at once, without reading serverExtra.
        if (ApiManager.checkAdSdkInitStatus()) {
            callback.onInitResult(true);
            return;
        }
        Object appId = serverExtra.get("appid");
        // With no appid in serverExtra, the app id AdSdk already holds is used; the application
        // context is passed, not the caller's.
        AdSdk.getInstance().init(context.getApplicationContext(),
                appId == null ? AdSdk.getInstance().getAppId() : String.valueOf(appId), callback);
    }

    /** Passes TopOn's bidding outcome to the ad as a win or loss notice (prices in cents). */
    public static class CustomSDKBiddingNotice implements ATBiddingNotice {
        private final BaseAd<?> ad;

        public CustomSDKBiddingNotice(BaseAd<?> ad) {
            this.ad = ad;
        }

        @Override
        public void notifyBidWin(double price) {
            // The cast truncates, e.g. 123.9 becomes 123.
            ad.sendWinNotice((int) price);
        }

        @Override
        public void notifyBidLoss(String lossCode, double winPrice) {
            // lossCode is not used; the loss notice carries the winning price, truncated the same
            // way.
            ad.sendLossNotice((int) winPrice);
        }
    }
}
