/*
 * Renders a diagnostic snapshot of the engine: SDK states, listener, invitations, flags, timers
 * and the pulling task, plus the calling thread. The caller supplies the thread and the stack
 * text. Each TiCloudRTCImpl field is read only when invoke runs, so the text shows the state at
 * logging time, not at construction.
 */
package com.sytenix.ticloudrtc

/**
 * When needPrintThreadStack is false, threadStack is never shown and a fixed note takes its place.
 */
class EngineRunningStatusText(
    private val currentThread: Thread,
    private val needPrintThreadStack: Boolean,
    private val threadStack: String
) : (() -> String) {

    override fun invoke(): String {
        // trimMargin strips each line up to its leading |. Lines of threadStack have no margin, so
        // they stay as given after the inserted newline.
        return """
               |Engine Running Status
               |
               |context: ${TiCloudRTCImpl.context}
               |
               |innerSdkState: ${TiCloudRTCImpl.innerSdkState.simpleName}
               |lastInnerSdkState: ${TiCloudRTCImpl.lastInnerSdkState.simpleName}
               |
               |rtcEventListener: ${TiCloudRTCImpl.rtcEventListener}
               |
               |localInvitation: ${TiCloudRTCImpl.localInvitation}
               |remoteInvitation: ${TiCloudRTCImpl.remoteInvitation}
               |isRtcFirstConnectNetwork: ${TiCloudRTCImpl.isRtcFirstConnectNetwork}
               |isHangupReceived: ${TiCloudRTCImpl.isHangupReceived}
               |
               |accessTokenTimer: ${TiCloudRTCImpl.accessTokenTimer}
               |accessTokenExpiresTimer: ${TiCloudRTCImpl.accessTokenExpiresTimer}
               |rtmTokenTimer: ${TiCloudRTCImpl.rtmTokenTimer}
               |isHangupReceivedTimer: ${TiCloudRTCImpl.isHangupReceivedTimer}
               |callInterruptedHangupTimer: ${TiCloudRTCImpl.callInterruptedHangupTimer}
               |
               |pulling: ${TiCloudRTCImpl.pulling}
               |pullingTask: ${TiCloudRTCImpl.pullingTask}
               |
               |current thread: ${currentThread.name}
               |current stack trace: ${if (needPrintThreadStack) "\n$threadStack" else "No need to print thread stack"}
               |
            """.trimMargin()
    }
}
