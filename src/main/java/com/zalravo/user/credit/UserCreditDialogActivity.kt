/*
 * Shows a credit agreement dialog with an agree-to-open button and a close icon. initData forces
 * the agreement checkbox checked and hides it, clears the title, and queries the CREDIT
 * agreements. Each agreement returned is marked hookShow, and an empty list hides the agree
 * button. Clicks from bindClickEvent reach onSingleClick, where close finishes the screen and
 * agree calls doAction on the model. onSuccess shows the model's message, opens UserCreditActivity
 * and closes this dialog.
 */
package com.zalravo.user.credit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.EAgreement
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.AgreementView
import com.zalravo.plugin.driver.maintenance.MaintenanceBaseActivity
import com.zalravo.user.credit.model.UserCreditDialogModel
import java.util.Date

/**
 * Open, so other activities can extend this dialog.
 */
open class UserCreditDialogActivity : MaintenanceBaseActivity<UserCreditDialogModel>() {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, UserCreditDialogActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    private val agreementView by lazy { findViewById<AgreementView>(R.id.agreement_view) }

    private val tvAgreeOpen by lazy { findViewById<TextView>(R.id.tv_agree_open) }

    override fun getLayout(): Int = R.layout.credit_dialog_activity

    override fun initData() {
        // The box is checked and then hidden, so the user can't untick it on this screen.
        agreementView.checkBox.isChecked = true
        agreementView.checkBox.setVisible(false)
        agreementView.setTitle("")
        agreementView.queryAgreement(viewModel, true, {
            it.forEach { agr -> agr.hookShow = true }
            // If there are no agreements, the agree button is removed and only the close icon is
            // left.
            if (it.isEmpty()) {
                tvAgreeOpen.visibility = View.GONE
            }
        }, EAgreement.Query.CREDIT)


    }

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(tvAgreeOpen)
        bindClickEvent(ivClose)
    }

    override fun onSingleClick(v: View) {
        // The base handling runs before this screen's own ids are matched.
        super.onSingleClick(v)
        Date().time
        when (v.id) {
            R.id.iv_close -> finish()
            R.id.tv_agree_open -> {
                // A null viewModel turns the tap into a no-op.
                viewModel?.doAction()
            }
        }
    }

    @LiveDataMatch
    fun onSuccess(msg: String) {
        showToast(msg)
        // The credit screen is started before finish, so it takes this dialog's place.
        UserCreditActivity.start(this)
        finish()
    }


}
