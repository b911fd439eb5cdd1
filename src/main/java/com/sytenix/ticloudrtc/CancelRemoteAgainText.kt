/*
 * Builds the notice logged when a second cancel arrives while a cancel from the same caller is in
 * progress.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class CancelRemoteAgainText(private val invitation: RemoteInvitation?) : () -> String {

    override fun invoke(): String {
        // Both placeholders read the same invitation's callerId.
        return "在远端 ${invitation?.callerId} 取消会话邀请时，再次收到 ${invitation?.callerId} " +
                "的取消会话请求，将忽略当前取消邀请请求"
    }
}
