/*
 * A self-rendered native ad request; its only constructor makes the caller choose whether BaseAd
 * registers the lifecycle.
 */
package cn.zallazo.admin.ad.impl;

import android.app.Activity;

import cn.zallazo.admin.ad.BaseAd;
import cn.zallazo.admin.ad.listener.UnifiedADListener;

/** Self-rendered native ad. */
public class UnifiedAD extends BaseAd<UnifiedADListener> {
    public UnifiedAD(Activity activity, boolean isRegisterLifecycle) {
        super(activity, isRegisterLifecycle);
    }
}
