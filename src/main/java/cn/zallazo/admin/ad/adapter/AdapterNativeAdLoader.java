/*
 * Base of native adapters; setAd also keeps the ad typed as NativeAd. getAdInfo stays null unless
 * a subclass supplies createAdInfo.
 */
package cn.zallazo.admin.ad.adapter;

import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.ad.impl.NativeAd;
import cn.zallazo.admin.ad.listener.NativeAdListener;

public abstract class AdapterNativeAdLoader extends AdapterAdLoaderImp<NativeAdInfo, NativeAdListener, NativeAd> {
    protected NativeAd mNativeAd;

    @Override
    public void setAd(NativeAd ad) {
        super.setAd(ad);
        mNativeAd = ad;
    }
}
