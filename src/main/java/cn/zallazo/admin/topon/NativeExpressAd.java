/*
 * Presents an AdSdk NativeAdInfo as an AnyThink express native ad: AdUtil renders it into a
 * FrameLayout made in the constructor, and validity follows the info's released state.
 */
package cn.zallazo.admin.topon;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.ad.utils.AdUtil;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class NativeExpressAd extends CustomNativeAd {


    private FrameLayout  mViewGroup;

    private NativeAdInfo nativeAdInfo;

    public NativeExpressAd(Context context, NativeAdInfo nativeAdInfo) {

        this.nativeAdInfo = nativeAdInfo;
        this.mViewGroup = new FrameLayout(context);

    }

    @Override
    public View getAdMediaView(Object... object) {
        try{
            // Rendering runs on every call into the same FrameLayout. Errors are swallowed, so the
            // layout is returned even if nothing was drawn.
            AdUtil.showNaiveAd(mViewGroup,nativeAdInfo);

        }catch (Throwable e){

        }

        return mViewGroup;
    }

    @Override
    public boolean isNativeExpress() {
        // True tells the framework the view comes fully rendered, so no field-by-field layout is
        // needed.
        return true;
    }

    @Override
    public boolean isValid() {
        return nativeAdInfo != null && !nativeAdInfo.isReleased();
    }

}
