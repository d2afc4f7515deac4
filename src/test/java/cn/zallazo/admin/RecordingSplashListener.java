/*
 * Stores the AdError a splash load fails with in a reference the test also holds, so the test can
 * poll it until it is non-null. Every other splash callback does nothing.
 */
package cn.zallazo.admin;

import java.util.concurrent.atomic.AtomicReference;

import cn.zallazo.admin.ad.bean.AdInfo;
import cn.zallazo.admin.ad.listener.SplashAdListener;
import cn.zallazo.admin.exception.AdError;

/** Keeps the error a splash load ends with. */
class RecordingSplashListener implements SplashAdListener {
    /**
     * Only onAdFailed writes this, so a second failure would replace the first.
     */
    private final AtomicReference<AdError> error;

    RecordingSplashListener(AtomicReference<AdError> error) {
        this.error = error;
    }

    @Override
    public void onAdFailed(AdError adError) {
        error.set(adError);
    }

    @Override
    public void onAdTick(long secondsUntilFinished) {
    }

    @Override
    public void onAdSkip(AdInfo adInfo) {
    }

    @Override
    public void onAdExpose(AdInfo adInfo) {
    }

    @Override
    public void onAdClick(AdInfo adInfo) {
    }

    @Override
    public void onAdClose(AdInfo adInfo) {
    }
}
