/*
 * Declares the order module's contract: shipment service, billing, coupons, waybill search and
 * details, scan-code pickup, carrier changes and express screens, all implemented by a subclass.
 * Callers get that subclass through getPluginServer, which asks BaseServer for the object named by
 * ORDER_SERVER and casts it. Many methods take their data as one JSON string rather than typed
 * parameters, so caller and implementation must agree on its fields. Methods marked @Deprecated
 * stay abstract, so every concrete subclass still has to implement them.
 */
package com.zalravo.comm.pluginserver;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 订单模块
 */
public abstract class AOrderServer extends BaseServer {
    /**
     * Lookup name for BaseServer.getPluginServer; getPluginServer finds the order implementation
     * only through this exact string.
     */
    private static final String ORDER_SERVER = "com.zalravo.plugin.order.OrderPluginServer";

    /**
     * 提供者
     */
    public static AOrderServer getPluginServer() {
        // A null from BaseServer comes back as null. Any object that is not an AOrderServer makes
        // this cast throw ClassCastException.
        return (AOrderServer) BaseServer.getPluginServer(ORDER_SERVER);
    }

    /**
     * 提运服务
     */
    @Deprecated
    public abstract void startBillShipmentsServer(String orgId, String orderId, Boolean isCancelOrder, Boolean isOneHz);

    /**
     * 提运服务
     */
    @Deprecated
    public abstract void onBillShipmentsServer(Context context, String json);

    /**
     * 提运服务 新版
     */
    public abstract void onBillShipmentsServerNew(Context context, String json);

    /**
     * 提运未激活界面
     */
    public abstract void onShipNactiveUI(Context context, String shipmentsJson);

    /**
     * 提运成功EventBus
     */
    @Deprecated
    public abstract void onShipmentSuccess(Context context, String json);

    /**
     * 给订单发消息
     */
    public abstract void onPostESDKInfoObj(Context context, String json);

    /**
     * 单据提交成功，重新刷新订单
     */
    @Deprecated
    public abstract void onReceiveSuccsss(Context context, String orderId);

    /**
     * 开单成功
     */
    @Deprecated
    public abstract void openBillSuccessActivity(Context context, String json);

    /**
     * 开单成功
     */
    public abstract void openBillNormalActivity(Context context, String orderId, String loadingUnloadingFlag, String billType, String className);

    /**
     * 开单成功，系统Ui
     */
    public abstract void openBillSystemActivity(Context context, String orderId, String loadingUnloadingFlag, String billType);

    /**
     * 提运成功界面
     */
    public abstract void openShipmentsSuccessActivity(Context context, String json);

    /**
     * 打开优惠券列表界面
     */
    public abstract void openCouponActivity(Context context, String finalId);

    /**
     * 打开优惠券列表界面
     */
    public abstract void openCouponActivity(Fragment activity);

    /**
     * 订单搜索跳转
     */
    public abstract void openOrderMainSearchRouteActivity(Context context);

    /**
     * 订单搜索跳转
     */
    public abstract void openOrderMainSearchRouteActivity(Fragment fragment);

    /**
     * 打开运单搜索
     */
    public abstract void openWaybillSearch(Context context, String param);

    /**
     * 打开运单结算
     */
    public abstract void openWaybillSettlementActivity(Context context);

    /**
     * 展示弹窗
     */
    public abstract void openShipmentsCouponActivity(Activity activity, String imgPath, String name, String content, String jumpUrl, String bgColor, int type);

    /**
     * 展示提货界面
     */
    public abstract void openSteveDoreActivity(Activity activity);

    /**
     * This overload takes eight arguments and the one below takes seven, so the compiler chooses
     * by count. Both open with Context, boolean, String, boolean, String, and adjacent booleans or
     * Strings can be swapped without a compile error, so argument order must be checked against
     * the parameter names.
     */
    public abstract void openWaybillDetails(Context context, boolean isFacilitator, String userCarrierOrderId, boolean loadingUnloadingFlag, String name, String billType, boolean showOperation, String doubleFactor);

    /**
     * Seven-argument overload: the second boolean is fromLightCount and the last three Strings are
     * userId-adjacent values Type, userId and orgId. Keep them in this order, since all three are
     * Strings.
     */
    public abstract void openWaybillDetails(Context context, boolean isCom, String orderId, boolean fromLightCount, String Type, String userId, String orgId);

    /**
     * 跳转没绑定的界面
     */
    public abstract void openAddSteveDoreActivity(Activity activity, String code);

    /**
     * 处理码校验
     */
    public abstract void openScanCodeConfirmClaimActivity(Context context, boolean loadingUnloadingFlag, String json);

    /**
     * 扫码提货
     */
    public abstract void openScanCodePickActivity(Context context, String json);

    /**
     * 开单并且提运成功
     */
    public abstract void postOrderPickEvent(int code);

    /**
     * 获取首页订单页面切换到发货成功
     */
    public abstract void onEventShipmentsBillSuccess(int index);

    /**
     * Static nested holder with one public, mutable int index set by the constructor. Being
     * static, it can be created without an AOrderServer instance, e.g. new
     * AOrderServer.OrderSelectIndex(2).
     */
    public static class OrderSelectIndex {
        public int index;

        public OrderSelectIndex(int index) {
            this.index = index;
        }
    }

    /**
     * Has no fields or methods, so an instance carries no data and is told apart only by its type.
     */
    public static class OrderListRefresh {
    }

    /**
     * 订单搜索
     */
    public abstract void showPolicyActivity(Activity activity, String pmsBsStatus, String json);

    /**
     * 订单界面展示工厂通知提示窗口
     */
    public abstract void showFactoryInformDialog(Activity activity, String str, View.OnClickListener onClickListener);

    /**
     * 轻货平台
     */
    public abstract void startNavigation(Activity activity, String sourceApplication, String startPoint, String endpoint);

    /**
     * 打开订单详情
     */
    public abstract void openOrderDetails(Context context, String orderIdOrOldOrderId);

    /**
     * 打开新手开单
     */
    public abstract void openOrderViolateMainActivity(Activity context);

    /**
     * 进入应急物流界面
     */
    public abstract void openEmergencyLogisticsListActivity(Context context);

    /**
     * 进入应急物流界面
     */
    public abstract void openEmergencyLogisticsMessageActivity(Context context, String json);

    /**
     * 切换承运商
     */
    public abstract void openOrderChangeCarrier(Activity context);

    /**
     * Same Activity as the overload above, plus an int requestCode; the compiler picks this one
     * when the extra int is supplied.
     */
    public abstract void openOrderChangeCarrier(Activity context, int requestCode);

    /**
     * Input arrives as one JSON string, so a malformed or mismatched string is not caught at
     * compile time.
     */
    public abstract void openOrderChangeCarrierDetail(Activity context, String json);

    /**
     * 切换签收主体
     */
    public abstract void openOrderChangeSignAffiliation(Context context, String senderUserCompanyId, String orderId, Runnable callBack);

    /**
     * 物流服务选择订货人
     */
    public abstract void openOrderSourceDialog(FragmentActivity activity, Runnable callBlack);

    /**
     * 物流服务选择订货人
     */
    public abstract void openOrderSourceDialog(Fragment fragment, Runnable callBlack);

    /**
     * 物流服务选择询价城市，如果有两个城市就打开物流服务，否则就直接添加询价单
     *
     * @param orderId 订单ID
     * @param info    orderId如果为0传递本地info字符串，其他根据Info查询Info
     */
    public abstract void openOrderSourceOneHzActivity(Context context, String orderId, String info, boolean carPool);

    /**
     * 提交Info信息
     *
     * @param orderId 订单ID
     * @param orgId   承运商，可以為null
     */
    public abstract void openOrderSourceFranchiseesActivity(Context context, String orderId, String orgId, String info, String reserveSource, boolean carPool);

    /**
     * 打开网络货运详情
     */
    public abstract void openCarPoolDetails(Context context, String userCarrierOrderId, boolean isCom, String json);

    /**
     * 打开运单退货
     */
    public abstract void openOrderReturnSourceActivity(Context context, String json);

    /**
     * 车辆管理
     */
    public abstract void gotoVehicleManagement(Activity activity);

    /**
     * 打开快递主界面
     */
    public abstract void onOrderExpressMainActivity(Context context, int index);

    /**
     * 打开快递主界面
     */
    public abstract void openExpressMainActivity(Activity activity);

    /**
     * 打开快递主界面
     */
    public abstract void openExpressMainActivity(Fragment fragment);

    /**
     * orderId and json are both Strings passed side by side, so swapping them still compiles;
     * callers must keep this order.
     */
    public abstract void showEActivityInfo(Activity activity, String orderId, String json);
}
