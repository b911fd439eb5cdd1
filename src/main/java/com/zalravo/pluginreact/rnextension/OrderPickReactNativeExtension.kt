/*
 * Translates JS calls into calls on the order, main-app and wisdom plugin servers, keyed by
 * methodName and fed string or int fields from params. Every handled branch returns at its end,
 * and a null or unknown name falls through to a code -1 error map. Only the two identity-switch
 * branches and showFactoryInformDialog use the promise: the switches hand it to a request
 * callback, and the dialog resolves it with true. The other branches act on the activity and
 * return without a reply.
 */
package com.zalravo.pluginreact.rnextension

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.ReadableMap
import com.zalravo.comm.data.request.ReqSwitchUserBoss
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab
import com.zalravo.pluginreact.ReactNativeExtension

/**
 * 交互
 */
class OrderPickReactNativeExtension : ReactNativeExtension {
    override fun run(
        activity: Activity,
        methodName: String?,
        params: ReadableMap?,
        promise: com.facebook.react.bridge.Promise?
    ) {
        // A null methodName skips the when and falls through to the error map below.
        methodName?.let {
            when (methodName) {

                /**
                 * 打开运单详情页面
                 */
                "openWaybillDetails" -> {
                    // Only the literal "2" sets the flag passed as the second argument; null or
                    // any other value gives false.
                    val sourceType = params?.getString("sourceType")
                    val orderId = params?.getString("orderId")
                    // A blank or missing orderId does nothing.
                    orderId?.takeIf { !TextUtils.isEmpty(it) }?.let {
                        AOrderServer.getPluginServer()?.openWaybillDetails(
                            activity,
                            "2" == sourceType,
                            it,
                            false,
                            "",
                            "",
                            "0"
                        )
                    }
                    // Each handled branch returns here, so the fallback error map below is never
                    // sent for a known name.
                    return
                }

                /**
                 * 跳转到用户认证页面
                 */
                "userAuthent" -> {
                    AMainServer.getPluginServer()?.userAuthent(activity)
                    return
                }

                /**
                 * 运单导航
                 */
                "startNavigation" -> {
                    val orderCoordinate = params?.getString("orderCoordinate")
                    val orderId = params?.getString("orderId")
                    val eWaybill = params?.getString("eWaybill")
                    // Navigation starts only with a non-empty coordinate; orderId and eWaybill may
                    // still be null.
                    if (!TextUtils.isEmpty(orderCoordinate)) {
                        AOrderServer.getPluginServer()
                            .startNavigation(activity, orderId, eWaybill, orderCoordinate)
                    }
                    return
                }

                /**
                 * 切换企业,切换登录老板身份
                 */
                "switchUserBoss" -> {
                    val carrierBossId = params?.getString("carrierBossId")
                    val reqSwitchUserBoss = ReqSwitchUserBoss(carrierBossId)
                    // A null or empty boss id also sets the logistics user id to empty; for
                    // example, params {} sends carrierBossId null with an empty logistics user id.
                    if (TextUtils.isEmpty(carrierBossId)) {
                        reqSwitchUserBoss.setLogisticsUserId("")
                    }
                    reqSwitchUserBoss.setDecheckcode(true)
                    // The callback settles the promise later, resolving with login JSON or
                    // rejecting with E_SWITCH_BOSS.
                    reqSwitchUserBoss.sendRequest(SwitchUserBossCallback(promise))
                    return
                }

                /**
                 * 运单事件变化
                 */
                "orderPickEvent" -> {
                    // getInt returns a non-null Int, so the 0 default applies only when params
                    // itself is null.
                    val type = params?.getInt("type") ?: 0
                    AOrderServer.getPluginServer().postOrderPickEvent(type)
                    return
                }

                /**
                 * 切换登录的企业身份
                 */
                "switchUserLogisticsEnterprise" -> {
                    val logisticsEnterpriseId = params?.getString("logisticsEnterpriseId")
                    // Unlike switchUserBoss, no boss id is set here; only the logistics user id,
                    // which may be null, is passed.
                    val reqSwitchUserBoss = ReqSwitchUserBoss()
                    reqSwitchUserBoss.setLogisticsUserId(logisticsEnterpriseId)
                    reqSwitchUserBoss.setDecheckcode(true)
                    reqSwitchUserBoss.sendRequest(SwitchUserLogisticsCallback(promise))
                    return
                }

                /**
                 * 跳转运单页面
                 */
                "jumpToOrder" -> {
                    AMainServer.getPluginServer()?.jumpToOrder(activity)
                    return
                }

                /**
                 * 跳转交车运单列表页面
                 */
                "openBillOrderListPage" -> {
                    // Both list-page branches pass the same arguments and differ only in the
                    // RxWaybillTab event.
                    AMainServer.getPluginServer().changeMenuToEvent(
                        activity, 2, 500, RxWaybillTab.gotoUnload()
                    )
                    return
                }

                /**
                 * 跳转延迟发货列表页面
                 */
                "openShipmentOrderListPage" -> {
                    AMainServer.getPluginServer().changeMenuToEvent(
                        activity, 2, 500, RxWaybillTab.gotoDelayshipment()
                    )
                    return
                }

                /**
                 * 显示保险信息
                 */
                "showPolicyActivity" -> {
                    // This makes the same call as showEActivityInfo and reads the same two keys.
                    val activityShowFlag = params?.getString("activityShowFlag")
                    val activityInfo = params?.getString("activityInfo")
                    AOrderServer.getPluginServer()
                        .showPolicyActivity(activity, activityShowFlag, activityInfo)
                    return
                }

                /**
                 * 打开车辆管理页面
                 */
                "gotoVehicleManagement" -> {
                    AOrderServer.getPluginServer()?.gotoVehicleManagement(activity)
                    return
                }

                "openOrderViolateMainActivity" -> {
                    AOrderServer.getPluginServer()?.openOrderViolateMainActivity(activity)
                    return
                }

                /**
                 * 打开运单异常
                 */
                "openWaybillExceptionPage" -> {
                    // hasKey guards the read, so a missing key or null params opens tab 0.
                    val tabIndex = params?.takeIf { it.hasKey("tabIndex") }?.getInt("tabIndex") ?: 0
                    AMainServer.getPluginServer()
                        .openWaybillExceptionActivity(activity, tabIndex)
                    return
                }

                /**
                 * 打开选择线路弹窗
                 */
                "openOrderSourceDialog" -> {
                    // A host that is not a FragmentActivity gets no dialog and no reply.
                    if (activity is FragmentActivity) {
                        // Runs userAuthent on the same activity when the dialog invokes its
                        // callback.
                        AOrderServer.getPluginServer()?.openOrderSourceDialog(activity) {
                            AMainServer.getPluginServer()?.userAuthent(activity)
                        }
                    }
                    return
                }

                /**
                 * 打开线路详情以及保险信息,保险详情跳转
                 */
                "showEActivityInfo" -> {
                    val activityInfo = params?.getString("activityInfo")
                    val activityShowFlag = params?.getString("activityShowFlag")
                    AOrderServer.getPluginServer()
                        .showPolicyActivity(activity, activityShowFlag, activityInfo)
                    return
                }

                "showFactoryInformDialog" -> {
                    val data = params?.getString("data")
                    // Empty data shows nothing; otherwise the promise resolves with true only once
                    // the dialog calls back.
                    if (!TextUtils.isEmpty(data)) {
                        AOrderServer.getPluginServer()?.showFactoryInformDialog(
                            activity,
                            data
                        ) {
                            if (promise != null) {
                                promise?.resolve(true)
                            }

                        }
                    }
                    return
                }

                "goRecharge" -> {
                    // Takes only the activity; params are not read.
                    AWisdomServer.getPluginServer().goRecharge(
                        activity,
                    )
                    return
                }

                "startWisdomReconciliationRechargeActivityV1" -> {
                    // Both values are forwarded as strings, possibly null, and the amount is not
                    // parsed here.
                    val statementId = params?.getString("statementId")
                    val statementMoney = params?.getString("statementMoney")
                    AWisdomServer.getPluginServer().startWisdomReconciliationRechargeActivityV1(
                        activity,
                        statementId,
                        statementMoney,
                    )
                    return
                }

                else -> {}
            }
        }
        // Reached only for a null methodName or an unmatched one, because every named branch
        // returns first.
        val error = com.facebook.react.bridge.Arguments.createMap()
        error.putString("code", "-1")
        error.putString("msg", "方法不存在，请检查应用版本")
        promise?.resolve(error)
    }

    override fun getKey(): String = "OrderPickReactNativeExtension"
}
