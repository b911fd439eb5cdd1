/*
 * Binds one invited user per list row: nickname, creation time, avatar, and a role label chosen
 * from the userType code. Every view call is null-safe, so a null helper does nothing, and a null
 * item writes null text and a null image URL.
 */
package com.zalravo.user.invitation

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.cargo_owner.user.invitation.bean.MyInvitationBean
import com.zalravo.comm.utils.imgloader.ImgUtil

class MyInvitationAdapter : BaseQuickAdapter<MyInvitationBean, BaseViewHolder>(
    R.layout.user_myinvitation_item
) {
    override fun convert(helper: BaseViewHolder?, item: MyInvitationBean?) {
        val userType = item?.userType

        helper?.setText(R.id.tv_invitation_nickname, item?.userNm)
        helper?.setText(R.id.tv_invitation_time, item?.createdTime)
        helper?.getView<ImageView>(R.id.iv_invitation_user_icon)?.let {
            ImgUtil.loadUrl(it, item?.headUrl)
        }

        // Codes "1" through "16" each set a fixed label for a certified or pending role. Any other
        // value, including null, sets nothing. In that case the role view keeps whatever text it
        // already had, which may be a label from a previously bound row.
        when (userType) {
            "1" -> helper?.setText(R.id.tv_invitation_role, "已认证货主")
            "2" -> helper?.setText(R.id.tv_invitation_role, "已认证个体司机")
            "3" -> helper?.setText(R.id.tv_invitation_role, "已认证物流企业")
            "4" -> helper?.setText(R.id.tv_invitation_role, "已认证个体船舶会员")
            "5" -> helper?.setText(R.id.tv_invitation_role, "已认证单位船舶会员")
            "6" -> helper?.setText(R.id.tv_invitation_role, "待认证货主")
            "7" -> helper?.setText(R.id.tv_invitation_role, "待认证个体司机")
            "8" -> helper?.setText(R.id.tv_invitation_role, "待认证船舶会员")
            "9" -> helper?.setText(R.id.tv_invitation_role, "已认证经纪人")
            "10" -> helper?.setText(R.id.tv_invitation_role, "已认证车老板")
            "11" -> helper?.setText(R.id.tv_invitation_role, "待认证物流企业")
            "12" -> helper?.setText(R.id.tv_invitation_role, "待认证车老板")
            "13" -> helper?.setText(R.id.tv_invitation_role, "已认证加盟商")
            "14" -> helper?.setText(R.id.tv_invitation_role, "待认证加盟商")
            "15" -> helper?.setText(R.id.tv_invitation_role, "个体编外")
            "16" -> helper?.setText(R.id.tv_invitation_role, "企业编外")
        }

    }
}
