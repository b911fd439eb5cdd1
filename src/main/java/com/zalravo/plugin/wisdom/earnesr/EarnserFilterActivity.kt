/*
 * Lets the user filter orders by state and order number. The screen shows a three-column grid of
 * eight fixed state labels and a search field. When search is pressed, the selected labels become
 * numeric state codes joined by commas. The result is either returned to the caller through
 * setResult or passed on to EarnserSearchResultActivity, depending on the mode flag. bindView
 * reads the intent extras before initData builds the adapter from the previous selection.
 */
package com.zalravo.plugin.wisdom.earnesr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.WisdomBaseActivity
import com.zalravo.plugin.wisdom.earnesr.adapter.RarnserSearchAdapter
import com.zalravo.plugin.wisdom.earnesr.modle.WisdomEarnserModle

/**
 * 订单状态筛选页面
 * 展示订单状态查询的筛选界面，包括搜索框和订单状态多选列表
 * 用法：
 *   - EarnserFilterActivity.start(context, lastSelectList)  直接跳转
 *   - EarnserFilterActivity.startForResult(activity, requestCode, lastSelectList) 用于返回结果
 *  直接跳转时，点击查询会跳转到查询结果列表页面
 *  返回结果时，点击查询会将筛选结果返回给调用方
 */
class EarnserFilterActivity :
    WisdomBaseActivity<WisdomEarnserModle>() {

    companion object {
        // 是否以返回结果模式打开
        const val EXTRA_IS_FOR_RESULT = "extra_is_for_result"
        // 上次筛选的订单状态列表
        const val EXTRA_LAST_SELECT_LIST = "extra_last_select_list"
        // 返回结果：输入的订单编号
        const val EXTRA_ORDER_ID = "extra_order_id"
        // 返回结果：选择的订单状态代码，以逗号分隔
        const val EXTRA_ORDER_STATE = "extra_order_state"
        // 返回结果：选择的订单状态列表
        const val EXTRA_SELECT_LIST = "extra_select_list"

        /**
         * 跳转到筛选页面（直接查询）
         * @param context 上下文
         * @param list 上次选中的筛选条件
         */
        fun start(context: Context, list: List<String>?) {
            val intent = Intent(context, EarnserFilterActivity::class.java)
            // putStringArrayListExtra requires an ArrayList, so the list is copied. A null list
            // adds no extra, and the screen then reads back null.
            list?.let { intent.putStringArrayListExtra(EXTRA_LAST_SELECT_LIST, ArrayList(it)) }
            context.startActivity(intent)
        }

        /**
         * 跳转到筛选页面（返回结果模式）
         * @param activity 当前Activity
         * @param requestCode 请求码
         * @param list 上次选中的筛选条件
         */
        fun startForResult(activity: Activity, requestCode: Int, list: List<String>?) {
            val intent = Intent(activity, EarnserFilterActivity::class.java).apply {
                putExtra(EXTRA_IS_FOR_RESULT, true)
                list?.let { putStringArrayListExtra(EXTRA_LAST_SELECT_LIST, ArrayList(it)) }
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // 订单状态列表数据
    private val statusList = mutableListOf<String>()
    // RecyclerView 适配器
    private lateinit var adapter: RarnserSearchAdapter
    // 上次传入的筛选条件列表
    private var lastSelectList: List<String>? = null
    // 是否需要返回结果（而非直接跳转列表页）
    private var isForResult = false

    override fun getLayout(): Int = R.layout.earnser_filter_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // 从 Intent 获取上次筛选条件和结果模式标识
        lastSelectList = intent.getStringArrayListExtra(EXTRA_LAST_SELECT_LIST)
        // This defaults to false, so a launch through start uses the direct navigation mode.
        isForResult = intent.getBooleanExtra(EXTRA_IS_FOR_RESULT, false)

        initView()
        initListener()
    }

    override fun initData() {
        // 初始化订单状态列表数据
        statusList.clear()
        // The insertion order sets the order of the grid cells. Each label must match a branch in
        // performSearch exactly, or selecting it adds no code.
        statusList.add("未冻结")
        statusList.add("冻结中")
        statusList.add("已退款")
        statusList.add("退款失败")
        statusList.add("退款中")
        statusList.add("支付中")
        statusList.add("支付失败")
        // This is the same text as a case in performSearch, so selecting it adds code 8.
        statusList.add("待退款")

        // 初始化适配器，这里使用RarnserSearchAdapter，内置支持多选
        adapter = RarnserSearchAdapter(statusList, lastSelectList)
        // 设置RecyclerView的布局管理器为网格布局，每行显示3列
        val layoutManager = GridLayoutManager(this, 3)
        // With three columns, the eight states lay out in rows of 3, 3 and 2.
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    private fun initView() {
        // 返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

    }

    private fun initListener() {
        // 查询按钮监听
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            performSearch()
        }

    }

    /**
     * 执行搜索操作
     * 收集用户选择的订单状态和输入的编号，然后根据模式（直接跳转/返回结果）进行处理
     */
    private fun performSearch() {
        val selected = adapter.getSelectedItem()
        val orderId = findViewById<EditTextCloseView>(R.id.et_search).text.toString()

        // 将选中的本地状态文本转换为接口所需的数字代码
        val orderStateBuilder = StringBuilder()
        // Codes follow the order of the selected list, not the grid order. For example, ["支付中",
        // "已退款"] builds "2,6," and becomes "2,6" after the trailing comma is trimmed. A label that
        // matches no branch is skipped.
        selected.forEach {
            when (it) {
                "支付失败" -> orderStateBuilder.append("1,")
                "支付中"   -> orderStateBuilder.append("2,")
                "未冻结"   -> orderStateBuilder.append("3,")
                "退款中"   -> orderStateBuilder.append("4,")
                "退款失败" -> orderStateBuilder.append("5,")
                "已退款"   -> orderStateBuilder.append("6,")
                "冻结中"   -> orderStateBuilder.append("7,")
                "待退款"   -> orderStateBuilder.append("8,")
            }

        }

        // 去掉结尾可能存在的逗号
        val orderState = if (orderStateBuilder.isNotEmpty())
            // An empty selection yields an empty string rather than a bare comma.
            orderStateBuilder.substring(0, orderStateBuilder.length - 1) else ""

        if (isForResult) {
            // 返回结果模式：将输入和选择结果通过 setResult 返回给调用方
            val resultIntent = Intent().apply {
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_ORDER_STATE, orderState)
                // The raw labels are returned as well, so the caller can pass them back as the
                // previous selection the next time it opens this screen.
                putStringArrayListExtra(EXTRA_SELECT_LIST, ArrayList(selected))
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            // 直接跳转模式：启动结果列表页并携带查询参数
            EarnserSearchResultActivity.start(
                this,
                orderId,
                orderState,
                selected
            )
            // 跳转后关闭筛选页
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
    }

}
