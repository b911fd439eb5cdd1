/*
 * Declares the driver module's navigation contract as abstract methods, each taking a Context or
 * an Activity and leaving the body to a subclass. Callers obtain that subclass through the static
 * getPluginServer, which asks BaseServer for the object named by DRIVER_SERVER and casts it. The
 * map methods take AMap LatLonPoint values, and openOilsUI and openOilSelectAddressHomeActivity
 * take short type codes as strings.
 */
package com.zalravo.comm.pluginserver;

import android.app.Activity;
import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

public abstract class ADriverServer extends BaseServer {

    /**
     * Lookup name handed to BaseServer.getPluginServer; changing it changes which object every
     * getPluginServer call here asks for.
     */
    private static final String DRIVER_SERVER = "com.zalravo.plugin.driver.DriverPluginServer";

    public static ADriverServer getPluginServer() {
        // A null from BaseServer passes through the cast as null. An object of any other type
        // makes the cast throw ClassCastException, so callers may want to check before calling
        // methods on the result.
        return (ADriverServer) BaseServer.getPluginServer(DRIVER_SERVER);
    }

    /**
     * 打开司机的住宿界面
     */
    public abstract void openOilsUI(Context context);

    /**
     * 打开司机的住宿界面（带type类型）
     * @param status：”m-01“ ：表示加油，”m-02“：表示加气
     */
    public abstract void openOilsUI(Context context, String status);

    /**
     * The start point comes before the end point, as in openOilMapDetailActivity.
     */
    public abstract void openCarHolderMapDetailActivity(Context context, LatLonPoint startPoint, LatLonPoint endPoint);

    /**
     * 执行维保编号导入
     */
    public abstract void openMaintenanceEncodeActivity(Context context, String phone);

    /**
     * 执行ETC押金开卡界面
     */
    public abstract void openOilCardsTypeActivity(Context context, boolean isD);

    /**
     * 打开司机的上次地址搜索界面
     */
    public abstract void openOilDetailAddressActivity(Activity context, int requestCode);

    /**
     * 根据取卡方式跳转到不同的页面，加油卡取卡方式： m-null：全部，m-02：司机领，m-03：网点邮寄
     */
    public abstract void openOilSelectAddressHomeActivity(Activity context, int requestCode, boolean isD, String type);

    /**
     * Unlike the map methods, this takes no coordinates, only the poiId string.
     */
    public abstract void openOilStationDetailActivity(Context context, String poiId);

    /**
     * 民生银行L贷
     */
    public abstract void openLoanUI(Context context);

    /**
     * 打开油卡领取地址
     */
    public abstract void openOilCollectionList(Context context);


    /**
     * 打开规范录入界面
     */
    public abstract void openOilEncodeActivity(Context context);

    /**
     * 打开驻地界面
     */
    public abstract void openCommunityUI(Context context);

    /**
     * 打开等级详情界面
     */
    public abstract void openDriverHomeWebActivity(Context context);

    /**
     * 打开违章查询
     */
    public abstract void openViolationUI(Context context);

    /**
     * 打开GPS
     */
    public abstract void openOilMapDetailActivity(Context context, LatLonPoint startPoint, LatLonPoint endPoint, String oilType);

    /**
     * 打开出行险
     */
    public abstract void openHYYZWebActivity(Context context);

    /**
     * 打开出售中心
     */
    public abstract void openShoppingUI(Context context);

    /**
     * 打开网点列表
     */
    public abstract void openOilMerchantActivityUI(Context context, String antionName, String latitude);

    /**
     * 打开油卡管理界面（车老板的托管油卡）
     */
    public abstract void openRentCarUI(Context context);

}
