/*
 * Binds one expired-license record into a ComCertificationForDriver row in three steps: a fixed
 * chain of common setters fills the license name, type description and title. Next, a badge and
 * right-hand action are chosen from licenseState, and last an expiry label is chosen from
 * expireFlag. The same showTitle1() result drives both the top section and the empty view, so they
 * are shown or hidden together. BaseQuickAdapter calls convert for each row it binds, and the
 * adapter keeps no state of its own.
 */
package com.zalravo.overdue.cys.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certification.widget.ComCertificationForDriver
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.showLicenseTypeDes
import com.zalravo.overdue.cyr.req.showTitle1

// 过期证件管理
class CysExpiredCertificateManagementAdapter : BaseQuickAdapter<RspQueryUserExpireLicenseB, BaseViewHolder>(R.layout.cys_expired_certificate_management_item) {

    override fun convert(helper: BaseViewHolder?, item: RspQueryUserExpireLicenseB?) {
        // A null holder or a null item makes convert return without touching the row.
        helper ?: return
        item ?: return
        val comCertificationForDriverView = helper.getView<ComCertificationForDriver>(R.id.comCertificationForDriverView)

        // Every setter returns the same view, which lets the calls chain. These values are applied
        // to every row before the state-specific branches below override the icon and the
        // right-hand text.
        comCertificationForDriverView
            .setTvTitle1(item.licenseName)
            .setIvStatusVisible(true)
            .setImgVisible2(false)
            .setCl2Bg()
            .setLicenseStatus()
            .setTvDoubt(false)
            .setGoFinishVisible(false)
            .setTvDescribe(item.showLicenseTypeDes())
            .setClTop1Visible(item.showTitle1())
            .setTvTitle(item.title)
            .setTvIsItRequiredText(null)
            .setEmptyViewVisible(item.showTitle1())

        // Each branch sets both the icon and the visibility of the icon and text, because a
        // recycled row keeps whatever the previous item set. For example, state "3" shows
        // certification_carrier_no_pass with "重新上传" and setViewBg2(), while "1" and any unmatched
        // value hide both the icon and the text.
        when (item.licenseState) {
            "0" -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_wait_perfect).setImgVisible3(true)
                    .setTvRightTextVisible(true)
                    .setTvRightText("去完善")
            }
            "3" -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_carrier_no_pass).setImgVisible3(true)
                    .setTvRightTextVisible(true)
                    .setTvRightText("重新上传").setViewBg2()
            }
            "1" -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_wait_audit).setImgVisible3(false)
                    .setTvRightTextVisible(false)
            }
            else -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_carrier_pass).setImgVisible3(false)
                    .setTvRightTextVisible(false)
            }
        }

        // For example, "1" shows "已过期" in #FF0000 and "0" shows "即将过期" in #FF7000. Any other
        // value, including a missing flag, hides the label so that a recycled row does not keep an
        // old one.
        when (item.expireFlag) {
            "1" -> {
                comCertificationForDriverView
                    .setTvExpireFlagVisible(true)
                    .setTvExpireFlagText("已过期")
                    .setTvExpireFlagColor(Color.parseColor("#FF0000"))
            }
            "0" -> {
                comCertificationForDriverView
                    .setTvExpireFlagVisible(true)
                    .setTvExpireFlagText("即将过期")
                    .setTvExpireFlagColor(Color.parseColor("#FF7000"))
            }
            else -> {
                comCertificationForDriverView
                    .setTvExpireFlagVisible(false)
            }
        }

    }
}
