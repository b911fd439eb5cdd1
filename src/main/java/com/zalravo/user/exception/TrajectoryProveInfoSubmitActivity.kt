/*
 * Shows and submits the proof material for one trajectory exception, identified by the monitorId
 * passed to startUI. initData asks ExceptionModel for the exception detail, and the methods marked
 * @LiveDataMatch take the model's responses. The detail fills the form and preloads the images,
 * and it chooses between the single start and end fields or a second query for the multi-address
 * list, keyed by the orderId the detail supplies. The user adds photos, which upload one by one
 * through the model, an optional video, a feedback type and a note. Submit sends these with the
 * fields cached from the detail to an endpoint chosen by the login's userType, then posts a bus
 * event, returns result 34 and finishes.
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
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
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
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.user.exception.dialog.WaybillProveInfoVideoDialog
import com.zalravo.user.exception.model.ExceptionModel
import com.zalravo.user.exception.req.AddRessData
import com.zalravo.user.exception.req.QueryMultiAddressListData
import com.zalravo.user.exception.req.ReqQueryMultiAddressList
import com.zalravo.user.exception.req.ReqWayDetails
import com.zalravo.user.exception.req.ReqWaybillSubmit
import com.zalravo.user.exception.req.WaybillDetails
import kotlinx.android.synthetic.main.order_waybill_proveinfo_activity.*
import java.io.File

/**
 * 轨迹异常证明材料提交
 */
class TrajectoryProveInfoSubmitActivity : BaseActivity<ExceptionModel>() {

    /**
     * Request code for the image picker; onActivityResult only uploads results that come back with
     * this code.
     */
    private val REQUEST_PHOTO = 50

    /**
     * Read from the intent in initData and used as the id for both the detail query and the submit
     * request.
     */
    private var monitorId: String? = null
    private var orderId: String? = null
    /**
     * The detail response caches both addresses so renderNormalAddress can still show them later,
     * when the multi-address query comes back empty.
     */
    private var despatchAddress: String? = null
    private var deliverAddress: String? = null
    /**
     * Set only by the feedback picker; it reaches the request only through the note text that the
     * picker writes.
     */
    private var feedbackType: String? = null
    /**
     * Null until the detail arrives, so a picker opened before then offers the shorter list
     * without the wrong-road option.
     */
    private var traceExceptionType: String? = null
    /**
     * Copied from the detail and sent back unchanged in the submit request.
     */
    private var submitterType: String? = null
    /**
     * Set and cleared by the video dialog callbacks; it stays null in the request when no video
     * was added.
     */
    private var videoUrl: String? = null

    companion object {

        @JvmStatic
        fun startUI(activity: Activity?, monitorId: String?, requestCode: Int) {
            // Started for result, so the caller's onActivityResult receives the code 34 that
            // submitSuccess sets.
            val intent = Intent(activity, TrajectoryProveInfoSubmitActivity::class.java)
            intent.putExtra("monitorId", monitorId)
            activity?.startActivityForResult(intent, requestCode)
        }

    }

    override fun getLayout(): Int {
        return R.layout.order_waybill_proveinfo_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -0x1)
        initListener()
        bindClickEvent(tvVideo)
        // The feedback field goes through the same onSingleClick dispatch as the video button.
        tv_feedback_type.setOnClickListener { onSingleClick(tv_feedback_type) }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvVideo -> {
                // The chosen index, 0 for shooting and 1 for the album, is passed to the video
                // dialog as its mode.
                ChooseDialogV1.instance(mutableListOf("拍摄", "相册")).setClick { _, i ->
                    openVideoDialog(i)
                }.show(this)
            }
            R.id.tv_feedback_type -> {
                // 根据 traceExceptionType 动态设置反馈类型选项
                val list = if (TextUtils.equals("4", traceExceptionType)) {
                    // 包含"人为走错路"选项
                    mutableListOf(
                        "有人要求变更目的地卸货",
                        "道路交通管制",
                        "车辆故障检修",
                        "人为走错路",
                        "其他原因"
                    )
                } else {
                    // 不包含"人为走错路"选项
                    mutableListOf(
                        "有人要求变更目的地卸货",
                        "道路交通管制",
                        "车辆故障检修",
                        "其他原因"
                    )
                }
                // The click handler reads the same list object that was shown, so index i always
                // maps to the text the user saw.
                ChooseDialogV1.instance(list).setClick { _, i ->
                    feedbackType = list[i]
                    tv_feedback_type.setContent("$feedbackType")
                    // This replaces the whole note, including anything already typed; picking
                    // 道路交通管制 sets it to "道路交通管制," and the watcher shows (7/200).
                    noteTv.setText("$feedbackType,")
                }.show(this)
            }
        }
    }

    override fun initData() {
        monitorId = intent.getStringExtra("monitorId")
        val reqWayDetails = ReqWayDetails()
        reqWayDetails.id = monitorId
        getViewModel(ExceptionModel::class.java).queryTrajectoryDeatils(reqWayDetails)
    }

    private fun initListener() {
        // 限制 200 字
        noteTv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        // 备注输入框监听改变
        noteTv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The length filter already caps input at 200, and this guard also keeps the
                // counter from ever showing more than 200.
                if (s.length > 200) {
                    return
                }
                // A 35-character note shows "(35/200)".
                sizeTv.text = "(${s.length}/200)"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        tv_submit.setOnClickListener {
            // Takes every item in the picker view, including images preloaded from the detail's
            // rootArray, not only newly uploaded ones.
            val list = image_select_view.dataList.map {
                it.imagUrl
            }
            val userServer = CommServer.getUserServer()
            val login = userServer.login
            // userType "10" selects the bossCarrier path, "3" the bigCarrier path, and any other
            // value, null included, the plain carrier path.
            val waybillSubmit = if (TextUtils.equals("10", login.userType)) {
                ReqWaybillSubmit("oms-app/bossCarrier/trajectory/exception/bossCarrierExceptionOrderSubmit")
            } else if (TextUtils.equals("3", login.userType)) {
                ReqWaybillSubmit("oms-app/bigCarrier/trajectory/exception/bigCarrierExceptionOrderSubmit")
            } else {
                ReqWaybillSubmit("oms-app/carrier/trajectory/exception/carrierExceptionOrderSubmit")
            }
            waybillSubmit.id = monitorId
            waybillSubmit.childId = login.userId
            waybillSubmit.fileUrl = CollectionUtil.toCommaString(list)
            waybillSubmit.submitterType = submitterType
            waybillSubmit.remarks = noteTv.text.toString().trim()
            // The upload type is always "3" on this screen.
            waybillSubmit.uploadType = "3"
            waybillSubmit.videoUrl = videoUrl
            getViewModel(ExceptionModel::class.java)
                .exceptionOrderSubmit(waybillSubmit)
        }
        image_select_view.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {

            override fun onSelectImageClick(surplus: Int) {
                // The count the view supplies is forwarded to the selector with REQUEST_PHOTO, so
                // the picked paths come back through onActivityResult.
                ImageSelector.open(this@TrajectoryProveInfoSubmitActivity, surplus, true, REQUEST_PHOTO)
            }

            override fun onUpImageClick(file: String) {
                // Uploads one file again; the result returns through upLoadPicSuccess and is
                // matched by the file path.
                getViewModel(ExceptionModel::class.java).upLoadPic(file)
            }

            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                val list = ArrayList<EImage>(file.size)
                for (data in file) {
                    val eImage = EImage()
                    // Stored URLs are turned into full image URLs for preview, built in the same
                    // order, so position still points to the tapped image.
                    eImage.netUrl = HttpURLConfig.getUrlImage(data.imagUrl)
                    list.add(eImage)
                }
                ImagePreviewActivity.start(this@TrajectoryProveInfoSubmitActivity, list, position)
            }

            override fun onDelateClick(position: Int) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("确定删除当前图片吗？")
                dialogBuilder.setOkListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // An image is removed only after the user confirms, and the dialog is
                    // dismissed first.
                    image_select_view.deleteImage(position)
                }
                showDialog(dialogBuilder)
            }
        })
        image_select_view.setShowSize(10, 4)
        image_select_view.setDelete(true)
    }

    // 打开视频对话框
    private fun openVideoDialog(i: Int) {
        // The dialog receives the current videoUrl so it can show an existing video; the first
        // callback stores a new URL and the second clears it.
        WaybillProveInfoVideoDialog(
            this, getViewModel(ExceptionModel::class.java),
            i,
            videoUrl,
            {
                videoUrl = it
            },
            {
                videoUrl = null
            }
        ).show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_PHOTO) {
            val list = ImageSelector.obtainPathResult(data)
            // Placeholders are registered in the view before the upload starts, so each later
            // success can find its item by absolute path.
            image_select_view.onUpLoadStart(list)
            getViewModel(ExceptionModel::class.java).uploadFiles(list)
        }
    }

    /**
     * 提交结果
     */
    @LiveDataMatch
    fun submitSuccess(baseRsp: BaseRsp<ResultData>) {
        // The event is posted before the screen finishes, so listeners can refresh while the
        // caller gets result 34.
        RxBusEventManager.postEvent("重新提交轨迹异常证明材料成功")
        setResult(34)
        finish()
    }

    /**
     * 上传图片成功
     */
    @LiveDataMatch
    fun upLoadPicSuccess(tag: File, url: String?) {
        // The absolute path is the key that matches the item added by onUpLoadStart.
        image_select_view.onUpLoadFileSuccess(tag.absolutePath, url)
    }

    /**
     * 运单详情返回
     */
    @LiveDataMatch(tag = "查询运单详情成功")
    fun onWaybillDetailsSuccess(data: BaseRsp<WaybillDetails>) {
        val body = data.data
        // A null body returns early and leaves the form unfilled.
        if (AnyUtil.isNull(body)) return
        val examineDto = body?.examineDto
        val rootArray = body?.rootArray
        val list = ArrayList<EProcessFile>()
        rootArray?.forEach {
            list.add(EProcessFile().apply {
                this.imagUrl = it.url
            })
        }
        // Images are replaced only when the detail carries some, so an empty rootArray keeps the
        // current selection.
        if (list.isNotEmpty()) {
            image_select_view.setNewData(list)
        }
        examineDto?.let { itView ->
            orderId = itView.orderId
            tv_goods_number.setContent(orderId ?: "")

            // Cached before the branch because both renderNormalAddress and the fallback in
            // onMultiAddressListSuccess read these fields.
            despatchAddress = itView.despatch
            deliverAddress = itView.deliver
            
            // 判断是否为多地址装卸货
            if (TextUtils.equals("1", itView.multiLoadUnloadFlag)) {
                // 调用多地址列表接口
                queryMultiAddressList()
            } else {
                // 单地址展示
                renderNormalAddress()
            }
            
            // 发货公司: consignorCompany
            tv_shipper_name.setContent(itView.consignorCompany ?: "")
            // 发货电话: despatchMobile
            tv_phone_number.setContent(itView.despatchMobile ?: "")
            // 发货人: despatchName
            tv_consignor.setContent(itView.despatchName ?: "")
            // 异常类型: exceptionType
            tv_exception_type.setContent(itView.exceptionType ?: "")
            // 处理方式（根据 showHandleOpinion 或 triggerNodeType==2 显示）
            inputHandleType.setContent(itView.handleOpinion ?: "")
            // The handle field is always filled but only visible when showHandleOpinion is true or
            // triggerNodeType is "2".
            val showHandle = StringUtil.isTrue(itView.showHandleOpinion)
                    || TextUtils.equals("2", itView.triggerNodeType)
            ViewUtil.setVisible(inputHandleType, showHandle)
            // 处理意见: message
            tv_handling_opinions.text = itView.message
            // 备注
            noteTv.setText(itView.remarks)
            // These must be set before the user opens the feedback picker or submits; otherwise
            // the picker falls back to the short list and submit sends a null submitterType.
            submitterType = itView.submitterType
            traceExceptionType = itView.traceExceptionType

            // 反馈类型（根据 traceExceptionType / message 显示）
            val traceMsg = itView.message ?: ""
            // The feedback field shows for either message or for traceExceptionType "4" or "5";
            // with "5" it shows, but the picker still omits the wrong-road option, since only "4"
            // adds it.
            val needFeedback = TextUtils.equals("停留未行驶", traceMsg)
                    || TextUtils.equals("偏离路线", traceMsg)
                    || TextUtils.equals("4", traceExceptionType)
                    || TextUtils.equals("5", traceExceptionType)
            ViewUtil.setVisible(tv_feedback_type, needFeedback)
            if (needFeedback) {
                // A type picked earlier survives a reload of the detail; otherwise the placeholder
                // prompt is shown.
                tv_feedback_type.setContent(feedbackType ?: "请选择反馈类型")
            }
        }
    }

    /**
     * 查询多地址装卸货列表
     */
    private fun queryMultiAddressList() {
        val req = ReqQueryMultiAddressList()
        // orderId is assigned from examineDto just before this call, so calling it before the
        // detail arrives would send a null orderId.
        req.orderId = orderId
        getViewModel(ExceptionModel::class.java).queryMultiAddressList(req)
    }

    /**
     * 多地址列表返回
     */
    @LiveDataMatch
    fun onMultiAddressListSuccess(data: BaseRsp<QueryMultiAddressListData>) {
        // Entries with a null addrSort sort last, so sorts 2, null, 1 give 1, 2, null; blank
        // addresses are dropped before numbering, so the labels stay consecutive.
        val body = data.data
        if (AnyUtil.isNull(body)) {
            // 多地址数据为空，回退到单地址
            renderNormalAddress()
            return
        }
        
        // 提取装货地址列表（按 addrSort 排序，格式化地址）
        val loadList = body?.multiAddressDespatchList
            ?.sortedBy { it.addrSort ?: Int.MAX_VALUE }
            ?.map { addr -> formatAddress(addr) }
            ?.filter { it.isNotBlank() }
            .orEmpty()
        
        // 提取卸货地址列表（按 addrSort 排序，格式化地址）
        val unloadList = body?.multiAddressDeliverList
            ?.sortedBy { it.addrSort ?: Int.MAX_VALUE }
            ?.map { addr -> formatAddress(addr) }
            ?.filter { it.isNotBlank() }
            .orEmpty()
        
        // 如果装卸货列表都为空，回退到单地址
        if (loadList.isEmpty() && unloadList.isEmpty()) {
            // The fallback happens only when both lists are empty; if just one is empty, the other
            // list renders and that side gets no items.
            renderNormalAddress()
            return
        }
        
        // 渲染多地址
        renderMultiAddress(loadList, unloadList)
    }

    /**
     * 渲染多地址列表
     */
    private fun renderMultiAddress(loadList: List<String>, unloadList: List<String>) {
        // 隐藏单地址，显示多地址容器
        showAddressContainer()
        
        // 循环渲染装货地址列表
        loadList.forEachIndexed { index, address ->
            addAddressItem("装${index + 1}", address, true)
        }
        
        // 循环渲染卸货地址列表
        unloadList.forEachIndexed { index, address ->
            addAddressItem("卸${index + 1}", address, false)
        }
    }

    /**
     * 渲染单地址
     */
    private fun renderNormalAddress() {
        // 清空并隐藏多地址容器，显示单地址输入框
        ll_address_container.removeAllViews()
        // Clearing the container first means an earlier multi-address render leaves no stale items
        // behind.
        ll_address_container.visibility = View.GONE
        tv_start_address.visibility = View.VISIBLE
        tv_end_address.visibility = View.VISIBLE
        // 启运地: despatch
        tv_start_address.setContent(despatchAddress ?: "")
        // 目的地: deliver
        tv_end_address.setContent(deliverAddress ?: "")
    }

    /**
     * 显示地址容器，隐藏单地址输入框
     */
    private fun showAddressContainer() {
        tv_start_address.visibility = View.GONE
        tv_end_address.visibility = View.GONE
        // Clearing before adding keeps a repeated response from doubling the items.
        ll_address_container.removeAllViews()
        ll_address_container.visibility = View.VISIBLE
    }

    /**
     * 格式化地址（将 AddRessData 转换为字符串格式：addrPro + addrCity + addrDis）
     */
    private fun formatAddress(addr: AddRessData): String {
        // Blank parts are skipped, so province "A", a null city and district "C" give "AC"; all
        // blank parts give "", which the caller filters out.
        val parts = listOf(
            addr.addrPro,
            addr.addrCity,
            addr.addrDis
        ).filter { !it.isNullOrBlank() }
        return parts.joinToString("")
    }

    /**
     * 添加地址项
     */
    private fun addAddressItem(number: String, address: String, isLoad: Boolean) {
        // Inflating against the container without attaching gives LinearLayout layout params,
        // which the cast below needs; the view is added at the end.
        val itemView = LayoutInflater.from(this).inflate(
            R.layout.order_waybill_proveinfo_address_item,
            ll_address_container,
            false
        )
        
        val numberTv = itemView.findViewById<TextView>(R.id.tv_address_label)
        val typeTv = itemView.findViewById<TextView>(R.id.tv_address_type)
        val addressTv = itemView.findViewById<TextView>(R.id.tv_address_content)
        
        numberTv.text = number
        numberTv.setBackgroundResource(
            if (isLoad) R.drawable.shape_waybill_address_label_blue 
            else R.drawable.shape_waybill_address_label_green
        )
        // Load items get the blue label and the start-place text, and unload items get the green
        // label and the destination text.
        typeTv.text = if (isLoad) "启运地" else "目的地"
        addressTv.text = address
        
        // 除第一项外设置 1dp 上边距
        if (ll_address_container.childCount > 0) {
            // A child count above zero means this is not the first item; 1dp is converted to
            // pixels, so a screen density of 3 gives a 3px top margin.
            val params = itemView.layoutParams as LinearLayout.LayoutParams
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            ).toInt()
            itemView.layoutParams = params
        }
        
        ll_address_container.addView(itemView)
    }
}
