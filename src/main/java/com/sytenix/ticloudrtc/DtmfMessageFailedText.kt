/*
 * Builds the log text for a DTMF peer message that failed to send, naming the error through the
 * peer-message error table.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmPeerMessageErrorToString
import io.agora.rtm.ErrorInfo

class DtmfMessageFailedText(private val errInfo: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        // This text uses the peer-message table, not the invitation-call table that the invitation
        // failure texts use.
        return """
                            dtmf rtm message send failure
                            errorCode: ${rtmPeerMessageErrorToString[errInfo?.errorCode]}
                            errorDescription: ${errInfo?.errorDescription}
                        """.trimIndent()
    }
}
