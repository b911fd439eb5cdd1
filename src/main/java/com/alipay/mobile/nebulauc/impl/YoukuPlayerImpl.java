/*
 * Adapts a Youku BasePlayerImpl to the web core's string-dispatched MediaPlayer interface. In
 * execute, setDataSource builds a PlayVideoInfo from the URL, and prepareAsync hands it to
 * playVideo. The player's events arrive through the overridden SimplePlayerEventListener methods
 * and reach the registered MediaPlayerListener as named messages. Shared state links the steps:
 * mDuration from onPrepared gates seekTo, and mIsSeeking makes one onSeekComplete message per
 * accepted seek. onError reuses mVideoInfo and mPlayerConfig to restart playback with software
 * decoding after a hardware-decode error.
 */
package com.alipay.mobile.nebulauc.impl;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.video.utils.YoukuProxyInitUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerListener;
import com.youku.playerservice.BasePlayerImpl;
import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.SimplePlayerEventListener;
import com.youku.playerservice.UpsCacheManager;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.util.Callable;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: web内嵌播放器,配合uc.jar使用
 * 优酷播放器版本
 */
public class YoukuPlayerImpl extends SimplePlayerEventListener implements MediaPlayer {
    private static final String TAG = "mPaaSPlayer";
    private int mFastPlay = 0;

    private MediaPlayerListener mListener;

    /**
     * Volatile because setSurface reads it from a runnable on a non-main thread.
     */
    private volatile BasePlayerImpl mMediaPlayer = null;

    private long mDuration;

    private int mVideoWidth, mVideoHeight;

    private boolean mUsePBO = false;

    /**
     * The same object is given to the player in the constructor; onError later turns its
     * hardware-decode flag off.
     */
    private PlayerConfig mPlayerConfig;

    /**
     * Null until setDataSource builds it. prepareAsync plays it, and the hardware-decode recovery
     * in onError replays it.
     */
    private PlayVideoInfo mVideoInfo;

    static {
        // Runs once when the class loads, before any instance is constructed.
        YoukuProxyInitUtil.initProxy();
    }

    /**
     * The user agent has the form "AlipayPlayerSdk;<versionName>;Android;<release>;<model>", and
     * an empty versionName gives "AlipayPlayerSdk;;Android;...". Hardware decoding starts enabled;
     * onError may switch it off. Failures are caught and logged, and mMediaPlayer then stays null.
     */
    public YoukuPlayerImpl(Context context) {
        try {

            String versionName = getVersionName();
            String userAgent = "AlipayPlayerSdk;" + versionName;
            userAgent += ";" + "Android;";
            userAgent += Build.VERSION.RELEASE + ";";
            userAgent += Build.MODEL;

            //builder
            mPlayerConfig = new PlayerConfig()
                    .setCCode("01010112")       // set ccode
                    .setVerName("1.0.0")            // set verName
                    .setUserAgent(userAgent)        // set userAgent

                    .setOsVersion(versionName)      // set osVersion
                    .setDynamicProperties(getUserInfoCallable());   // set dynamicProperties
            mPlayerConfig.setUseHardwareDecode(true);
            mMediaPlayer = new BasePlayerImpl(context, mPlayerConfig);
            mMediaPlayer.setEnableLocalStorage(true);
            mMediaPlayer.addPlayEventListener(this);
        } catch (Throwable e) {
            H5Log.e(TAG, e);
        }
    }

    /**
     * The callable returns an empty string for any params.
     */
    public static Callable<String> getUserInfoCallable() {
        return new Callable<String>() {

            @Override
            public String call(String params) {
                return "";
            }
        };
    }


    /**
     * Reads the host app's versionName from the package manager and returns an empty string if the
     * lookup throws.
     */
    private static String getVersionName() {
        String versionName = "";
        try {
            Application application = LauncherApplicationAgent.getInstance().getApplicationContext();
            PackageInfo info = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void setListener(MediaPlayerListener listener) {
        mListener = listener;
    }

    @Override
    public Object execute(String method, int param1, int param2, Object obj) {
        if (!"getCurrentPosition".equals(method)) {
            H5Log.d(TAG, "execute " + method + " " + param1 + " " + param2 + " " + obj);
        }
        // A player that was never created makes every method return FALSE.
        if (mMediaPlayer == null)
            return Boolean.FALSE;
        Object ret = Boolean.TRUE;
        switch (method) {
            case "setDataSource":
                // Argument checks match MediaPlayerImpl: a three-element array with a Uri second,
                // and the Referer headers stripped. The headers are not otherwise used here.
                if (obj instanceof Object[]) {
                    Object[] args = (Object[]) obj;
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
                        headers = args[2] instanceof Map ? (Map<String, String>) args[2]
                                : new HashMap<>();
                        headers.remove("Referer");
                        headers.remove("referer");

                        mVideoInfo = new PlayVideoInfo();
                        mVideoInfo.setRequestQuality(2);
                        mVideoInfo.setVid(url);
                        if (url.startsWith("http") || url.startsWith("rtmp") || url.startsWith("/") || url.startsWith("artp")) {
                            mVideoInfo.setPlayDirectly(true);
                            if (url.startsWith("http")) {
                                mVideoInfo.setWrapUrlToM3U8(true);
                            } else {
                                mVideoInfo.setWrapUrlToM3U8(false);
                            }
                            mVideoInfo.setUrl(url);
                        }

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
                    // Pausing right after playVideo means nothing plays until "start" arrives. If
                    // setDataSource never built mVideoInfo, the resulting failure is caught and
                    // logged.
                    mMediaPlayer.playVideo(mVideoInfo);
                    mMediaPlayer.pause();
                } catch (Throwable e) {
                    H5Log.e(TAG, "prepareAsync", e);
                }
                break;
            case "setVolume":
                Float[] volumes = (Float[]) obj;
                // Only the first element is used, because this player takes a single volume value.
                mMediaPlayer.setVolume(volumes[0]);
                break;
            case "start":
                mMediaPlayer.start();
                break;
            case "pause":
                mMediaPlayer.pause();
                break;
            case "seekTo":
                if (param1 >= 0 && param1 <= mDuration && mDuration > 0) {
                    mMediaPlayer.seekTo(param1);
                    // The flag is raised only for seeks that pass the range check, so a rejected
                    // seek never produces onSeekComplete.
                    mIsSeeking = true;
                } else {
                    H5Log.d(TAG, "seekTo - invalid position: pos/duration " + param1 + "/"
                            + mDuration);
                }
                break;
            case "getCurrentPosition":
                ret = mMediaPlayer.getCurrentPosition();
                break;
            case "needSurface":
                ret = Boolean.TRUE;
                break;
            case "release":
                // setSurface ignores a null surface, so this call makes no change on the player.
                setSurface(null);
                mMediaPlayer.release();
                mMediaPlayer.destroy();
                break;
            default:
                return Boolean.FALSE;
        }
        return ret;
    }

    //优酷播放器当前播放进度返回
    public void onCurrentPositionUpdate(final int position, int percent) {
        H5Log.d(TAG, "onCurrentPositionUpdate, currentPosition=" + position + ", buffer="
                + percent);
        if (mIsSeeking) {
            mIsSeeking = false;
            onSeekComplete();
        }
    }

    //优酷播放完毕
    public void onCompletion(android.media.MediaPlayer mp) {
        H5Log.w(TAG, "onCompletion, mPlayer=" + mp);
        // Forwards to the no-argument onCompletion, which handles the listener check.
        onCompletion();
    }

    //优酷播放器准备
    public void onPreparing() {
        H5Log.w(TAG, "onPreparing");
        if (mListener == null) {
            return;
        }
        mListener.onMessage("onPreparing", 0, 0, null);
    }

    //优酷播放器准备完毕
    public void onPrepared(android.media.MediaPlayer mp) {
        if (mListener == null)
            return;
        // The duration is read from mMediaPlayer and written back into its video info as an int,
        // then sent as the message value.
        mDuration = mMediaPlayer.getDuration();
        mMediaPlayer.getVideoInfo().setDuration((int) mDuration);
        mListener.onMessage("onPrepared", (int) mDuration, 0, null);
    }

    //播放器seek
    public void onSeekComplete(android.media.MediaPlayer mp) {
        // Reports only if onCurrentPositionUpdate has not already done so, and clears the flag
        // either way.
        H5Log.w(TAG, "onSeekComplete, mp=" + mp);
        if (mIsSeeking) {
            onSeekComplete();
        }
        mIsSeeking = false;
    }

    //优酷播放器视频buffer
    @Override
    public void onBufferingUpdate(android.media.MediaPlayer mediaPlayer, int percent) {
        // The base implementation still runs before the percent goes to the listener.
        super.onBufferingUpdate(mediaPlayer, percent);
        if (mListener == null)
            return;
        mListener.onMessage("onBufferingUpdate", percent, 0, null);
    }

    //优酷播放器loading出现
    @Override
    public void onStartLoading() {
        // Loading start and end are sent to the listener as "onBufferStart" and "onBufferStop".
        super.onStartLoading();
        if (mListener == null)
            return;
        mListener.onMessage("onBufferStart", 0, 0, null);
    }

    //优酷播放器loading消失
    @Override
    public void onEndLoading(Object tag) {
        super.onEndLoading(tag);
        if (mListener == null)
            return;
        mListener.onMessage("onBufferStop", 0, 0, null);
    }

    //播放器播放完毕
    public void onCompletion() {
        if (mListener == null)
            return;
        mListener.onMessage("onCompletion", 0, 0, null);
    }

    //优酷播放器播放出错
    public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
        H5Log.e(TAG, "onError, mp=" + mp + ", what=" + what + ", extra=" + extra);
        // Hardware-decode path: the three extra codes differ only in logging, except the
        // dequeueBuffer case, which stores the current position in mVideoInfo so the replay
        // resumes there. Decoding then switches to software and mVideoInfo plays again, and the
        // listener is not told. Because the flag is now false, a second error of this kind takes
        // the general path.
        if (mPlayerConfig.isUseHardwareDecode() && what == 30000) {
            if (extra == 16001) {
                H5Log.e(TAG, "onError in HWDec configureVideo, switch To Software-Decoder");

            } else if (extra == 16005) {
                H5Log.e(TAG, "onError in HWDec OOM, switch To Software-Decoder");
            } else if (extra == 16002) {
                H5Log.e(TAG, "onError in HWDec dequeueBuffer, switch To Software-Decoder");
                int position = mMediaPlayer.getCurrentPosition();
                mVideoInfo.setPoint(position);
            }
            mPlayerConfig.setUseHardwareDecode(false);
            mMediaPlayer.stop();
            mPlayerConfig.setUseHardwareDecode(false);
            mMediaPlayer.playVideo(mVideoInfo);
            return true;
        }
        // General path: the cached entry for the vid is dropped before the error is forwarded.
        // true is returned even when no listener exists.
        UpsCacheManager.removeCache(mVideoInfo.getVid());
        onError(what, extra);
        return true;
    }

    /**
     * Collects the "pay" and "trial" objects from the "data" node of the player's raw UPS JSON
     * into a local object; parse failures are only logged. The request error code is then sent as
     * both what and extra.
     */
    public void onGetVideoInfoFailed(VideoRequestError error) {
        H5Log.e(TAG, "onGetVideoInfoFailed, code=" + error.getErrorCode() + ", msg=" + error.getCodeMsg());
        JSONObject data = new JSONObject();
        try {
            String videoInfo = mMediaPlayer.getVideoInfo().getUpsRawData();
            if (!TextUtils.isEmpty(videoInfo)) {
                JSONObject videoObject = JSON.parseObject(videoInfo);
                JSONObject dataObject = videoObject.getJSONObject("data");
                if (dataObject != null) {
                    //会员信息
                    JSONObject payObject = dataObject.getJSONObject("pay");
                    if (payObject != null) {
                        data.put("pay", payObject);
                    }
                    //试播信息
                    JSONObject trialObject = dataObject.getJSONObject("trial");
                    if (trialObject != null) {
                        data.put("trial", trialObject);
                    }
                }
            }
        } catch (Exception e) {
            H5Log.e(TAG, e);
        }


        int errCode = error.getErrorCode();
        onError(errCode, errCode);
    }

    /**
     * 播放器出错
     */
    public boolean onError(int what, int extra) {
        if (mListener == null)
            return false;
        mListener.onMessage("onError", what, extra, null);
        return true;
    }

    /**
     * Set by an accepted seekTo and cleared by whichever of onCurrentPositionUpdate or
     * onSeekComplete(mp) runs first.
     */
    private boolean mIsSeeking = false;

    //播放器寻址完成
    public void onSeekComplete() {
        if (mListener == null)
            return;
        mListener.onMessage("onSeekComplete", 0, 0, null);
    }

    //视频窗口大小改变（处理网页dom尺寸和视频尺寸影响视频窗口）
    public void onVideoSizeChanged(android.media.MediaPlayer mp, int width, int height) {
        H5Log.e(TAG, "onVideoSizeChanged, after switch_definition, mp=" + mp  + ", dimension=" + width + "x" + height);
        if (mListener == null)
            return;
        // As in MediaPlayerImpl, only a change from the last sent size reaches the listener.
        if (mVideoWidth != width || mVideoHeight != height) {
            mVideoWidth = width;
            mVideoHeight = height;
            mListener.onMessage("onVideoSizeChanged", width, height, null);
        }
    }

    private void setSurface(final Surface surface) {
        if (mMediaPlayer != null) {
            // The surface is applied on a non-main thread. The runnable re-checks mMediaPlayer
            // when it runs, and a null surface produces no call.
            H5Utils.runNotOnMain("URGENT", new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayer != null && surface != null) {
                        mMediaPlayer.setPlayerSurface(surface, null, true);
                    }
                }
            });
        }
    }


    @Override
    public String toString() {
        // The string is always just TAG.
        StringBuffer buf = new StringBuffer();

        buf.append(TAG);
        return buf.toString();
    }
}
