/*
 * Builds the notice that an incoming cancel is ignored because a remote cancel is already in
 * progress.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class CancelRemoteWhileCancelingText(private val invitation: RemoteInvitation?) : () -> String {

    override fun invoke(): String {
        // The first callerId comes from the invitation held in TiCloudRTCImpl, and the second from
        // the cancel just received.
        return "在远端 ${TiCloudRTCImpl.remoteInvitation?.callerId} 取消会话邀请时，" +
                "收到 ${invitation?.callerId} " +
                "的取消会话请求，将忽略当前取消邀请请求 "
    }
}
