/*
 * Adapts an IjkMediaPlayer to the web core's string-dispatched MediaPlayer interface. The host
 * calls execute with a method name and packed arguments, and each name is turned into the matching
 * player call. The player's callbacks come back through the ijk listener interfaces this class
 * implements and are forwarded to the registered MediaPlayerListener as named messages. Two pieces
 * of state link the two directions: the duration captured in onPrepared, which later gates seekTo,
 * and the last reported video size, which suppresses repeated size messages.
 */
package com.alipay.mobile.nebulauc.impl;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.Surface;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerListener;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * @description: web内嵌播放器(ijk),配合uc.jar使用
 */
public class MediaPlayerImpl
        implements MediaPlayer, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "mPaaSPlayer";

    /**
     * Passed as the "fast-play" option value in the constructor; nothing in this class assigns it,
     * so the option always receives 0.
     */
    private int mFastPlay = 0;

    /**
     * Stays null until setListener is called; every callback returns early while it is null, so
     * events raised before registration are dropped.
     */
    private MediaPlayerListener mListener;

    /**
     * Stays null if construction fails before the player is created, in which case execute answers
     * FALSE for every method.
     */
    private IjkMediaPlayer mMediaPlayer;

    /**
     * Zero until onPrepared stores the player's duration, and onPrepared only does so when a
     * listener is registered; while it is zero, seekTo rejects every position.
     */
    private long mDuration;
    /**
     * Last size sent to the listener. Both start at 0, so a first report of 0x0 would be
     * suppressed, while something like 1280x720 is always sent.
     */
    private int mVideoWidth, mVideoHeight;

    /**
     * True only when GLES 3.0 is supported and the pbo_jni library loaded.
     */
    private boolean mUsePBO = false;

    /**
     * Listeners and options are all set here, before any data source is given. Every failure is
     * caught and logged, so the constructor never throws.
     */
    public MediaPlayerImpl(Context context) {
        try {
            mUsePBO = VideoUtils.supportGles30(context);
            if (mUsePBO) {
                try {
                    AppUtils.loadLibrary("pbo_jni");
                } catch (Throwable e) {
                    H5Log.e(TAG, "loadLibrary pbo_jni failed.");
                    mUsePBO = false;
                }
            }
            mMediaPlayer = new IjkMediaPlayer();
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnSeekCompleteListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate",
                    1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "mediacodec-handle-resolution-change", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast-play", mFastPlay);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "videotoolbox", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format",
                    IjkMediaPlayer.SDL_FCC_RV32);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            // With this option at 0, preparing does not begin playback; playback waits for the
            // "start" command.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "http-detect-range-support", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            // 1024 * 1024 = 1,048,576.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size",
                    1024 * 1024);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec_mpeg4", 1);
        } catch (Throwable e) {
            H5Log.e(TAG, e);
        }
    }

    @Override
    public void setListener(MediaPlayerListener listener) {
        mListener = listener;
    }

    @Override
    public Object execute(String method, int param1, int param2, Object obj) {
        // Every method except getCurrentPosition is logged.
        if (!"getCurrentPosition".equals(method)) {
            H5Log.d(TAG, "execute " + method + " " + param1 + " " + param2 + " " + obj);
        }
        if (mMediaPlayer == null)
            return Boolean.FALSE;
        // TRUE is the default answer; getCurrentPosition replaces it with the position, and
        // unknown names return FALSE from the default branch.
        Object ret = Boolean.TRUE;
        switch (method) {
            case "setDataSource":
                // obj must be a three-element array of {file descriptor or other, Uri, header
                // map}. A non-array obj is ignored, yet the call still returns TRUE.
                if (obj instanceof Object[]) {
                    Object[] args = (Object[]) obj;
                    // These checks sit outside the try, so their exceptions reach the caller
                    // instead of being logged.
                    if (args.length != 3)
                        throw new RuntimeException("invalid data source");
                    if (args[0] instanceof FileDescriptor)
                        throw new RuntimeException(
                                "ijk MediaPlayer doesn't support FileDescriptor");
                    if (!(args[1] instanceof Uri))
                        throw new RuntimeException("invalid params " + args[1]);
                    String url;
                    Uri uri = (Uri) args[1];
                    Map<String, String> headers;
                    try {
                        url = uri.toString();
                        // A Map argument is used as is, so removing the Referer entries also
                        // changes the caller's map. Both spellings are removed because map keys
                        // are case-sensitive.
                        headers = args[2] instanceof Map ? (Map<String, String>) args[2]
                                : new HashMap<>();
                        headers.remove("Referer");
                        headers.remove("referer");
                        mMediaPlayer.setDataSource(url, headers);
                    } catch (Throwable e) {
                        H5Log.e(TAG, "setDataSource", e);
                    }
                }
                break;
            case "setSurface":
                setSurface((Surface) obj);
                break;
            case "prepareAsync":
                try {
                    mMediaPlayer.prepareAsync();
                } catch (Throwable e) {
                    H5Log.e(TAG, "prepareAsync", e);
                }
                break;
            case "setVolume":
                // Expects a Float array with at least two elements, left then right.
                Float[] volumes = (Float[]) obj;
                mMediaPlayer.setVolume(volumes[0], volumes[1]);
                break;
            case "start":
                mMediaPlayer.start();
                break;
            case "pause":
                mMediaPlayer.pause();
                break;
            case "seekTo":
                // The position must lie within 0..mDuration. For example, with mDuration = 60000,
                // a param1 of 70000 is only logged, and before onPrepared every seek is rejected.
                if (param1 >= 0 && param1 <= mDuration && mDuration > 0) {
                    mMediaPlayer.seekTo(param1);
                } else {
                    H5Log.d(TAG, "seekTo - invalid position: pos/duration " + param1 + "/"
                            + mDuration);
                }
                break;
            case "getCurrentPosition":
                // Returns the player's position boxed, in place of TRUE.
                ret = mMediaPlayer.getCurrentPosition();
                break;
            case "needSurface":
                ret = Boolean.TRUE;
                break;
            case "release":
                // The surface is detached before the native player is released.
                setSurface(null);
                mMediaPlayer.release();
                break;
            default:
                return Boolean.FALSE;
        }
        return ret;
    }

    //播放器buffer出现
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        H5Log.d(TAG, "buffering: " + i);
        if (mListener == null)
            return;
        mListener.onMessage("onBufferingUpdate", i, 0, null);
    }

    //播放器播放完毕
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (mListener == null)
            return;
        mListener.onMessage("onCompletion", 0, 0, null);
    }

    //播放出错
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        if (mListener == null)
            return false;
        mListener.onMessage("onError", what, extra, null);
        return true;
    }

    //播放器准备完毕
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        if (mListener == null)
            return;
        // The (int) cast keeps the message value equal to mDuration only up to Integer.MAX_VALUE.
        mDuration = iMediaPlayer.getDuration();
        mListener.onMessage("onPrepared", (int) mDuration, 0, null);
    }

    //播放器寻址完成
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        if (mListener == null)
            return;
        mListener.onMessage("onSeekComplete", 0, 0, null);
    }

    //视频窗口大小改变（处理网页dom尺寸和视频尺寸影响视频窗口）
    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum,
                                   int sarDen) {
        if (mListener == null)
            return;
        // The sample aspect ratio is ignored; only a change in width or height produces a message.
        if (mVideoWidth != width || mVideoHeight != height) {
            mVideoWidth = width;
            mVideoHeight = height;
            mListener.onMessage("onVideoSizeChanged", width, height, null);
        }
    }

    /**
     * A null surface detaches the current one. The null check covers a player that was never
     * created.
     */
    private void setSurface(Surface surface) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    //获取context的application实例
    private static Application applicationFromContext(Context context) {
        if (context == null)
            return null;
        if (context instanceof Application)
            return (Application) context;
        if (context instanceof ContextWrapper)
            return applicationFromContext(((ContextWrapper) context).getBaseContext());
        return applicationFromContext(context.getApplicationContext());
    }

    @Override
    public String toString() {
        // The string is always just TAG.
        StringBuffer buf = new StringBuffer();

        buf.append(TAG);
        return buf.toString();
    }
}
