/*
 * Shows one in-transit exception notice and lets the user check in their current location. The
 * notice arrives as JSON under the "data" argument and is parsed into a RspTipsDetail. Its title,
 * optional single image and content are then filled in, and each hotline occurrence in the content
 * becomes a tappable link. The visible option button asks for location permission and takes one
 * location fix. It then hands the coordinates to the view model's saveCoordinate. Once the notice
 * is shown, a SaveCoordinateLocationServer is also started.
 */
package com.zalravo.user.message.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.libtools.R
import com.zalravo.user.message.SaveCoordinateLocationServer
import com.zalravo.user.message.model.MessageMonitoringExceptionsInTransitModel
import com.zalravo.user.message.model.rsp.RspTipsDetail

class MessageMonitoringExceptionsInTransitFragment2 : AbstractLifecycleFragment<MessageMonitoringExceptionsInTransitModel>() {
    //标题
    private var mTvTitle: TextView? = null

    //内容
    private var mTvMessage: TextView? = null

    //按钮1
    private var mTvOption: TextView? = null
    private var mTvOption2: TextView? = null

    //图片
    private var imageSelectView: ImageSelectViewV1? = null
    /**
     * Starts as an empty default and is replaced only when the "data" JSON parses to a non-null
     * object, so the fields below are always read from some instance.
     */
    private var detail: RspTipsDetail = RspTipsDetail()
    override fun initData(view: View) {
        initView(view)
    }


    private fun initView(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvMessage = view.findViewById(com.zalravo.comm.R.id.tv_message)
        mTvOption = view.findViewById(com.drasazo.zhwl_android.R.id.tv_option)
        mTvOption2 = view.findViewById(com.drasazo.zhwl_android.R.id.tv_option_2)
        imageSelectView = view.findViewById(com.example.liblease.R.id.imageSelectView)

        // The first option button is always hidden; only mTvOption2 is wired.
        mTvOption?.let {
            ViewUtil.setVisible(
                it, false
            )
        }
        mTvOption2?.setOnClickListener {
            // Taps after the fragment is detached do nothing.
            val context = context ?: return@setOnClickListener
            PermissionUtil.location(context, object : PermissionCallBack() {
                override fun onHasPermission() {
                    LocationUtil.getSingleLocationClient(this@MessageMonitoringExceptionsInTransitFragment2.context) {
                        // Only a non-null fix with errorCode 0 is sent; a null fix or any other
                        // code shows the retry message.
                        if (it != null && it.errorCode == 0){
                            val latitude = it.latitude.toString()
                            val longitude = it.longitude.toString()
                            val address = it.address
                            viewModel?.saveCoordinate(latitude, longitude, address)
                        } else {
                            showDialogToast("打卡失败\n请检查网络或GPS是否开启，重新打卡")
                        }
                    }
                }
            })
        }
        // Everything below runs only when a non-empty "data" string is present. Otherwise the
        // title, message and image keep their layout state and no location server is started.
        arguments?.getString("data")?.let {
            if (!TextUtils.isEmpty(it)) {
                val jsonObject = JsonUtil.toJsonObject(it, RspTipsDetail::class.java)
                if (jsonObject != null) {
                    this.detail = jsonObject
                }
                mTvTitle?.text = this.detail.informAppTitle
                val informAppContent = this.detail.informAppContent
                imageSelectView?.run {
                    // The image view is display-only; tapping an image can still preview it
                    // through the listener below.
                    canSelect = false
                }
                imageSelectView?.listener = object : ImageSelectViewV1.Listener() {
                    override fun onSelectPhoto(size: Int) {}
                    override fun onPreviewPhoto(position: Int, data: List<EImage>) {
                        // Preview is skipped if the fragment has no activity. Otherwise the full
                        // list opens at the tapped position.
                        activity?.let { it1 ->
                            ImagePreviewActivityV1.start(
                                it1,
                                data,
                                position
                            )
                        }
                    }
                }
                val msgUrl = this.detail.msgUrl
                // A notice carries at most one image; an empty msgUrl hides the view.
                if (TextUtils.isEmpty(msgUrl)) {
                    imageSelectView?.visibility = View.GONE
                } else {
                    imageSelectView?.visibility = View.VISIBLE
                    val ls: MutableList<EImage> = ArrayList()
                    val e = EImage()
                    e.imageId = msgUrl
                    ls.add(e)
                    imageSelectView?.imgList = ArrayList(ls)
                }


                // Example: "Call 400-000-0000 now" splits into ["Call ", " now"], and the loop
                // below rebuilds it as "Call ", link, " now". Content without the number yields
                // one piece and no link.
                val splits = informAppContent.split("400-000-0000")


                val spannableContent = SpannableStringBuilder()
                splits.forEachIndexed { index, it ->
                    // A link is inserted before every piece except the first, which puts one back
                    // at each split point, also where the content starts with the hotline.
                    if (index > 0) {
                        //1.创建SpannableString
                        val spannableString = SpannableString("400-000-0000")
                        //2.为SpannableString设置ClickableSpan（点击及相关属性）
                        spannableString.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                //点击的回调
                                val content = "400-000-0000"
                                val context = widget.context
                                PhoneUtil.callPhone(context, content)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // The default underline and link colour are not applied here,
                                // which is why a separate colour span is set below.
                                ds.isUnderlineText = false
                            }
                        }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF5086FC")),
                            0,
                            spannableString.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableContent.append(spannableString)
                    }
                    spannableContent.append(it)
                }
                mTvMessage?.run {
                    // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan,
                    // so the links would not dial.
                    movementMethod = LinkMovementMethod.getInstance() //设置支持超链接点击
                    text = spannableContent
                }

                // Started only after a notice has been displayed, and started again each time this
                // view is initialised.
                SaveCoordinateLocationServer(context).start()
            }
        }

    }

    override fun getLayout(): Int = com.drasazo.zhwl_android.R.layout.user_message_monitoring_exceptions_in_transit_fragment

}
