package com.drasazo.zhwl_android.Activity.MyRelease;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.BigCarrierInfoBean;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 承运商报价详情：按 carryId、orderId 查询承运商的企业资料并显示（文字与证照图片）。
 */
public class CysBaojiaDetailInfoActivity extends BaseActivity {

    private LinearLayout content;
    private ZHWLLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("承运商详细");
        ScrollView scrollView = new ScrollView(this);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // The 15 dp padding is converted to pixels, e.g. 15 × 2.0 = 30 px at density 2.0; the int
        // cast drops any fraction.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        scrollView.addView(content);
        setContentView(scrollView);
        loadingDialog = ZHWLLoadingDialog.getInstance(this);
        Intent intent = getIntent();
        // Either extra may be null and goes into the request map unchanged.
        showBigCarrier(intent.getStringExtra("carryId"), intent.getStringExtra("orderId"));
    }

    private void showBigCarrier(String carryId, String orderId) {
        // Each reply path dismisses the dialog, in onSuccess or in onError.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("carryId", carryId);
        params.put("orderId", orderId);
        ApiClient.Get(this, Https.showBigCarrier, params, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, String result, int code) {
                loadingDialog.dismiss();
                // An empty body, a code other than 200 or a missing data object leave the screen
                // blank with no message.
                if (StringUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("code") != 200 || json.optJSONObject("data") == null) {
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    // The company fields may be nested under "bigcarriBean" or sit directly in
                    // data, and both shapes map onto the same bean.
                    JSONObject info = data.optJSONObject("bigcarriBean") != null ? data.getJSONObject("bigcarriBean") : data;
                    showInfo(new Gson().fromJson(info.toString(), BigCarrierInfoBean.class));
                } catch (Exception e) {
                    // Parse failures are only logged, so the screen stays blank.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response, String errorInfo, int code) {
                loadingDialog.dismiss();
            }
        });
    }

    private void showInfo(BigCarrierInfoBean bean) {
        // Cleared first, so a second load replaces the rows instead of appending another set.
        content.removeAllViews();
        addRow("公司名称", bean.getCompanyName());
        addRow("公司地址", bean.getCompanyAddr());
        addRow("统一社会信用代码", bean.getCompanyCode());
        addRow("所属行业", bean.getCompanyIndustries());
        addRow("联系人职务", bean.getContactPosition());
        addImage("营业执照", bean.getLicenseImgUrl());
        addImage("道路运输经营许可证", bean.getTransportImgUrl());
        addImage("授权委托书", bean.getCertificateImgUrl());
        addImage("法人身份证正面", bean.getCompanyLegalCard());
        addImage("法人身份证反面", bean.getCompanyLegalCardBack());
    }

    private void addRow(String label, String value) {
        TextView textView = new TextView(this);
        // A null value shows as an empty field after the label, not as the text "null".
        textView.setText(label + "：" + (value == null ? "" : value));
        textView.setTextSize(15);
        textView.setPadding(0, 8, 0, 8);
        content.addView(textView);
    }

    private void addImage(String label, String url) {
        // An image with no URL is skipped together with its label, so only the documents that
        // exist appear.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        addRow(label, "");
        ImageView imageView = new ImageView(this);
        // Fixed 150 dp height, e.g. 300 px at density 2.0; FIT_START keeps the scaled image at the
        // top-left.
        int height = (int) (150 * getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        content.addView(imageView);
        // The url is a path appended to Https.imgIp, not a full address.
        ImageLoader.getInstance().displayImage(Https.imgIp + url, imageView, AppContext.displayImageOptions);
    }
}
