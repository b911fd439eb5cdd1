/*
 * Declares the main module's contract: login, help, messaging, scanning, sharing, React Native
 * screens and menu switching, with the bodies left to a subclass. Callers reach the implementation
 * through getPluginServer, which asks BaseServer for the object named by MAIN_SERVER and casts it.
 * backHomePage is the one concrete instance method; it routes through the abstract changeMenu with
 * MENU_MAIN, so going home follows whatever menu switching the subclass implements. openLogin and
 * userAuthent override BaseServer methods but are redeclared abstract, which forces every concrete
 * subclass to supply them.
 */
package com.zalravo.comm.pluginserver;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalravo.comm.pluginserver.bean.SelectNavigationData;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;

import java.util.Map;

/**
 * 主模块---有部分内容其实也包含了订单功能，是因为那些内容历史上就放在了主模块上
 */
public abstract class AMainServer extends BaseServer {

    /**
     * Menu positions are plain ints from 1 to 7, passed as the position argument of changeMenu and
     * changeMenuToEvent. The compiler does not stop a caller from passing any other number, so
     * callers should use these constants rather than literals.
     */
    public static final int MENU_MAIN = 1;
    public static final int MENU_WAYBILL = 2;
    public static final int MENU_ORDER = 3;
    public static final int MENU_WIDSON = 4;
    public static final int MENU_USER = 5;
    public static final int MENU_FINE = 6;
    public static final int MENU_TMS = 7;

    /**
     * Name given to BaseServer.getPluginServer; it decides which object getPluginServer returns
     * for the whole app.
     */
    private static final String MAIN_SERVER = "com.zalravo.MainPluginServer";

    /**
     * 提供者
     */
    public static AMainServer getPluginServer() {
        // The cast throws ClassCastException if the object found is not an AMainServer, and a null
        // result stays null.
        return (AMainServer) BaseServer.getPluginServer(MAIN_SERVER);
    }

    /**
     * 回首页
     */
    @Override
    public void backHomePage(Context context) {
        // changeMenu is abstract, so this call is dispatched to the subclass, and overriding
        // changeMenu also changes where backHomePage goes. Example: backHomePage(ctx) becomes
        // changeMenu(ctx, 1).
        changeMenu(context, MENU_MAIN);
    }

    /**
     * 打开登陆界面
     */
    @Override
    public abstract void openLogin(Context context);

    /**
     * 打开反馈
     */
    public abstract void openHelpIndex(Context context);

    /**
     * 打开运单服务
     */
    public abstract void openWaybillExceptionActivity(Context context);

    /**
     * 打开运单服务 带回调
     */
    public abstract void openWaybillExceptionActivity(Context context, int callBackType);

    /**
     * 打开待办事宜
     */
    public abstract void openPendingMatters(Context context);

    /**
     * 打开个人积分
     */
    public abstract void openUserIntegralActivity(Context context);

    /**
     * 用户认证
     */
    @Override
    public abstract void userAuthent(Context context);

    /**
     * 线上客服
     */
    public abstract void openLineServer(Context context);

    /**
     * Callback with a single no-argument method, so it is a functional interface that a lambda or
     * method reference can implement. Being nested, outside code refers to it as
     * AMainServer.ILiveAutoListenter.
     */
    public interface ILiveAutoListenter {
        /**
         * Takes no arguments and returns nothing, so the callback signals only that success
         * happened, not any result data.
         */
        void onAutoSuccess();
    }

    /**
     * 打开线上客服(带订单参数）
     */
    public abstract void openLineServerHaveParams(Context context);

    /**
     * 打开线上客服(带订单参数）
     */
    public abstract void openLineServerHaveParams(Context context, String orderId);

    /**
     * 线上客服电话
     */
    public abstract void showLineServerPhone(FragmentActivity context);

    /**
     * 注册
     */
    public abstract void openRegister(Context context);

    /**
     * Takes only a Context, so the caller passes no phone value into this screen.
     */
    public abstract void openUserEditPhoneOneActivity(Context context);

    /**
     * 跳转头部banner的界面
     */
    public abstract void jumpWebActivityHomeBanne(Activity activity, String jumpType, String contentId, String title, String strUrl);

    /**
     * 修改首页特定Menu为启动模式
     *
     * @param position           MENU_MAIN，MENU_WAYBILL，MENU_ORDER，MENU_WIDSON，MENU_USER，MENU_FINE
     * @param startMode          跳转到Activity的标志位
     * @param notifyFragmentType 参数Object
     */
    public abstract void changeMenuToEvent(Context context, int position, int startMode, Object notifyFragmentType);

    /**
     * 切换特定模块Menu
     */
    public abstract void changeMenu(Context context, int position);

    /**
     * 打开、更改等级权益
     */
    public abstract void openActionH5Activity(Context context, String totalIntegral);

    /**
     * 资质证件认证操作提示
     */
    public abstract void openDriverCertificationJudgment(Activity context);

    /**
     * 首页跳转户外追踪到达证明信息提交页面
     */
    public abstract void openTrajectoryProveInfoSubmitActivity(Activity context, String strJson);

    /**
     * 首页跳转企业的户外追踪到达证明信息提交页面
     */
    public abstract void openWaybillProveInfoSubmitActivity(Activity context, String strJson);

    /**
     * 首页跳转驾驶或者大车补充证件页面
     */
    public abstract void openDriverCertificationAddtionalActivtiy(Activity context, String strJson);

    /**
     * 首页跳转微信选司机页面
     */
    public abstract void jumpToCarOwnerListActivity(Activity context, String strUrl);

    /**
     * Takes only a Context; any account details the screen needs must come from the implementation
     * itself.
     */
    public abstract void jumpFindAccount(Context context);

    /**
     * Activity overload; the Fragment overload below also takes an int requestCode that this one
     * lacks.
     */
    public abstract void jumpMessageMain(Activity context);

    /**
     * Takes a Fragment instead of an Activity plus a requestCode. The compiler picks this overload
     * whenever a Fragment is passed.
     */
    public abstract void jumpMessageMain(Fragment fragment, int requestCode);

    /**
     * 跳转账户信息编辑界面
     */
    public abstract void jumpToAccountInfoActivity(Context context, String type, String dialogTitle);

    /**
     * Takes only a Context, so no driver data is passed in from the caller.
     */
    public abstract void jumpAddDriver(Context context);

    /**
     * Requires an Activity rather than a plain Context, unlike jumpAddDriver above.
     */
    public abstract void jumpDriverManagementActivity(Activity context);

    /**
     * An int jumpType is followed by three Strings for ID, remark and recordId. Since those three
     * share a type, swapping any two still compiles, so their order must be kept by hand.
     */
    public abstract void jumpAddBossFail(Activity context, int jumpType, String ID, String remark, String recordId);

    /**
     * 显示评分窗口
     */
    public abstract void showScoreDialog(Context context, View view, String jsonStr);

    /**
     * 评分界面
     */
    public abstract void jumpEvaluate(Context context, String json);

    /**
     * 评价界面
     */
    public abstract void jumpEvaluateManagerActivity(Activity context);


    /**
     * 评价详情界面
     */
    public abstract void jumpEvaluateDetails(Context context, String id);

    /**
     * 追踪界面
     */
    public abstract void jumpOnTracking(Context context, String json);

    /**
     * 切换首页tab
     */
    public abstract void jumpToHome(Context context);

    /**
     * 切换首页tab
     */
    public abstract void jumpToOrder(Context context);

    /**
     * 跳转其他
     */
    public abstract void jumpToFine(Context context);

    /**
     * 选择城市
     */
    public abstract void openSelectCity(Activity activity, int requestCode);

    /**
     * 跳转路线界面
     */
    public abstract void jumpRouteLine(Context context, String startid, String endid);

    /**
     * 开启人脸识别失败界面（已用）
     */
    public abstract void jumpFaceFailure(Activity activity, String name, String erro, String resuit, String postCode);

    /**
     * 开启人脸识别方式修改失败
     */
    public abstract void jumpFaceFailureElector(Activity activity);

    /**
     * 打开积分详情
     */
    public abstract void openUserIntegralWebActivity(Context context, String url);

    /**
     * 打开冻结详情
     */
    public abstract void openCountFreeze(Context context, String id);

    /**
     * 跳转系统分享弹窗
     */
    public abstract void jumpShareDialog(Context context, String content, String id);

    /**
     * 跳转系统分享弹窗
     */
    public abstract void jumpShareDialogHideMsg(Context context, String content, String magName);

    /**
     * 跳转系统分享弹窗
     */
    public abstract void jumpShareDialogHideMsg(Context context, String content, String id, String hint);

    /**
     * 跳转分享弹窗
     */
    public abstract void jumpShareLoadDialog(Context context, String content, String id, OnOtherItemClickListener otherImpl);

    /*-----------------------------------------------------------------------------------------*/
    /*----------------------------------ReactNative------------------------------------------*/
    /*-----------------------------------------------------------------------------------------*/

    /**
     * 打开原生RN界面
     */
    public abstract void openReactNativeActivity(Context context, String moduleName);

    /**
     * 打开原生RN界面
     */
    public abstract void openReactNativeActivity(Activity context, String moduleName, int requestCode);

    /**
     * 打开原生RN界面
     */
    public abstract void openReactNativeActivity(Activity context, String moduleName, String propertiesJson, int requestCode);

    /**
     * 打开原生RN界面
     */
    public abstract void openReactNativeActivity(Fragment context, String moduleName, int requestCode);

    /**
     * 打开原生RN界面
     */
    public abstract void openReactNativeActivity(Fragment context, String moduleName, String propertiesJson, int requestCode);

    /**
     * 打开原生RN界面
     */
    public abstract void openReactNativeActivity(Context context, String moduleName, String propertiesJson);

    /**
     * 封装方法，可使用该方法发送JSADS给H5
     */
    public abstract void sendEventBusToRN(String eventName, Map<String, Object> map);


    /**
     * Takes an Activity rather than a Context, like openReactNativeTools below, and carries no
     * module name, unlike the openReactNativeActivity overloads.
     */
    public abstract void reloadReactNative(Activity context);

    /**
     * Takes only the Activity; no module name or properties JSON is passed.
     */
    public abstract void openReactNativeTools(Activity context);


    /**
     * 打开RN中的测试页面
     */
    public abstract void openNoTitleWebView(Context context, String url);


    /**
     * 跳转智慧物流定制小程序（目前一个项目一个小程序）
     */
    public abstract void openZyzyMiniProgram(Activity context, String strJson);

    /**
     * 扫码相关
     */
    public abstract void openScanActivity(Activity context, int requestCode);


    /**
     * 扫码相关
     */
    public abstract void openScanActivity(Context context, String scanResult);

    /**
     * 扫码调试小程序
     */
    public abstract void debugMriverAppByScan(Activity context);

    /**
     * 打开公司使用电话申请页面
     */
    public abstract void jumpUserComUsePhoneApplyActivity(Context context, String companyId, String driverId, String vehicleId, String time, String companyName);

    /**
     * 显示公司使用电话申请页面
     */
    public abstract void jumpUserChangeSelfPhoneActivity(Context context, String companyId, String driverId, String vehicleId, String time, String companyName);


    /**
     * Requires an Activity, not a plain Context; string_phone is the only data passed in.
     */
    public abstract void callPhoneLine(Activity context, String string_phone);

    /**
     * 操作盲人的 好在下面这个只要传递过来的 字符串不为空就可以了
     */
    public abstract void readText(Context context, String text);

    /**
     * 操作盲人的
     */
    public abstract void readText(String text);

    /**
     * Takes no arguments, not even a Context, and returns void, so the caller gets nothing back
     * from the call itself.
     */
    public abstract void updateLocation();

    /**
     * Receives its data as a typed SelectNavigationData bean instead of a JSON string, unlike
     * methods such as openTrajectoryProveInfoSubmitActivity above.
     */
    public abstract void selectNavigationTypePop(Activity context, SelectNavigationData data);
}
