/*
 * Builds the log text for a failed refuseRemoteInvitation call, with the caller, the invitation
 * content and the mapped error.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString
import io.agora.rtm.ErrorInfo
import io.agora.rtm.RemoteInvitation

/**
 * invitation is non-null, so callerId is read directly. errInfo may be null, and then both error
 * lines print null.
 */
class RefuseInviteFailedText(private val invitation: RemoteInvitation, private val errInfo: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        // orEmpty turns null content into an empty line, so the layout stays the same.
        return """
                                调用 refuseRemoteInvitation 拒绝 ${invitation.callerId} 的回呼邀请失败，会话邀请内容:
                                ${invitation.content.orEmpty()}
                                errorCode: ${rtmInvitationApiCallErrorToString[errInfo?.errorCode]}
                                errorDescription: ${errInfo?.errorDescription}
                            """.trimIndent()
    }
}
