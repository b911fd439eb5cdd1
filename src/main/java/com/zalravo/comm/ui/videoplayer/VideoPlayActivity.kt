package com.zalravo.comm.ui.videoplayer

import android.graphics.Color
import android.os.Bundle
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.R
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber

/**
 * Plays the video whose address or file path comes in the "videoUri" extra, starting at once.
 */
class VideoPlayActivity : AbstractLifecycleActivity<BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comm_video_play_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        findViewById<AppToolber>(R.id.appToolber)?.setTitle("视频")
        // A missing extra becomes an empty address, and the player is still set up.
        val videoUri = intent.getStringExtra("videoUri").orEmpty()
        findViewById<JzvdStd>(R.id.jzVideo)?.apply {
            setUp(videoUri, "")
            startVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen releases every player; nothing here starts playback again on return.
        Jzvd.releaseAllVideos()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // a video shown full screen returns to its place first
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
