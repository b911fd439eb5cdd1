/*
 * Shows one notification's detail from a JSON argument: its title, its content text with each
 * occurrence of a fixed phone number made tappable to dial it, and an optional single image that
 * opens a preview. initData hands the view to initView, which binds the views, wires the
 * evaluation button, parses the argument into detail and then fills the views. Certain template
 * ids also start SaveCoordinateLocationServer.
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
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.libtools.R
import com.zalravo.user.message.SaveCoordinateLocationServer
import com.zalravo.user.message.model.MessageMonitoringExceptionsInTransitModel
import com.zalravo.user.message.model.rsp.RspTipsDetail
import com.zalravo.user.satisfaction.SatisfactionEvaluationActivity

class CustomerSatisfactionFragment :
    AbstractLifecycleFragment<MessageMonitoringExceptionsInTransitModel>() {

    override fun getLayout(): Int = com.drasazo.zhwl_android.R.layout.user_message_customer_satisfaction
    private var mTvTitle: TextView? = null
    private var mTvMessage: TextView? = null
    private var imageSelectView: ImageSelectViewV1? = null
    private var mTvOption: TextView? = null

    override fun initData(view: View) {
        initView(view)
    }

    /**
     * Starts as an empty detail and is replaced only when the argument parses; a failed parse
     * still renders from this default.
     */
    private var detail = RspTipsDetail()

    private fun initView(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvMessage = view.findViewById(com.zalravo.comm.R.id.tv_message)
        mTvOption = view.findViewById(com.drasazo.zhwl_android.R.id.tv_option)
        imageSelectView = view.findViewById(com.example.liblease.R.id.imageSelectView)
        // The evaluation screen opens only while the fragment is attached to an activity.
        mTvOption?.setOnClickListener {
            activity?.run { SatisfactionEvaluationActivity.start(this) }
        }

        val str = arguments?.getString("data")
        // With no "data" argument, the views keep their layout contents and no image, text or
        // template handling runs.
        if (!TextUtils.isEmpty(str)) {
            JsonUtil.toJsonObject(str, RspTipsDetail::class.java)?.let {
                detail = it
            }
            mTvTitle?.text = detail.informAppTitle
            var allStr = detail.informAppContent
            // The view is display only: photo selection is disabled, so onSelectPhoto stays empty
            // and only previews react.
            imageSelectView?.canSelect = false
            imageSelectView?.listener = object : ImageSelectViewV1.Listener() {
                override fun onSelectPhoto(size: Int) {
                }

                override fun onPreviewPhoto(position: Int, data: List<EImage>) {
                    activity?.let {
                        ImagePreviewActivityV1.start(it, data, position)
                    }
                }

            }
            val url = detail.msgUrl
            // An empty msgUrl hides the image view; otherwise it shows exactly one image whose id
            // is the url.
            if (TextUtils.isEmpty(url)) {
                imageSelectView?.visibility = View.GONE
            } else {
                imageSelectView?.visibility = View.VISIBLE
                val images = ArrayList<EImage>()
                val image = EImage()
                image.imageId = url
                images.add(image)
                imageSelectView?.imgList = images
            }

            allStr = allStr ?: ""
            val splitStr = "400-000-0000"
            // Splitting on the number and rejoining puts it back between the pieces; e.g. "A" +
            // number + "B" splits into ["A", "B"] and rebuilds as "A", the clickable number, then
            // "B".
            val strs = allStr.split(splitStr)

            val content = SpannableStringBuilder()
            strs.forEach {
                // A number is inserted before a piece only when something was already appended, so
                // none is added before the first piece.
                if (content.isNotEmpty()) {
                    val clickStr = SpannableString(splitStr)
                    clickStr.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            PhoneUtil.callPhone(widget.context, splitStr)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false//去除超链接的下划线
                        }
                    }, 0, clickStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    clickStr.setSpan(// 设置文字的前景色
                        ForegroundColorSpan(Color.parseColor("#FF5086FC")),
                        0,
                        clickStr.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    content.append(clickStr)
                }
                content.append(it)
            }
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            mTvMessage?.movementMethod = LinkMovementMethod.getInstance()
            mTvMessage?.text = content
            // Template ids "272" and "273" start SaveCoordinateLocationServer with the fragment's
            // current context each time this view is set up.
            if (TextUtils.equals("272", detail.informTemplateId) || TextUtils.equals("273", detail.informTemplateId)) {
                SaveCoordinateLocationServer(context).start()
            }
        }
    }
}
