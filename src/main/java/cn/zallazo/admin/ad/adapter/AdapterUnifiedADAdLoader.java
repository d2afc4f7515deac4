/*
 * Loader base for self-rendered ads: setAd also keeps the typed UnifiedAD, and createAdInfo
 * returns the loader itself, so a subclass must implement UnifiedAdInfo or the cast throws.
 */
package cn.zallazo.admin.ad.adapter;

import cn.zallazo.admin.ad.bean.UnifiedAdInfo;
import cn.zallazo.admin.ad.impl.UnifiedAD;
import cn.zallazo.admin.ad.listener.UnifiedADListener;

/** Unified loaders are their own UnifiedAdInfo. */
public abstract class AdapterUnifiedADAdLoader extends AdapterAdLoaderImp<UnifiedAdInfo, UnifiedADListener, UnifiedAD> {
    protected UnifiedAD mUnifiedAD;

    @Override
    public void setAd(UnifiedAD ad) {
        super.setAd(ad);
        mUnifiedAD = ad;
    }

    @Override
    protected UnifiedAdInfo createAdInfo() {
        return (UnifiedAdInfo) this;
    }
}
