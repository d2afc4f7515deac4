/*
 * Static helpers that place a native ad's view in a container and render it, or show it in a
 * NativeAdPopHelper dialog. Open pop-ups are tracked per ad in a static map, so there is at most
 * one pop-up per ad, and closing always goes through closeNativeAd.
 */
package cn.zallazo.admin.ad.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.ad.listener.NativeAdListener;

import java.util.HashMap;
import java.util.Map;

/** Puts native ads on screen, in a container of the host or in a pop-up of their own. */
public class AdUtil {
    private static boolean sCancelable = true;
    /**
     * Keyed by the ad object; entries leave the map only through closeNativeAd.
     */
    private static final Map<NativeAdInfo, NativeAdPopHelper> sPopHelpers = new HashMap<>();

    /** Whether later pop-ups close on back and outside taps. */
    public static void setCancelable(boolean cancelable) {
        sCancelable = cancelable;
    }

    public static void showNaiveAd(ViewGroup container, NativeAdInfo adInfo) {
        if (container == null || adInfo == null || adInfo.isReleased()) {
            return;
        }
        View adView = adInfo.getNativeExpressAdView(container);
        container.removeAllViews();
        if (adView != null) {
            // A view can have only one parent, so a view still attached elsewhere is detached
            // before it is added here.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        }
        // render runs even when no view was returned.
        adInfo.render(container);
    }

    /**
     * Shows the ad in a pop-up over activity; autoClose closes it a few seconds after it is seen.
     * listener hears onAdClose when the user closes it.
     */
    public static void showNativeAdConvenient(Activity activity, NativeAdInfo adInfo, boolean autoClose, NativeAdListener listener) {
        if (activity == null || adInfo == null) {
            return;
        }
        // Any pop-up already open for this ad closes first, without onAdClose.
        closeNativeAd(adInfo);
        NativeAdPopHelper helper = new NativeAdPopHelper(activity, adInfo, sCancelable, autoClose, listener);
        sPopHelpers.put(adInfo, helper);
        helper.show();
    }

    public static void closeNativeAd(NativeAdInfo adInfo) {
        // Removing the helper before dismissing it keeps the dismiss listener's own call to
        // closeNativeAd from dismissing this helper a second time.
        NativeAdPopHelper helper = sPopHelpers.remove(adInfo);
        if (helper != null) {
            helper.dismiss(false);
        }
    }

    public static NativeAdPopHelper getsNativeAdPopHelper(NativeAdInfo adInfo) {
        return adInfo == null ? null : sPopHelpers.get(adInfo);
    }
}
