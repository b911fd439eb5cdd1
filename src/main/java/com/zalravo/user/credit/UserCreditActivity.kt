/*
 * Credit score screen that wires toolbar, power-panel and score-panel clicks, shows a cached score
 * at once, then refreshes the score and related config through the view model. Results arrive
 * through the @LiveDataMatch methods, which update the ring and power views, and a successful
 * score is cached under CACHE_DATA so the next launch can show it before the network answers.
 * agreementList is filled asynchronously and read when the toolbar menu opens, so the menu lists
 * only agreements already loaded. An RxBus event from the close flow finishes the screen.
 */
package com.zalravo.user.credit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EAgreement
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AgreementView
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.home.main.fragment.CreditMoreX5WebActivity
import com.zalravo.user.credit.dialog.UserCreditPopMenu
import com.zalravo.user.credit.dialog.UserCreditServiceDescriptionDialog
import com.zalravo.user.credit.model.UserCreditModel
import com.zalravo.user.credit.req.ReqQueryhomePageUserCreditScoreList
import com.zalravo.user.credit.req.RspQueryBondConfigScore
import com.zalravo.user.credit.req.RspQueryDictConfigScore
import com.zalravo.user.credit.req.RspQueryUserCreditScore
import com.zalravo.user.credit.req.RxCloseCreditSuccess
import com.zalravo.user.credit.req.UserCreditScore
import com.zalravo.user.credit.widget.UserCreditPowerView
import com.zalravo.user.credit.widget.UserCreditScoreView
import com.zalravo.user.credit.widget.UserCreditToolbar
import java.util.Date

class UserCreditActivity : BaseActivity<UserCreditModel>() {

    /**
     * Views are resolved on first access, so they must not be touched before the layout from
     * getLayout is in place.
     */
    private val toolbar: UserCreditToolbar by lazy { findViewById(R.id.user_credit_toolbar) }
    private val powerView: UserCreditPowerView by lazy { findViewById(R.id.user_credit_power_view) }
    private val scoreView: UserCreditScoreView by lazy { findViewById(R.id.user_credit_score_view) }

    override fun initStatus() {

    }

    override fun bindView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForImageView(this, toolbar.contentView)
        toolbar.onClickBack = {
            finish()
        }
        // Menu labels are rebuilt on every open: contact item first, one entry per loaded
        // agreement alias, close item last.
        toolbar.onClickMenu = {
            val list = mutableListOf<String>()
            list.add("联系客服")
            for (agreement in agreementList) {
                val contentDescAlias = agreement.contentDescAlias
                list.add(contentDescAlias)
            }
            list.add("关闭核桃信用")
            var builder = UserCreditPopMenu.Builder(this)
                .setView(it)
                .setData(list)
            builder.setListener {
                val nowTime = Date().time
                // Selection is dispatched by label text: the two fixed labels are tested first,
                // and any other label opens a web page for each agreement whose alias matches it.
                if (it == "联系客服") {
                    PhoneUtil.callPhoneSoon(this, "400-000-0000")
                } else if (it== "关闭核桃信用") {
                     UserCreditCloseActivity.start(this)
                } else {
                    for (agreement in agreementList) {
                        if (TextUtils.equals(agreement.contentDescAlias,it)) {
                            X5WebActivity.start(this, agreement.url, agreement.contentDescAlias)
                        }
                    }
                }

            }.show()
        }
        // The _t timestamp makes each open request a distinct URL; onClickLook below opens the
        // same page.
        toolbar.onClickRecord = {
            X5WebActivity.startNoTitleContentUI(
                this,
                "${HttpURLConfig.getWebUrl()}form_h5/order/index.html?#/creditStore?_t=${System.currentTimeMillis()}"
            )
        }
        toolbar.onClickOwnerTodo = {
            viewModel?.queryUserCreditScore()
        }

        powerView.onClickSee = {
            when(it) {
                // Only view6 and view7 show a description dialog; any other id does nothing.
                R.id.view6 -> {
                    UserCreditServiceDescriptionDialog("免诚意金", "信用好，有机会享受免除每车每单200元诚意金的优惠",
                        "如何免诚意金摘单", R.drawable.credit_margin_free)
                        .show(this)
                }
                R.id.view7 -> {
                    UserCreditServiceDescriptionDialog(
                        "极速预付",
                        "申请预付上传材料太多？人车合影不好拍？等待时间长？\n核桃信用分高，无需人车合影，快速审核，预付款极速到账。",
                        "如何使用极速预付",
                        R.drawable.credit_fast_pay
                    )
                        .show(this)
                }
            }
        }

        scoreView.onClickSeeIntroduction = {
            CreditMoreX5WebActivity.start(this, HttpURLConfig.getWebUrl() + "form_h5/documents/hetao_credit/index.html")
        }

        powerView.onClickLook = {
            X5WebActivity.startNoTitleContentUI(
                this,
                "${HttpURLConfig.getWebUrl()}form_h5/order/index.html?#/creditStore?_t=${System.currentTimeMillis()}"
            )
        }

    }



    override fun getLayout(): Int {
        return R.layout.user_credit_activity
    }

    override fun initData() {

        // Cached JSON defaults to an empty string; if parsing yields null, the ring is left
        // untouched until the network result arrives.
        JsonUtil.toJsonObject(
            AppCacheManager.getCache(
                CACHE_DATA,
                String::class.java,
                ""
            ), RspQueryUserCreditScore::class.java
        )?.let {
            // A non-numeric score falls back to zero, so "85" shows 85 while "abc" shows 0.
            toolbar.userCreditRingView.setSesameValues(it.score.toIntOrNull() ?: 0, it.scoreGrade, it.date)
        }

        viewModel?.queryData()
        viewModel?.queryDict()
        viewModel?.queryBond()
        AgreementView.queryAgreement(viewModel,{ it ->
            for (agreement in it) {
                // Every agreement is flagged hookShow before being appended; the list is added to,
                // not replaced.
                agreement.hookShow = true
            }
            agreementList.addAll(it)

        }, EAgreement.Query.CREDIT)

        viewModel.execute(ReqQueryhomePageUserCreditScoreList(), {
            // On failure or null data, the power view keeps its current breach and order trend
            // values.
            if (it.success()) {
                val data = it.data as UserCreditScore?
                data?.let {
                    powerView.setDriverBreach(data.dbcUpOrDown)
                    powerView.setSuccOrder(data.soc12m2UpOrDown)
                }
            }
        })

    }

    @LiveDataMatch
    fun onQueryData(data: RspQueryUserCreditScore) {
        // Only a true flag caches and displays the score; otherwise a dialog toast appears and the
        // previously cached value stays.
        if (StringUtil.isTrue(data.flag)) {
            AppCacheManager.putCache(CACHE_DATA, JsonUtil.toJson(data))
            toolbar.userCreditRingView.setSesameValues(data.score.toIntOrNull() ?: 0, data.scoreGrade, data.date)
        } else {
            showDialogToast("没有内测资格")
        }
    }

    @LiveDataMatch
    fun onQueryDict(data: RspQueryDictConfigScore) {
        // Dictionary value and bond minimum feed separate titles on the power view.
        powerView.setTitleV5(data.value)
    }

    @LiveDataMatch
    fun onQueryBond(data: RspQueryBondConfigScore) {
        powerView.setTitleV4(data.minValue)
    }

    @RxBusEvent(from = "核桃信用分关闭")
    fun onCloseCreditSuccess(rxCloseCreditSuccess: RxCloseCreditSuccess) {
        // An unsuccessful close event leaves the screen open.
        if (rxCloseCreditSuccess.success) {
            finish()
        }
    }

    /**
     * Filled by the agreement query in initData and read by the toolbar menu.
     */
    var agreementList = mutableListOf<EAgreement>()

    companion object {
        private const val CACHE_DATA = "cache_data"

        @JvmStatic
        fun start(context: Context?) {
            // A null context makes start a no-op.
            context?:return
            val intent = Intent(context, UserCreditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
