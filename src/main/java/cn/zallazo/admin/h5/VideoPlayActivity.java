/*
 * Plays a full-screen video ad from the ad object held by AdManager onto a SurfaceView, and sends
 * progress, pause, mute, skip, end and close events to the reporter and the ad listener. Creating
 * the surface lazily builds the MediaPlayer and prepares it asynchronously. onPrepared then starts
 * playback, exposure and the timer, unless a pause came first. A main-looper handler ticks every
 * second to update the countdown, skip label, reward and quartile reports until pause, completion
 * or destroy removes its messages. The flags mIsPrepare, isPause, mIsPauseBeforePrepare and
 * mIsComplete are shared by lifecycle callbacks and player listeners to decide whether a resume
 * may start playback.
 */
package cn.zallazo.admin.h5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import cn.zallazo.admin.R;
import cn.zallazo.admin.ad.utils.AdManager;
import cn.zallazo.admin.custom_ad.http.CustomAdPosResult;
import cn.zallazo.admin.exception.AdError;
import cn.zallazo.admin.image.ImageLoaderImp;
import cn.zallazo.admin.util.ALog;

public class VideoPlayActivity extends Activity {
    private static final String TAG = "VideoPlayActivity" + 11111111;

    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private ImageView mCoverView;
    private ImageView mVoiceView;
    private ImageView mLogoView;
    private TextView mTvCloseTime;
    private TextView mTvSkip;
    private LinearLayout mLayoutJump;
    private FrameLayout mLayoutClick;
    // 是否加载完成
    private boolean mIsPrepare;
    // 是否已经回调奖励
    private boolean mIsReward;
    // 是否播放完成
    private boolean mIsComplete;
    // 是否静音
    private boolean mIsMute;
    private MediaPlayer mMediaPlayer;

    /**
     * Read once in onCreate; its video url, cover, min_time and skip setting drive playback, and
     * if it is null initMediaPlayer throws and the failure is reported as a video error.
     */
    private CustomAdPosResult mAdObject;
    // 是否发生错误
    private boolean mIsError;

    /**
     * Set to the millisecond position at each real pause and only logged; playback continues from
     * the player's own position.
     */
    private int currentPosition = 0;

    private ImageLoaderImp imageLoaderImp = new ImageLoaderImp(this, TAG);

    /**
     * Each message runs updateTime and queues the next one a second later, so one sendEmptyMessage
     * starts a loop that only removeCallbacksAndMessages stops.
     */
    private Handler mTimeHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateTime();
            mTimeHandler.sendEmptyMessageDelayed(1, 1000);
        }
    };
    /**
     * Set only when pauseVideo actually paused a playing player; videoResume restarts playback
     * only while this is true.
     */
    private boolean isPause = false;
    // 是否在加载完成前被暂停
    private boolean mIsPauseBeforePrepare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_rc_videoplay);
        // Must be set before initView, because setCoverView reads the video cover from it.
        mAdObject = AdManager.getInstance().getAdObject();
        initView();
        updateLogo();
    }

    /**
     * The empty body swallows the back key, so the screen is left only through the close dialog or
     * the error path.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch nothing is prepared yet, so this does nothing and playback starts from
        // surfaceCreated and onPrepared.
        videoResume();
    }

    @Override
    protected void onDestroy() {
        // Sent on every destroy, including after an error.
        AdManager.getInstance().getReporter().playCloseReport();
        // Stops the tick loop before the player is released; the handler is nulled afterwards, so
        // any later tick call would throw.
        mTimeHandler.removeCallbacksAndMessages(null);
        if (!mIsError) {
            onAdClose();
        }
        releaseMediaPlayer();
        mTimeHandler = null;
        super.onDestroy();
    }

    /**
     * The mute report is sent only when going from sound to mute; with no player the flag does not
     * change, so the icon stays as it was.
     */
    private void changeMute() {
        if (mIsMute) {
            unmuteVideo();
        } else {
            AdManager.getInstance().getReporter().playMuteReport();
            muteVideo();
        }
    }

    private void clickCloseView() {
        // Until the skip label shows (min_time passed and skipping allowed), the close area does
        // nothing; after completion it always opens the dialog.
        if (mTvSkip.getVisibility() == View.GONE && !mIsComplete)
            return;
        // Pausing first keeps the video from playing behind the dialog; a completed video is not
        // touched.
        if (!mIsComplete)
            pauseVideo();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.BwtDownloadAlertDialogStyle);
        builder.setTitle("是否关闭广告");
        // Dismissing by back key or an outside touch runs neither button listener, so the video
        // stays paused.
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    // A skip report is sent only when closing early while skipping is shown.
                    if (!mIsComplete && mTvSkip.getVisibility() == View.VISIBLE)
                        AdManager.getInstance().getReporter().playSkipReport();
                    dialog.dismiss();
                    finish();
                } catch (Throwable e) {
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // videoResume restarts only if pauseVideo really paused the player.
                if (!mIsComplete)
                    videoResume();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 初始化播放器
     */
    private void initMediaPlayer() {
        try {
            // surfaceCreated can run again when the surface is recreated, and then the existing
            // player is reused.
            if (mMediaPlayer != null)
                return;
            ALog.innerD(TAG, "initMediaPlayer.....");
            mMediaPlayer = new MediaPlayer();
            String urlStr = mAdObject.video.url;
            mMediaPlayer.setDataSource(urlStr);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    ALog.innerD(TAG, "onPrepared.........." + currentPosition);
                    mCoverView.setVisibility(View.GONE);
                    mIsPrepare = true;
                    // The first start happens here, unless the activity paused before this, in
                    // which case videoResume does it. Later starts go through videoResume, which
                    // only acts after pauseVideo has set isPause.
                    if (!isPause && !mIsPauseBeforePrepare) {
                        videoPrepared();
                        mMediaPlayer.start();
                    }
                }
            });
            mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer) {
                    // Restarts the player after any seek that leaves it stopped.
                    if (!mMediaPlayer.isPlaying())
                        mMediaPlayer.start();
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    ALog.d(TAG, "视频播放失败" + i + "===" + i1);
                    onVideoError();
                    // Returning true stops MediaPlayer from also calling the completion listener.
                    return true;
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ALog.innerD(TAG, "onCompletion..........");
                    // From here on pauseVideo, videoResume and surfaceCreated do nothing.
                    mIsComplete = true;
                    mCoverView.setVisibility(View.VISIBLE);
                    mVoiceView.setVisibility(View.GONE);
                    // Stops the tick loop so the countdown text stays as 关闭.
                    mTimeHandler.removeCallbacksAndMessages(null);
                    mTvSkip.setVisibility(View.GONE);
                    mTvCloseTime.setText("关闭");
                    // A min_time of 0 rewards on completion; a positive min_time is rewarded from
                    // the tick once the position reaches it.
                    if (mAdObject.video.min_time == 0)
                        onAdReward();
                    AdManager.getInstance().getReporter().playEndReport();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            onVideoError();
        }
    }

    /**
     * Reports the failure and closes. mIsError stops onDestroy from sending onAdClose after
     * onAdError has already been sent.
     */
    private void onVideoError() {
        onAdError(new AdError(-1, "video player fail"));
        // The flag is set before finish, so it is already true when the later onDestroy checks it.
        mIsError = true;
        finish();
    }

    private void initVideoView() {
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // A finished video does not rebuild the player when the surface returns.
                    if (mIsComplete)
                        return;
                    initMediaPlayer();
                    // setDisplay runs after initMediaPlayer, so the player exists even on the
                    // first surface.
                    mMediaPlayer.setDisplay(holder);
                    // On the first surface this does nothing, or only clears a pre-prepare pause;
                    // on later surfaces it restarts after a real pause.
                    videoResume();
                } catch (Throwable e) {
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    private void initView() {
        mSurfaceView = findViewById(R.id.videoView);
        mCoverView = findViewById(R.id.ivCover);
        mVoiceView = findViewById(R.id.iv_voice);
        mLogoView = findViewById(R.id.ivLogo);
        mTvCloseTime = findViewById(R.id.tv_close_time);
        mTvSkip = findViewById(R.id.tvSkip);
        mLayoutJump = findViewById(R.id.layoutJump);
        mLayoutClick = findViewById(R.id.layoutClick);
        mSurfaceView.setVisibility(View.VISIBLE);
        mVoiceView.setVisibility(View.VISIBLE);
        // The jump area opens the close confirmation dialog.
        mLayoutJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCloseView();
            }
        });
        setCoverView();
        initVideoView();
        initVoiceView();
        // A tap on the click layout only notifies the listener; no navigation happens here.
        mLayoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClick();
            }
        });
    }

    private void initVoiceView() {
        setMuteIcon();
        mVoiceView.setOnClickListener(view -> onVoiceClick(view));
    }

    private void onVoiceClick(View view) {
        changeMute();
        setMuteIcon();
    }

    private void onAdClick() {
        try {
            if (AdManager.getInstance().getAdListener() != null)
                AdManager.getInstance().getAdListener().onAdClick();
        } catch (Throwable e) {
        }
    }

    private void onAdClose() {
        try {
            if (AdManager.getInstance().getAdListener() != null)
                AdManager.getInstance().getAdListener().onAdClose();
        } catch (Throwable e) {
        }
    }

    private void onAdError(AdError adError) {
        try {
            if (AdManager.getInstance().getAdListener() != null)
                AdManager.getInstance().getAdListener().onAdError(adError);
        } catch (Throwable e) {
        }
    }

    private void onAdExpose() {
        try {
            // The start-play report goes with each expose; expose is reached once per player, from
            // onPrepared or from the pre-prepare branch of videoResume, never from both.
            AdManager.getInstance().getReporter().startPlayReport();
            if (AdManager.getInstance().getAdListener() != null)
                AdManager.getInstance().getAdListener().onAdExpose();
        } catch (Throwable e) {
        }
    }

    private void onAdReward() {
        try {
            // setSkipView calls this on every tick after min_time, so the flag keeps the listener
            // to one reward.
            if (mIsReward)
                return;
            mIsReward = true;
            if (AdManager.getInstance().getAdListener() != null)
                AdManager.getInstance().getAdListener().onAdReward();
        } catch (Throwable e) {
        }
    }

    private void pauseVideo() {
        try {
            // A pause before preparation is remembered so onPrepared will not start playback while
            // the screen is in the background.
            if (!mIsPrepare)
                mIsPauseBeforePrepare = true;
            if (!mIsPrepare || mIsComplete)
                return;
            if (mMediaPlayer == null)
                return;
            // Only a playing player is paused, so a second pause, for example the dialog followed
            // by onPause, leaves isPause and the saved position as they were.
            if (mMediaPlayer.isPlaying()) {
                mTimeHandler.removeCallbacksAndMessages(null);
                mMediaPlayer.pause();
                currentPosition = mMediaPlayer.getCurrentPosition();
                ALog.innerD(TAG, "pause position:    " + currentPosition);
                AdManager.getInstance().getReporter().playPauseReport();
                isPause = true;
            }
        } catch (Throwable e) {
            ALog.innerE(TAG, e.getMessage());
        }
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            // Stops only a playing player, then releases it; nulling it lets initMediaPlayer and
            // updateTime see that no player exists.
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void setCoverView() {
        try {
            imageLoaderImp.loadImage(mAdObject.video.cover, mCoverView);
        } catch (Throwable e) {
        }
    }

    private void setMuteIcon() {
        mVoiceView.setImageDrawable(AppCompatResources.getDrawable(this, mIsMute ? R.mipmap.ad_sdk_volume_close : R.mipmap.ad_sdk_volume_open));
    }

    private void setSkipView() {
        try {
            CustomAdPosResult.VideoBean videoBean = mAdObject.video;
            // Whole seconds by integer division, for example 5999 ms gives 5; this local hides the
            // field of the same name.
            int currentPosition = mMediaPlayer.getCurrentPosition() / 1000;
            // Reward uses at-least while skip uses strictly-greater: with min_time 5, reward comes
            // at 5000 ms and the skip label at 6000 ms.
            if (videoBean.min_time > 0 && currentPosition >= videoBean.min_time)
                onAdReward();
            mTvSkip.setVisibility(videoBean.isCanSkip() && currentPosition > videoBean.min_time ? View.VISIBLE : View.GONE);
        } catch (Throwable e) {
        }
    }

    private void updateTime() {
        try {
            if (mMediaPlayer == null)
                return;
            setSkipView();
            int duration = mMediaPlayer.getDuration();
            int currentPosition = mMediaPlayer.getCurrentPosition();
            // Clamped so a position past the reported duration never shows a negative countdown.
            int disTime = duration - currentPosition;
            if (disTime < 0)
                disTime = 0;
            // For example, a duration of 30000 and a position of 12500 leave 17500 ms, shown as 17
            // 秒.
            mTvCloseTime.setText(String.format("%d 秒", disTime / 1000));
            setSkipView();
            // Float percentage: 7600 of 30000 is about 25.3, so play25Report is sent; only the
            // highest band reached is reported, on every tick while in that band.
            float value = (float) currentPosition / duration * 100;
            if (value >= 75)
                AdManager.getInstance().getReporter().play75Report();
            else if (value >= 50)
                AdManager.getInstance().getReporter().play50Report();
            else if (value >= 25)
                AdManager.getInstance().getReporter().play25Report();
        } catch (Throwable e) {
        }
    }

    /**
     * logo
     */
    private void updateLogo() {
        try {
            imageLoaderImp.loadIcon(mAdObject.getIconUrl(), mLogoView);
        } catch (Throwable e) {
        }
    }

    private void videoResume() {
        try {
            // This branch handles a pause that came before preparation: if the player is ready by
            // now it starts here, since onPrepared skipped it; if not, clearing the flag lets
            // onPrepared start it.
            if (mIsPauseBeforePrepare) {
                mIsPauseBeforePrepare = false;
                if (mIsPrepare && !mIsComplete && mMediaPlayer != null) {
                    videoPrepared();
                    mMediaPlayer.start();
                }
                return;
            }
            if (mIsPrepare && !mIsComplete) {
                // Without a prior real pause there is nothing to resume, so a resume right after
                // prepare does not start the player twice.
                if (mMediaPlayer != null && isPause) {
                    ALog.innerD(TAG, "resume position:    " + currentPosition);
                    // Restarts the tick loop that pauseVideo removed.
                    mTimeHandler.sendEmptyMessage(1);
                    mMediaPlayer.start();
                    isPause = false;
                    AdManager.getInstance().getReporter().playResumeReport();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 静音
     */
    public void muteVideo() {
        // Ignored while no player exists, so the mute state and icon stay unchanged.
        if (mMediaPlayer != null) {
            mIsMute = true;
            mMediaPlayer.setVolume(0, 0);
        }
    }

    /**
     * 取消静音
     */
    public void unmuteVideo() {
        if (mMediaPlayer != null) {
            mIsMute = false;
            // Volume is a 0 to 1 scale per channel, so 1 is full volume.
            mMediaPlayer.setVolume(1, 1);
        }
    }

    /**
     * 视频加载成功
     */
    public void videoPrepared() {
        try {
            // Starts the one-second tick loop; the cover is also hidden here because this path can
            // run from videoResume as well as from onPrepared.
            mTimeHandler.sendEmptyMessage(1);
            onAdExpose();
            mCoverView.setVisibility(View.GONE);
        } catch (Throwable e) {
        }
    }
}
