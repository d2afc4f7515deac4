package cn.zallazo.admin.ad.listener;

import cn.zallazo.admin.ad.AdListener;
import cn.zallazo.admin.ad.bean.InterstitialAdInfo;

/**
 * 插屏广告监听
 */
public interface InterstitialAdListener extends AdListener<InterstitialAdInfo> {
    /**
     * 广告就绪
     */
    void onAdReady(InterstitialAdInfo adInfo);

    /**
     * 广告点击
     */
    void onAdClick(InterstitialAdInfo adInfo, String adObjectClass);
}
