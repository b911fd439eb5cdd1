/*
 * Shows the discount-card section of a carrier-replacement offer and holds the values that later
 * go into the request. The view is a ConstraintLayout that swaps between an oil/gas layout and an
 * electricity/new-energy layout, and currentDisplayType records which one is inflated. changeCar
 * queries the order's card configuration and, when no energy panel applies, the order's oil card
 * and a fuel-type control; showEnergyConfig or changeOil then fill the public string fields, which
 * setReqOilData copies into a Req3ChangeOne. showCompulsoryOilData draws a separate read-only view
 * from a ChangeCompulsoryOilCardInfoDto through a numeric display code. While that flag is raised,
 * and whenever a newer changeCar call has started, pending changeCar responses are discarded.
 */
package com.zalravo.plugin.order.changecarrier.fragment

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.req.ChangeCompulsoryOilCardInfoDto
import com.zalravo.plugin.order.changecarrier.req.Req3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.ReqQueryChangeOrderOilCard
import com.zalravo.plugin.order.changecarrier.req.ReqQueryFuelTypeOilGasControl
import com.zalravo.plugin.order.changecarrier.req.ReqQueryOrderCardConfig
import com.zalravo.plugin.order.changecarrier.req.RspChangeOrderOil
import com.zalravo.plugin.order.changecarrier.req.RspFuelTypeOilGas
import com.zalravo.plugin.order.changecarrier.req.RspQueryOrderCardConfig

import io.reactivex.Observable

/**
 * description: 替换承运人报价信息选择油卡
 */
class OrderPickOfferOilView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Inflates the oil/gas layout on construction. currentDisplayType starts as "oil" to match, so
     * ensureOilLayout and changeOil do not inflate it again until clear() or an energy layout
     * changes that marker.
     */
    private fun init() {
        inflate(context, com.zalravo.plugin.order.R.layout.order_offer_pickup_oil_v2_include, this)
    }

    /**
     * Card type copied from orderOil.pbOilCardType when changeOil finds a usable offer, and empty
     * otherwise. setReqOilData sends it unchanged as req.sdOilCardFlag.
     */
    var sdOilCardFlag = ""

    /**
     * 司单油卡计算方式 1 - 比例、2 - 金额
     */
    var oilCalculateType = ""

    /**
     * 可兑油品额度
     */
    var oilFixedCredit = ""

    /**
     * 可兑油品比例
     */
    var sdOilCardRatio = ""

    /**
     * 可兑气品比例
     */
    var sdGasCardRatio = ""

    /**
     * 可兑气品额度
     */
    var gasFixedCredit = ""

    /**
     * 可兑换成哪一种优惠 1 - 油 2 - 气
     */
    var oilCardOrGas = ""

    /**
     * 当前兑换成哪一种优惠 1-油 2-气 3-电 4-新能源
     */
    var dlOilCardRealTypeFlag = ""

    /**
     * 当前兑换比例
     */
    var dlCardRatio = ""

    /**
     * 当前兑换额度
     */
    var dlCardMoney = ""

    /**
     * 司单电配置类型，空或0不使用
     */
    var electricityType = ""

    /**
     * 司单电计算方式 1-比例 2-额度
     */
    var electricityCalculateType = ""

    /**
     * 电比例
     */
    var electricityRatio = ""

    /**
     * 电额度
     */
    var electricityMoney = ""

    /**
     * 司单新能源配置类型，空或0不使用
     */
    var newEnergyType = ""

    /**
     * 司单新能源计算方式 1-比例 2-额度
     */
    var newEnergyCalculateType = ""

    /**
     * 新能源比例
     */
    var newEnergyRatio = ""

    /**
     * 新能源额度
     */
    var newEnergyMoney = ""

    /**
     * Copies the chosen discount into the request. The branch follows the layout currently
     * inflated, not the fuel type. Calculate type "1" writes dlCardRatio and any other value
     * writes dlCardMoney, so only one of the two is set. Example: electricityType "1",
     * electricityCalculateType "2" and electricityMoney "50" give dlOilCardRealTypeFlag "3" and
     * dlCardMoney "50".
     */
    fun setReqOilData(req: Req3ChangeOne) {
        if (TextUtils.equals("energy", currentDisplayType)) {
            // 能源配置
            req.electricityType = electricityType
            // All eight energy fields are sent as they are, including those still empty from
            // clear() for the energy kind that was not shown.
            req.electricityCalculateType = electricityCalculateType
            req.electricityRatio = electricityRatio
            req.electricityMoney = electricityMoney
            req.newEnergyType = newEnergyType
            req.newEnergyCalculateType = newEnergyCalculateType
            req.newEnergyRatio = newEnergyRatio
            req.newEnergyMoney = newEnergyMoney
            if (!TextUtils.isEmpty(electricityType) && !TextUtils.equals("0", electricityType)) {
                req.dlOilCardRealTypeFlag = "3"
                if (TextUtils.equals("1", electricityCalculateType)) {
                    req.dlCardRatio = electricityRatio
                } else {
                    req.dlCardMoney = electricityMoney
                }
            } else if (!TextUtils.isEmpty(newEnergyType) && !TextUtils.equals("0", newEnergyType)) {
                // Electricity takes precedence. This branch is reached only when electricityType
                // is empty or "0", which is the case after showEnergyConfig for fuel type "4",
                // because that call fills only the new-energy fields.
                req.dlOilCardRealTypeFlag = "4"
                if (TextUtils.equals("1", newEnergyCalculateType)) {
                    req.dlCardRatio = newEnergyRatio
                } else {
                    req.dlCardMoney = newEnergyMoney
                }
            }
            // Returning here keeps the oil fields out of the request while the energy layout is
            // shown.
            return
        }
        // 油卡配置
        req.sdOilCardFlag = sdOilCardFlag
        req.oilCalculateType = oilCalculateType
        req.oilFixedCredit = oilFixedCredit
        req.sdOilCardRatio = sdOilCardRatio
        req.sdGasCardRatio = sdGasCardRatio
        req.gasFixedCredit = gasFixedCredit
        req.oilCardOrGas = oilCardOrGas
        // The oil path is also taken when currentDisplayType is "" after clear(). Example:
        // oilCardOrGas "2", oilCalculateType "1" and sdGasCardRatio "5" give flag "2" and
        // dlCardRatio "5". An empty oilCardOrGas writes no flag at all.
        if (TextUtils.equals("1", oilCardOrGas)) {
            // 油
            req.dlOilCardRealTypeFlag = "1"
            if (TextUtils.equals("1", oilCalculateType)) {
                req.dlCardRatio = sdOilCardRatio
            } else {
                req.dlCardMoney = oilFixedCredit
            }
        } else if (TextUtils.equals("2", oilCardOrGas)) {
            // 气
            req.dlOilCardRealTypeFlag = "2"
            if (TextUtils.equals("1", oilCalculateType)) {
                req.dlCardRatio = sdGasCardRatio
            } else {
                req.dlCardMoney = gasFixedCredit
            }
        }
    }

    // 用于丢弃过期请求的结果
    private var changeCarRequestSerial: Long = 0
    /**
     * Set while showCompulsoryOilData owns the view. Both changeCar callbacks return early while
     * it is true, so a late response cannot overwrite the compulsory display. changeCar and a null
     * info reset it.
     */
    private var isShowingCompulsoryOilCard: Boolean = false

    /**
     * Reloads the section for a newly chosen vehicle. The first query decides whether an energy
     * panel applies. If it does not, or if that query fails, a second query fetches the order's
     * oil card and the fuel-type control. The fields read by setReqOilData reflect the new vehicle
     * only after these callbacks have run.
     */
    fun changeCar(vm: BaseViewModel, orderId: String, fuelTypeTxt: String, fuelType: String) {
        // clear() also blanks currentDisplayType, so the next layout shown is inflated afresh. The
        // view stays GONE until a callback shows it, and it stays hidden if the oil card query
        // fails.
        clear()
        visibility = GONE
        isShowingCompulsoryOilCard = false
        // Each call takes a new id, and a callback whose id no longer matches the counter is
        // ignored. Example: calls 1 and 2 are made in quick succession; the response for call 1
        // arrives when the serial is already 2 and is dropped.
        val requestId = ++changeCarRequestSerial
        vm.execute(Observable.just(ReqQueryOrderCardConfig(orderId)).map { it.sendRequest() }) { resp ->
            if (requestId != changeCarRequestSerial || isShowingCompulsoryOilCard) return@execute
            if (resp.success() && resp.data != null) {
                val config = resp.data!!
                // Energy panels apply only to fuel types "3" and "4". A failed config query, any
                // other fuel type or a disabled config falls through to the oil card query below.
                if (TextUtils.equals("3", fuelType) || TextUtils.equals("4", fuelType)) {
                    if (shouldShowEnergyConfig(config, fuelType)) {
                        showEnergyConfig(config, fuelType)
                        return@execute
                    }
                }
            }

            // The oil card and the fuel-type control are fetched one after the other inside a
            // single map and returned as Pair(ok, Pair(card, control)).
            vm.execute(Observable.just(ReqQueryChangeOrderOilCard(orderId)).map {
                var result: RspChangeOrderOil = RspChangeOrderOil()
                var fuelTypeOilGas: RspFuelTypeOilGas = RspFuelTypeOilGas()
                val response = it.sendRequest()
                var ok = if (response.success() && response.data != null) {
                    result = response.data!!
                    // 有支持配置优惠的油卡
                    try {
                        // The control query runs only after a successful card query. An exception
                        // or an unsuccessful response keeps the default RspFuelTypeOilGas, which
                        // then reaches the state check below with whatever default state it
                        // carries.
                        val response2 = ReqQueryFuelTypeOilGasControl(fuelTypeTxt).sendRequest()
                        if (response2.success() && response2.data != null) {
                            fuelTypeOilGas = response2.data!!
                        }
                    } catch (e: Exception) {
                        // 查询失败时使用默认的燃料类型控制
                    }
                    true
                } else {
                    // 没有支持配置优惠的油卡
                    false
                }
                Pair(ok, Pair(result, fuelTypeOilGas))
            }) { resultPair ->
                if (requestId != changeCarRequestSerial || isShowingCompulsoryOilCard) return@execute
                // The same staleness checks as in the outer callback apply, because this second
                // request can finish after another changeCar or showCompulsoryOilData call. An ok
                // value of false means the card query failed: nothing is drawn and the view stays
                // GONE.
                if (resultPair.first) {
                    // 1-是控制
                    if (TextUtils.equals("1", resultPair.second.second?.fuelTypeOilGasState)) {
                        // 控制
                        ensureOilLayout()
                        // ensureOilLayout makes the view visible. This call then hides the
                        // checkbox and value and shows the orange not-supported notice.
                        showSupportOil(false, false)
                    } else {
                        // Any control state other than "1" lets the card response decide the
                        // offer.
                        changeOil(fuelType, resultPair.second.first!!)
                    }
                }
            }
        }
    }

    /**
     * Derives the offered discount from the order's card data, stores it in the public fields for
     * setReqOilData, and writes the title and value into the oil layout. Fuel type "1" takes the
     * gas branches and every other value takes the oil branches. An offer comes either from the
     * capacity configuration (dlOilCardFlag "1" with pbOilCardType "1" or "0") or from the card
     * alone (pbOilCardType "2"); in every other case the notice says the offer is unsupported.
     */
    fun changeOil(fuelType: String, orderOil: RspChangeOrderOil) {
        // 确保使用油卡布局
        if (!TextUtils.equals("oil", currentDisplayType)) {
            // In the changeCar flow, clear() has blanked currentDisplayType, so this re-inflation
            // always happens there and is what makes the view visible again. showSupportOil below
            // does not change visibility.
            removeAllViews()
            inflate(context, com.zalravo.plugin.order.R.layout.order_offer_pickup_oil_v2_include, this)
            currentDisplayType = "oil"
            visibility = VISIBLE
        }
        
        // 获取布局中的视图
        val tvOilRatioTitle = findViewById<TextView>(R.id.tv_oil_ratio_title)
        val tvOilRatio = findViewById<TextView>(R.id.tv_oil_ratio)
        
        // 运力配置 并且 (油卡/ 中化油卡)
        if (TextUtils.equals("1", orderOil.dlOilCardFlag) &&
            (TextUtils.equals("1", orderOil.pbOilCardType) || TextUtils.equals("0", orderOil.pbOilCardType))
        ) {
            // Pre-check for the capacity-configured case. A missing oilCalculateType, or a ratio
            // or amount type whose pb value is empty, hides the whole section and leaves the
            // fields untouched. Any other calculate type falls through.
            when {
                TextUtils.isEmpty(orderOil.oilCalculateType) -> {
                    showSupportOil(false, true)
                    return
                }

                TextUtils.equals("1", orderOil.oilCalculateType) -> {
                    if (TextUtils.isEmpty(orderOil.pbOilCardRatio)) {
                        showSupportOil(false, true)
                        return
                    }
                }

                TextUtils.equals("2", orderOil.oilCalculateType) -> {
                    if (TextUtils.isEmpty(orderOil.pbOilCardMoney)) {
                        showSupportOil(false, true)
                        return
                    }
                }
            }
        }
        // Becomes true only when a branch has filled a ratio or an amount, and that result selects
        // the supported or unsupported look.
        val isEnableSupportDl = if (TextUtils.equals("1", orderOil.dlOilCardFlag) &&
            (TextUtils.equals("1", orderOil.pbOilCardType) || TextUtils.equals("0", orderOil.pbOilCardType))
        ) {
            if (TextUtils.equals("1", fuelType)) {
                // 你用的是气
                if (TextUtils.equals("1", orderOil.dlOilCalculateType)) {
                    // 中化兑换气优惠，比例
                    sdOilCardFlag = orderOil.pbOilCardType
                    oilCardOrGas = "2"
                    oilCalculateType = "1"
                    // An empty gas ratio falls back to the oil ratio. Example: fuelType "1",
                    // dlOilCalculateType "1", dlGasCardRatio "" and dlOilCardRatio "5" store
                    // sdGasCardRatio "5" and show "5%". setReqOilData then sends flag "2" with
                    // dlCardRatio "5".
                    sdGasCardRatio = if (TextUtils.isEmpty(orderOil.dlGasCardRatio)) {
                        orderOil.dlOilCardRatio
                    } else {
                        orderOil.dlGasCardRatio
                    }
                    tvOilRatioTitle?.text = "兑换气品比例"
                    tvOilRatio?.text = "$sdGasCardRatio%"
                    true
                } else if (TextUtils.equals("2", orderOil.dlOilCalculateType)) {
                    // 中化兑换气优惠，金额
                    sdOilCardFlag = orderOil.pbOilCardType
                    oilCardOrGas = "2"
                    oilCalculateType = "2"
                    // The same fallback applies to amounts: an empty dlGasCardMoney uses
                    // dlOilCardMoney, shown with a 元 suffix.
                    gasFixedCredit = if (TextUtils.isEmpty(orderOil.dlGasCardMoney)) {
                        orderOil.dlOilCardMoney
                    } else {
                        orderOil.dlGasCardMoney
                    }
                    tvOilRatioTitle?.text = "兑换气品额度"
                    tvOilRatio?.text = "${gasFixedCredit}元"
                    true
                } else {
                    false
                }
            } else {
                // 你用的是油
                if (TextUtils.equals("1", orderOil.dlOilCalculateType)) {
                    // 中化兑换油优惠，比例
                    sdOilCardFlag = orderOil.pbOilCardType
                    oilCardOrGas = "1"
                    oilCalculateType = "1"
                    // Mirror of the gas case: an empty oil ratio falls back to the gas ratio.
                    sdOilCardRatio = if (TextUtils.isEmpty(orderOil.dlOilCardRatio)) {
                        orderOil.dlGasCardRatio
                    } else {
                        orderOil.dlOilCardRatio
                    }
                    tvOilRatioTitle?.text = "兑换油品比例"
                    tvOilRatio?.text = "$sdOilCardRatio%"
                    true
                } else if (TextUtils.equals("2", orderOil.dlOilCalculateType)) {
                    // 中化兑换油优惠，金额
                    sdOilCardFlag = orderOil.pbOilCardType
                    oilCardOrGas = "1"
                    oilCalculateType = "2"
                    // An empty dlOilCardMoney falls back to dlGasCardMoney.
                    oilFixedCredit = if (TextUtils.isEmpty(orderOil.dlOilCardMoney)) {
                        orderOil.dlGasCardMoney
                    } else {
                        orderOil.dlOilCardMoney
                    }
                    tvOilRatioTitle?.text = "兑换油品额度"
                    tvOilRatio?.text = "${oilFixedCredit}元"
                    true
                } else {
                    false
                }
            }
        } else if (TextUtils.equals("2", orderOil.pbOilCardType)) {
            // 只有中化油卡，没有运力配置
            if (TextUtils.equals("1", fuelType)) {
                // 你用的是气
                when {
                    // An oilCardOrGas of "3" qualifies for gas here and for oil in the branch
                    // below. The value stored is "2" here and "1" there.
                    TextUtils.equals("2", orderOil.oilCardOrGas) || TextUtils.equals(
                        "3",
                        orderOil.oilCardOrGas
                    ) -> {
                        // Calculate type "3" is treated like "1" and shown as a ratio. The values
                        // come from the pb fields with no fallback.
                        if (TextUtils.equals("1", orderOil.oilCalculateType) || TextUtils.equals(
                                "3",
                                orderOil.oilCalculateType
                            )
                        ) {
                            // 中化兑换气优惠，比例
                            sdOilCardFlag = orderOil.pbOilCardType
                            oilCardOrGas = "2"
                            oilCalculateType = "1"
                            sdGasCardRatio = orderOil.pbGasCardRatio
                            tvOilRatioTitle?.text = "兑换气品比例"
                            tvOilRatio?.text = "$sdGasCardRatio%"
                            true
                        } else if (TextUtils.equals("2", orderOil.oilCalculateType)) {
                            // 中化兑换气优惠，金额
                            sdOilCardFlag = orderOil.pbOilCardType
                            oilCardOrGas = "2"
                            oilCalculateType = "2"
                            gasFixedCredit = orderOil.pbGasCardMoney
                            tvOilRatioTitle?.text = "兑换气品额度"
                            tvOilRatio?.text = "${gasFixedCredit}元"
                            true
                        } else {
                            false
                        }
                    }

                    else -> false
                }
            } else {
                // 你用的是油
                when{
                    // Oil counterpart of the gas branch above: oilCardOrGas "1" or "3" qualifies,
                    // and the amounts come from pbOilCardRatio or pbOilCardMoney.
                    TextUtils.equals("1", orderOil.oilCardOrGas) ||
                            TextUtils.equals("3", orderOil.oilCardOrGas) ->{
                        when {
                            TextUtils.equals("1", orderOil.oilCalculateType) || TextUtils.equals(
                                "3",
                                orderOil.oilCalculateType
                            ) -> {
                                // 中化兑换油优惠，比例
                                sdOilCardFlag = orderOil.pbOilCardType
                                oilCardOrGas = "1"
                                oilCalculateType = "1"
                                sdOilCardRatio = orderOil.pbOilCardRatio
                                tvOilRatioTitle?.text = "兑换油品比例"
                                tvOilRatio?.text = "$sdOilCardRatio%"
                                true
                            }
                            TextUtils.equals("2", orderOil.oilCalculateType) -> {
                                // 中化兑换油优惠，金额
                                sdOilCardFlag = orderOil.pbOilCardType
                                oilCardOrGas = "1"
                                oilCalculateType = "2"
                                oilFixedCredit = orderOil.pbOilCardMoney
                                tvOilRatioTitle?.text = "兑换油品额度"
                                tvOilRatio?.text = "${oilFixedCredit}元"
                                true
                            }
                            else ->{
                                false
                            }
                        }
                    }
                    else -> {
                        false
                    }
                }
            }
        } else {
            false
        }
        // A false result shows the orange not-supported notice. After changeCar's clear(), no
        // discount field has been set, so setReqOilData then writes no real-type flag.
        showSupportOil(isEnableSupportDl == true, false)
    }

    /**
     * Only the literal "0" disables a config here, so an empty electricityType or newEnergyType
     * still selects the energy panel. Example: fuelType "3" with electricityType "0" returns
     * false, and changeCar moves on to the oil card query.
     */
    private fun shouldShowEnergyConfig(
        config: RspQueryOrderCardConfig,
        fuelType: String
    ): Boolean {
        return if (TextUtils.equals("3", fuelType)) {
            // 电 -> 只有电配置有效时，才优先显示能源配置
            !TextUtils.equals("0", config.electricityType)
        } else {
            // 新能源 -> 只有新能源配置有效时，才优先显示能源配置
            TextUtils.equals("4", fuelType) && !TextUtils.equals("0", config.newEnergyType)
        }
    }

    /**
     * Names the inflated layout: "oil", "energy", or "" after clear(). Layout switches compare
     * against it to avoid re-inflating, and setReqOilData uses it to choose which fields to send.
     */
    private var currentDisplayType: String = "oil"

    /**
     * Switches to the energy layout and stores the config for the current fuel type only. The
     * other energy group keeps the values it had before, which are empty after changeCar's
     * clear().
     */
    private fun showEnergyConfig(config: RspQueryOrderCardConfig, fuelType: String) {
        if (!TextUtils.equals("energy", currentDisplayType)) {
            currentDisplayType = "energy"
            removeAllViews()
            inflate(context, R.layout.order_offer_pickup_energy_include, this)
            visibility = VISIBLE
        }
        val tvEnergyRatioTitle = findViewById<TextView>(R.id.tv_energy_ratio_title)
        val tvEnergyRatio = findViewById<TextView>(R.id.tv_energy_ratio)
        val cbUserEnergy = findViewById<ImageView>(R.id.cb_user_energy)
        // The checkbox is shown checked and disabled.
        cbUserEnergy?.setImageResource(R.drawable.base_check_select)
        cbUserEnergy?.isEnabled = false
        if (TextUtils.equals("3", fuelType)) {
            electricityType = config.electricityType
            electricityCalculateType = config.electricityCalculateType
            electricityRatio = config.electricityRatio
            electricityMoney = config.electricityMoney
            // Calculate type "1" shows a percentage. Any other value, including empty, shows an
            // amount with a ¥ prefix. An empty ratio or amount shows "—".
            if (TextUtils.equals("1", config.electricityCalculateType)) {
                tvEnergyRatioTitle?.text = "兑换电比例"
                tvEnergyRatio?.text = if (TextUtils.isEmpty(config.electricityRatio)) "—" else "${config.electricityRatio}%"
            } else {
                tvEnergyRatioTitle?.text = "兑换电金额"
                tvEnergyRatio?.text = if (TextUtils.isEmpty(config.electricityMoney)) "—" else "¥${config.electricityMoney}"
            }
        } else if (TextUtils.equals("4", fuelType)) {
            newEnergyType = config.newEnergyType
            newEnergyCalculateType = config.newEnergyCalculateType
            newEnergyRatio = config.newEnergyRatio
            newEnergyMoney = config.newEnergyMoney
            if (TextUtils.equals("1", config.newEnergyCalculateType)) {
                tvEnergyRatioTitle?.text = "兑换新能源比例"
                tvEnergyRatio?.text = if (TextUtils.isEmpty(config.newEnergyRatio)) "—" else "${config.newEnergyRatio}%"
            } else {
                tvEnergyRatioTitle?.text = "兑换新能源金额"
                tvEnergyRatio?.text = if (TextUtils.isEmpty(config.newEnergyMoney)) "—" else "¥${config.newEnergyMoney}"
            }
        }
    }

    /**
     * With notShow set, the whole section is hidden and state is ignored. Otherwise state only
     * toggles the checkbox, title and value, and switches the notice between grey supported text
     * and orange unsupported text. It never makes the view itself visible, and the ?. calls skip
     * any id that is missing from the inflated layout.
     */
    fun showSupportOil(state: Boolean, notShow: Boolean) {
        if (notShow) {
            visibility = GONE
            return
        }

        // 获取布局中的视图
        val cbUser = findViewById<ImageView>(R.id.cb_user)
        
        val tvOilRatioTitle = findViewById<TextView>(R.id.tv_oil_ratio_title)
        
        val tvOilRatio = findViewById<TextView>(R.id.tv_oil_ratio)
        
        val tvOilToast = findViewById<TextView>(R.id.tv_oil_toast)

        // 根据是否支持显示或隐藏复选框和比例
        cbUser?.let { ViewUtil.setVisible(it, state) }
        tvOilRatioTitle?.let { ViewUtil.setVisible(it, state) }
        tvOilRatio?.let { ViewUtil.setVisible(it, state) }

        tvOilToast?.text =
            if (state) "部分运费以油/气卡形式体现，加油时可享受优惠" else "此车辆燃料类型不支持配置油气品"
        tvOilToast?.setTextColor(Color.parseColor(if (state) "#979797" else "#FF8725"))
    }

    /**
     * Resets every stored value to empty and blanks currentDisplayType, so the next layout request
     * inflates afresh. Views, visibility, the request serial and isShowingCompulsoryOilCard are
     * left as they are.
     */
    fun clear() {
        sdOilCardFlag = ""
        oilCalculateType = ""
        oilFixedCredit = ""
        sdOilCardRatio = ""
        sdGasCardRatio = ""
        gasFixedCredit = ""
        oilCardOrGas = ""
        dlOilCardRealTypeFlag = ""
        dlCardRatio = ""
        dlCardMoney = ""
        electricityType = ""
        electricityCalculateType = ""
        electricityRatio = ""
        electricityMoney = ""
        newEnergyType = ""
        newEnergyCalculateType = ""
        newEnergyRatio = ""
        newEnergyMoney = ""
        currentDisplayType = ""
    }

    /**
     * Draws the read-only compulsory card from info without touching the stored request fields. It
     * classifies what the vehicle's fuel type supports and what info offers, reduces that to one
     * display code, and hands the code to renderEnergyCardByDisplayType.
     */
    fun showCompulsoryOilData(fuelType: String, info: ChangeCompulsoryOilCardInfoDto?) {
        if (info == null) {
            visibility = GONE
            isShowingCompulsoryOilCard = false
            return
        }
        // Raised before rendering so that any changeCar response still in flight is dropped. It
        // stays raised until changeCar or a null info resets it.
        isShowingCompulsoryOilCard = true

        // Fuel types "1", "2" and empty count as oil/gas. Every other value, including "3" and
        // "4", goes to the energy side.
        val supportsOil = TextUtils.equals("1", fuelType) || TextUtils.equals("2", fuelType) || TextUtils.isEmpty(fuelType)
        // Ratios are numeric and count only above zero, with null read as 0. Amounts count when
        // non-empty. Example: pbOilCardRatio 0 with pbOilCardMoney "30" still makes hasOil true.
        val oilRatio = info.pbOilCardRatio ?: 0
        val oilMoney = info.pbOilCardMoney
        val gasRatio = info.pbGasCardRatio ?: 0
        val gasMoney = info.pbGasCardMoney

        val hasOil = oilRatio > 0 || !oilMoney.isNullOrEmpty()
        val hasGas = gasRatio > 0 || !gasMoney.isNullOrEmpty()
        val canShowOil = hasOil || hasGas

        // An energy group counts only when its type is non-zero (null read as 0) and it carries a
        // positive ratio or a non-empty amount.
        val electricTypeValue = info.pbElectricityType ?: 0
        val hasEnergy = if (electricTypeValue == 0) {
            false
        } else {
            (info.pbElectricityRatio ?: 0) > 0 || !info.pbElectricityMoney.isNullOrEmpty()
        }

        val newEnergyTypeValue = info.pbNewEnergyType ?: 0
        val hasNewEnergy = if (newEnergyTypeValue == 0) {
            false
        } else {
            (info.pbNewEnergyRatio ?: 0) > 0 || !info.pbNewEnergyMoney.isNullOrEmpty()
        }
        val canShowEnergy = hasEnergy || hasNewEnergy

        val afterChangeOilCard = info.afterChangeOilCard
        // Codes 1 and 2 mark info's own real type as oil or gas. This is used only when info
        // offers neither an oil nor a gas amount.
        val supportsChange = info.dlOilCardRealTypeFlag == 1 ||
            info.dlOilCardRealTypeFlag == 2

        // Display codes: -1 hidden, 0 oil-unsupported notice, 1 energy-unsupported notice, 2 new
        // energy, 3 electricity, 4 oil, 5 gas-unsupported notice, 6 gas, 7 oil/gas-unsupported
        // notice, 8 combined oil/gas value.
        val displayType = if (!supportsOil) {
            if (canShowEnergy) {
                // A non-oil fuel type other than "3" or "4" gets code 1 whenever any energy offer
                // exists.
                when {
                    // Example: fuelType "3", pbElectricityType 1, pbElectricityRatio 0 and
                    // pbElectricityMoney "20" give hasEnergy and code 3. If only new energy is
                    // configured, the same fuel type gives -1.
                    TextUtils.equals("3", fuelType) -> {
                        if (hasEnergy) 3 else -1
                    }

                    TextUtils.equals("4", fuelType) -> {
                        if (hasNewEnergy) 2 else -1
                    }

                    else -> 1
                }
            } else {
                -1
            }
        } else {
            if (canShowOil) {
                // With oil offered, an after-change real type of 1 shows oil (code 4). Otherwise
                // an offered gas amount shows as gas (code 6) when the after-change type is 2, or
                // as unsupported (code 7); with no gas the code is 0. Example: fuelType "2",
                // pbOilCardRatio 10, an after-change type of 2 and no gas give code 0.
                if (hasOil) {
                    when {
                        afterChangeOilCard?.dlOilCardRealTypeFlag == 1 -> 4
                        hasGas -> if (afterChangeOilCard?.dlOilCardRealTypeFlag == 2) 6 else 7
                        else -> 0
                    }
                } else {
                    // When only gas is offered, an after-change type of 2 shows gas (code 6).
                    // Anything else, including a null afterChangeOilCard, shows the
                    // gas-unsupported notice (code 5).
                    if (afterChangeOilCard?.dlOilCardRealTypeFlag == 2) 6 else 5
                }
            } else if (supportsChange) {
                // When there is no oil or gas amount but info's own type is oil or gas, an
                // after-change type of 1 or 2 shows the combined value (code 8); otherwise the
                // code is 7.
                if (afterChangeOilCard?.dlOilCardRealTypeFlag == 1) 8 else
                    if (afterChangeOilCard?.dlOilCardRealTypeFlag == 2) 8 else 7
            } else {
                -1
            }
        }

        renderEnergyCardByDisplayType(displayType, fuelType, info)
    }

    /**
     * Turns a display code into views. It only switches layouts and sets texts, images and
     * colours, and never the stored request fields. Codes outside -1..8 change nothing.
     */
    private fun renderEnergyCardByDisplayType(displayType: Int, fuelType: String, info: ChangeCompulsoryOilCardInfoDto) {
        when (displayType) {
            -1 -> {
                visibility = GONE
            }
            0 -> {
                // Code 0 reuses the oil layout with the checkbox, title and value hidden, so only
                // the label and the orange notice are shown.
                ensureOilLayout()
                val tvLabel = findViewById<TextView>(R.id.tv_lable)
                val tvOilToast = findViewById<TextView>(R.id.tv_oil_toast)
                val cbUser = findViewById<ImageView>(R.id.cb_user)
                val tvOilRatioTitle = findViewById<TextView>(R.id.tv_oil_ratio_title)
                val tvOilRatio = findViewById<TextView>(R.id.tv_oil_ratio)
                
                cbUser?.let { ViewUtil.setVisible(it, false) }
                tvOilRatioTitle?.let { ViewUtil.setVisible(it, false) }
                tvOilRatio?.let { ViewUtil.setVisible(it, false) }
                
                tvLabel?.text = "优惠加油"
                tvOilToast?.text = "此车辆燃料类型不支持配置油品"
                tvOilToast?.setTextColor(Color.parseColor("#FF8725"))
            }
            1 -> {
                ensureEnergyLayout()
                val tvLabel = findViewById<TextView>(R.id.tv_lable)
                val tvEnergyToast = findViewById<TextView>(R.id.tv_energy_toast)
                val cbUser = findViewById<ImageView>(R.id.cb_user_energy)
                val tvEnergyRatioTitle = findViewById<TextView>(R.id.tv_energy_ratio_title)
                val tvEnergyRatio = findViewById<TextView>(R.id.tv_energy_ratio)
                
                cbUser?.let { ViewUtil.setVisible(it, false) }
                tvEnergyRatioTitle?.let { ViewUtil.setVisible(it, false) }
                tvEnergyRatio?.let { ViewUtil.setVisible(it, false) }

                val electricTypeValue = info.pbElectricityType
                // The wording keys on a type value of exactly 2, whereas showCompulsoryOilData
                // accepted any non-zero type. Every other combination falls back to the combined
                // electricity/new-energy wording.
                val hasEnergy = electricTypeValue == 2
                val hasNewEnergy = info.pbNewEnergyType == 2

                val labelText = when {
                    hasEnergy && hasNewEnergy -> "优惠加电/新能源"
                    hasEnergy -> "优惠加电"
                    hasNewEnergy -> "优惠加新能源"
                    else -> "优惠加电/新能源"
                }

                val toastText = when {
                    hasEnergy && hasNewEnergy -> "此车辆燃料类型不支持配置电/新能源品"
                    hasEnergy -> "此车辆燃料类型不支持配置电品"
                    hasNewEnergy -> "此车辆燃料类型不支持配置新能源品"
                    else -> "此车辆燃料类型不支持配置电/新能源品"
                }

                tvLabel?.text = labelText
                tvEnergyToast?.text = toastText
                tvEnergyToast?.setTextColor(Color.parseColor("#FF8725"))
            }
            2, 3 -> {
                ensureEnergyLayout()
                val tvLabel = findViewById<TextView>(R.id.tv_lable)
                val tvEnergyToast = findViewById<TextView>(R.id.tv_energy_toast)
                val cbUser = findViewById<ImageView>(R.id.cb_user_energy)
                val tvEnergyRatioTitle = findViewById<TextView>(R.id.tv_energy_ratio_title)
                val tvEnergyRatio = findViewById<TextView>(R.id.tv_energy_ratio)
                
                // Codes 2 and 3 show the checkbox checked and disabled. Code 3 is electricity and
                // code 2 is new energy.
                cbUser?.setImageResource(R.drawable.base_check_select)
                cbUser?.isEnabled = false
                val isCharge = displayType == 3
                if (isCharge) {
                    tvLabel?.text = "优惠加电"
                    tvEnergyToast?.text = "部分运费以电卡形式体现，加油时可享受优惠"
                } else {
                    tvLabel?.text = "优惠加新能源"
                    tvEnergyToast?.text = "部分运费以新能源卡形式体现，加油时可享受优惠"
                }
                tvEnergyToast?.setTextColor(Color.parseColor("#979797"))
                // A null calculate type is read as 1, so the ratio is shown. A null ratio shows
                // "—", and an amount gets a ¥ prefix unless it is empty.
                val calcType = if (isCharge) {
                    info.electricityCalculateType ?: 1
                } else {
                    info.newEnergyCalculateType ?: 1
                }

                when (calcType) {
                    1 -> {
                        tvEnergyRatioTitle?.text = if (isCharge) "兑换电比例" else "兑换新能源比例"
                        val value = if (isCharge) info.pbElectricityRatio else info.pbNewEnergyRatio
                        tvEnergyRatio?.text = if (value == null) "—" else "$value%"
                    }
                    else -> {
                        tvEnergyRatioTitle?.text = if (isCharge) "兑换电金额" else "兑换新能源金额"
                        val value = if (isCharge) info.pbElectricityMoney else info.pbNewEnergyMoney
                        tvEnergyRatio?.text = if (value.isNullOrEmpty()) "—" else "¥$value"
                    }
                }
            }

            4, 5, 6, 7, 8 -> {
                ensureOilLayout()
                val tvLabel = findViewById<TextView>(R.id.tv_lable)
                val tvOilToast = findViewById<TextView>(R.id.tv_oil_toast)
                val cbUser = findViewById<ImageView>(R.id.cb_user)
                val tvOilRatioTitle = findViewById<TextView>(R.id.tv_oil_ratio_title)
                val tvOilRatio = findViewById<TextView>(R.id.tv_oil_ratio)
                val afterChangeOilCard = info.afterChangeOilCard
                
                when (displayType) {
                    // Codes that carry a value (4, 6 and 8) show a checked, disabled checkbox
                    // together with the title and value. The notice-only codes (5 and 7) hide all
                    // three.
                    4, 6, 8 -> {
                        cbUser?.setImageResource(R.drawable.base_check_select)
                        cbUser?.isEnabled = false
                        cbUser?.let { ViewUtil.setVisible(it, true) }
                        tvOilRatioTitle?.let { ViewUtil.setVisible(it, true) }
                        tvOilRatio?.let { ViewUtil.setVisible(it, true) }
                    }
                    5, 7 -> {
                        cbUser?.let { ViewUtil.setVisible(it, false) }
                        tvOilRatioTitle?.let { ViewUtil.setVisible(it, false) }
                        tvOilRatio?.let { ViewUtil.setVisible(it, false) }
                    }
                }

                when (displayType) {
                    4 -> {
                        tvLabel?.text = "优惠加油"
                        tvOilToast?.text = "部分运费以油卡形式体现，加油时可享受优惠"
                        tvOilToast?.setTextColor(Color.parseColor("#979797"))
                        // The after-change card's calculate type chooses between ratio and amount,
                        // defaulting to ratio when that type or afterChangeOilCard is null. The
                        // values themselves come from info's pb fields.
                        when (afterChangeOilCard?.oilCalculateType ?: 1) {
                            1 -> {
                                tvOilRatioTitle?.text = "兑换油品比例"
                                val value = info.pbOilCardRatio
                                tvOilRatio?.text = if (value == null) "—" else "$value%"
                            }
                            else -> {
                                tvOilRatioTitle?.text = "兑换油品金额"
                                val value = info.pbOilCardMoney
                                tvOilRatio?.text = if (value.isNullOrEmpty()) "—" else "${value}元"
                            }
                        }
                    }
                    5 -> {
                        tvLabel?.text = "优惠加气"
                        tvOilToast?.text = "此车辆不支持配置气品"
                        tvOilToast?.setTextColor(Color.parseColor("#FF8725"))
                    }
                    6 -> {
                        tvLabel?.text = "优惠加气"
                        tvOilToast?.text = "部分运费以气卡形式体现，加油时可享受优惠"
                        tvOilToast?.setTextColor(Color.parseColor("#979797"))
                        when (afterChangeOilCard?.oilCalculateType ?: 1) {
                            1 -> {
                                tvOilRatioTitle?.text = "兑换气品比例"
                                val value = info.pbGasCardRatio
                                tvOilRatio?.text = if (value == null) "—" else "$value%"
                            }
                            else -> {
                                tvOilRatioTitle?.text = "兑换气品金额"
                                val value = info.pbGasCardMoney
                                tvOilRatio?.text = if (value.isNullOrEmpty()) "—" else "${value}元"
                            }
                        }
                    }
                    7 -> {
                        tvLabel?.text = "优惠加油/气"
                        tvOilToast?.text = "此车辆燃料类型不支持配置油/气品"
                        tvOilToast?.setTextColor(Color.parseColor("#FF8725"))
                    }
                    8 -> {
                        tvLabel?.text = "优惠加油/气"
                        tvOilToast?.text = "部分运费以油/气卡形式体现，加油时可享受优惠"
                        tvOilToast?.setTextColor(Color.parseColor("#979797"))
                        when (afterChangeOilCard?.oilCalculateType ?: 1) {
                            1 -> {
                                tvOilRatioTitle?.text = "兑换油/气品比例"
                                // The combined value prefers the after-change card's ratio and
                                // falls back to info's own ratio.
                                val value = afterChangeOilCard?.dlCardRatio ?: info.dlCardRatio
                                tvOilRatio?.text = if (value == null) "—" else "$value%"
                            }
                            else -> {
                                tvOilRatioTitle?.text = "兑换油/气品金额"
                                val value = afterChangeOilCard?.dlCardMoney ?: info.dlCardMoney
                                tvOilRatio?.text = if (value.isNullOrEmpty()) "—" else "${value}元"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-inflates the oil layout only when another layout, or none, is marked, and always makes
     * the view visible. changeOil and showEnergyConfig, by contrast, set visibility only when they
     * re-inflate.
     */
    private fun ensureOilLayout() {
        if (!TextUtils.equals("oil", currentDisplayType)) {
            removeAllViews()
            inflate(context, R.layout.order_offer_pickup_oil_v2_include, this)
            currentDisplayType = "oil"
        }
        visibility = VISIBLE
    }

    /**
     * Energy counterpart of ensureOilLayout. Switching here also makes setReqOilData send the
     * energy fields.
     */
    private fun ensureEnergyLayout() {
        if (!TextUtils.equals("energy", currentDisplayType)) {
            removeAllViews()
            inflate(context, R.layout.order_offer_pickup_energy_include, this)
            currentDisplayType = "energy"
        }
        visibility = VISIBLE
    }
}
