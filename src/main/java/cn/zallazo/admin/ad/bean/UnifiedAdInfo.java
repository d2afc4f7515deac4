/*
 * The content getters feed the host's layout, whose kind getAdPatternType reports. bindAdToView
 * then attaches the ad to the host's container and clickable views; the longer form also takes
 * creative views. AdapterUnifiedADAdLoader returns itself as this info.
 */
package cn.zallazo.admin.ad.bean;

import android.content.Context;
import android.view.View;

import cn.zallazo.admin.UnifiedADContainer;

import java.util.List;

/** A self-rendered native ad: the host draws it from these fields and binds its views. */
public interface UnifiedAdInfo extends AdInfo {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    UnifiedAdPatternType getAdPatternType();

    void bindAdToView(Context context, UnifiedADContainer adContainer, List<View> clickableViews);

    void bindAdToView(Context context, UnifiedADContainer adContainer, List<View> clickableViews, List<View> creativeViews);

    boolean isReleased();
}
