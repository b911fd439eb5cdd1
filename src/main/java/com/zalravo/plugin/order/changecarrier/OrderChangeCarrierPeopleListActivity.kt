/*
 * Shows a searchable, paged list of people and returns the one the user picks, as JSON in the
 * result intent, to the activity that started it for a result. The start overload used decides the
 * query: a non-empty sourceId sends both refresh and load-more to queryFriendsInfoTMS, otherwise
 * queryFriendsInfo runs with orderId. The key field is shared by the search and clear buttons and
 * the paging callbacks, so each button sets key before asking the layout to refresh. Pages come
 * back through onGetNetInfoSuccess. Tapping an item may show a blocking dialog or run a server
 * check before the result is set.
 */
package com.zalravo.plugin.order.changecarrier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.adapter.OrderChangeCarrierPeopleAdapter
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierPeopleListModel
import com.zalravo.plugin.order.changecarrier.req.RspFriendData
import com.zalravo.plugin.order.designation.req.ReqAssignDriverTransportCheck

/**
 *  Description :选择换承运人的人
 */
class OrderChangeCarrierPeopleListActivity :
    BaseActivity<OrderChangeCarrierPeopleListModel>() {
    companion object {
        private const val ORDER_ID = "order_id"
        private const val EXTRA_DATA = "extra_data"

        /**
         * Sends only the order id, so sourceId stays empty and the list uses queryFriendsInfo.
         */
        fun start(fragment: Activity, orderId: String, requestCode: Int) {
            val intent = Intent(fragment, OrderChangeCarrierPeopleListActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Sends no order id, so orderId resolves to "". A non-empty sourceId switches paging to
         * queryFriendsInfoTMS; an empty one falls back to queryFriendsInfo with that empty
         * orderId.
         */
        fun start(fragment: Activity, sourceId: String, requestCode: Int, consignorUserId: String) {
            val intent = Intent(fragment, OrderChangeCarrierPeopleListActivity::class.java)
            intent.putExtra("sourceId", sourceId)
            intent.putExtra("consignorUserId", consignorUserId)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Reads the JSON that the item click listener stores under EXTRA_DATA. A null intent, a
         * missing extra or a null parse result all give a new empty RspFriendData, so callers
         * never receive null.
         */
        fun obtainData(intent: Intent?): RspFriendData {
            val data = intent
                ?.getStringExtra(EXTRA_DATA)
                ?.let { JsonUtil.toJsonObject(it, RspFriendData::class.java) }
            return data ?: RspFriendData()
        }
    }

    /**
     * Missing extras become "", so these lazy values are never null and are read only on first
     * use, once the activity has its intent.
     */
    private val orderId: String by lazy {
        intent?.getStringExtra(ORDER_ID) ?: "";
    }

    private val sourceId: String by lazy {
        intent?.getStringExtra("sourceId") ?: ""
    }

    private val consignorUserId: String by lazy {
        intent?.getStringExtra("consignorUserId") ?: ""
    }

    private val btnSearch by lazy { findViewById<TextView>(R.id.btn_search) }
    private val editSearch by lazy { findViewById<EditText>(R.id.edit_search) }
    private val btnClear by lazy { findViewById<ImageView>(R.id.btn_clear) }
    private val appToolber by lazy { findViewById<AppToolber>(R.id.appToolber) }
    private val swipeRefreshMoreLayout by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }
    /**
     * Last text committed with the search button. Both paging callbacks send it, so typing alone
     * does not change the query until search or clear is pressed.
     */
    private var key: String = ""

    override fun getLayout() = R.layout.order_change_carrier_people_list_activity

    override fun bindView(savedInstanceState: Bundle?) {
        val adapter = OrderChangeCarrierPeopleAdapter()
        // The right toolbar label follows the adapter: a tap calls hideMobilePart and then reads
        // getShowMobile again, so label and list stay in step.
        appToolber.tvRight.text = adapter.getShowMobile()
        appToolber.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
        appToolber.setRightOnClickListener {
            adapter.hideMobilePart()
            appToolber.tvRight.text = adapter.getShowMobile()
        }

        swipeRefreshMoreLayout.apply {
            setAdapter(adapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@OrderChangeCarrierPeopleListActivity))
            addItemDecorationSize(ResUtil.dp2px(0.5f))
            addOnItemListener(onItemClickListener)
            setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    // nowPage comes from the layout, so refresh and load-more differ only in the
                    // page number they pass.
                    if (sourceId.isEmpty()) {
                        viewModel?.queryFriendsInfo(nowPage, key, orderId)
                    } else {
                        viewModel?.queryFriendsInfoTMS(nowPage, key, sourceId, consignorUserId)
                    }
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    if (sourceId.isEmpty()) {
                        viewModel?.queryFriendsInfo(nowPage, key, orderId)
                    } else {
                        viewModel?.queryFriendsInfoTMS(nowPage, key, sourceId, consignorUserId)
                    }
                }
            })
        }
        // Only shows or hides the clear button as the text changes and does not search. The
        // subscription is handed to putDisposable.
        putDisposable(
            RxTextView.textChanges(editSearch).map { it.toString() }.subscribe {
                btnClear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        )
        bindClickEvent(btnSearch)
        bindClickEvent(btnClear)
    }

    override fun initData() {
        // Starts the first load with key still "", so the opening list is unfiltered.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_clear -> {
                editSearch.setText("")
                // Resetting key before the refresh makes the reload unfiltered. Clearing only the
                // text would leave the old key in use.
                key = ""
                swipeRefreshMoreLayout.onAutoRefresh()
            }
            R.id.btn_search -> {
                //关闭软键盘
                (editSearch
                    .context
                    .applicationContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(editSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // The input is trimmed, so "  abc " is searched as "abc". Blank input gives "",
                // which behaves like clear.
                key = editSearch.text.toString().trim()
                swipeRefreshMoreLayout.onAutoRefresh()
            }
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // A null item or one that is not an RspFriendData ends the click silently.
            val data = (adapter.getItem(position) ?: return) as? RspFriendData ?: return
            //禁止vip承运人为司机 去为其他司机发布运力
            if (TextUtils.equals("1", data.isVipContractCapacity)) {
                val dialog = DialogBuilder()
                dialog.title = "提示"
                dialog.message = "当前司机或车辆为平台VIP签约运力，无法提交，请更换其它司机或车辆！"
                dialog.setHideCancel(true)
                dialog.setOKText("我知道了")
                showDialog(dialog)
                return
            }
            // Users whose login relation is carrier get the result right away, without the
            // assignment check.
            if (CommServer.getUserServer().login.relation.isCarrier) {
                // Reuses the activity's own launch intent as the result, so the original extras go
                // back to the caller with the selection.
                intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                val param = ReqAssignDriverTransportCheck()
                param.driverUserId = data.friendId
                // If the check's isTransportFlag is "1", the server message is shown and the
                // result is returned only after OK is pressed. Any other value returns it at once.
                // The second callback also returns the selection, so that path does not block the
                // choice.
                viewModel.assignDriverTransportCheck(param, {
                    if (TextUtils.equals("1", it.data?.isTransportFlag)) {
                        val dialog = DialogBuilder()
                        dialog.title = "提示"
                        dialog.message = it.msg
                        dialog.setHideCancel(true)
                        dialog.setOKTextListener("我知道了") { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        showDialog(dialog)
                    } else {
                        intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }, {
                    intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                })
            }
        }
    }

    /**
     * Receives each page from the view model and passes the PageList to the layout, which ends the
     * refresh or load-more that asked for it.
     */
    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<RspFriendData>) {
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }
}
