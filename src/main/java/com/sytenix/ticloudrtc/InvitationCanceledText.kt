/*
 * Builds the log line for a received cancel event on a remote invitation.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class InvitationCanceledText(
    private val invitation: RemoteInvitation?
) :
    () -> String {

    override fun invoke(): String {
        // trimIndent leaves this as one line with no surrounding blank lines.
        return """
                    收到 ${invitation?.callerId} 的取消会话邀请事件
                """.trimIndent()
    }
}
