/*
 * Shows a disc that spins endlessly while playing and watches for idle periods with no clicks.
 * Each click passes through a proxy listener and then restarts the idle timer. If NO_CLICK_TIME
 * passes without another click, OnNoClickListener is notified. currentState (stop, playing, pause)
 * decides whether the rotation starts fresh, resumes or pauses, and reset() and destroy() cancel
 * both the rotation and the pending check.
 */
package cn.ixdelor.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import cn.ixdelor.R;

/**
 * 音频播放碟动画View
 * 点击后进行计时操作（{@link #onClick(View)}、{@link #addClickMonitor()}）
 */
public class PlayDiscView extends RelativeLayout implements View.OnClickListener {

    /**
     * 在该时间内没有点击控件，则回调{@link #mOnNoClickListener}
     */
    public static final long NO_CLICK_TIME = 3 * 1000;

    /**
     * 未处于播放状态
     */
    public static final int STATE_STOP = 0;
    /**
     * 播放状态
     */
    public static final int STATE_PLAYING = 1;
    /**
     * 暂停状态
     */
    public static final int STATE_PAUSE = 2;

    private Context mContext;
    /**
     * The caller-supplied click listener. The view's actual listener is always itself, so each
     * click restarts the timer.
     */
    private View.OnClickListener mProxyOnClickListener;
    private OnNoClickListener mOnNoClickListener;

    private int currentState = STATE_STOP;

    /**
     * A Handler made with the no-argument constructor, bound to the looper of the thread that
     * builds the view. It runs the delayed idle check.
     */
    private Handler mHandler = new Handler();
    private long lastClickTime = System.currentTimeMillis();

    private ObjectAnimator mRotationAnimator;
    private Animator.AnimatorListener mAnimatorListener;
    private boolean isDestroy;

    public PlayDiscView(Context context) {
        this(context, null);
    }

    public PlayDiscView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayDiscView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.layout_play_disc, this);
        initAnimator();
        setOnClickListener(this);
    }

    /**
     * 信号监测,若当前监测时间段内没有触发点击事件，则调用{@link #mOnNoClickListener}回调监听事件
     */
    public void addClickMonitor() {
        // Drops any earlier pending check so only one countdown is active. Each call restarts the
        // countdown from now.
        mHandler.removeCallbacksAndMessages(null);
        lastClickTime = System.currentTimeMillis();
        // Posted 10ms past NO_CLICK_TIME so the elapsed-time test passes. For example, armed at
        // t=0, it runs at 3010 and 3010 - 0 >= 3000.
        mHandler.postDelayed(() -> {
            final long curTime = System.currentTimeMillis();
            if (curTime - lastClickTime >= NO_CLICK_TIME) {
                if (!isDestroy && mOnNoClickListener != null) {
                    mOnNoClickListener.onNoClickEvent();
                }
            }
        }, NO_CLICK_TIME + 10);
    }

    /**
     * 停止点击信号监测
     */
    public void removeAllClickMonitor() {
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initAnimator() {
        // One full turn every 5000ms, repeated forever, with a linear interpolator for constant
        // speed.
        mRotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        mRotationAnimator.setDuration(5000);
        mRotationAnimator.setInterpolator(new LinearInterpolator());
        mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * From stop, the rotation starts at 0 degrees. In any other state it only resumes, and does so
     * only when paused.
     */
    public void execute() {
        if (currentState == STATE_STOP) {
            mRotationAnimator.start();
            currentState = STATE_PLAYING;
        } else {
            resume();
        }
    }

    public void resume() {
        if (currentState == STATE_PAUSE) {
            mRotationAnimator.resume();
            currentState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (currentState == STATE_PLAYING) {
            mRotationAnimator.pause();
            currentState = STATE_PAUSE;
        }
    }

    /**
     * Clears pending idle checks, detaches the external listener and stops the rotation. isDestroy
     * also blocks no-click callbacks from timers armed later.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mRotationAnimator.removeListener(mAnimatorListener);
        mRotationAnimator.cancel();
        currentState = STATE_STOP;
        isDestroy = true;
        mAnimatorListener = null;
    }

    @Override
    public void onClick(View v) {
        if (mProxyOnClickListener != null) {
            mProxyOnClickListener.onClick(v); // 触发点击事件
        }
        addClickMonitor();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Always registers this view as the real listener. The argument becomes the proxy unless
        // it is this view, which keeps onClick from calling itself.
        super.setOnClickListener(this);
        mProxyOnClickListener = listener == this ? null : listener;
    }

    /**
     * 设置无点击监听
     */
    public void setOnNoClickListener(OnNoClickListener onNoClickListener) {
        this.mOnNoClickListener = onNoClickListener;
    }

    /**
     * 重置数据
     */
    protected void reset() {
        // Cancels the spin, so the next execute() restarts the rotation from 0 rather than
        // resuming.
        mRotationAnimator.cancel();
        currentState = STATE_STOP;
        removeAllClickMonitor();
    }

    /**
     * 设置动画监听
     */
    public void setOnAnimatorListener(Animator.AnimatorListener mAnimatorListener) {
        // Replaces the previous listener so at most one external listener is attached to the
        // rotation animator.
        if (this.mAnimatorListener != null) {
            mRotationAnimator.removeListener(this.mAnimatorListener);
        }
        this.mAnimatorListener = mAnimatorListener;
        if (this.mAnimatorListener != null) {
            mRotationAnimator.addListener(mAnimatorListener);
        }
    }

    /**
     * 当点击事件一直没有触发时，回调
     */
    public interface OnNoClickListener {
        void onNoClickEvent();
    }
}
