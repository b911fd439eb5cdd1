/*
 * Static helpers that send the app's HTTP requests with the saved user's identity attached and
 * pass the responses to a caller's RequestListener, plus two methods that post prepared
 * user-center data to a Handler from a background thread. Post, Get and GetVolley each read the
 * saved User through UIHelper and fill in missing identity parameters. They then encode those
 * parameters into a query string and send the call through RequestManager or through a
 * BaseAsyncTask around sendHttpRequest. Their wrapping listeners parse the JSON body, and when its
 * code is in errorLoginCodeArr they call reloadLogin instead of the caller's onSuccess.
 * reloadLogin wipes the saved login, asks AppManager to finish all activities and restarts the app
 * at its launch intent.
 */
package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.android.http.RequestManager;
import com.android.http.RequestManager.RequestListener;
import com.google.gson.Gson;
import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.HttpInstrumentation;
import com.drasazo.zhwl_android.Activity.MessageManage.JPushMessageManager;
import com.drasazo.zhwl_android.Activity.usercenter.car.CarListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.change.ChangeListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.collect.CollectListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.friend.FriendListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.insure.InsureListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.UserDetails;
import com.drasazo.zhwl_android.Activity.usercenter.weiyue.CWeiyueListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.weiyue.WeiyueListActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.Model.CreditBean;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.UserCenterMenuBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 接口基类
 *
 */
@Instrumented
public class ApiClient {

    public final static String UTF_8 = "UTF-8";
    public final static String DESC = "descend";
    public final static String ASC = "ascend";

    private static final int RETRY_TIME = 3;
    private static final int TIMEOUT_SOCKET = 20000;
    private static final int TIMEOUT_CONNECTION = 20000;

    /**
     * Response codes that force a new login. When a parsed body's code is in this list, Post, Get
     * and GetVolley call reloadLogin and show the body's msg as a toast, and the response is not
     * passed on.
     */
    static ArrayList<Integer> errorLoginCodeArr = new ArrayList<Integer>(Arrays.asList(417, 517, 720));
    /**
     * Matches one or more consecutive characters in the CJK Unified Ideographs range U+4E00 to
     * U+9FA5; encode percent-encodes only these runs.
     */
    private static String zhPattern = "[\\u4e00-\\u9fa5]+";

    /**
     * Result of getUserAgent, kept in a static field so it is built once and then shared by every
     * caller.
     */
    private static String appUserAgent;

    // 生成userAgent
    private static String getUserAgent(AppContext appCOntext) {
        // Builds the string only on first use and returns the cached value afterwards. The result
        // is a fixed prefix followed by /versionName_versionCode/Android/release/model/appId.
        if (appUserAgent == null || appUserAgent == "") {
            String userAgent = "/" + appCOntext.getPackageInfo().versionName
                    + "_" + appCOntext.getPackageInfo().versionCode;// App版本
            userAgent += "/Android" + "/" + Build.VERSION.RELEASE;// 系统版本
            userAgent += "/" + Build.MODEL; // 机型
            userAgent += "/" + appCOntext.getAppId();// 客户端唯一标识
            appUserAgent = "OSChina.NET" + userAgent;
        }
        return appUserAgent;
    }


    public static void getUserCenterMenu(final AppContext appContext, int id,
                                         final Handler usercenterMenuHandler) {
        new Thread() {
            @Override
            public void run() {
                // The saved user's senior flags decide which breach-list entries appear.
                User user = UIHelper.getUser("user", appContext);
                Message msg = new Message();
                List<UserCenterMenuBean> menuList = new ArrayList<UserCenterMenuBean>();
                UserCenterMenuBean ucmb = new UserCenterMenuBean();
                ucmb.setMenuName("个人信息");
                ucmb.setMenuTargetActivity(UserDetails.class.getName());
                menuList.add(ucmb);
                // Each entry pairs a label with the fully qualified class name of the activity to
                // open. A user with both senior flags gets nine entries and a user with neither
                // gets seven, in the order they are added here.
                if (user.isSeniorShipper()) {
                    UserCenterMenuBean ucmb1 = new UserCenterMenuBean();
                    ucmb1.setMenuName("违约单(货主)");
                    ucmb1.setMenuTargetActivity(WeiyueListActivity.class.getName());
                    menuList.add(ucmb1);
                }
                if (user.isSeniorCarrier()) {
                    UserCenterMenuBean ucmb1 = new UserCenterMenuBean();
                    ucmb1.setMenuName("违约单(承运人)");
                    ucmb1.setMenuTargetActivity(CWeiyueListActivity.class.getName());
                    menuList.add(ucmb1);
                }
                UserCenterMenuBean ucmb1 = new UserCenterMenuBean();
                ucmb1.setMenuName("变更历史");
                ucmb1.setMenuTargetActivity(null);
                ucmb1.setMenuTargetActivity(ChangeListActivity.class.getName());
                menuList.add(ucmb1);
                UserCenterMenuBean ucmb2 = new UserCenterMenuBean();
                ucmb2.setMenuName("已购保险");
                ucmb2.setMenuTargetActivity(InsureListActivity.class.getName());
                menuList.add(ucmb2);
                UserCenterMenuBean ucmb3 = new UserCenterMenuBean();
                ucmb3.setMenuName("车辆管理");
                ucmb3.setMenuTargetActivity(CarListActivity.class.getName());
                menuList.add(ucmb3);
                UserCenterMenuBean ucmb4 = new UserCenterMenuBean();
                ucmb4.setMenuName("我的收藏");
                ucmb4.setMenuTargetActivity(null);
                ucmb4.setMenuTargetActivity(CollectListActivity.class.getName());
                menuList.add(ucmb4);
                UserCenterMenuBean ucmb5 = new UserCenterMenuBean();
                ucmb5.setMenuName("好友管理");
                ucmb5.setMenuTargetActivity(null);
                ucmb5.setMenuTargetActivity(FriendListActivity.class.getName());
                menuList.add(ucmb5);
                UserCenterMenuBean ucmb6 = new UserCenterMenuBean();
                ucmb6.setMenuName("变更历史承运人");
                ucmb6.setMenuTargetActivity(null);
                ucmb6.setMenuTargetActivity(CarrierChangeListActivity.class.getName());
                menuList.add(ucmb6);
                // Gson turns the list into a JSON array of the beans' fields, and the receiver
                // gets that string in msg.obj.
                String jsonstr = new Gson().toJson(menuList);
                System.out.println(jsonstr);
                msg.what = 1;
                msg.obj = jsonstr;
                // sendMessage queues the message for the handler's own thread, so the receiving
                // code runs there and not on this worker thread.
                usercenterMenuHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * From a new thread, posts to the handler a JSON list of four CreditBean entries built in a
     * loop, with what = 1.
     */
    public static void getUserCenterCreditList(final AppContext appContext,
                                               int id, final Handler usercenterMenuHandler) {
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                List<CreditBean> creditList = new ArrayList<CreditBean>();
                for (int i = 0; i < 4; i++) {
                    // Each entry's fields come from the index. For i = 2 the bean gets 货主2, 7.12
                    // and the fixed label 黄金会员.
                    CreditBean cb = new CreditBean("货主" + i, "7.1" + i, "黄金会员");
                    creditList.add(cb);
                }
                String jsonstr = new Gson().toJson(creditList);
                System.out.println(jsonstr);
                msg.what = 1;
                msg.obj = jsonstr;
                usercenterMenuHandler.sendMessage(msg);
            }
        }.start();
    }


    /**
     * Sends a POST through RequestManager with the identity parameters added, and also encodes the
     * same parameters into the URL's query string. The caller's listener receives onRequest and
     * onError unchanged, but gets onSuccess only when the body is non-empty and its code is not a
     * forced-login code.
     */
    public static void Post(final String url, final Context context,
                            Map<String, String> params,
                            final RequestListener loginRequestListener) {
        User user = UIHelper.getUser("user", context);
        // Each identity key is filled from the saved user only when params has no non-null value
        // for it, so a caller can put its own mac, signId, userId or mobile first. params is
        // changed in place, so it must be a mutable map.
        if (params.get("mac") == null) {
            params.put("mac", user.getMacAddress());
        }
        if (params.get("signId") == null) {
            params.put("signId", user.getSignId());
        }
        if (params.get("userId") == null) {
            params.put("userId", user.getUserId());
        }
        if (params.get("mobile") == null) {
            params.put("mobile", user.getMobile());
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (params != null) {
            Iterator<Entry<String, String>> iterator = params.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                list.add(new BasicNameValuePair(entry.getKey().toString(),
                        entry.getValue().toString()));
            }
        }
        // format joins the pairs as key=value separated by &, using UTF-8 form encoding; for
        // example userId=7 and mobile=1 3 become userId=7&mobile=1+3. The map's iteration order
        // decides the order of the pairs.
        String paramsString = URLEncodedUtils.format(list, UTF_8);
        String totalurl = url + "?" + paramsString;
        LOG.I("aaa", url);

        // Wrapper that checks every successful body for a forced-login code before passing it on.
        RequestListener tmpLoginRequestListener = new RequestListener() {
            @Override
            public void onSuccess(String response, String info, int statusCode) {
                // An empty body stops here, and the caller receives neither onSuccess nor onError.
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        // On a listed code the caller's listener is not notified, and the app is
                        // sent back to its start screen instead.
                        if (errorLoginCodeArr.contains(code)) {
                            reloadLogin(context);
                            UIHelper.ToastMessage(context, msg);
                        } else {
                            if (loginRequestListener != null) {
                                loginRequestListener.onSuccess(response, info, statusCode);
                            }
                        }
                    } catch (Exception e) {
                        // JSONObject throws when the body is not JSON or lacks code or msg, and
                        // the raw body is then forwarded as a normal success.
                        if (loginRequestListener != null) {
                            loginRequestListener.onSuccess(response, info, statusCode);
                        }
                    }
                }
            }

            @Override
            public void onRequest() {
                if (loginRequestListener != null) {
                    loginRequestListener.onRequest();
                }
            }

            @Override
            public void onError(String response, String info, int statusCode) {
                if (loginRequestListener != null) {
                    loginRequestListener.onError(response, info, statusCode);
                }
            }
        };
        // The same params map goes as the POST body while totalurl carries the parameters again in
        // its query.
        RequestManager.getInstance().post(totalurl, params, tmpLoginRequestListener, 2);
    }


    /**
     * Blocking GET that returns the body decoded as UTF-8 when the status is 200 and null for any
     * other status. Redirects are not followed, so a 3xx answer also yields null. It must run off
     * the main thread, and Get calls it from a BaseAsyncTask.
     */
    @Deprecated
    public static String sendHttpRequest(String http_url) throws Exception {
        URL url = null;
        InputStream is = null;
        String responseBuffer = null;
        HttpURLConnection urlConn = null;
        try {
            url = new URL(http_url);
            // The connection is opened through HttpInstrumentation instead of directly from url.
            urlConn = (HttpURLConnection) HttpInstrumentation.openConnection(url);
            urlConn.setRequestMethod("GET");
            urlConn.setInstanceFollowRedirects(false);
            // Sets a read timeout of 60 000 ms and a connect timeout of 30 000 ms; when either
            // expires, the resulting exception is logged and rethrown below.
            urlConn.setReadTimeout(1000 * 60);
            urlConn.setConnectTimeout(1000 * 30);
            urlConn.addRequestProperty("Charset", "UTF-8");
            urlConn.setRequestProperty("Connection", "close");
            urlConn.getResponseCode();
            if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = urlConn.getInputStream();
                responseBuffer = getResponseBuffer(is);
                urlConn.getContentType().toLowerCase();
            }
        } catch (Exception e) {
            // Every exception is logged and rethrown to the caller after the finally block has
            // closed the stream and the connection.
            Log.e("httpUtil_Error", e.toString());
            throw e;
        } finally {
            // Closes the stream before disconnecting. A failure here is also logged and thrown,
            // and it replaces any exception already propagating from the try block.
            try {
                if (is != null)
                    is.close();
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            } catch (Exception e) {
                Log.e("httpUtil_Error", e.toString());
                throw e;
            }
        }

        return responseBuffer;
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks and decodes it once at the end. This
     * way a multi-byte UTF-8 character split across two chunks still decodes correctly. A null
     * stream gives null.
     */
    private static String getResponseBuffer(InputStream inputStream)
            throws IOException {
        String responseStr = null;
        if (inputStream != null) {
            ByteArrayOutputStream encodedDataStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = inputStream.read(buf);
            // read returns -1 at the end of the stream, which ends the loop; a 2500-byte body is
            // read as 1024, 1024 and 452 bytes.
            while (len > 0) {
                encodedDataStream.write(buf, 0, len);
                len = inputStream.read(buf);
            }
            byte[] responseBuffer = encodedDataStream.toByteArray();
            responseStr = new String(responseBuffer, UTF_8);

            try {
                encodedDataStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return responseStr;
    }

    /**
     * Sends a GET with sendHttpRequest on a BaseAsyncTask and hands the result to the caller's
     * listener. The listener must not be null, since every path calls it directly.
     */
    public static void Get(final Context context, final String url,
                           Map<String, String> params,
                           final RequestListener loginRequestListener) {

        User user = UIHelper.getUser("user", context);
        if (params.get("mac") == null) {
            params.put("mac", user.getMacAddress());
        }
        // Unlike the other identity keys, signId is always replaced with the saved user's value,
        // so a signId supplied by the caller is discarded.
        params.put("signId", user.getSignId());
        if (params.get("userId") == null) {
            params.put("userId", user.getUserId());
        }
        if (params.get("mobile") == null) {
            params.put("mobile", user.getMobile());
        }
        // Get and GetVolley also add userName, which Post does not.
        if (params.get("userName") == null) {
            params.put("userName", user.getUserName());
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (params != null) {
            Iterator<Entry<String, String>> iterator = params.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                // A null value becomes an empty string, so format writes key= for it instead of
                // calling toString on null.
                String value = entry.getValue() == null ? "" : entry.getValue()
                        .toString();
                list.add(new BasicNameValuePair(entry.getKey().toString(),
                        value));
            }
        }
        String paramsString = URLEncodedUtils.format(list, UTF_8);
        String totalurl = url + "?" + paramsString;
        LOG.E("aaa", url);
        // Copied into a final local so the anonymous task can capture it.
        final String rootUrl = totalurl;
        BaseAsyncTask<String> asy = new BaseAsyncTask<String>(AppContext.getInstance()) {
            @Override
            public String call() throws Exception {
                return sendHttpRequest(rootUrl);
            }

            @Override
            protected void onSuccess(String t) {
                // An empty body is reported as onError with empty texts and status 1.
                if (StringUtils.isEmpty(t)) {
                    loginRequestListener.onError("", "", 1);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(t);
                        // A missing code leaves the value 0, which is not in errorLoginCodeArr, so
                        // such a body is forwarded as a success with info "" and status 0.
                        int code = 0;
                        String msg = "";
                        if (jsonObject.has("code")) {
                            code = jsonObject.getInt("code");
                        }
                        if (jsonObject.has("msg")) {
                            msg = jsonObject.getString("msg");
                        }
                        if (errorLoginCodeArr.contains(code)) {
                            // this.context refers to the task's context field, not the method's
                            // context parameter, which the anonymous class shadows.
                            reloadLogin(this.context);
                            UIHelper.ToastMessage(this.context, msg);
                        } else {
                            loginRequestListener.onSuccess(t, "", 0);
                        }
                    } catch (Exception e) {
                        loginRequestListener.onSuccess(t, "", 0);
                    }
                }
            }

            @Override
            protected void handleOnException(Exception e) {
                // An exception from the task is passed on as onError with its toString text and
                // status 1.
                loginRequestListener.onError(e.toString(), "", 1);
            }
        };
        // onRequest runs on the caller's thread, as with RequestManager, before the task's worker
        // thread sends the request.
        loginRequestListener.onRequest();
        asy.execute();
    }


    /**
     * Handles parameters the same way as Get, but sends the GET through RequestManager, and the
     * wrapper below forwards its callbacks.
     */
    public static void GetVolley(final Context context, String url,
                                 Map<String, String> params,
                                 final RequestListener loginRequestListener) {
        User user = UIHelper.getUser("user", context);
        if (params.get("mac") == null) {
            params.put("mac", user.getMacAddress());
        }
        params.put("signId", user.getSignId());
        if (params.get("userId") == null) {
            params.put("userId", user.getUserId());
        }
        if (params.get("mobile") == null) {
            params.put("mobile", user.getMobile());
        }
        if (params.get("userName") == null) {
            params.put("userName", user.getUserName());
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (params != null) {
            Iterator<Entry<String, String>> iterator = params.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                String value = entry.getValue() == null ? "" : entry.getValue()
                        .toString();
                list.add(new BasicNameValuePair(entry.getKey().toString(),
                        value));
            }
        }
        String paramsString = URLEncodedUtils.format(list, UTF_8);
        String totalurl = url + "?" + paramsString;
        LOG.E("aaa", url);

        RequestManager.RequestListener tmpLoginRequestListener = new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
                loginRequestListener.onRequest();
            }

            @Override
            public void onSuccess(String response,
                                  String info, int statusCode) {
                // An empty body becomes onError with status 1, matching Get; in Post an empty body
                // produces no callback at all.
                if (StringUtils.isEmpty(response)) {
                    loginRequestListener.onError("", "", 1);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getInt and getString throw when code or msg is absent, which sends the
                        // body down the catch path as a plain success.
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (errorLoginCodeArr.contains(code)) {
                            reloadLogin(context);
                            UIHelper.ToastMessage(context, msg);
                        } else {
                            loginRequestListener.onSuccess(response, info, statusCode);
                        }
                    } catch (Exception e) {
                        loginRequestListener.onSuccess(response, info, statusCode);
                    }
                }
            }

            @Override
            public void onError(String response,
                                String info, int statusCode) {
                loginRequestListener.onError(response, info, statusCode);
            }
        };
        RequestManager.getInstance().get(totalurl, tmpLoginRequestListener, 2);
    }


    /**
     * Lighter GET that always overwrites mac and signId with the saved user's values and passes
     * the caller's listener straight to RequestManager. Because of that, no forced-login check
     * runs on its responses.
     */
    public static void GetFriend(Context context, String url, Map<String, String> params, RequestListener loginRequestListener) {
        User user = UIHelper.getUser("user", context);
        params.put("mac", user.getMacAddress());
        params.put("signId", user.getSignId());
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (params != null) {
            Iterator<Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                list.add(new BasicNameValuePair(entry.getKey().toString(), entry
                        .getValue().toString()));
            }
        }
        String paramsString = URLEncodedUtils.format(list, UTF_8);
        String totalurl = url + "?" + paramsString;
        LOG.I("aaa", url);

        RequestManager.getInstance().get(totalurl, loginRequestListener, 2);
    }


    /**
     * Writes the saved user's mac, signId, userid and mobile into the map, replacing any values
     * already there.
     */
    private static void initMap(Map<String, String> parameters, Context context) {
        User user = UIHelper.getUser("user", context);
        parameters.put("mac", user.getMacAddress());
        parameters.put("signId", user.getSignId());
        parameters.put("userid", user.getUserId());
        parameters.put("mobile", user.getMobile());
    }

    // 仅对中文字符进行URL编码
    public static String encode(String url, String coderType)
            throws UnsupportedEncodingException {
        // Only the runs matched by zhPattern are percent-encoded with coderType, and everything
        // else, including / ? & =, is copied unchanged. With UTF-8, a/北京?x=1 becomes
        // a/%E5%8C%97%E4%BA%AC?x=1.
        String urlToEncode = url.replaceAll(" ", " ");
        Pattern p = Pattern.compile(zhPattern);
        Matcher m = p.matcher(urlToEncode);
        StringBuffer b = new StringBuffer();
        while (m.find()) {
            // URLEncoder output never contains $ or a backslash, so appendReplacement copies it
            // literally.
            m.appendReplacement(b,
                    URLEncoder.encode(m.group(0), coderType));
        }
        // appendTail adds the text after the last match, or the whole string when nothing matched.
        m.appendTail(b);
        return b.toString();
    }


    /**
     * Logs the user out locally and restarts the app at its launch activity; it is called when a
     * response code is in errorLoginCodeArr.
     */
    private static void reloadLogin(Context context) {
        UIHelper.cleanLoginData(context);
        AppContext.type = -1;
        AppContext.type1 = 1;
        // The steps inside the try are best-effort. An exception is printed and skipped, so the
        // activities are still finished and the app still relaunched.
        try {
            //reset jpush alias
            JPushMessageManager.setAliasOnZCZY(AppContext.getInstance(), "");

            // A new default User replaces the saved one, so later UIHelper.getUser calls read that
            // empty user.
            UIHelper.saveUser("user",
                    AppContext.getInstance(), new User());
            UIHelper.cleanLoginData(context);
            // Any valid account on the ShareSDK platform named by QQ.NAME is removed as well.
            Platform qqPlat = ShareSDK.getPlatform(QQ.NAME);
            if (qqPlat.isAuthValid()) {
                qqPlat.removeAccount(true);
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        // Every tracked activity is finished before the launch intent starts.
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing launch activity to the top and closes the
        // activities above it.
        AppManager.getAppManager().finishAllActivity();
        Intent i = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

}
