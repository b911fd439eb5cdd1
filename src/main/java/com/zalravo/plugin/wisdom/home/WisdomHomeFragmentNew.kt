/*
 * Drives the account home screen: it shows balances, recent income and spending, reconciliation
 * status, reward and oil figures, and routes taps to child screens or to a multi-step verification
 * flow. Each onResume fires a batch of WisdomHomeModel queries, and results come back through the
 * @LiveDataMatch methods, which update views and store fields such as mRspHomeAccount, bookNo,
 * multiAccountFlag and the award amounts that later clicks read. Money entries run
 * checkPowerOfAttorney, then checkAuthenticationMac, then either jumpCashPage or an SMS code
 * dialog whose commit picks its action from operationType and clickView. One-time guides are gated
 * by AppCacheManager keys. The skin listener added in initView is removed in onDestroyView.
 */
package com.zalravo.plugin.wisdom.home

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.ADriverServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.req.ReqClickRedPoint
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ScreenUtils
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.isVisible
import com.zalravo.comm.utils.ex.visible
import com.zalravo.lead.EnumLocation
import com.zalravo.lead.ILeadDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.libstyle.LanguageChangeUtil
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import com.zalravo.libstyle.ZczySkinManager
import com.zalravo.libstyle.ZczySkinResLoad
import com.zalravo.libstyle.ZczySkinType
import com.zalravo.libstyle.addChangeLanguage
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.account.WisdomCutAccountActivity
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.bond.WisdomBondListActivity
import com.zalravo.plugin.wisdom.budget.RewardListActivity
import com.zalravo.plugin.wisdom.budget.WisdomBudgetListActivity
import com.zalravo.plugin.wisdom.databinding.WisdomHomeFragmentNewBinding
import com.zalravo.plugin.wisdom.earnesr.WisdomEarnesrActivity
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireTotalEarenst
import com.zalravo.plugin.wisdom.fund.WisdomFundRegistrationMoneyActivity
import com.zalravo.plugin.wisdom.home.view.WisdomContactDialog
import com.zalravo.plugin.wisdom.home.view.WisdomOilPreConsumptionDialog
import com.zalravo.plugin.wisdom.home.view.WisdomOrdinaryAccountDialog
import com.zalravo.plugin.wisdom.home.view.WisdomSpecialOfferAccountDialog
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.oil.WisdomOilProductDetailsActivity
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.preconsumption.WisdomOilPreConsumptionActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomX5WebActivity
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryNoStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryNoStatementCount
import com.zalravo.plugin.wisdom.rental.RentalWisdomHomeActivity
import com.zalravo.plugin.wisdom.req.BookInfo
import com.zalravo.plugin.wisdom.req.ReqPowerOfAttorneyCheck
import com.zalravo.plugin.wisdom.req.ReqQueryPrepayDiscountBook
import com.zalravo.plugin.wisdom.req.RspAcquirerOilCorrelationSumMoney
import com.zalravo.plugin.wisdom.req.RspHomeAccount
import com.zalravo.plugin.wisdom.req.RspQueryBindAccount
import com.zalravo.plugin.order.source.bean.req.RspQueryMerchantRegisterInfo
import com.zalravo.plugin.wisdom.req.RspQueryPrepayDiscountBook
import com.zalravo.plugin.wisdom.req.RspQueryRental
import com.zalravo.plugin.wisdom.req.RspQuerySettle
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.req.operateBtn
import com.zalravo.plugin.wisdom.req.showProcessTypeV1
import com.zalravo.plugin.wisdom.rsp.home.RspHomeCashState
import com.zalravo.plugin.wisdom.rsp.home.RspPowerOfAttorneyCheck
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.settle.WisdomSettleActivity
import com.zalravo.plugin.wisdom.settlement.WisdomSettlementApplyActivity
import com.zalravo.plugin.wisdom.surplus.WisdomSurplusBackActivity
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil
import java.math.BigDecimal

/**
 * des 智慧物流主页
 */

class WisdomHomeFragmentNew : BaseFragment<WisdomHomeModel>() {
    companion object {
        /*操作 1.查询 2.提现*/
        const val OPERTION_TYPE_1 = "1"
        /**
         * Passed to onSendAuthenticationCodeSuccess by click-started flows; after the code is
         * accepted, the action is chosen from clickView instead of rerunning checkCashOptEnable as
         * OPERTION_TYPE_1 does.
         */
        const val OPERTION_TYPE_2 = "2"
        /**
         * Sent as moduleType on every ReqWisdomAuthenticaton built in onCommit; changing it
         * changes what the code check is told, not any local branching.
         */
        const val MODULE_TYPE_M = "13"
        /**
         * Cache key for the earnest guide: rl_earnesr opens the H5 guide only while this key has
         * no non-empty value, then writes the key so later taps open WisdomEarnesrActivity.
         */
        private const val RECHARGE_TEXT_V3 = "recharge_text_v3"
        /**
         * Cache key for the first-cash guide read and written by jumpCashPage; it is public,
         * unlike the other two keys.
         */
        const val CASH_TEXT_V3 = "cash_text_v3"
        /**
         * Cache key that makes leadDialog run once; the icon_guide click removes it so the guide
         * can be shown again.
         */
        private const val LEAD_CASH_TEXT_V3 = "lead_cash_text_v3"
        @JvmStatic
        fun newInstance(): WisdomHomeFragmentNew {
            return WisdomHomeFragmentNew()
        }
    }
    /**
     * Set in bindView; the binding getter below throws a NullPointerException if any view code
     * runs before that.
     */
    private var _binding: WisdomHomeFragmentNewBinding? = null
    private val binding: WisdomHomeFragmentNewBinding get() = _binding!!
    /**
     * Last home account response; onQueryHomeError replaces it with an empty instance, so
     * showProcessTypeV1() and operateBtn() keep working with default values after a failure.
     */
    private var mRspHomeAccount = RspHomeAccount()
    /**
     * Recorded on every click before dispatching, so the SMS verification commit in
     * onSendAuthenticationCodeSuccess can resume the action of the entry that started it.
     */
    private var clickView: View? = null
    /**
     * Bank card count as text from the home account response, handed to onQueryBankSuccess.
     */
    private var bankNum: String? = null
    //授权弹窗
    internal var authenticationDialog : WisdomAuthenticationDialog? = null
    /**
     * Copied from each home account response; it shows or hides ivMultiAccount and is passed to
     * WisdomRechargeActivity on a repayment tap.
     */
    private var multiAccountFlag: Boolean = false
    /**
     * Filled by onQueryPrepayDiscountBookSuccess; a tv_oil_all_money tap does nothing while it is
     * null or empty.
     */
    private var bookNo: String? = null
    /**
     * Read once when the fragment object is built, so code using this field never sees a later
     * role change; several methods read the login again instead.
     */
    private val relation: IRelation = CommServer.getUserServer().login.relation
    /**
     * Kept from the latest home response and used as the minuend when computing the displayed
     * balance.
     */
    private var accountBalance: String? = null
    /**
     * Empty or exactly "0" makes a tvMoney2 tap show the take-orders dialog instead of the oil
     * reward details; it stays "" until acquirerOilCorrelationSumMoneySuccess receives data.
     */
    private var awardOilGasMoney: String? = ""
    /**
     * Same gate as awardOilGasMoney, applied to tvMoney3 and RewardListActivity.
     */
    private var awardMoney: String? = ""
    /**
     * Assigned in initView and removed from ZczySkinManager in onDestroyView; reaching
     * onDestroyView without initView having run would throw UninitializedPropertyAccessException.
     */
    private lateinit var skinResLoad: ZczySkinResLoad

    /**
     * Sends every listed view's tap to onSingleClick; a new clickable view needs both a line here
     * and a matching id branch there.
     */
    private fun initListener() {
        bindClickEvent(binding.ivMultiAccount)
        bindClickEvent(binding.tvMoney)
        bindClickEvent(binding.tvRepayment)
        bindClickEvent(binding.llLookDetail)
        bindClickEvent(binding.tvQuestionMark)
        bindClickEvent(binding.ivBankAlertDelete)
        bindClickEvent(binding.tvGoReconciliation)
        bindClickEvent(binding.rlLease)
        bindClickEvent(binding.rlMyZfb)
        bindClickEvent(binding.clBondMoney)
        bindClickEvent(binding.rlEarnesr)
        bindClickEvent(binding.rlSettle)
        bindClickEvent(binding.rlAddBank)
        bindClickEvent(binding.tvMoney2)
        bindClickEvent(binding.tvMoney3)
        bindClickEvent(binding.tvMoney4)
        bindClickEvent(binding.imgSetting)
        bindClickEvent(binding.imgKefu)
        bindClickEvent(binding.iconGuide)
        bindClickEvent(binding.rlSurplus)
        bindClickEvent(binding.llSettledMoney)
        bindClickEvent(binding.llSettledMoneyV1)
        bindClickEvent(binding.llRegistrationMoney)
        bindClickEvent(binding.llRecentShouru)
        bindClickEvent(binding.llRecentZhichu)
        bindClickEvent(binding.rlJyt)
        bindClickEvent(binding.btnApply)
        bindClickEvent(binding.tvOilAllMoney)
        bindClickEvent(binding.ivEnergyTitleIcon2)
        bindClickEvent(binding.ivSpecialOfferQuestion)
        bindClickEvent(binding.ivOrdinaryQuestion)
        bindClickEvent(binding.tvLookWallet)
    }

    /**
     * Runs on every resume, so balances, settlement, earnest, rewards, prepay and bind state
     * refresh after returning from any child screen.
     */
    override fun onResume() {
        super.onResume()
        initViewModel().homeAccount
        initViewModel().querySettledAmount()
        initViewModel().queryTrunckAccount()
        //代办数量
        initViewModel().queryFreezeTodoCount()
        //查询累计承亿金
        initViewModel().acquireTotalEarenst()
        //查询油加补贴
        initViewModel().acquirerOilCorrelationSumMoney()
        //查询润物孵化器
        initViewModel().querySettleMoneyAndFundMoney{
            // The callback result is applied through runOnUiThread; when the fragment has no
            // activity, the update is silently dropped.
            activity?.runOnUiThread {
                binding.tvLookV2.text = it?.notSettleMoney.toString()
                binding.tvLookV3.text = it?.availableFundMoney.toString()
            }
        }
        //查询是否有运单预消费记录
        initViewModel().queryPrepayDiscountBook()
        initViewModel().queryBindAccount()
    }

    /**
     * Must run after bindView has set _binding, since every step touches binding.
     */
    private fun initView(view: View) {
        // Makes the status bar translucent over rlHeadView so the header image extends beneath it.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, binding.rlHeadView)
        // The skin callback swaps header images and text colors for the given skin type; it is
        // registered below, so it can run again whenever the skin changes.
        skinResLoad = ZczySkinResLoad { _, _, type ->
            type.setImageResource(binding.ivWisdomLoginBg,R.drawable.img_wisdom_login_bg)
            type.setBackgroundResource(binding.ivYuerBg, R.drawable.img_yuer_bg)
            type.setImageResource(binding.iconGuide, R.drawable.icon_guide_black)
            type.setImageResource(binding.imgKefu, R.drawable.icon_kefu_black)
            type.setImageResource(binding.imgSetting, R.drawable.icon_setting_black)
            // SkinZQ and SkinNY get a white title, and every other skin gets a black one.
            if (type == ZczySkinType.SkinZQ || type == ZczySkinType.SkinNY) {
                binding.tvTitle.setTextColor(Color.WHITE)
            } else {
                binding.tvTitle.setTextColor(Color.BLACK)
            }

            // SkinNY uses one accent color for tvMoneyLook and tvRepayment, and every other skin
            // uses a second color.
            if (type == ZczySkinType.SkinNY) {
                binding.tvMoneyLook.setTextColor(
                    Color.parseColor("#FF5F2F")
                )
                binding.tvRepayment.setTextColor(
                    Color.parseColor("#FF5F2F")
                )
            } else {
                binding.tvMoneyLook.setTextColor(
                    Color.parseColor("#3373FA")
                )
                binding.tvRepayment.setTextColor(
                    Color.parseColor("#3373FA")
                )
            }

            //改变为灰色主题
            if (type == ZczySkinType.SkinGNHB) {
                // A saturation of 0 on a hardware layer paint makes the whole root view draw in
                // grey for the SkinGNHB skin.
                val paint = Paint()
                // 创建颜色矩阵
                val colorMatrix = ColorMatrix()
                // 设置饱和度属性，0的时候表示灰度
                colorMatrix.setSaturation(0f)
                // 设置画笔的颜色过滤器
                paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                // 视图绘制
                mRoot.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            }
        }
        // Paired with removeLinster in onDestroyView so a destroyed view is not kept referenced by
        // the skin manager.
        ZczySkinManager.get().addLinster(skinResLoad)

        // isCys accounts never see the energy block.
        if(relation.isCys){
            binding.clEnergyView.visible = false
        } else {
            binding.clEnergyView.visible = true
        }
        // Reads the login again with null-safety and treats a missing login as not isCys;
        // onReqPassportAccount can later change rlJyt visibility.
        val cys = CommServer.getUserServer().login?.relation?.isCys ?: false
        if(cys) {
            binding.rlJyt.visible = false
        } else {
            binding.rlJyt.visible = true
        }
    }

    /**
     * Dispatches every bound view by id; clickView is stored first so asynchronous verification
     * callbacks can tell which entry started them.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        clickView = v
        when (v.id) {
            R.id.iv_special_offer_question -> {
                WisdomSpecialOfferAccountDialog().show(this)
            }

            R.id.iv_ordinary_question -> {
                WisdomOrdinaryAccountDialog().show(this)
            }
            //设置
            R.id.img_setting -> {
                context?.let { WisdomManageActivity.startContentUI(it) }
                ZStatistics.onViewClick("zyzb","zyzb_click05")
            }
            //客服
            R.id.img_kefu -> {
                AMainServer.getPluginServer()?.openHelpIndex(activity)
            }
            // Removing the key undoes leadDialog's once-only check, so the guide is shown again
            // immediately.
            R.id.icon_guide -> {
                AppCacheManager.removeCache(LEAD_CASH_TEXT_V3)
                leadDialog()
            }
            // Three role paths: isBoss goes through checkPowerOfAttorney, whose result arrives in
            // onCheckPowerOfAttorneySuccess; isCys checks the device and opens settlement apply;
            // others check the device and call jumpCashPage. When the device check fails, an SMS
            // code is sent and the dialog opens with OPERTION_TYPE_2, so the commit later resumes
            // by clickView.
            R.id.ll_recent_shouru,
            R.id.ll_recent_zhichu,
            -> {// 增加授权验证，验证做完之后才可进行对账
                if (relation.isBoss) {
                    initViewModel().checkPowerOfAttorney(ReqPowerOfAttorneyCheck())
                } else if (relation.isCys) {
                    initViewModel().checkAuthenticationMac { succ: Boolean ->
                        activity?.runOnUiThread {
                            if (succ) {
                                WisdomSettlementApplyActivity.jumpPage(context)
                            } else {
                                initViewModel().sendAuthenticationSMS {
                                    onSendAuthenticationCodeSuccess(OPERTION_TYPE_2)
                                }
                            }
                        }
                    }
                } else {
                    initViewModel().checkAuthenticationMac { succ: Boolean ->
                        activity?.runOnUiThread {
                            if (succ) {
                                jumpCashPage()
                            } else {
                                initViewModel().sendAuthenticationSMS {
                                    onSendAuthenticationCodeSuccess(OPERTION_TYPE_2)
                                }
                            }
                        }
                    }
                }

                // Logged as soon as the flow is started, before any asynchronous result.
                ZStatistics.onViewClick("zyzb","zyzb_zjyb")
            }
            //去对账
            R.id.tvGoReconciliation -> {// 增加授权验证，验证做完之后才可进行对账
                ZStatistics.onViewClick("zyzb","zyzb_qdz")
                // A non-empty operateBtn() text blocks reconciliation entirely and is shown to the
                // user instead.
                if (mRspHomeAccount.operateBtn().isNotEmpty()) {
                    showDialogToast(mRspHomeAccount.operateBtn())
                    return
                }
                if (relation.isBoss) {
                    initViewModel().checkPowerOfAttorney(ReqPowerOfAttorneyCheck())
                } else {
                    // For non-boss users, the V1 process goes straight to device verification,
                    // while other accounts first ask the server through checkCashOptEnable,
                    // answered in onCheckCashOptEnableSuccess or onCheckCashOptEnableError.
                    if (mRspHomeAccount.showProcessTypeV1()) {
                        // 增加授权验证，调用验证码接口
                        initViewModel().checkAuthenticationMac { succ: Boolean ->
                            activity?.runOnUiThread {
                                if (succ) {
                                    jumpCashPage()
                                } else {
                                    initViewModel().sendAuthenticationSMS {
                                        onSendAuthenticationCodeSuccess(OPERTION_TYPE_2)
                                    }
                                }
                            }
                        }
                    } else {
                        initViewModel().checkCashOptEnable()
                    }
                }
            }

            R.id.rl_my_zfb -> {
                WisdomMyZFBActivity.jumpPage(context)
            }

            // Both the balance text and the multi-account icon open the account switch screen.
            R.id.tv_money,
            R.id.ivMultiAccount,
            -> {
                context?.let {
                    WisdomCutAccountActivity.startContentUI(
                        it
                    )
                }
                ZStatistics.onViewClick("zyzb","zyzb_click07")
            }

            // multiAccountFlag comes from the last onQueryHomeSuccess and stays false until one
            // arrives.
            R.id.tv_repayment -> {
                WisdomRechargeActivity.startContentUI(activity,multiAccountFlag)
                ZStatistics.onViewClick("zyzb","zyzb_click02")
            }

            //余额明细
            R.id.ll_look_detail -> {
                WisdomBudgetListActivity.startContentUI(context)
                ZStatistics.onViewClick("zyzb","zyzb_click06")
            }
            R.id.tv_question_mark -> {
                initViewModel().accountMoneyAlert()
            }

            // Hides the no-card alert only until onQueryBankSuccess next runs with an empty or "0"
            // count.
            R.id.iv_bank_alert_delete -> {
                binding.llBankAlert.visible = false
            }

            R.id.rl_add_bank -> {
                WisdomBankListActivity.startContentUI(context)
                ZStatistics.onViewClick("zyzb","zyzb_wdyhk")
            }

            R.id.rl_lease -> {
                RentalWisdomHomeActivity.startContentUI(context)
            }

            // The .also is chained on the nullable result of let, so the statistic is logged even
            // when context is null and no screen opens.
            R.id.cl_bond_money -> //风控管理
                context?.let { WisdomBondListActivity.jumpPage(it, "", "") }
            .also { ZStatistics.onViewClick("zyzb","zyzb_click09") }
            // The first tap opens only the H5 guide and records the key; WisdomEarnesrActivity
            // opens from the second tap on.
            R.id.rl_earnesr -> {
                //首次进入先展示引导页
                val rechargeText =
                    AppCacheManager.getCache(RECHARGE_TEXT_V3, String::class.java)
                if (TextUtils.isEmpty(rechargeText)) {
                    AppCacheManager.putCache(RECHARGE_TEXT_V3, RECHARGE_TEXT_V3)
                    context?.let {
                        WisdomX5WebActivity.startContentUI(
                            it,
                            HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html#/pickOrder" + LanguageChangeUtil.getWebUl()
                        )
                    }
                } else {
                    WisdomEarnesrActivity.startContentUI(context)
                }
                ZStatistics.onViewClick("zyzb","zyzb_click04")
            }

            R.id.rl_settle -> {
                context?.let { WisdomSettleActivity.startContentUI(it) }
                ZStatistics.onViewClick("zyzb","zyzb_click10")
            }

            // A value such as "0.00" is neither empty nor "0", so it opens the oil reward details
            // instead of the dialog.
            R.id.tvMoney2 -> {
                //未获得奖励
                if (TextUtils.isEmpty(awardOilGasMoney) || TextUtils.equals("0",awardOilGasMoney)){
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage("摘单时自主配油可获得平台油气奖励哦")
                    builder.setOKText("去摘单")
                    builder.setCancelText("知道了")
                    builder.setOkListener { dialog, _ ->
                        dialog?.dismiss()
                        // The OK button dismisses first, then asks the main plugin to open the
                        // order list; a null plugin server skips the jump.
                        AMainServer.getPluginServer()?.jumpToOrder(context)
                    }
                    showDialog(builder)
                    return
                }
                //已获得奖励
                WisdomOilProductDetailsActivity.jumpPage(context)
            }

            // Same gate as tvMoney2 but reads awardMoney and opens the native reward list.
            R.id.tvMoney3 -> {
                //未获得奖励
                if (TextUtils.isEmpty(awardMoney) || TextUtils.equals("0",awardMoney)){
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage("摘单时自主配油可获得平台油气奖励哦")
                    builder.setOKText("去摘单")
                    builder.setCancelText("知道了")
                    builder.setOkListener { dialog, _ ->
                        dialog?.dismiss()
                        AMainServer.getPluginServer()?.jumpToOrder(context)
                    }
                    showDialog(builder)
                    return
                }
                //已获得奖励 跳原生的列表
                RewardListActivity.start(context)
            }

            R.id.tvMoney4 -> {
                //补贴券入口
                ADriverServer.getPluginServer()?.openOilCardsTypeActivity(context, true)
                // Sends ReqClickRedPoint through the shared BaseViewModel without waiting for or
                // reading any response.
                getViewModel(BaseViewModel::class.java).execute(ReqClickRedPoint("2"))
                ZStatistics.onViewClick("zyzb","zyzb_click08")
            }

            R.id.rl_surplus -> {
                WisdomSurplusBackActivity.jumpPage(context,"")
                ZStatistics.onViewClick("zyzb","zyzb_click12")
            }

            // The device check is run again on every tap; only a failed check leads to the SMS
            // dialog, after which clickView routes back to settlement apply.
            R.id.llSettledMoney, R.id.llSettledMoneyV1 -> {
                initViewModel().checkAuthenticationMac { succ: Boolean ->
                    activity?.runOnUiThread {
                        if (succ) {
                            WisdomSettlementApplyActivity.jumpPage(context)
                        } else {
                            //授权未完成，请完成授权
                            initViewModel().sendAuthenticationSMS {
                                onSendAuthenticationCodeSuccess(OPERTION_TYPE_2)
                            }
                        }
                    }
                }
            }
            R.id.llRegistrationMoney -> {
                WisdomFundRegistrationMoneyActivity.jumpPage(context)
            }

            R.id.tvLookWallet -> {
                AMainServer.getPluginServer().openReactNativeActivity(activity, "WalletScreenPage")
            }

            // Queries the prepay book on demand instead of using bookNo from onResume, so the
            // dialog reflects the server state at tap time.
            R.id.btn_apply -> {
                //预消费
                getViewModel(BaseViewModel::class.java).execute(
                    false,
                    ReqQueryPrepayDiscountBook()
                ) {
                    val rsp = it as BaseRsp<*>
                    if (rsp.success()) {
                        // A non-empty orderId means there is an order to apply for, and the
                        // selection dialog is shown; its callback opens the pre-consumption page
                        // only when that same response also carries a bookNo.
                        if (rsp.data != null && !TextUtils.isEmpty((rsp.data as RspQueryPrepayDiscountBook?)?.orderId)) {
                            //提交申请 显示选择运单弹框
                            WisdomOilPreConsumptionDialog((rsp.data as RspQueryPrepayDiscountBook?)?.orderId) {
                                //判断该运单是否有预消费记录
                                val book = rsp.data as RspQueryPrepayDiscountBook?
                                if (!TextUtils.isEmpty(book?.bookNo)) {
                                    context?.let { ctx ->
                                        WisdomOilPreConsumptionActivity.jumpPage(ctx, book?.bookNo)
                                    }
                                }
                            }.show(this)
                            // Returns from the execute callback so the no-eligible-order dialog
                            // below is skipped.
                            return@execute
                        }
                        // Reached on a successful response with no data or an empty orderId; the
                        // dialog cannot be cancelled by tapping outside.
                        val builder = DialogBuilder()
                        builder.setTitle("油气预消费额度")
                        builder.setMessage("抱歉，您当前无可申请的在途运单")
                        builder.setOKText("确认")
                        builder.setCancelable(false)
                        showDialog(builder)
                    }else{
                        showDialogToast(rsp.msg)
                    }
                }

                // Logged right after the request is dispatched, not after the response arrives.
                ZStatistics.onViewClick("zyzb","zyzb_qsq","applySourcePage","zyzb")
            }

            // bookNo comes from onQueryPrepayDiscountBookSuccess, so this entry is inert until
            // that query has returned one.
            R.id.tv_oil_all_money -> {
                if (TextUtils.isEmpty(bookNo)){
                    return
                }
                context?.let {
                    WisdomOilPreConsumptionActivity.jumpPage(it, bookNo)
                }
            }

            R.id.iv_energy_title_icon2 -> {
                //油气详情
                ADriverServer.getPluginServer()?.openOilsUI(context,"1")
            }
        }
    }

    /**
     * Receives the view model's red-icon visibility but has no effect.
     */
    @LiveDataMatch(tag = "FBIS-7626 油气余额“线上促消费”优化方案——财务部分")
    fun onUnOilShowRedICon(visibility : Int) {
    }

    @LiveDataMatch
    fun onAcquireTotalEarenstSuccess(data: RspAcquireTotalEarenst) {
        // A null totalMoney shows only the currency sign.
        binding.tvMoneyEarnesr.text = "¥" + (data.totalMoney ?: "")
    }

    @LiveDataMatch
    fun onCheckPowerOfAttorneySuccess(data: RspPowerOfAttorneyCheck) {
        // checkState "2" shows the contact dialog, whose button opens pending matters, and stops
        // the flow.
        if (TextUtils.equals("2", data.checkState)) {
            WisdomContactDialog().setOnClickListener {
                AMainServer.getPluginServer().openPendingMatters(context)
            }.show(this)
            return
        }

        // Mirrors the non-boss branch of the tvGoReconciliation click, but passes OPERTION_TYPE_1,
        // so after SMS verification checkCashOptEnable runs instead of routing by clickView.
        if (mRspHomeAccount.showProcessTypeV1()) {
            initViewModel().checkAuthenticationMac { succ: Boolean ->
                activity?.runOnUiThread {
                    if (succ) {
                        jumpCashPage()
                    } else {
                        //授权未完成，请完成授权
                        initViewModel().sendAuthenticationSMS {
                            onSendAuthenticationCodeSuccess(OPERTION_TYPE_1)
                        }
                    }
                }
            }
        } else {
            initViewModel().checkCashOptEnable()
        }
    }

    @LiveDataMatch
    fun queryNoStatementCountSuccess(data: RspQueryNoStatementCount?) {
        //运费对账
        if (CommServer.getUserServer().login.relation.isCys) {
            binding.clReconciliation.visible = false
        } else {
            binding.clReconciliation.visible = true
            //是否欠款
            var money = BigDecimal.ZERO
            // The unit suffix is stripped before parsing, for example "-12.50元" becomes -12.50;
            // null or an empty remainder keeps zero.
            data?.totalMoney?.let {
                val replace = it.replace("元", "")
                if (replace.isNotEmpty()) {
                    money = BigDecimal(replace)
                }
            }

            // Zero amount: a positive count such as "3" shows "您有" and "3笔" with a go-reconcile
            // button, while a missing or non-numeric count becomes 0 and shows the view-only
            // state.
            if (money.compareTo(BigDecimal.ZERO) == 0) {
                val count = data?.count?.toIntOrNull() ?: 0// 对账笔数
                if (count > 0) {
                    binding.tvReconciliationContent.visible = true
                    binding.tvReconciliationContent1.visible = true
                    binding.tvReconciliationContent2.visible = true

                    binding.tvReconciliationContent1.text = "您有"
                    binding.tvReconciliationContent.text = "${count}笔"
                    binding.tvGoReconciliation.text = "去对账"
                    binding.tvGoteconciliationToast.text = "提交对账后各运单费用项将自动核销"
                } else {
                    binding.tvReconciliationContent.visible = false
                    binding.tvReconciliationContent1.visible = false
                    binding.tvReconciliationContent2.visible = true

                    binding.tvReconciliationContent2.text = "运费对账"
                    binding.tvGoReconciliation.text = "查看"
                    binding.tvGoteconciliationToast.text = "支持查看已对账/对账中的数据"
                }
            } else if (money.compareTo(BigDecimal.ZERO) < 0) {
                binding.tvReconciliationContent.visible = true
                binding.tvReconciliationContent1.visible = true
                binding.tvReconciliationContent2.visible = true

                binding.tvReconciliationContent.text = money.toPlainString() + "元"
                binding.tvReconciliationContent1.text = "您有"
                binding.tvGoReconciliation.text = "去对账"
                binding.tvGoteconciliationToast.text = "提交对账完成支付后将从银行卡支付款项归还欠款"
            } else {
                binding.tvReconciliationContent.visible = true
                binding.tvReconciliationContent1.visible = true
                binding.tvReconciliationContent2.visible = true

                binding.tvReconciliationContent.text = money.toPlainString() + "元"
                binding.tvReconciliationContent1.text = "您有"
                binding.tvGoReconciliation.text = "去对账"
                binding.tvGoteconciliationToast.text = "对完账平台审核后将会打款至您的银行卡账户"
            }
        }
        // Runs after clReconciliation visibility is settled, so the guide can include the
        // reconciliation card.
        leadDialog()
    }

    @LiveDataMatch
    fun onCheckCashOptEnableError(msg: String?) {
        showDialogToast(msg)
    }

    @LiveDataMatch
    fun onQueryBindAccountSuccess(data: RspQueryBindAccount?) {
        // A null response or a null isBind() hides the binding entry.
        binding.rlMyZfb.visible = data?.isBind() ?: false
    }

    @LiveDataMatch
    fun onQueryBindAccountError() {
        binding.rlMyZfb.visible = false
    }

    @LiveDataMatch
    fun onCheckCashOptEnableSuccess(data: RspHomeCashState) {
        when (data.checkState) {
            "0" -> {
                // 增加授权验证，调用验证码接口
                initViewModel().checkAuthenticationMac { succ: Boolean ->
                    activity?.runOnUiThread {
                        if (succ) {
                            jumpCashPage()
                        } else {
                            //授权未完成，请完成授权
                            initViewModel().sendAuthenticationSMS {
                                onSendAuthenticationCodeSuccess(OPERTION_TYPE_1)
                            }
                        }
                    }
                }
            }

            "1" -> {
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setOKTextColor("去设置", R.color.color_5086fc)
                        .setMessage("您还未设置资金密码!").setCancelTextColor("取消", R.color.color_5086fc)
                        .setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                            dialog.dismiss()
                            // Opens mobile verification with "1", the path offered when no fund
                            // password is set.
                            WisdomCheckMobileActivity.startContentUI(activity, "1")
                        })
            }

            "2" -> {
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setOKTextColor("马上人脸识别", R.color.color_5086fc)
                        .setMessage("请先完成人脸识别后才能进行转出！")
                        .setCancelTextColor("取消", R.color.color_5086fc)
                        .setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                            dialog.dismiss()
                            if (AMainServer.getPluginServer() != null) {
                                context?.let { WisdomFaceRecognitionActivity.start(it) }
                            }
                        }
                )
            }

            "3" -> {
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setHideCancel(true)
                        .setOKTextColor("知道了", R.color.color_5086fc)
                        .setMessage("你的补录资料正在审核中，我们将尽\n快审核完毕，请耐心等待")
                )
            }

            "4" -> {
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setOKTextColor("去绑卡", R.color.color_5086fc)
                        .setMessage("您还未添加本人银行卡!")
                        .setCancelTextColor("取消", R.color.color_5086fc)
                        .setCancelListener { dialog1: DialogBuilder.DialogInterface, _: Int ->
                            dialog1.dismiss()
                            ZStatistics.onViewClick(this, "/tv_cancel_add_bank")
                        }
                        .setOkListener { dialog1: DialogBuilder.DialogInterface, _: Int ->
                            ZStatistics.onViewClick(this, "/tv_add_bank")
                            dialog1.dismiss()
                            // Opens bank card adding with the host activity.
                            WisdomAddBankUtil.addBank(activity)
                        }
                )
            }

            "5" -> {
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setHideCancel(true)
                        .setOKTextColor("知道了", R.color.color_5086fc)
                        .setMessage("没有转出权限!")
                )
            }
            "6" -> {
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setHideCancel(true)
                        .setOKTextColor("知道了", R.color.color_5086fc)
                        .setMessage("人脸识别审核中")
                )
            }
            "7" -> {
                showDialog(
                    DialogBuilder()
                        .setTitleColor("提示", R.color.color_333333)
                        .setMessageGravity(
                            "应国家税务局要求，需要补全身份证和人车合影\n后方可转出，谢谢您的理解和支持",
                            Gravity.CENTER
                        )
                        .setHideCancel(true)
                        .setCancelTextColor("取消", R.color.color_5086fc)
                        .setOKTextColor("补齐资料", R.color.color_5086fc)
                        .setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                            dialog.dismiss()
                            if (AMainServer.getPluginServer() != null) {
                                //跳转到认证补充资料页
                                UserAuthentActivity.start(context)
                            }
                        }
                )
            }

            else -> {
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setHideCancel(true)
                        .setOKTextColor("知道了", R.color.color_5086fc)
                        .setMessage(data.resultMsg)
                )
            }
        }
    }

    @LiveDataMatch
    fun onQueryHomeError() {
        // Keeps the last-known-good data from being used after a failure; the next clicks see
        // default values.
        mRspHomeAccount = RspHomeAccount()
    }

    @LiveDataMatch
    fun onQueryHomeSuccess(data: RspHomeAccount) {
        mRspHomeAccount = data //主页账户余额查询
        binding.clReconciliation.visible = false
        // In the V1 process the guide runs later from queryNoStatementCountSuccess; otherwise it
        // runs right away, so in both cases it runs after these visibility changes.
        if (data.showProcessTypeV1()) {
            binding.rlEarnesr.visible = true
            binding.rlSurplus.visible = false
            if (CommServer.getUserServer().login.relation.isCys) {
                binding.llSettledMoney.visible = true
                binding.llSettledMoneyV1.visible = true
                binding.llRegistrationMoney.visible = true
            } else {
                binding.llSettledMoney.visible = false
                binding.llSettledMoneyV1.visible = false
                binding.llRegistrationMoney.visible = false
            }
            //零付云对账的金额查询
            initViewModel().queryNoStatementCount(ReqQueryNoStatementCount())
        } else {
            binding.rlSurplus.visible = true
            binding.rlEarnesr.visible = false
            binding.llSettledMoney.visible = false
            binding.llRegistrationMoney.visible = false
            leadDialog()
        }
        accountBalance = data.accountBalance
        val accountCredit = data.accountCredit
        //可还款显示
        if (TextUtils.equals("1", data.haveCreditMoney)) {
            binding.tvRepayment.visibility = View.VISIBLE
        } else {
            binding.tvRepayment.visible = false
        }

        val accountCreditNumber =
            if (!TextUtils.isEmpty(accountCredit)) accountCredit?.replace("-", "")?.toDouble() ?: 0.0 else 0.0
        val accountBalanceNumber = if (!TextUtils.isEmpty(accountBalance)) {
            accountBalance?.toDouble() ?: 0.0
        } else 0.0
        val sub = NumUtil.sub(accountBalanceNumber, accountCreditNumber)
        binding.tvMoney.text = StringUtil.toDoubleRoundDownString(sub.toString(), 2)
        //近期收入
        val lastIncome = data.lastIncome
        // An empty income value shows "0.00"; the date in brackets becomes "()" when null.
        binding.tvZjsrValue.text = if (TextUtils.isEmpty(lastIncome)) "0.00" else lastIncome
        binding.incomeDate.text = "(" + (data.incomeAccountDate ?: "") + ")"
        //近期支出
        val lastOutcome = data.lastOutcome
        binding.tvZjzcValue.text = if (TextUtils.isEmpty(lastOutcome)) "0.00" else lastOutcome
        binding.outcomeDate.text = "(" + (data.outcomeAccountDate ?: "") + ")"
        bankNum = data.bankNum
        // Updates the card count label and the no-card alert from the same response.
        onQueryBankSuccess(bankNum) // 获取总的卡数量
        //保证金 & 资金池
        binding.clBondMoney.visible = true
        // An empty freeze amount shows nothing rather than a placeholder.
        binding.tvLookV1.text = if (TextUtils.isEmpty(data.accountFreeze)) "" else data.accountFreeze
        //多账户开关
        multiAccountFlag = data.multiAccountFlag
        if (multiAccountFlag) {
            binding.ivMultiAccount.visible = true
        } else {
            binding.ivMultiAccount.visible = false
        }
    }

    /**
     * Null, empty or "0" shows the add prompt and the alert banner; any other count, for example
     * "2", shows "2张" and hides the banner.
     */
    private fun onQueryBankSuccess(bankCount: String?) {
        if (TextUtils.isEmpty(bankCount) || TextUtils.equals(bankCount, "0")) {
            binding.tvBank.text = "去添加"
            binding.llBankAlert.visible = true
        } else {
            binding.tvBank.text = "$bankCount" + "张"
            binding.llBankAlert.visible = false
        }
    }

    /**
     * Opens reconciliation. In the V1 process, the first call also starts the H5 manual-settlement
     * guide just before it, with the cached system time in the query string, and records
     * CASH_TEXT_V3 so later calls skip the guide.
     */
    fun jumpCashPage() {
        if (mRspHomeAccount.showProcessTypeV1()) {

            //首次提现先展示引导页
            val cashText =
                AppCacheManager.getCache(CASH_TEXT_V3, String::class.java)
            if (TextUtils.isEmpty(cashText)) {
                AppCacheManager.putCache(CASH_TEXT_V3, CASH_TEXT_V3)
                context?.let {
                    WisdomX5WebActivity.startContentUI(
                        it,
                        HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + CommServer.getCacheServer().systemTime + "#/manualSettlement"
                    )
                    //去对账
                    WisdomReconciliationActivity.jumpPage(it)
                }
            } else {
                context?.let {
                    //去对账
                    WisdomReconciliationActivity.jumpPage(it)
                }
            }
        } else {
            //去对账
            context?.let { WisdomReconciliationActivity.jumpPage(it) }

        }
    }

    //首页新手引导
    private fun leadDialog() {

        //用户未登录不展示
        if (CommServer.getUserServer().login == null)
            return
        // The key is written before any step is built, so the guide is spent even when none of the
        // target views below is visible.
        val leadCashText =
            AppCacheManager.getCache(LEAD_CASH_TEXT_V3, String::class.java)
        if (!TextUtils.isEmpty(leadCashText)) return
        AppCacheManager.putCache(
            LEAD_CASH_TEXT_V3,
            LEAD_CASH_TEXT_V3
        )
        // Steps are added in a fixed order (settled fares, bank card, reconciliation, earnest),
        // each only if its target view is visible at this moment.
        val mIleadDialog = ILeadDialog.Builder.build(context)
        if (binding.rlSettle.isVisible) {
            mIleadDialog.setData(
                ILeadDialog.DataItem(
                    R.layout.lead_guide_item,
                    R.id.ll_ok_button,
                    EnumLocation.CENTER,
                    binding.rlSettle
                ) { _, _, rect: Rect?, chlidView: View ->
                    val fl_guide_main_view =
                        chlidView.findViewById<FrameLayout>(R.id.fl_guide_main_view)
                    val item_icon = chlidView.findViewById<ImageView>(R.id.item_icon)
                    val item_text = chlidView.findViewById<TextView>(R.id.item_text)
                    val next_text = chlidView.findViewById<TextView>(R.id.next_text)
                    item_icon.setImageResource(R.drawable.icon_yunfei)
                    item_text.text = "已结完运费"
                    next_text.text = "下一步"

                    // A null rect places the step as if the target were at the top of the screen.
                    val point = Point(rect?.left ?: 0, rect?.top ?: 0)
                    val fl_guide_main_view_layoutParams =
                        fl_guide_main_view.layoutParams as RelativeLayout.LayoutParams
                    //仅仅需要修改 topMargin的值。其他设置相对是不对的
                    fl_guide_main_view_layoutParams.topMargin =
                        point.y - ScreenUtils.dpToPixels(requireContext(), 84)

                    fl_guide_main_view.layoutParams = fl_guide_main_view_layoutParams

                    val guide_text = chlidView.findViewById<TextView>(R.id.guide_text)
                    guide_text.text =
                        SpannableHepler().append("点击这里可以查看").append(
                            SpannableHepler.Txt("已结完运费", "#FFFFFF", 18)
                        ).builder()
                }
            )
        }
        if (binding.rlAddBank.isVisible) {
            mIleadDialog.setData(
                ILeadDialog.DataItem(
                    R.layout.lead_guide_item,
                    R.id.ll_ok_button,
                    EnumLocation.CENTER,
                    binding.rlAddBank
                ) { _, _, rect: Rect?, chlidView: View ->
                    val fl_guide_main_view =
                        chlidView.findViewById<FrameLayout>(R.id.fl_guide_main_view)
                    val item_icon = chlidView.findViewById<ImageView>(R.id.item_icon)
                    val item_text = chlidView.findViewById<TextView>(R.id.item_text)
                    val next_text = chlidView.findViewById<TextView>(R.id.next_text)
                    item_icon.setImageResource(R.drawable.icon_yinghanka)
                    item_text.text = "我的银行卡"
                    next_text.text = "下一步"

                    val point = Point(rect?.left ?: 0, rect?.top ?: 0)
                    val fl_guide_main_view_layoutParams =
                        fl_guide_main_view.layoutParams as RelativeLayout.LayoutParams
                    //仅仅需要修改 topMargin的值。其他设置相对是不对的
                    fl_guide_main_view_layoutParams.topMargin =
                        point.y - ScreenUtils.dpToPixels(requireContext(), 84)

                    fl_guide_main_view.layoutParams = fl_guide_main_view_layoutParams

                    val guide_text = chlidView.findViewById<TextView>(R.id.guide_text)
                    guide_text.text =
                        SpannableHepler().append(SpannableHepler.Txt("点击这里添加银行卡，", "#FFFFFF", 18))
                            .append("可用于金额提现").builder()

                }
            )
        }
        if (binding.clReconciliation.isVisible) {
            mIleadDialog.setData(
                ILeadDialog.DataItem(
                    R.layout.lead_yunfeiduizhang,
                    R.id.iv_next,
                    EnumLocation.CENTER,
                    binding.clReconciliation
                ) { _, _, rect: Rect?, chlidView: View ->
                    val ivYunFeiDuiZhang =
                        chlidView.findViewById<ImageView>(R.id.ivYunFeiDuiZhangGuide)
                    val point = Point(rect?.left ?: 0, rect?.top ?: 0)
                    // This layout's image sits in a LinearLayout and is offset by 120 dp instead
                    // of 84.
                    val fl_guide_main_view_layoutParams =
                        ivYunFeiDuiZhang.layoutParams as LinearLayout.LayoutParams
                    //仅仅需要修改 topMargin的值。其他设置相对是不对的
                    fl_guide_main_view_layoutParams.topMargin =
                        point.y - ScreenUtils.dpToPixels(requireContext(), 120)
                    ivYunFeiDuiZhang.layoutParams = fl_guide_main_view_layoutParams

                }
            )
        }
        if (binding.rlEarnesr.isVisible) {
            mIleadDialog.setData(
                ILeadDialog.DataItem(
                    R.layout.lead_manage_chengyijin,
                    R.id.ll_ok_button,
                    EnumLocation.CENTER,
                    binding.rlEarnesr
                ) { _, _, rect: Rect?, chlidView: View ->
                    val ivChengYiJin = chlidView.findViewById<ImageView>(R.id.ivChengYiJinGuide)
                    val point = Point(rect?.left ?: 0, rect?.top ?: 0)
                    val fl_guide_main_view_layoutParams =
                        ivChengYiJin.layoutParams as LinearLayout.LayoutParams
                    //仅仅需要修改 topMargin的值。其他设置相对是不对的
                    fl_guide_main_view_layoutParams.topMargin =
                        point.y - ScreenUtils.dpToPixels(requireContext(), 84)
                    ivChengYiJin.layoutParams = fl_guide_main_view_layoutParams
                }
            )
        }

        // Shows whichever steps were added; the same call runs even when none were.
        mIleadDialog.showLead()
    }

    @LiveDataMatch
    fun onQuerySettleSuccess(rspQuerySettle: RspQuerySettle) {
        // Shows the settled amount text exactly as the server sent it.
        binding.tvMoneySettle.text = rspQuerySettle.settledAmount
    }

    @LiveDataMatch
    fun onQueryRentalSuccess(rspQueryRental: RspQueryRental) {
        // truckMoney is copied into tvMoneyLease only when truckFlag is set.
        if (rspQueryRental.truckFlag) {
            binding.rlLease.visible = false
            binding.tvMoneyLease.text = rspQueryRental.truckMoney
        } else {
            binding.rlLease.visible = false
        }
    }

    /**
     * Lets other classes read the current verification dialog; null means none is open or pending.
     */
    fun getAuthenticationDialog(): WisdomAuthenticationDialog? {
        return authenticationDialog
    }

    fun setAuthenticationDialog(authenticationDialog: WisdomAuthenticationDialog?) {
        this.authenticationDialog = authenticationDialog
    }

    /**
     * Creates the verification dialog only when none exists, so the listener and its captured
     * operationType come from the first call; later calls while the dialog exists just show it
     * again if hidden. onClose clears the field so the next call builds a fresh dialog.
     */
    internal fun onSendAuthenticationCodeSuccess (operationType : String){
        if (authenticationDialog == null) {
            authenticationDialog = WisdomAuthenticationDialog()
                .setListener(object : WisdomAuthenticationDialog.Listener {
                    override fun onClose() {
                        setAuthenticationDialog(null)
                    }

                    // Resends the SMS and calls back into this method; the existing dialog is
                    // reused and is not shown twice.
                    override fun onReSendCode(data: ELogin) {
                        //授权未完成，请完成授权
                        initViewModel().sendAuthenticationSMS {
                            onSendAuthenticationCodeSuccess(operationType)
                        }
                    }

                    // 增加授权验证，调用重新上传设备接口
                    override fun onCommit(data: ELogin, code: String) {
                        // Builds the code check from the entered code, the mobile from ELogin and
                        // the fixed module and code type constants.
                        val reqWisdomAuthenticataon = ReqWisdomAuthenticaton()
                        reqWisdomAuthenticataon.verifyCode = code
                        reqWisdomAuthenticataon.moduleType = MODULE_TYPE_M
                        reqWisdomAuthenticataon.verifyCodeType = OPERTION_TYPE_1
                        reqWisdomAuthenticataon.mobile = data.mobile
                        initViewModel().checkAuthenticationCode(
                            reqWisdomAuthenticataon
                        ) {
                            // OPERTION_TYPE_1 asks the server for cash permission again;
                            // OPERTION_TYPE_2 resumes the action of the view stored in clickView,
                            // and an id not listed does nothing.
                            if (operationType == OPERTION_TYPE_1) {
                                initViewModel().checkCashOptEnable()
                            } else if (operationType == OPERTION_TYPE_2) {
                                when (clickView?.id) {
                                    R.id.tv_look_detail -> {
                                        //去对账
                                        initViewModel().checkCashOptEnable()
                                    }
                                    R.id.tvGoReconciliation -> jumpCashPage()
                                    R.id.llSettledMoney, R.id.llSettledMoneyV1 -> WisdomSettlementApplyActivity.jumpPage(context)
                                    R.id.ll_recent_shouru, R.id.ll_recent_zhichu -> {
                                        if (relation.isCys) WisdomSettlementApplyActivity.jumpPage(context) else jumpCashPage()
                                    }
                                }
                            }
                            authenticationDialog?.dismiss()
                            // The field is cleared on a later main-loop pass rather than right
                            // after dismiss.
                            binding.root.post { authenticationDialog = null }
                        }
                    }
                })
        }
        //如果弹窗存在 并且没有显示
        if (authenticationDialog != null && !authenticationDialog!!.isVisible) {
            authenticationDialog!!.showDialog(this)
        }
    }

    /**
     * Fetched through getViewModel on each call; every query and every check in this fragment goes
     * through it.
     */
    fun initViewModel(): WisdomHomeModel =
        getViewModel(WisdomHomeModel::class.java)

    override fun getLayout(): Int {
        return R.layout.wisdom_home_fragment_new
    }

    override fun initData() {
        // Ties the language listener to the fragment lifecycle so these labels follow language
        // changes.
        lifecycle.addChangeLanguage(
            LanguageLinster()
                .putTxt(binding.tvMoneyTitle, LanguageTxt.MAIN_WISDOW_A)
                .putTxt(binding.tvZjsrTitle, LanguageTxt.MAIN_WISDOW_C)
                .putTxt(binding.tvZjzcTitle, LanguageTxt.MAIN_WISDOW_D)
                .putTxt(binding.tvOilTitle, LanguageTxt.MAIN_WISDOW_B)
                .putTxt(binding.tvGoReconciliation, LanguageTxt.MAIN_WISDOW_P)
                .putTxt(binding.tvBondMoneyTitle, LanguageTxt.MAIN_WISDOW_I)
                .putTxt(binding.tvEarnesrTitle, LanguageTxt.MAIN_WISDOW_J)
                .putTxt(binding.tvSettleTitle, LanguageTxt.MAIN_WISDOW_K)
                .putTxt(binding.tvBankTitle, LanguageTxt.MAIN_WISDOW_M)
                .putTxt(binding.tvMultiAccountTitle, LanguageTxt.MAIN_WISDOW_BBB)
                .show()
        )

        // Records the page view under the same "zyzb" page name used by the click events.
        ZStatistics.pageTrackMap(this,"zyzb")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addLinster from initView.
        ZczySkinManager.get().removeLinster(skinResLoad)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Order matters: binding must exist before initView and initListener touch views.
        _binding = WisdomHomeFragmentNewBinding.bind(view)
        initView(view)
        initListener()
    }

    /**
     * CCB : ccb rsp
     * @param sucess 建行是否开通
     */
    @LiveDataMatch(tag = "CCB")
    fun onOpenCCB(sucess: Boolean, status: String?) {
    }

    @LiveDataMatch
    fun onReqPassportAccount(res: BookInfo?) {
        //查询当前用户是否注册油加
        binding.rlJyt.visible = res != null
    }

    /**
     * 1 需要注册 0 不需要注册=1的时候再去智慧物流接口查询油加注册状态
     */
    @LiveDataMatch
    fun onReqQueryMerchantRegisterInfo(res: RspQueryMerchantRegisterInfo?) {
        // 调接口拉取油加状态
        val applyRegisterFlag = res?.merchantRegisterInfo?.applyRegisterFlag
        // The passport query runs only when registration is required and the status is "2"; every
        // other combination leaves rlJyt as it is.
        if (applyRegisterFlag == "1") {
            //status : 1 待审核，2 审核通过，3 审核拒绝
            val status = res?.merchantRegisterInfo?.status
            if (status == "2") initViewModel().queryPassportAccount()
        }
    }

    @LiveDataMatch
    fun onQueryPrepayDiscountBookSuccess(res: RspQueryPrepayDiscountBook?) {
        // A null response leaves the previous oil views and bookNo unchanged.
        res ?: return
        // An applyAmount such as "120" shows "预计￥120" together with the hint and apply button; an
        // empty one hides all three.
        if (!TextUtils.isEmpty(res.applyAmount)) {
            binding.tvOilApplyMoney.visible = true
            binding.tvOilApplyHint.visible = true
            binding.btnApply.visible = true
            binding.tvOilApplyMoney.text = "预计￥" + res.applyAmount
        } else {
            binding.tvOilApplyMoney.visible = false
            binding.tvOilApplyHint.visible = false
            binding.btnApply.visible = false
        }
        bookNo = res.bookNo
        binding.tvOilAllMoney.text = "￥" + res.oilcardMoney
    }

    @LiveDataMatch(tag = "预付申请")
    fun onDeliverCargoQuerySuccess(orderId: String) {
        // Opens the prepaid apply page with the orderId, fromWisdom true and the same "zyzb"
        // source page that the apply click logs.
        AMainServer.getPluginServer().openReactNativeActivity(
            context,
            "PrepaidApplyPage",
            JsonUtil.toJson(hashMapOf<String, Any>().apply {
                this["orderId"] = orderId
                this["fromWisdom"] = true
                this["applySourcePage"] = "zyzb"
            })
        )
    }

    /**
     * 校验是否更换设备失败 跳转到提现页面
     */
    @LiveDataMatch(tag = "校验是否更换设备失败")
    fun onCheckAuthenticationMacError () {
        // This tag means no device change was found, so the cash page opens without SMS
        // verification.
        jumpCashPage()
    }

    /**
     * 获取累计奖励金额相关
     */
    @LiveDataMatch
    fun acquirerOilCorrelationSumMoneySuccess (data: RspAcquirerOilCorrelationSumMoney?) {
        // Null data leaves the award fields as they were, so tvMoney2 and tvMoney3 taps keep
        // showing the take-orders dialog until values arrive.
        if (data != null){
            // Stored for the tvMoney2 and tvMoney3 click gates as well as shown here.
            awardOilGasMoney = data.awardOilGasMoney
            awardMoney = data.awardMoney

            val hepler2 = SpannableHepler()
            hepler2.append(SpannableHepler.Txt("累计奖励油气 ","#333333"))
            hepler2.append(SpannableHepler.Txt("¥","#E93800"))
            hepler2.append(SpannableHepler.Txt(awardOilGasMoney,"#E93800"))
            binding.tvMoney2.text = hepler2.builder()

            val hepler3 = SpannableHepler()
            hepler3.append(SpannableHepler.Txt("累计奖励现金 ","#333333"))
            hepler3.append(SpannableHepler.Txt("¥","#E93800"))
            hepler3.append(SpannableHepler.Txt(awardMoney,"#E93800"))
            binding.tvMoney3.text = hepler3.builder()

            //未配油余额
            val hepler4 = SpannableHepler()
            // The unconsumed oil balance is shown with the same currency styling as the two award
            // lines.
            hepler4.append(SpannableHepler.Txt("¥","#E93800"))
            hepler4.append(SpannableHepler.Txt(data.noConsumeOilMoney,"#E93800"))
            binding.tvMoney4.text = hepler4.builder()
        }
    }

}
