/*
 * Asks the user to pick a company before applying for an electronic fuel card, and reports agree
 * or reject through OrderChargeListener. The company list and the listener are set through the
 * chained setters before the dialog is bound, because bindView reads companyList once to choose
 * and display the initial company. Companies are displayed by their string form.
 */
package com.zalravo.plugin.driver.oil.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.dialog.SelectCompanyDialog
import com.zalravo.plugin.driver.oil.model.request.ECompany

class OilZsySlDialog : BaseDialog() {


    override fun getDialogLayout(): Int {
        return R.layout.oil_zsy_sq_dialog
    }

    var companyList: List<ECompany>? = null
    var selectCompany: ECompany? = null
    var listener: OrderChargeListener? = null

    fun setCompanyList(companyList: List<ECompany>?): OilZsySlDialog {
        this.companyList = companyList
        return this
    }

    override fun bindView(view: View, bundle: Bundle?) {
        val reject = view.findViewById<TextView>(R.id.tv_reject)
        val ok = view.findViewById<TextView>(R.id.tv_ok)
        val selectCompanyTv = view.findViewById<TextView>(R.id.tv_select_company)
        reject.setOnClickListener {
            listener?.reject()
            dismiss()
        }
        ok.setOnClickListener {
            if (selectCompany == null) {
                Toast.makeText(context, "请求选择企业", Toast.LENGTH_SHORT).show()
            } else {
                dismiss()
                listener?.agree(selectCompany!!)
            }
        }

        if (companyList != null) {
            // The default is the first company whose defaultFlag is "1", otherwise the first in
            // the list. Flags ["0","1"] select the second company and ["0","0"] the first. An
            // empty or null list leaves none selected, so OK only shows a toast.
            selectCompany = companyList!!.firstOrNull { TextUtils.equals("1", it.defaultFlag) }
            if (selectCompany == null && companyList!!.size > 0) {
                selectCompany = companyList!![0]
            }

            selectCompany?.let { selectCompanyTv.text = "" + it }
        }
        selectCompanyTv.setOnClickListener {
            // The picker's callback replaces the selection that OK later passes to agree.
            SelectCompanyDialog(
                context,
                selectCompanyTv,
                companyList
            ) {
                selectCompany = it
                selectCompanyTv.text = "" + it
            }
        }


        view.findViewById<TextView>(R.id.tv_content).text = SpannableHepler()
            .append("1、首次使用中石油加油，需要在申领电子卡并进行核验。")
            .append("\n2、收到短信验证码后，点击付油费跳转中油智行核验，核验成功即可使用合作油卡加油。")
            .append("\n3、通过人脸识别，设置管理密码，确定完成账户激活后即可使用电子卡加油。")
            .builder()

    }

    override fun getDialogTag(): String {
        return "OilZsySlDialog"
    }

    interface OrderChargeListener {
        fun reject()
        fun agree(company: ECompany)
    }

    fun setServiceChargeListener(listener: OrderChargeListener): OilZsySlDialog {
        this.listener = listener
        return this
    }

}
