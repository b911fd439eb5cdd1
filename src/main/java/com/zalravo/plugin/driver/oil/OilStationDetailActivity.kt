/*
 * Shows one fuel or charging station's detail page: it reads a station id and optional group flag
 * from the launching intent, asks for location permission, gets the phone's coordinates and only
 * then requests the detail through its view model. The detail comes back through onInfoSuccess,
 * which fills the header, prices, discounts and fuel-type list, and uses the comma-separated trade
 * ways to decide which pay buttons appear. Click handlers read the cached mDetail,
 * tradeWayListBean and coordinates, so most actions depend on a detail having arrived first. Later
 * results, such as favorites, mini-program tokens and card applications, arrive through
 * LiveDataMatch methods that update the views or start other screens.
 */
package com.zalravo.plugin.driver.oil

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.util.isVisible
import com.zalravo.certificate.util.setGone
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.NowLocationHelper
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.WxShareUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imgloader.loadViewUrl
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.lead.EnumLocation
import com.zalravo.lead.ILeadDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilDetailActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilStationDetailTypeAdapter
import com.zalravo.plugin.driver.oil.dialog.OilNoticeDialog
import com.zalravo.plugin.driver.oil.entity.InvitationStatusBean
import com.zalravo.plugin.driver.oil.entity.TradeWayBean
import com.zalravo.plugin.driver.oil.model.OilCardModel
import com.zalravo.plugin.driver.oil.model.OilModel
import com.zalravo.plugin.driver.oil.model.OilStationDetailModel
import com.zalravo.plugin.driver.oil.model.request.ECompany
import com.zalravo.plugin.driver.oil.model.request.EOilStationDetail
import com.zalravo.plugin.driver.oil.model.request.GasStationAllOilInfoV1
import com.zalravo.plugin.driver.oil.model.request.ReqApplyThirdPartnersCard
import com.zalravo.plugin.driver.oil.model.request.ReqCheckOilIncome
import com.zalravo.plugin.driver.oil.model.request.ReqOilCompanyList
import com.zalravo.plugin.driver.oil.model.request.ReqStationDetail
import com.zalravo.plugin.driver.oil.widget.ApplyThirdCardSuccessActivity
import com.zalravo.plugin.driver.oil.widget.ApplyThirdPartnersCardActivity
import com.zalravo.plugin.driver.oil.widget.OilDetailDialog
import com.zalravo.plugin.driver.oil.widget.OilZsySlDialog
import kotlin.jvm.JvmStatic

/**
 * Suppresses the lint warning about setting concatenated text, since several labels here are built
 * by string concatenation and StringBuilder appends.
 */
@SuppressLint("SetTextI18n")
class OilStationDetailActivity : AbstractLifecycleActivity<OilStationDetailModel>() {
    companion object {
        /**
         * Extra key for the group flag; startContentUI writes the same literal, so changing one
         * side means changing the other.
         */
        const val OIL_LAB_GROUP_FLAG = "labGroupFlag"

        @JvmStatic
        fun startContentUI(context: Context, oilStationId: String?) {
            startContentUI(context, oilStationId, null)
        }

        @JvmStatic
        fun startContentUI(context: Context, oilStationId: String?, labGroupFlag: String?) {
            val intent = Intent(context, OilStationDetailActivity::class.java)
            intent.putExtra("oilStationId", oilStationId)
            intent.putExtra("labGroupFlag", labGroupFlag)
            context.startActivity(intent)
        }
    }

    private val mAdapter: OilStationDetailTypeAdapter = OilStationDetailTypeAdapter()
    /**
     * Latest detail from onInfoSuccess; click handlers and the favorite toggle read it, so before
     * the first result most buttons pass nulls or do nothing.
     */
    private var mDetail: EOilStationDetail? = null
    /**
     * First entry of the detail's tradeWayList; its wayCode decides whether the btOk flow opens
     * the mini program or the encode screen.
     */
    private var tradeWayListBean: TradeWayBean? = null
    /**
     * Created on the first permission grant and reused by later location() calls, such as those
     * from onNewIntent.
     */
    private var mLocationClient: NowLocationHelper? = null
    internal var oilStationId: String? = null
    internal var labGroupFlag: String? = null
    /**
     * Coordinates kept as strings and set to empty when the fix is null; looped updates refresh
     * them, and the encode screen and the company-list request reuse them.
     */
    internal var mobileLongitude: String? = null
    internal var mobileLatitude: String? = null
    /**
     * Pending job that clears the first fuel item's tip; it is kept so that a new detail can
     * cancel the previous job before scheduling another.
     */
    private var mHideToastRunnable: Runnable? = null
    /**
     * Main-looper handler, so the delayed hide runs on the UI thread where the adapter is changed.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Type code of the last loaded station; onFavorites uses "4" to pick the charging wording.
     */
    private var oilType: String = ""

    private lateinit var binding: DriverOilDetailActivityBinding

    /**
     * Order matters: the binding must exist before initView wires listeners, and the extras must
     * be read before location() builds the detail request from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DriverOilDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        oilStationId = intent.getStringExtra("oilStationId")
        labGroupFlag = intent.getStringExtra(OIL_LAB_GROUP_FLAG)
        initView()
        location()
    }


    /**
     * Handles a new intent delivered to this instance: both values are replaced, even with null,
     * but the reload runs only when a non-empty station id arrived; otherwise the old station
     * stays on screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        oilStationId = intent?.getStringExtra("oilStationId")
        labGroupFlag = intent?.getStringExtra(OIL_LAB_GROUP_FLAG)
        if (!TextUtils.isEmpty(oilStationId)) {
            location()
        }
    }

    /**
     * Wires every click handler and the fuel-type list once; handlers read mDetail and the
     * coordinates at click time, not at wiring time.
     */
    private fun initView() {

        binding.llYouxuan.setOnClickListener {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setCancelable(false)
            builder.setHideCancel(true)
            builder.setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。")
            builder.setOKText("我知道了")
            showDialog(builder)

            // Tracks the click with the station id, or an empty string when none was passed.
            ZStatistics.onViewClick("yzxqy", "#ll_youxuan", "stationId", oilStationId ?: "")
        }

        binding.viewSave.setOnClickListener {
            // Sends the opposite of the current flag: "1" means favorited, so the request removes
            // it, and any other value requests adding. onFavorites later writes the new flag back,
            // so the next tap flips it again.
            this.mDetail?.let {
                getViewModel(OilStationDetailModel::class.java).markStationFavorites(
                    it.stationId ?: "",
                    !TextUtils.equals("1", it.favoritesFlag)
                )
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.viewShare.setOnClickListener {
            // Shares a mini-program page whose path carries this screen's station id; the
            // description falls back to empty when no detail has loaded.
            WxShareUtil.wxAppletShare(
                this,
                HttpURLConfig.getWebUrl(),
                "YOUR_MINI_PROGRAM_ID",
                "packageMine/oilDiscount/oilStationDetails?stationId=" + this.oilStationId,
                "示例平台",
                this.mDetail?.stationDescription ?: "",
                R.drawable.driver_oil_station_big
            )
        }
        binding.btOk.setOnClickListener {

            // The dialog's confirm callback chooses the path: wayCode "5" on the first trade way
            // requests a token for the mini program, and any other code or a missing trade way
            // opens the encode screen with the merchant, the station and the current coordinates.
            OilDetailDialog(getViewModel(), mDetail, View.OnClickListener {
                if (TextUtils.equals("5", tradeWayListBean?.wayCode)) {
                    openZyzyMiniProgram()
                } else {
                    OilEncodeActivity.startContentUI(
                        this@OilStationDetailActivity,
                        mDetail?.merchantId,
                        mDetail?.stationId,
                        mobileLatitude,
                        mobileLongitude
                    )
                }
            }).show(this)
        }
        binding.btScan.setOnClickListener {
            AMainServer.getPluginServer().openScanActivity(this, null)
        }
        binding.btOne.setOnClickListener {
            // Same confirmation dialog, but confirming opens one-key refueling for the loaded
            // station and merchant.
            OilDetailDialog(getViewModel(), mDetail, View.OnClickListener {
                OilOneKeyRefuelingActivity.jumpPage(
                    this@OilStationDetailActivity,
                    mDetail?.stationId,
                    mDetail?.merchantId
                )

            }).show(this)

            ZStatistics.onViewClick("yzxqy", "yzxqy_click01", "oilStationId", oilStationId ?: "")
        }

        binding.btOneOwner.setOnClickListener {
            // Confirming leads to the input screen with an empty first argument, plus the station,
            // merchant and name.
            OilDetailDialog(getViewModel(), mDetail, View.OnClickListener {
                OilInputActivity.startContentUI(
                    this@OilStationDetailActivity,
                    "",
                    mDetail?.stationId,
                    mDetail?.merchantId,
                    mDetail?.stationName
                )
            }).show(this)
        }

        binding.tvLook.setOnClickListener {
            // Opens the map with the loaded detail, which may still be null before the first
            // result.
            OilMapActivity.startUI(this, mDetail)
        }

        binding.btnZshQsl.setOnClickListener {
            // Two chained requests: the income check must succeed before the nearby company list
            // is fetched with the current coordinates. Either failure shows the server message and
            // ends the chain.
            getViewModel(OilModel::class.java).execute(true, ReqCheckOilIncome()) { rsp ->
                if (rsp.success()) {
                    getViewModel(OilModel::class.java).execute(
                        true,
                        ReqOilCompanyList(
                            mobileLongitude,
                            mobileLatitude
                        )
                    ) { r ->
                        if (r.success()) {
                            //签署弹框
                            OilZsySlDialog()
                                .setCompanyList(r.data?.data)
                                .setServiceChargeListener(object :
                                    OilZsySlDialog.OrderChargeListener {
                                    // Applies for a third-party card for this station's merchant
                                    // and the chosen company; the outcome arrives in
                                    // onApplyThirdPartnersCard.
                                    override fun agree(company: ECompany) {
                                        //点击同意
                                        val card = ReqApplyThirdPartnersCard()
                                        card.merchantId = mDetail?.merchantId
                                        card.setCompanyCode(company!!.companyCode)
                                        getViewModel(OilCardModel::class.java).applyThirdPartnersCard(
                                            card
                                        )
                                    }

                                    // Rejecting sends no request.
                                    override fun reject() {
                                        //点击拒绝
                                    }
                                }).show(this)
                        } else {
                            showDialogToast(r.msg)
                        }
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }

        // The adapter is bound to the list here, and the layout manager and decoration are set
        // below; onInfoSuccess replaces the items later through setNewData.
        mAdapter.bindToRecyclerView(binding.oilTypeRlv)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_look -> {
                    OilElectricityInfoListActivity.startContentUI(
                        this@OilStationDetailActivity,
                        oilStationId
                    )
                }
                // Tapping either tip view flips that item's showToast and redraws the whole list,
                // so a tip can be toggled apart from the timed auto-hide.
                R.id.tvRepairIcon,R.id.tvOilToast -> {
                    val v = mAdapter.data[position]
                    v.showToast = !v.showToast
                    mAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
        binding.oilTypeRlv.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
            it.addItemDecoration(
                CommItemDecoration.createVertical(
                    this,
                    ResUtil.getResColor(R.color.white),
                    0
                )
            )
        }
    }

    /**
     * Only requests a token for the fixed partner code; the mini program opens in
     * onGetThirdPartersTokenSuccess once the token arrives.
     */
    fun openZyzyMiniProgram() {
        getViewModel(OilModel::class.java).getThirdPartersToken("5600000070")
    }

    @LiveDataMatch
    fun onGetThirdPartersTokenSuccess(token: String?) {
        // An empty or null token ends silently without opening anything.
        if (TextUtils.isEmpty(token)) return
        AMainServer.getPluginServer().openZyzyMiniProgram(this, token)
    }

    // 进入第三方申请卡界面
    @LiveDataMatch
    fun onApplyThirdPartnersCard(data: InvitationStatusBean) {
        // Invitation status "1" or "2" goes to the success screen; any other value, including
        // null, opens the application form. Both screens carry this station id.
        if (TextUtils.equals("2", data.invitationStatus)
            || TextUtils.equals("1", data.invitationStatus)
        ) {
            ApplyThirdCardSuccessActivity.startUI(this@OilStationDetailActivity, oilStationId)
        } else {
            ApplyThirdPartnersCardActivity.startUI(this@OilStationDetailActivity, oilStationId)
        }
    }

    private fun jumpAlipay(context: Context, minId: String) {
        try {
            val intent = Intent.parseUri(minId, Intent.URI_INTENT_SCHEME)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断手机是否安装支付宝应用
     */
    private fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }


    /**
     * Maps the type code to its display label, e.g. "2" to the diesel label; unknown or empty
     * codes give an empty string.
     */
    private fun getType(type: String): String = when (type) {
        "1" -> "汽油"
        "2" -> "柴油"
        "3" -> "天然气"
        "4" -> "电力"
        "5" -> "新能源"
        else -> ""
    }

    @LiveDataMatch
    fun onInfoSuccess(data: EOilStationDetail?) {
        // A null result still clears mDetail, but then no view changes, so the screen keeps what
        // it showed before.
        mDetail = data
        data?.apply {
            this@OilStationDetailActivity.oilType = data.oilType ?: ""
            // Type "4" is a charging station, so the bar, favorite, pay-button and fallback texts
            // switch to charging wording; other types keep the layout's texts.
            if (TextUtils.equals("4", this.oilType)) {
                binding.tvBar.text = "站点详情"
                binding.tvShare.text = "收藏站点"
                binding.btOk.text = "付电费"
                binding.tvFavoritesNew.text = "无法扫码？选择直接充电"
            }

            // The notice dialog is shown on every detail load, including reloads from onNewIntent.
            OilNoticeDialog(data).show(this@OilStationDetailActivity)
            binding.llYouxuan.setGone(TextUtils.equals("1", data.selectedStationFlag))
            if(!TextUtils.isEmpty(data.stationDescription)){
                binding.tvDescription.setVisible(true)
                binding.tvDescription.text = data.stationDescription
            }
            if (!TextUtils.isEmpty(data.gasStationHint)) {
                binding.gasStationHintTv.setVisible(true)
                binding.gasStationHintTv.text = data.gasStationHint
            }

            // With no price script, the notice block shows and all price views hide; a script
            // shows the price views and is handed to the adapter for the per-fuel rows.
            val isText = data.priceShowScript.isNullOrEmpty()
            binding.lyNotice5.setVisible(isText)
            binding.oilStationPrice.setVisible(!isText)
            binding.oilStationPriceV1.setVisible(!isText)
            binding.view1.setVisible(!isText)
            binding.tvMoney.setVisible(!isText)
            binding.view2.setVisible(!isText)
            binding.ivIcon2.setVisible(!isText)
            mAdapter.priceShowScript = data.priceShowScript
            // Reads the hint aloud only when it has text; the check uses the view text just set
            // above.
            if(!TextUtils.isEmpty(binding.gasStationHintTv.text.toString())){
                AMainServer.getPluginServer().readText(binding.gasStationHintTv.text.toString())
            }
            binding.tvName.text = data.stationName
            val stationDistance = data.stationDistance
            val s = getType(data.oilType?:"")
            // E.g. type "2" with distance "3.5" gives the diesel label followed by " | 3.5km"; an
            // empty distance leaves only the label, and an unknown type leaves just " | 3.5km".
            binding.tvDistance.text =
                if (TextUtils.isEmpty(stationDistance)) s else s + " | " + stationDistance + "km"

            binding.tvAddress.text = data.stationSpace
            var oilMinPrice = data.oilMinPrice
            // An empty minimum price shows "--" instead.
            if (TextUtils.isEmpty(oilMinPrice)) oilMinPrice = "--"
            binding.tvMoney.setText(oilMinPrice)
            val stationHeadpic = data.stationHeadpic
            binding.view2.text = "/${data.oilPriceUnit}"
            // With no head picture the default station image is used; otherwise the URL is
            // resolved and the same image serves as placeholder.
            if (TextUtils.isEmpty(stationHeadpic)) {
                binding.imageView.setImageResource(R.drawable.driver_oil_station_big)
            } else {
                binding.imageView.loadViewUrl(
                    HttpURLConfig.getUrlImage(stationHeadpic),
                    R.drawable.driver_oil_station_big
                )
            }
            // Assigns the strike-through flag so the original price reads as crossed out next to
            // the current price.
            binding.oilStationPriceV1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.oilStationPriceV1.text = "¥" + data.oilMinOriginalPrice + "/" + data.oilPriceUnit
            if(!TextUtils.isEmpty(data.stationActvityMsg)) {
                binding.tvDiscountMsg.setVisible(true)
                binding.tvDiscountMsg.text = data.stationActvityMsg
            }

            // With no overall discount, the station discount wins over the platform one and only
            // one of them is shown; with neither, the label hides.
            if (TextUtils.isEmpty(data.discountPercent)) {
                val builder = StringBuilder()
                if (!TextUtils.isEmpty(data.stationDiscountPercent)) {
                    builder.append("站点折扣").append(data.stationDiscountPercent).append("折")
                    binding.tvDiscountPercent.visibility = View.VISIBLE
                    binding.tvDiscountPercent.text = builder
                } else if (!TextUtils.isEmpty(data.activeDiscountPercent)) {
                    builder.append("平台折扣").append(data.activeDiscountPercent).append("折")
                    binding.tvDiscountPercent.visibility = View.VISIBLE
                    binding.tvDiscountPercent.text = builder
                } else {
                    binding.tvDiscountPercent.visibility = View.GONE
                }
            } else {
                // With an overall discount the label always shows it and lists its parts: e.g. 8.5
                // overall, 9 station and 9.5 platform build "最高8.5折  包含:油站9折+平台9.5折".
                binding.tvDiscountPercent.visibility = View.VISIBLE
                val builder = StringBuilder()
                builder.append("最高").append(data.discountPercent).append("折")
                if (!TextUtils.isEmpty(data.stationDiscountPercent) && !TextUtils.isEmpty(data.activeDiscountPercent)) {
                    builder.append("  包含:").append("油站").append(data.stationDiscountPercent)
                        .append("折+")
                        .append("平台").append(data.activeDiscountPercent).append("折")
                } else if (!TextUtils.isEmpty(data.stationDiscountPercent)) {
                    builder.append("  包含:").append("油站").append(data.stationDiscountPercent)
                        .append("折")
                } else if (!TextUtils.isEmpty(data.activeDiscountPercent)) {
                    builder.append("  包含:").append("平台").append(data.activeDiscountPercent)
                        .append("折")
                }
                binding.tvDiscountPercent.text = builder
            }

            binding.ivOverlying.setVisible(TextUtils.equals("1", data.enableActiveCouponCumulation))

            // When trade ways are present, every pay entry is hidden first and then shown again
            // per comma-separated code, in list order; with no trade ways the buttons keep their
            // previous state.
            data.tradeWays?.let {
                binding.btOk.setVisible(false)
                binding.btScan.setVisible(false)
                binding.btOne.setVisible(false)
                binding.btOneOwner.setVisible(false)
                binding.clZshQsl.setVisible(false)
                for (s in it.split(",")) {
                    if (TextUtils.equals(s, "1")) {
                        binding.btOk.setVisible(true)
                        binding.btOk.isEnabled = true
                    }
                    if (TextUtils.equals(s, "2")) {
                        binding.btScan.setVisible(true)
                    }
                    if (TextUtils.equals(s, "3")) {
                        binding.btOne.setVisible(true)
                    }
                    if(TextUtils.equals(s,"6")){
                        binding.btOneOwner.setVisible(true)
                    }
                    // Code "4" hides the pay, scan and one-key buttons and shows the
                    // card-application block. It leaves btOneOwner alone, and a later code in the
                    // list can show those buttons again, so "4,1" ends with btOk visible while
                    // "1,4" hides it.
                    if (TextUtils.equals(s, "4")) {
                        binding.btOk.setVisible(false)
                        binding.btScan.setVisible(false)
                        binding.btOne.setVisible(false)
                        binding.clZshQsl.setVisible(true)
                    }
                    // Code "5" shows btOk and hides the card block again, so "4,5" ends with btOk
                    // shown and the block hidden.
                    if (TextUtils.equals(s, "5")) {
                        binding.btOk.setVisible(true)
                        binding.clZshQsl.setVisible(false)
                    }
                    if (TextUtils.equals(s, "7")) {
                        binding.btOne.setVisible(true)
                    }
                }
            }

            // A selected station hides btOk after the loop, whatever the trade ways said.
            if (TextUtils.equals("1", data.selectedStationFlag)) {
                binding.btOk.setVisible(false)
            }
            // leadShow must run after button visibility is final, because it picks the guide from
            // the buttons that are visible.
            leadShow()
            // Syncs the favorite label and flag from the loaded detail; a favorited station can
            // trigger the favorites dialog here too.
            onFavorites(TextUtils.equals("1", data.favoritesFlag))

            tradeWayListBean = data.tradeWayList?.firstOrNull()
            if (AnyUtil.isNull(data.gasStationAllOilInfo)) {
                binding.oilTypeCl.setVisible(false)
            } else {
                binding.oilTypeCl.setVisible(true)
            }
            // The list puts a header item (itemTypes 1, named for its group) before each non-empty
            // group, in the fixed order diesel, gasoline, natural gas, power, new energy.
            val list: MutableList<GasStationAllOilInfoV1> = ArrayList()
            data.gasStationAllOilInfo?.let {
                if ((it.dieselOilArr?.isNotEmpty() == true)) {
                    GasStationAllOilInfoV1().also { dto ->
                        dto.itemTypes = 1
                        dto.name = "柴油"
                        list.add(dto)
                    }
                    list.addAll(it.dieselOilArr)
                }
                if (it.gasolineArr?.isNotEmpty() == true) {
                    GasStationAllOilInfoV1().also { dto ->
                        dto.itemTypes = 1
                        dto.name = "汽油"
                        list.add(dto)
                    }
                    list.addAll(it.gasolineArr)
                }
                if (it.naturalGasArr?.isNotEmpty() == true) {
                    GasStationAllOilInfoV1().also { dto ->
                        dto.itemTypes = 1
                        dto.name = "天燃气"
                        list.add(dto)
                    }
                    list.addAll(it.naturalGasArr)
                }
                if (it.powerArr?.isNotEmpty() == true) {
                    GasStationAllOilInfoV1().also { dto ->
                        dto.itemTypes = 1
                        dto.name = "电"
                        list.add(dto)
                    }
                    list.addAll(it.powerArr)
                }
                if (it.energyArr?.isNotEmpty() == true) {
                    GasStationAllOilInfoV1().also { dto ->
                        dto.itemTypes = 1
                        dto.name = "新能源"
                        list.add(dto)
                    }
                    list.addAll(it.energyArr)
                }
                // A non-empty list holds at least one header and one entry, so index 1 is the
                // first entry of the first group; its tip shows for five seconds, replacing any
                // earlier pending hide.
                if (list.isNotEmpty()) {
                    list[1].showToast = true
                    if (mHideToastRunnable != null) {
                        mHandler.removeCallbacks(mHideToastRunnable!!)
                    }
                    mHideToastRunnable = Runnable {
                        val v = mAdapter.data
                        // Reads the adapter's data when the job runs, so it hides the tip on
                        // whatever item then sits at index 1, and does nothing if the list has
                        // fewer than two items.
                        if (v.size > 1) {
                            v[1].showToast = false
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    mHandler.postDelayed(mHideToastRunnable!!, 5 * 1000L)
                } else {
                    // An empty list cancels a pending hide so that it cannot touch stale rows.
                    if (mHideToastRunnable != null) {
                        mHandler.removeCallbacks(mHideToastRunnable!!)
                        mHideToastRunnable = null
                    }
                }
                mAdapter.setNewData(list)
            }

            binding.tvActivityFlag.setVisible(TextUtils.equals("1", data.activityFlag))
            // A missing activity label falls back to the default limited-time text.
            binding.tvActivityFlag.text =
                if (TextUtils.isEmpty(data.activityLabel)) "限时活动站点" else data.activityLabel

            binding.tvFastType.text = data.stationTypeDesc
            binding.tvFastType.visibility =
                if (TextUtils.isEmpty(data.stationTypeDesc)) View.GONE else View.VISIBLE
        }

    }


    /**
     * Shows a one-time guide over the pay and one-key buttons to logged-in senior VIP members. It
     * returns early when neither button is visible, when no member is logged in or the member is
     * not senior VIP, or when the cache key already holds text.
     */
    private fun leadShow() {
        if (!binding.btOk.isVisible && !binding.btOne.isVisible) return
        val member = CommServer.getUserServer().login
        if (member != null && member.relation.isSeniorVip) {
            val leadCache = AppCacheManager.getCache("lead_oil_station", String::class.java, "")
            // 已经展示
            if (!TextUtils.isEmpty(leadCache)) return
            val mLeadDialog = ILeadDialog.Builder.build(this@OilStationDetailActivity)
            // 记录已经展示
            AppCacheManager.putCache("lead_oil_station", "lead_oil_station")
            if (binding.btOk.isVisible) {
                mLeadDialog.setData(
                    ILeadDialog.DataItem(
                        R.layout.driver_lead_oil_view,
                        EnumLocation.CENTER_BOTTOM,
                        binding.btOk,
                        ILeadDialog.addViewListener { _, item, iLocation, view ->
                            val view = view.findViewById<ImageView>(R.id.iv_lead)
                            // 设置引导图片
                            view.setImageResource(R.drawable.lead_oil_5)
                            // Positions the guide image from the anchor's location and the item's
                            // CENTER_BOTTOM placement, applied as top and left margins.
                            val point = EnumLocation.location(item.location, iLocation, view)
                            val params = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.topMargin = point.y
                            params.leftMargin = point.x
                            view.layoutParams = params
                        }
                    )
                )
            }

            // The one-key button gets its own item with a different image; both items are set when
            // both buttons are visible.
            if (binding.btOne.isVisible) {
                mLeadDialog.setData(
                    ILeadDialog.DataItem(
                        R.layout.driver_lead_oil_view,
                        EnumLocation.CENTER_BOTTOM,
                        binding.btOne,
                        ILeadDialog.addViewListener { _, item, iLocation, view ->
                            val view = view.findViewById<ImageView>(R.id.iv_lead)
                            // 设置引导图片
                            view.setImageResource(R.drawable.lead_oil_6)
                            val point = EnumLocation.location(item.location, iLocation, view)
                            val params = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.topMargin = point.y
                            params.leftMargin = point.x
                            view.layoutParams = params
                        }
                    )
                )
            }

            // Posting defers the scroll and the guide until after the current layout pass, so the
            // buttons have their final positions.
            binding.nestedScrollView.post {
                binding.nestedScrollView.smoothScrollTo(0, 200)
                mLeadDialog.showLead()
            }
        }
    }

    /**
     * Shows loading, then needs location permission. A granted permission starts the helper, and
     * only a successful fix (code 200) sends the detail request, so without location the page
     * never loads a station.
     */
    private fun location() {
        showLoading(true)
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                if (mLocationClient == null) {
                    mLocationClient = NowLocationHelper(this@OilStationDetailActivity)
                }
                mLocationClient?.start(object : NowLocationHelper.LocationListener {
                    override fun onLocation(code: Int, location: NowLocationHelper.ELocation?) {
                        if (code == 200) {
                            mobileLatitude = location?.latitude ?: ""
                            mobileLongitude = location?.longitude ?: ""
                            // The request carries the station id, group flag and coordinates as
                            // read at this moment.
                            getViewModel()?.queryDetail(ReqStationDetail().also {
                                it.stationId = oilStationId
                                it.mobileLat = mobileLatitude
                                it.mobileLng = mobileLongitude
                                it.labGroupFlag = labGroupFlag
                            })
                        } else {
                            // Any code other than 200 stops loading and asks the user to enable
                            // location.
                            hideLoading()
                            showDialogToast("请开启定位，获取附近加油站")
                        }
                    }

                    // Looped updates only refresh the stored coordinates and never reload the
                    // detail.
                    override fun onLooperLocation(code: Int, location: NowLocationHelper.ELocation?) {
                        if (code == 200) {
                            mobileLatitude = location?.latitude ?: ""
                            mobileLongitude = location?.longitude ?: ""
                        }
                    }
                })
            }

            override fun onFailedPermission() {
                hideLoading()
                showDialogToast("请开启定位，获取附近加油站")
            }
        })

    }

    /**
     * Applies a favorite state: true stores "1", shows the favorited label and opens the favorites
     * dialog whenever the cached flag reads false (also the default when absent); false stores "2"
     * and restores the type-specific wording.
     */
    @LiveDataMatch
    fun onFavorites(favorites: Boolean) {
        //收藏
        if (favorites) {
            mDetail?.favoritesFlag = "1"
            binding.tvShare.text = "已收藏"
            val cache = AppCacheManager.getCache<Boolean>("FavoritesDialog_KEY",
                Boolean::class.java,false
            )
            if(!cache){
                FavoritesDialog.showDialogUI(this)
            }
        } else {
            mDetail?.favoritesFlag = "2"
            // Reads the oilType saved in onInfoSuccess, so the label follows the last loaded
            // station.
            if (TextUtils.equals("4", oilType)) {
                binding.tvShare.text = "收藏站点"
            } else {
                binding.tvShare.text = "收藏油站"
            }
        }
    }
}
