/*
 * Builds the notice that a cancel event is ignored because no invitation is being handled.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class NoSessionInvitationCanceledText(
    private val invitation: RemoteInvitation?
) :
    () -> String {
    override fun invoke(): String {
        // The caller shown is the one whose cancel was dropped.
        return "当前无会话邀请，忽略 ${invitation?.callerId} 的会话邀请取消事件"
    }
}
