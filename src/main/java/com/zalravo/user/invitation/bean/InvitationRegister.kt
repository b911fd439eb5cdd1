/*
 * Holds an invite code, QR code and QR signature as ResultData; every field defaults to empty.
 */
package com.zalravo.user.invitation.bean

import com.zalravo.comm.http.entity.ResultData

data class InvitationRegister(
    var inviteCode: String = "",
    var qrCode: String = "",
    var qrCodeSign: String = "",
    ): ResultData()
