/*
 * Drops any click that arrives less than 500 ms after the last accepted one. The time is kept per
 * listener instance, so each view needs its own listener.
 */
package com.galvolor.base.listener;

import android.view.View;

/**
 * 防止快速重复点击的点击监听
 */
public abstract class NoFastClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSimpleClick(v);
    }

    public abstract void onSimpleClick(View v);

}
