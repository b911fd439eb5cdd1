/*
 * Shows a waybill's exception details and lets the user submit proof made of images, an optional
 * video and a remark. initData reads monitorId from the intent and asks ExceptionModel for the
 * details, and onWaybillDetailsSuccess fills the labels, seeds the image grid and keeps
 * submitterType. Picked images come back through onActivityResult, are marked as uploading in the
 * grid and are sent through the model, and upLoadPicSuccess pairs each local path with its server
 * URL. The video dialog writes videoUrl through callbacks. The submit button packs all of this
 * into a ReqWaybillSubmit, and submitSuccess returns result code 34 and closes.
 */
package com.zalravo.user.exception

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.user.exception.dialog.WaybillProveInfoVideoDialog
import com.zalravo.user.exception.model.ExceptionModel
import com.zalravo.user.exception.req.ExamineDtoBean
import com.zalravo.user.exception.req.ReqWayDetails
import com.zalravo.user.exception.req.ReqWaybillSubmit
import com.zalravo.user.exception.req.RootArrayBean
import com.zalravo.user.exception.req.WaybillDetails
import java.io.File
import com.drasazo.zhwl_android.R
import kotlinx.android.synthetic.main.order_waybill_proveinfo_activity.*

class WaybillProveInfoSubmitActivity : BaseActivity<ExceptionModel>() {

    companion object {
        /**
         * Request code passed to ImageSelector.open and matched again in onActivityResult.
         */
        private const val REQUEST_PHOTO = 50

        @JvmStatic
        fun startUI(activity: Activity?, monitorId: String?, requestCode: Int) {
            val intent = Intent(activity, WaybillProveInfoSubmitActivity::class.java)
            intent.putExtra("monitorId", monitorId)
            activity?.startActivityForResult(intent, requestCode)
        }
    }


    // Copied from examineDto when details load and sent back unchanged on submit, so it stays null
    // if details never arrive.
    private var submitterType: String? = null
    // Written only by the video dialog callbacks; null means no video is sent.
    private var videoUrl: String? = null

    override fun bindView(bundle: Bundle?) {
        UtilStatus.initStatus(this, -1)
        initListener()
        bindClickEvent(tvVideo)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // The two choices are shooting and picking from the album, and their index, 0 or 1,
        // becomes the dialog's mode.
        if (v.id == R.id.tvVideo) {
            ChooseDialogV1.instance(mutableListOf("拍摄", "相册"))
                .setClick(
                    { _: String, i: Int -> openVideoDialog(i) }
                ).show(this)
        }
    }

    override fun initData() {
        // The same monitorId is the id of the detail query and the id of the submission.
        monitorId = intent.getStringExtra("monitorId")
        val reqWayDetails = ReqWayDetails()
        reqWayDetails.id = monitorId
        getViewModel(ExceptionModel::class.java).queryWaybillDeatils(reqWayDetails)
    }

    private fun initListener() {
        // The 200-character filter already caps input, so the length check below never blocks; the
        // counter reads, for example, "(37/200)".
        noteTv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        noteTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 200) return
                sizeTv.text = "(" + s.length + "/200)"
            }
        })
        tv_submit.setOnClickListener {
            // URLs are taken from whatever is in the grid when the button is pressed and sent as
            // one comma-joined string.
            val eProcessFiles = image_select_view.dataList
            val fileUrls = eProcessFiles.map { it.imagUrl }
            val userInfo = CommServer.getUserServer().login
            val reqWaybillSubmit: ReqWaybillSubmit
            // userType "10" selects the bossCarrier path and "3" the bigCarrier path; any other
            // value, null included, falls to the carrier path, since TextUtils.equals accepts
            // nulls.
            if (TextUtils.equals("10", userInfo.userType)) {
                reqWaybillSubmit =
                    ReqWaybillSubmit("oms-app/order/bossCarrier/receiptException/exceptionOrderSubmit")
            } else if (TextUtils.equals("3", userInfo.userType)) {
                reqWaybillSubmit =
                    ReqWaybillSubmit("oms-app/order/bigCarrier/receiptException/exceptionOrderSubmit")
            } else {
                reqWaybillSubmit =
                    ReqWaybillSubmit("oms-app/order/carrier/receiptException/exceptionOrderSubmit")
            }
            reqWaybillSubmit.id = monitorId
            // childId carries the logged-in user's id, not the waybill's.
            reqWaybillSubmit.childId = userInfo.userId
            reqWaybillSubmit.fileUrl = CollectionUtil.toCommaString(fileUrls)
            reqWaybillSubmit.submitterType = submitterType
            reqWaybillSubmit.remarks = noteTv.text.toString().trim()
            // The upload type is a fixed value for every submission from this screen.
            reqWaybillSubmit.uploadType = "3"
            reqWaybillSubmit.videoUrl = videoUrl
            getViewModel(ExceptionModel::class.java).exceptionOrderSubmit(reqWaybillSubmit)
        }
        image_select_view.setOnItemSelectListener(object :
            ImageSelectProgressView.OnItemSelectListener {
            // surplus is the number of free slots left in the grid and is passed on as the
            // selector's limit.
            override fun onSelectImageClick(surplus: Int) {
                ImageSelector.open(
                    this@WaybillProveInfoSubmitActivity,
                    surplus,
                    true,
                    REQUEST_PHOTO
                )
            }

            override fun onUpImageClick(file: String) {
                getViewModel(ExceptionModel::class.java).upLoadPic(file)
            }

            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                val eImages = ArrayList<EImage>(file.size)
                file.forEach {
                    val eImage = EImage()
                    // Stored paths are turned into full image URLs for the previewer, which opens
                    // at the tapped position.
                    eImage.netUrl = HttpURLConfig.getUrlImage(it.imagUrl)
                    eImages.add(eImage)
                }
                ImagePreviewActivity.start(this@WaybillProveInfoSubmitActivity, eImages, position)
            }

            override fun onDelateClick(position: Int) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("确定删除当前图片吗？")
                // The image is removed only after the user confirms in the dialog.
                dialogBuilder.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    image_select_view.deleteImage(position)
                }
                showDialog(dialogBuilder)
            }

        })
        image_select_view.setShowSize(10, 4)
        image_select_view.setDelete(true)
    }

    private fun openVideoDialog(i: Int) {
        // The dialog receives the current videoUrl; the first callback stores a new URL and the
        // second clears it.
        WaybillProveInfoVideoDialog(this, getViewModel(ExceptionModel::class.java), i, videoUrl, {
            videoUrl = it
        }, {
            videoUrl = null
        }).show(this)
    }

    override fun getLayout(): Int {
        return R.layout.order_waybill_proveinfo_activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK
            && requestCode == REQUEST_PHOTO
        ) {
            val imgs = ImageSelector.obtainPathResult(data)
            // Entries are marked as uploading before the upload starts, so upLoadPicSuccess can
            // later find each one by its absolute path.
            image_select_view.onUpLoadStart(imgs)
            getViewModel(ExceptionModel::class.java).uploadFiles(imgs)
        }
    }

    private var monitorId: String? = null
    // Kept only for display in tv_goods_number.
    private var orderId: String? = null

    @LiveDataMatch
    fun submitSuccess(reqData: BaseRsp<ResultData>?) {
        setResult(34)
        finish()
    }

    @LiveDataMatch
    fun upLoadPicSuccess(src: File, fileUrl: String?) {
        // The grid matches the entry by absolute path, the same form passed to onUpLoadStart;
        // fileUrl may be null.
        image_select_view.onUpLoadFileSuccess(src.absolutePath, fileUrl)
    }

    @LiveDataMatch(tag = "查询运单详情成功")
    fun onWaybillDetailsSuccess(data: BaseRsp<WaybillDetails>) {
        val entity: WaybillDetails? = data.data
        // With no data the method returns early and the screen keeps its empty layout.
        if (AnyUtil.isNull(entity)) {
            return
        }
        val examineDto: ExamineDtoBean? = entity?.examineDto
        val rootArray: List<RootArrayBean>? = entity?.rootArray
        val eProcessFiles = mutableListOf<EProcessFile>()
        rootArray?.forEach {
            val eProcessFile = EProcessFile()
            eProcessFile.imagUrl = it.url
            eProcessFiles.add(eProcessFile)
        }
        // The grid is replaced only when the server sent at least one file, so an empty rootArray
        // keeps the current images.
        if (!eProcessFiles.isNullOrEmpty())
            image_select_view.setNewData(eProcessFiles)

        examineDto?.let {
            orderId = it.orderId
            tv_goods_number.setContent(orderId ?: "")
            renderAddressList(it)
            tv_shipper_name.setContent(it.consignorCompany ?: "")
            tv_phone_number.setContent(it.despatchMobile ?: "")
            tv_consignor.setContent(it.despatchName ?: "")
            tv_exception_type.setContent(it.exceptionType ?: "")
            inputHandleType.setContent(it.handleOpinion ?: "")
            // The handling-opinion row appears only when StringUtil.isTrue accepts
            // showHandleOpinion.
            ViewUtil.setVisible(inputHandleType, StringUtil.isTrue(it.showHandleOpinion))
            tv_handling_opinions.text = it.message
            // Setting the remark runs the text watcher, so the counter matches the prefilled note.
            noteTv.setText(it.remarks)
            submitterType = it.submitterType
        }
    }

    private fun renderAddressList(examineDto: ExamineDtoBean?) {
        if (examineDto == null) return

        // A null or non-numeric goodsSource (such as "") selects the single-point branch.
        val isMultiPoint = examineDto.goodsSource?.toString()?.toBigDecimalOrNull()?.toInt() == 4
        // The value is truncated to an int, so "4", 4.0 and "4.9" all count as multi-point, while
        // "5" or "abc" do not.
        if (isMultiPoint) {
            tv_start_address.visibility = View.GONE
            tv_end_address.visibility = View.GONE
            // Clearing first keeps repeated detail loads from stacking duplicate rows.
            ll_address_container.removeAllViews()
            ll_address_container.visibility = View.VISIBLE

            // A null or empty multi-point list falls back to the single despatch string, and a
            // null despatch leaves the list empty.
            val loadList = examineDto.multiDeliverAddressList
                ?.takeIf { it.isNotEmpty() }
                ?.map { item -> item.toAddressText() }
                ?: listOfNotNull(examineDto.despatch)

            val unloadList = examineDto.multiReceiveAddressList
                ?.takeIf { it.isNotEmpty() }
                ?.map { item -> item.toAddressText() }
                ?: listOfNotNull(examineDto.deliver)

            // Blank entries are dropped before indexing, so the labels stay consecutive: ["A", "",
            // "B"] gives 装1 A and 装2 B.
            loadList
                .filter { it.isNotEmpty() }
                .forEachIndexed { index, address ->
                    addAddressItem(label = "装${index + 1}", content = address, isStart = true)
                }
            unloadList
                .filter { it.isNotEmpty() }
                .forEachIndexed { index, address ->
                    addAddressItem(label = "卸${index + 1}", content = address, isStart = false)
                }
        } else {
            // Single-point mode hides the row container and uses the two fixed address fields.
            ll_address_container.removeAllViews()
            ll_address_container.visibility = View.GONE
            tv_start_address.visibility = View.VISIBLE
            tv_end_address.visibility = View.VISIBLE
            tv_start_address.setContent(examineDto.despatch ?: "")
            tv_end_address.setContent(examineDto.deliver ?: "")
        }
    }

    // A primitive is returned as its string, null and JsonNull give "", and an object is read
    // through known province, city and district keys, so {"pro":"P","addrCity":"C"} gives "PC".
    private fun JsonElement?.toAddressText(): String {
        if (this == null || isJsonNull) return ""
        if (isJsonPrimitive) return asString
        if (!isJsonObject) return ""

        val obj = asJsonObject
        val province = obj.pick("addrPro", "pro", "province")
        val city = obj.pick("addrCity", "city")
        val region = obj.pick("addrDis", "dis", "district", "area")

        // In the fallback, values are joined with no separator, in the object's entry order.
        if (province == null && city == null && region == null) {
            // No known address fields: join all string values except sort and id keys
            return obj.entrySet()
                .asSequence()
                .filter { (key, value) ->
                    !key.orEmpty().contains("sort", ignoreCase = true)
                        && !key.orEmpty().contains("id", ignoreCase = true)
                        && value.isString()
                }
                .joinToString("") { (_, value) -> value.asString }
        }

        // When only some parts are found, the rest become empty, so an object with just a city
        // yields the city alone.
        return "${province.orEmpty()}${city.orEmpty()}${region.orEmpty()}"
    }

    // The first key whose value is a JSON primitive wins; missing keys, JsonNull, arrays and
    // objects are skipped, and numbers come back as text.
    private fun JsonObject.pick(vararg keys: String): String? {
        for (key in keys) {
            val value = get(key)
            if (value != null && value.isJsonPrimitive) {
                return value.asString
            }
        }
        return null
    }

    private fun JsonElement?.isString(): Boolean {
        // Only string primitives pass, so numbers and booleans are left out of the fallback join.
        return this != null && isJsonPrimitive && asJsonPrimitive.isString
    }

    private fun addAddressItem(label: String, content: String, isStart: Boolean) {
        // Passing the parent with attach set to false gives the row LinearLayout.LayoutParams,
        // which the cast below needs.
        val item = LayoutInflater.from(this).inflate(
            R.layout.order_waybill_proveinfo_address_item,
            ll_address_container,
            false
        )
        val tvLabel = item.findViewById<TextView>(R.id.tv_address_label)
        val tvType = item.findViewById<TextView>(R.id.tv_address_type)
        val tvContent = item.findViewById<TextView>(R.id.tv_address_content)
        tvLabel.text = label
        // Loading rows get a blue label background and unloading rows a green one.
        tvLabel.setBackgroundResource(
            if (isStart) R.drawable.shape_waybill_address_label_blue else R.drawable.shape_waybill_address_label_green
        )
        tvType.text = if (isStart) "启运地" else "目的地"
        tvContent.text = content

        // Every row but the first gets a 1dp top margin, converted to pixels, so at density 3 it
        // becomes 3px.
        if (ll_address_container.childCount > 0) {
            val params = item.layoutParams as LinearLayout.LayoutParams
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            ).toInt()
            item.layoutParams = params
        }
        ll_address_container.addView(item)
    }
}
