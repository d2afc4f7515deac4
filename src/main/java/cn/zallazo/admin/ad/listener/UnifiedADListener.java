/*
 * Adds onADLoaded. Failures and clicks are ignored by default, so a host overrides them only if it
 * needs them.
 */
package cn.zallazo.admin.ad.listener;

import cn.zallazo.admin.ad.AdListener;
import cn.zallazo.admin.ad.bean.UnifiedAdInfo;
import cn.zallazo.admin.exception.AdError;

public interface UnifiedADListener extends AdListener<UnifiedAdInfo> {
    /** The ad's fields are ready to be drawn. */
    void onADLoaded(UnifiedAdInfo adInfo);

    @Override
    default void onAdFailed(AdError error) {
    }

    @Override
    default void onAdClick(UnifiedAdInfo adInfo) {
    }
}
