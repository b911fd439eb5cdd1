/*
 * Shows a read-only history view of one breach-of-contract record, identified by a number passed
 * in the launch intent. start puts the number into the intent, and initData asks the view model
 * for that record's details. onBreachContractDetail fills the text views, stores the record, and
 * shows any back-order files as thumbnails whose taps open a full-screen preview. Tapping the
 * order-detail button or the order id opens the waybill detail for the stored record's order id,
 * so those taps do nothing until a record has arrived.
 */
package com.zalravo.plugin.order.violate

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.violate.model.OrderViolateDetail4Model
import com.zalravo.plugin.order.violate.req.RspBreachContractItem
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity

class OrderViolateDetailHistoryActivity: BaseActivity<OrderViolateDetail4Model>() {

    companion object {
        /**
         * Intent key; start writes it and mBreachNumber reads it, so both must use this same
         * constant.
         */
        private const val EXTRA_BREACH_NUM = "extra_breach_num"

        @JvmStatic
        fun start(fragment: Fragment, breachNumber: String) {
            val intent = Intent(fragment.context, OrderViolateDetailHistoryActivity::class.java)
            intent.putExtra(EXTRA_BREACH_NUM, breachNumber)
            fragment.startActivity(intent)
        }
    }

    /**
     * Read on first use. A missing extra becomes an empty string, which is still sent to
     * breachContractDetail.
     */
    private val mBreachNumber: String by lazy { intent.getStringExtra(EXTRA_BREACH_NUM).orEmpty() }
    /**
     * Stays null until onBreachContractDetail runs; the click handlers check it, so taps made
     * before then are ignored.
     */
    private var mData: RspBreachContractItem? = null

    private val tvOrder: TextView by lazy { findViewById<TextView>(R.id.tv_order_value) }
    private val tvOrderId: TextView by lazy { findViewById<TextView>(R.id.tv_order_id_value) }
    private val btnOrderDetail: TextView by lazy { findViewById<TextView>(R.id.btn_order_detail) }

    private val tvViolateType: TextView by lazy { findViewById<TextView>(R.id.tv_violate_type_value) }

    private val tvComplainant: TextView by lazy { findViewById<TextView>(R.id.tv_complainant_value) }
    private val tvRespondent: TextView by lazy { findViewById<TextView>(R.id.tv_respondent_value) }
    private val tvComplainantPhone: TextView by lazy { findViewById<TextView>(R.id.tv_complainant_phone_value) }
    private val tvRespondentPhone: TextView by lazy { findViewById<TextView>(R.id.tv_respondent_phone_value) }
    private val tvTime: TextView by lazy { findViewById<TextView>(R.id.tv_time_value) }
    private val tvRemarks: TextView by lazy { findViewById<TextView>(R.id.tv_remarks_value) }
    private val tvMoney: TextView by lazy { findViewById<TextView>(R.id.tv_money_value) }

    private val ispOrder: ImageSelectProgressView by lazy { findViewById<ImageSelectProgressView>(R.id.isp_order) }

    private val tvViolateState: TextView by lazy { findViewById<TextView>(R.id.tv_violate_state) }
    private val tvBackOrder: TextView by lazy { findViewById<TextView>(R.id.tv_back_order) }


    /**
     * Looks up the same view id as tvOrderId, so both properties refer to one view.
     */
    private val tv_order_id_value: TextView by lazy { findViewById<TextView>(R.id.tv_order_id_value) }

    override fun getLayout(): Int {
        return R.layout.order_violate_detail_4_history_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(btnOrderDetail)
        // Makes the order id text itself tappable; onSingleClick handles it in its second branch.
        bindClickEvent(tv_order_id_value)
    }

    override fun initData() {
        // Nothing is returned here; the views are filled later, when onBreachContractDetail
        // receives the record.
        viewModel?.breachContractDetail(mBreachNumber)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)

        // Both branches do the same thing: they open the detail screen for mData's orderId.
        when (v.id) {
            R.id.btn_order_detail -> {
                mData?.let {
                    gotoSourceDetail(it.orderId)
                }
            }
            R.id.tv_order_id_value -> {
                mData?.let {
                    gotoSourceDetail(it.orderId)
                }
            }
        }

    }


    @LiveDataMatch
    @SuppressLint("SetTextI18n")
    fun onBreachContractDetail(data: RspBreachContractItem) {
        // Keeps the record so later clicks can read its orderId.
        this.mData = data
        tvOrderId.text = data.orderId
        // Shows the breach number taken from the intent, not a field of data.
        tvOrder.text = mBreachNumber
        tvViolateType.text = data.leafBreachTypeName
        tvComplainant.text = data.complaintUserName
        tvRespondent.text = data.beComplaintUserName
        tvComplainantPhone.text = data.complaintUserMobile
        tvRespondentPhone.text = data.beComplaintUserMobile
        tvTime.text = data.createdTime
        tvRemarks.text = data.remark
        tvMoney.text = "${data.indemnityMoney}元"
        // TextUtils.equals is null-safe, so a null stopFlag or any value other than "1" selects
        // the second label.
        val tag = if (TextUtils.equals("1", data.stopFlag)) "是" else "否"
        tvViolateState.text = "是否违约终止:   $tag"

        val backOrderFiles = data.backOrderFiles
        // With no files, the whole image section and its heading are hidden.
        if (backOrderFiles.isEmpty()) {
            ispOrder.visibility = View.GONE
            tvBackOrder.visibility = View.GONE
        } else {
            ispOrder.visibility = View.VISIBLE
            tvBackOrder.visibility = View.VISIBLE
            // Each URL is wrapped in its own EProcessFile; for example, three URLs give three
            // entries, and setShowSize then receives 3.
            val arrayList = ArrayList<EProcessFile>()
            for (d in backOrderFiles) {
                val element = EProcessFile()
                element.imagUrl = d
                arrayList.add(element)
            }
            ispOrder.setShowSize(arrayList.size, 4)
            ispOrder.setNewData(arrayList)
            ispOrder.setDelete(false)
            ispOrder.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
                override fun onUpImageClick(file: String) {

                }

                override fun onDelateClick(position: Int) {

                }

                override fun onLookImageClick(file: MutableList<EProcessFile>, position: Int) {
                    // Converts every listed file, not just the tapped one, into an EImage whose
                    // netUrl comes from HttpURLConfig.getUrlImage. The preview can then page
                    // through all of them, starting at the tapped position.
                    val arrayList = ArrayList<EImage>(file.size)
                    for(d in file){
                        val element = EImage()
                        val urlImage = HttpURLConfig.getUrlImage(d.imagUrl)
                        element.netUrl = urlImage
                        arrayList.add(element)
                    }
                    ImagePreviewActivity.start(
                        this@OrderViolateDetailHistoryActivity,
                        arrayList,
                        position
                    )
                }

                override fun onSelectImageClick(surplus: Int) {
                }

            })


        }
    }


    /**
     * Shared by both click branches, so a change to the target screen applies to the button and to
     * the order id alike.
     */
    private fun gotoSourceDetail(orderId: String) {
        WaybillCommDetailActivity.start(this, orderId)
    }

}
