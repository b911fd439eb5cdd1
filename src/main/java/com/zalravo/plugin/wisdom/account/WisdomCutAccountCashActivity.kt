/*
 * Shows a list of account books and returns the one the user picks to the caller as an activity
 * result. The rows come either from the launching intent, when the recharge flag is set, or from
 * the view model's queryData. onCutAccountSuccess, annotated @LiveDataMatch, replaces the rows
 * with a delivered list. Row taps only move the adapter's selection. tvSure reads the selection
 * and, if its bookNo is non-empty, finishes with RESULT_OK and the book under MULTI_ACCOUNT_DATA,
 * which the caller reads back with obtain.
 */
package com.zalravo.plugin.wisdom.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.WisdomBaseActivity
import com.zalravo.plugin.wisdom.account.adapter.WisdomCutAccountCashAdapter
import com.zalravo.plugin.wisdom.account.model.WisdomCutAccountModule
import com.zalravo.plugin.wisdom.account.req.RspQueryAccountBooksAllV2
import com.zalravo.plugin.wisdom.databinding.WisdomCutAccountCashActivityBinding

/**
 * 切换账户页面
 */
class WisdomCutAccountCashActivity : WisdomBaseActivity<WisdomCutAccountModule>(), View.OnClickListener {
    private lateinit var binding: WisdomCutAccountCashActivityBinding
    private val mAdapter = WisdomCutAccountCashAdapter()
    /**
     * Defaults to false when the extra is absent, so the overload without extras always uses the
     * queryData path.
     */
    private val recharge by lazy { intent.getBooleanExtra(MULTI_ACCOUNT_RECHARGE, false) }
    /**
     * Can be null if the extra is missing; it is read only when recharge is true.
     */
    private val list by lazy { intent.getParcelableArrayListExtra<RspQueryAccountBooksAllV2>(MULTI_ACCOUNT_LIST) }


    companion object {

        const val MULTI_ACCOUNT_LIST = "multi_account_list"
        const val MULTI_ACCOUNT_REQUEST_CODE = 18
        const val MULTI_ACCOUNT_RECHARGE = "multi_account_recharge"
        /**
         * Result key for the chosen book; obtain reads the same key.
         */
        const val MULTI_ACCOUNT_DATA = "MULTI_ACCOUNT_DATA"

        /**
         * Puts no extras, so recharge is false and initData loads the rows through the view model.
         */
        @JvmStatic
        fun startContentUI(activity: FragmentActivity, requesCode: Int) {
            val intent = Intent(activity, WisdomCutAccountCashActivity::class.java)
            activity.startActivityForResult(intent, requesCode)
        }


        /**
         * The list is shown only when recharge is true; with false it is ignored and queryData is
         * used instead.
         */
        @JvmStatic
        fun startContentUI(
            activity: FragmentActivity,
            requesCode: Int,
            list: ArrayList<RspQueryAccountBooksAllV2>,
            recharge: Boolean
        ) {
            val intent = Intent(activity, WisdomCutAccountCashActivity::class.java)
            intent.putParcelableArrayListExtra(MULTI_ACCOUNT_LIST, list)
            intent.putExtra(MULTI_ACCOUNT_RECHARGE, recharge)
            activity.startActivityForResult(intent, requesCode)
        }


        @JvmStatic
        fun obtain(intent: Intent?): RspQueryAccountBooksAllV2? {
            // A result that carries no data intent yields null, and so does an intent without the
            // extra.
            if (intent == null) return null
            return intent.getParcelableExtra<RspQueryAccountBooksAllV2>(MULTI_ACCOUNT_DATA)
        }

    }


    @LiveDataMatch
    fun onCutAccountSuccess(data: List<RspQueryAccountBooksAllV2>) {
        mAdapter.setNewData(data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvClose -> finish()
            R.id.tvSure -> {
                val rspQueryAccountBooksAllV2 = mAdapter.getRspQueryAccountBooksAllV2()
                // TextUtils.isEmpty treats null and "" alike. With no selection the adapter
                // returns a freshly constructed book, so a bookNo that is null or empty ends the
                // click without a result and leaves the page open.
                if (TextUtils.isEmpty(rspQueryAccountBooksAllV2.bookNo)) {
                    return
                }

                // The activity's own launch intent is reused as the result, so any extras it came
                // with, such as the list and the flag, go back to the caller too.
                intent.putExtra(MULTI_ACCOUNT_DATA, rspQueryAccountBooksAllV2)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
    }

    override fun getLayout(): Int = R.layout.wisdom_cut_account_cash_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the view already placed under android.R.id.content instead of inflating a
        // second copy of the layout.
        binding = WisdomCutAccountCashActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        mAdapter.bindToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(14f)))
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.reFreshItem(position) }

        binding.tvClose.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
    }

    override fun initData() {
        if (recharge) {
            mAdapter.setNewData(list)
        } else {
            getViewModel()?.queryData()
        }
    }

}
