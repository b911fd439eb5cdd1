/*
 * Builds the notice that a cancel from a caller is ignored while that caller's invitation is being
 * rejected.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class CancelWhileRejectingText(private val invitation: RemoteInvitation?) : () -> String {

    override fun invoke(): String {
        // Both placeholders read the one invitation passed in.
        return "在拒绝 ${invitation?.callerId} 的会话邀请时，收到 ${invitation?.callerId} " +
                "的取消会话请求，将忽略当前取消邀请请求"
    }
}
