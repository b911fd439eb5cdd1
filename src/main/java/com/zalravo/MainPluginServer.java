package com.zalravo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.allevel.kunlunjyk.zyzx.sdk.CnpcDriverOpenSDK;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.driver.DriverCertificationAddtionalActivtiy;
import com.zalravo.certificate.driver.DriverResubmitFinalJudgmentActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.bean.SelectNavigationData;
import com.zalravo.comm.sse.model.RespLine;
import com.zalravo.comm.utils.MapUtilsHelper;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.main.dialog.ServerPhoneDialog;
import com.zalravo.home.main.dialog.X5VideoWebNoToolBarActivity;
import com.zalravo.home.main.fragment.AddBossFaceFailActivity;
import com.zalravo.home.main.req.ReqQueryOnLineUrl;
import com.zalravo.home.penging.CountFreezeDealActivity;
import com.zalravo.home.penging.PendingMattersActivity;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.location.LocationManager;
import com.zalravo.pluginreact.ReactNativeActivity;
import com.zalravo.tracking.WaybillTrackingActivity;
import com.zalravo.user.HWScanActivity;
import com.zalravo.user.UserScanHZActivity;
import com.zalravo.user.account.AccountInfoActivity;
import com.zalravo.user.account.AccountRetrieveActivity;
import com.zalravo.user.activities.ActionWebActivity;
import com.zalravo.user.carownerlist.CarOwnerListActivity;
import com.zalravo.user.city.UserCityActivity;
import com.zalravo.user.drivermanager.carowner.DriverAddActivity;
import com.zalravo.user.drivermanager.carowner.DriverManagementActivity;
import com.zalravo.user.evaluate.EvaluateActivity;
import com.zalravo.user.evaluate.EvaluateDetailsActivity;
import com.zalravo.user.evaluate.EvaluateManagerActivity;
import com.zalravo.user.exception.TrajectoryProveInfoSubmitActivity;
import com.zalravo.user.exception.WaybillExceptionActivity;
import com.zalravo.user.exception.WaybillProveInfoSubmitActivity;
import com.zalravo.user.info.UserChangeSelfPhoneActivity;
import com.zalravo.user.info.UserComUsePhoneApplyActivity;
import com.zalravo.user.info.UserEditPhoneOneActivity;
import com.zalravo.user.integral.UserIntegralListActivity;
import com.zalravo.user.integral.UserIntegralWebActivity;
import com.zalravo.user.login.LoginFaceRecognitionFailureActivity;
import com.zalravo.user.login.LoginFaceRecognitionFailureElectorActivity;
import com.zalravo.user.login.UserLoginAccountActivity;
import com.zalravo.user.message.UserMessageMainActivityV3;
import com.zalravo.user.register.UserRegisterSelectActivity;
import com.zalravo.user.widget.ItegralDialog;
import com.zalravo.utils.TtsHelper;

import java.util.Map;

/**
 * 主模块的服务实现（AMainServer 通过类名 com.zalravo.MainPluginServer 找到它）。
 * 各界面经由它自己的启动方法打开。
 */
public class MainPluginServer extends AMainServer {

    @Override
    public void openLogin(Context context) {
        // Only an Activity can start another screen without a new task; any other context gets
        // FLAG_ACTIVITY_NEW_TASK below.
        if (context instanceof Activity) {
            UserLoginAccountActivity.start(context);
        } else {
            // The application opens the login itself when the session is lost, with no screen of its own.
            context.startActivity(new Intent(context, UserLoginAccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void openHelpIndex(Context context) {
        // The time value makes the URL differ on every call. It must stay before '#', since what
        // follows is the page's route.
        X5VideoWebNoToolBarActivity.startContentUI(context, HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/helpIndex"));
    }

    @Override
    public void openWaybillExceptionActivity(Context context) {
        WaybillExceptionActivity.startUI(context);
    }

    @Override
    public void openWaybillExceptionActivity(Context context, int callBackType) {
        WaybillExceptionActivity.startUI(context, callBackType);
    }

    @Override
    public void openPendingMatters(Context context) {
        PendingMattersActivity.start(context, 0);
    }

    @Override
    public void openUserIntegralActivity(Context context) {
        UserIntegralListActivity.start(context);
    }

    @Override
    public void userAuthent(Context context) {
        UserAuthentActivity.start(context);
    }

    @Override
    public void openLineServer(Context context) {
        openLineServer(context, null);
    }

    /**
     * Asks for the online service address (kept by the request's cacheResponse) and opens it;
     * params, when given, go to the page as the "params" query value.
     */
    private void openLineServer(final Context context, final String params) {
        // With no login the mobile is sent as an empty string, not null.
        ELogin login = CommServer.getUserServer().getLogin();
        String mobile = login == null ? "" : login.getMobile();
        new ReqQueryOnLineUrl("1", mobile).sendRequest(new IResult<BaseRsp<RespLine>>() {
            @Override
            public void onSuccess(BaseRsp<RespLine> rsp) throws Exception {
                // A failed reply or missing data falls through to the cached address under the key
                // App_OnLineUr.
                String url = rsp.success() && rsp.getData() != null ? rsp.getData().getUrl() : null;
                if (TextUtils.isEmpty(url)) {
                    url = AppCacheManager.getCache("App_OnLineUr", String.class, "");
                }
                // If neither source has an address, the call does nothing and no message is shown.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (!TextUtils.isEmpty(params)) {
                    // Use '&' when the address already has a query; params is UTF-8 encoded.
                    // Example: base ?a=1 with params 42 gives ?a=1&params=42.
                    url = url + (url.contains("?") ? "&" : "?") + "params=" + java.net.URLEncoder.encode(params, "UTF-8");
                }
                X5WebActivity.startContentUI(context, "在线客服", url);
            }

            @Override
            public void onFail(HandleException e) {
            }
        });
    }

    @Override
    public void openLineServerHaveParams(Context context) {
        // This behaves the same as openLineServer: without an order id, nothing is appended.
        openLineServer(context, null);
    }

    @Override
    public void openLineServerHaveParams(Context context, String orderId) {
        // The order id becomes the params value on the service address.
        openLineServer(context, orderId);
    }

    @Override
    public void showLineServerPhone(FragmentActivity context) {
        ServerPhoneDialog.showDialogUI(context);
    }

    @Override
    public void openRegister(Context context) {
        UserRegisterSelectActivity.start(context, "");
    }

    @Override
    public void openUserEditPhoneOneActivity(Context context) {
        UserEditPhoneOneActivity.start(context);
    }

    @Override
    public void jumpWebActivityHomeBanne(Activity activity, String jumpType, String contentId, String title, String strUrl) {
        // Only strUrl decides the outcome; an empty URL opens nothing, and jumpType and contentId
        // are not read.
        if (!TextUtils.isEmpty(strUrl)) {
            X5WebActivity.startContentUI(activity, title, strUrl);
        }
    }

    @Override
    public void changeMenuToEvent(Context context, int position, int startMode, final Object notifyFragmentType) {
        // The tab is switched first. The event is then posted on the main thread after startMode
        // milliseconds, and even 0 defers it to a later loop turn.
        changeMenu(context, position);
        if (notifyFragmentType != null) {
            // startMode: how long to wait before the tab can receive the event.
            new Handler(Looper.getMainLooper()).postDelayed(() -> RxBusEventManager.postEvent(notifyFragmentType), startMode);
        }
    }

    @Override
    public void changeMenu(Context context, int position) {
        HomeActivity.changeMenu(context, position);
    }

    @Override
    public void openActionH5Activity(Context context, String totalIntegral) {
        ActionWebActivity.statUI(context, totalIntegral);
    }

    @Override
    public void openDriverCertificationJudgment(Activity context) {
        DriverResubmitFinalJudgmentActivity.start(context);
    }

    @Override
    public void openTrajectoryProveInfoSubmitActivity(Activity context, String strJson) {
        // The waybill lists hand over the monitorId itself and take no result back.
        TrajectoryProveInfoSubmitActivity.startUI(context, strJson, -1);
    }

    @Override
    public void openWaybillProveInfoSubmitActivity(Activity context, String strJson) {
        // Passes -1 like the trajectory submit above, which takes no result back.
        WaybillProveInfoSubmitActivity.startUI(context, strJson, -1);
    }

    @Override
    public void openDriverCertificationAddtionalActivtiy(Activity context, String strJson) {
        DriverCertificationAddtionalActivtiy.start(context, strJson);
    }

    @Override
    public void jumpToCarOwnerListActivity(Activity context, String strUrl) {
        CarOwnerListActivity.start(context, strUrl);
    }

    @Override
    public void jumpFindAccount(Context context) {
        AccountRetrieveActivity.start(context);
    }

    @Override
    public void jumpMessageMain(Activity context) {
        UserMessageMainActivityV3.start(context);
    }

    @Override
    public void jumpMessageMain(Fragment fragment, int requestCode) {
        // A fragment that is not attached has no context; the call then does nothing, and no
        // result ever arrives for requestCode.
        Context context = fragment.getContext();
        if (context != null) {
            fragment.startActivityForResult(new Intent(context, UserMessageMainActivityV3.class), requestCode);
        }
    }

    @Override
    public void jumpToAccountInfoActivity(Context context, String realName, String idCard) {
        AccountInfoActivity.startUI(context, realName, idCard);
    }

    @Override
    public void jumpAddDriver(Context context) {
        DriverAddActivity.start(context, null);
    }

    @Override
    public void jumpDriverManagementActivity(Activity context) {
        DriverManagementActivity.start(context);
    }

    @Override
    public void jumpAddBossFail(Activity context, int requestCode, String jumpType, String relationId, String calcle) {
        AddBossFaceFailActivity.startCalceAddBoss(context, requestCode, jumpType, relationId, calcle);
    }

    @Override
    public void showScoreDialog(Context context, View view, String jsonStr) {
        // The value is shown with a leading '+'; for example "5" becomes "+5".
        new ItegralDialog(context).show(view, "+" + jsonStr);
    }

    @Override
    public void jumpEvaluate(Context context, String orderId) {
        EvaluateActivity.start(context, orderId);
    }

    @Override
    public void jumpEvaluateManagerActivity(Activity context) {
        EvaluateManagerActivity.start(context);
    }

    @Override
    public void jumpEvaluateDetails(Context context, String id) {
        EvaluateDetailsActivity.start(context, id);
    }

    @Override
    public void jumpOnTracking(Context context, String orderId) {
        WaybillTrackingActivity.startUI(context, orderId);
    }

    @Override
    public void jumpToHome(Context context) {
        // Home is the main tab, so this goes through changeMenu like any other tab switch.
        changeMenu(context, MENU_MAIN);
    }

    @Override
    public void jumpToOrder(Context context) {
        HomeActivity.jumpToOrder(context);
    }

    @Override
    public void jumpToFine(Context context) {
        HomeActivity.jumpToFine(context);
    }

    @Override
    public void openSelectCity(Activity activity, int requestCode) {
        UserCityActivity.start(activity, requestCode);
    }

    @Override
    public void jumpRouteLine(Context context, String startid, String endid) {
        // no screen for this in the tree
    }

    @Override
    public void jumpFaceFailure(Activity activity, String isLogin, String faceReason, String fromFrag, String userUpdate) {
        LoginFaceRecognitionFailureActivity.start(activity, 1, faceReason, isLogin, fromFrag, userUpdate);
    }

    @Override
    public void jumpFaceFailureElector(Activity activity) {
        LoginFaceRecognitionFailureElectorActivity.start(activity, 2);
    }

    @Override
    public void openUserIntegralWebActivity(Context context, String url) {
        UserIntegralWebActivity.start(context, url);
    }

    @Override
    public void openCountFreeze(Context context, String id) {
        CountFreezeDealActivity.jumpPage(context, id);
    }

    private static void share(Context context, String title, String content, String webUrl, OnOtherItemClickListener otherImpl) {
        // Sharing needs an Activity; any other context is ignored without feedback.
        if (!(context instanceof Activity)) {
            return;
        }
        // Each share builds a fresh ShareInfo with only title, content and webUrl set.
        ShareInfo info = new ShareInfo();
        info.title = title;
        info.content = content;
        info.webUrl = webUrl;
        if (otherImpl == null) {
            ZShare.share((Activity) context, info);
        } else {
            ZShare.share((Activity) context, info, otherImpl);
        }
    }

    @Override
    public void jumpShareDialog(Context context, String content, String id) {
        // content serves as both the title and the text, and id goes in as the web link.
        share(context, content, content, id, null);
    }

    @Override
    public void jumpShareDialogHideMsg(Context context, String content, String magName) {
        // magName is the title and no web link is set.
        share(context, magName, content, null, null);
    }

    @Override
    public void jumpShareDialogHideMsg(Context context, String content, String id, String hint) {
        share(context, id, content, hint, null);
    }

    @Override
    public void jumpShareLoadDialog(Context context, String content, String id, OnOtherItemClickListener otherImpl) {
        // This uses the same mapping as jumpShareDialog, with otherImpl passed on to ZShare.
        share(context, content, content, id, otherImpl);
    }

    @Override
    public void openReactNativeActivity(Context context, String moduleName) {
        ReactNativeActivity.start(context, moduleName);
    }

    @Override
    public void openReactNativeActivity(Activity context, String moduleName, int requestCode) {
        ReactNativeActivity.start(context, moduleName, requestCode);
    }

    @Override
    public void openReactNativeActivity(Activity context, String moduleName, String propertiesJson, int requestCode) {
        ReactNativeActivity.start(context, moduleName, propertiesJson, requestCode);
    }

    @Override
    public void openReactNativeActivity(Fragment context, String moduleName, int requestCode) {
        ReactNativeActivity.start(context, moduleName, requestCode);
    }

    @Override
    public void openReactNativeActivity(Fragment context, String moduleName, String propertiesJson, int requestCode) {
        ReactNativeActivity.start(context, moduleName, propertiesJson, requestCode);
    }

    @Override
    public void openReactNativeActivity(Context context, String moduleName, String propertiesJson) {
        ReactNativeActivity.start(context, moduleName, propertiesJson);
    }

    private static ReactInstanceManager reactInstanceManager() {
        // Only an application that implements ReactApplication has a host; otherwise null is
        // returned and callers skip their work.
        Application application = AppCacheManager.getApplication();
        if (application instanceof ReactApplication) {
            return ((ReactApplication) application).getReactNativeHost().getReactInstanceManager();
        }
        return null;
    }

    @Override
    public void sendEventBusToRN(String eventName, Map<String, Object> map) {
        ReactInstanceManager manager = reactInstanceManager();
        ReactContext reactContext = manager == null ? null : manager.getCurrentReactContext();
        // With no host, no current context, or no active catalyst instance, the event is dropped
        // rather than queued, and callers get no error.
        if (reactContext == null || !reactContext.hasActiveCatalystInstance()) {
            return;
        }
        // makeNativeMap converts the Java map for the bridge, so its values must be types the
        // bridge accepts.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, Arguments.makeNativeMap(map));
    }

    @Override
    public void reloadReactNative(Activity context) {
        ReactInstanceManager manager = reactInstanceManager();
        if (manager != null) {
            // This rebuilds the JS context in the background; the activity argument is not used.
            manager.recreateReactContextInBackground();
        }
    }

    @Override
    public void openReactNativeTools(Activity context) {
        ReactInstanceManager manager = reactInstanceManager();
        if (manager != null) {
            // This opens the developer menu, and does nothing when there is no host.
            manager.getDevSupportManager().showDevOptionsDialog();
        }
    }

    @Override
    public void openNoTitleWebView(Context context, String url) {
        X5WebActivity.startNoTitleContentUI(context, url);
    }

    @Override
    public void openZyzyMiniProgram(Activity context, String strJson) {
        CnpcDriverOpenSDK.startMainMriverApp(context, strJson);
    }

    @Override
    public void openScanActivity(Activity context, int requestCode) {
        // The scan result comes back to this activity's onActivityResult under requestCode.
        context.startActivityForResult(new Intent(context, HWScanActivity.class), requestCode);
    }

    @Override
    public void openScanActivity(Context context, String scanResult) {
        UserScanHZActivity.start(context);
    }

    @Override
    public void debugMriverAppByScan(Activity context) {
        // no screen for this in the tree
    }

    @Override
    public void jumpUserComUsePhoneApplyActivity(Context context, String threeElementsName, String threeElementsIdCardNo, String faceReason, String riskSubmit, String userUpdate) {
        UserComUsePhoneApplyActivity.startFromUserUpdate(context, threeElementsName, threeElementsIdCardNo, faceReason, riskSubmit, userUpdate);
    }

    @Override
    public void jumpUserChangeSelfPhoneActivity(Context context, String threeElementsName, String threeElementsIdCardNo, String faceReason, String riskSubmit, String userUpdate) {
        UserChangeSelfPhoneActivity.startFromUserUpdate(context, threeElementsName, threeElementsIdCardNo, faceReason, riskSubmit, userUpdate);
    }

    @Override
    public void callPhoneLine(Activity context, String string_phone) {
        PhoneUtil.callPhone(context, string_phone);
    }

    @Override
    public void readText(Context context, String text) {
        // Empty or null text returns early, before TtsHelper.create is called.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TtsHelper.create(context).readText(context, text);
    }

    @Override
    public void readText(String text) {
        // This uses the application context, so it can be called with no screen at hand.
        readText(AppCacheManager.getApplication(), text);
    }

    @Override
    public void updateLocation() {
        LocationManager.INSTANCE.post(AppCacheManager.getApplication());
    }

    @Override
    public void selectNavigationTypePop(Activity context, SelectNavigationData data) {
        MapUtilsHelper helper = new MapUtilsHelper();
        // Y goes to latitude and X to longitude; swapping them would send the navigation to a
        // different point.
        helper.setDlat(data.getDeliverCoordinateY());
        helper.setDlon(data.getDeliverCoordinateX());
        helper.setDname(data.getDeliverProCityDisPlace());
        helper.open((FragmentActivity) context);
    }
}
