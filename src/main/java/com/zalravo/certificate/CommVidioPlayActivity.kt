package com.zalravo.certificate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber

/**
 * 播放一段视频（如运单视频、面签视频），打开即播放
 */
class CommVidioPlayActivity : AbstractLifecycleActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            context ?: return
            val intent = Intent(context, CommVidioPlayActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comm_video_play_activity)
        UtilStatus.initStatus(this, -1)
        val title = intent.getStringExtra("title").orEmpty()
        findViewById<AppToolber>(R.id.appToolber)?.setTitle(title)
        findViewById<JzvdStd>(R.id.jzVideo)?.apply {
            setUp(intent.getStringExtra("url").orEmpty(), title)
            startVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
