/*
 * Shows the driver's oil account center. When initData runs, it fires five independent requests
 * through the same view model: favorite station count, avatar and phone, unconsumed oil money,
 * coupon tips and prestored accounts. Each response fills its own views, or shows a dialog toast
 * on failure, and no order between them is relied on. Taps on the seven views bound in bindView
 * are handled in onSingleClick by view id and open other screens. The prestored-account tap
 * forwards the list cached from its response, and the oil-coupon tap first asks whether a seckill
 * activity exists before choosing a page. The binding exists only between bindView and onDestroy.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.Utils
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilCenterActivityBinding
import com.zalravo.plugin.driver.oil.model.request.ReqQueryHaveSecKillActivity
import com.zalravo.plugin.driver.oil.model.request.ReqQueryOilSumMoney
import com.zalravo.plugin.driver.oil.model.request.ReqQuerySpecialAcctList
import com.zalravo.plugin.driver.oil.model.request.ReqQueryUserCouponStaDto
import com.zalravo.plugin.driver.oil.model.request.ReqSelectMarkStationNum
import com.zalravo.plugin.driver.oil.model.request.RspHaveSecKill
import com.zalravo.plugin.driver.oil.model.request.RspQueryOilSumMoney
import com.zalravo.plugin.driver.oil.model.request.RspQuerySpecialAcctListV1
import com.zalravo.plugin.driver.oil.model.request.RspQuerySpecialAcctListV2
import com.zalravo.plugin.driver.oil.model.request.RspQueryUserCouponStaDto
import com.zalravo.plugin.driver.oil.model.request.RspSelectMarkStationNum

class OilUserCenterActivity:BaseActivity<BaseViewModel>() {
    private var _binding: DriverOilCenterActivityBinding? = null
    /**
     * Reading binding throws while _binding is null, that is, before bindView or after onDestroy.
     */
    private val binding get() = _binding!!
    /**
     * Null until the prestored-account request succeeds; it is serialized to JSON when
     * viewAccountList is tapped.
     */
    private var bookDtoList: List<RspQuerySpecialAcctListV1>? = null
    companion object {
        fun jumpPage(context: Context?) {
            val intent = Intent(context, OilUserCenterActivity::class.java)
            // A null context starts nothing, because the call is skipped by the safe call.
            context?.startActivity(intent)
        }
    }

    override fun getLayout() = R.layout.driver_oil_center_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // The first child of android.R.id.content is the root inflated from getLayout, so that
        // layout must already be in place when bindView runs.
        _binding = DriverOilCenterActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )

        // 设置状态栏透明
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, binding.appToolbar)
        // Each view bound here has a matching branch in onSingleClick, keyed by its id.
        bindClickEvent(binding.viewDetails) // 跳转能量账户明细
        bindClickEvent(binding.viewFavoriteStation) // 跳转收藏加油站列表
        bindClickEvent(binding.viewReportStation) // 举报加油站
        bindClickEvent(binding.viewFeedback) // 意见反馈
        bindClickEvent(binding.lyOilCoup) // 油券中心
        bindClickEvent(binding.viewCoupon) // 优惠券
        bindClickEvent(binding.viewAccountList) // 已预存账号
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun initStatus() {

    }

    override fun initData() {

        getViewModel(BaseViewModel::class.java).execute(ReqSelectMarkStationNum()) {
            if (it.success()) {
                val data = it.data as RspSelectMarkStationNum?
                val markStationNum = data?.markStationNum
                // A null or empty count hides the label; otherwise "3" is shown as "3家".
                if (markStationNum.isNullOrEmpty()){
                    ViewUtil.setVisible(binding.textFavoriteStationsCount,false)
                }else{
                    binding.textFavoriteStationsCount.text = markStationNum+"家"
                    ViewUtil.setVisible(binding.textFavoriteStationsCount,true)
                }
            } else {
                showDialogToast(it.msg)
            }
        }

        getViewModel(BaseViewModel::class.java).execute(ReqUserBriefInfo()) {
            if (it.success()) {
                val data = it.data as EUser?
                if (data?.userHeadPic.isNullOrEmpty()){
                    binding.userAvatar.setImageResource(R.drawable.base_user_def)
                }else{
                    ImgUtil.loadUrl(
                        binding.userAvatar, HttpURLConfig.getUrlImage(data?.userHeadPic), Options.creator()
                            .setCircle(true).setError(R.drawable.base_user_def)
                            .setPlaceholder(R.drawable.base_user_def)
                    )
                }
                binding.userPhone.text = Utils.hideMobile(data?.mobile)
            } else {
                showDialogToast(it.msg)
            }
        }

        // 查询未消费油品
        getViewModel(BaseViewModel::class.java).execute(ReqQueryOilSumMoney()) {
            if (it.success()) {
                val data = it.data as RspQueryOilSumMoney?
                val oilMoney = data?.oilMoney
                // A missing or non-numeric amount becomes 0.0, and the Double is printed as is, so
                // "12.50" shows as 12.5 and "abc" as 0.0.
                val money = oilMoney?.toDoubleOrNull()?:0.0
                binding.unconsumedOil.text = "未消费油品金额："+ money

            }else {
                showDialogToast(it.msg)
            }
        }

        // 查询优惠券张数
        getViewModel(BaseViewModel::class.java).execute(ReqQueryUserCouponStaDto()) {
            if (it.success()) {
                // Both coupon texts fall back to an empty string when the data or field is null.
                binding.textExpiryInfo1.text = (it.data as RspQueryUserCouponStaDto?)?.friendlyTips?:""
                binding.textExpiryInfo.text = (it.data as RspQueryUserCouponStaDto?)?.couponNumber?:""
            }else {
                showDialogToast(it.msg)
            }
        }
        // 查询预存账户权益列表
        getViewModel(BaseViewModel::class.java).execute(ReqQuerySpecialAcctList()) {
            if (it.success()) {
                bookDtoList =  (it.data as RspQuerySpecialAcctListV2?)?.data?.bookDtoList
                // The flag is true when the list is null or empty, so the account row is shown
                // only when at least one entry exists.
                val isVisibility = bookDtoList.isNullOrEmpty()
                ViewUtil.setVisible(binding.viewAccountList,!isVisibility)
                // A missing total shows "￥--".
                binding.tvAccountMoney.text = "￥"+((it.data as RspQuerySpecialAcctListV2?)?.data?.totalDepositMoney?:"--")
            }else {
                showDialogToast(it.msg)
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when(v.id){
            R.id.viewAccountList -> {//已预存账号
                // The list sent is whatever the latest successful response cached, or null if none
                // has arrived yet.
                OilOwnerStationListActivity.startContentUI(this, JsonUtil.toJson(bookDtoList))
            }
            R.id.viewCoupon -> {//优惠券
                OilCouponActivity.startContentUI(this, type = 17, productMoney = "9223372036854775807", fromRecharge = false)
            }
            R.id.view_favorite_station -> {
                OilFavoritesStationListActivity.startUI(this@OilUserCenterActivity)
            }
            R.id.view_details -> {
                OilEnergyAccountActivity.jumpPage(this)
            }
            R.id.view_report_station -> {
                OilAddStationActivity.startContentUI(this)
            }
            R.id.view_feedback -> {
                OilFeedbackActivity.jumpPage(this)
            }
            R.id.ly_oil_coup->{
                // Choosing the page: a non-empty activityId opens the seckill web page, while an
                // empty id, an unsuccessful response, or a failure all open the integral screen.
                getViewModel(BaseViewModel::class.java).execute(true, ReqQueryHaveSecKillActivity(), object : IResult<BaseRsp<RspHaveSecKill>> {
                    override fun onSuccess(t: BaseRsp<RspHaveSecKill>) {
                        if (t.success()) {
                            // 如果活动id为空则跳转到主页
                            if (!TextUtils.isEmpty(t.data?.activityId)) {
                                // The web base URL is followed by the page path, with the current
                                // time as _t and the activityId as nowId, so each tap builds a
                                // distinct query string.
                                val url = java.lang.String.format(
                                    "%sform_h5/jfstore/index.html?_t=%s#/msGoodsList?isFormApp=1&itemFlag=2&nowId=%s",
                                    HttpURLConfig.getWebUrl(), System.currentTimeMillis(), t.data?.activityId
                                )
                                AMainServer.getPluginServer().openUserIntegralWebActivity(this@OilUserCenterActivity, url)
                            } else {
                                AMainServer.getPluginServer().openUserIntegralActivity(this@OilUserCenterActivity)
                            }
                            // 调用秒杀接口失败，也跳转到主页
                        } else {
                            AMainServer.getPluginServer().openUserIntegralActivity(this@OilUserCenterActivity)
                        }
                    }

                    // An exception takes the same fallback as an unsuccessful response, so the tap
                    // always leads to a page.
                    override fun onFail(e: HandleException) {
                        // 调用秒杀接口失败，也跳转到主页
                        AMainServer.getPluginServer().openUserIntegralActivity(this@OilUserCenterActivity)
                    }
                })
            }
        }
    }
}
