/*
 * Binds a vehicle that lacks a transport permit into a ComCertificationForDriver row, with the
 * plate number as the title. It first builds a styled description, "请提供", then the owner name in
 * colour, then "的道路运输经营许可证", and passes it to setTvDescribe. After the common setters and a fixed
 * title padding, licenseState picks the icon and the right-hand action. Unlike the expired-license
 * adapter, it sets no expiry label and no top section.
 */
package com.zalravo.overdue.cys.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certification.widget.ComCertificationForDriver
import com.zalravo.overdue.cyr.req.RspQueryNoTransportPermissionListB

// 无运输权证件管理
class CysNoTransportPermissionListAdapter : BaseQuickAdapter<RspQueryNoTransportPermissionListB, BaseViewHolder>(R.layout.cys_not_transport_permission_item) {

    override fun convert(helper: BaseViewHolder?, item: RspQueryNoTransportPermissionListB?) {
        helper ?: return
        item ?: return
        // The builder joins three pieces, and only the middle piece carries a span, so the fixed
        // Chinese text keeps the default colour.
        var spanString = SpannableStringBuilder()
        val orgName = "请提供"
        // The string template turns a null ownerName into the literal text "null" rather than an
        // empty string.
        val cosName = "${item.ownerName}"
        val TAX = "的道路运输经营许可证"
        spanString.append(orgName)
        val span2 = SpannableString(cosName)
        // The span covers indexes 0 up to cosName.length. A four-character name colours indexes 0
        // to 3. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of the span would take
        // the colour, but text added at its end would not.
        span2.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")),
            0,
            cosName.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanString.append(span2)
        spanString.append(TAX)

        val comCertificationForDriverView = helper.getView<ComCertificationForDriver>(R.id.comCertificationForDriverView)
        comCertificationForDriverView
            .setTvTitle1(item.plateNumber)
            .setIvStatusVisible(true)
            .setImgVisible2(false)
            .setCl2Bg()
            .setLicenseStatus()
            .setTvDoubt(false)
            .setGoFinishVisible(false)
            .setTvDescribe(spanString)
            .setTvIsItRequiredText(null)

        // setPadding takes raw pixels, not dp, so the 20 px top gap differs across screen
        // densities. It also sets the left, right and bottom padding to 0.
        comCertificationForDriverView.tvTitle.setPadding(0, 20, 0, 0)

        // States "2" and "4" show an icon and a right-hand button ("重新上传" or "去完善") with
        // setViewBg2(). States "0", "-1" and any other value leave the icon and the right-hand
        // text hidden and differ only in the image resource set.
        when (item.licenseState) {
            "0" -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_wait_audit).setImgVisible3(false)
                    .setTvRightTextVisible(false)
            }
            "2" -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_carrier_no_pass).setImgVisible3(true)
                    .setTvRightTextVisible(true)
                    .setTvRightText("重新上传").setViewBg2()
            }
            "4" -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_carrier_risk_passes).setImgVisible3(true)
                    .setTvRightTextVisible(true)
                    .setTvRightText("去完善").setViewBg2()
            }
            "-1" -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_carrier_not_uploaded).setImgVisible3(false)
                    .setTvRightTextVisible(false)
                    .setTvRightText("去完善").setViewBg2()
            }
            else -> {
                comCertificationForDriverView
                    .setImageV3(R.drawable.certification_carrier_pass).setImgVisible3(false)
                    .setTvRightTextVisible(false)
            }

        }
    }
}
