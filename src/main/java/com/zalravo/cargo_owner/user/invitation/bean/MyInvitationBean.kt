package com.zalravo.cargo_owner.user.invitation.bean

/**
 * 我邀请的一位会员
 */
class MyInvitationBean(
    // 会员类型，决定显示的认证角色
    var userType: String? = null,
    var userNm: String? = null,
    var createdTime: String? = null,
    var headUrl: String? = null
)
