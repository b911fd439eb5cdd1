/*
 * Shows a transport contract as an H5 page in an X5 web view and lets the user save it as a PDF.
 * The launch extras choose the route: a non-empty sourceId loads the custom TMS contract,
 * otherwise the order contract by orderId. The toolbar button asks the view model for the matching
 * PDF request. Two LiveDataMatch handlers receive the result, take a file name from the signed
 * path, and ask for storage permission. Once permission is granted, loadFile downloads the file,
 * and downLoadSuccess reports where it was saved.
 */
package com.zalravo.plugin.order.waybill;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.ContractToPdf;
import com.zalravo.plugin.order.waybill.model.DownloadContractModel;
import com.zalravo.plugin.order.waybill.model.request.ReqDownloadAppTmsContractToPdfResult;

import java.util.HashMap;
import java.util.Map;

public class WaybillTransportContractDetailActivity extends AbstractLifecycleActivity<DownloadContractModel> {

    private X5WebView webView;


    /**
     * The extra keys written by these start methods are the ones onCreate and initView read back.
     * Any extra that is left out falls back to null or false.
     */
    public static void start(Context context, String orderId, boolean isOrderContract) {
        Intent intent = new Intent(context, WaybillTransportContractDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("signContract", isOrderContract);
        context.startActivity(intent);
    }


    public static void start(Context context, String orderId, String title, boolean isOrderContract) {
        Intent intent = new Intent(context, WaybillTransportContractDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("signContract", isOrderContract);
        intent.putExtra("contractNameCustomer", title);
        context.startActivity(intent);
    }

    /**
     * isDaikai makes initView append modeType=1 to the page URL.
     */
    public static void start(Context context, String orderId, String title, boolean isOrderContract, boolean isDaikai) {
        Intent intent = new Intent(context, WaybillTransportContractDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("signContract", isOrderContract);
        intent.putExtra("contractNameCustomer", title);
        intent.putExtra("isDaikai", isDaikai);
        context.startActivity(intent);
    }
    /**
     * A non-empty sourceId switches both the page route and the toolbar action to the TMS variant.
     */
    public static void start(Context context, String orderId, String title, boolean isOrderContract, String sourceId,String consignorUserId) {
        Intent intent = new Intent(context, WaybillTransportContractDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("signContract", isOrderContract);
        intent.putExtra("contractNameCustomer", title);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("consignorUserId", consignorUserId);
        context.startActivity(intent);
    }

    String sourceId;
    String consignorUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_bill_contract_detail_activity);
        UtilStatus.initStatus(this, -1);
        boolean signContract = getIntent().getBooleanExtra("signContract", false);
        String orderId = getIntent().getStringExtra("orderId");
        // sourceId and consignorUserId must be read before initView, because initView picks its
        // route from sourceId.
        sourceId=getIntent().getStringExtra("sourceId");
        consignorUserId=getIntent().getStringExtra("consignorUserId");

        initView(orderId, signContract);

        AppToolber appToolber = findViewById(R.id.appToolber);
        CommServer.getUserServer().getLogin();

        // The title and the download button are set up only for an unsigned contract. With
        // signContract true, the whole toolbar is hidden.
        if (!signContract) {


            appToolber.setTitle(getIntent().getStringExtra("contractNameCustomer"));
            appToolber.setRightOnClickListener(v -> {
                // When sourceId is empty, the order contract is requested by the orderId extra.
                if(!TextUtils.isEmpty(sourceId)){
                    getViewModel().addContractTms(sourceId,consignorUserId);
                }else {
                    getViewModel().addContract(getIntent().getStringExtra("orderId"));
                }

            });
        }else {
            appToolber.setVisibility(View.GONE);
        }

    }


    private void initView(String orderId, boolean signContract) {
        webView = findViewById(R.id.web_view);
        // The header map holds ssoTokenId only when a login exists. An empty token is sent as an
        // empty string.
        Map<String, String> headMap = new HashMap<>(1);
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            headMap.put("ssoTokenId", TextUtils.isEmpty(login.getSsoTokenId()) ? "" : login.getSsoTokenId());
        }
        boolean type = getIntent().getBooleanExtra("isDaikai", false);
        WebSettings mWebSettings = webView.getSettings();
        String ua = mWebSettings.getUserAgentString();
        // Appends ";app/ANDROID" to the web view's own user agent so requests are tagged as coming
        // from the app.
        mWebSettings.setUserAgentString(ua+";app/ANDROID");
        // Page scripts can reach X5BaseJavascriptInterface under the name "android".
        webView.addJavascriptInterface(new X5BaseJavascriptInterface(this), "android");
        String type2=null;
        if(!TextUtils.isEmpty(sourceId)){

          type2="#/customTMSContract?sourceId="+sourceId+"&consignorUserId="+consignorUserId;
        }else {
            type2="#/transportContract?orderId="+orderId+"&signContract="+signContract;

        }


        // For example, orderId 42 unsigned gives base +
        // "form_h5/h5_inner/index.html?_t=<millis>#/transportContract?orderId=42&signContract=false".
        // The current time in _t makes each load a distinct URL.
        String  url = HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html" + "?_t=" + System.currentTimeMillis()+type2  ;
            // modeType=1 is appended after the hash route, so it lands inside the fragment.
            String url2 = type?url+"&modeType=1":url;
            webView.loadUrl(url2,headMap);
    }

    @LiveDataMatch(tag = "查询合同pdf")
    public void addContractSuccess(ContractToPdf contractToPdf) {
        // Drops everything after the first '?' and keeps the last path segment. For example,
        // ".../a/b/c.pdf?sig=x" gives the file name "c.pdf", while the full signed path is kept as
        // the download address.
        String[] split = contractToPdf.getFileOssSignPath().split("\\?")[0].split("/");
        String fileName = split[split.length - 1];
        String filePath = contractToPdf.getFileOssSignPath();
        // Storage permissions are requested first. loadFile runs only in onHasPermission.
        PermissionUtil.checkPermissions(this
                , "远航物流需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务"
                , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        getViewModel().loadFile(filePath, fileName,WaybillTransportContractDetailActivity.this);
                    }
                });

    }
    /**
     * Uses the same tag as addContractSuccess and takes the TMS result type. It derives the file
     * name and downloads in the same way.
     */
    @LiveDataMatch(tag = "查询合同pdf")
    public void addContractSuccessTMS(ReqDownloadAppTmsContractToPdfResult result) {
        String[] split = result.getFileOssSignPath().split("\\?")[0].split("/");
        String fileName = split[split.length - 1];
        String filePath = result.getFileOssSignPath();
        PermissionUtil.checkPermissions(this
                , "远航物流需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务"
                , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        getViewModel().loadFile(filePath, fileName,WaybillTransportContractDetailActivity.this);
                    }
                });

    }

    /**
     * Shows the saved file path in a dialog toast.
     */
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String path) {
        showDialogToast( "文件保存在"+path);
    }
}
