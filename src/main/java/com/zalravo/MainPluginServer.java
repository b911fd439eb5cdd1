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

import com.alibaba.fastjson.JSONObject;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.bean.SelectNavigationData;
import com.zalravo.comm.sse.model.RespLine;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.main.req.ReqQueryOnLineUrl;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.utils.TtsHelper;

import java.util.Map;

/**
 * 主模块的服务实现（AMainServer 通过类名 com.zalravo.MainPluginServer 找到它）。
 * 各模块的界面不互相依赖，按类名打开。
 */
public class MainPluginServer extends AMainServer {

    private static final String HOME = "com.zalravo.home.HomeActivity";
    private static final String REACT = "com.zalravo.pluginreact.ReactNativeActivity";

    /**
     * The screen named by className, with extras given as key/value pairs.
     */
    private static Intent intent(Context context, String className, Object... extras) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else {
                intent.putExtra(key, (String) value);
            }
        }
        return intent;
    }

    private static void open(Context context, String className, Object... extras) {
        if (context == null) {
            return;
        }
        Intent intent = intent(context, className, extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A static method of a class of another module, found by name as the servers are.
     */
    private static void callStatic(String className, String method, Class<?>[] types, Object... args) {
        try {
            Class.forName(className).getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private static String optString(String json, String key) {
        try {
            JSONObject object = JSONObject.parseObject(json);
            return object == null ? json : object.getString(key);
        } catch (Exception e) {
            return json;
        }
    }

    private static Intent homeIntent(Context context, int menuFlag) {
        Intent intent = intent(context, HOME, "MENU_FLAG", menuFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void openLogin(Context context) {
        open(context, "com.zalravo.user.login.UserLoginAccountActivity");
    }

    @Override
    public void openHelpIndex(Context context) {
        open(context, "com.zalravo.home.main.dialog.X5VideoWebNoToolBarActivity",
                "url", HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/helpIndex"));
    }

    @Override
    public void openWaybillExceptionActivity(Context context) {
        open(context, "com.zalravo.user.exception.WaybillExceptionActivity");
    }

    @Override
    public void openWaybillExceptionActivity(Context context, int callBackType) {
        open(context, "com.zalravo.user.exception.WaybillExceptionActivity", "tabIndex", callBackType);
    }

    @Override
    public void openPendingMatters(Context context) {
        open(context, "com.zalravo.home.penging.PendingMattersActivity", "index", 0);
    }

    @Override
    public void openUserIntegralActivity(Context context) {
        open(context, "com.zalravo.user.integral.UserIntegralListActivity");
    }

    @Override
    public void userAuthent(Context context) {
        open(context, "com.zalravo.certificate.UserAuthentActivity");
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
        ELogin login = CommServer.getUserServer().getLogin();
        String mobile = login == null ? "" : login.getMobile();
        new ReqQueryOnLineUrl("1", mobile).sendRequest(new IResult<BaseRsp<RespLine>>() {
            @Override
            public void onSuccess(BaseRsp<RespLine> rsp) throws Exception {
                String url = rsp.success() && rsp.getData() != null ? rsp.getData().getUrl() : null;
                if (TextUtils.isEmpty(url)) {
                    url = AppCacheManager.getCache("App_OnLineUr", String.class, "");
                }
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (!TextUtils.isEmpty(params)) {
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
        openLineServer(context, null);
    }

    @Override
    public void openLineServerHaveParams(Context context, String orderId) {
        openLineServer(context, orderId);
    }

    @Override
    public void showLineServerPhone(FragmentActivity context) {
        callStatic("com.zalravo.home.main.dialog.ServerPhoneDialog", "showDialogUI",
                new Class<?>[]{FragmentActivity.class}, context);
    }

    @Override
    public void openRegister(Context context) {
        open(context, "com.zalravo.user.login.UserLoginAccountActivity", "selectType", 2);
    }

    @Override
    public void openUserEditPhoneOneActivity(Context context) {
        open(context, "com.zalravo.user.info.UserEditPhoneOneActivity");
    }

    @Override
    public void jumpWebActivityHomeBanne(Activity activity, String jumpType, String contentId, String title, String strUrl) {
        if (!TextUtils.isEmpty(strUrl)) {
            X5WebActivity.startContentUI(activity, title, strUrl);
        }
    }

    @Override
    public void changeMenuToEvent(Context context, int position, int startMode, final Object notifyFragmentType) {
        changeMenu(context, position);
        if (notifyFragmentType != null) {
            // startMode: how long to wait before the tab can receive the event.
            new Handler(Looper.getMainLooper()).postDelayed(() -> RxBusEventManager.postEvent(notifyFragmentType), startMode);
        }
    }

    @Override
    public void changeMenu(Context context, int position) {
        if (context != null) {
            context.startActivity(homeIntent(context, position));
        }
    }

    @Override
    public void openActionH5Activity(Context context, String totalIntegral) {
        // no screen for this in the tree yet
    }

    @Override
    public void openDriverCertificationJudgment(Activity context) {
        // no screen for this in the tree yet
    }

    @Override
    public void openTrajectoryProveInfoSubmitActivity(Activity context, String strJson) {
        open(context, "com.zalravo.user.exception.TrajectoryProveInfoSubmitActivity", "monitorId", optString(strJson, "monitorId"));
    }

    @Override
    public void openWaybillProveInfoSubmitActivity(Activity context, String strJson) {
        open(context, "com.zalravo.user.exception.WaybillProveInfoSubmitActivity", "monitorId", optString(strJson, "monitorId"));
    }

    @Override
    public void openDriverCertificationAddtionalActivtiy(Activity context, String strJson) {
        open(context, "com.zalravo.certificate.driver.DriverCertificationAddtionalActivtiy", "fromSupplement", strJson);
    }

    @Override
    public void jumpToCarOwnerListActivity(Activity context, String strUrl) {
        open(context, "com.zalravo.user.carownerlist.CarOwnerListActivity", "direction", strUrl);
    }

    @Override
    public void jumpFindAccount(Context context) {
        // no screen for this in the tree yet
    }

    @Override
    public void jumpMessageMain(Activity context) {
        open(context, "com.zalravo.user.message.UserMessageMainActivityV3");
    }

    @Override
    public void jumpMessageMain(Fragment fragment, int requestCode) {
        Context context = fragment.getContext();
        if (context != null) {
            fragment.startActivityForResult(intent(context, "com.zalravo.user.message.UserMessageMainActivityV3"), requestCode);
        }
    }

    @Override
    public void jumpToAccountInfoActivity(Context context, String type, String dialogTitle) {
        open(context, "com.zalravo.user.account.AccountInfoActivity", "type", type, "dialogTitle", dialogTitle);
    }

    @Override
    public void jumpAddDriver(Context context) {
        // no screen for this in the tree yet
    }

    @Override
    public void jumpDriverManagementActivity(Activity context) {
        open(context, "com.zalravo.user.drivermanager.carowner.DriverManagementActivity");
    }

    @Override
    public void jumpAddBossFail(Activity context, int jumpType, String ID, String remark, String recordId) {
        // no screen for this in the tree yet
    }

    @Override
    public void showScoreDialog(Context context, View view, String jsonStr) {
        // no screen for this in the tree yet
    }

    @Override
    public void jumpEvaluate(Context context, String json) {
        open(context, "com.zalravo.user.evaluate.EvaluateActivity", "orderId", optString(json, "orderId"));
    }

    @Override
    public void jumpEvaluateManagerActivity(Activity context) {
        open(context, "com.zalravo.user.evaluate.EvaluateManagerActivity");
    }

    @Override
    public void jumpEvaluateDetails(Context context, String id) {
        open(context, "com.zalravo.user.evaluate.EvaluateDetailsActivity", "orderId", id);
    }

    @Override
    public void jumpOnTracking(Context context, String json) {
        // no screen for this in the tree yet
    }

    @Override
    public void jumpToHome(Context context) {
        changeMenu(context, MENU_MAIN);
    }

    @Override
    public void jumpToOrder(Context context) {
        if (context != null) {
            Intent intent = homeIntent(context, MENU_ORDER);
            intent.putExtra("extra_jump_flag", "extra_jump_flag");
            context.startActivity(intent);
        }
    }

    @Override
    public void jumpToFine(Context context) {
        changeMenu(context, MENU_FINE);
    }

    @Override
    public void openSelectCity(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity, "com.zalravo.user.city.SelectCityActivity"), requestCode);
    }

    @Override
    public void jumpRouteLine(Context context, String startid, String endid) {
        // no screen for this in the tree yet
    }

    @Override
    public void jumpFaceFailure(Activity activity, String name, String erro, String resuit, String postCode) {
        // no screen for this in the tree yet
    }

    @Override
    public void jumpFaceFailureElector(Activity activity) {
        // no screen for this in the tree yet
    }

    @Override
    public void openUserIntegralWebActivity(Context context, String url) {
        open(context, "com.zalravo.user.integral.UserIntegralWebActivity", "url", url);
    }

    @Override
    public void openCountFreeze(Context context, String id) {
        open(context, "com.zalravo.home.penging.CountFreezeDealActivity", "labelType", id);
    }

    private static void share(Context context, String title, String content, String webUrl, OnOtherItemClickListener otherImpl) {
        if (!(context instanceof Activity)) {
            return;
        }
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
        share(context, content, content, id, null);
    }

    @Override
    public void jumpShareDialogHideMsg(Context context, String content, String magName) {
        share(context, magName, content, null, null);
    }

    @Override
    public void jumpShareDialogHideMsg(Context context, String content, String id, String hint) {
        share(context, id, content, hint, null);
    }

    @Override
    public void jumpShareLoadDialog(Context context, String content, String id, OnOtherItemClickListener otherImpl) {
        share(context, content, content, id, otherImpl);
    }

    @Override
    public void openReactNativeActivity(Context context, String moduleName) {
        open(context, REACT, "page", moduleName);
    }

    @Override
    public void openReactNativeActivity(Activity context, String moduleName, int requestCode) {
        context.startActivityForResult(intent(context, REACT, "page", moduleName), requestCode);
    }

    @Override
    public void openReactNativeActivity(Activity context, String moduleName, String propertiesJson, int requestCode) {
        context.startActivityForResult(intent(context, REACT, "page", moduleName, "data", propertiesJson), requestCode);
    }

    @Override
    public void openReactNativeActivity(Fragment context, String moduleName, int requestCode) {
        if (context.getContext() != null) {
            context.startActivityForResult(intent(context.getContext(), REACT, "page", moduleName), requestCode);
        }
    }

    @Override
    public void openReactNativeActivity(Fragment context, String moduleName, String propertiesJson, int requestCode) {
        if (context.getContext() != null) {
            context.startActivityForResult(intent(context.getContext(), REACT, "page", moduleName, "data", propertiesJson), requestCode);
        }
    }

    @Override
    public void openReactNativeActivity(Context context, String moduleName, String propertiesJson) {
        open(context, REACT, "page", moduleName, "data", propertiesJson);
    }

    private static ReactInstanceManager reactInstanceManager() {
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
        if (reactContext == null || !reactContext.hasActiveCatalystInstance()) {
            return;
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, Arguments.makeNativeMap(map));
    }

    @Override
    public void reloadReactNative(Activity context) {
        ReactInstanceManager manager = reactInstanceManager();
        if (manager != null) {
            manager.recreateReactContextInBackground();
        }
    }

    @Override
    public void openReactNativeTools(Activity context) {
        ReactInstanceManager manager = reactInstanceManager();
        if (manager != null) {
            manager.getDevSupportManager().showDevOptionsDialog();
        }
    }

    @Override
    public void openNoTitleWebView(Context context, String url) {
        X5WebActivity.startNoTitleContentUI(context, url);
    }

    @Override
    public void openZyzyMiniProgram(Activity context, String strJson) {
        // no screen for this in the tree yet
    }

    @Override
    public void openScanActivity(Activity context, int requestCode) {
        context.startActivityForResult(intent(context, "com.zalravo.user.HWScanActivity"), requestCode);
    }

    @Override
    public void openScanActivity(Context context, String scanResult) {
        open(context, "com.zalravo.user.UserScanHZActivity");
    }

    @Override
    public void debugMriverAppByScan(Activity context) {
        // no screen for this in the tree yet
    }

    @Override
    public void jumpUserComUsePhoneApplyActivity(Context context, String companyId, String driverId, String vehicleId, String time, String companyName) {
        open(context, "com.zalravo.user.info.UserComUsePhoneApplyActivity",
                "companyId", companyId, "driverId", driverId, "vehicleId", vehicleId, "time", time, "companyName", companyName);
    }

    @Override
    public void jumpUserChangeSelfPhoneActivity(Context context, String companyId, String driverId, String vehicleId, String time, String companyName) {
        open(context, "com.zalravo.user.info.UserChangeSelfPhoneActivity",
                "companyId", companyId, "driverId", driverId, "vehicleId", vehicleId, "time", time, "companyName", companyName);
    }

    @Override
    public void callPhoneLine(Activity context, String string_phone) {
        PhoneUtil.callPhone(context, string_phone);
    }

    @Override
    public void readText(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TtsHelper.create(context).readText(context, text);
    }

    @Override
    public void readText(String text) {
        readText(AppCacheManager.getApplication(), text);
    }

    @Override
    public void updateLocation() {
        try {
            Object manager = Class.forName("com.zalravo.location.LocationManager").getField("INSTANCE").get(null);
            manager.getClass().getMethod("post", Context.class).invoke(manager, AppCacheManager.getApplication());
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectNavigationTypePop(Activity context, SelectNavigationData data) {
        // no screen for this in the tree yet
    }
}
