/*
 * Shows the user's accounts and a single action button whose target depends on the logged-in
 * user's relation. initData asks the activity's WisdomCutAccountModule to query the accounts, and
 * onCutAccountSuccess fills the adapter and the count label with the result. Tapping tvSure sends
 * bosses through a power-of-attorney check first, and then every user through
 * checkAuthenticationMac on WisdomHomeModel. When that check fails, an SMS code is sent and
 * WisdomAuthenticationDialog collects it, with operation type "1" or "2" choosing between
 * reconciliation and settlement apply after a valid code. Results from checkAuthenticationMac and
 * checkAuthenticationCode are handed to runOnUiThread before they touch views or start activities.
 */
package com.zalravo.plugin.wisdom.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.WisdomBaseActivity
import com.zalravo.plugin.wisdom.account.adapter.WisdomCutAccountAdapter
import com.zalravo.plugin.wisdom.account.model.WisdomCutAccountModule
import com.zalravo.plugin.wisdom.account.req.RspQueryAccountBooksAllV2
import com.zalravo.plugin.wisdom.databinding.WisdomCutAccountActivityBinding
import com.zalravo.plugin.wisdom.home.view.WisdomContactDialog
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomX5WebActivity
import com.zalravo.plugin.wisdom.req.ReqPowerOfAttorneyCheck
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.rsp.home.RspPowerOfAttorneyCheck
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.settlement.WisdomSettlementApplyActivity

import kotlin.jvm.JvmStatic

class WisdomCutAccountActivity : WisdomBaseActivity<WisdomCutAccountModule>() {
   companion object {
      /**
       * JvmStatic lets Java callers write WisdomCutAccountActivity.startContentUI(context) without
       * going through Companion.
       */
      @JvmStatic
      fun startContentUI(context: Context) {
         context.startActivity(Intent(context, WisdomCutAccountActivity::class.java))
      }
   }

   /**
    * Set in bindView and read again in onCutAccountSuccess, so the account list must not arrive
    * before bindView has run.
    */
   private lateinit var binding: WisdomCutAccountActivityBinding
   /**
    * One adapter lives for the whole activity, and each new result replaces its items through
    * setNewData.
    */
   private val mAdapter = WisdomCutAccountAdapter()

   override fun getLayout(): Int = R.layout.wisdom_cut_account_activity

   override fun bindView(bundle: Bundle?) {
      // Binds to the view already inflated from getLayout, the first child of the content frame,
      // instead of inflating a second copy, so getLayout must return the layout this binding class
      // belongs to.
      binding =
         WisdomCutAccountActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
      mAdapter.bindToRecyclerView(binding.recyclerView)
      binding.recyclerView.layoutManager = LinearLayoutManager(this)
      binding.recyclerView.adapter = mAdapter
      binding.recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(3f)))
      // The button label follows the same isCys test that onSingleClick uses, so the text matches
      // the page the tap leads to.
      if (CommServer.getUserServer().login.relation.isCys) {
         binding.tvSure.text = "结算申请"
      } else {
         binding.tvSure.text = "去对账"
      }
      bindClickEvent(binding.tvClose)
      bindClickEvent(binding.tvSure)
   }

   override fun onSingleClick(v: View) {
      super.onSingleClick(v)
      when (v.id) {
         R.id.tvClose -> {
            finish()
         }
         R.id.tvSure -> {
            val login = CommServer.getUserServer().login
            // Bosses do not authenticate here: the result of checkPowerOfAttorney comes back in
            // onCheckPowerOfAttorneySuccess, which continues the flow.
            if (login.relation.isBoss) {//老板
               // 判断老板是否授权
               initViewModel().checkPowerOfAttorney(ReqPowerOfAttorneyCheck())
            } else if (login.relation.isCys) {
               // The isCys branch uses operation type "2", so a code entered later in the dialog
               // opens settlement apply and not reconciliation.
               initViewModel().checkAuthenticationMac {
                  runOnUiThread {
                     if (it) {
                        // 已认证，进入结算申请页
                        WisdomSettlementApplyActivity.jumpPage(this)
                     } else {
                        // 不满足调用发送验证码
                        initViewModel().sendAuthenticationSMS {
                           onSendAuthenticationCodeSuccess("2")
                        }
                     }
                  }
               }
            } else {
               initViewModel().checkAuthenticationMac {
                  runOnUiThread {
                     if (it) {
                        // The cache key works as a once-only marker: the first successful pass
                        // stores it, opens the web page with the current system time as a query
                        // value, and then opens reconciliation, while later passes open
                        // reconciliation alone.
                        if (TextUtils.isEmpty(AppCacheManager.getCache("cash_text_v3", String::class.java))) {
                           AppCacheManager.putCache("cash_text_v3", "cash_text_v3")
                           val time = CommServer.getCacheServer().systemTime
                           WisdomX5WebActivity.startContentUI(
                              this,
                              HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + time + "#/manualSettlement"
                           )
                           WisdomReconciliationActivity.jumpPage(this)
                        } else {
                           WisdomReconciliationActivity.jumpPage(this)
                        }
                     } else {
                        initViewModel().sendAuthenticationSMS {
                           onSendAuthenticationCodeSuccess("1")
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Authentication and power-of-attorney calls go to WisdomHomeModel, while the account list
    * comes from the activity's own WisdomCutAccountModule in initData.
    */
   private fun initViewModel() = getViewModel(WisdomHomeModel::class.java)

   @LiveDataMatch
   fun onCheckPowerOfAttorneySuccess(data: RspPowerOfAttorneyCheck) {
      // checkState "2" shows the contact dialog, whose click opens pending matters, and the method
      // returns without authenticating; any other state continues into the same check as the
      // non-boss, non-isCys path.
      if (TextUtils.equals("2", data.checkState)) {
         WisdomContactDialog().setOnClickListener {
            AMainServer.getPluginServer().openPendingMatters(this)
         }.show(this)
         return
      }
      initViewModel().checkAuthenticationMac {
         runOnUiThread {
            if (it) {
               if (TextUtils.isEmpty(AppCacheManager.getCache("cash_text_v3", String::class.java))) {
                  AppCacheManager.putCache("cash_text_v3", "cash_text_v3")
                  val time = CommServer.getCacheServer().systemTime
                  WisdomX5WebActivity.startContentUI(
                     this,
                     HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + time + "#/manualSettlement"
                  )
                  WisdomReconciliationActivity.jumpPage(this)
               } else {
                  WisdomReconciliationActivity.jumpPage(this)
               }
            } else {
               initViewModel().sendAuthenticationSMS {
                  onSendAuthenticationCodeSuccess("1")
               }
            }
         }
      }
   }

   /**
    * getViewModel() here returns the WisdomCutAccountModule type parameter, and the safe call
    * skips the query when it is null.
    */
   override fun initData() {
      getViewModel()?.apply {
         queryData()
      }
   }

   /**
    * Holds at most one dialog at a time, so repeated sends and resends reuse the dialog that is
    * already open instead of stacking new ones.
    */
   var authenticationDialog: WisdomAuthenticationDialog? = null
   private fun onSendAuthenticationCodeSuccess(operationType: String) {
      // The listener captures operationType when the dialog is built, so a dialog that is already
      // open keeps its first type even when called with another one.
      if (authenticationDialog == null) {
         authenticationDialog = WisdomAuthenticationDialog().setListener(object :
            WisdomAuthenticationDialog.Listener {
            override fun onClose() {
               // Clearing the field on close makes the next send build a fresh dialog with the new
               // operationType.
               authenticationDialog = null
            }

            override fun onReSendCode(data: ELogin) {
               // A resend calls back into this method with the same type; the dialog is not null
               // then, so it is only shown again if it is no longer visible.
               initViewModel().sendAuthenticationSMS {
                  runOnUiThread {
                     onSendAuthenticationCodeSuccess(operationType)
                  }
               }
            }

            override fun onCommit(data: ELogin, code: String) {
               // The entered code and the mobile number from the dialog's ELogin are sent together
               // with the fixed module and code types.
               initViewModel().checkAuthenticationCode(ReqWisdomAuthenticaton().apply {
                  verifyCode = code
                  moduleType = "13"
                  verifyCodeType = "1"
                  mobile = data.mobile
               }) {
                  runOnUiThread {
                     authenticationDialog?.dismiss()
                     // "1" repeats the reconciliation path from onSingleClick, including the
                     // once-only web page, and "2" opens settlement apply; any other value only
                     // dismisses the dialog.
                     if (operationType == "1") {
                        if (TextUtils.isEmpty(AppCacheManager.getCache("cash_text_v3", String::class.java))) {
                           AppCacheManager.putCache("cash_text_v3", "cash_text_v3")
                           val time = CommServer.getCacheServer().systemTime
                           WisdomX5WebActivity.startContentUI(
                              this@WisdomCutAccountActivity, HttpURLConfig.getWebUrl()
                                      + "/form_h5/h5_inner/index.html?_t=" + time + "#/manualSettlement"
                           )
                           WisdomReconciliationActivity.jumpPage(
                              this@WisdomCutAccountActivity
                           )
                        } else {
                           WisdomReconciliationActivity.jumpPage(
                              this@WisdomCutAccountActivity
                           )
                        }
                     } else if (operationType == "2") {
                        WisdomSettlementApplyActivity.jumpPage(
                           this@WisdomCutAccountActivity
                        )
                     }
                  }
               }
            }
         })
      }
      // Comparing with false rather than negating means a null dialog yields null and is never
      // shown, and a dialog that is already visible is not shown twice.
      if (authenticationDialog?.isVisible == false) {
         authenticationDialog?.showDialog(this)
      }
   }

   @LiveDataMatch
   fun onCutAccountSuccess(data: MutableList<RspQueryAccountBooksAllV2>) {
      mAdapter.setNewData(data)
      // The label shows the size of the returned list, for example "共3个账户" for three accounts, or
      // "共0个账户" when the list is empty.
      binding.tvAccountNum.text = "共${data.size}个账户"
   }
}
