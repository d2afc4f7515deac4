/*
 * Forwards events of a CSJ draw feed ad to the loader's UnifiedADListener, passing the loader
 * itself as the ad.
 */
package cn.zallazo.admin.csj;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import cn.zallazo.admin.ad.listener.UnifiedADListener;

/** Events of a bound CSJ draw feed ad; expose and click reach the app once each. */
class FeedInteractionListener implements TTDrawFeedAd.AdInteractionListener {
    private final CsjUnifiedAdLoader loader;

    FeedInteractionListener(CsjUnifiedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow(TTDrawFeedAd ad) {
        // Reports go out on every show and click; only the app callbacks are limited by the
        // loader's flags.
        if (loader.gdtReport != null) {
            loader.gdtReport.displayReport();
        }
        UnifiedADListener listener = listener();
        if (listener != null && !loader.mIsDisplay) {
            loader.mIsDisplay = true;
            listener.onAdExpose(loader);
        }
    }

    @Override
    public void onAdClicked(View view, TTDrawFeedAd ad) {
        if (loader.gdtReport != null && loader.getAd() != null) {
            loader.gdtReport.clickReport(loader.getAd().getPosId());
        }
        UnifiedADListener listener = listener();
        // mIsClick limits app clicks to one per loader; both onAdClick overloads are called, the
        // second with null as its second argument.
        if (listener != null && !loader.mIsClick) {
            loader.mIsClick = true;
            listener.onAdClick(loader);
            listener.onAdClick(loader, null);
        }
    }

    private UnifiedADListener listener() {
        return loader.getAd() == null ? null : loader.getAd().getAdListener();
    }
}
