/*
 * Builds the log text for a failed acceptRemoteInvitation call, and builds it only when invoke is
 * called.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString
import io.agora.rtm.ErrorInfo

class AcceptCallFailedText(private val errInfo: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        // Every field is read through ?., so a null errInfo prints null placeholders instead of
        // throwing.
        return """
                                        acceptRemoteInvitation 调用失败
                                        errorCode: ${rtmInvitationApiCallErrorToString[errInfo?.errorCode]}
                                        errorDescription: ${errInfo?.errorDescription}
                                    """.trimIndent()
    }
}
