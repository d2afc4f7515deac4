/*
 * Wraps one express native ad view from the GDT SDK as a NativeAdInfo, so the shared ad layer can
 * fetch, render and release it, with resume state taken from the loader passed in.
 */
package cn.zallazo.admin.gdt;

import android.view.View;
import android.view.ViewGroup;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderImp;
import cn.zallazo.admin.ad.bean.AdPlatforms;
import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.util.ALog;

import com.qq.e.ads.nativ.NativeExpressADView;

public class GdtNativeAdInfo implements NativeAdInfo {
    private String tag = GdtNativeAdInfo.class.getSimpleName();
    private NativeExpressADView adView;
    /**
     * Set by the first release() and never cleared, so any later release() returns at once.
     */
    private boolean released;

    private String platformPosId;
    private AdapterAdLoaderImp adLoader;

    public GdtNativeAdInfo(AdapterAdLoaderImp adLoader, NativeExpressADView adView, String platformPosId) {
        this.adView = adView;
        this.platformPosId = platformPosId;
        this.adLoader = adLoader;
    }

    @Override
    public View getNativeExpressAdView(ViewGroup container) {
        return adView;
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.gdt.name();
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
        // With no loader the ad is treated as resumed.
        if (adLoader != null) {
            return adLoader.isActResume();
        }
        return true;
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public void release() {
        if (released) {
            return;
        }

        released = true;
        // Nulling the view after destroy makes render() skip the SDK call and the view getter
        // return null from then on.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void render(ViewGroup container) {
        try {
            ALog.d(tag, "render");
            // The container is made visible first so the rendered ad can show; with a null
            // container only the view is rendered.
            if (container != null && container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }

            if (adView != null) {
                adView.render();
            }
        } catch (Throwable e) {
        }
    }
}
