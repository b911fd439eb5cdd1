/*
 * Shows a non-cancelable dialog for getting a transport contract signed, built from the check
 * response res. bindView adds a self-sign entry to the front of res.userList. It then shows one of
 * three sections, chosen from customerSignState and signUserMobile: phone input, an already
 * assigned signer, or a signer list. Both buttons branch on their current label text, so the
 * labels act as the dialog's state. The right button builds a ReqEletcSignContract whose
 * carrierMobile comes from the typed phone, the chosen list entry or the login's own mobile, and
 * passes it to the callback; closing actions dismiss the dialog and call onClosePage.
 */
package com.zalravo.plugin.order

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.certificate.Utils
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.designation.req.ElectUserInfo
import com.zalravo.plugin.order.designation.req.ReqEletcSignContract
import com.zalravo.plugin.order.designation.req.RspDataCheckEletcSignContract
import com.zalravo.plugin.order.designation.req.getCustomerSignStateStr
import com.zalravo.plugin.order.designation.req.getCustomerSignStateStrColor
import layout.ElectSignContractAdapter

/**
 * In the shown code isPick only changes the description text, and viewModel is used only for
 * toasts.
 */
open class ElectSignContractDialog(
    data: RspDataCheckEletcSignContract,
    var isPick: Boolean,
    val viewModel: BaseViewModel,
    callback: (ReqEletcSignContract) -> kotlin.Unit = {},
    val onClosePage: () -> kotlin.Unit = {}
) : BaseDialog() {

    // Holds the same object that was passed in, so the self-sign entry that bindView inserts into
    // userList is also visible to the caller.
    var res = data

    // Read once at construction; its mobile prefills the phone field and is sent when the
    // self-sign entry is chosen.
    val login = CommServer.getUserServer().getLogin()

    // Only receives the built request; the dialog neither sends it nor dismisses itself
    // afterwards.
    val mCallback = callback


    override fun getDialogTag(): String {
        return "ElectSignContractDialog"
    }

    override fun getDialogLayout(): Int {
        return R.layout.elect_sign_contract_dialog
    }

    // Holds the selectable signers; its selectItem is read when submitting from the list section.
    val adapter = ElectSignContractAdapter()

    override fun bindView(view: View, bundle: Bundle?) {
        isCancelable = false
        // After this block index 0 holds the self-sign entry, which is preselected further down.
        if (res.userList == null) {
            res.userList = mutableListOf<ElectUserInfo>(ElectUserInfo(userRealName = "自己签署"))
        } else {
            res.userList?.add(0, ElectUserInfo(userRealName = "自己签署"))
        }

        view.findViewById<EditText>(R.id.et_phone).requestFocus()
        view.findViewById<TextView>(R.id.tv_no).setOnClickListener {
            val text = view.findViewById<TextView>(R.id.tv_no).text
            // What the left button does depends on the label that the section branches set: "关闭"
            // or "取消" exits, and "重新发起" switches section.
            if (text == "关闭" || text == "取消") {
                dismiss()
                onClosePage?.invoke()
            } else if (text == "重新发起") {
                // When re-initiating in state "0", the phone input comes back, prefilled with the
                // current signer's mobile; any other state switches to the signer list.
                if (TextUtils.equals("0", res.customerSignState)) {
                    view.findViewById<TextView>(R.id.tv_no).text = "关闭"
                    view.findViewById<TextView>(R.id.tv_ok).text = "发起签署"
                    view.findViewById<LinearLayout>(R.id.ll_input_mobile).visibility = VISIBLE
                    view.findViewById<LinearLayout>(R.id.ll_assigned).visibility = GONE
                    view.findViewById<LinearLayout>(R.id.ll_assign_list).visibility = GONE
                    view.findViewById<EditText>(R.id.et_phone).setText(res.signUserMobile ?: "")
                }else{
                    view.findViewById<LinearLayout>(R.id.ll_input_mobile).visibility = GONE
                    view.findViewById<LinearLayout>(R.id.ll_assigned).visibility = GONE
                    view.findViewById<LinearLayout>(R.id.ll_assign_list).visibility = VISIBLE
                    view.findViewById<TextView>(R.id.tv_no).text = "取消"
                    view.findViewById<TextView>(R.id.tv_ok).text = "发起签署"
                }


            }
        }
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val text = view.findViewById<TextView>(R.id.tv_ok).text
            if (text == "发起签署") {
                val reqEletcSignContract = ReqEletcSignContract()
                if (view.findViewById<LinearLayout>(R.id.ll_input_mobile).visibility == VISIBLE) {
                    if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.et_phone).text)) {
                        viewModel.showToast("请输入手机号")
                        return@setOnClickListener
                    }
                    if (!isMobileNO(view.findViewById<EditText>(R.id.et_phone).text.toString())) {
                        viewModel.showToast("请输入正确的手机号码!")
                        return@setOnClickListener
                    }
                    reqEletcSignContract.carrierMobile =
                        view.findViewById<EditText>(R.id.et_phone).text.toString()
                } else if (view.findViewById<LinearLayout>(R.id.ll_assign_list).visibility == VISIBLE) {
                    if (adapter.selectItem == null) {
                        viewModel.showToast("请指定签署人")
                        return@setOnClickListener
                    }
                    // The self-sign entry is recognised by its display name, not by its position,
                    // and maps to the logged-in user's mobile.
                    reqEletcSignContract.carrierMobile = if (TextUtils.equals(
                            "自己签署",
                            adapter.selectItem?.userRealName
                        )
                    ) {
                       login.mobile
                    } else {
                        adapter.selectItem?.mobile
                    }
                }
                mCallback.invoke(reqEletcSignContract)

            } else if (text == "我知道了") {
                dismiss()
                onClosePage?.invoke()
            }
        }

        view.findViewById<TextView>(R.id.tv_desc).apply {
            // The renewal wording appears only when underWayContractSignState is "2" and the
            // dialog was not opened for picking.
            if (TextUtils.equals("2", res.underWayContractSignState) && !isPick) {
                text = "您的运输业务合同临近超期，请及时续签!到期未续签会影响摘单。"
            } else {
                text = "为确保您与本平台双方的合法权益，请您在正式开展业务前完成《运输业务合同》的签署。"
            }
        }

        // State "0" with no signer mobile shows the phone input prefilled with the login's mobile.
        // Any non-empty signer mobile shows the assigned section with the masked mobile, the name
        // and the status. Every other case shows the signer list.
        if (TextUtils.equals("0", res.customerSignState) && TextUtils.isEmpty(res.signUserMobile)) {
            view.findViewById<LinearLayout>(R.id.ll_input_mobile).visibility = VISIBLE
            view.findViewById<LinearLayout>(R.id.ll_assigned).visibility = GONE
            view.findViewById<LinearLayout>(R.id.ll_assign_list).visibility = GONE
            view.findViewById<TextView>(R.id.tv_no).text = "关闭"
            view.findViewById<TextView>(R.id.tv_ok).text = "发起签署"
            view.findViewById<EditText>(R.id.et_phone).setText(login.mobile)
        } else if (!TextUtils.isEmpty(res.signUserMobile)) {
            view.findViewById<LinearLayout>(R.id.ll_input_mobile).visibility = GONE
            view.findViewById<LinearLayout>(R.id.ll_assigned).visibility = VISIBLE
            view.findViewById<LinearLayout>(R.id.ll_assign_list).visibility = GONE
            view.findViewById<TextView>(R.id.tv_no).text = "重新发起"
            view.findViewById<TextView>(R.id.tv_ok).text = "我知道了"
            view.findViewById<TextView>(R.id.tv_assign_driver).text =
                com.zalravo.certificate.Utils.hideMobile(res.signUserMobile) + " " + res.signUserName
            view.findViewById<TextView>(R.id.tv_status).text = res.getCustomerSignStateStr()
            view.findViewById<TextView>(R.id.tv_status)
                .setTextColor(Color.parseColor(res.getCustomerSignStateStrColor()))
        } else {
            view.findViewById<LinearLayout>(R.id.ll_input_mobile).visibility = GONE
            view.findViewById<LinearLayout>(R.id.ll_assigned).visibility = GONE
            view.findViewById<LinearLayout>(R.id.ll_assign_list).visibility = VISIBLE
            view.findViewById<TextView>(R.id.tv_no).text = "取消"
            view.findViewById<TextView>(R.id.tv_ok).text = "发起签署"
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // userList cannot be null here after the insertion above, and get(0) is the self-sign
        // entry, so it starts selected.
        adapter.setNewData(res.userList)
        adapter.setSelect(res.userList?.get(0))
        // Tapping a row replaces the selection; the lambda's adapter and view parameters shadow
        // the outer ones.
        adapter.setOnItemClickListener { adapter, view, position ->
            val electAdapter = adapter as ElectSignContractAdapter
            electAdapter.setSelect(electAdapter.getItem(position) as ElectUserInfo)
        }
        mRecyclerView.adapter = adapter
    }

    /** 验证手机号 */
    open fun isMobileNO(mobiles: String): Boolean {
        // Accepts exactly 11 digits starting with 1, matched against the whole string. For
        // example, 13812345678 passes, while 1381234567 (ten digits) and 23812345678 fail.
        return if (TextUtils.isEmpty(mobiles)) false else Regex("[1]\\d{10}").matches(mobiles)
    }
}
