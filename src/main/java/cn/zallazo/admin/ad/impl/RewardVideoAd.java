/*
 * Uses the generic AdListener over AdInfo as its listener and adds no state.
 */
package cn.zallazo.admin.ad.impl;

import android.app.Activity;

import cn.zallazo.admin.ad.AdListener;
import cn.zallazo.admin.ad.BaseAd;
import cn.zallazo.admin.ad.bean.AdInfo;

/** Reward video ad; no network adapter serves this type yet. */
public class RewardVideoAd extends BaseAd<AdListener<AdInfo>> {
    public RewardVideoAd(Activity activity) {
        super(activity);
    }
}
