/*
 * Shows one carrier-change request, identified by a change id passed in the launching Intent, and
 * lets the user reject or agree to it. initData asks the view model for the detail, and
 * onQueryChangeDetail fills the screen and caches it in mData; both button handlers do nothing
 * until mData is set. Rejecting goes straight to the view model. Agreeing goes through an
 * anti-fraud dialog and, except for the isCys role, sign-state queries that open a web signing
 * page and record esignFlag. A bus event later submits the agreement with that flag, and
 * onDecideChange reloads the detail after any decision.
 */
package com.zalravo.plugin.order.changecarrier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeAgreeCarDetail
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierDetailModel
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistUserElectronicSignState
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState
import com.zalravo.plugin.order.changecarrier.req.RspChangeDetail
import com.zalravo.plugin.order.changecarrier.req.RspQueryDelistUserElectronicSignState
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState
import com.zalravo.plugin.order.changecarrier.req.formatCarrierContent
import com.zalravo.plugin.order.changecarrier.req.formatCarrierState
import com.zalravo.plugin.order.changecarrier.req.formatChangeType
import com.zalravo.plugin.order.changecarrier.req.formatDelistType
import com.zalravo.plugin.order.changecarrier.req.formatExamineContent
import com.zalravo.plugin.order.changecarrier.req.formatExamineState
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.plugin.order.source.pick.PickAntiDraudAction

/**
 * The view model type given to BaseActivity is what the viewModel property calls
 * queryChangeDetail, decideChangeReject and decideChangeAgree on.
 */
class OrderChangeCarrierDetailActivity : BaseActivity<OrderChangeCarrierDetailModel>() {

    companion object {
        /**
         * Intent key shared by both start overloads and by the eChangeId reader, so all three must
         * use this same constant.
         */
        private const val EXTRA_CHANGE_ID = "extra_change_id"

        /**
         * Builds the Intent from the fragment's context and launches through the fragment.
         */
        @JvmStatic
        fun start(fragment: Fragment, changeId: String) {
            val intent = Intent(fragment.context, OrderChangeCarrierDetailActivity::class.java)
            intent.putExtra(EXTRA_CHANGE_ID, changeId)
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, changeId: String) {
            val intent = Intent(context, OrderChangeCarrierDetailActivity::class.java)
            intent.putExtra(EXTRA_CHANGE_ID, changeId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until a detail arrives; the reject, agree and bus-event handlers all return early
     * while it is null.
     */
    private var mData: RspChangeDetail? = null

    /**
     * Read once on first use; a missing extra gives an empty string rather than null, and that
     * empty id is still sent to the view model.
     */
    private val eChangeId: String by lazy {
        intent.getStringExtra(EXTRA_CHANGE_ID) ?: ""
    }
    /**
     * Sign-state code sent with the final agree request from onRxEventBusH5. It starts at "0" and
     * is reset by submitChangeAgree to "2", "0" or "1" from the delist user's sign states.
     */
    private var esignFlag: String = "0";

    override fun getLayout(): Int = R.layout.order_change_carrier_detail_activity

    /**
     * Registers both buttons for onSingleClick and keeps the counter label next to the note field
     * up to date.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(btnReject)
        bindClickEvent(btnAgree)

        ed_message.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Once the text passes 200 characters the label is no longer changed, so it keeps
                // the last count at or below 200.
                if (s.length > 200) return
                tv_message_size.text = "(" + s.length + "/200)"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                Unit
        })
    }

    /**
     * The buttons stay hidden until onQueryChangeDetail decides from the loaded detail whether to
     * show them.
     */
    override fun initData() {
        viewBtn.visibility = View.GONE
        viewModel?.queryChangeDetail(eChangeId)
    }

    /**
     * Every view below is looked up lazily on first access, so none of them may be touched before
     * the layout from getLayout is set.
     */
    private val tvOrderId: TextView by lazy {
        findViewById<TextView>(R.id.tv_order_no)
    }
    private val driver_name_value: TextView by lazy {
        findViewById<TextView>(R.id.driver_name_value)
    }
    private val driver_phone_value: TextView by lazy {
        findViewById<TextView>(R.id.driver_phone_value)
    }
    private val driver_car_num_value: TextView by lazy {
        findViewById<TextView>(R.id.driver_car_num_value)
    }
    private val car_type_value: TextView by lazy {
        findViewById<TextView>(R.id.car_type_value)
    }
    private val car_type_2_value: TextView by lazy {
        findViewById<TextView>(R.id.car_type_2_value)
    }
    private val car_name_value: TextView by lazy {
        findViewById<TextView>(R.id.car_name_value)
    }
    private val car_phone_value: TextView by lazy {
        findViewById<TextView>(R.id.car_phone_value)
    }
    private val car_num_value: TextView by lazy {
        findViewById<TextView>(R.id.car_num_value)
    }
    private val car_result_value: TextView by lazy {
        findViewById<TextView>(R.id.car_result_value)
    }
    private val car_message_value: TextView by lazy {
        findViewById<TextView>(R.id.car_message_value)
    }
    private val car_accept_title: TextView by lazy {
        findViewById<TextView>(R.id.car_accept_title)
    }
    private val car_accept_value: TextView by lazy {
        findViewById<TextView>(R.id.car_accept_value)
    }
    private val car_new_message_title: TextView by lazy {
        findViewById<TextView>(R.id.car_new_message_title)
    }
    private val car_new_message_value: TextView by lazy {
        findViewById<TextView>(R.id.car_new_message_value)
    }
    private val car_new_message_title_input: TextView by lazy {
        findViewById<TextView>(R.id.car_new_message_title_input)
    }
    private val view_car_new_message_title_input: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.view_car_new_message_title_input)
    }
    private val ed_message: EditText by lazy {
        findViewById<EditText>(R.id.noteTv)
    }
    private val tv_message_size: TextView by lazy {
        findViewById<TextView>(R.id.sizeTv)
    }

    private val viewBtn: View by lazy {
        findViewById<View>(R.id.view_btn)
    }
    private val btnReject: TextView by lazy {
        findViewById<TextView>(R.id.btn_reject)
    }
    private val btnAgree: TextView by lazy {
        findViewById<TextView>(R.id.btn_agree)
    }

    override fun onSingleClick(view: View) {
        super.onSingleClick(view)

        // Copies mData to a local so the dialog lambdas keep the detail as it was at click time.
        val data = mData
        when (view.id) {
            R.id.btn_reject -> {
                if (null == data) return
                DialogBuilder().apply {
                    setMessage("确认拒绝吗？")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // The note is trimmed and sent even when empty; a successful decision
                        // comes back through onDecideChange.
                        viewModel?.decideChangeReject(eChangeId, ed_message.text.toString().trim())
                    }
                    showDialog(this)
                }
            }

            R.id.btn_agree -> {
                if (null == data) return
                DialogBuilder().apply {
                    setMessage("确认同意吗？")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // Agreement runs only after the anti-fraud dialog calls its callback;
                        // dismissing the confirm dialog alone sends nothing.
                        showChangeAntiFraudDialog(data.orderId) {
                            continueAgreeChange(data)
                        }
                    }
                    showDialog(this)
                }
            }

            else -> Unit
        }
    }

    /**
     * Wraps PickAntiDraudAction with this screen's view model and the order id, and runs next from
     * the dialog's callback.
     */
    private fun showChangeAntiFraudDialog(orderId: String?, next: () -> Unit) {
        PickAntiDraudAction(
                this,
                getViewModel(OrderChangeCarrierDetailModel::class.java),
                "4"
            )
            .setOrderId(orderId)
            .showAntiDraudDialog { next() }
    }

    /**
     * Decides whether an agreement can be sent at once or must first pass through the sign-state
     * checks.
     */
    private fun continueAgreeChange(data: RspChangeDetail) {
        // For the isCys relation the agreement is sent directly with sign flag "0", skipping both
        // sign-state queries and the web page.
        if (CommServer.getUserServer().login.relation.isCys) {
            viewModel?.decideChangeAgree(this, data, eChangeId, ed_message.text.toString().trim(),"0")
        } else {
            // Other users first query their own silent-sign state with a loading indicator, keyed
            // by the logged-in user id.
            getViewModel(BaseViewModel::class.java).execute(
                true, ReqQueryMemberSilentSignState(CommServer.getUserServer().login.userId)
            ) { it: Any? ->
                it!! as BaseRsp<RspQueryMemberSilentSignState>
                if (it.success()) {
                    // Only a silentSignState of exactly "1" blocks the flow; any other value falls
                    // through to submitChangeAgree.
                    if (TextUtils.equals(
                            "1", it!!.getData()!!.silentSignState
                        )
                    ) {
                        // The dialog has no cancel button, so its only action leads the user to
                        // the e-sign menu instead of continuing the change.
                        DialogBuilder().apply {
                            setTitle("温馨提示")
                            setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证")
                            setHideCancel(true)
                            setOKTextListener(
                                "前往电签认证"
                            ) { dialog, _ ->
                                dialog.dismiss()
                                AMainServer.getPluginServer().changeMenuToEvent(
                                    this@OrderChangeCarrierDetailActivity, 5, 500,
                                    ERNToNativeEvent("openElectorn")
                                )
                            }
                            showDialog(this)
                            // Leaves the result lambda so submitChangeAgree is not reached after
                            // the blocking dialog.
                            return@execute
                        }
                    }
                    submitChangeAgree(data)
                }else{
                    // A failed query shows the server message, and the agreement is not continued.
                    showToast(it.msg)
                }
            }
        }
    }


     /**
      * Queries the sign states tied to the order, sets esignFlag and opens the contract page in a
      * web screen. Nothing is sent to the view model here; the agreement is submitted later by
      * onRxEventBusH5.
      */
     fun submitChangeAgree(data:RspChangeDetail) {
        getViewModel(BaseViewModel::class.java).execute(
            true, ReqQueryDelistUserElectronicSignState(data.orderId)
        ) { it: Any? ->
            it!! as BaseRsp<RspQueryDelistUserElectronicSignState>
            if (it!!.success() && it!!.getData() != null) {
                // userType is "2" for a carrier, "10" for a boss and "3" otherwise; path is the
                // driver route for carriers and the carBoss route for everyone else.
                var userType = "2"
                val path: String
                if (CommServer.getUserServer().login.relation.isCarrier) {
                    path = "#/driver?platform=XXX&isSign=1"
                    userType = "2"
                } else {
                    path = if (CommServer.getUserServer().login.relation.isBoss) {
                        userType = "10"
                        "#/carBoss?isSign=1"
                    } else {
                        userType = "3"
                        "#/carBoss?isSign=1"
                    }
                }
                // When electronicSignState and cycleState are both "1", esignFlag becomes "2" and
                // the cycleCommitmentLetter route opens with userType instead of path.
                if (TextUtils.equals(
                        "1", it!!.getData()!!.electronicSignState
                    ) && TextUtils.equals(
                        "1", it!!.getData()!!.cycleState
                    )
                ) {
                    esignFlag = "2";
                    X5WebNoToolBarActivity.startContentUI(
                        this,
                        HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis()
                            + "#/cycleCommitmentLetter?userType=" + userType + "&biddingMoney=&plateNumber=" + data.plateNumber + "&heavy=&orderId=" + data.orderId + "&changeFlag=2&changeId=" + eChangeId, "onAgreeChangeDetail"
                    )
                } else {
                    // Both states "0" give flag "0"; any other mix, for example
                    // electronicSignState "1" with cycleState "0", gives flag "1".
                    if (TextUtils.equals(
                            "0", it!!.getData()!!.electronicSignState
                        ) && TextUtils.equals(
                            "0", it!!.getData()!!.cycleState
                        )
                    ) {
                        esignFlag = "0";
                    }else{
                        esignFlag = "1";
                    }

                    // The _t parameter is the current time in milliseconds, so each launch gets a
                    // distinct URL; plate number, order id and change id are appended without
                    // encoding.
                    X5WebNoToolBarActivity.startContentUI(
                        this,
                        HttpURLConfig.getWebUrl()+"/form_h5/contract/index.html?_t="+System.currentTimeMillis()+path + "&biddingMoney=&plateNumber=" + data.plateNumber + "&heavy=&orderId=" + data.orderId + "&changeFlag=2&changeId="+eChangeId,"onAgreeChangeDetail"
                    )
                }
            } else {
                // Covers both a failed response and a successful one with no data; the web page is
                // not opened in either case.
                showToast(it!!.getMsg())
            }
        }
    }

    /**
     * Sends the user to the menu event named openUserAuthent through the main plugin server.
     */
    @LiveDataMatch
    fun openUserAuthent() {
        AMainServer.getPluginServer().changeMenuToEvent(
            this, 5, 500,
            ERNToNativeEvent("openUserAuthent")
        )
    }

    /**
     * Hands the earnest-money amount straight to the wisdom plugin's purchase screen.
     */
    @LiveDataMatch
    fun onPlayMoney(earnestMoney: String) {
        AWisdomServer.getPluginServer().startWisdomEarnesrBuyActivity(this, earnestMoney)
    }

    /**
     * Fills the screen from a loaded detail and caches it in mData; a null detail leaves both the
     * screen and mData unchanged.
     */
    @LiveDataMatch
    fun onQueryChangeDetail(data: RspChangeDetail?) {
        if (null == data) return
        mData = data

        // 运单号
        tvOrderId.text = "运单号：${data.orderId}"

        // 司机信息
        driver_name_value.text = data.oldName
        driver_phone_value.text = data.oldMobile
        driver_car_num_value.text = data.oldPlateNumber

        // 申请详情
        car_type_value.text = data.formatChangeType()
        car_type_2_value.text = data.formatDelistType()
        car_name_value.text = data.name
        car_phone_value.text = data.mobile
        car_num_value.text = data.plateNumber

        // 审核结果
        car_result_value.text = data.formatExamineState()
        car_message_value.text = data.formatExamineContent()

        // 新车承运人选择结果
        car_accept_value.text = data.formatCarrierState()
        car_new_message_value.text = data.formatCarrierContent()

        // Buttons and note input need examineState "1" and carrierState "3", plus either
        // dispatchOperationFlag "1" or a changeType other than "2". For example, flag "0" with
        // changeType "2" hides them.
        if (data.examineState == "1" && data.carrierState == "3" && data.dispatchOperationFlag == "1") {
            viewBtn.setVisible(true)
            car_new_message_title_input.setVisible(true)
            view_car_new_message_title_input.setVisible(true)
        } else if (data.examineState == "1" && data.carrierState == "3" && data.changeType != "2" && data.dispatchOperationFlag != "1") {
            viewBtn.setVisible(true)
            car_new_message_title_input.setVisible(true)
            view_car_new_message_title_input.setVisible(true)
        } else {
            viewBtn.setVisible(false)
            car_new_message_title_input.setVisible(false)
            view_car_new_message_title_input.setVisible(false)
        }

        // The new carrier's answer is shown only when examineState is "1" and carrierState is "0"
        // or "1", so it never shows together with the action buttons, which need carrierState "3".
        if (data.examineState == "1"
            && (data.carrierState == "0"
                    || data.carrierState == "1")
        ) {
            car_accept_title.setVisible(true)
            car_accept_value.setVisible(true)
            car_new_message_title.setVisible(true)
            car_new_message_value.setVisible(true)
        } else {
            car_accept_title.setVisible(false)
            car_accept_value.setVisible(false)
            car_new_message_title.setVisible(false)
            car_new_message_value.setVisible(false)
        }

    }

    @LiveDataMatch
    fun onDecideChange() {
        // Marks a decision as made for the screen that started this one, then reloads the detail
        // so the shown state and button visibility follow the new status.
        setResult(Activity.RESULT_OK)
        viewModel?.queryChangeDetail(eChangeId)
    }

    /**
     * Final step of agreeing once signing is done in the web page; it does nothing if no detail
     * has been loaded.
     */
    @RxBusEvent(from = "电子签后发起变更")
    fun onRxEventBusH5(type: RxEventChangeAgreeCarDetail) {
        val data = mData
        if(null == data) return
        // Sends the esignFlag chosen in submitChangeAgree and the current trimmed note, not values
        // saved when the web page was opened.
        viewModel?.decideChangeAgree(this, data, eChangeId, ed_message.text.toString().trim(),esignFlag)
    }
}
