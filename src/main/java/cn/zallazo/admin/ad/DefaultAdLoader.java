/*
 * Loader that BaseAd hands its work to. loadAd asks StrategyFactory for a strategy for the
 * position id, and that strategy then runs loading, pause, resume, shake and show. Without a
 * strategy the listener gets error 11 and code "20001" is reported. createAdapterLoader builds one
 * platform adapter: it checks that the platform's init succeeded in FunctionConfig, picks the
 * class name from the AdapterRegistry map for the ad's type, creates it by class name and attaches
 * the ad. release marks the ad destroyed, drops it and releases the strategy and any adapters.
 */
package cn.zallazo.admin.ad;

import android.text.TextUtils;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderImp;
import cn.zallazo.admin.ad.adapter.AdapterRegistry;
import cn.zallazo.admin.ad.impl.BannerAd;
import cn.zallazo.admin.ad.impl.InterstitialAd;
import cn.zallazo.admin.ad.impl.NativeAd;
import cn.zallazo.admin.ad.impl.RewardVideoAd;
import cn.zallazo.admin.ad.impl.SplashAd;
import cn.zallazo.admin.ad.impl.UnifiedAD;
import cn.zallazo.admin.ad.loader.AdLoader;
import cn.zallazo.admin.ad.loader.strategy.BaseStrategy;
import cn.zallazo.admin.ad.loader.strategy.StrategyFactory;
import cn.zallazo.admin.api.ApiManager;
import cn.zallazo.admin.api.FunctionConfig;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.exception.AdError;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.ClassUtil;

import java.util.Map;

/**
 * 广告加载器的默认实现
 */
public class DefaultAdLoader<T extends BaseAd> implements AdLoader<T> {
    protected T ad;
    protected String posId;
    protected String logTag;
    /**
     * Replaced on each loadAd; pause, resume, shake and show do nothing while it is null.
     */
    private BaseStrategy<DefaultAdLoader, AdapterAdLoaderImp> loadController;
    private Map<PosInfoBean, AdapterAdLoaderImp> adapterLoaders;

    public DefaultAdLoader(T ad) {
        this.ad = ad;
        logTag = DefaultAdLoader.class.getSimpleName();
    }

    @Override
    public T getAd() {
        return ad;
    }

    /**
     * 根据渠道创建{@link AdapterAdLoaderImp}
     *
     * @param adapterClassName
     *                         适配器的类名（不使用，按渠道重新获取）
     * @param adPosInfo
     *                         posId信息
     * @return {@link AdapterAdLoaderImp}
     */
    public AdapterAdLoaderImp createAdapterLoader(String adapterClassName,
                                                  PosInfoBean adPosInfo) {
        // The adapterClassName argument is overwritten by the registry lookup. A platform "ABC" is
        // looked up as "abc"; null is returned when that platform's init failed, no class is
        // registered for this ad type, creation fails, or anything throws, such as a null platform
        // or a failed cast.
        try {
            String channel = adPosInfo.getPosPlatform().toLowerCase();
            if (!FunctionConfig.instance().getInitResult(channel)) {
                ALog.d("AdapterAdLoaderImp","初始化失败"+channel);
                return null;
            }
            adapterClassName = getAdapterClassName(channel);
            if (adapterClassName == null || adapterClassName.isEmpty()) {
                return null;
            }
            Object object = ClassUtil.createInstanceByClass(adapterClassName);
            if (object != null) {
                AdapterAdLoaderImp adapterAdLoader = (AdapterAdLoaderImp) object;
                adapterAdLoader.setAd(ad);
                return adapterAdLoader;
            } else {
                return null;
            }

        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void loadAd(String posId) {
        // Kept so the error report below can name the position id.
        this.posId = posId;
        ALog.i(logTag, "posId: " + posId);
        // 创建具体的加载策略类
        loadController = StrategyFactory.createStrategy(posId, this);
        if (loadController != null) {
            // The ad's auto-show flag goes to the strategy as its interrupted state before loading
            // starts.
            loadController.setInterrupted(ad.isShow());
            loadController.startLoad();
        } else {
            // The ad may already be null after release, so it is checked before reporting error
            // 11.
            if (ad != null && ad.getAdListener() != null) {
                AdError adError = new AdError(11, "posId=" + posId + ", config no found adPosInfo");
                ad.getAdListener().onAdFailed(adError);
            }
            ApiManager.reportError("20001", this.posId);
        }
    }

    @Override
    public void onPaused() {
        if (loadController != null) {
            loadController.pause();
        }
    }

    @Override
    public void onResumed() {
        if (loadController != null) {
            loadController.resume();
        }
    }

    @Override
    public void release() {
        // Order matters: onDestroyed sets the ad's released flag and drops its activity before the
        // reference is cleared, so later BaseAd.release calls return early and getAd returns null.
        try {
            ALog.e(logTag, " release");
            if (ad != null) {
                ad.onDestroyed();
                ad = null;
            }
            if (loadController != null) {
                loadController.release2();
            }
            if (adapterLoaders != null) {
                // Each adapter is released before the map is cleared; null entries are skipped.
                for (PosInfoBean adPosInfo : adapterLoaders.keySet()) {
                    AdapterAdLoaderImp adapterAdLoader = adapterLoaders.get(adPosInfo);
                    if (adapterAdLoader != null) {
                        adapterAdLoader.release();
                    }
                }
                adapterLoaders.clear();
            }

        } catch (Throwable e) {

        }
    }

    @Override
    public void shakeClick() {
        try {
            if (loadController != null) {
                loadController.shake();
            }
        } catch (Throwable e) {

        }

    }

    @Override
    public void showAd() {
        try {
            // If loadAd never produced a strategy, showing reports error 11 rather than doing
            // nothing.
            if (loadController != null) {
                loadController.showAd();
                return;
            }
            notifyConfigNotFound();
        } catch (Throwable e) {
            notifyConfigNotFound();
        }
    }

    private void notifyConfigNotFound() {
        if (ad != null && ad.getAdListener() != null) {
            AdError adError = new AdError(11, "config no found adPosInfo");
            ad.getAdListener().onAdFailed(adError);
        }
    }

    /**
     * The map is chosen by the first instanceof that matches, in this order; an ad of none of
     * these types gives "", and a platform missing from the map gives null, both of which
     * createAdapterLoader turns into a null adapter.
     */
    private String getAdapterClassName(String channel) {
        if (ad == null || TextUtils.isEmpty(channel)) {
            return "";
        }
        Map<String, String> adapters = null;
        if (ad instanceof BannerAd) {
            adapters = AdapterRegistry.bannerAdapters;
        } else if (ad instanceof NativeAd) {
            adapters = AdapterRegistry.nativeAdapters;
        } else if (ad instanceof UnifiedAD) {
            adapters = AdapterRegistry.unifiedAdapters;
        } else if (ad instanceof InterstitialAd) {
            adapters = AdapterRegistry.interstitialAdapters;
        } else if (ad instanceof SplashAd) {
            adapters = AdapterRegistry.splashAdapters;
        } else if (ad instanceof RewardVideoAd) {
            adapters = AdapterRegistry.rewardVideoAdapters;
        }
        if (adapters != null) {
            return adapters.get(channel);
        } else {
            return "";
        }
    }

}
