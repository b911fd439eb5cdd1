/*
 * Shows a screen for closing the user's credit. initData loads the user's info and shows who is
 * closing it, using the business license name when there is one and the member name otherwise.
 * Tapping tv_close asks the model to close the credit. When the close succeeds, onCloseSuccess
 * posts an RxCloseCreditSuccess event on the Rx bus and then finishes the screen.
 */
package com.zalravo.user.credit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.user.credit.model.UserCreditCloseModel
import com.zalravo.user.credit.req.RxCloseCreditSuccess

class UserCreditCloseActivity : BaseActivity<UserCreditCloseModel>(), View.OnClickListener {

    /**
     * Lazy, so the view is looked up on first use, which has to come after the layout from
     * getLayout is set.
     */
    private val tvClose by lazy { findViewById<TextView>(R.id.tv_close) }

    private val tvUserName by lazy { findViewById<TextView>(R.id.tv_user_name) }

    override fun bindView(bundle: Bundle?) {
        tvClose.setOnClickListener(this)
    }

    @LiveDataMatch
    fun onCloseSuccess() {
        val success = RxCloseCreditSuccess()
        // The event is created with its flag cleared, so it is set to true before posting.
        success.success = true
        RxBusEventManager.postEvent(success)
        finish()
    }

    override fun initData() {
        CommServer.getUserServer().queryUserInfo().let {
            // If viewModel is null the query result is never handled and the name label keeps its
            // layout text.
            viewModel?.execute(it) { useInfo: EUser ->
                if (useInfo.success()) {
                    // TextUtils.isEmpty treats null as empty too. With a null or ""
                    // businessLicenseName the label shows memberName, and with "X Ltd" it shows "X
                    // Ltd". If success() is false the label is left unchanged.
                    tvUserName.text = if (TextUtils.isEmpty(useInfo.businessLicenseName)) {
                        "关闭人：" + useInfo.memberName
                    } else {
                        "关闭人：" + useInfo.businessLicenseName
                    }
                }
            }

        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_close) {
            // Only tv_close is given this listener, so the id check just guards any other view
            // wired up later.
            viewModel?.closeCredit()
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(
                Intent(
                    context,
                    UserCreditCloseActivity::class.java
                )
            )
        }
    }

    override fun getLayout(): Int = R.layout.user_credit_close_activity
}
