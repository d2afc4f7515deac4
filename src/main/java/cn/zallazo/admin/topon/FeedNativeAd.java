/*
 * Presents an AdSdk UnifiedAdInfo as a self-rendered AnyThink native ad. The title, icon,
 * description and image getters read straight from the info. A UnifiedADContainer created in the
 * constructor serves as the media view, and prepare binds it to the info together with the
 * framework's click views.
 */
package cn.zallazo.admin.topon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zallazo.admin.UnifiedADContainer;
import cn.zallazo.admin.ad.bean.UnifiedAdInfo;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class FeedNativeAd extends CustomNativeAd {


    /**
     * Source of every text and image field. The getters dereference it directly, while isValid
     * also tolerates null.
     */
    private UnifiedAdInfo mAdInfo;

    private UnifiedADContainer mAdContainer;

    public FeedNativeAd(Context context, UnifiedAdInfo nativeAdInfo) {
        // Created once per ad. The same instance is returned by getAdMediaView and passed to
        // bindAdToView, so the framework places the view that the info is bound to.
        mAdContainer = new UnifiedADContainer(context);
        mAdInfo = nativeAdInfo;

    }

    @Override
    public View getAdMediaView(Object... object) {

        return mAdContainer;
    }


    @Override
    public boolean isNativeExpress() {
        // False marks the ad as self-rendered, so the host lays out the title, icon and images
        // itself.
        return false;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return super.getCustomAdContainer();
    }

    @Override
    public String getTitle() {
        return mAdInfo.getTitle();
    }

    @Override
    public String getIconImageUrl() {
        return mAdInfo.getIconUrl();
    }

    @Override
    public String getDescriptionText() {
        return mAdInfo.getDesc();
    }

    @Override
    public String getMainImageUrl() {
        return mAdInfo.getImgUrl();
    }

    @Override
    public boolean isValid() {
        return mAdInfo != null && !mAdInfo.isReleased();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // super runs first, so the framework's own preparation happens before the SDK binding.
        super.prepare(view, nativePrepareInfo);

        // Binding failures, such as a null prepare info, are swallowed and leave the ad displayed
        // but unbound.
        try{
            List<View> clickViewList = nativePrepareInfo.getClickViewList();
            mAdInfo.bindAdToView(view.getContext(), mAdContainer, clickViewList);

        }catch (Throwable e){

        }

    }
}
