/*
 * Shows a layout holding two borrow views and binds both to one BorrowModel instance, so they work
 * from the same model; start() opens the screen from any Context.
 */
package com.zalravo.user.borrow

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.user.borrow.view.SYBorrowView
import com.zalravo.user.borrow.view.ZHBorrowView

class UserBorrowLeadActivity : AbstractLifecycleActivity<BorrowModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_borrow_lead_activity)
        UtilStatus.initStatus(this, -1)
        // The model is fetched once and given to both views; setContentView must run first, or
        // findViewById finds no views to bind.
        getViewModel(BorrowModel::class.java).let {
            findViewById<SYBorrowView>(R.id.syBorrowView).bind(it)
            findViewById<ZHBorrowView>(R.id.zhBorrowView).bind(it)
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, UserBorrowLeadActivity::class.java))
        }
    }

}
