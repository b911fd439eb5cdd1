/*
 * Shows a centered dialog telling the carrier that a waybill cannot be shipped, and offers a next
 * step chosen by the waybill's carrier user type. setData must be called before the dialog is
 * shown, because bindView and every click handler read the stored waybill and view model without
 * null checks. The type code decides three things: the colored tail of the message, whether the
 * underlined appeal link appears, and what the confirm button does. For type "2", confirm queries
 * the breach user through the view model and opens one of two breach flows; otherwise it opens the
 * React Native appeal page.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.violate.OrderViolateAddActivity;
import com.zalravo.plugin.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import java.util.HashMap;
import java.util.Map;

public class ShipmentAppealDialog extends BaseDialog  {

    private BaseViewModel baseViewModel;
    private EWaybill waybill;
    private TextView content_text;



    private String code;
    /**
     * Returns this so the call can be chained before showing. The waybill must be non-null, since
     * bindView, onDestroy and all listeners dereference it.
     */
    public ShipmentAppealDialog setData(BaseViewModel baseViewModel, EWaybill waybill,String code){
        this.baseViewModel = baseViewModel;
        this.waybill = waybill;
        this.code = code;
        return this;
    }

    @Override
    protected DialogType getDialogType() {
        return DialogType.mid;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.order_shipment_appeal_dialog;
    }

    @Override
    protected void bindView(View mainView, Bundle savedInstance) {

        content_text = mainView.findViewById(R.id.content_text);
        // Types "10" and "3" both get the orange tail 0xffEC612F with different wording. Any other
        // value, including null, gets the black tail. TextUtils.equals compares null without
        // throwing.
        boolean ownerCarrier = TextUtils.equals("10",waybill.getCarrierUserType());
        int endColor;
        String end;
        if (ownerCarrier){
            end = "\u8bf7\u8054\u7cfb\u8f66\u8001\u677f\u53d6\u6d88\u8fd0\u5355";
            endColor = 0xffEC612F;
        }
        else if (TextUtils.equals("3",waybill.getCarrierUserType())){
            end = "\u8bf7\u8054\u7cfb\u7269\u6d41\u4f01\u4e1a\u53d6\u6d88\u8fd0\u5355";
            endColor = 0xffEC612F;
        }else {
            end = "\u8bf7\u60a8\u53d6\u6d88\u8fd0\u5355";
            endColor = 0xff000000;
        }
        // The prefix is appended as plain text and only the tail gets a ForegroundColorSpan, over
        // 0..end.length(). So only the tail is colored. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span
        // from growing if text is later inserted at its edges.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = "\u5f53\u524d\u8fd0\u5355\u7591\u4f3c\u5148\u8fd0\u8f93\u540e\u6458\u5355\uff0c\u5bfc\u81f4\u8f68\u8ff9\u4e0d\u7b26\u5408\u56fd\u5bb6\u6cd5\u5f8b\u6cd5\u89c4\u8981\u6c42\uff0c\u8fd0\u5355\u65e0\u6cd5\u64cd\u4f5c\u53d1\u8d27,";
        builder.append(content);
        SpannableString button = new SpannableString(end);
        button.setSpan(new ForegroundColorSpan(endColor),0,end.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(button);
        content_text.setText(builder);
        // The appeal link shows only for type "2", the same type for which the confirm button
        // turns into the cancel action. Those carriers can still reach the appeal page through the
        // link.
        mainView.findViewById(R.id.tv_appeal).setVisibility(TextUtils.equals("2",waybill.getCarrierUserType())? View.VISIBLE:View.GONE);
        mainView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ZStatistics.onViewClick("fhhzljtc","fhhzljtc_gb","orderid",waybill.getOrderId());
        });
        mainView.findViewById(R.id.tv_line).setOnClickListener(v -> {
            // The plugin server may be absent. In that case the help page is skipped, but the
            // dialog still closes and the click is still logged.
            AMainServer plugin = AMainServer.getPluginServer();
            if (null != plugin) {
                plugin.openHelpIndex(getContext());
            }
            dismissAllowingStateLoss();
            ZStatistics.onViewClick("fhhzljtc","fhhzljtc_lxkf","orderid",waybill.getOrderId());
        });
        TextView tvConfirm = mainView.findViewById(R.id.tv_confirm);
        // The label uses the same type test that the click handler repeats below, so both checks
        // must change together.
        if (TextUtils.equals("2",waybill.getCarrierUserType())){
            tvConfirm.setText("\u53d6\u6d88\u8fd0\u5355");
        }else{
            tvConfirm.setText("\u6211\u8981\u7533\u8bc9");
        }
        tvConfirm.setOnClickListener(v -> {
            if (TextUtils.equals("2",waybill.getCarrierUserType())) {
                // The dialog stays open while the query runs. On success it routes by
                // isPlatformSelected and then dismisses. On failure it shows the server message
                // and stays open, so the user can tap again.
                baseViewModel.execute(true, new ReqQueryBreachUserName(waybill.getOrderId(), ""), rsp -> {
                    if (rsp.success()) {
                        if (rsp.getData().isPlatformSelected()) {
                            // The router gets a page name, plus the order and source ids
                            // serialized into one JSON string under "data". The target therefore
                            // receives nested JSON, not separate values.
                            Map<String, Object> params1 = new HashMap<>();
                            params1.put("page", "BreachStart");
                            Map<String, Object> params2 = new HashMap<>();
                            params2.put("orderId", waybill.getOrderId());
                            params2.put("sourceId", waybill.getSourceId());
                            params1.put("data", JsonUtil.toJson(params2));
                            RouterUtils.skipRouter("zczy://driver/react/page", params1);
                        } else {
                            // Otherwise the native breach form opens with request code 1001 and
                            // the waybill's order, source and consignor ids.
                            OrderViolateAddActivity.startContentUI(getActivity(), waybill.getOrderId(), 1001, waybill.getSourceId(), waybill.getConsignorUserId());
                        }
                        dismissAllowingStateLoss();
                    } else {
                        baseViewModel.showDialogToast(rsp.getMsg());
                    }
                });
                // Logged as soon as the button is tapped, before the query result arrives.
                ZStatistics.onViewClick("fhhzljtc","fhhzljtc_qxyd","orderid",waybill.getOrderId());
            }else{
                // Same appeal navigation as the underlined link below: the order id goes to the
                // page as a JSON object.
                AMainServer plugin = AMainServer.getPluginServer();
                if (plugin != null) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("orderId", waybill.getOrderId());
                    plugin.openReactNativeActivity(getActivity(), "ShipmentsAppealPage", new Gson().toJson(params));
                }
                dismissAllowingStateLoss();
                ZStatistics.onViewClick("fhhzljtc","fhhzljtc_wyss","orderid",waybill.getOrderId());
            }
        });
        TextView tvAppeal = mainView.findViewById(R.id.tv_appeal);
        // OR-ing in the underline flag keeps any paint flags already set by the layout.
        tvAppeal.setPaintFlags(tvAppeal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvAppeal.setOnClickListener(v -> {
            AMainServer plugin = AMainServer.getPluginServer();
            if (plugin != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("orderId", waybill.getOrderId());
                plugin.openReactNativeActivity(getActivity(), "ShipmentsAppealPage", new Gson().toJson(params));
            }
            dismissAllowingStateLoss();
        });
        // The page event and the first onPageTime call fire on each bind. onDestroy calls
        // onPageTime again with identical arguments, closing the timed span.
        ZStatistics.onPageEvent("fhhzljtc","orderid",waybill.getOrderId());
        ZStatistics.onPageTime("fhhzljtc","orderid",waybill.getOrderId());//页面时长统计
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ZStatistics.onPageTime("fhhzljtc","orderid",waybill.getOrderId());//页面时长统计
    }

    @Override
    protected String getDialogTag() {
        return "ShipmentAppealDialog";
    }
}
