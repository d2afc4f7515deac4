/*
 * Shows a floating audio player bar made of a spinning disc (PlayDiscView) and a collapsible menu
 * with shrink, play/pause, read-location and close buttons. Clicking the disc opens the menu,
 * slides a hidden bar back in, or passes the click to a listener when the menu is already open.
 * The disc's idle timer closes an open menu first and, on a later idle period, slides the bar
 * mostly off the right edge. The state lives in mCurrentState, isMenuShow and isPlayDisNoAttach,
 * and reset() returns all three to their starting values. start() only works from the initial
 * state, and changePlayState, onResume and onPause keep the disc animation in step with playback.
 */
package cn.ixdelor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.ixdelor.R;

/**
 * 音频播放栏
 */
public class MusicPlayerBarView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Tag used for this class's Log output.
     */
    public static final String TAG = "MusicPlayerBarView";

    /**
     * Duration in milliseconds of the menu width animation in both directions.
     */
    private static final long MENU_EXPAND_OR_SHRINK_DURATION = 600L;

    /**
     * 初始状态
     */
    public static final int STATE_INIT = 0;
    /**
     * 播放状态
     */
    public static final int STATE_PLAYING = 1;
    /**
     * 暂停状态
     */
    public static final int STATE_PAUSE = 2;

    /** 是否菜单栏是展开的 */
    private boolean isMenuShow;
    /** 是否停靠在视图上 */
    private boolean isPlayDisNoAttach = true;
    /**
     * Stays STATE_INIT until start() or changePlayState() runs, and goes back to it only through
     * reset().
     */
    private int mCurrentState = STATE_INIT;
    /**
     * Set once by destroy(), which also turns onResume() and onPause() into no-ops.
     */
    private boolean isDestroy;

    /**
     * Menu container whose layout width is animated between 0 and its measured natural width.
     */
    private ViewGroup mLlPlayerMenu;
    private ImageView mIvShrink;
    private ImageView mIvPlayOrPause;
    private ImageView mIvReadLocation;
    private ImageView mIvClose;

    /**
     * Its click listener and its no-click callback drive the menu and the slide-away behaviour.
     */
    private PlayDiscView mPlayDiscView;

    private OnMenuClickListener mOnMenuClickListener;
    private OnPlayerDiscStateChangedListener mOnPlayerDiscStateChangedListener;

    /**
     * Each animator is created on first use and reused after that.
     */
    private ValueAnimator mMenuShrinkAnimator;
    private ValueAnimator mMenuExpandAnimator;
    private ValueAnimator mMusicPlayerBarShowAnimator;
    private ValueAnimator mMusicPlayerBarHideAnimator;
    private ValueAnimator mMusicPlayerBarStartAnimator;

    /**
     * Shared end listener: when a menu animation ends it restarts the disc's idle countdown, and
     * when the entry slide ends it starts the disc rotation.
     */
    private AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (animation == mMenuShrinkAnimator) {
                addClickMonitor();
            } else if (animation == mMenuExpandAnimator) {
                addClickMonitor();
            } else if (animation == mMusicPlayerBarStartAnimator) {
                startPlayerDiscRotateAnim();
            }
        }
    };

    public MusicPlayerBarView(Context context) {
        this(context, null);
    }

    public MusicPlayerBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayerBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates the layout as children of this view, which must happen before the findViewById
        // lookups below.
        inflate(getContext(), R.layout.layout_music_player_bar, this);
        mIvShrink = findViewById(R.id.iv_shrink);
        mIvPlayOrPause = findViewById(R.id.iv_play_or_pause);
        mIvReadLocation = findViewById(R.id.iv_read_location);
        mIvClose = findViewById(R.id.iv_close);

        mLlPlayerMenu = findViewById(R.id.ll_player_menu);

        mPlayDiscView = findViewById(R.id.playDiscView);

        initListener();
    }

    private void initListener() {
        mIvShrink.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mIvPlayOrPause.setOnClickListener(this);
        mIvReadLocation.setOnClickListener(this);
        // PlayDiscView overrides setOnClickListener to keep itself as the real listener and stores
        // this bar as its proxy, so each disc click also restarts its idle timer.
        mPlayDiscView.setOnClickListener(this);

        // Runs after the disc goes untouched for its idle period. An open menu is closed first,
        // and the menu-shrink end listener restarts the countdown. Only a further idle period with
        // the menu closed and the bar attached slides the bar away.
        mPlayDiscView.setOnNoClickListener(() -> {
            if (isMenuShow) {
                onMenuShrink();
            } else
                if (isPlayDisNoAttach) {
                    onMusicPlayerBarHide();
                }
        });

        // Arms the idle timer when the rotation animator starts, so the auto-hide countdown begins
        // once the disc starts spinning.
        mPlayDiscView.setOnAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                addClickMonitor();
            }

        });

    }

    /**
     * Public so callers can restart the idle countdown, for example after their own interaction
     * with the bar.
     */
    public void addClickMonitor() {
        if (mPlayDiscView != null) {
            mPlayDiscView.addClickMonitor();
        }
    }

    public void start(final boolean isAnimation) {
        // Does nothing unless the bar is in the initial state, so repeated calls are ignored until
        // reset().
        if (mCurrentState != STATE_INIT) return;

        // The animated path slides the bar up, and rotation begins only when that slide ends (see
        // listenerAdapter). The other path starts the rotation at once.
        if (isAnimation) { // 带有动画的
            onMusicPlayerBarStart();
            mOnPlayerDiscStateChangedListener.onPlayingAction();
        } else {
            startPlayerDiscRotateAnim();
        }

        isPlayDisNoAttach = true;
        mCurrentState = STATE_PLAYING;
    }

    private void startPlayerDiscRotateAnim() {
        if (mPlayDiscView != null) {
            mPlayDiscView.execute();
        }
    }

    private void stopPlayerDiscRotateAnim() {
        mPlayDiscView.pause();
    }

    public void onResume() {
        if (isDestroy) return;

        // Resumes only from pause. A bar that was never started stays in the initial state.
        if (mCurrentState == STATE_PAUSE) {
            mPlayDiscView.resume();
            mCurrentState = STATE_PLAYING;
        }
    }

    public void onPause() {
        if (isDestroy) return;
        if (mCurrentState == STATE_PLAYING) {
            mPlayDiscView.pause();
            mCurrentState = STATE_PAUSE;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id to the matching menu or disc action.
        switch (v.getId()) {
            case R.id.iv_shrink: // 收缩
                onMenuShrink();
                break;
            case R.id.iv_play_or_pause: // 播放/暂停
                onPlayOrPause();
                break;
            case R.id.iv_read_location: // 阅读定位
                onJumpToChapter();
                break;
            case R.id.iv_close: // 关闭
                onPlayerClose();
                break;
            case R.id.playDiscView:
                onAudioCoverClick();
                break;
        }
    }

    /**
     * 跳转到当前播放的音频所在的章节
     */
    private void onJumpToChapter() {
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onJumpToCurrentChapter();
        }
    }

    /**
     * 点击了关闭音频按钮
     */
    private void onPlayerClose() {
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onCloseAudio();
        }
        closePlayer();
    }

    /**
     * 关闭播放器
     */
    public void closePlayer() {
        reset();
    }

    /**
     * 点击停止或者开始按钮后，调用
     */
    private void onPlayOrPause() {
        // Asks the listener for the opposite of the current state. The listener's boolean result
        // is not read, and the icon and state change only when changePlayState() is called.
        final boolean tempIsPlaying = mCurrentState == STATE_PLAYING;
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onPlayOrPauseStateChanged(!tempIsPlaying);
        }
    }

    /**
     * 当点击了音频封面后的操作
     */
    private void onAudioCoverClick() {
        // There are three cases. With the menu open, the click goes to the listener. With the menu
        // closed and the bar attached, the menu expands. With the bar slid away, it slides back
        // in.
        if (isMenuShow) { // 若是当前显示菜单
            onClickWhenMenuExpand();
            return;
        }

        if (!isMenuShow && isPlayDisNoAttach) { // 若是当前没有显示菜单
            onMenuExpand(); // 展示菜单
            return;
        }

        if (!isPlayDisNoAttach) { // 若是当前已经隐藏了，点击显示
            onMusicPlayerBarShow(true);
            return;
        }
    }

    /**
     * 当菜单显示的时候,封面被点击后的操作
     */
    private void onClickWhenMenuExpand() {
        if (mOnPlayerDiscStateChangedListener != null) {
            mOnPlayerDiscStateChangedListener.onExecuteActionWhenMenuExpand();
        }
    }

    /**
     * 菜单展开动画
     */
    private void onMenuExpand() {
        if (isMenuShow) return;

        // Measuring with 0 specs (UNSPECIFIED) gives the menu's natural content width whatever its
        // current layout width is. For example, 240px content animates from 0 to 240.
        mLlPlayerMenu.measure(0, 0);
        final int width = mLlPlayerMenu.getMeasuredWidth();

        if (mMenuExpandAnimator == null) {
            mMenuExpandAnimator = ValueAnimator.ofInt(0, width);
            mMenuExpandAnimator.setDuration(MENU_EXPAND_OR_SHRINK_DURATION);
            mMenuExpandAnimator.setInterpolator(new LinearInterpolator());
            mMenuExpandAnimator.addUpdateListener(animation -> {
                final int value = (int) animation.getAnimatedValue();
                updateMenuViewWidth(value);
            });
            mMenuExpandAnimator.addListener(listenerAdapter);
        } else {
            // On reuse, replaces the value range with the freshly measured width, which picks up a
            // read-location button shown or hidden since the last run.
            mMenuExpandAnimator.setValues(PropertyValuesHolder.ofInt("", 0, width));
        }
        mMenuExpandAnimator.start();
        // Set when the animation starts rather than when it ends, so a second tap during the
        // animation is caught by the guard above.
        isMenuShow = true;
    }

    /**
     * 菜单收起动画
     */
    public void onMenuShrink() {
        if (!isMenuShow) return;

        mLlPlayerMenu.measure(0, 0);
        final int width = mLlPlayerMenu.getMeasuredWidth();
        Log.d(TAG, "width = " + width);

        if (mMenuShrinkAnimator == null) {
            // Runs from the measured width down to 0. updateMenuViewWidth keeps the menu VISIBLE,
            // so it ends with zero width rather than GONE.
            mMenuShrinkAnimator = ValueAnimator.ofInt(width, 0);
            mMenuShrinkAnimator.setDuration(MENU_EXPAND_OR_SHRINK_DURATION);
            mMenuShrinkAnimator.setInterpolator(new LinearInterpolator());
            mMenuShrinkAnimator.addUpdateListener(animation -> {
                final int value = (int) animation.getAnimatedValue();
                updateMenuViewWidth(value);
                Log.e(TAG, "value == " + animation.getAnimatedValue());
            });
            mMenuShrinkAnimator.addListener(listenerAdapter);
        } else {
            mMenuShrinkAnimator.setValues(PropertyValuesHolder.ofInt("", width, 0));
        }
        mMenuShrinkAnimator.start();
        // Cleared as the animation starts, mirroring onMenuExpand.
        isMenuShow = false;

    }

    /**
     * 播放栏隐藏动画（该动画为向右边隐藏）
     */
    public void onMusicPlayerBarHide() {
        if (!isPlayDisNoAttach) return;

        // Measures the disc if it has not been laid out yet, so the offset below is not computed
        // from a zero width.
        if (mPlayDiscView.getMeasuredWidth() == 0) {
            mPlayDiscView.measure(0 , 0);
        }

        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) return;
        final int marginRight = layoutParams.rightMargin;
        // The bar moves right by 70% of the disc width plus its own right margin. For example, a
        // 200px disc and a 30px margin give 140 + 30 = 170px.
        final int translationX = mPlayDiscView.getMeasuredWidth() * 7 / 10 + marginRight;
        if (mMusicPlayerBarHideAnimator == null) {
            mMusicPlayerBarHideAnimator = ValueAnimator.ofInt(0, translationX);
            mMusicPlayerBarHideAnimator.setDuration(300);
            mMusicPlayerBarHideAnimator.setInterpolator(new LinearInterpolator());
            mMusicPlayerBarHideAnimator.addUpdateListener(animation -> {
                final int value = (int) animation.getAnimatedValue();
                setTranslationX(value);
            });
        }
        mMusicPlayerBarHideAnimator.start();
        isPlayDisNoAttach = false;
    }

    /**
     * @param menuExpand 显示后，菜单是否展开
     */
    private void onMusicPlayerBarShow(final boolean menuExpand) {
        if (isPlayDisNoAttach) return;

        if (mMusicPlayerBarShowAnimator == null) {
            // Animates from the current horizontal offset back to 0.
            mMusicPlayerBarShowAnimator = ValueAnimator.ofInt((int) getTranslationX(), 0);
            mMusicPlayerBarShowAnimator.setDuration(300);
            mMusicPlayerBarShowAnimator.setInterpolator(new LinearInterpolator());
            mMusicPlayerBarShowAnimator.addUpdateListener(animation -> {
                final int value = (int) animation.getAnimatedValue();
                setTranslationX(value);
                Log.e(TAG, "VALIE = " + value);
            });
            // When the slide-in ends, the menu opens if menuExpand is true.
            mMusicPlayerBarShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (menuExpand) {
                        onMenuExpand();
                    }
                }
            });
        }
        mMusicPlayerBarShowAnimator.start();
        // Marked attached at the start of the slide, so idle hiding and menu expansion apply
        // straight away.
        isPlayDisNoAttach = true;
    }

    private void updateMenuViewWidth(final int width) {
        if (mLlPlayerMenu == null) return;

        // Made visible on every frame because reset() hides the menu with GONE. An expansion's
        // first frame then shows it at width 0.
        mLlPlayerMenu.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = mLlPlayerMenu.getLayoutParams();
        if (layoutParams == null) return;
        layoutParams.width = width;
        // The new width takes effect only after a layout pass.
        mLlPlayerMenu.requestLayout();
    }


    /**
     * 播放栏开始动画（由下往上）
     */
    public void onMusicPlayerBarStart() {
        // Measures the bar if it has not been laid out yet, so startY is not just the margin.
        if (getMeasuredHeight() == 0) {
            measure(0, 0);
        }

        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) return;
        final int marginBottom = layoutParams.bottomMargin;
        // The bar starts below its final spot by its height plus its bottom margin. For example,
        // 120px + 20px gives 140, and it animates to 0 over 500ms.
        final int startY = getMeasuredHeight() + marginBottom;

        if (mMusicPlayerBarStartAnimator == null) {
            mMusicPlayerBarStartAnimator = ValueAnimator.ofInt(startY, 0);
            mMusicPlayerBarStartAnimator.setDuration(500);
            mMusicPlayerBarStartAnimator.setInterpolator(new LinearInterpolator());
            mMusicPlayerBarStartAnimator.addUpdateListener(animation -> {
                final int value = (int) animation.getAnimatedValue();
                setTranslationY(value);
            });
            mMusicPlayerBarStartAnimator.addListener(listenerAdapter);
        }
        mMusicPlayerBarStartAnimator.start();
    }

    /**
     * Called by the owner to apply the real playback state. The button's selected flag is true
     * exactly while paused.
     */
    public void changePlayState(boolean isPlaying) {
        if (isPlaying) {
            mCurrentState = STATE_PLAYING;
            startPlayerDiscRotateAnim();
            mIvPlayOrPause.setSelected(false);
        } else {
            mCurrentState = STATE_PAUSE;
            stopPlayerDiscRotateAnim();
            mIvPlayOrPause.setSelected(true);
        }
    }

    /**
     * 设置专辑状态改变事件监听
     */
    public void setOnPlayerDiscStateChangedListener(OnPlayerDiscStateChangedListener mOnPlayerDiscStateChangedListener) {
        this.mOnPlayerDiscStateChangedListener = mOnPlayerDiscStateChangedListener;
    }

    /**
     * 设置监听
     */
    public void setOnMenuClickListener(OnMenuClickListener mOnMenuClickListener) {
        this.mOnMenuClickListener = mOnMenuClickListener;
    }

    /**
     * 设置是否启用阅读定位功能
     */
    public void setEnableJumpToReadFunction(final boolean isEnable) {
        // Changes visibility only when it differs from the requested state. GONE takes the button
        // out of the menu width that onMenuExpand measures.
        if (mIvReadLocation.getVisibility() == View.VISIBLE != isEnable) {
            mIvReadLocation.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 重置数据
     */
    public void reset() {
        // 重置动画状态
        mPlayDiscView.reset();

        // Stops menu and horizontal slide animations so they cannot rewrite the width or offset
        // after the reset.
        cancelAnimator(mMenuShrinkAnimator);
        cancelAnimator(mMenuExpandAnimator);
        cancelAnimator(mMusicPlayerBarShowAnimator);
        cancelAnimator(mMusicPlayerBarHideAnimator);

        // Hidden until the next expansion makes it visible again through updateMenuViewWidth.
        mLlPlayerMenu.setVisibility(GONE);

        // Undoes any slide-away offset. The vertical offset is not touched here.
        setTranslationX(0);

        mCurrentState = STATE_INIT;
        isMenuShow = false;
        isPlayDisNoAttach = true;
    }

    /**
     * Runs at most once. It resets the bar and then releases the disc's timer and listener.
     */
    public void destroy() {
        if (isDestroy) return;
        isDestroy = true;

        reset();

        mPlayDiscView.destroy();
    }

    private void cancelAnimator(Animator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Menu callbacks. The boolean returned by onPlayOrPauseStateChanged is not used by this class.
     */
    public interface OnMenuClickListener {

        /**
         * @param isPlaying 是否切换为播放状态
         */
        boolean onPlayOrPauseStateChanged(boolean isPlaying);

        /**
         * 阅读定位事件
         */
        void onJumpToCurrentChapter();

        void onCloseAudio();

    }

    /**
     * Disc callbacks. The boolean returned by onPlayingAction is not used by this class.
     */
    public interface OnPlayerDiscStateChangedListener {
        /**
         * 播放栏带动画开始播放时回调
         */
        boolean onPlayingAction();

        /**
         * 菜单展开时点击专辑执行的操作
         */
        void onExecuteActionWhenMenuExpand();
    }

}
