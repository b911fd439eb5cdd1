/*
 * Shows one message in detail from a JSON string passed under the "data" argument, and reacts to
 * view-model results about adding a relative's bank card. initView parses that string into detail,
 * and the title, content, optional image and option button label are all filled from it. onClick
 * and the relabel check both read detail's template id. The handlers marked LiveDataMatch take
 * response objects and open dialogs through commDialog or applyRelative. The "0001" dialog calls
 * viewModel.reqRecall, and onReqRecallSuccess shows that request's result message.
 */
package com.zalravo.user.message.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.ImagePreviewActivityV1
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.libtools.R
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.bank.WisdomFamilyAddBankApplyActivity
import com.zalravo.plugin.wisdom.bank.req.RspHaveRelative
import com.zalravo.plugin.wisdom.home.WisdomManageActivity
import com.zalravo.user.message.model.MessageDetailWisdomModel
import com.zalravo.user.message.model.rsp.RspTipsDetail

@Suppress("UNCHECKED_CAST")
class MessageDetailWisdomFragment : AbstractLifecycleFragment<MessageDetailWisdomModel>(), View.OnClickListener {

    private var mTvTitle: TextView? = null
    private var mTvMessage: TextView? = null
    private var mTvOption: TextView? = null

    /**
     * Starts as an empty default, so onClick and the template checks can read it even when no
     * argument arrived or parsing returned null.
     */
    private var detail = RspTipsDetail()

    override fun initData(view: View) {
        initView(view)
    }

    private var imageSelectView: ImageSelectViewV1? = null


    private fun initView(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvMessage = view.findViewById(R.id.tv_message)
        mTvOption = view.findViewById(R.id.tv_option)
        imageSelectView = view.findViewById(R.id.imageSelectView)
        // The listener is set before any parsing, so taps always reach onClick, which acts only
        // when the template id is "254".
        mTvOption?.setOnClickListener(this)

        // Only a non-null, non-empty "data" string leads to parsing and filling the views;
        // otherwise the views keep their layout state.
        arguments?.getString("data")?.let {
            if (!TextUtils.isEmpty(it)) {
                // A null parse result leaves detail unchanged (the empty default on first setup),
                // and the texts below are still taken from it.
                JsonUtil.toJsonObject(it, RspTipsDetail::class.java)?.let {
                    detail = it
                }
                mTvTitle?.text = detail.informAppTitle
                mTvMessage?.text = detail.informAppContent

                // Display only: selection is disabled, so onSelectPhoto stays empty and taps on an
                // image only open the preview screen.
                imageSelectView?.canSelect = false
                imageSelectView?.listener = object : ImageSelectViewV1.Listener() {
                    override fun onPreviewPhoto(position: Int, data: List<EImage>) {
                        activity?.let {
                            ImagePreviewActivityV1.start(it, data, position)
                        }
                    }

                    override fun onSelectPhoto(size: Int) {

                    }
                }

                // A single image id becomes a one-element list, e.g. msgUrl "x" gives imgList
                // [EImage with imageId "x"]; a null or empty url hides the view instead.
                var msgUrl = detail.msgUrl
                if (TextUtils.isEmpty(msgUrl)) {
                    imageSelectView?.visibility = View.GONE
                } else {
                    imageSelectView?.visibility = View.VISIBLE
                    val list = arrayListOf<EImage>()
                    val e = EImage()
                    e.imageId = msgUrl
                    list.add(e)
                    imageSelectView?.imgList = list
                }

                // The same "254" check in onClick decides whether a tap on this relabelled button
                // opens WisdomManageActivity.
                if ("254" == detail.informTemplateId) {
                    mTvOption?.text = "重新申请"
                }
            }
        }
    }


    override fun onClick(v: View) {
        if ("254" == detail.informTemplateId) {
            context?.let { it1 -> WisdomManageActivity.startContentUI(it1) }
        }
    }

    @LiveDataMatch
    fun onReqRecallSuccess(data: BaseRsp<ResultData>) {
        commDialog(data.data?.resultMsg)
    }

    /**
     * On success only the result message is shown. Otherwise the nested result code is checked in
     * order: "0002" and "0003" open the materials notice with child false and true, "0007" offers
     * the bank card list, and "0001" offers a recall. Any other value falls back to the top-level
     * code and msg checks at the end.
     */
    @LiveDataMatch
    fun onHaveRelativeSuccess(data: BaseRsp<RspHaveRelative>) {
        if (data.success()) {
            commDialog(data.data?.resultMsg)
        } else {
            // TextUtils.equals treats a null resultCode as unequal to every literal, so a response
            // without data reaches the final branches.
            if (TextUtils.equals("0002", data.data?.resultCode)) {
                applyRelative(false)
            } else if (TextUtils.equals("0003", data.data?.resultCode)) {
                applyRelative(true)
            } else if (TextUtils.equals("0007", data.data?.resultCode)) {
                var builder: DialogBuilder = DialogBuilder()
                builder.setCancelable(false)
                builder.setTitle("提示")
                builder.setMessage("该用户银行卡已失效，请先删除后再添加")
                builder.setCancelText("知道了")
                builder.setOKText("去删除")
                builder.setCancelListener { di, s ->
                    di.dismiss()
                }
                builder.setOkListener { di, s ->
                    WisdomBankListActivity.startContentUI(context)
                    di.dismiss()
                }
                showDialog(builder)
            } else if (TextUtils.equals("0001", data.data?.resultCode)) {
                var builder: DialogBuilder = DialogBuilder()
                builder.setCancelable(false)
                builder.setTitle("提示")
                builder.setMessage("该用户亲人卡在审核中，是否需要撤回修改？")
                builder.setCancelText("等待审核")
                builder.setOKText("撤回修改")
                builder.setCancelListener { di, s ->
                    di.dismiss()
                }
                builder.setOkListener { di, s ->

                    viewModel?.reqRecall()//撤回
                    di.dismiss()
                }
                showDialog(builder)
            } else if (TextUtils.equals("200", data.code)) {
                commDialog(data.data?.resultMsg)
            } else {
                commDialog(data.msg)
            }
        }
    }


    /**
     * One-button notice: cancel is hidden, text is centred and OK only dismisses; msg is passed on
     * even when null.
     */
    private fun commDialog(msg: String?) {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
                .setHideCancel(true)
                .setGravity(Gravity.CENTER)
                .setOKTextColor("知道了", R.color.text_blue)
                .setOkListener { d, _ -> d.dismiss() }
        builder.setMessage(msg)
        showDialog(builder)
    }

    /**
     * Builds a multi-coloured materials notice; child is not used in the text and is only handed
     * on to WisdomFamilyAddBankApplyActivity when OK is tapped.
     */
    private fun applyRelative(child: Boolean) {
        var builder: SpannableStringBuilder = SpannableStringBuilder()
        var tipTitle = SpannableString("添加亲人银行卡申请需要以下材料及注意事项：\n\n")
        // Each piece gets a colour span over its full length before being appended, so grey body
        // text (#666666) and orange emphasis (#FB6B40) stay apart in the joined text.
        tipTitle.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, tipTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var tip1 = SpannableString("1、与本人关系为：")
        tip1.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, tip1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var ft = SpannableString("配偶")
        ft.setSpan(ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, ft.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var le = SpannableString("：结婚证，户口本，关系证明（需盖公安局公章）三者提供其一。关系证明需本人手持身份证照片。\n")
        le.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, le.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var tip2 = SpannableString("2、与本人关系为：")
        tip2.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, tip2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var ft2 = SpannableString("父母、子女、兄弟姐妹")
        ft2.setSpan(ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, ft2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var le2 = SpannableString("：户口本，关系证明（需盖公安局公章）两者提供其一。关系证明需本人手持身份证照片。\n")
        le2.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, le2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var tip3 = SpannableString("3、身份证正反面：")
        tip3.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, tip3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var ft3 = SpannableString("收款人与注册人本人的身份证正反面照片。\n")
        ft3.setSpan(ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, ft3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var le3 = SpannableString("4、银行卡：需提现亲属银行卡正面照片。")
        le3.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, le3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The append order fixes the reading order: the heading, then items 1 to 3 each as label,
        // emphasised part and body, then item 4 as one piece.
        builder.append(tipTitle).append(tip1).append(ft)
                .append(le).append(tip2).append(ft2)
                .append(le2).append(tip3).append(ft3)
                .append(le3)

        // Left-aligned because the message runs over several lines; OK dismisses first and opens
        // the apply screen only if the fragment still has an activity.
        var d = DialogBuilder()
        d.setTitle("温馨提示")
                .setHideCancel(true)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener { d, _ ->
                    d.dismiss()
                    activity?.let {
                        WisdomFamilyAddBankApplyActivity.startUI(it, child)
                    }
                }
                .setGravity(Gravity.LEFT)
        d.setMessage(builder)
        showDialog(d)
    }

    /**
     * Layout inflated by the base fragment for this screen.
     */
    override fun getLayout(): Int {
        return R.layout.user_message_detail_wisdom_fragment
    }
}
