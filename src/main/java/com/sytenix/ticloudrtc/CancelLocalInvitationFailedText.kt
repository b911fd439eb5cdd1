/*
 * Builds the log text for a failed cancelLocalInvitation call, looking up a readable name for the
 * RTM error code.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString
import io.agora.rtm.ErrorInfo

class CancelLocalInvitationFailedText(private val errInfo: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        // trimIndent removes the shared leading spaces and the blank first and last lines, which
        // leaves three left-aligned lines.
        return """
                    cancelLocalInvitation 调用失败
                    errorCode: ${rtmInvitationApiCallErrorToString[errInfo?.errorCode]}
                    errorDescription: ${errInfo?.errorDescription}
                """.trimIndent()
    }
}
