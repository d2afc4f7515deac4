/*
 * FrameLayout for ad views that counts how often its window gains focus or becomes visible, and
 * can tell whether any part of it is on screen. Both callbacks add to the same counter and nothing
 * resets it, so one return to the foreground can add two. getChangeCount and isRectVisible log and
 * return their values for callers to check.
 */
package cn.zallazo.admin;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.zallazo.admin.util.ALog;

/**
 * 用途:统计窗口可见及获得焦点的次数
 */

public final class UnifiedADContainer extends FrameLayout {
    private String TAG = "UnifiedADContainer";
    /**
     * Starts at 0 for each instance and only ever increases.
     */
    private int changeCount = 0;

    public UnifiedADContainer(Context context) {
        this(context, null);
    }

    public UnifiedADContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnifiedADContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final int getChangeCount() {
        ALog.d(TAG, "getChangeCount :" + changeCount);
        return changeCount;
    }

    public final boolean isRectVisible() {
        // getGlobalVisibleRect returns false when the view is fully clipped, off screen or not
        // laid out in a window.
        boolean visibility = getGlobalVisibleRect(new Rect());
        ALog.d(TAG, "isRectVisible :" + visibility);
        return visibility;
    }

    @Override
    protected void onAttachedToWindow() {
        ALog.d(TAG, "onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        ALog.d(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        ALog.d(TAG, "onWindowFocusChanged ：" + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
        // Only focus gains count; losing focus adds nothing.
        if (hasWindowFocus) {
            changeCount++;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        ALog.d(TAG, "onWindowVisibilityChanged visibility:" + visibility);
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts; INVISIBLE and GONE leave the counter unchanged.
        if (visibility == View.VISIBLE) {
            changeCount++;
        }
    }
}
