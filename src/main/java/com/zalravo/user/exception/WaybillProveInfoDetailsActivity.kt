/*
 * Shows a waybill exception record loaded by monitorId and, when its review state is "2", lets the
 * user resubmit proof images, one video and a remark. bindView reads the id and wires the
 * listeners, and initData requests the details. The @LiveDataMatch methods handle the view model's
 * replies: onWaybillDetailsSuccess fills the form, picks a layout per examineState, and stores
 * waybillDetails, submitterType and videoUrl. The submit handler later reads those fields to build
 * ReqWaybillSubmit. Picked photos return through onActivityResult and are uploaded by the view
 * model, and addresses render either as one start/end row or as numbered load and unload stops.
 */
package com.zalravo.user.exception

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.isNull
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.ImageVideoRecyclerView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.user.exception.dialog.WaybillProveInfoVideoDialog
import com.zalravo.user.exception.model.ExceptionModel
import com.zalravo.user.exception.req.ExamineDtoBean
import com.zalravo.user.exception.req.ReqWayDetails
import com.zalravo.user.exception.req.ReqWaybillSubmit
import com.zalravo.user.exception.req.RootArrayBean
import com.zalravo.user.exception.req.WaybillDetails
import java.io.File
import com.zalravo.comm.CommServer

/**
 * 异常提交
 */
class WaybillProveInfoDetailsActivity : BaseActivity<ExceptionModel>() {

    /**
     * Record id taken from the launching intent; used as the query id in initData and as the
     * submission id, and null if the extra is absent.
     */
    private var monitorId: String? = null
    /**
     * Null until onWaybillDetailsSuccess runs; the submit handler reads its examineDto and
     * rootArray to decide whether to warn before submitting.
     */
    private var waybillDetails: WaybillDetails? = null
    /**
     * Video sent with the submission: prefilled from the first videoList entry in state "2", then
     * replaced or cleared by the video dialog callbacks.
     */
    private var videoUrl: String? = null
    /**
     * 材料提交方
     */
    private var submitterType: String? = null

    /**
     * The id read here is what initData and the submit handler send; tvVideo goes through
     * bindClickEvent so its taps reach onSingleClick.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        monitorId = intent.getStringExtra("monitorId")
        this.initListener()
        this.bindClickEvent(findViewById<TextView>(R.id.tvVideo))
    }

    override fun initData() {
        // run returns the same ReqWayDetails after setting its id, so the request is built inline.
        viewModel.queryWaybillDeatils(ReqWayDetails().run {
            id = monitorId
            this
        })
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvVideo -> {
                // The chosen position (0 for 拍摄, 1 for 相册, by list order) is passed on as the
                // video dialog's mode.
                ChooseDialogV1.instance(mutableListOf("拍摄", "相册"))
                    .setClick { value, position ->
                        openVideoDialog(position)
                    }
                    .show(this)
            }
        }
    }

    /**
     * The current videoUrl is handed in so the dialog can start from it; the first callback stores
     * a newly chosen url and the second clears it, and whichever value is left goes into the next
     * submission.
     */
    private fun openVideoDialog(position: Int) {
        // 拍摄或选择视频
        WaybillProveInfoVideoDialog(this, viewModel, position,videoUrl,{
            // 选择视频回调
            videoUrl = it

        },{
           // 删除
            videoUrl = null
        }).show(this)
    }

    private fun initListener() {

        // The length filter caps the remark at 200 characters, matching the counter's denominator.
        findViewById<android.widget.EditText>(R.id.noteTv).filters =
            arrayOf(android.text.InputFilter.LengthFilter(200))
        findViewById<android.widget.EditText>(R.id.noteTv).addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Refreshes the counter, e.g. a 37-character remark shows "(37/200)"; it also runs
            // when onWaybillDetailsSuccess calls setText, so loaded remarks update the count.
            override fun afterTextChanged(s: android.text.Editable) {
                if (s.length > 200) {
                    return
                }
                findViewById<TextView>(R.id.sizeTv).text = "(" + s.length + "/200)"
            }
        })
        findViewById<ImageSelectProgressView>(R.id.image_select_view).setOnItemSelectListener(
            object : ImageSelectProgressView.OnItemSelectListener {
                override fun onSelectImageClick(surplus: Int) {
                    // surplus is passed as the picker's count limit; the picked paths come back in
                    // onActivityResult under REQUEST_PHOTO.
                    ImageSelector.open(this@WaybillProveInfoDetailsActivity, surplus, true, REQUEST_PHOTO)
                }

                override fun onUpImageClick(file: String) {
                    viewModel.upLoadPic(file)
                }

                // Each item's imagUrl is turned into a full URL through HttpURLConfig, and the
                // preview opens at the tapped position.
                override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                    val pictureList = ArrayList<EImage>(file.size)
                    file.forEach {
                        val eImage = EImage()
                        val urlImage = HttpURLConfig.getUrlImage(it.imagUrl)
                        eImage.netUrl = urlImage
                        pictureList.add(eImage)
                    }
                    ImagePreviewActivity.start(this@WaybillProveInfoDetailsActivity, pictureList, position)
                }

                // Removal happens only after the user confirms; the dialog is dismissed before the
                // image at position is deleted.
                override fun onDelateClick(position: Int) {

                    val builder = DialogBuilder().apply {
                        setMessage("确定删除当前图片吗？")
                        setOkListener { dialog, _ ->
                            dialog.dismiss()
                            findViewById<ImageSelectProgressView>(R.id.image_select_view).deleteImage(position)
                        }
                    }
                    showDialog(builder)
                }
            })

        // These starting settings change after loading: states other than "2" call setShowSize
        // with the loaded image count, and setDelete becomes true only in state "2".
        findViewById<ImageSelectProgressView>(R.id.image_select_view).setShowSize(10, 4)
        findViewById<ImageSelectProgressView>(R.id.image_select_view).setDelete(false)

        // The activity is assigned before show is called on the video list.
        findViewById<ImageVideoRecyclerView>(R.id.video_select_view).mActivity = this
        findViewById<ImageVideoRecyclerView>(R.id.video_select_view).show(
            false, 1, 4,
            object : ImageVideoRecyclerView.OnItemClick {
            })

        /**
         * 提交
         */
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Image urls in display order; they are joined by CollectionUtil.toCommaString into
            // fileUrl and also checked when deciding on the warning dialog.
            val list =
                findViewById<ImageSelectProgressView>(R.id.image_select_view).dataList.map { it.imagUrl }

            // userType selects the endpoint path: "10" uses bossCarrier, "3" uses bigCarrier, and
            // any other value, null included, uses carrier.
            val userInfo = CommServer.getUserServer().getLogin()
            val reqWaybillSubmit =
                if (TextUtils.equals("10", userInfo.userType)) {
                    ReqWaybillSubmit(
                        "oms-app/order/bossCarrier/receiptException/exceptionOrderSubmit"
                    )
                } else if (TextUtils.equals("3", userInfo.userType)) {
                    ReqWaybillSubmit(
                        "oms-app/order/bigCarrier/receiptException/exceptionOrderSubmit"
                    )
                } else {
                    ReqWaybillSubmit(
                        "oms-app/order/carrier/receiptException/exceptionOrderSubmit"
                    )
                }
            // submitterType and the loaded data are null if the details never arrived; uploadType
            // is always "3".
            reqWaybillSubmit.id = monitorId
            reqWaybillSubmit.childId = userInfo.userId
            reqWaybillSubmit.fileUrl = CollectionUtil.toCommaString(list)
            reqWaybillSubmit.submitterType = submitterType
            reqWaybillSubmit.remarks =
                findViewById<android.widget.EditText>(R.id.noteTv).text.toString().trim()
            reqWaybillSubmit.uploadType = "3"
            reqWaybillSubmit.videoUrl = videoUrl
            val videoList = waybillDetails?.rootArray ?: arrayListOf()
            // State "2" with an empty loaded rootArray and no images in the selector shows a
            // warning with examineDto.message, letting the user go back or submit anyway. Any
            // other case submits at once. For example, state "2" with no images opens the dialog,
            // and state "0" submits straight away.
            if (TextUtils.equals(waybillDetails?.examineDto?.examineState, "2")
                && videoList.isEmpty() && TextUtils.isEmpty(
                    CollectionUtil.toCommaString(
                        list
                    )
                )
            ) {
                val builder = DialogBuilder().apply {
                    setTitle("异常提示")
                    setMessage("当前材料不符合要求，请按要求重新提交。异常原因：${waybillDetails?.examineDto?.message}")
                    setCancelTextListener("重新修改") { dialog, _ ->
                        dialog.dismiss()
                    }
                    setOKTextListener("确认提交") { dialog, _ ->
                        dialog.dismiss()
                        viewModel.exceptionOrderSubmit(reqWaybillSubmit)
                    }
                }
                showDialog(builder)
                // Leaving here keeps the direct submit below from running alongside the dialog's
                // own submit.
                return@setOnClickListener

            }
            viewModel.exceptionOrderSubmit(reqWaybillSubmit)
        }
    }

    @LiveDataMatch
    fun submitSuccess(data: BaseRsp<ResultData>) {
        // RESULT_OK reaches the caller of startUI under its request code; the screen then closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun upLoadPicSuccess(file: File, paths: String) {
        // Hands the selector both the local absolute path and the returned paths string for the
        // uploaded file.
        findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadFileSuccess(
            file.absolutePath,
            paths
        )
    }

    @LiveDataMatch(tag = "查询运单详情成功")
    fun onWaybillDetailsSuccess(data: BaseRsp<WaybillDetails>) {
        // Assigned before the null check, so a null payload also drops earlier details.
        waybillDetails = data.data
        if (waybillDetails.isNull()) return
        val examineDto: ExamineDtoBean? = waybillDetails?.examineDto
        val rootArray: List<RootArrayBean>? = waybillDetails?.rootArray
        // Each rootArray url becomes an EProcessFile with imagUrl, the same field the selector,
        // preview and submit list read.
        val data: MutableList<EProcessFile> = ArrayList()
        rootArray?.run {
            forEach {
                val eProcessFile = EProcessFile()
                eProcessFile.imagUrl = it.url
                data.add(eProcessFile)
            }
        }
        // All form filling depends on examineDto; if it is null only waybillDetails changes and
        // the views stay as they were.
        examineDto?.let { it ->

                findViewById<InputViewClick>(R.id.tv_goods_number).setContent(it.orderId ?: "")
                renderAddressList(it)
                findViewById<InputViewClick>(R.id.tv_shipper_name).setContent(
                    it.consignorCompany ?: ""
                )
                findViewById<InputViewClick>(R.id.tv_phone_number).setContent(
                    it.despatchMobile ?: ""
                )
                findViewById<InputViewClick>(R.id.tv_consignor).setContent(it.despatchName ?: "")
                findViewById<InputViewClick>(R.id.tv_exception_type).setContent(
                    it.exceptionType ?: ""
                )
                findViewById<TextView>(R.id.tv_handling_opinions).text = it.message
                findViewById<android.widget.EditText>(R.id.noteTv).setText(it.remarks)

                // Kept for submission; the labels cover "0", "1", "2" and "6", and any other value
                // leaves the field's text unchanged.
                submitterType = it.submitterType
                if (TextUtils.equals(submitterType, "0")) {
                    findViewById<InputViewClick>(R.id.tv_material_submit_party).setContent("默认")
                } else if (TextUtils.equals(submitterType, "1")) {
                    findViewById<InputViewClick>(R.id.tv_material_submit_party).setContent("托运方")
                } else if (TextUtils.equals(submitterType, "2")) {
                    findViewById<InputViewClick>(R.id.tv_material_submit_party).setContent("承运方")
                } else if (TextUtils.equals(submitterType, "6")) {
                    findViewById<InputViewClick>(R.id.tv_material_submit_party).setContent("平台客服")
                }

                // State "2" keeps the selector's size from initListener; other states set it to
                // the loaded count, e.g. 3 images give setShowSize(3, 4).
                if (TextUtils.equals(it.examineState ?: "", "2")) {
                    findViewById<ImageSelectProgressView>(R.id.image_select_view).setNewData(data)
                } else {
                    findViewById<ImageSelectProgressView>(R.id.image_select_view).setShowSize(
                        data.size,
                        4
                    )
                    findViewById<ImageSelectProgressView>(R.id.image_select_view).setNewData(data)
                }
                // Deletion starts disabled and is switched back on only in the state "2" branch.
                findViewById<ImageSelectProgressView>(R.id.image_select_view).setDelete(false)
                // Grey is the default color; only state "2" replaces it with red.
                findViewById<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#666666"))
                // States "0", "1" and "3" lock the remark and show the stored video read-only
                // through initVideoData; "3" also hides the submit button.
                if (TextUtils.equals(it.examineState ?: "", "0")) {
                    findViewById<TextView>(R.id.tv_state).text = "待审核"
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tv_reason), false)
                    findViewById<android.widget.EditText>(R.id.noteTv).isEnabled = false
                    initVideoData()

                } else if (TextUtils.equals(it.examineState ?: "", "1")) {
                    findViewById<TextView>(R.id.tv_state).text = "审核通过"
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tv_reason), false)
                    findViewById<android.widget.EditText>(R.id.noteTv).isEnabled = false
                    initVideoData()

                } else if (TextUtils.equals(it.examineState ?: "", "2")) {
                    // Resubmission mode: images can be deleted, the remark is editable, the reason
                    // and submit button appear, and videoUrl is prefilled so submitting without
                    // touching the video keeps it. The read-only video panels are hidden and the
                    // tvVideo chooser is shown.
                    findViewById<ImageSelectProgressView>(R.id.image_select_view).setDelete(true)
                    findViewById<TextView>(R.id.tv_state).text = "审核未通过"
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tv_reason), true)
                    findViewById<android.widget.EditText>(R.id.noteTv).isEnabled = true
                    findViewById<TextView>(R.id.tv_reason).text = it.examineOpinion
                    findViewById<AppToolber>(R.id.appToolber).setTitle("重新提交证明材料")
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tv_submit), true)
                    ViewUtil.setVisible(findViewById<View>(R.id.view3), true)
                    findViewById<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#FC7D76"))
                    findViewById<ImageSelectProgressView>(R.id.image_select_view).setDelete(true)
                    if (!waybillDetails?.videoList.isNullOrEmpty()) {
                        videoUrl = waybillDetails?.videoList?.get(0)?.url
                    }

                    ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.viewVideo), false)
                    ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.viewVideo1), false)
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tvVideo), true)

                } else if (TextUtils.equals(it.examineState ?: "", "3")) {
                    findViewById<TextView>(R.id.tv_state).text = "审核关闭"
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tv_submit), false)
                    findViewById<android.widget.EditText>(R.id.noteTv).isEnabled = false
                    initVideoData()
                }

        }
    }

    /**
     * Read-only video display: deletion off, at most one item, and each videoList url added as a
     * type "2" FileVideoData; a null list becomes empty.
     */
    private fun initVideoData() {
        findViewById<ImageVideoRecyclerView>(R.id.video_select_view).setDelete(false)
        findViewById<ImageVideoRecyclerView>(R.id.video_select_view).setMax(1)
        
        // 将 videoList 的数据转换为 FileVideoData 格式
        val videoDataList = waybillDetails?.videoList?.map { rootArrayItem ->
            FileVideoData(
                url = rootArrayItem.url,
                type = "2"
            )
        } ?: mutableListOf()
        
        // 添加到视频选择视图
        findViewById<ImageVideoRecyclerView>(R.id.video_select_view).addData(videoDataList)
        
        // Both video containers show only when at least one video was loaded.
        ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.viewVideo), videoDataList.isNotEmpty())
        ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.viewVideo1), videoDataList.isNotEmpty())
    }

    /**
     * 多装多卸：把装卸点渲染为 装n / 卸n 列表；非多装多卸或无数据则回退单段（复用原 despatch/deliver）。
     */
    private fun renderAddressList(examineDto: ExamineDtoBean) {
        // A goodsSource of 4 or a multiLoadUnloadFlag of "1" selects the multi-stop layout; a
        // null or non-numeric goodsSource (such as "") falls through to the flag check.
        val isMulti = examineDto.goodsSource?.toString()?.toBigDecimalOrNull()?.toInt() == 4 ||
            TextUtils.equals("1", examineDto.multiLoadUnloadFlag)
        if (!isMulti) {
            renderSingleAddress(examineDto); return
        }
        // A null or empty stop list falls back to despatch or deliver; blank texts are then
        // dropped, e.g. ["A", ""] leaves only "A".
        val loadList = examineDto.multiDeliverAddressList?.takeIf { it.isNotEmpty() }
            ?.map { toAddressText(it) } ?: listOfNotNull(examineDto.despatch)
        val unloadList = examineDto.multiReceiveAddressList?.takeIf { it.isNotEmpty() }
            ?.map { toAddressText(it) } ?: listOfNotNull(examineDto.deliver)
        val loads = loadList.filter { it.isNotEmpty() }
        val unloads = unloadList.filter { it.isNotEmpty() }
        // If no text is left in either group, the single start/end row is used.
        if (loads.isEmpty() && unloads.isEmpty()) { renderSingleAddress(examineDto); return }

        // The single rows are hidden and the container is cleared, so rendering again does not
        // duplicate stops.
        findViewById<InputViewClick>(R.id.tv_start_address).visibility = View.GONE
        findViewById<InputViewClick>(R.id.tv_end_address).visibility = View.GONE
        val ll = findViewById<LinearLayout>(R.id.ll_address_container)
        ll.removeAllViews()
        ll.visibility = View.VISIBLE
        // Loads come before unloads and each group is numbered from 1: two loads and one unload
        // give 装1, 装2, 卸1.
        loads.forEachIndexed { i, txt -> addAddressItem("装${i + 1}", txt, true) }
        unloads.forEachIndexed { i, txt -> addAddressItem("卸${i + 1}", txt, false) }
    }

    /** 单段：容器隐藏，沿用原 tv_start/tv_end 一行（恢复可见），保持原表现 */
    private fun renderSingleAddress(examineDto: ExamineDtoBean) {
        // Clearing the container removes stops from an earlier multi-stop render.
        findViewById<LinearLayout>(R.id.ll_address_container).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_address_container).visibility = View.GONE
        findViewById<InputViewClick>(R.id.tv_start_address).visibility = View.VISIBLE
        findViewById<InputViewClick>(R.id.tv_end_address).visibility = View.VISIBLE
        findViewById<InputViewClick>(R.id.tv_start_address).setContent(examineDto.despatch ?: "")
        findViewById<InputViewClick>(R.id.tv_end_address).setContent(examineDto.deliver ?: "")
    }

    /**
     * [容错] JsonElement → 省市区文本。
     * 元素为字符串则原样；为对象则按常见键（addrPro/addrCity/addrDis/area 等）拼接省市区，
     * 都没有时拼接其余非 sort/id 键的字符串值。
     */
    private fun toAddressText(je: com.google.gson.JsonElement?): String = when {
        je == null || je.isJsonNull -> ""
        // A primitive yields its text form, so a number becomes its digits.
        je.isJsonPrimitive -> je.asString
        je.isJsonObject -> je.asJsonObject.run {
            val pro = pick("addrPro", "pro", "province")
            val city = pick("addrCity", "city")
            val dis = pick("addrDis", "dis", "district", "area")
            // With none of the known keys present, string values of all other keys are joined,
            // skipping any key containing "sort" or "id" in any case.
            // {"addrPro":"A","addrCity":"B"} gives "AB", and the missing district is skipped.
            if (pro == null && city == null && dis == null) {
                entrySet().filter { (k, _) -> !k.contains("sort", true) && !k.contains("id", true) }
                    .mapNotNull { (_, v) -> v?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString }
                    .joinToString("")
            } else listOf(pro, city, dis).filterNotNull().joinToString("")
        }
        else -> ""
    }

    /**
     * Returns the value of the first listed key that holds a JSON primitive; missing keys, JSON
     * null, objects and arrays are skipped, and null results if none match.
     */
    private fun com.google.gson.JsonObject.pick(vararg keys: String): String? =
        keys.firstNotNullOfOrNull { k -> get(k)?.takeIf { it.isJsonPrimitive }?.asString }

    /** 动态追加一条地址行（标签 装n/卸n + 启运地/目的地 + 末级地址） */
    private fun addAddressItem(tag: String, address: String, isLoad: Boolean) {
        // Inflating with the container as parent but without attaching gives the item LinearLayout
        // params, which the cast below needs; the item is attached by addView at the end.
        val item = LayoutInflater.from(this)
            .inflate(R.layout.order_waybill_proveinfo_address_item, findViewById(R.id.ll_address_container), false)
        val tvLabel = item.findViewById<TextView>(R.id.tv_address_label)
        val tvType = item.findViewById<TextView>(R.id.tv_address_type)
        val tvAddress = item.findViewById<TextView>(R.id.tv_address_content)
        tvLabel.text = tag
        tvLabel.setBackgroundResource(
            if (isLoad) R.drawable.shape_waybill_address_label_blue
            else R.drawable.shape_waybill_address_label_green
        )
        tvType.text = if (isLoad) "启运地" else "目的地"
        tvAddress.text = address
        // Each item after the first gets a 1dp top margin, converted by screen density, e.g.
        // density 3 gives 3 px.
        if (findViewById<LinearLayout>(R.id.ll_address_container).childCount > 0) {
            (item.layoutParams as LinearLayout.LayoutParams).topMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, resources.displayMetrics).toInt()
            // Setting the same params object again applies the margin change through
            // setLayoutParams.
            item.layoutParams = item.layoutParams
        }
        findViewById<LinearLayout>(R.id.ll_address_container).addView(item)
    }

    override fun getLayout(): Int = R.layout.order_waybill_proveinfo_details_activity

    companion object {
        /**
         * Request code that links the picker launch to the branch in onActivityResult.
         */
        private const val REQUEST_PHOTO = 51
        private const val MAX_FILE_SIZE = 300 * 1024 * 1024L

        @JvmStatic
        fun startUI(activity: Activity?, monitorId: String?, request: Int) {
            val intent = Intent(activity, WaybillProveInfoDetailsActivity::class.java)
            intent.putExtra("monitorId", monitorId)
            activity?.startActivityForResult(intent, request)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_PHOTO) {
            val paths: List<String> = ImageSelector.obtainPathResult(data)
            // The selector first shows the picked paths as uploading, then the view model uploads
            // the same list.
            findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadStart(paths)
            viewModel.uploadFiles(paths)
        }

    }
}
