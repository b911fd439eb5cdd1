/*
 * Fills each car-owner row from a CarOwnerBean: it registers the action buttons for child-click
 * handling, shows or hides each button from the bean's flags, and sets the name, the masked phone
 * with plate number, the tip and the avatar. fromTag comes from the secondary constructor and
 * controls only the face-direction button.
 */
package com.zalravo.user.carownerlist

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.user.carownerlist.bean.CarOwnerBean
import com.zalravo.utils.Mobileutils

class CarOwnerListAdapter() :
    BaseQuickAdapter<CarOwnerBean, BaseViewHolder>(R.layout.carowner_list_item) {

    override fun convert(helper: BaseViewHolder?, item: CarOwnerBean) {

        // Clicks on these child views go to the item child click listener of BaseQuickAdapter,
        // which the owner of the adapter sets.
        helper?.addOnClickListener(R.id.tv_relieve)?.addOnClickListener(R.id.tv_agree)
            ?.addOnClickListener(com.zalravo.pluginreact.R.id.tv_reject)
            ?.addOnClickListener(com.zalravo.comm.R.id.tv_cancel)
            ?.addOnClickListener(R.id.tv_face_direction)
            ?.addOnClickListener(com.zalravo.pluginreact.R.id.tv_look)
            ?.addOnClickListener(R.id.tv_sign_carrier)
            ?.addOnClickListener(R.id.tv_sign_look_carrier)
        // In setGone, true makes the view visible and false sets it to GONE, so each show flag
        // applies directly.
        helper?.setGone(com.zalravo.comm.R.id.tv_cancel, item.showCancelBtn)
        helper?.setGone(R.id.tv_relieve, item.showReleaseBtn)
        helper?.setGone(R.id.tv_agree, item.showAgreeBtn)
        helper?.setGone(com.zalravo.pluginreact.R.id.tv_reject, item.showRejectBtn)
        helper?.setGone(com.zalravo.pluginreact.R.id.tv_look, item.showDetailBtn)
        helper?.setGone(R.id.tv_sign_carrier, item.showSignBtn)
        helper?.setGone(R.id.tv_sign_look_carrier, item.showViewBtn)
        // The button appears only when fromTag is "3" and isException is "1"; for example, fromTag
        // "1" hides it whatever isException holds.
        if (TextUtils.equals("3", fromTag)) {
            helper?.setGone(R.id.tv_face_direction, TextUtils.equals("1", item.isException))
        } else {
            helper?.setGone(R.id.tv_face_direction, false)
        }
        helper?.setText(com.zalravo.comm.R.id.tv_name, item.carrierBossName)
        val phone = item.carrierBossMobile
        // The cell shows the masked phone, a slash and the plate number; a null plate number is
        // concatenated as the text "null".
        helper?.setText(R.id.phone_platnumber, Mobileutils.hideMobile(phone) + "/" + item.plateNumber)
        val tip = item.tip
        // An empty tip clears the text, so a recycled row never shows the previous item's tip.
        if (!TextUtils.isEmpty(tip)) {
            helper?.setText(com.example.liblease.R.id.tv_examine, tip)
        } else {
            helper?.setText(com.example.liblease.R.id.tv_examine, "")
        }

        // The cast throws if helper is null or the view is missing.
        val view = helper?.getView<ImageView>(R.id.iv_photo) as ImageView
        // Without a URL the local car icon is set directly; otherwise a circular image is loaded,
        // with the same icon as placeholder and error image.
        if (TextUtils.isEmpty(item.headUrl)) {
            view.setImageResource(com.example.liblease.R.drawable.car_icon)
        } else {
            ImgUtil.loadUrl(view, HttpURLConfig.getUrlImage(item.headUrl), Options.creator().setCircle(true).setError(com.example.liblease.R.drawable.car_icon ).setPlaceholder(com.example.liblease.R.drawable.car_icon))
        }
    }

    /**
     * The default "" matches neither "3" branch, so the face-direction button stays hidden unless
     * the secondary constructor sets this.
     */
    var fromTag: String? = ""

    constructor(fromTag: String?) : this() {
        this.fromTag = fromTag
    }

}
