/*
 * Shows one in-transit monitoring alert from a JSON string passed under the "data" argument, with
 * both option buttons hidden. initView parses it into detail and fills the title and the optional
 * image. It then rebuilds the content so that each occurrence of a fixed phone-number string
 * becomes a tappable span that dials it. For template ids "272" and "273" it also starts a
 * SaveCoordinateLocationServer. All of this happens once, in initData; there are no click handlers
 * or view-model callbacks.
 */
package com.zalravo.user.message.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.certificate.driver.ImagePreviewActivityV1
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.libtools.R
import com.zalravo.user.message.SaveCoordinateLocationServer
import com.zalravo.user.message.model.MessageMonitoringExceptionsInTransitModel
import com.zalravo.user.message.model.rsp.RspTipsDetail

//在途监控异常
@Suppress("UNCHECKED_CAST")
class MessageMonitoringExceptionsInTransitFragment1 : AbstractLifecycleFragment<MessageMonitoringExceptionsInTransitModel>() {

    private var mTvTitle: TextView? = null
    private var mTvMessage: TextView? = null
    private var mTvOption: TextView? = null
    private var mTvOption2: TextView? = null

    private var detail = RspTipsDetail()

    override fun initData(view: View) {
        initView(view)
    }

    private var imageSelectView: ImageSelectViewV1? = null


    private fun initView(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvMessage = view.findViewById(R.id.tv_message)
        mTvOption = view.findViewById(R.id.tv_option)
        mTvOption2 = view.findViewById(R.id.tv_option_2)
        imageSelectView = view.findViewById(R.id.imageSelectView)
        // Both option buttons start hidden, and nothing in this fragment shows them again.
        if (mTvOption != null) ViewUtil.setVisible(mTvOption!!, false)
        if (mTvOption2 != null) ViewUtil.setVisible(mTvOption2!!, false)

        arguments?.getString("data")?.let {
            if (!TextUtils.isEmpty(it)) {
                // A null parse result keeps the empty default detail, and the title and content
                // below are taken from it.
                JsonUtil.toJsonObject(it, RspTipsDetail::class.java)?.let {
                    detail = it
                }
                mTvTitle?.text = detail.informAppTitle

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

                // A single image id becomes a one-element list; a null or empty url hides the
                // image view.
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

                //把内容中的电话号码替换为可点击拨打的文本
                val builder = SpannableStringBuilder()
                // Splitting on the number gives the text between its occurrences, and the number
                // is put back as a span before every piece but the first. For example, "call N now
                // or N" splits into "call ", " now or " and "", which rebuild to the original with
                // both numbers clickable. Content without the number stays a single piece and is
                // appended unchanged.
                detail.informAppContent.split("000-000-0000").forEachIndexed { subContentIndex, subContent ->
                    if (subContentIndex > 0) {
                        val mText = SpannableString("000-000-0000")
                        mText.setSpan(object : ClickableSpan() {//拨打电话
                            override fun onClick(widget: View) {
                                PhoneUtil.callPhone(widget.context, "000-000-0000")
                            }

                            // super is not called, so neither underline nor link colour is
                            // applied; the span below alone gives the number its colour.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, 0, mText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mText.setSpan(ForegroundColorSpan(Color.parseColor("#FF5086FC")), 0, mText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.append(mText)
                    }
                    builder.append(subContent)
                }

                // ClickableSpan taps only reach onClick through LinkMovementMethod; without it the
                // number would be coloured but not tappable.
                mTvMessage?.movementMethod = LinkMovementMethod.getInstance()
                mTvMessage?.text = builder

                // For these two template ids a new SaveCoordinateLocationServer is created with
                // the fragment's context and started each time the view is set up; other ids start
                // nothing.
                when {
                    TextUtils.equals("272", detail.informTemplateId) ||
                            TextUtils.equals("273", detail.informTemplateId) -> {
                        SaveCoordinateLocationServer(context).start()
                    }
                }
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.user_message_monitoring_exceptions_in_transit_fragment
    }
}
