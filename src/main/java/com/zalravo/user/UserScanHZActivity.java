/*
 * Routes the text of a scanned code to the matching screen or server check, from an activity whose
 * window is shrunk to one pixel. onCreate opens the scanner activity for a result. The scanner
 * result, the ScanFragment listener callback and the background image decoder each pass the
 * decoded text to handleDecodeone. That method tries the two JSON driver-acceptance formats, then
 * the OILMER prefix, then URI query types and parameters, then one fixed address, and finally any
 * embedded http or https link. Checks that need the server go through the UserInfoModel view
 * model, and their results return to the @LiveDataMatch methods, which open the next screen or a
 * dialog and then usually finish this host.
 */
package com.zalravo.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.huawei.hms.ml.scan.HmsScan;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.scan.RxCodeResult;
import com.zalravo.comm.scan.ScanFragment;
import com.zalravo.comm.utils.QRCodeDecoder;
import com.zalravo.home.allmenu.ParkSubscribeWebActivity;
import com.zalravo.plugin.driver.oil.HomeOilCouponListDialogActivity;
import com.zalravo.plugin.driver.oil.OilActivity;
import com.zalravo.plugin.driver.oil.OilInputActivity;
import com.zalravo.plugin.driver.oil.entity.EMerchInfo;
import com.zalravo.plugin.order.OrderPluginServer;
import com.zalravo.plugin.order.bill.ReqGetJinxiLoginUrl;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.user.info.model.UserInfoModel;
import com.zalravo.user.info.req.RespGetOilCoupon;
import com.zalravo.user.info.req.RespSendOilCoupon;
import com.zalravo.zlog.ZLog;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class UserScanHZActivity extends AbstractLifecycleActivity<UserInfoModel> implements ScanFragment.OnScanListener {
    /**
     * Pairs the scanner launch in onCreate with the check in onActivityResult; a result under any
     * other request code is ignored there.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 256;
    /**
     * Parse mode names passed to QRCodeDecoder; the background task tries ONE, then TWO, then
     * ZERO.
     */
    public static final String PARSE_TYPE_ZERO = "TYPE_ZERO";
    public static final String PARSE_TYPE_ONE = "TYPE_ONE";
    public static final String PARSE_TYPE_TWO = "TYPE_TWO";

    /**
     * Starts the host with no extras; scanning begins by itself in onCreate.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UserScanHZActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将窗口缩为1像素并置于左上角，随后直接打开扫码页
        Window window = this.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.height = 1;
        lp.width = 1;
        window.setAttributes(lp);
        // The scanner opens as soon as the host is created, and its result comes back in
        // onActivityResult under REQUEST_CODE_SCAN_ONE.
        startActivityForResult(new Intent(this, HWScanActivity.class), REQUEST_CODE_SCAN_ONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press that reaches this tiny window closes the host; the event is still passed on to
        // the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            finish();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result with no data closes the host at once, before the request
        // code is even checked.
        if (resultCode != Activity.RESULT_OK || data == null) {
            finish();
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            //获取单个结果
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            // The raw text of the scan is its original value; a missing SCAN_RESULT extra is
            // ignored.
            if (null != hmsScan) {
                handleDecodeone(hmsScan.getOriginalValue());
            }
        }
    }

    @Override
    protected void onDestroy() {
        System.out.println("===============退出当前应用= UserScanHZActivity ================");
        super.onDestroy();
    }
    /**
     * Decodes a code from an image file off the main thread, returning the first non-empty result
     * of parse modes ONE, TWO and ZERO. If all three fail it returns an empty string, which makes
     * handleDecodeone show the rescan toast. It is an inner class, so it uses the enclosing
     * activity as the decoder's context.
     */
    class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private WeakReference<Activity> mWeakReference;
        private String path;


        public QrCodeAsyncTask(Activity activity, String path) {
            this.mWeakReference = new WeakReference<Activity>(activity);
            this.path = path;
        }

        @Override
        protected String doInBackground(String... params) {
            String result = QRCodeDecoder.syncDecodeQRCode(UserScanHZActivity.this, path, PARSE_TYPE_ONE);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
            result = QRCodeDecoder.syncDecodeQRCode(UserScanHZActivity.this, path, PARSE_TYPE_TWO);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
            result = QRCodeDecoder.syncDecodeQRCode(UserScanHZActivity.this, path, PARSE_TYPE_ZERO);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the routing below can show toasts and
            // start activities.
            handleDecodeone(result);
        }
    }

    private void parsePhoto(String photoPath) {
        // 后台解析图片中的二维码
        QrCodeAsyncTask qrCodeAsyncTask = new QrCodeAsyncTask(this, photoPath);
        qrCodeAsyncTask.execute(photoPath);
    }

    /**
     * Result of getOilCouponData, which is requested in sendOilCouponDataSuccess. A null model,
     * null list or empty list shows the no-coupon toast. Otherwise the list is passed as the
     * oilCouponData extra to the coupon dialog activity.
     */
    @LiveDataMatch
    public void getOilCouponDataSuccess(RespGetOilCoupon model) {
        if (model == null || model.rootArray == null || model.rootArray.size() <= 0) {
            showDialogToast("暂无优惠券");
        } else {
            Intent intent = new Intent(this, HomeOilCouponListDialogActivity.class);
            intent.putExtra("oilCouponData", model.rootArray);
            startActivity(intent);
        }
    }

    /** 单码统一解析处理 */
    private void handleDecodeone(String result) {
        ZLog.i("UserScanHZActivity", result);
        // Login is checked before the empty-result test, so a logged-out user sees the login
        // prompt even for an empty scan.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (null == eLogin) {//没登陆进行拦截
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(this, "扫描识别失败,重新扫描!", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = "";
        // The whole dispatch is wrapped, so an exception thrown while routing falls back to the
        // link-or-reject handling in the catch block.
        try {
            // 识别司机接单二维码
            if (isJinxiDriverQRCode(result)) {
                handleJinxiQRCode(false, result);
                return;
            }
            // 识别新材料来源的司机接单二维码
            if (isJinxiXinCaiLiaoQRCode(result)) {
                handleJinxiQRCode(true, result);
                return;
            }
            // 油站二维码校验
            if (result.startsWith("OILMER")) {
                // The result of this oil station check arrives in onOilInput.
                getViewModel().checkOilCode(result);
                return;
            }
            // Absent query parameters come back as null. Text with a scheme but no slash is an
            // opaque URI, and getQueryParameter throws for it, which lands in the catch block.
            // Branches are tested in order, so a code that carries userId opens the shipper source
            // list even if it also carries keyCode or couponCode.
            Uri uri = Uri.parse(result);
            final String userId = uri.getQueryParameter("userId");
            final String username = uri.getQueryParameter("name");
            final String keyCode = uri.getQueryParameter("keyCode");
            final String type = uri.getQueryParameter("type");
            final String couponCode = uri.getQueryParameter("couponCode");
            // 园区绑定
            if ("parkBindTenantQrcode".equals(type)) {
                String tenantId = uri.getQueryParameter("id");
                // On success the server message is shown in a dialog that cannot be cancelled.
                // Pressing OK opens the booking page when the response succeeded or its code is
                // 300, and closes the host in both cases.
                getViewModel(UserInfoModel.class).bindYQUser(tenantId, new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> bean) throws Exception {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setHideCancel(true);
                        builder.setCancelable(false);
                        builder.setMessage(bean.getMsg());
                        builder.setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            if (bean.success() || TextUtils.equals("300", bean.getCode())) {//可以跳转预约页面
                                ParkSubscribeWebActivity.start(UserScanHZActivity.this, tenantId);
                            }
                            finish();
                        });
                        showDialog(builder);
                    }
                });
                // 预约扫码
            } else if ("parkAppointmentQrcode".equals(type)) {
                String id = uri.getQueryParameter("id");
                String endTime = uri.getQueryParameter("endTime");
                String parkId = uri.getQueryParameter("parkId");//跳转WebView,携带参数id,parkId,endTime
                // No server call is made here; the booking web page opens directly and the host
                // finishes.
                ParkSubscribeWebActivity.start(this, id, endTime, parkId);
                finish();
                // 订单详情二维码
            }else if("detailQrcode".equals(type)){
                final String hugeOrderId = uri.getQueryParameter("hugeOrderId");
                final String dispatchOrder = uri.getQueryParameter("dispatchOrder");
                // The check's result arrives in onCheckHugeOrderDetailQrcode, which opens the
                // waybill and finishes the host.
                getViewModel(UserInfoModel.class).checkHugeOrderDetailQrcode(hugeOrderId, dispatchOrder);
                String startpage="";
                String viewsource="3";
                // Both order detail branches store the same start page and view source cache
                // values before the detail screen opens.
                AppCacheManager.putCache("zczy_startpage", startpage);
                AppCacheManager.putCache("zczy_viewsource", viewsource);
            } else if ("orderDetailQrcode".equals(type)) {
                String startpage="";
                String viewsource="3";
                AppCacheManager.putCache("zczy_startpage", startpage);
                AppCacheManager.putCache("zczy_viewsource", viewsource);
                final String orderId = uri.getQueryParameter("orderId");
                final String dispatchOrder = uri.getQueryParameter("dispatchOrder");
                // The check's result arrives in onCheckSeniorOrderDetailQrcode.
                getViewModel(UserInfoModel.class).checkSeniorOrderDetailQrcode(orderId, dispatchOrder);
                //特约商 分享二维码 跳转
            } else if ("franchiserQrcode".equals(type)) {
                String consignorUserId = uri.getQueryParameter("consignorUserId");
                String franchiserUserId = uri.getQueryParameter("franchiserUserId");
                String franchiserChildId = uri.getQueryParameter("franchiserChildId");
                AOrderServer orderServer = OrderPluginServer.getPluginServer();
                // The order plugin may be missing, and then nothing opens, but the host still
                // finishes.
                if (null != orderServer){
                    orderServer.openOrderSourceFranchiseesActivity(this, "货源", consignorUserId, franchiserUserId, franchiserChildId, true);
                }
                finish();
            } else if (!TextUtils.isEmpty(userId)) {
                AOrderServer orderServer = OrderPluginServer.getPluginServer();
                if (null != orderServer) {
                    orderServer.openOrderSourceOneHzActivity(this, username, userId, true);
                }
                finish();
            } else if (!TextUtils.isEmpty(keyCode)) {//登录
                // The result of this web login arrives in onLoginWeb.
                getViewModel(UserInfoModel.class).webLogin(keyCode);
            } else if (!TextUtils.isEmpty(couponCode) && !"1".equals(type)) {//油品优惠券
                getViewModel(UserInfoModel.class).sendOilCouponData(eLogin.getUserType());
            }  else if ("entryShareOrder".equals(type)) {//分享订单码
                IRelation relation = CommServer.getUserServer().getLogin().getRelation();
                String share = uri.getQueryParameter("id");
                AOrderServer orderServer = OrderPluginServer.getPluginServer();
                if (null != orderServer){
                    orderServer.openScanCodeConfirmClaimActivity(this, false, share);
                }
                finish();
            } else if ("1".equals(type)) {//到店优惠券
                getViewModel(UserInfoModel.class).getBySelfCoupon(couponCode, eLogin.getUserId());
            }else if (TextUtils.equals("freight-app.example/oil", result)) {
                OilActivity.startContentUI(this);
                finish();
            }  else {
                if (result.contains("https://") || result.contains("http://")) {
                    url = extractUrl(result);
                    X5WebNoToolBarActivity.startContentUI(this, url, "", true);
                } else {
                    //非本平台内容
                    Toast.makeText(this, "扫码内容非星河物流提供", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        } catch (Exception e) {
            // The same fallback as the final branch, applied to whatever text made the dispatch
            // throw.
            if (result.contains("https://") || result.contains("http://")) {
                X5WebNoToolBarActivity.startContentUI(this, extractUrl(result), "", true);
            } else {
                //非本平台内容
                Toast.makeText(this, "扫码内容非星河物流提供", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    @Override
    public void handleDecode(RxCodeResult rxResult) {
        if (rxResult == null || TextUtils.isEmpty(rxResult.getResult())) {
            Toast.makeText(this, "扫描识别失败,重新扫描!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        handleDecodeone(rxResult.getResult());
    }

    public static String extractUrl(String text) {
        if (text == null) return null;
        Pattern pattern = Pattern.compile("(https?://[^\\s]+)");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    @LiveDataMatch
    public void sendOilCouponDataSuccess(RespSendOilCoupon its) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (its != null && its.getResultCode().equals("0000")) {
            getViewModel().getOilCouponData(eLogin.getUserId());
        } else if (its != null && its.getResultCode().equals("1111")) {
            showDialogToast(its.getResultMsg());
        }
    }

    @LiveDataMatch
    public void onOilInput(String barcode, EMerchInfo merchantInfo) {
        String merchantId = null != merchantInfo ? merchantInfo.getMerchantId() : "";
        String stationId = null != merchantInfo ? merchantInfo.getStationId() : "";
        String stationName = null != merchantInfo ? merchantInfo.getStationName() : "";
        OilInputActivity.Companion.startContentUI(this, barcode, stationId, merchantId, stationName);
        finish();
    }

    @LiveDataMatch
    public void onCheckHugeOrderDetailQrcode(String hugeOrderId, String dispatchOrder) {
        AOrderServer server = OrderPluginServer.getPluginServer();
        if (null != server) {
            // The last argument is "1" when there is no dispatch order and "2" when there is one;
            // the same rule is used for the senior order screens.
            server.openWaybillDetails(this, true, hugeOrderId, true, "", dispatchOrder, TextUtils.isEmpty(dispatchOrder) ? "1" : "2");
        }
        finish();
    }

    @LiveDataMatch
    public void onCheckSeniorOrderDetailQrcode(String orderId, String dispatchOrder) {
        AOrderServer server = OrderPluginServer.getPluginServer();
        if (null != server) {
            // Order ids beginning with "51" open the carpool detail screen, and every other id
            // opens the waybill details with the first flag false.
            if (orderId.startsWith("51")) {
                server.openCarPoolDetails(this, orderId, true, TextUtils.isEmpty(dispatchOrder) ? "1" : "2");
            } else {
                server.openWaybillDetails(this, false, orderId, true, "", dispatchOrder, TextUtils.isEmpty(dispatchOrder) ? "1" : "2");
            }
        }
        finish();
    }

    @LiveDataMatch
    public void scanBySelfCouponData(String msg) {
        if (TextUtils.isEmpty(msg)) {
            finish();
            return;
        }
        DialogBuilder builder = new DialogBuilder();
        builder.setHideCancel(true);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        showDialog(builder);

    }

    @LiveDataMatch
    public void onLoginWeb(String msg) {
        if (TextUtils.isEmpty(msg)) {
            finish();
            return;
        }
        DialogBuilder builder = new DialogBuilder();
        builder.setHideCancel(true);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        showDialog(builder);
    }

    // ============================= 司机接单二维码识别相关 =============================

    /**
     * @desc 判断是否为司机接单二维码
     * 识别逻辑：JSON中包含code字段且为DRIVER_ACCEPT_TRANSPORT，同时source匹配
     */
    private boolean isJinxiDriverQRCode(String qrData) {
        try {
            if (TextUtils.isEmpty(qrData)) {
                return false;
            }
            // Text that is not JSON throws here and is caught, so the method returns false. JSON
            // without a code field also returns false.
            JSONObject jsonObject = new JSONObject(qrData);
            if (jsonObject.has("code")) {
                String code = jsonObject.optString("code");
                String source = jsonObject.optString("source");
                // optString returns an empty string for a missing field, so a code without a
                // source never matches.
                return "DRIVER_ACCEPT_TRANSPORT".equals(code) && "TMS-JINXI".equals(source);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * @desc 判断是否为新材料来源的司机接单二维码
     */
    private boolean isJinxiXinCaiLiaoQRCode(String qrData) {
        try {
            if (TextUtils.isEmpty(qrData)) {
                return false;
            }
            JSONObject jsonObject = new JSONObject(qrData);
            if (jsonObject.has("code")) {
                String code = jsonObject.optString("code");
                String source = jsonObject.optString("source");
                // The test is the same as in isJinxiDriverQRCode except for the source value. The
                // two sources differ, so at most one of the two checks passes for a given text.
                return "DRIVER_ACCEPT_TRANSPORT".equals(code) && "TMS-JINXIXINCAILIAO".equals(source);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * @desc 处理司机接单二维码
     */
    private void handleJinxiQRCode(boolean xinCaiLiao, String qrData) {
        try {
            // The text is parsed again here; a missing or empty transportId stops the flow before
            // any server request.
            JSONObject jsonObject = new JSONObject(qrData);
            String transportId = jsonObject.optString("transportId");
            if (TextUtils.isEmpty(transportId)) {
                Toast.makeText(this, "二维码数据异常,缺少transportId", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // 检查用户登录状态
            ELogin eLogin = CommServer.getUserServer().getLogin();
            // Here a failed login check also finishes the host, unlike the earlier check in
            // handleDecodeone.
            if (null == eLogin) {
                Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // 检查司机角色权限
            if (!isDriverRole(eLogin.getUserType())) {
                Toast.makeText(this, "当前操作仅限司机操作!", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // 显示加载提示
            Toast.makeText(this, "二维码解析中...", Toast.LENGTH_SHORT).show();
            // 调用后台接口获取临时token
            ReqGetJinxiLoginUrl req = new ReqGetJinxiLoginUrl(xinCaiLiao ? "TMS-JINXIXINCAILIAO" : "TMS-JINXI");
            // Every branch of this callback finishes the host, on success after the web page is
            // opened. On failure the server's resultMsg is shown when present, and the default
            // text otherwise.
            getViewModel(UserInfoModel.class).execute(true, req, bean -> {
                if (bean.success()) {
                    String tempToken = bean.getData().getTempToken();
                    if (!TextUtils.isEmpty(tempToken)) {
                        openJinxiH5Page(xinCaiLiao, tempToken, transportId);
                        finish();
                    } else {
                        Toast.makeText(UserScanHZActivity.this, "获取临时token失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    String errorMsg = "获取临时token失败";
                    if (null != bean.getData()) {
                        String resultMsg = bean.getData().getResultMsg();
                        if (!TextUtils.isEmpty(resultMsg)) {
                            errorMsg = resultMsg;
                        }
                    }
                    Toast.makeText(UserScanHZActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "解析二维码失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * @desc 检查是否为司机角色
     */
    private boolean isDriverRole(String userType) {
        // Exact string match on "7" or "2"; null or any other value returns false.
        return "7".equals(userType) || "2".equals(userType);
    }

    /**
     * @desc 打开运输单H5页面
     */
    private void openJinxiH5Page(boolean xinCaiLiao, String tempToken, String transportId) {
        try {
            // 选择H5地址，并拼接时间戳参数
            String h5Url = xinCaiLiao ? HttpURLConfig.getJinxiXinCaiLiaoH5BaseUrl() : HttpURLConfig.getJinxiH5BaseUrl();
            String finalUrl = h5Url + "index.html?_t=" + System.currentTimeMillis() +
                    "#/shipping-order-details?tempToken=" + tempToken + "&transportId=" + transportId;
            X5WebNoToolBarActivity.startContentUI(this, finalUrl);
        } catch (Exception e) {
            // A failure here only shows a toast; the caller finishes the host afterwards anyway.
            e.printStackTrace();
            Toast.makeText(this, "打开页面失败", Toast.LENGTH_SHORT).show();
        }
    }
}
