/*
 * Adapts a SimpleExoPlayer to the UC webview MediaPlayer interface for audio. The webview drives
 * it through execute calls named by string. ExoPlayer's state callbacks are turned back into
 * onMessage events for the MediaPlayerListener. The media source is prepared directly in
 * setDataSource, so prepareAsync does nothing. A Handler polls the buffered percentage every 300
 * ms while buffering. Two flags make onPrepared and the 100% buffering event fire at most once per
 * instance.
 */
package com.alipay.mobile.nebulauc.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.alipay.mobile.nebula.util.H5Log;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerListener;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

public class ExoPlayerImpl implements Player.EventListener, MediaPlayer {
    /**
     * Stays null if creation fails in the constructor; execute then returns false for every method
     * name.
     */
    private SimpleExoPlayer mPlayer;

    private MediaPlayerListener mListener;

    private Context mContext;

    private static final String TAG = "mPaaSExoAudioPlayer";

    /**
     * Bound to the constructing thread's Looper, so that thread must have one or this initializer
     * throws before the constructor's try block runs.
     */
    private Handler mHandler = new Handler();

    /**
     * Starts at -1 so the first state reported always counts as a change.
     */
    private int mLastState = -1;

    /**
     * Milliseconds, set at the first READY only if a listener is attached by then. While it is 0,
     * seekTo rejects every position.
     */
    private long mDuration;

    private boolean mHasPrepared = false;
    private boolean mHasBufferFinished = false;

    /**
     * Any failure here is only logged, so later calls must cope with a null player.
     */
    public ExoPlayerImpl(Context context) {
        try {
            mContext = context;
            //create player
            mPlayer = ExoPlayerFactory.newSimpleInstance(context);
            mPlayer.addListener(this);
            H5Log.d(TAG, "createPlayer");
        } catch (Throwable e) {
            H5Log.e(TAG, e);
        }
    }

    @Override
    public void setListener(MediaPlayerListener mediaPlayerListener) {
        H5Log.d(TAG, "setListener");
        mListener = mediaPlayerListener;
    }

    /**
     * Dispatches on the method name. Commands return Boolean, getCurrentPosition returns the
     * position as a boxed long, and unknown names or a missing player return false.
     */
    @Override
    public Object execute(String method, int param1, int param2, Object obj) {
        // getCurrentPosition is polled often, so it is kept out of the log.
        if (!"getCurrentPosition".equals(method)) {
            H5Log.d(TAG, "execute " + method + " " + param1 + " " + param2 + " " + obj);
        }

        if (mPlayer == null) {//播放器创建失败时为空
            return false;
        }

        if ("setDataSource".equals(method)) {
            H5Log.d(TAG, "setDataSource");

            // Expects {FileDescriptor or null, Uri, header Map}. A FileDescriptor, a wrong length
            // or a non-Uri second element throws. A non-array obj is skipped and the call still
            // returns true.
            if (obj instanceof Object[]) {
                Object[] datas = (Object[]) obj;
                if (datas.length == 3) {
                    if (datas[0] instanceof FileDescriptor) {
                        throw new RuntimeException(
                                "ijk MediaPlayer doesn't support FileDescriptor");
                    }

                    if (datas[1] instanceof Uri) {
                        Uri uri = (Uri) datas[1];

                        try {
                            String desensitizeUrl = uri.toString();
                            // When a Map is passed, the Referer headers are removed from the
                            // caller's own map, not from a copy.
                            Map headers = (datas[2] instanceof Map ? (Map) datas[2] : new HashMap());
                            headers.remove("Referer");
                            headers.remove("referer");
                            String ua = (String) headers.get("User-Agent");
                            if (TextUtils.isEmpty(ua)) {
                                ua = "ucaudio";
                            }

                            // Connect and read timeouts are 8000 ms each, and true allows
                            // redirects between http and https.
                            DefaultHttpDataSourceFactory defaultDataSourceFactory = new DefaultHttpDataSourceFactory(ua, 8000, 8000, true);
                            defaultDataSourceFactory.getDefaultRequestProperties().set(headers);
                            //设置数据源
                            ProgressiveMediaSource mediaResource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri);
                            // Loading starts here. Errors while building the source are logged and
                            // swallowed, so setDataSource still returns true.
                            mPlayer.prepare(mediaResource);

                        } catch (Throwable t) {
                            H5Log.e(TAG, "setDataSource", t);
                        }
                    } else {
                        throw new RuntimeException("invalid params " + datas[1]);
                    }
                } else {
                    throw new RuntimeException("invalid data source");
                }
            }
            return true;
        } else if ("start".equals(method)) {
            H5Log.d(TAG, "start");
            mPlayer.setPlayWhenReady(true);
            return true;
        } else if ("pause".equals(method)) {
            H5Log.d(TAG, "pause");
            mPlayer.setPlayWhenReady(false);
            return true;
        } else if ("prepareAsync".equals(method)) {
            H5Log.d(TAG, "prepareAsync audio no need");
            return true;
        } else if ("seekTo".equals(method)) {
            // Seeks only within 0..duration, once duration is known. With duration 120000, seekTo
            // 130000 is logged and ignored but still returns true.
            if (param1 >= 0 && param1 <= mDuration && mDuration > 0) {
                H5Log.d(TAG, "seekTo: " + param1);
                mPlayer.seekTo(param1);
            } else {
                H5Log.d(TAG, "seekTo - invalid position: pos/duration " + param1 + "/" + mDuration);
            }
            return true;
        } else if ("getCurrentPosition".equals(method)) {
            return mPlayer.getCurrentPosition();
        } else if ("setSurface".equals(method)) {
            setSurface(null);
            return true;
        } else if ("setVolume".equals(method)) {
            // obj must be a Float array; only its first element is used as the single player
            // volume.
            Float[] volumes = (Float[]) obj;
            mPlayer.setVolume(volumes[0]);
            return true;
        } else if ("release".equals(method)) {
            H5Log.d(TAG, "release");
            // Stops the buffering poll before release so it no longer queries the player.
            mHandler.removeCallbacks(mBufferingCallback);
            mPlayer.release();
            return true;
        }

        return false;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        H5Log.d(TAG, "onPlayerStateChanged " + playWhenReady + " " + playbackState);

        // A repeated report of the same state is ignored, for example READY again after pausing,
        // but the state is still recorded below.
        if (mLastState != playbackState) { //防止重复回调
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    // Removing before posting keeps a single polling chain even if buffering is
                    // entered repeatedly.
                    mHandler.removeCallbacks(mBufferingCallback);
                    mHandler.post(mBufferingCallback);
                    break;
                case Player.STATE_READY:
                    onPrepared(mPlayer);
                    break;
                case Player.STATE_ENDED:
                    onCompletion(mPlayer);
                    break;
            }
        }
        mLastState = playbackState;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The exception's type and renderer index are sent as the what and extra values.
        onError(mPlayer, error.type, error.rendererIndex);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {
        // Each processed seek is reported to the listener as onSeekComplete.
        onSeekComplete(mPlayer);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }


    /**
     * Reports the buffered percentage, then reschedules itself every 300 ms until the percentage
     * reaches 100.
     */
    private class OnBufferingUpdate implements Runnable {
        @Override
        public void run() {
            if (mPlayer != null) {
                int percent = mPlayer.getBufferedPercentage();
                onBufferingUpdate(mPlayer, percent);
                //buffting中继续刷新buffering进度
                if (percent < 100) {
                    mHandler.postDelayed(mBufferingCallback, 300);
                } else {
                    mHandler.removeCallbacks(mBufferingCallback);
                }
            }
        }
    }

    private OnBufferingUpdate mBufferingCallback = new OnBufferingUpdate();

    /**
     * Video output is not supported; the argument is ignored and only a log line is written.
     */
    private void setSurface(Surface surface) {
        H5Log.d(TAG, "audio setSurface not support");
    }

    /**
     * The 100 value itself is still sent. After it, every later update is dropped for the life of
     * the instance, even after a seek.
     */
    public void onBufferingUpdate(ExoPlayer mp, int percent) {
        if (mHasBufferFinished) {
            return;
        }
        if (percent == 100) {
            mHasBufferFinished = true;
        }
        if (mListener == null)
            return;
        H5Log.d(TAG, "onBufferingUpdate " + percent);
        mListener.onMessage("onBufferingUpdate", percent, 0, null);
    }

    public void onCompletion(ExoPlayer mp) {
        if (mListener == null)
            return;
        H5Log.d(TAG, "onCompletion ");
        mListener.onMessage("onCompletion", 0, 0, null);
    }

    public boolean onError(ExoPlayer mp, int what, int extra) {
        if (mListener == null)
            return false;
        H5Log.d(TAG, "onError  " + what + " " + extra);
        mListener.onMessage("onError", what, extra, null);
        return true;
    }

    /**
     * Runs only on the first READY. The flag is set before the listener check, so a listener
     * attached later never receives onPrepared and mDuration stays 0.
     */
    public void onPrepared(ExoPlayer mp) {
        if (mHasPrepared) {
            return;
        }
        mHasPrepared = true;
        if (mListener == null)
            return;

        mDuration = mp.getDuration();
        H5Log.d(TAG, "onPrepared: " + mDuration);
        mListener.onMessage("onPrepared", (int) mDuration, 0, null);
    }

    public void onSeekComplete(ExoPlayer mp) {
        if (mListener == null)
            return;
        H5Log.d(TAG, "onSeekComplete");
        mListener.onMessage("onSeekComplete", 0, 0, null);
    }

    /**
     * Returns the log tag rather than any player state.
     */
    @Override
    public String toString() {
        return TAG;
    }
}
