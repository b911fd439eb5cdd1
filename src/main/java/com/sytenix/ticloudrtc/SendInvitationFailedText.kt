/*
 * Builds the log text for a failed sendLocalInvitation call, with the error code mapped through
 * the invitation-call error table.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString
import io.agora.rtm.ErrorInfo

class SendInvitationFailedText(private val errInfo: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        // A null errInfo prints both lines as null. The null-safe access means a null errInfo
        // never throws.
        return """
                            sendLocalInvitation 调用失败
                            errorCode: ${rtmInvitationApiCallErrorToString[errInfo?.errorCode]}
                            errorDescription: ${errInfo?.errorDescription}
                        """.trimIndent()
    }
}
