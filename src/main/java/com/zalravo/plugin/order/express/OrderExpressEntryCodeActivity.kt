/*
 * Lets the user enter a tracking number and pick a carrier, then submits them through the view
 * model. For the COMPANY_NAME carrier it also requires the last four digits of the recipient's
 * phone. Callers launch it with start, which puts a RspCarrierExpressData as JSON in the intent
 * and can add a tracking number to prefill. obtainData and obtainData2 read these back lazily.
 * Choosing a carrier goes through OrderExpressComListActivity and returns in onActivityResult,
 * which also shows or hides the phone field; onCommitSuccess returns RESULT_OK to the caller.
 */
package com.zalravo.plugin.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.model.OrderExpressEntryCodeModel
import com.zalravo.plugin.order.express.req.RspCarrierExpressData
import io.reactivex.Observable

class OrderExpressEntryCodeActivity : BaseActivity<OrderExpressEntryCodeModel>() {

    companion object {

        /**
         * Request code for the carrier picker; onActivityResult only handles this code.
         */
        private const val REQUEST_COMPANY = 68

        private const val EXTRA_EXPRESS_DATA = "EXTRA_EXPRESS_DATA"

        private const val EXTRA_EXPRESS_NUM = "EXTRA_EXPRESS_NUM"

        /**
         * Compared by exact text with the chosen carrier name; when equal, the phone-tail field is
         * shown and must hold four digits before commit.
         */
        private const val COMPANY_NAME = "顺丰"


        /**
         * The data travels as a JSON string extra; with no tracking number extra set, obtainData2
         * returns "" and the code field starts empty.
         */
        @JvmStatic
        fun start(activity: Activity, data: RspCarrierExpressData, requestCode: Int) {
            val intent = Intent(activity, OrderExpressEntryCodeActivity::class.java)
            intent.putExtra(EXTRA_EXPRESS_DATA, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        //外部赋值
        @JvmStatic
        fun start(
            activity: Activity, s: String, data: RspCarrierExpressData, requestCode: Int,
        ) {
            val intent = Intent(activity, OrderExpressEntryCodeActivity::class.java)
            intent.putExtra(EXTRA_EXPRESS_DATA, JsonUtil.toJson(data))
            // bindView writes this value into the tracking-number field when it is non-empty.
            intent.putExtra(EXTRA_EXPRESS_NUM, s)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns a new default RspCarrierExpressData when the intent, the extra or the parsed
         * result is null, so callers never receive null.
         */
        @JvmStatic
        fun obtainData(intent: Intent?): RspCarrierExpressData {
            if (intent != null) {
                val json = intent.getStringExtra(EXTRA_EXPRESS_DATA)
                if (json != null) {
                    val data = JsonUtil.toJsonObject(json, RspCarrierExpressData::class.java)
                    if (data != null) {
                        return data
                    }
                }
            }
            return RspCarrierExpressData()
        }

        @JvmStatic
        fun obtainData2(intent: Intent?): String {
            // Returns "" for a null intent or a missing extra, which bindView reads as nothing to
            // prefill.
            return if (intent != null) intent.getStringExtra(EXTRA_EXPRESS_NUM) ?: "" else ""
        }

    }

    private val inputOrderCode: InputViewEdit by lazy { findViewById(R.id.input_order_code) }
    private val inputCompany: InputViewClick by lazy { findViewById(R.id.input_company) }
    private val inputMobile: InputViewEdit by lazy { findViewById(R.id.input_mobile) }
    private val btnCommit: Button by lazy { findViewById(R.id.btn_commit) }

    /**
     * Lazy, so the intent is read on first use, after the activity has its intent.
     */
    private val expressData: RspCarrierExpressData by lazy { obtainData(intent) }

    private val expressNum: String by lazy { obtainData2(intent) }

    override fun getLayout(): Int {
        return R.layout.order_express_entry_code_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // textChanges emits the current text on subscription, so combineLatest gets a first pair
        // right away and sets the button's initial state.
        val source1 = RxTextView.textChanges(inputOrderCode.editText)
        val source2 = RxTextView.textChanges(inputCompany.contentView)

        //外部传入运单号时进行赋值
        if (!TextUtils.isEmpty(expressNum)) {
            // Done before the subscription below, so the first emission already sees the prefilled
            // number.
            inputOrderCode.editText.setText(expressNum)
        }

        // True when either field is empty, which disables the button; for example, code "123" with
        // no carrier chosen gives true and keeps the button disabled.
        Observable.combineLatest(source1, source2) { t1: CharSequence, t2: CharSequence ->
            t1.isEmpty() or t2.isEmpty()
        }.subscribe { btnCommit.isEnabled = !it }.run { putDisposable(this) }
        inputCompany.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The chosen carrier comes back in onActivityResult under REQUEST_COMPANY.
                OrderExpressComListActivity.start(this@OrderExpressEntryCodeActivity, REQUEST_COMPANY)
            }
        })

        inputMobile.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Digits only, at most four, which matches the length check done at commit.
        inputMobile.setMaxLength(4)
        bindClickEvent(btnCommit)
    }

    override fun initData() {

    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.btn_commit -> {
                val orderCode = inputOrderCode.content
                val company = inputCompany.content
                val mobile = inputMobile.content
                //增加手机尾号是否输入判别
                if (TextUtils.isEmpty(mobile) && TextUtils.equals(company, COMPANY_NAME)) {
                    showDialog(
                        DialogBuilder()
                            .setTitle("注意")
                            .setHideCancel(true)
                            .setMessageGravity("顺丰快递单号需要录入收件人手机号码后四位！", Gravity.CENTER)
                    )
                    return
                } else if ((TextUtils.isEmpty(mobile) || mobile.length < 4) && TextUtils.equals(company, COMPANY_NAME)) {
                    showDialog(
                        DialogBuilder()
                            .setTitle("注意")
                            .setHideCancel(true)
                            .setMessageGravity("您输入的收件人手机尾号错误,请核实后再次输入！", Gravity.CENTER)
                    )
                    return
                }
                // orderId comes from the launch data; if viewModel is null, nothing is submitted.
                viewModel?.commit(expressData.orderId, orderCode, company, mobile)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous carrier and field visibility unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_COMPANY -> {
                    // 数据来自 OrderExpressComListActivity
                    val companysList = OrderExpressComListActivity.obtainData(data)
                    inputCompany.setContent(companysList.expressCompanyName)
                    //如果是顺丰则显示收货人手机尾号输入框
                    if (TextUtils.equals(companysList.expressCompanyName, COMPANY_NAME)) {
                        findViewById<InputViewEdit>(R.id.input_mobile).visibility = View.VISIBLE
                    } else {
                        findViewById<InputViewEdit>(R.id.input_mobile).visibility = View.GONE
                    }
                }

            }

        }
    }

    @LiveDataMatch
    fun onCommitSuccess() {
        showToast(getString(R.string.order_user_express_add_success))
        setResult(Activity.RESULT_OK)
        finish()
    }

}
