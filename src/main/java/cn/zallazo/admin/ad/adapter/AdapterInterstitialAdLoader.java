/*
 * Base of interstitial adapters; setAd also keeps the ad typed as InterstitialAd.
 */
package cn.zallazo.admin.ad.adapter;

import cn.zallazo.admin.ad.bean.InterstitialAdInfo;
import cn.zallazo.admin.ad.impl.InterstitialAd;
import cn.zallazo.admin.ad.listener.InterstitialAdListener;

/** Interstitial loaders are their own InterstitialAdInfo. */
public abstract class AdapterInterstitialAdLoader extends AdapterAdLoaderImp<InterstitialAdInfo, InterstitialAdListener, InterstitialAd> {
    protected InterstitialAd mInterstitialAd;

    @Override
    public void setAd(InterstitialAd ad) {
        super.setAd(ad);
        mInterstitialAd = ad;
    }

    @Override
    protected InterstitialAdInfo createAdInfo() {
        // The cast needs the concrete adapter to implement InterstitialAdInfo; otherwise the first
        // getAdInfo throws ClassCastException.
        return (InterstitialAdInfo) this;
    }
}
