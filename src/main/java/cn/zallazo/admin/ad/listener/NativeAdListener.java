/*
 * Adds batch delivery of loaded ads and a per-ad render failure to the base AdListener callbacks.
 */
package cn.zallazo.admin.ad.listener;

import java.util.List;

import cn.zallazo.admin.ad.AdListener;
import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.exception.AdError;

public interface NativeAdListener extends AdListener<NativeAdInfo> {
    /** All ads of one request. */
    void onAdReceive(List<NativeAdInfo> adInfoList);

    void onRenderFailed(NativeAdInfo adInfo, AdError error);
}
