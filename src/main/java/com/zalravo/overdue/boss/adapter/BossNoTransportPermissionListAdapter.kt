/*
 * Renders one vehicle that lacks a road transport business permit. It builds the sentence
 * "请提供<owner>的道路运输经营许可证" with only the owner name coloured. It then applies the row widget
 * setters, using plateNumber as the title and the built sentence as the description. Last, it maps
 * licenseState onto a status icon and an optional action text. Several states share one visual:
 * "0", "3", "5" and "7" all look alike, and so do "4" and "6".
 */
package com.zalravo.overdue.boss.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certification.widget.ComCertificationForDriver
import com.zalravo.overdue.cyr.req.RspQueryNoTransportPermissionListB

class BossNoTransportPermissionListAdapter() : BaseQuickAdapter<RspQueryNoTransportPermissionListB, BaseViewHolder>(R.layout.boss_not_transport_permission_item) {

    override fun convert(helper: BaseViewHolder?, item: RspQueryNoTransportPermissionListB?) {
        // Both arguments are nullable in the BaseQuickAdapter signature, so nothing is bound
        // unless both are present.
        if (helper != null && item != null) {
            val builder = SpannableStringBuilder()

            builder.append("请提供")
            // Kotlin's toString on a null value gives the text "null", so the sentence is always
            // complete.
            val spannableString = SpannableString(item.ownerName.toString())
            // The span covers [0, length) of the name alone; a name of 3 characters is coloured
            // over indices 0 to 2. With INCLUSIVE_EXCLUSIVE, text inserted at the start of the
            // span would take the colour, but text added at its end would not.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF602E")),
                0,
                spannableString.length,
                android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Appending a Spanned keeps its spans, so the colour stays on the name inside the full
            // sentence.
            builder.append(spannableString)
            builder.append("的道路运输经营许可证")

            val comCertification = helper.getView<ComCertificationForDriver>(R.id.comCertificationForDriverView)
            comCertification.setTvTitle1(item.plateNumber)
                .setIvStatusVisible(true)
                .setImgVisible2(false)
                .setCl2Bg()
                .setLicenseStatus()
                .setTvDoubt(false)
                .setGoFinishVisible(false)
                .setTvDescribe(builder)
                .setTvIsItRequiredText(null)
                .setClTop1Visible(false)
            // setPadding takes pixels, so the top gap is 20 px whatever the screen density.
            comCertification.tvTitle.setPadding(0,20,0,0)
            // Comparisons are exact string matches, and a null licenseState reaches the final
            // else, which shows the pass icon. "2" offers "重新上传", while "4" and "6" offer "去完善".
            item.licenseState.let {
                if(it == "0"){//待核验
                    comCertification
                        .setImageV3(R.drawable.certification_wait_audit)
                        .setImgVisible3(false)
                        .setTvRightTextVisible(false)
                }else if(it == "-1"){//无道路运输
                    comCertification
                        .setImageV3(R.drawable.certification_carrier_not_uploaded)
                        .setImgVisible3(false)
                        .setTvRightTextVisible(false)
                        .setTvRightText("去完善")
                        .setViewBg2()
                }else if(it =="2"){//自动审核未通过
                    comCertification
                        .setImageV3(R.drawable.certification_carrier_no_pass)
                        .setImgVisible3(true)
                        .setTvRightTextVisible(true)
                        .setTvRightText("重新上传")
                        .setViewBg2()
                }else if(it == "4"){//审核未通过
                    comCertification
                        .setImageV3(R.drawable.certification_carrier_risk_passes)
                        .setImgVisible3(true)
                        .setTvRightTextVisible(true)
                        .setTvRightText("去完善")
                        .setViewBg2()
                }else if(it == "6"){//人工审核未通过
                    comCertification
                        .setImageV3(R.drawable.certification_carrier_risk_passes)
                        .setImgVisible3(true)
                        .setTvRightTextVisible(true)
                        .setTvRightText("去完善")
                        .setViewBg2()
                }else if(it == "3"){//待核验1
                    comCertification
                        .setImageV3(R.drawable.certification_wait_audit)
                        .setImgVisible3(false)
                        .setTvRightTextVisible(false)

                }else if(it == "5"){//待核验2
                    comCertification
                        .setImageV3(R.drawable.certification_wait_audit)
                        .setImgVisible3(false)
                        .setTvRightTextVisible(false)

                }else if(it == "7"){
                    comCertification
                        .setImageV3(R.drawable.certification_wait_audit)
                        .setImgVisible3(false)
                        .setTvRightTextVisible(false)
                }else{
                    comCertification
                        .setImageV3(R.drawable.certification_carrier_pass)
                        .setImgVisible3(false)
                        .setTvRightTextVisible(false)
                }
            }
        }
    }
}
