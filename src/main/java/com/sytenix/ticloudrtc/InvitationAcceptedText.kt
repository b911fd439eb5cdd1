/*
 * Builds the confirmation logged after a remote invitation is accepted, naming its caller.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class InvitationAcceptedText(
    private val invitation: RemoteInvitation?
) :
    () -> String {
    override fun invoke(): String {
        // A null invitation prints null as the caller.
        return "成功接受 ${invitation?.callerId} 的会话邀请"
    }
}
