/*
 * Builds the confirmation logged after refuseRemoteInvitation succeeds, showing the caller and the
 * invitation content.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RefuseInviteSucceededText(private val invitation: RemoteInvitation) : () -> String {
    override fun invoke(): String {
        // Null content becomes an empty line through orEmpty, so a null never appears in the text.
        return """
                                调用 refuseRemoteInvitation 成功拒绝 ${invitation.callerId} 的会话邀请. 会话邀请内容：
                                ${invitation.content.orEmpty()}
                            """.trimIndent()
    }
}
