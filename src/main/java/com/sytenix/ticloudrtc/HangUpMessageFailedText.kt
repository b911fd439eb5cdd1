/*
 * Builds the log text for a hangup peer message that failed to send, with the error code mapped
 * through the peer-message table.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmPeerMessageErrorToString
import io.agora.rtm.ErrorInfo

class HangUpMessageFailedText(private val errInfo: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        // If errInfo is null, the code lookup uses a null key and the description prints as null.
        return """
                    hangup rtm message send failure
                    errorCode: ${rtmPeerMessageErrorToString[errInfo?.errorCode]}
                    errorDescription: ${errInfo?.errorDescription}
                """.trimIndent()
    }
}
