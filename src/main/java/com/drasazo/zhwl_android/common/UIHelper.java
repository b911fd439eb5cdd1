package com.drasazo.zhwl_android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AppConfig;
import com.drasazo.zhwl_android.Model.AppSettingBean;
import com.drasazo.zhwl_android.Model.CargoTypes;
import com.drasazo.zhwl_android.Model.StateBean;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.VehicleTypes;
import com.drasazo.zhwl_android.R;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 旧版界面公用方法：提示、对话框、页面跳转、本地保存（用户、设置、地区、货物/车辆类型、登录信息）与输入校验。
 * 保存的对象以 JSON 存放在 AppConfig 的 SharedPreferences 中，键为调用方给出的名字。
 */
public class UIHelper {

    /** 用户资料（升级高级会员）、充值中心、货主运单列表 */
    private static final String PAGE_USER_DETAILS = "com.drasazo.zhwl_android.Activity.usercenter.userdetail.UserDetails";
    private static final String PAGE_VOUCHER_CENTER = "com.drasazo.zhwl_android.Activity.MyZhiYunBao.VoucherCenterActivity";
    private static final String PAGE_HZ_YUNDAN_LIST = "com.drasazo.zhwl_android.NewHzYundan.HzYundanList";

    private static final String KEY_AREAS = "areas";
    private static final String KEY_CARGO_TYPES = "cargoTypes";
    private static final String KEY_VEHICLE_TYPES = "vehicleTypes";

    private static SharedPreferences sp(Context context) {
        return AppConfig.getAppConfig(context.getApplicationContext()).getSharedPreferences();
    }

    private static void putJson(Context context, String key, Object value) {
        sp(context).edit().putString(key, new Gson().toJson(value)).commit();
    }

    private static <T> T getJson(Context context, String key, Type type) {
        String json = sp(context).getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void ToastMessage(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void ToastMessage(Context context, int msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void ToastMessageShort(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 提示框：只有“确定” */
    public static void alertMsg(Activity activity, String msg, DialogInterface.OnClickListener okListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", okListener)
                .setCancelable(false)
                .show();
    }

    /** 提示框：“确定”“取消” */
    public static void alertMsg(Activity activity, String msg, DialogInterface.OnClickListener okListener,
                                DialogInterface.OnClickListener cancelListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", cancelListener)
                .setCancelable(false)
                .show();
    }

    /** 带标题的提示框 */
    public static void alertMsg(Activity activity, String title, String msg, DialogInterface.OnClickListener okListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", okListener)
                .setCancelable(false)
                .show();
    }

    /** 自定义两个按钮文字的提示框 */
    public static void alertMsg(Activity activity, String msg, String okText, DialogInterface.OnClickListener okListener,
                                String cancelText, DialogInterface.OnClickListener cancelListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .setCancelable(false)
                .show();
    }

    /** 三个按钮的提示框 */
    public static void alertMsgBy3Button(Activity activity, String msg,
                                         String negativeText, DialogInterface.OnClickListener negativeListener,
                                         String neutralText, DialogInterface.OnClickListener neutralListener,
                                         String positiveText, DialogInterface.OnClickListener positiveListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton(negativeText, negativeListener)
                .setNeutralButton(neutralText, neutralListener)
                .setPositiveButton(positiveText, positiveListener)
                .setCancelable(false)
                .show();
    }

    /** 非高级会员：提示升级，去用户资料完善身份 */
    public static void showAlertDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("您还不是高级会员，升级为高级会员后才能使用该功能，是否现在升级？")
                .setPositiveButton("去升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goNextActivity(activity, PAGE_USER_DETAILS);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /** 首页登录后非高级会员的升级提示 */
    public static void showAlertDialogmain(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("升级高级会员")
                .setMessage("完善资料升级为高级会员，即可发布货源、摘牌承运、管理运单。")
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goNextActivity(activity, PAGE_USER_DETAILS);
                    }
                })
                .setNegativeButton("暂不升级", null)
                .show();
    }

    /** 余额不足：提示并去充值，充值金额为差额 */
    public static void showChongzhiDialog(final Activity activity, String msg, final String money) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        double chongzhi = 0;
                        try {
                            chongzhi = Double.parseDouble(money);
                        } catch (Exception e) {
                            chongzhi = 0;
                        }
                        Intent intent = new Intent().setClassName(activity, PAGE_VOUCHER_CENTER);
                        intent.putExtra("chongzhitype", "chongzhi_money_geren");
                        intent.putExtra("money", chongzhi);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** 货主运单列表 */
    public static void showYundanList(Activity activity) {
        goNextActivity(activity, PAGE_HZ_YUNDAN_LIST);
    }

    public static void goNextActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    private static void goNextActivity(Context context, String className) {
        context.startActivity(new Intent().setClassName(context, className));
    }

    /** 下拉刷新与上拉加载都打开 */
    public static void setPullToRefreshHF(PullToRefreshListView listView) {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    public static boolean isConnect(Context context) {
        return Httpapi.isNetConnect(context);
    }

    /** GET 请求，返回响应内容，失败为 null */
    public static String HttpGet(String url, Map<String, String> params) {
        return Httpapi.GetObject(url, params);
    }

    public static void saveUser(String key, Context context, User user) {
        putJson(context, key, user);
    }

    /** 读取保存的用户，没有保存过时为空用户 */
    public static User getUser(String key, Context context) {
        User user = getJson(context, key, User.class);
        return user == null ? new User() : user;
    }

    /** 记住登录账号；pwd 为登录时发送的密码MD5摘要，不存明文密码 */
    public static void savelogin(Context context, String userName, String pwd) {
        sp(context).edit()
                .putString(AppConfig.CONF_USER_NAME, userName)
                .putString(AppConfig.CONF_USER_PWD, pwd)
                .commit();
    }

    public static String getloginUser(Context context) {
        return sp(context).getString(AppConfig.CONF_USER_NAME, "");
    }

    public static String getloginPw(Context context) {
        return sp(context).getString(AppConfig.CONF_USER_PWD, "");
    }

    /** 清除记住的登录账号密码 */
    public static void cleanLoginData(Context context) {
        AppConfig.getAppConfig(context.getApplicationContext()).removeLoginInfo();
    }

    /** 消息提醒设置，没有保存过时全部打开 */
    public static AppSettingBean getAppSetting(Context context) {
        AppSettingBean bean = getJson(context, AppSettingBean.SPKEY, AppSettingBean.class);
        return bean == null ? new AppSettingBean(true, true, true, true, true) : bean;
    }

    public static void saveAppSetting(Context context, AppSettingBean bean) {
        putJson(context, AppSettingBean.SPKEY, bean);
    }

    /** 按消息提醒设置（铃声、震动）设置推送通知样式 */
    public static void processSettingParm(Context context) {
        AppSettingBean bean = getAppSetting(context);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.drawable.app_icon;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        int defaults = Notification.DEFAULT_LIGHTS;
        if (Boolean.TRUE.equals(bean.getSwitchAlert())) {
            if (Boolean.TRUE.equals(bean.getSwitchBell())) {
                defaults |= Notification.DEFAULT_SOUND;
            }
            if (Boolean.TRUE.equals(bean.getSwitchShock())) {
                defaults |= Notification.DEFAULT_VIBRATE;
            }
        }
        builder.notificationDefaults = defaults;
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    public static void saveArea(Context context, List<StateBean> list) {
        putJson(context, KEY_AREAS, list);
    }

    /** 保存的省市区，没有时为 null */
    public static List<StateBean> getAreas(Context context) {
        return getJson(context, KEY_AREAS, new TypeToken<List<StateBean>>() {
        }.getType());
    }

    public static void saveCargoTypes(Context context, List<CargoTypes> list) {
        putJson(context, KEY_CARGO_TYPES, list);
    }

    public static List<CargoTypes> getCargoTypes(Context context) {
        return getJson(context, KEY_CARGO_TYPES, new TypeToken<List<CargoTypes>>() {
        }.getType());
    }

    public static void saveVehicleTypes(Context context, List<VehicleTypes> list) {
        putJson(context, KEY_VEHICLE_TYPES, list);
    }

    public static List<VehicleTypes> getVehicleTypes(Context context) {
        return getJson(context, KEY_VEHICLE_TYPES, new TypeToken<List<VehicleTypes>>() {
        }.getType());
    }

    /** 本机 WiFi MAC 地址，取不到为空串 */
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /** 六位数字验证码 */
    public static String getRandomNum() {
        return String.valueOf(100000 + new Random().nextInt(900000));
    }

    public static String mmd5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes("UTF-8"));
            String hex = new BigInteger(1, digest).toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (Exception e) {
            return "";
        }
    }

    /** 手机号是否可用（未被注册），结果在主线程回调；请求失败时回调网络错误 */
    public static void validateZczyMobile(Context context, final String mobile, final IZczyMobileValidateListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobile", mobile);
                final String json = Httpapi.GetObject(Https.isOneMobile, map);
                boolean canUse = false;
                if (json != null) {
                    try {
                        canUse = "200".equals(new JSONObject(json).optString("code"));
                    } catch (Exception e) {
                        canUse = false;
                    }
                }
                final boolean result = canUse;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (json == null) {
                            listener.onZczyMobileNetworkError();
                        } else {
                            listener.onZczyMobileValidated(result);
                        }
                    }
                });
            }
        }.start();
    }

    public interface IZczyMobileValidateListener {
        void onZczyMobileValidated(Boolean mobileCanUse);

        void onZczyMobileNetworkError();
    }

    private static int compare(String date1, String date2, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern);
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /** 比较 "yyyy-MM-dd HH:mm"：前者晚为 1，早为 -1，相同或无法解析为 0 */
    public static int compare_date(String date1, String date2) {
        return compare(date1, date2, "yyyy-MM-dd HH:mm");
    }

    /** 同 compare_date，时间各段可不补零（如 "2024-3-5 9:7"） */
    public static int compare_date2(String date1, String date2) {
        return compare(date1, date2, "yyyy-M-d H:m");
    }

    /** 比较开始与结束时间 "yyyy-MM-dd HH:mm" */
    public static int compare_date3(String date1, String date2) {
        return compare(date1, date2, "yyyy-MM-dd HH:mm");
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    private static boolean matches(String regex, String value) {
        return value != null && Pattern.matches(regex, value);
    }

    public static boolean isMobile(String mobile) {
        return matches("^1[3-9]\\d{9}$", mobile);
    }

    public static boolean isMobileNO(String mobile) {
        return matches("^1[3-9]\\d{9}$", mobile);
    }

    /** 固定电话，区号可带可不带 */
    public static boolean isTelePhone(String phone) {
        return matches("^(0\\d{2,3}-?)?\\d{7,8}$", phone);
    }

    public static boolean isCarNum(String carNum) {
        return matches("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$", carNum);
    }

    public static boolean checkPostcode(String postcode) {
        return matches("^\\d{6}$", postcode);
    }

    /** 额定载重：两位整数，若有小数，小数点后最多3位 */
    public static boolean isValidateZCZYCheliangzaizhong(String value) {
        return matches("^\\d{1,2}(\\.\\d{1,3})?$", value) && !matches("^0+(\\.0+)?$", value);
    }

    /** 上传后的文件 id */
    public static boolean isValidateZCZYFileId(String fileId) {
        return !TextUtils.isEmpty(fileId) && !"null".equals(fileId);
    }

    /** 发动机号：字母、数字 */
    public static boolean isValidateZCZYEngineNumber(String engineNumber) {
        return matches("^[A-Za-z0-9]{1,20}$", engineNumber);
    }

    /** 货值：正数，小数点后最多2位 */
    public static boolean isValidateZCZYStuffValue(String value) {
        return matches("^\\d{1,10}(\\.\\d{1,2})?$", value) && !matches("^0+(\\.0+)?$", value);
    }
}
