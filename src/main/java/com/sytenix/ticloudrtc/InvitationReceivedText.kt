/*
 * Builds the log text for a received remote invitation, showing the caller, a readable name for
 * its state and its raw content.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmRemoteInvitationStateToString
import io.agora.rtm.RemoteInvitation

class InvitationReceivedText(
    private val invitation: RemoteInvitation?
) : () -> String {

    override fun invoke(): String {
        // trimIndent runs after interpolation. Multi-line content whose lines are indented less
        // than the template lowers the common indent, so the other lines keep part of their
        // spaces.
        return """
                    收到 ${invitation?.callerId} 的会话邀请
                    
                    会话邀请状态: ${rtmRemoteInvitationStateToString[invitation?.state]}
                    
                    会话邀请内容: 
                    ${invitation?.content}
                """.trimIndent()
    }
}
