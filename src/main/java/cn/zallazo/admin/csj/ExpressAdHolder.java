/*
 * Wraps one CSJ native express ad behind NativeAdInfo so the app can fetch its view, render it and
 * release it; the platform is always csj and the resume state is read from the loader. After
 * release the wrapped ad is null, so getNativeExpressAdView returns null and render no longer
 * renders anything.
 */
package cn.zallazo.admin.csj;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import cn.zallazo.admin.ad.bean.AdPlatforms;
import cn.zallazo.admin.ad.bean.NativeAdInfo;

/** One CSJ native express ad as the app sees it. */
class ExpressAdHolder implements NativeAdInfo {
    private final CsjNativeAdLoader loader;
    private final String platformPosId;
    private TTNativeExpressAd ad;
    private boolean released;

    ExpressAdHolder(CsjNativeAdLoader loader, TTNativeExpressAd ad, String platformPosId) {
        this.loader = loader;
        this.ad = ad;
        this.platformPosId = platformPosId;
    }

    @Override
    public View getNativeExpressAdView(ViewGroup container) {
        return ad == null ? null : ad.getExpressAdView();
    }

    @Override
    public void render(ViewGroup container) {
        // A hidden or gone container is made visible before rendering so the rendered view can
        // show; a null container is skipped.
        if (container != null && container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (ad != null) {
            ad.render();
        }
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.csj.name();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return platformPosId;
    }

    @Override
    public boolean isActResume() {
        return loader.isActResume();
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public void release() {
        // The flag makes a second call return early, so destroy runs at most once per holder.
        if (released) {
            return;
        }
        released = true;
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
