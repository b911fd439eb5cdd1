/*
 * Collects a price quote for an inquiry order and submits it through QuoteModel. bindView reads
 * the order number from the intent, binds the layout and wires the inputs in initView. Tapping the
 * validity field asks QuoteModel for a time list, and that result opens a menu that stores the
 * chosen dictKey. Submitting validates mode, amount and validity, shows loading and sends a
 * ReqQuotePrice. The handler that takes the response hides the form and shows the success page,
 * while the handler with no argument only hides loading.
 */
package com.zalravo.plugin.order.source.list.quote

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.databinding.ActivityAskPriceQuoteBinding
import com.zalravo.plugin.order.source.list.model.OrderMainListModel
import com.zalravo.plugin.order.source.list.quote.model.QuoteModel
import com.zalravo.plugin.order.source.list.quote.model.req.ReqQuotePrice
import com.zalravo.plugin.order.source.list.quote.model.req.ReqValidityTimeList
import com.zalravo.plugin.order.source.list.quote.model.resp.RespQuotePrice
import com.zalravo.plugin.order.source.list.quote.model.resp.RespValidityTimeList

class AskPriceQuoteActivity : BaseActivity<OrderMainListModel>() {

    private lateinit var binding: ActivityAskPriceQuoteBinding

    /**
     * Read from the intent extra in bindView and sent with both the time-list query and the quote;
     * it stays null if the extra is absent.
     */
    private var inquiryOrderNumber: String? = null

    /**
     * Set only when a menu item is picked; submit checks the visible validity text, not this
     * field.
     */
    private var dictKey: String? = null


    private fun initView() {
        binding.inputMoney.setTypeNum()
        binding.inputClickTime.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                showChooseTimeDialog()
            }

        })
        binding.inputCheckModel.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, content: String): Boolean {
                // Mode 1 hides the vehicle count input and later sends freightType "1" without it;
                // any other mode shows the input.
                if (check == 1) {
                    ViewUtil.setVisible(binding.inputNumberOfVehicles, false)
                } else {
                    ViewUtil.setVisible(binding.inputNumberOfVehicles, true)
                }
                return true
            }
        })
        binding.inputNumberOfVehicles.setTypeNum()
        binding.inputNumberOfVehicles.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                // Any invalid entry clears the whole field rather than trimming it. "0.5" and "07"
                // fail the leading-zero rule, "1234567.1" fails the six-digit integer rule and
                // "12.345" fails the two-decimal rule, while "123456.78" passes.
                if (s.startsWith("0")) {
                    binding.inputNumberOfVehicles.setContent("")
                    showToast("不能输入以0开头的数字!")
                } else if (s.contains(".")) {
                    if (s.substringBefore(".").length > 6) {
                        binding.inputNumberOfVehicles.setContent("")
                        showToast("不能超过6位整数!")
                    } else if (s.substringAfter(".").length > 2) {
                        binding.inputNumberOfVehicles.setContent("")
                        showToast("最多2位小数!")
                    }
                } else if (s.length > 6) {
                    binding.inputNumberOfVehicles.setContent("")
                    showToast("不能超过6位整数!")
                }

            }

        })
        bindClickEvent(binding.tvSubmitExpPrice)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_submit_exp_price -> {
                // 3: no quote mode selected yet
                if (binding.inputCheckModel.check == 3){
                    Toast.makeText(this,"请选择报价模式",Toast.LENGTH_SHORT).show()
                    return
                }
                if (TextUtils.isEmpty(binding.inputMoney.content)){
                    Toast.makeText(this,"请输入报价金额",Toast.LENGTH_SHORT).show()
                    return
                }
                if (TextUtils.isEmpty(binding.inputClickTime.content)){
                    Toast.makeText(this,"请选择报价有效期",Toast.LENGTH_SHORT).show()
                    return
                }
                showLoading(true)
                // Built from the field values at the moment of the click; the amount is sent as
                // the raw text.
                getViewModel(QuoteModel::class.java).quotePrice(ReqQuotePrice().apply {
                    expectValidityTime = dictKey
                    inquiryExpectMoney = binding.inputMoney.content
                    this.inquiryOrderNumber = this@AskPriceQuoteActivity.inquiryOrderNumber
                    // Only modes other than 1 include expectWeightStr, taken from the vehicle
                    // count field even when it is empty, since the checks above do not cover it.
                    if (binding.inputCheckModel.check == 1) {
                        freightType = "1"
                    }else{
                        freightType = "0"
                        expectWeightStr = binding.inputNumberOfVehicles.content
                    }

                })
            }
        }
    }

    private fun showChooseTimeDialog() {
        getViewModel(QuoteModel::class.java).queryValidityTimeList(ReqValidityTimeList(inquiryOrderNumber))
    }

    @LiveDataMatch
    fun queryValidityTimeListSuccess(list: RespValidityTimeList){
        // A null list shows no dialog, so the validity field stays unchanged.
        list.dictDtoList?.also {
            MenuDialogV1.instance(it)
                .setFlatMap { it.value?:"" }
                .setTitle("请选择时间范围")
                .setClick { t, position ->
                    binding.inputClickTime.setContent(t.value?:"")
                    // The displayed text and the key sent on submit are updated together here; a
                    // later pick overwrites both.
                    dictKey = t.dictKey
                }
                .show(this)
        }
    }

    @LiveDataMatch
    fun quotePriceSuccess(respQuotePrice: RespQuotePrice){
        hideLoading()
        ViewUtil.setVisible(binding.inputMoney,false)
        ViewUtil.setVisible(binding.inputCheckModel,false)
        ViewUtil.setVisible(binding.inputNumberOfVehicles,false)
        ViewUtil.setVisible(binding.inputClickTime,false)
        ViewUtil.setVisible(binding.tvSubmitExpPrice,false)
        ViewUtil.setVisible(binding.llSuccessPage,true)
        binding.appToolbar.setTitle("提交结果")
        binding.tvKnow.setOnClickListener {
            finish()
        }

    }

    /**
     * This overload takes no argument and only clears the loading state, leaving the form as it
     * is.
     */
    @LiveDataMatch
    fun quotePriceSuccess(){
        hideLoading()
    }

    override fun getLayout(): Int {
        return R.layout.activity_ask_price_quote
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content view, so the layout must already be in place.
        // Binding has to be assigned before initView runs, because initView uses it.
        binding = ActivityAskPriceQuoteBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        UtilStatus.initStatus(this, -1)
        inquiryOrderNumber = intent.getStringExtra("inquiryOrderNumber")

        initView()
    }

    override fun initData() {

    }


}
