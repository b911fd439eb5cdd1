/*
 * Shows a bottom dialog with the figures from an EPayFeeAmount and hands the confirm tap back to
 * the caller through PayMentDialogOnClickListener. setData must run before binding, because
 * bindView and onClick read ePayFeeAmount directly. bindView builds three colored lines with
 * SpannableHepler: a cycle-days line, an amount line, and a service-fee line whose layout depends
 * on onPreAwardType. The confirm label and the statistics events depend on wlPreFlag being "1".
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.EPayFeeAmount;

public class ShipmentPayMentDialog extends BaseDialog implements View.OnClickListener {

    /**
     * May be null. In that case confirm only logs (when wlPreFlag is "1") and the dialog stays
     * open.
     */
    PayMentDialogOnClickListener onClickListener;
    EPayFeeAmount ePayFeeAmount;


    @Override
    protected DialogType getDialogType() {
        return DialogType.bottom;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.order_shipment_payment_dialog;
    }

    /**
     * Returns this so it can be chained before showing the dialog.
     */
    public ShipmentPayMentDialog setData(EPayFeeAmount ePayFeeAmount,PayMentDialogOnClickListener onClickListener){
        this.onClickListener = onClickListener;
        this.ePayFeeAmount = ePayFeeAmount;
        return this;
    }

    @Override
    protected void bindView (View mainView, Bundle savedInstance) {
        View close = mainView.findViewById(R.id.iv_close);
        close.setOnClickListener(this);
        TextView tvConfirm = mainView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);

        TextView tvDaye = mainView.findViewById(R.id.tv_day);
        TextView tvMoney = mainView.findViewById(R.id.tv_money);
        TextView tvServerMoney = mainView.findViewById(R.id.tv_server_money);
        // An empty or null cyclePay hides the line with INVISIBLE rather than GONE, so the line
        // keeps its space in the layout.
        if (TextUtils.isEmpty(ePayFeeAmount.cyclePay)) {
            tvDaye.setVisibility(View.INVISIBLE);
        }else{
            SpannableHepler spannableHepler = new SpannableHepler("\u8be5\u7ebf\u8def\u5e73\u53f0\u8fd130\u5929\u5e73\u5747\u8fd0\u8d39\u5230\u8d26\u5468\u671f");
            // The day count gets the fixed suffix and color #2F6AFE. For example, cyclePay "3"
            // renders as "3" followed by the suffix.
            SpannableHepler.Txt t2 = new SpannableHepler.Txt(ePayFeeAmount.cyclePay + "\u5929",  "#2F6AFE");
            spannableHepler.append(t2);
            tvDaye.setText(spannableHepler.builder());
        }
        SpannableHepler spannableHepler = new SpannableHepler("\u7533\u8bf7\u53ef\u63d0\u73b0");
        // canApplyPreAmount is shown exactly as stored, with no number formatting, after the
        // currency sign in #FE4C36.
        SpannableHepler.Txt t1 = new SpannableHepler.Txt("\uffe5" + ePayFeeAmount.canApplyPreAmount,  "#FE4C36");
        spannableHepler.append(t1);
        tvMoney.setText(spannableHepler.builder());

        // For onPreAwardType "2", only userMoney is shown in red. For any other value, orderMoney
        // is added first in grey, with true passed as Txt's extra argument, followed by userMoney
        // in red.
        if (TextUtils.equals("2",ePayFeeAmount.onPreAwardType)) {
            SpannableHepler spannableHepler1 = new SpannableHepler("\u9650\u65f6\u670d\u52a1\u8d39");
            SpannableHepler.Txt t11 = new SpannableHepler.Txt("\uffe5" + ePayFeeAmount.userMoney, "#FE4C36");
            spannableHepler1.append(t11);
            tvServerMoney.setText(spannableHepler1.builder());
        }else{
            SpannableHepler spannableHepler1 = new SpannableHepler("\u9650\u65f6\u670d\u52a1\u8d39");
            SpannableHepler.Txt t11 = new SpannableHepler.Txt("\uffe5" + ePayFeeAmount.orderMoney, "#999999",true);
            SpannableHepler.Txt t12 = new SpannableHepler.Txt("\uffe5" + ePayFeeAmount.userMoney, "#FE4C36");

            spannableHepler1.append(t11).append(t12);
            tvServerMoney.setText(spannableHepler1.builder());
        }
        // onClick checks the same wlPreFlag condition to decide whether to log its click events.
        tvConfirm.setText(TextUtils.equals("1",ePayFeeAmount.wlPreFlag)? "\u4e00\u952e\u7533\u8bf7\u73b0\u91d1\u9884\u4ed8" : "\u7533\u8bf7\u73b0\u91d1\u9884\u4ed8");
        if (TextUtils.equals("1",ePayFeeAmount.wlPreFlag)) {
            ZStatistics.onPageEvent("yjsqxjyffc", "orderid", ePayFeeAmount.orderId);
        }
    }

    @Override
    public void onClick(View v) {
        // Close dismisses here, but confirm does not. After a confirm tap the dialog stays open
        // unless the listener closes it.
        if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
            if (TextUtils.equals("1",ePayFeeAmount.wlPreFlag)) {
                ZStatistics.onViewClick("yjsqxjyffc", "yjsqxjyffc_qx", "orderid", ePayFeeAmount.orderId);
            }
        }
        else if (v.getId() == R.id.tv_confirm) {
            if (null != onClickListener) {
                onClickListener.onClick(this,v);
            }
            if (TextUtils.equals("1",ePayFeeAmount.wlPreFlag)) {
                ZStatistics.onViewClick("yjsqxjyffc", "yjsqxjyffc_yjsq", "orderId", ePayFeeAmount.orderId);
            }
        }
    }

    @Override
    protected String getDialogTag() {
        return "ShipmentPayMentDialog";
    }
    /**
     * Receives the dialog and the tapped view, so the caller can dismiss the dialog once it has
     * acted.
     */
    public interface PayMentDialogOnClickListener {
        void onClick(ShipmentPayMentDialog dialog, View v);
    }
}
