/*
 * Routes CSJ splash show, click and close to the loader's URL reports and its own listener hooks.
 */
package cn.zallazo.admin.csj;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/** Events of a shown CSJ splash, passed to the splash ad's listener and reports. */
class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
    private final CsjSplashAdLoader loader;

    SplashInteractionListener(CsjSplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        // The report comes first and is skipped when the loader has no reporter; the loader hook
        // still runs.
        if (loader.gdtReport != null) {
            loader.gdtReport.displayReport();
        }
        loader.onAdExposeListener();
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        if (loader.gdtReport != null && loader.getAd() != null) {
            loader.gdtReport.clickReport(loader.getAd().getPosId());
        }
        loader.onAdClickListener();
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        // closeType is not used; every close takes the same path.
        loader.onAdCloseListener();
    }
}
