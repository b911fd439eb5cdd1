/*
 * Shows the examination record of one trajectory exception, fetched by the monitor id passed in
 * the intent, and lets the user resubmit proof images, a video and a note when the record was
 * rejected. initData asks ExceptionModel for the details, and onWaybillDetailsSuccess stores the
 * WaybillDetails, fills the fields and unlocks editing only for examine state "2". Picked photos
 * come back through onActivityResult and are uploaded through the model, and upLoadPicSuccess
 * hands each returned server path to image_select_view. The submit button builds a
 * ReqWaybillSubmit from the stored details, the image list, the note and videoUrl. On success,
 * submitSuccess posts an RxBus event, returns RESULT_OK and finishes.
 */
package com.zalravo.user.exception

import android.app.Activity
import android.content.Intent
import android.graphics.Color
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
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.ImageVideoRecyclerView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.user.exception.dialog.WaybillProveInfoVideoDialog
import com.zalravo.user.exception.model.ExceptionModel
import com.zalravo.user.exception.req.ExamineDtoBean
import com.zalravo.user.exception.req.ReqWayDetails
import com.zalravo.user.exception.req.ReqWaybillSubmit
import com.zalravo.user.exception.req.RootArrayBean
import com.zalravo.user.exception.req.WaybillDetails
import kotlinx.android.synthetic.main.order_waybill_proveinfo_details_activity.*
import java.io.File

class TrajectoryProveInfoDetailsActivity : BaseActivity<ExceptionModel>() {

    /**
     * Read from the "monitorId" extra in bindView; used both as the details query id and as the id
     * of the submit request.
     */
    private var monitorId: String? = null

    /**
     * Copied from examineDto.submitterType when details arrive and sent back unchanged with the
     * submit request; stays null until then.
     */
    private var submitterType: String? = null

    /**
     * Latest query result; the submit handler reads its rootArray and examineDto, so a tap before
     * any response treats both as absent.
     */
    private var waybillDetails: WaybillDetails? = null

    /**
     * Video URL sent on submit; the video dialog's first callback sets it and its second clears
     * it, and a rejected record prefills it with its first stored video.
     */
    private var videoUrl: String? = null
    override fun getLayout(): Int {
        return R.layout.order_waybill_proveinfo_details_activity
    }

    /**
     * Reads the monitor id, wires the note, image, video and submit listeners, and registers
     * tvVideo so its taps reach onSingleClick.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        monitorId = intent.getStringExtra("monitorId")
        initListener()

        bindClickEvent(findViewById(R.id.tvVideo))
    }

    override fun initData() {
        val requestBean = ReqWayDetails()
        requestBean.id = monitorId
        // Sends the details query keyed by monitorId; the screen's fields stay empty until the
        // response is handled.
        with(getViewModel(ExceptionModel::class.java)) { queryTrajectoryDeatils(requestBean) }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tvVideo) {
            // Position 0 is the shoot option "拍摄" and 1 the album option "相册"; the index goes
            // unchanged to the video dialog.
            ChooseDialogV1.instance(mutableListOf("拍摄", "相册"))
                .setClick { _, position ->  openVideoDialog(position)}
                .show(this)
        }
    }

    private fun openVideoDialog(position: Int) {
        // The dialog receives the current videoUrl, so reopening it shows the last choice, and
        // whatever its callbacks last reported is what submit sends.
        WaybillProveInfoVideoDialog(this@TrajectoryProveInfoDetailsActivity,getViewModel(ExceptionModel::class.java),position,videoUrl,{
            videoUrl = it
        },{
            videoUrl = null
        }).show( this@TrajectoryProveInfoDetailsActivity );
    }

    private fun initListener() {
        // LengthFilter already caps the note at 200 characters, so the counter normally stops at
        // (200/200).
        noteTv.filters = arrayOf(InputFilter.LengthFilter(200))
        noteTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.length > 200) {
                    return
                } else {
                    // For example 37 typed characters show "(37/200)".
                    sizeTv.text = "(${editable.length}/200)"
                }
            }
        })
        image_select_view.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            override fun onSelectImageClick(count: Int) {
                // Selected paths return in onActivityResult under REQUEST_PHOTO.
                ImageSelector.open(this@TrajectoryProveInfoDetailsActivity, count, true, REQUEST_PHOTO)
            }

            override fun onUpImageClick(path: String) {
                // Uploads a single path through the model; a finished upload comes back through
                // upLoadPicSuccess.
                viewModel.upLoadPic(path)
            }

            override fun onLookImageClick(datas: List<EProcessFile>, position: Int) {
                // Builds preview entries from each file's imagUrl through
                // HttpURLConfig.getUrlImage in the same order, so position still points at the
                // tapped image.
                val data = arrayListOf<EImage>()
                datas.forEach { processFile ->
                    data.add(EImage().apply {
                        this.netUrl = HttpURLConfig.getUrlImage(processFile.imagUrl)
                    })
                }
                ImagePreviewActivity.start(this@TrajectoryProveInfoDetailsActivity, data, position)
            }

            override fun onDelateClick(position: Int) {
                showDialog(
                    DialogBuilder()
                        .setMessage("确定删除当前图片吗？")
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()
                            // Removal happens only after the user confirms the dialog.
                            image_select_view.deleteImage(position)
                        }
                )
            }
        })
        image_select_view.setShowSize(10, 4)
        // Deletion starts off; onWaybillDetailsSuccess turns it back on only for a rejected
        // record.
        image_select_view.setDelete(false)
        video_select_view.mActivity = this
        // The click listener is an empty OnItemClick object, so taps on the video list trigger
        // nothing here.
        video_select_view.show(
            false,
            1,
            4,
            object : ImageVideoRecyclerView.OnItemClick {
            })
        tv_submit.setOnClickListener {
            // Only each file's imagUrl is kept, and the list is joined by
            // CollectionUtil.toCommaString into fileUrl.
            val fileList = image_select_view.getDataList()
            val list = fileList.map {
                it.imagUrl
            }
            val loginInfo = CommServer.getUserServer().login
            val request = run {
                // User type "10" and "3" each select their own endpoint path; any other type,
                // including null, falls to the carrier path.
                when {
                    TextUtils.equals("10", loginInfo.userType) -> {
                        ReqWaybillSubmit("oms-app/bossCarrier/trajectory/exception/bossCarrierExceptionOrderSubmit")
                    }

                    TextUtils.equals("3", loginInfo.userType) -> {
                        ReqWaybillSubmit("oms-app/bigCarrier/trajectory/exception/bigCarrierExceptionOrderSubmit")
                    }
                    else -> {
                        ReqWaybillSubmit("oms-app/carrier/trajectory/exception/carrierExceptionOrderSubmit")
                    }
                }
            }.apply {
                id = monitorId
                childId = loginInfo.userId
                fileUrl = CollectionUtil.toCommaString(list)
                submitterType = this@TrajectoryProveInfoDetailsActivity.submitterType
                remarks = noteTv.text.toString().trim()
                uploadType = "3"
                videoUrl = this@TrajectoryProveInfoDetailsActivity.videoUrl
            }
            // Missing details or a missing rootArray count as an empty list.
            val rootArray = waybillDetails?.rootArray ?: arrayListOf()

            // 审核未通过，且没有任何图片时，提示异常
            if (TextUtils.equals(waybillDetails?.examineDto?.examineState, "2")
                && rootArray.isEmpty()
                && TextUtils.isEmpty(CollectionUtil.toCommaString(list))
            ) {
                // When the record was rejected, had no earlier files and no new file is chosen,
                // the user is warned with the examiner's message and may go back or submit anyway;
                // all other cases submit directly.
                showDialog(
                    DialogBuilder()
                        .setTitle("异常提示")
                        .setMessage("当前材料不符合要求，请按要求重新提交。异常原因：${waybillDetails?.examineDto?.message}")
                        .setCancelTextListener("重新修改") { dialog, _ -> dialog.dismiss() }
                        .setOKTextListener("确认提交") { dialog, _ ->
                            dialog.dismiss()
                            viewModel.exceptionOrderSubmit(request)
                        }
                )
                // Returning here means the request is sent only from the dialog's confirm button,
                // never twice.
                return@setOnClickListener
            }

            viewModel.exceptionOrderSubmit(request)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PHOTO -> {
                    // Paths are first shown as uploading, then sent by uploadFiles; each finished
                    // file reaches upLoadPicSuccess.
                    val photos = ImageSelector.obtainPathResult(data)
                    image_select_view.onUpLoadStart(photos)
                    viewModel.uploadFiles(photos)

                }

            }
        }
    }


    @LiveDataMatch
    fun submitSuccess(baseRsp: BaseRsp<ResultData>) {
        // The RESULT_OK set here is what the caller of startUI receives after a successful
        // resubmission.
        RxBusEventManager.postEvent("重新提交轨迹异常证明材料成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 上传文件成功
     */
    @LiveDataMatch
    fun upLoadPicSuccess(file: File, netPath: String?) {
        // The local file is matched by absolute path so the view can attach the server path to the
        // right item.
        image_select_view.onUpLoadFileSuccess(file.absolutePath, netPath)
    }

    @LiveDataMatch("查询运单详情成功")
    fun onWaybillDetailsSuccess(baseRsp: BaseRsp<WaybillDetails>) {
        // Stored before the null check, so a response without data also clears earlier details.
        waybillDetails = baseRsp.data
        if (AnyUtil.isNull(waybillDetails)) {
            return
        }
        val examineDto: ExamineDtoBean? = waybillDetails?.examineDto
        val rootArray: List<RootArrayBean>? = waybillDetails?.rootArray
        // Turns each rootArray url into an EProcessFile for the image view; a null rootArray
        // yields an empty list.
        val list = arrayListOf<EProcessFile>()
        rootArray?.forEach {
            val processFile = EProcessFile()
            processFile.imagUrl = it.url
            list.add(processFile)
        }
        examineDto?.run {
            //填充字段
            tv_goods_number.setContent(orderId ?: "")
            // Chooses between the multi-point address rows and the single start and end fields.
            renderAddressList(this)
            tv_shipper_name.setContent(consignorCompany ?: "")
            tv_phone_number.setContent(despatchMobile ?: "")
            tv_consignor.setContent(despatchName ?: "")
            tv_exception_type.setContent(exceptionType ?: "")
            tv_handling_opinions.text = message

            //默认展示备注
            noteTv.setText(remarks)

            //材料提交方 0-默认，1-托运方，2-承运方，6-平台客服
            this@TrajectoryProveInfoDetailsActivity.submitterType = examineDto.submitterType
            // An unknown code leaves the submit party field as it was.
            if (TextUtils.equals(submitterType, "0")) {
                tv_material_submit_party.setContent("默认")
            } else if (TextUtils.equals(submitterType, "1")) {
                tv_material_submit_party.setContent("托运方")
            } else if (TextUtils.equals(submitterType, "2")) {
                tv_material_submit_party.setContent("承运方")
            } else if (TextUtils.equals(submitterType, "6")) {
                tv_material_submit_party.setContent("平台客服")
            }

            //触发节点类型为 2 时隐藏审核状态
            val isLoadNode = TextUtils.equals("2", examineDto.triggerNodeType)
            // rl_state is hidden only when the trigger node type is "2".
            ViewUtil.setVisible(rl_state, !isLoadNode)

            //审核状态 0-待审核,1-通过,2-不通过，3-审核关闭
            if (TextUtils.equals(examineDto?.examineState ?: "", "2")) {
                // A rejected record keeps the size set in initListener so more images can be
                // added; other states shrink it to the existing count, for example 3 files give
                // setShowSize(3, 4).
                image_select_view.setNewData(list)
            } else {
                image_select_view.setShowSize(list.size, 4)
                image_select_view.setNewData(list)
            }
            image_select_view.setDelete(false)
            tv_state.setTextColor(Color.parseColor("#666666"))
            // States "0", "1" and "3" show the stored video read-only through initVideoData, state
            // "2" hides it and offers tvVideo instead, and any other code only leaves the grey
            // text color.
            when (examineDto?.examineState ?: "") {
                "0" -> {
                    tv_state.text = "待审核"
                    ViewUtil.setVisible(tv_reason, false)
                    noteTv.isEnabled = false
                    initVideoData();
                }
                "1" -> {
                    tv_state.text = "审核通过"
                    ViewUtil.setVisible(tv_reason, false)
                    noteTv.isEnabled = false
                    initVideoData();
                }
                "2" -> {
                    image_select_view.setDelete(true)
                    tv_state.text = "审核未通过"
                    ViewUtil.setVisible(tv_reason, true)
                    noteTv.isEnabled = true
                    tv_reason.text = examineDto?.examineOpinion
                    appToolber.setTitle("重新提交证明材料")
                    ViewUtil.setVisible(tv_submit, true)
                    ViewUtil.setVisible(view3, true)
                    tv_state.setTextColor(Color.parseColor("#FC7D76"))
                    image_select_view.setDelete(true)
                    if (!waybillDetails?.videoList.isNullOrEmpty()) {
                        // Prefilled with the first stored video so resubmitting without a new pick
                        // still sends it.
                        this@TrajectoryProveInfoDetailsActivity.videoUrl = waybillDetails?.videoList?.get(0)?.url
                    }
                    ViewUtil.setVisible(viewVideo, false)
                    ViewUtil.setVisible(viewVideo1, false)
                    ViewUtil.setVisible(tvVideo, true)
                }
                "3" -> {
                    tv_state.text = "审核关闭"
                    // A closed record hides the submit button and locks the note.
                    ViewUtil.setVisible(tv_submit, false)
                    noteTv.isEnabled = false
                    initVideoData();
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows stored videos read-only with a limit of one, each as FileVideoData of type "2"; both
     * video sections are visible only when at least one exists.
     */
    private fun initVideoData() {
        video_select_view.setDelete(false)
        video_select_view.setMax(1)
        val data = waybillDetails?.videoList?.map {
            FileVideoData(url = it.url, type = "2")
        } ?: arrayListOf()
        video_select_view.addData(data)

        ViewUtil.setVisible(viewVideo, data.isNotEmpty())
        ViewUtil.setVisible(viewVideo1, data.isNotEmpty())
    }

    /**
     * 地址元素可能是字符串，也可能是对象
     */
    private fun renderAddressList(examineDto: ExamineDtoBean) {
        // A goods source of 4 or a multi-load/unload flag of "1" selects the multi-point layout.
        // goodsSource is read from its text, so a non-numeric value such as "" falls back to the
        // flag.
        val isMultiPoint = examineDto.goodsSource?.toString()?.toBigDecimalOrNull()?.toInt() == 4 ||
            TextUtils.equals("1", examineDto.multiLoadUnloadFlag)
        if (isMultiPoint) {
            // A null or empty list falls back to the single despatch address, and a null despatch
            // yields no entry.
            val loadList = examineDto.multiDeliverAddressList
                ?.takeIf { it.isNotEmpty() }
                ?.map { element -> toAddressText(element) }
                ?: listOfNotNull(examineDto.despatch)
            // Empty texts are dropped before numbering, so labels stay dense: if the second of
            // three entries is empty, the others become 装1 and 装2.
            val filteredLoadList = loadList.filter { it.isNotEmpty() }
            val unloadList = examineDto.multiReceiveAddressList
                ?.takeIf { it.isNotEmpty() }
                ?.map { element -> toAddressText(element) }
                ?: listOfNotNull(examineDto.deliver)
            val filteredUnloadList = unloadList.filter { it.isNotEmpty() }
            // When neither list has text, the two-field layout is used instead of an empty
            // container.
            if (filteredLoadList.isEmpty() && filteredUnloadList.isEmpty()) {
                renderSingleAddress(examineDto)
                return
            }
            tv_start_address.visibility = View.GONE
            tv_end_address.visibility = View.GONE
            // Earlier rows are removed so a repeated response does not duplicate them.
            ll_address_container.removeAllViews()
            ll_address_container.visibility = View.VISIBLE
            // 展示顺序: 装1 装2 ...
            filteredLoadList.forEachIndexed { index, text ->
                addAddressItem("装${index + 1}", text, isStart = true)
            }
            filteredUnloadList.forEachIndexed { index, text ->
                addAddressItem("卸${index + 1}", text, isStart = false)
            }
        } else {
            renderSingleAddress(examineDto)
        }
    }

    /**
     * Restores the two-field layout and clears any multi-point rows left from an earlier render.
     */
    private fun renderSingleAddress(examineDto: ExamineDtoBean) {
        ll_address_container.removeAllViews()
        ll_address_container.visibility = View.GONE
        tv_start_address.visibility = View.VISIBLE
        tv_end_address.visibility = View.VISIBLE
        tv_start_address.setContent(examineDto.despatch ?: "")
        tv_end_address.setContent(examineDto.deliver ?: "")
    }

    /**
     * Converts one address element to text: a primitive gives its string, an object gives
     * province, city and district found by pick, and null or an array gives "". For example
     * {"addrPro":"A","city":"B"} gives "AB".
     */
    private fun toAddressText(element: JsonElement?): String {
        if (element == null || element.isJsonNull) return ""
        if (element.isJsonPrimitive) return element.asString
        if (!element.isJsonObject) return ""
        val obj = element.asJsonObject
        // 优先取 addr* 字段，兼容其他别名
        val pro = pick(obj, "addrPro", "pro", "province")
        val city = pick(obj, "addrCity", "city")
        val dis = pick(obj, "addrDis", "dis", "district", "area")
        if (pro == null && city == null && dis == null) {
            val sb = StringBuilder()
            for ((k, v) in obj.entrySet()) {
                val key = k ?: ""
                // The match ignores case and any position, so keys such as "sortNo" or "addrId"
                // are skipped.
                if (key.contains("sort", true) || key.contains("id", true)) continue
                // Only string values are joined, in entry order; numbers and nested objects are
                // ignored, so {"sortNo":1,"name":"X","detail":"Y"} gives "XY".
                if (v != null && v.isJsonPrimitive && v.asJsonPrimitive.isString) {
                    sb.append(v.asString)
                }
            }
            return sb.toString()
        }
        // Missing parts add nothing, so an object with only city "B" gives "B".
        return (pro ?: "") + (city ?: "") + (dis ?: "")
    }

    /**
     * Returns the first listed key holding a primitive value; a key holding an object or array is
     * passed over for the next alias, and null comes back if none match.
     */
    private fun pick(obj: JsonObject, vararg keys: String): String? {
        for (k in keys) {
            val v = obj.get(k) ?: continue
            if (v.isJsonPrimitive) return v.asString
        }
        return null
    }

    /**
     * Inflates against the container without attaching, so the item gets
     * LinearLayout.LayoutParams, which the margin cast below relies on.
     */
    private fun addAddressItem(label: String, content: String, isStart: Boolean) {
        val itemView = LayoutInflater.from(this)
            .inflate(
                R.layout.order_waybill_proveinfo_address_item,
                ll_address_container,
                false
            )
        val labelView = itemView.findViewById<TextView>(R.id.tv_address_label)
        val typeView = itemView.findViewById<TextView>(R.id.tv_address_type)
        val contentView = itemView.findViewById<TextView>(R.id.tv_address_content)

        labelView.text = label
        labelView.setBackgroundResource(
            if (isStart) R.drawable.shape_waybill_address_label_blue
            else R.drawable.shape_waybill_address_label_green
        )
        typeView.text = if (isStart) "启运地" else "目的地"
        contentView.text = content

        // 非首行上边距
        if (ll_address_container.childCount > 0) {
            val lp = (itemView.layoutParams as LinearLayout.LayoutParams)
            lp.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics
            ).toInt()
            itemView.layoutParams = lp
        }
        ll_address_container.addView(itemView)
    }

    companion object {
        private const val MAX_FILE_SIZE: Long = 300 * 1024 * 1024
        /**
         * Request code that links ImageSelector.open to the REQUEST_PHOTO branch in
         * onActivityResult.
         */
        private const val REQUEST_PHOTO: Int = 51

        @JvmStatic
        fun startUI(activity: Activity?, monitorId: String?, requestCode: Int) {
            val intent = Intent(activity, TrajectoryProveInfoDetailsActivity::class.java)
            intent.putExtra("monitorId", monitorId)
            activity?.startActivityForResult(intent, requestCode)
        }
    }

}
