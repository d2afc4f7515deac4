/*
 * Adds nothing to GdtNativeAdInfo; it only passes the loader, the view and the position id to its
 * constructor.
 */
package cn.zallazo.admin.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

/** One ad of a GDT native express load, as GdtNativeAdLoader hands it out. */
public class GdtNativeAdItem extends GdtNativeAdInfo {
    public GdtNativeAdItem(GdtNativeAdLoader adLoader, NativeExpressADView adView, String platformPosId) {
        super(adLoader, adView, platformPosId);
    }
}
