/*
 * Renders one expired or expiring license row into the shared ComCertificationForDriver widget.
 * Each call first applies the setters that every row shares, using the item's licenseName,
 * description, title and showTitle1 flag. Then licenseState picks the status icon and the
 * right-hand action text. Finally expireFlag picks the expiry badge. Because RecyclerView reuses
 * row views, each branch sets its own visibility flags explicitly so that nothing shown for an
 * earlier item stays visible.
 */
package com.zalravo.overdue.boss.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certification.widget.ComCertificationForDriver
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.showLicenseTypeDes
import com.zalravo.overdue.cyr.req.showTitle1

class BossExpiredCertificateManagementAdapter:BaseQuickAdapter<RspQueryUserExpireLicenseB,BaseViewHolder>(R.layout.boss_expired_certificate_management_item) {
    override fun convert(helper: BaseViewHolder?, item: RspQueryUserExpireLicenseB?) {
        // BaseQuickAdapter passes both arguments as nullable, so the row is left untouched when
        // either one is missing.
        if (helper == null || item == null) return

        var comCertification = helper.getView<ComCertificationForDriver>(R.id.comCertificationForDriverView)
        comCertification.setTvTitle1(item.licenseName)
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

        // Any value other than "0", "3" or "1", including null, falls to the in-effect branch. For
        // example, "0" shows the wait-perfect icon with a visible "去完善" action, and "1" sets the
        // wait-audit icon but hides both the icon and the action.
        when (item.licenseState) {
            "0" ->{//未上传
                comCertification
                    .setImageV3(R.drawable.certification_wait_perfect)
                    .setImgVisible3(true)
                    .setTvRightTextVisible(true)
                    .setTvRightText("去完善")

            }
            "3" ->{//未通过
                comCertification
                    .setImageV3(R.drawable.certification_carrier_no_pass)
                    .setImgVisible3(true)
                    .setTvRightTextVisible(true)
                    .setTvRightText("重新上传")
                    .setViewBg2()
            }
            "1" ->{//待核验
                comCertification.setImageV3(R.drawable.certification_wait_audit)
                    .setImgVisible3(false)
                    .setTvRightTextVisible(false)

            }
            else ->{//已生效
                comCertification
                    .setImageV3(R.drawable.certification_carrier_pass)
                    .setImgVisible3(false)
                    .setTvRightTextVisible(false)

            }
        }
        // Matching is on exact strings. "1" shows a red "已过期" badge, "0" shows an orange "即将过期"
        // badge, and any other value, including null, hides the badge.
        val dateStr = item.expireFlag
        if (dateStr == "1") {
            // 过期时间已超过当前时间
            comCertification.setTvExpireFlagVisible(true)
                .setTvExpireFlagText("已过期").
                    setTvExpireFlagColor(Color.parseColor("#FF0000"))
        } else if(dateStr == "0"){
            // 即将过期
            comCertification.setTvExpireFlagVisible(true)
                .setTvExpireFlagText("即将过期").
                setTvExpireFlagColor(Color.parseColor("#FF7000"))
        } else {
            // Hiding the badge here keeps a recycled row from keeping the badge of the item it
            // showed before.
            comCertification.setTvExpireFlagVisible(false)

        }
    }
}
