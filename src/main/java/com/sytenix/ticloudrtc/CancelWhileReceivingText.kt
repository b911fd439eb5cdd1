/*
 * Builds the notice that a cancel arrived while an invitation was being received, so call setup
 * stops.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class CancelWhileReceivingText(private val invitation: RemoteInvitation?) : () -> String {

    override fun invoke(): String {
        // Both callerId placeholders read the same invitation.
        return "收到 ${invitation?.callerId} 的会话邀请时，" +
                "收到 ${invitation?.callerId} " +
                "的取消会话请求，将取消建立通话"
    }
}
