/*
 * Lists the accounts tied to the real name and ID card passed in the launching intent. initData
 * sends both to the view model, and the answer comes back to onQueryAccountInfoSuccess, which the
 * LiveDataMatch annotation marks. That method fills the adapter, the count header and the driver
 * name and masked ID card. Row child clicks either open the phone-change screen or copy the name
 * or phone. The next button opens account login and the toolbar back button closes the screen, and
 * each of these clicks also logs a statistics event.
 */
package com.zalravo.user.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.Utils
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.user.account.adapter.AccountInfoAdapter
import com.zalravo.user.account.model.AccountModel
import com.zalravo.user.account.req.AccountInfoBean
import com.zalravo.user.account.req.AccountInfoList
import com.zalravo.user.account.req.ReqAccountInfo
import com.zalravo.user.login.UserLoginAccountActivity

class AccountInfoActivity : BaseActivity<AccountModel>() {

    /**
     * Each view is found on first read, so a view read before the layout is set gives null.
     */
    private val tvDriverName by lazy { findViewById<TextView>(R.id.tv_driver_name) }
    private val tvDriverIdCard by lazy { findViewById<TextView>(R.id.tv_driver_idcard) }
    private val tvAccountInfo by lazy { findViewById<TextView>(R.id.tv_account_info) }
    /**
     * These IDs come from other modules' R classes, and the inflated layout must still contain
     * views with them.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(com.zalravo.comm.R.id.recyclerView) }
    private val tvNext by lazy { findViewById<TextView>(com.example.liblease.R.id.tv_next) }
    private val appToolber by lazy { findViewById<AppToolber>(com.zalravo.libtools.R.id.appToolber) }

    val accountInfoAdapter = AccountInfoAdapter()
    /**
     * A missing intent or extra gives an empty string, so the query is still sent, just with empty
     * fields.
     */
    val idCard by lazy { intent?.getStringExtra("idCard") ?: "" }
    val realName by lazy { intent?.getStringExtra("realName") ?: "" }

    override fun getLayout(): Int = R.layout.account_info_activity

    override fun initData() {
        // The answer arrives later, in onQueryAccountInfoSuccess, not as a return value here.
        viewModel?.queryAccountInfo(ReqAccountInfo().also {
            it.idCard = idCard
            it.realName = realName
        })
    }

    override fun bindView(bundle: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isFocusable = false
        recyclerView.adapter = accountInfoAdapter

        accountInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AccountInfoBean
            when (view.id) {
                R.id.iv_carrier_change_phone -> {
                    // The clicked row's userId is passed along with the screen-level name and ID
                    // card, so the change targets that one account.
                    AccountSetPhoneActivity.start(this, realName, idCard, item.userId)
                    // sdk统计-更换电话号码
                    ZStatistics.onViewClick(this,"ChangeNumber_info&ChangeNumber")
                }
                // Both copy branches put a field of the clicked row on the clipboard and show the
                // same toast.
                R.id.tv_carrier_name_copy -> {
                    UtilTool.setCopyText(this, "姓名", item.userNm)
                    showToast("复制成功")
                }
                R.id.tv_carrier_phone_copy -> {
                    UtilTool.setCopyText(this, "手机号码", item.serialNumber)
                    showToast("复制成功")
                }
            }
        }

        tvNext.setOnClickListener {
            // 更换完成
            ZStatistics.onViewClick(this,"ChangeNumber_info&complete")
            // Login opens without finish(), so this screen stays on the back stack beneath it.
            UserLoginAccountActivity.start(this)
        }
        appToolber.setLeftOnClickListener {
            ZStatistics.onViewClick(this,"ChangeNumber_info&back")
            finish()
        }
    }

    @LiveDataMatch
    fun onQueryAccountInfoSuccess(accountInfoList: AccountInfoList<AccountInfoBean>) {
        val data = accountInfoList.userInfoList
        // The adapter gets the list even when it is null, before the null check below.
        accountInfoAdapter.setNewData(data)
        data?.apply {
            // For example, three accounts put 3 in the brackets of the header.
            tvAccountInfo.text = "账号信息($size)"
            // An empty list returns here, so the header shows 0 and the name and ID card views
            // keep their earlier text.
            val item = data.firstOrNull() ?: return
            // An empty field leaves the current text as it is rather than clearing it.
            if (!TextUtils.isEmpty(item.customerNm)) {
                tvDriverName.text = item.customerNm
            }
            if (!TextUtils.isEmpty(item.idCardNo)) {
                tvDriverIdCard.text = Utils.hideIdCard(item.idCardNo)
            }
        }
    }

    companion object {

        @JvmStatic
        fun startUI(context: Context, realName: String, idCard: String) {
            Intent(context, AccountInfoActivity::class.java).apply {
                putExtra("realName", realName)
                putExtra("idCard", idCard)
                context.startActivity(this)
            }
        }
    }
}
