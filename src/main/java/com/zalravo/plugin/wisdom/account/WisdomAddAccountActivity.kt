/*
 * Lets a caller open this screen with a book number and a fund mode, then runs a data query
 * through its WisdomCutAccountModule view model when data is initialised. Tapping the nowUse text
 * hides the cl_Top section.
 */
package com.zalravo.plugin.wisdom.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.WisdomBaseActivity
import com.zalravo.plugin.wisdom.account.model.WisdomCutAccountModule
import com.zalravo.plugin.wisdom.account.req.RspWisdomCutAccountV1

class WisdomAddAccountActivity : WisdomBaseActivity<WisdomCutAccountModule>() {

    companion object {
        /**
         * The extra keys must match the ones read in initData, and the caller gets this screen's
         * outcome in its onActivityResult under requesCode.
         */
        fun startContentUI(activity: FragmentActivity, bookNo: String?, fundMode: String?, requesCode: Int) {
            Intent(activity, WisdomAddAccountActivity::class.java).let {
                it.putExtra("bookNo", bookNo)
                it.putExtra("fundMode", fundMode)
                activity.startActivityForResult(it, requesCode)
            }
        }
    }


    override fun getLayout(): Int {
        return com.zalravo.plugin.wisdom.R.layout.wisdom_add_account_activity

    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.nowUse).setOnClickListener({
            // The layout is looked up on each tap, so cl_Top must exist in
            // wisdom_add_account_activity.
            var layout: ConstraintLayout = findViewById<ConstraintLayout>(com.zalravo.plugin.wisdom.R.id.cl_Top)
            ViewUtil.setVisible(layout, false)
        })
    }

    override fun initData() {
        // Either value is null when the extra was absent or was passed as null.
        var fundMode = intent.getStringExtra("fundMode")
        var bookNo = intent.getStringExtra("bookNo")
        // The results are not used; the query runs regardless
        TextUtils.isEmpty(fundMode)

        TextUtils.isEmpty(bookNo)
        // Because of the safe call, no query runs while viewModel is null.
        viewModel?.queryData()
    }

    @LiveDataMatch
    fun onCutAccountSuccess(data: RspWisdomCutAccountV1) {

    }

}
