/*
 * Data holding an invite code and a QR-code share URL, plus ResultData's fields.
 */
package com.zalravo.cargo_owner.user.invitation.bean

import com.zalravo.comm.http.entity.ResultData

data class InvitationRegister(
    var inviteCode: String = "",//邀请码
    var qrCode: String = "",//二维码分享url
) : ResultData()
