/*
 * Builds and shows a full-width filter panel for the order-source list, anchored just below a
 * view, where the user narrows orders by vehicle type and length, loading time window, cargo
 * category, source flags, order model and car–cargo matching. Callers configure the instance with
 * chained setters, then call show, which inflates the layout, binds every selector in initView and
 * opens a translucent Dialog in showPopup. Each selector's listener writes straight into the
 * shared searchData object. The commit button validates the time window, saves selected types and
 * lengths into AppCacheManager as a recent-history list, passes searchData to the commit callback
 * and closes the dialog. Later show calls read that cached history back into the history row.
 */
package com.zalravo.plugin.order.source.list.view.pop

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.utils.TimePickerUtilV1
import com.zalravo.comm.utils.dateParserV3
import com.zalravo.comm.utils.dateParserV4
import com.zalravo.comm.utils.dateParserV5
import com.zalravo.comm.utils.dateParserV6
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.lib_zstatistics.sdk.base.EventType
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.CargoLayerOne
import com.zalravo.plugin.order.source.list.view.OrderFilterLogoView
import com.zalravo.plugin.order.source.list.view.OrderSelectView
import java.util.regex.Pattern

/**
 * Every setter returns this for chaining, and initView reads the fields only when show runs, so
 * configuration must happen before show for it to appear in the panel.
 */
class OrderSelectOtherPopWindow {

    /**
     * 批量接单
     */
    private var batchMode: Boolean = false
    /**
     * 车货匹配
     */
    private var carPoolShow: Boolean = false

    /**
     * Set only by the three-argument show; it decides whether the container-waybill row is
     * visible.
     */
    private var containerMode: Boolean = false

    /**
     * Called from the Dialog's own dismiss listener, so it fires on an outside tap, a back press
     * and a successful commit alike.
     */
    private var onDismissListener: PopupWindow.OnDismissListener? = null

    /**
     * Holds the open Dialog so dismissPopup can close it; it is null before the first show and
     * after dismissal.
     */
    private var selectDialog: Dialog? = null
    /**
     * 是否只显示精源
     */
    private var fineSourceTab: Boolean = false
    /**
     * 是否是全部货源列表
     */
    private var mIsAllSourceList: Boolean = false
    /**
     * 显示极速货源Tab
     */
    private var showFastSourceTab: Boolean = false

    private var mShowPrePresetTag = true

    private var orderFilterLogoView: OrderFilterLogoView? = null

    /***
     * 来源类型
     */
    var mSourceType = ""
    private var modeViewShow = true
    /**
     * Filled by setVehicleLengthData and bound to the length selector; the other lists below are
     * likewise filled only by their setters.
     */
    private val dataLengths: MutableList<RspDeliverBeanInfo> = ArrayList()
    private val dataTypes: MutableList<RspDeliverBeanInfo> = ArrayList()
    /**
     * Rebuilt from the two cache keys in initView, holding up to two recent lengths followed by up
     * to two recent types.
     */
    private val dataHistorys: MutableList<RspDeliverBeanInfo> = ArrayList()
    private val cargosData: MutableList<CargoLayerOne> = ArrayList()

    /**
     * The filter state that all selectors edit in place; after setFilterSearchData it is the
     * caller's own object, so edits are visible to the caller even before commit.
     */
    var searchData: FilterSearchData = FilterSearchData()
    /**
     * Defaults to a no-op, so committing without setCommitListener only closes the dialog.
     */
    private var onCommit: (FilterSearchData) -> Unit = {}

    //true 显示 false 隐藏
    fun setModeViewShow(show: Boolean): OrderSelectOtherPopWindow {
        modeViewShow = show
        return this
    }

    /**
     * true 显示 false 隐藏
     */
    fun setCarPoolShow(show: Boolean): OrderSelectOtherPopWindow {
        carPoolShow = show
        return this
    }

    /**
     * Drops later duplicates and keeps the first occurrence and its position, with equality
     * decided by RspDeliverBeanInfo's equals/hashCode. For example, [A, B, A, C] becomes [A, B,
     * C].
     */
    fun getRemoveList(list: MutableList<RspDeliverBeanInfo>): MutableList<RspDeliverBeanInfo>{

        val set = HashSet<RspDeliverBeanInfo>()
        val newList = ArrayList<RspDeliverBeanInfo>()
        for (cd in list) {
            if (set.add(cd)) {
                newList.add(cd)
            }
        }
        return newList
    }
    /**
     * Tests only the first character, so str must be non-empty. For example, "9米" gives true and
     * "米9" gives false.
     */
    fun isStartWithNumber(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str[0].toString() + "")
        return isNum.matches()
    }

     /**
      * Leaves containerMode at whatever an earlier three-argument call set it to, which is false
      * on a fresh instance.
      */
     fun show(context: Context?, anchor: View) {
        if (context == null) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.order_source_filter_other_pop_view, null)
        initView(view, context)
        showPopup(context, view, anchor)
    }

     /**
      * The flag is stored before the null check, so it is kept even when context is null and
      * nothing is shown.
      */
     fun show(context: Context?, anchor: View, showContainer: Boolean) {
         containerMode = showContainer
        if (context == null) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.order_source_filter_other_pop_view, null)
        initView(view, context)
         showPopup(context, view, anchor)
     }

     /**
      * Sizes the dialog to fill the screen below the anchor. For example, with a 2000 px screen
      * and an anchor whose visible bottom is at 400, the window is 1600 px tall and placed at y =
      * 400 under TOP gravity.
      */
     private fun showPopup(context: Context, view: View, anchor: View) {
         val anchorRect = Rect()
         anchor.getGlobalVisibleRect(anchorRect)

         val screenHeight = anchor.resources.displayMetrics.heightPixels
         val distance = screenHeight - anchorRect.bottom // ✅锚点到底部距离
         // A non-positive distance, such as an anchor whose visible bottom is at or below the
         // screen height, falls back to full height.
         val dialogHeight = if (distance > 0) distance  else WindowManager.LayoutParams.MATCH_PARENT

         val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
         dialog.setContentView(view)

         dialog.setCanceledOnTouchOutside(true)
         dialog.setOnDismissListener { onDismissListener?.onDismiss() }

         val window = dialog.window
         window?.apply {
             // A fully transparent background lets the translucent theme show the list behind the
             // panel.
             setBackgroundDrawable(ColorDrawable(0x00000000))
             setGravity(Gravity.TOP)
             val params = attributes
             params.width = WindowManager.LayoutParams.MATCH_PARENT
             params.height = dialogHeight
             params.x = 0
             params.y = anchorRect.bottom
             params.softInputMode =
                 WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                         WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN//软键盘不会自动弹出

             attributes = params
         }

         dialog.show()
         selectDialog = dialog
     }
     /**
      * Dismisses only a showing dialog, which fires onDismissListener, then clears the reference
      * in every case, so calling it twice is harmless.
      */
     private fun dismissPopup(){
         selectDialog?.takeIf {
             it.isShowing
         }?.let {
             it.dismiss()
         }
         selectDialog = null
     }
    /**
     * Binds each control's initial state from searchData and the cached history, then wires
     * listeners that write back into searchData. Nothing is written to the cache until commit.
     */
    private fun initView(view: View, context: Context) {
        orderFilterLogoView = view.findViewById(R.id.select_5)
        orderFilterLogoView?.setText(searchData.orderMark)

        orderFilterLogoView?.visibility = if (fineSourceTab) View.GONE else View.VISIBLE
        // The "dataType" and "dataLength" keys hold the JSON lists written by the commit button.
        // An empty value or the text "null" skips loading.
        val dataType = AppCacheManager.getCache("dataType", String::class.java, "")
        if (!TextUtils.isEmpty(dataType) && dataType!="null") {
            val listType = object : TypeToken<ArrayList<RspDeliverBeanInfo>>() {}.type
            val data = Gson().fromJson<MutableList<RspDeliverBeanInfo>>(dataType, listType)
            // Reversing puts the most recently appended entries first. For a cache of [A, B, C] it
            // gives [C, B, A]; inserting items 0 and 1 at index 0 then yields [B, C], the last two
            // entries in their saved order.
            data.reverse()
            if (data.size > 2) {
                for (i in 0..1) {
                    dataHistorys.add(0, data[i])
                }
            } else {
                dataHistorys.addAll(0, data)
            }
        }

        // Processed after types and also inserted at index 0, so lengths come first. For example,
        // types [A, B, C] and lengths [X, Y, Z] give [Y, Z, B, C].
        val datalength = AppCacheManager.getCache("dataLength", String::class.java, "")
        if (!TextUtils.isEmpty(datalength)&&datalength!="null") {
            val listType = object : TypeToken<ArrayList<RspDeliverBeanInfo>>() {}.type
            val data = Gson().fromJson<MutableList<RspDeliverBeanInfo>>(datalength, listType)
            data.reverse()


            if (data.size > 2) {
                for (i in 0..1) {
                    dataHistorys.add(0, data[i])
                }
            } else {
                dataHistorys.addAll(0, data)
            }
        }
        //历史车型
        val selectViewHistory = view.findViewById<OrderSelectView<RspDeliverBeanInfo>>(R.id.select_0)
        selectViewHistory.setShowOpenClose(dataTypes.size > 12)
        selectViewHistory.setShowCarLengthElse(false)
        // Deduplicates the history before display, since the same entry can come from both keys or
        // from repeated loads.
        selectViewHistory.setNewData(getRemoveList(dataHistorys))
        selectViewHistory.setSelectItem(searchData.historys)
        selectViewHistory.setFormatBlock({ data -> data?.value ?: "" })
        selectViewHistory.setListener { searchData.historys = it }

        //选择车型
        val selectView = view.findViewById<OrderSelectView<RspDeliverBeanInfo>>(R.id.select_1)
        selectView.setShowOpenClose(dataTypes.size > 12)
        selectView.setShowCarLengthElse(false)
        selectView.setNewData(dataTypes)
        selectView.setSelectItem(searchData.types)
        selectView.setFormatBlock { it?.value ?: "" }
        selectView.setListener { searchData.types = it }
        ZStatistics.onViewClick(
            selectView.context,
            "source_type_$mSourceType"
        )
        //选择车长
        val selectViewLength = view.findViewById<OrderSelectView<RspDeliverBeanInfo>>(R.id.select_2)
        selectViewLength.setShowOpenClose(false)
        selectViewLength.setShowCarLengthElse(true)
        selectViewLength.setNewData(dataLengths)
        selectViewLength.setSelectItem(searchData.lengths)
        // Restores the free-form length range typed on an earlier commit; the commit button reads
        // it back from this view.
        selectViewLength.setInputValue(searchData.lengthStartStr, searchData.lengthEndStr)
        selectViewLength.setFormatBlock { it?.value ?: "" }
        selectViewLength.setListener {
            searchData.lengths = it
        }
        ZStatistics.onViewClick(
                selectViewLength.context,
            "source_length_$mSourceType"
        )
        //起始时间
        val inputStartTime = view.findViewById<InputViewClick>(R.id.input_start_time)
        inputStartTime.setContent(searchData.startTime)
        inputStartTime.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The callback's dayMode tells a whole-day pick from a day-and-time pick. Each is
                // formatted, converted by its own parser, and then written to both the field and
                // searchData so they stay in step.
                TimePickerUtilV1.showCommV1(context, "装货开始时间", 0, null)
                { result, dayMode ->
                    if (dayMode) {
                        // The start time uses dateParserV4/V3 and the end time uses
                        // dateParserV6/V5. The commit check later parses both values with the
                        // "yyyy-MM-dd HH:mm" pattern.
                        val item = DateUtil.getFormatTime(result, "yyyy-MM-dd")
                        inputStartTime.setContent(dateParserV4(item))
                        searchData.startTime = dateParserV4(item)
                    } else {
                        val item = DateUtil.getFormatTime(result, "yyyy-MM-dd HH:mm")
                        inputStartTime.setContent(dateParserV3(item))
                        searchData.startTime = dateParserV3(item)
                    }
                }
                ZStatistics.onViewClick(
                    inputStartTime.context,
                    "source_StartTime_$mSourceType"
                )
            }
        })
        //结束时间
        val inputEndTime = view.findViewById<InputViewClick>(R.id.input_end_time)
        inputEndTime.setContent(searchData.endTime)
        inputEndTime.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showCommV1(context, "装货结束时间", 0, null)
                { result, dayMode ->
                    if (dayMode) {
                        val item = DateUtil.getFormatTime(result, "yyyy-MM-dd")
                        inputEndTime.setContent(dateParserV6(item))
                        searchData.endTime = dateParserV6(item)
                    } else {
                        val item = DateUtil.getFormatTime(result, "yyyy-MM-dd HH:mm")
                        inputEndTime.setContent(dateParserV5(item))
                        searchData.endTime = dateParserV5(item)
                    }
                }
                ZStatistics.onViewClick(
                    inputEndTime.context,
                    "source_EndTime_$mSourceType"
                )
            }
        })
        //货品种类
        val selectViewCargo = view.findViewById<OrderSelectView<CargoLayerOne>>(R.id.select_3)
        selectViewCargo.setShowOpenClose(false)
        selectViewCargo.setShowCarLengthElse(false)
        selectViewCargo.setNewData(cargosData)
        selectViewCargo.setSelectItem(searchData.cargoList)
        selectViewCargo.setFormatBlock { it?.layerOneName ?:""}
        selectViewCargo.setListener {
            searchData.cargoList = it
        }
        ZStatistics.onViewClick(
            selectViewCargo.context,
            "source_type_$mSourceType"
        )

        //货源标识
        val selectFastSource = view.findViewById<OrderSelectView<String>>(R.id.select_7)
        // The row is shown only when both flags are true, while its data and listener are bound
        // whenever mIsAllSourceList is true.
        selectFastSource.visibility = if (mIsAllSourceList && showFastSourceTab){
            View.VISIBLE
        }else{
            View.GONE
        }

        // Two independent flags are presented as one multi-select row. The selected labels are
        // rebuilt from whichever of bestOrderSource and coldChainTransportationType equal "1".
        if (mIsAllSourceList) {
            val fastSourceItem = mutableListOf<String>()
            if (searchData.bestOrderSource == "1"){
                fastSourceItem.add("极速好货")
            }
            if (searchData.coldChainTransportationType == "1"){
                fastSourceItem.add("冷运货源")
            }

            val fastSourceList = mutableListOf<String>("极速好货", "冷运货源")
            selectFastSource.setShowOpenClose(false)
            selectFastSource.setShowCarLengthElse(false)
            selectFastSource.setNewData(fastSourceList)
            selectFastSource.setSelectItem(fastSourceItem)
            selectFastSource.setListener {
                // Each flag is rewritten on every change, to "1" when its label is selected and ""
                // otherwise. For example, selecting only "冷运货源" gives bestOrderSource "" and
                // coldChainTransportationType "1".
                searchData.bestOrderSource = if (it.isNotEmpty() && it.contains("极速好货")) "1" else ""
                searchData.coldChainTransportationType = if (it.isNotEmpty() && it.contains("冷运货源")) "1" else ""
            }
        }


        //预定运单
        val viewPreset = view.findViewById<View>(R.id.view_preset)
        //集装运单
        val viewContainer = view.findViewById<View>(R.id.view_container)
        viewContainer.setVisible(containerMode)
        if (containerMode) {
            viewContainer.visibility = View.VISIBLE
        } else {
            viewContainer.visibility = View.GONE
        }
        val ivPresetCheck = view.findViewById<ImageView>(R.id.btn_preset_check)
        val ivContainerCheck = view.findViewById<ImageView>(R.id.iv_container_check)
        // The check icons reflect searchData at open time; after that, only the click handlers and
        // the clear button update them.
        ivPresetCheck.isSelected = searchData.presetFlag == "1"

        ivContainerCheck.isSelected = searchData.goodsSource == "1"
        viewPreset.setOnClickListener {
            // Toggles between "1" and "". The notice dialog appears only when switching on and
            // only if the context is an AbstractLifecycleActivity.
            searchData.presetFlag = if (searchData.presetFlag == "1") "" else "1"
            if (context is AbstractLifecycleActivity<*> && searchData.presetFlag == "1") {
                val builder = DialogBuilder()
                builder.setTitle("温馨提示")
                builder.setHideCancel(true)
                builder.setMessage("勾选后只能搜索到预挂单类型的运单,\n如需查询普通运单可取消勾选")
                builder.setGravity(Gravity.CENTER)
                builder.setOKText("我知道了")
                context.showDialog(builder)
            }
            ivPresetCheck.isSelected = searchData.presetFlag == "1"
        }

        viewContainer.setOnClickListener {
            // Toggles goodsSource between "1" and "0". The car–cargo matching selector below
            // writes the same field with "2", "-1" or "", so whichever control changed last
            // decides the value.
            searchData.goodsSource = if (searchData.goodsSource == "1") "0" else "1"
            if (context is AbstractLifecycleActivity<*> && searchData.goodsSource == "1") {
                val builder = DialogBuilder()
                builder.setTitle("温馨提示")
                builder.setHideCancel(true)
                builder.setMessage("勾选后只能搜索到集装箱类型的运单,\n如需查询普通运单可取消勾选")
                builder.setGravity(Gravity.CENTER)
                builder.setOKText("我知道了")
                context.showDialog(builder)
            }
            ivContainerCheck.isSelected = searchData.goodsSource == "1"
        }


        // Maps the stored code to a label: "0" shows 抢单, "1" shows 议价, and any other value,
        // including "", shows 不限.
        var selectList1 = if (searchData.orderModel == "0") mutableListOf("抢单") else if (searchData.orderModel == "1") mutableListOf("议价") else mutableListOf("不限")
        val selectModelView = view.findViewById<OrderSelectView<String>>(R.id.select_4)
        selectModelView.setShowOpenClose(false)
        selectModelView.setShowCarLengthElse(false)
        selectModelView.setNewData(mutableListOf("不限", "抢单", "议价"))
        selectModelView.setSelectItem(selectList1)
        selectModelView.setListener {
            // Reverses that mapping from the first selected label; an empty selection and 不限 both
            // store "".
            when (it.firstOrNull() ?: "") {
                "" -> searchData.orderModel = ""
                "不限" -> searchData.orderModel = ""
                "抢单" -> searchData.orderModel = "0"
                "议价" -> searchData.orderModel = "1"
            }
        }

        selectModelView.visibility = if (modeViewShow) View.VISIBLE else View.GONE


        //车货匹配
        val selectCarPool = view.findViewById<OrderSelectView<String>>(R.id.select_6)

        // "2" shows 是, "-1" shows 否, and anything else shows 全部, including the container flag's
        // "1" and "0".
        var selectlist2 = if (searchData.goodsSource == "2") mutableListOf("是") else if (searchData.goodsSource == "-1") mutableListOf("否") else mutableListOf("全部")
        selectCarPool.setShowOpenClose(false)
        selectCarPool.setShowCarLengthElse(false)
        selectCarPool.setNewData(mutableListOf("全部", "是", "否"))
        selectCarPool.setSelectItem(selectlist2)
        selectCarPool.setListener {
            when (it.firstOrNull() ?: "") {
                "" -> searchData.goodsSource = ""
                "否" -> searchData.goodsSource = "-1"
                "是" -> searchData.goodsSource = "2"
                "全部" -> searchData.goodsSource = ""
            }
        }
        selectCarPool.visibility = if (carPoolShow) View.VISIBLE else View.GONE

        // Resets searchData first, so the check icons recomputed below reflect whatever
        // FilterSearchData.clear leaves behind. Cached history is not touched.
        view.findViewById<View>(R.id.btn_clear).setOnClickListener {
            searchData.clear()
            selectViewHistory.clear()
            selectView.clear()
            selectViewLength.clear()
            inputStartTime.setContent("")
            inputEndTime.setContent("")
            selectViewCargo.clear()
            ivContainerCheck.isSelected = searchData.goodsSource == "1"
            ivPresetCheck.isSelected = searchData.presetFlag == "1"
            orderFilterLogoView?.clearText()
            selectModelView.clear()
            selectCarPool.clear()
            selectFastSource.clear()
            Log.e("btn_clear", JsonUtil.toJson(searchData))
        }
        view.findViewById<View>(R.id.btn_commit).setOnClickListener {
            // Appends the chosen types to the cached list and writes back a deduplicated copy.
            // Gson returns null for an empty cache string, which sends the flow to the else branch
            // that saves the selection alone.
            if (searchData.types != null && searchData.types!!.isNotEmpty()) {
                val dataType = AppCacheManager.getCache("dataType", String::class.java, "")
                val listType = object : TypeToken<ArrayList<RspDeliverBeanInfo>>() {}.type
                var data = Gson().fromJson<MutableList<RspDeliverBeanInfo>>(dataType, listType)
                if (data != null && data.size > 0) {
                    data.addAll(searchData.types!!)
                    // Because getRemoveList keeps first occurrences, re-choosing an entry already
                    // in the cache does not move it toward the end that initView reads as most
                    // recent.
                    AppCacheManager.putCache("dataType", Gson().toJson(getRemoveList(data)))
                } else {
                    AppCacheManager.putCache("dataType", Gson().toJson(searchData.types))
                }
            }
            if (searchData.lengths != null && searchData.lengths!!.isNotEmpty()) {
                val dataType=AppCacheManager.getCache("dataLength", String::class.java, "")
                val listType=object :TypeToken<ArrayList<RspDeliverBeanInfo>>(){}.type
                var data=Gson().fromJson<MutableList<RspDeliverBeanInfo>>(dataType,listType)
                if(data!=null&&data.size > 0){
                    data.addAll(searchData.lengths!!)
                    AppCacheManager.putCache("dataLength", Gson().toJson(getRemoveList(data)))
                }else{
                    AppCacheManager.putCache("dataLength", Gson().toJson(searchData.lengths))
                }
            }

            // The range is read from the length view here and again just before commit, since the
            // typed text lives in the view rather than in searchData.
            searchData.lengthStartStr = selectViewLength.getInputLengthSmall()
            searchData.lengthEndStr = selectViewLength.getInputLengthBig()
            if (searchData.lengthStartStr.isNotEmpty()) {
                // The start value is cached with a trailing "-", while the end value is cached as
                // typed. An empty input leaves the earlier cached value in place.
                AppCacheManager.putCache("lengthStartStr", "${searchData.lengthStartStr}-")
            }
            if (searchData.lengthEndStr.isNotEmpty()) {
                AppCacheManager.putCache("lengthEndStr", searchData.lengthEndStr)
            }
            // The order check runs only when both times are set; a null parse result for the end
            // time skips the warning.
            if (searchData.startTime.isNotEmpty() && searchData.endTime.isNotEmpty()) {
                val startTimeCalend = StringUtil.toCalendar(searchData.startTime, "yyyy-MM-dd HH:mm")
                val endTimeCalend = StringUtil.toCalendar(searchData.endTime, "yyyy-MM-dd HH:mm")
                // For example, a start of "2024-05-02 08:00" and an end of "2024-05-01 18:00"
                // trigger the warning.
                if (endTimeCalend?.before(startTimeCalend) == true) {
                    if (context is AbstractLifecycleActivity<*>) {
                        val builder = DialogBuilder()
                        builder.setTitle("温馨提示")
                        builder.setHideCancel(true)
                        builder.setMessage("装货结束时间需要在装货开始时间之前")
                        builder.setGravity(Gravity.CENTER)
                        builder.setOKText("我知道了")
                        context.showDialog(builder)
                    } else {
                        Toast.makeText(context, "装货结束时间需要在装货开始时间之前", Toast.LENGTH_LONG).show()
                    }
                    // Returns without calling onCommit or dismissing, so the user can correct the
                    // times. Any history already saved above stays in the cache.
                    return@setOnClickListener
                }
            }

            // Read from the logo view only at commit, so its text is not placed in searchData
            // until then.
            searchData.orderMark = orderFilterLogoView?.filterData()?:""
            //区间车长
            searchData.lengthStartStr = selectViewLength.getInputLengthSmall()
            searchData.lengthEndStr = selectViewLength.getInputLengthBig()
            // The callback runs before dismissal, so the dismiss listener fires after the caller
            // has already received the filter.
            onCommit(searchData)
            dismissPopup()
            // Reports "1" when an order mark was entered and "0" otherwise.
            ZStatistics.onViewClick(
                "hygcy",
                "hygcy_sxqr",
                "ispickordremark",
                if (TextUtils.isEmpty(searchData.orderMark)) "0" else "1"
            )
        }

        ZStatistics.onEvent(
            EventType.ON_VIEW,
            "hygcy",
            "hygcy"
        )
    }

    /**
     * Appends rather than replaces, so calling it again on the same instance adds to the earlier
     * list; setVehicleLengthData and setVehicleData behave the same way.
     */
    fun setVehicleTypeData(typeList: MutableList<RspDeliverBeanInfo>): OrderSelectOtherPopWindow {
        dataTypes.addAll(typeList)
        return this
    }

    fun setBatchMode(): OrderSelectOtherPopWindow {
        batchMode = true
        return this
    }

    fun setVehicleLengthData(typeList: MutableList<RspDeliverBeanInfo>): OrderSelectOtherPopWindow {
        dataLengths.addAll(typeList)
        return this
    }

    fun setVehicleData(typeList: MutableList<CargoLayerOne>): OrderSelectOtherPopWindow {
        cargosData.addAll(typeList)
        return this
    }

    /**
     * Keeps the reference without copying, so the popup edits the caller's object directly.
     */
    fun setFilterSearchData(typeList: FilterSearchData): OrderSelectOtherPopWindow {
        searchData = typeList
        return this
    }

    /**
     * Accepts a PopupWindow listener type, but it is invoked from the Dialog's dismiss event.
     */
    fun setDismissListener(dismiss: PopupWindow.OnDismissListener?): OrderSelectOtherPopWindow {
        onDismissListener = dismiss
        return this
    }

    fun setCommitListener(commit: (FilterSearchData) -> Unit): OrderSelectOtherPopWindow {
        onCommit = commit
        return this
    }

    fun setPrePreset(isShowPrePreset: Boolean): OrderSelectOtherPopWindow {
        mShowPrePresetTag = isShowPrePreset
        return this
    }

    /**
     * Appended to the statistics event names reported for the type, length, time and cargo
     * controls.
     */
    fun setSourceType(sourceType: String): OrderSelectOtherPopWindow {
        mSourceType = sourceType
        return this
    }

    //是否全部货源列表
    fun setIsAllSourceList(isAllSourceList: Boolean): OrderSelectOtherPopWindow {
        mIsAllSourceList = isAllSourceList
        return this
    }

    /**
     * 是否显示极速货源
     */
    fun setShowFastSourceTab(showFastSourceTab:Boolean): OrderSelectOtherPopWindow {
        this.showFastSourceTab = showFastSourceTab
        return this
    }
    /**
     * 是否只显示精选
     */
    fun setIsFineSourceTab(fineSourceTab: Boolean): OrderSelectOtherPopWindow {
        this.fineSourceTab = fineSourceTab
        return this
    }
}
