/*
 * Runs one outgoing call over the TiCloudRTC SDK on a full-screen page. A static launcher parks a
 * call session in a companion field, and onCreate or onNewIntent takes it and starts an async
 * chain: release any previous client, fetch a RAM token through the view model, create a client
 * from token or channel values, attach an event listener and call. The companion fields
 * pendingSession, calling and activeClient are shared by every instance, so the next flow or
 * onDestroy releases a client whichever page created it. SDK events start the duration timer and
 * finish the page, while the caller's result callback reports true when call() returns and false
 * on any failure along the way.
 */
package com.zalravo.utils.netphone

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.sytenix.ticloudrtc.CreateResultCallback
import com.sytenix.ticloudrtc.DestroyResultCallback
import com.sytenix.ticloudrtc.TiCloudRTC
import com.sytenix.ticloudrtc.TiCloudRTCEventListener
import com.sytenix.ticloudrtc.bean.CallOption
import com.sytenix.ticloudrtc.bean.CreateClientOption
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.utils.NetPhoneUtils

import java.util.HashMap

/**
 * TiCloud 通道的呼叫通话页面。
 *
 * 启动流程：
 *  1. 由 [start] 把通话参数放到 [pendingSession] 后启动本 Activity
 *  2. onCreate() → startCallFlow():
 *       - 释放旧 TiCloudRTC 实例
 *       - 拉取 RAM token 登录态
 *       - new CreateClientOption() → TiCloudRTC.createClient(application, ...)
 *       - CallOption.setCallerNumber(...) → client.call(option)
 *  3. 状态变化由 TiCloudRTCEventListener 推送, 呼叫结果通过 session.result 回调
 */
class TiCloudChannelActivity : AbstractLifecycleActivity<BaseViewModel>() {

    /**
     * Keeping this state in the companion lets start() hand a session over before any instance
     * exists, and lets a later instance see the previous client.
     */
    companion object {

        /** 待启动的单次通话 session (启动后立即被消费)。 */
        @Volatile private var pendingSession: TiCloudCallSession? = null

        /**
         * Set when startCallFlow begins and cleared by failFlow, finishSafely and onDestroy;
         * onNewIntent checks it to turn away a second session while one is running.
         */
        @Volatile private var calling = false

        /**
         * Assigned only on the main thread after createClient succeeds, and set to null whenever
         * that client is being destroyed, so a stale client is not destroyed twice.
         */
        @Volatile private var activeClient: TiCloudRTC? = null

        private const val MAX_DIALPAD_INPUT = 32

        /**
         * Stores the session first and then starts the page; the session is consumed in onCreate
         * for a new instance or in onNewIntent when an existing instance receives the intent.
         */
        @JvmStatic
        fun start(
            context: Context?,
            channel: TiCloudChannel,
            effective: NetPhoneUtils.EffectiveCall,
            result: ((Boolean, String?) -> Unit)? = null
        ) {
            if (context == null) {
                result?.invoke(false, "context is null"); return
            }
            pendingSession = TiCloudCallSession(channel, effective, result)
            val intent = Intent(context, TiCloudChannelActivity::class.java)
            // A non-Activity context has no task of its own, so startActivity needs
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                // Clearing the field on failure keeps a later launch from consuming this abandoned
                // session.
                pendingSession = null
                result?.invoke(false, e.message)
            }
        }
    }


    /**
     * The session this page is serving, read by failFlow and onCallFailure to report back to the
     * caller.
     */
    private var session: TiCloudCallSession? = null

    private lateinit var ivAvatar: ImageView
    private lateinit var viewGlow: View
    private lateinit var tvDuration: TextView
    private lateinit var ivMute: ImageView
    private lateinit var ivSpeaker: ImageView

    /**
     * Both animators repeat forever, so onDestroy cancels them through this list.
     */
    private var avatarAnimators: List<ObjectAnimator> = emptyList()

    private val handler = Handler(Looper.getMainLooper())
    private var seconds = 0
    private var ticking = false
    /**
     * Each run adds one second and reposts itself 1000 ms later on the main looper until stopTimer
     * removes it; after 65 runs the label shows 01:05.
     */
    private val ticker = object : Runnable {
        override fun run() {
            seconds += 1
            tvDuration.text = formatDuration(seconds)
            handler.postDelayed(this, 1000)
        }
    }
    private var muted = false
    private var speakerOn = false

    /**
     * Views, animation and buttons are set up before the session check, so even an instance that
     * finishes at once has them bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ti_cloud_channel)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ivAvatar = findViewById(R.id.iv_avatar)
        viewGlow = findViewById(R.id.view_avatar_glow)
        tvDuration = findViewById(R.id.tv_call_duration)
        ivMute = findViewById(R.id.iv_mute)
        ivSpeaker = findViewById(R.id.iv_speaker)

        startAvatarAnimation()

        initActions()

        // Reading and then clearing makes each session single-use; a recreated instance finds null
        // and finishes straight away.
        val pending = pendingSession
        pendingSession = null
        if (pending == null) {
            finishSafely()
            return
        }
        this.session = pending
        tvDuration.text = "正在呼叫..."
        this.startCallFlow(pending)
    }

    /**
     * A new session arriving at a live page is rejected through its own callback while a call is
     * running; otherwise it replaces this.session and restarts the flow.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val pending = pendingSession
        if (pending == null) return
        pendingSession = null
        if (calling) {
            pending.result?.invoke(false, "正在通话中, 请稍候")
            return
        }
        this.session = pending
        tvDuration.text = "正在呼叫..."
        this.startCallFlow(pending)
    }

    override fun onBackPressed() {
        // 通话页屏蔽返回键
    }

    /**
     * Destroys whatever client is active, without waiting for the result, and drops every pending
     * handler callback, including the ticker.
     */
    override fun onDestroy() {
        super.onDestroy()
        calling = false
        this.stopTimer()
        this.handler.removeCallbacksAndMessages(null)
        avatarAnimators.forEach { it.cancel() }
        this.destroyClient(activeClient)
        activeClient = null
    }

    /**
     * calling is raised before any async step, so onNewIntent rejects new sessions during token
     * loading too.
     */
    private fun startCallFlow(session: TiCloudCallSession) {
        calling = true
        // 释放旧 client (异步回调), 释放完成后再拉 token, 然后再 createClient + call。
        releaseOldClient {
            fetchToken { tokenInfo ->
                if (this@TiCloudChannelActivity.isFinishing) return@fetchToken
                // A successful response with a blank token still counts as a failure, which is
                // also what lets createClientInternal dereference accessToken.
                if (tokenInfo.error != null || tokenInfo.accessToken.isNullOrBlank()) {
                    failFlow(tokenInfo.error ?: "获取 TiCloud 登录态失败: userId/accessToken 为空")
                    return@fetchToken
                }
                createClientInternal(session, tokenInfo)
            }
        }
    }

    /** 异步拉取 RAM token + enterpriseId + rtcEndpoint。 */
    private fun fetchToken(onResult: (TiCloudTokenInfo) -> Unit) {
        // Read before the request; a null userId is later passed to the SDK as an empty string.
        val userId = CommServer.getUserServer()?.login?.userId
        val vm = viewModel
        // Without a view model the result is delivered synchronously as an error.
        if (vm == null) {
            onResult(TiCloudTokenInfo(error = "TiCloud 请求环境未就绪"))
            return
        }
        vm.execute(
            ReqGetRamToken(),
            object : IResult<BaseRsp<RspRamToken>> {
                override fun onSuccess(p: BaseRsp<RspRamToken>) {
                    // A response that is not successful reports the server message, or a default
                    // text when it is null.
                    if (p.success()) {
                        onResult(
                            TiCloudTokenInfo(
                                userId = userId,
                                accessToken = p.data?.ramToken,
                                enterpriseId = p.data?.enterpriseId,
                                endpoint = p.data?.rtcEndpoint
                            )
                        )
                    } else {
                        onResult(TiCloudTokenInfo(error = p.msg ?: "获取 TiCloud 登录态失败"))
                    }
                }

                override fun onFail(p: HandleException) {
                    onResult(TiCloudTokenInfo(error = p.msg ?: "网络异常, 获取 TiCloud 登录态失败"))
                }
            }
        )
    }

    /** 异步释放旧 client, 完成后在主线程回调。 */
    private fun releaseOldClient(callback: () -> Unit) {
        // The field is cleared up front, so nothing reads a client that is being released.
        val old = activeClient
        activeClient = null
        if (old == null) {
            callback()
            return
        }
        // Success, failure and a thrown exception all continue the flow, always on the UI thread,
        // because the next steps touch views and the view model.
        fun done() { runOnUiThread { callback() } }
        try {
            old.destroyClient(object : DestroyResultCallback {
                override fun onSuccess() = done()
                override fun onFailed(errorCode: Int, errorMessage: String) = done()
            })
        } catch (_: Exception) {
            done()
        }
    }

    /** 创建 TiCloudRTC 实例, 成功后调用 doCall。 */
    private fun createClientInternal(session: TiCloudCallSession, token: TiCloudTokenInfo) {
        // Non-blank token values win, otherwise the channel's values are used; a token endpoint of
        // "" falls back to channel.endpoint.
        val endpoint = token.endpoint?.takeIf { it.isNotBlank() } ?: session.channel.endpoint
        val enterpriseId = token.enterpriseId?.takeIf { it.isNotBlank() } ?: session.channel.enterpriseId
        val createOption = CreateClientOption(
            endpoint,
            enterpriseId,
            token.userId ?: "",
            token.accessToken!!
        ).apply {
            setDebug(true)
        }

        TiCloudRTC.createClient(
            application,
            createOption,
            object : CreateResultCallback {
                // If the page is already finishing, the new client is destroyed at once and never
                // stored; otherwise it becomes activeClient, gets the listener and places the
                // call.
                override fun onSuccess(client: TiCloudRTC, data: HashMap<String, String>) {
                    runOnUiThread {
                        if (this@TiCloudChannelActivity.isFinishing) {
                            this@TiCloudChannelActivity.destroyClient(client)
                            return@runOnUiThread
                        }
                        activeClient = client
                        client.setEventListener(this@TiCloudChannelActivity.buildEventListener())
                        this@TiCloudChannelActivity.doCall(session, client)
                    }
                }

                // Creation failure reports the SDK code and message to the caller and closes the
                // page.
                override fun onFailed(errorCode: Int, errorMessage: String) {
                    runOnUiThread {
                        activeClient = null
                        failFlow("TiCloud 初始化失败($errorCode): $errorMessage")
                    }
                }
            }
        )
    }

    /** 触发 SDK call。调用结果回写到 session。
     *  主叫号优先取 phoneNum, 为空时取通道配置的 guestPhone; 服务号按线路解析。
     */
    private fun doCall(session: TiCloudCallSession, client: TiCloudRTC) {
        val effective = session.effective
        val channel = session.channel
        // The service number is chosen by the line of the effective call.
        val resolveService = channel.config.resolveServiceNumber(effective.line)


        // The caller is phoneNum unless it is null or blank, then guestPhone; with phoneNum "" and
        // no guestPhone the flow fails below.
        val callerNumber = effective.phoneNum.takeUnless { it.isNullOrBlank() } ?: channel.config.guestPhone

        if (callerNumber.isNullOrBlank()) {
            failFlow("TiCloud 通道未配置游客主叫(guestPhone), 未登录状态无法呼叫")
            return
        }

        val callOption = CallOption("01055550100", resolveService, null, effective.effectiveType.name, 1)
            .apply {
                setCallerNumber(callerNumber)
            }

        // True is reported as soon as call() returns without throwing; the connection itself is
        // signalled later by the listener, and onCallFailure can still report false afterwards.
        try {
            client.call(callOption)
            session.result?.invoke(true, null)
        } catch (e: Exception) {
            failFlow(e.message)
        }
    }

    /**
     * Common error exit: clears calling, reports false with the message and closes the page; any
     * activeClient is released in onDestroy.
     */
    private fun failFlow(error: String?) {
        calling = false
        session?.result?.invoke(false, error)
        finishSafely()
    }

    /**
     * Fire-and-forget release: callback outcomes and thrown exceptions are ignored.
     */
    private fun destroyClient(c: TiCloudRTC?) {
        if (c == null) return
        try {
            c.destroyClient(object : DestroyResultCallback {
                override fun onSuccess() {}
                override fun onFailed(errorCode: Int, errorMessage: String) {}
            })
        } catch (_: Exception) {
        }
    }


    /**
     * Every event hops to the UI thread, since each one touches views, the timer or the lifecycle.
     */
    private fun buildEventListener() = object : TiCloudRTCEventListener {
        // The call is connected, so the duration timer starts.
        override fun onCallingStart(requestUniqueId: String) {
            runOnUiThread { enterCalling() }
        }

        override fun onCallingEnd(errorCode: Int, errorMessage: String, sipCode: Int) {
            runOnUiThread { finishSafely() }
        }

        override fun onAccessTokenHasExpired() {
            // token 过期 -> 直接结束通话
            runOnUiThread {
                // The client is destroyed and dropped from activeClient before finishing, so
                // onDestroy does not destroy it a second time.
                this@TiCloudChannelActivity.destroyClient(activeClient)
                activeClient = null
                finishSafely()
            }
        }

        // Releases and clears the client before finishing, then tells the user and the caller why
        // the call failed.
        override fun onCallFailure(errorCode: Int, failureMessage: String) {
            runOnUiThread {
                this@TiCloudChannelActivity.destroyClient(activeClient)
                activeClient = null
                Toast.makeText(this@TiCloudChannelActivity, "呼叫失败: $failureMessage", Toast.LENGTH_SHORT).show()
                session?.result?.invoke(false, failureMessage)
                finishSafely()
            }
        }

        override fun onLocalHangup() {
            runOnUiThread { finishSafely() }
        }

        override fun onRemoteHangup() {
            runOnUiThread { finishSafely() }
        }
    }


    /**
     * Binds the four call buttons; the mute and speaker views are the same ones stored in
     * onCreate.
     */
    private fun initActions() {
        findViewById<View>(R.id.iv_mute).setOnClickListener { toggleMute() }
        findViewById<View>(R.id.iv_dialpad).setOnClickListener { showDialpad() }
        findViewById<View>(R.id.iv_speaker).setOnClickListener { toggleSpeaker() }
        findViewById<View>(R.id.iv_hangup).setOnClickListener { hangup() }
    }

    /**
     * The flag flips before the SDK call, so the icon follows the flag even with no client or when
     * the call throws; muted true passes false to setEnableLocalAudio.
     */
    private fun toggleMute() {
        muted = !muted
        try {
            activeClient?.setEnableLocalAudio(!muted)
        } catch (_: Exception) {
        }
        ivMute.setImageResource(if (muted) R.drawable.ic_ticloud_mic_mute else R.drawable.ic_ticloud_mic_normal)
        ivMute.setBackgroundResource(if (muted) R.drawable.bg_ticloud_btn_circle_active else R.drawable.bg_ticloud_btn_circle)
    }

    /**
     * Same pattern as toggleMute: state and icon change even if the SDK call is skipped or throws.
     */
    private fun toggleSpeaker() {
        speakerOn = !speakerOn
        try {
            activeClient?.setEnableSpeakerphone(speakerOn)
        } catch (_: Exception) {
        }
        ivSpeaker.setImageResource(if (speakerOn) R.drawable.ic_ticloud_speaker_on else R.drawable.ic_ticloud_speaker_off)
        ivSpeaker.setBackgroundResource(if (speakerOn) R.drawable.bg_ticloud_btn_circle_active else R.drawable.bg_ticloud_btn_circle)
    }

    /**
     * The page finishes whether or not the SDK hangup succeeds; a later onLocalHangup event
     * calling finishSafely again does nothing extra.
     */
    private fun hangup() {
        try {
            activeClient?.hangup()
        } catch (_: Exception) {
        }
        finishSafely()
    }

    /**
     * Opens a full-screen, dimmed dialog; each key both extends the shown digits and sends a DTMF
     * tone.
     */
    private fun showDialpad() {
        if (isFinishing) return

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_ticloud_dialpad, null)
        dialog.setContentView(dialogView)

        val tvInput = dialogView.findViewById<TextView>(R.id.tv_dialpad_input)
        val keys = listOf(
            R.id.key_1 to "1",
            R.id.key_2 to "2",
            R.id.key_3 to "3",
            R.id.key_4 to "4",
            R.id.key_5 to "5",
            R.id.key_6 to "6",
            R.id.key_7 to "7",
            R.id.key_8 to "8",
            R.id.key_9 to "9",
            R.id.key_star to "*",
            R.id.key_0 to "0",
            R.id.key_hash to "#"
        )
        keys.forEach { (id, digit) ->
            dialogView.findViewById<TextView>(id)?.setOnClickListener {
                tvInput?.let {
                    // Only the display is capped at MAX_DIALPAD_INPUT characters; a 33rd press is
                    // still sent as DTMF but not shown.
                    if (it.text.length < MAX_DIALPAD_INPUT) {
                        it.append(digit)
                    }
                }
                sendDtmf(digit)
            }
        }


        dialogView.findViewById<View>(R.id.iv_dialpad_delete)?.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is dismissed before hanging up, so it is not left open while the page
        // finishes.
        dialogView.findViewById<View>(R.id.iv_dialpad_hangup)?.setOnClickListener {
            dialog.dismiss()
            hangup()
        }

        // Touches outside the dialog do not close it, so only its own buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.FILL)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.4f)
        }
        dialog.show()
    }

    private fun sendDtmf(digit: String) {
        try {
            activeClient?.dtmf(digit)
        } catch (_: Exception) {
        }
    }


    /**
     * Ignores a call-start event that arrives after the page began finishing.
     */
    private fun enterCalling() {
        if (isFinishing) return
        startTimer()
    }

    private fun startTimer() {
        // The guard keeps a repeated onCallingStart from posting the ticker twice and doubling its
        // speed.
        if (ticking) return
        ticking = true
        seconds = 0
        tvDuration.text = formatDuration(0)
        handler.postDelayed(ticker, 1000)
    }

    private fun stopTimer() {
        ticking = false
        handler.removeCallbacks(ticker)
    }

    /**
     * Every end path goes through here; the isFinishing check lets several events call it while
     * finish() runs once.
     */
    private fun finishSafely() {
        calling = false
        stopTimer()
        if (!isFinishing) finish()
    }

    /**
     * 3725 seconds gives h=1, m=2, s=5, so "1:02:05"; 65 seconds has h=0 and gives "01:05".
     */
    private fun formatDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return if (h > 0) {
            String.format(java.util.Locale.getDefault(), "%d:%02d:%02d", h, m, s)
        } else {
            String.format(java.util.Locale.getDefault(), "%02d:%02d", m, s)
        }
    }



    /**
     * Both animators run 1400 ms, reverse and repeat forever: the avatar scales 1 to 1.08, and the
     * glow scales 0.9 to 1.12 while fading 0.45 to 1.
     */
    private fun startAvatarAnimation() {
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f)
        val breathing = ObjectAnimator.ofPropertyValuesHolder(ivAvatar, scaleX, scaleY).apply {
            duration = 1400L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
        val glowSx = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 1.12f)
        val glowSy = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 1.12f)
        val glowAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.45f, 1f)
        val glow = ObjectAnimator.ofPropertyValuesHolder(viewGlow, glowSx, glowSy, glowAlpha).apply {
            duration = 1400L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
        avatarAnimators = listOf(breathing, glow)
    }

}
