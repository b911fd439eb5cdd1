/*
 * Displays the active order-source search filter as a row of removable chips and reports each
 * removal back to the caller. setData stores the given FilterSearchData and history list, renders
 * every set criterion into its chip's text and visibility, and hides the whole view when the
 * filter is empty. Each chip's close button clears the matching fields on that same stored object,
 * hides the chip, rechecks the whole view's visibility and passes the object to onChange. The
 * close listeners share a one-second click throttle. The carpool chip's close listener is only
 * attached once setData has run.
 */
package com.zalravo.plugin.order.source.list.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

import java.util.regex.Matcher
import java.util.regex.Pattern

class OrderSourceFilterView : ConstraintLayout {
    /**
     * Each chip is a trio of container, text and close button. The lookups are lazy, so they
     * resolve only after initView has inflated the layout into this view.
     */
    private val viewFastSource: View by lazy { findViewById<View>(R.id.fast_source_view) }
    private val tvFastSource: TextView by lazy { findViewById<TextView>(R.id.fast_source_content) }
    private val btnFastSource: ImageView by lazy { findViewById<ImageView>(R.id.fast_source_close) }

    private val viewType: View by lazy { findViewById<View>(R.id.type_view) }
    private val tvType: TextView by lazy { findViewById<TextView>(R.id.type_content) }
    private val btnType: ImageView by lazy { findViewById<ImageView>(R.id.type_close) }

    private val viewLength: View by lazy { findViewById<View>(R.id.length_view) }
    private val tvLength: TextView by lazy { findViewById<TextView>(R.id.length_content) }
    private val btnLength: ImageView by lazy { findViewById<ImageView>(R.id.length_close) }

    private val viewTime: View by lazy { findViewById<View>(R.id.time_view) }
    private val tvTime: TextView by lazy { findViewById<TextView>(R.id.time_content) }
    private val btnTime: ImageView by lazy { findViewById<ImageView>(R.id.time_close) }

    private val viewCargo: View by lazy { findViewById<View>(R.id.cargo_view) }
    private val tvCargo: TextView by lazy { findViewById<TextView>(R.id.cargo_content) }
    private val btnCargo: ImageView by lazy { findViewById<ImageView>(R.id.cargo_close) }

    private val viewPreset: View by lazy { findViewById<View>(R.id.preset_view) }
    private val tvPreset: TextView by lazy { findViewById<TextView>(R.id.preset_content) }
    private val btnPreset: ImageView by lazy { findViewById<ImageView>(R.id.preset_close) }

    private val viewContainer: View by lazy { findViewById<View>(R.id.container_view) }
    private val tvContainer: TextView by lazy { findViewById<TextView>(R.id.container_content) }
    private val btnContainer: ImageView by lazy { findViewById<ImageView>(R.id.container_close) }

    private val viewOrderModel: View by lazy { findViewById<View>(R.id.order_model_view) }
    private val tvOrderModel: TextView by lazy { findViewById<TextView>(R.id.order_model_content) }// 订单类型 0：抢单；1：议价
    private val btnOrderModel: ImageView by lazy { findViewById<ImageView>(R.id.order_model_close) }

    private val orderFilterLogoView: LinearLayout by lazy { findViewById<LinearLayout>(R.id.order_filter_logo_view) }
    private val orderFilterLogoView1: TextView by lazy { findViewById<TextView>(R.id.order_filter_logo_view1) }
    private val orderFilterLogoView2: ImageView by lazy { findViewById<ImageView>(R.id.order_filter_logo_view2) }
    private val tvCarpoolModel: TextView by lazy { findViewById<TextView>(R.id.carpool_model_content) }// (货源类型 -1：非配货,2:配货)
    private val viewCarPoolModel: View by lazy { findViewById<View>(R.id.carpool_model_view) }
    private val btnCarPoolModel: ImageView by lazy { findViewById<ImageView>(R.id.order_carpool_close) }

    private val btnClear: View by lazy { findViewById<View>(R.id.tv_clear) }

    /**
     * Called after every chip removal or clear, with the stored filter object rather than a copy;
     * the default does nothing.
     */
    var onChange: (FilterSearchData) -> Unit = {}
    /**
     * After setData this is the caller's own object, so close buttons mutate it in place. The
     * clear button swaps in a fresh instance instead.
     */
    var filterSearchData = FilterSearchData()
    /**
     * Past selections whose values feed both the type chip and the length chip. Values starting
     * with a digit count as lengths and all others as types.
     */
    private var historys: List<RspDeliverBeanInfo>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Shared by every throttled listener, so tapping two different chips within a second drops the
     * second tap.
     */
    private var lastClick = 0L
    /**
     * Passes true when less than 1000 ms have passed since the previous call. lastClick is updated
     * even for a dropped call. With calls at 0, 600 and 1500 ms, the last two are dropped, since
     * 1500 − 600 = 900. Because it is inline, the caller's return@setOnClickListener leaves the
     * whole listener.
     */
    private inline fun fastClick(b: (Boolean) -> Unit) {
        val current = System.currentTimeMillis()
        if (current - lastClick < 1000) {
            lastClick = current
            b.invoke(true)
            return
        }
        lastClick = current
        b.invoke(false)
    }

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        // Inflating into this must happen before any lazy field is read, since their lookups
        // search this view's children.
        View.inflate(context, R.layout.order_source_filter_view, this)
        btnFastSource.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            // Both flags feed the one fast-source chip, so both are cleared together.
            filterSearchData.bestOrderSource = ""
            filterSearchData.coldChainTransportationType = ""
            ViewUtil.setVisible(viewFastSource, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        btnType.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            filterSearchData.types = null
            ViewUtil.setVisible(viewType, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        btnLength.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            // The length chip shows both the picked lengths and the typed range, so all three
            // fields are cleared.
            filterSearchData.lengths = null
            filterSearchData.lengthStartStr = ""
            filterSearchData.lengthEndStr = ""
            ViewUtil.setVisible(viewLength, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        btnTime.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            filterSearchData.startTime = ""
            filterSearchData.endTime = ""
            ViewUtil.setVisible(viewTime, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        btnCargo.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            filterSearchData.cargoList = null
            ViewUtil.setVisible(viewCargo, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        btnPreset.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            filterSearchData.presetFlag = ""
            ViewUtil.setVisible(viewPreset, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        btnContainer.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            // goodsSource is also read by the carpool chip ("-1" or "2"). Setting "0" hides the
            // container chip, which only shows for "1", without turning on the carpool chip.
            filterSearchData.goodsSource = "0"
            ViewUtil.setVisible(viewContainer, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        btnOrderModel.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            filterSearchData.orderModel = ""
            ViewUtil.setVisible(viewOrderModel, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        orderFilterLogoView2.setOnClickListener {
            filterSearchData.orderMark = ""
            ViewUtil.setVisible(orderFilterLogoView, false)
            orderFilterLogoView1.text = ""
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }

        // Replaces the stored filter rather than clearing its fields. The caller's previous object
        // is left as it was, and onChange receives the new one.
        btnClear.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            filterSearchData = FilterSearchData()
            // The whole view is hidden first. The next line then re-decides visibility from
            // FilterSearchData.isEmpty on the new instance.
            ViewUtil.setVisible(this, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
    }

    /**
     * Only the first character is tested, so this is true exactly when str starts with a digit. It
     * requires a non-empty str, because listStr[0] throws on an empty one.
     */
    fun isStartWithNumber(str: String): Boolean {
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val listStr = str.toMutableList()
        val matcher: Matcher = pattern.matcher(listStr[0] + "")
        return matcher.matches()
    }

    /**
     * Every chip is recomputed from data, so a chip left visible by an earlier call gets hidden
     * here if its field is now unset.
     */
    fun setData(data: FilterSearchData) {
        filterSearchData = data
        historys = data.historys
        ArrayList<String>().also {
            if (filterSearchData.bestOrderSource == "1") it.add("极速好货")
            if (filterSearchData.coldChainTransportationType == "1") it.add("冷运货源")
            if (it.isEmpty()) {
                ViewUtil.setVisible(viewFastSource, false)
            } else {
                // Labels are joined with "/", so when both flags are "1" the chip shows both
                // labels.
                tvFastSource.text = it.joinToString("/")
                ViewUtil.setVisible(viewFastSource, true)
            }
        }
        val types = filterSearchData.types
        // With no picked types, the chip falls back to the non-numeric history values. If all
        // history values start with digits, the result is empty and the chip stays hidden.
        if (types == null || types.isEmpty()) {
            if (historys == null || historys!!.isEmpty()) {
                ViewUtil.setVisible(viewType, false)
            } else {
                val formatStr = formatStrTypes1(historys!!.map { it.value })
                if (formatStr.isEmpty()) {
                    ViewUtil.setVisible(viewType, false)
                } else {
                    tvType.text = formatStr
                    ViewUtil.setVisible(viewType, true)
                }
            }
        } else {
            // Picked types come first, then non-numeric history values. For example, types [Van]
            // with history [Box, 9.6] gives "Van/Box".
            tvType.text = formatStrTypes(types.map { it.value })
            ViewUtil.setVisible(viewType, true)
        }
        val lengths = filterSearchData.lengths
        val lengthStartStr = filterSearchData.lengthStartStr
        val lengthEndStr = filterSearchData.lengthEndStr
        // Starts as the joined list of lengths, then gets the typed range appended below.
        var str = ""
        if (lengths == null || lengths.isEmpty()) {
            if (historys == null || historys!!.isEmpty()) {
                ViewUtil.setVisible(viewLength, false)
            } else {
                str = formatStrLength1(historys!!.map { it.value })
                if (str.isEmpty() && TextUtils.isEmpty(lengthStartStr) && TextUtils.isEmpty(lengthEndStr)) {
                    ViewUtil.setVisible(viewLength, false)
                } else {
                    ViewUtil.setVisible(viewLength, true)
                }
            }
            // A typed range alone is enough to show the chip, even when there is no history and no
            // picked length.
            if (!TextUtils.isEmpty(lengthStartStr) || !TextUtils.isEmpty(lengthEndStr)) {
                ViewUtil.setVisible(viewLength, true)
            }
        } else {
            // Picked lengths come first, then digit-led history values. For example, [4.2] with
            // history [9.6, Box] gives "4.2/9.6".
            str = formatStrLength(lengths.map { it.value })
            ViewUtil.setVisible(viewLength, true)
        }
        // With no list text the range stands alone, such as "5 - 13", "5 - " or " - 13". Otherwise
        // it is appended after a "/", such as "4.2/5 - 13".
        if (str.isEmpty()) {
            if (!TextUtils.isEmpty(lengthStartStr) && !TextUtils.isEmpty(lengthEndStr)) {
                str += "$lengthStartStr - $lengthEndStr"
            } else if (!TextUtils.isEmpty(lengthStartStr) && TextUtils.isEmpty(lengthEndStr)) {
                str += "$lengthStartStr - "
            } else if (TextUtils.isEmpty(lengthStartStr) && !TextUtils.isEmpty(lengthEndStr)) {
                str += " - $lengthEndStr"
            }
        } else {
            if (!TextUtils.isEmpty(lengthStartStr) && !TextUtils.isEmpty(lengthEndStr)) {
                str += "/$lengthStartStr - $lengthEndStr"
            } else if (!TextUtils.isEmpty(lengthStartStr) && TextUtils.isEmpty(lengthEndStr)) {
                str += "/$lengthStartStr - "
            } else if (TextUtils.isEmpty(lengthStartStr) && !TextUtils.isEmpty(lengthEndStr)) {
                str += "/  - $lengthEndStr"
            }
        }
        tvLength.text = str
        // Each date is parsed with the yyyy-MM-dd pattern and shown as MM.dd. A range is used when
        // both dates parse, a fixed suffix is added when only one does, and the chip is hidden
        // when neither parses.
        val startTime = StringUtil.toCalendar(filterSearchData.startTime, "yyyy-MM-dd")
        val endTime = StringUtil.toCalendar(filterSearchData.endTime, "yyyy-MM-dd")
        if (startTime != null && endTime != null) {
            tvTime.text = "${CalendarUtil.getDefTime(startTime, "MM.dd")}-${CalendarUtil.getDefTime(endTime, "MM.dd")}"
            ViewUtil.setVisible(viewTime, true)
        } else if (startTime != null) {
            tvTime.text = "${CalendarUtil.getDefTime(startTime, "MM.dd")}开始"
            ViewUtil.setVisible(viewTime, true)
        } else if (endTime != null) {
            tvTime.text = "${CalendarUtil.getDefTime(endTime, "MM.dd")}结束"
            ViewUtil.setVisible(viewTime, true)
        } else {
            ViewUtil.setVisible(viewTime, false)
        }
        val cargoList = filterSearchData.cargoList
        if (cargoList == null || cargoList.isEmpty()) {
            ViewUtil.setVisible(viewCargo, false)
        } else {
            // Only each cargo entry's layerOneName is shown, joined with "/".
            tvCargo.text = formatStr(cargoList.map { it.layerOneName })
            ViewUtil.setVisible(viewCargo, true)
        }
        val presetFlag = filterSearchData.presetFlag == "1"
        ViewUtil.setVisible(viewPreset, presetFlag)
        // The container chip shows only when goodsSource is "1". The carpool chip below uses "-1"
        // and "2" of the same field, so at most one of the two shows.
        val goodsSource0 = filterSearchData.goodsSource == "1"
        ViewUtil.setVisible(viewContainer, goodsSource0)
        /// 订单类型 0：抢单；1：议价
        if (filterSearchData.orderModel == "0") {
            tvOrderModel.text = "抢单"
            ViewUtil.setVisible(viewOrderModel, true)
        } else if (filterSearchData.orderModel == "1") {
            tvOrderModel.text = "议价"
            ViewUtil.setVisible(viewOrderModel, true)
        } else {
            // Any other orderModel value, including empty, hides the chip.
            ViewUtil.setVisible(viewOrderModel, false)
        }
        /// 订单标签
        if (TextUtils.isEmpty(filterSearchData.orderMark)) {
            ViewUtil.setVisible(orderFilterLogoView, false)
        } else {
            ViewUtil.setVisible(orderFilterLogoView, true)
            orderFilterLogoView1.text = filterSearchData.orderMark
        }
        /// 清除货源类型
        btnCarPoolModel.setOnClickListener {
            fastClick {
                if (it) return@setOnClickListener
            }
            // Clearing to empty, unlike the container chip's "0", leaves goodsSource unset for
            // both chips that read it.
            filterSearchData.goodsSource = ""
            ViewUtil.setVisible(viewCarPoolModel, false)
            setVisibleIfNotEmpty()
            onChange.invoke(filterSearchData)
        }
        /// 货源 非配货 编辑 取消 是否显示
        when (filterSearchData.goodsSource) {
            "-1" -> {
                tvCarpoolModel.text = "非配货"
                ViewUtil.setVisible(viewCarPoolModel, true)
            }
            "2" -> {
                tvCarpoolModel.text = "配货"
                ViewUtil.setVisible(viewCarPoolModel, true)
            }
            else -> {
                ViewUtil.setVisible(viewCarPoolModel, false)
            }
        }
        // Runs last, so the whole view's visibility follows the data just stored, whatever the
        // individual chips show.
        setVisibleIfNotEmpty()
    }

    /**
     * Each item is prefixed with "/" and the first character is then deleted. So [A, B] gives
     * "A/B", and an empty list gives "".
     */
    private fun formatStr(list: List<String?>): String {
        val str = StringBuffer()
        list.forEach {
            str.append("/").append(it)
        }
        if (str.isNotEmpty()) str.deleteCharAt(0)
        return str.toString()
    }

    /**
     * Keeps only values not starting with a digit. A null value throws on the non-null assertion.
     */
    private fun formatStrTypes1(list: List<String?>): String {
        val str = StringBuffer()
        list.forEach {
            if (!isStartWithNumber(it!!)) {
                str.append("/").append(it)
            }
        }
        if (str.isNotEmpty()) str.deleteCharAt(0)
        return str.toString()
    }

    /**
     * The opposite split to formatStrTypes1: keeps only values that start with a digit.
     */
    private fun formatStrLength1(list: List<String?>): String {
        val str = StringBuffer()
        list.forEach {
            if (isStartWithNumber(it!!)) {
                str.append("/").append(it)
            }
        }
        if (str.isNotEmpty()) str.deleteCharAt(0)
        return str.toString()
    }

    private fun formatStrTypes(list: List<String?>): String {
        val str = StringBuffer()
        list.forEach {
            str.append("/").append(it)
        }
        // historys is read from the field, so this depends on setData having stored it first; a
        // null list adds nothing.
        historys?.forEach {
            if (!isStartWithNumber(it.value!!)) {
                str.append("/").append(it.value)
            }
        }
        if (str.isNotEmpty()) str.deleteCharAt(0)
        return str.toString()
    }

    private fun formatStrLength(list: List<String?>): String {
        val str = StringBuffer()
        list.forEach {
            str.append("/").append(it)
        }
        historys?.forEach {
            if (isStartWithNumber(it.value!!)) {
                str.append("/").append(it.value)
            }
        }
        if (str.isNotEmpty()) str.deleteCharAt(0)
        return str.toString()
    }

    private fun setVisibleIfNotEmpty() {
        // The whole view is hidden whenever the filter reports itself empty, whatever the
        // individual chips show.
        ViewUtil.setVisible(this, !filterSearchData.isEmpty())
    }
}
