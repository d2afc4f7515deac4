/*
 * Builds a dialog whose content is a frame holding the ad container and a close button at the top
 * end; show renders the ad before the dialog appears. Whether onAdClose reaches the listener
 * depends on mNotifyClose at the moment of dismissal. The close button and auto-close set it true,
 * closeNativeAd sets it false, and a back or outside cancel keeps its last value, which starts as
 * true.
 */
package cn.zallazo.admin.ad.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.ad.listener.NativeAdListener;

/** The pop-up AdUtil shows a native ad in, with its own close button. */
public class NativeAdPopHelper {
    private static final long AUTO_CLOSE_MS = 5000L;
    private final Dialog mDialog;
    private final FrameLayout mAdContainer;
    private final NativeAdInfo mAdInfo;
    private final boolean mAutoClose;
    private boolean mNotifyClose = true;

    NativeAdPopHelper(Activity activity, NativeAdInfo adInfo, boolean cancelable, boolean autoClose, NativeAdListener listener) {
        mAdInfo = adInfo;
        mAutoClose = autoClose;
        mDialog = new Dialog(activity);
        mAdContainer = new FrameLayout(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(mAdContainer);
        TextView close = new TextView(activity);
        close.setText("✕");
        close.setTextColor(Color.WHITE);
        // A translucent black background behind the white cross.
        close.setBackgroundColor(0x66000000);
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> dismiss(true));
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mDialog.setContentView(root);
        // The transparent window background leaves only the ad and the button visible.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.setOnDismissListener(d -> {
            // Read before closeNativeAd runs, because that call does dismiss(false) on this
            // still-mapped helper, which would reset the flag to false.
            boolean notifyClose = mNotifyClose;
            AdUtil.closeNativeAd(mAdInfo);
            if (notifyClose && listener != null) {
                listener.onAdClose(mAdInfo);
            }
        });
    }

    void show() {
        AdUtil.showNaiveAd(mAdContainer, mAdInfo);
        mDialog.show();
    }

    /**
     * Sets the flag even when the dialog is already gone; in that case nothing else happens.
     */
    void dismiss(boolean notifyClose) {
        mNotifyClose = notifyClose;
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /** The network closed the ad itself (its listener was told): close the pop-up quietly. */
    public void noChannelPlatformsDismiss() {
        dismiss(false);
    }

    /** The ad was seen: an auto-close pop-up closes after a while. */
    public void noChannelPlatformsAutoClose() {
        if (mAutoClose) {
            // Each call posts its own delayed close, and once the dialog is gone the later ones do
            // nothing. Example: seen at 0 s, closed with onAdClose at 5 s.
            mAdContainer.postDelayed(() -> dismiss(true), AUTO_CLOSE_MS);
        }
    }
}
