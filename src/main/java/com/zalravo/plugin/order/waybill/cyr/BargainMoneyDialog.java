/*
 * Shows a bottom-anchored dialog that asks the user to accept or reject an adjusted freight amount
 * for a waybill, filled from the EWaybill and EReconsiderInfo given to the constructor. onCreate
 * binds the layout and then branches on the waybill's intervene type. For type "1" it hides the
 * close icon, shows tv_no and uses a fixed title; any other type keeps the close icon and has
 * setTitleText pick the title by comparing the original and adjusted amounts. Taps on tv_ok and
 * tv_no go to ICallback with a boolean and do not dismiss the dialog. A collapsible deduction
 * section appears only when the parsed sum of three service amounts is positive.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.NumUtil;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.EReconsiderInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

public class BargainMoneyDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Must be non-null, because onClick invokes it directly whenever tv_ok or tv_no is tapped.
     */
    ICallback callback;

    private TextView tvTitle;
    private ImageView ivColse;
    private TextView tvStart;
    private TextView tvEnd;
    private TextView tvVehicleInfo;
    private TextView tvYuanMoney;
    private TextView tvTiaozMoney;
    private TextView tvYuanyin;
    /**
     * Both objects are read only once, in onCreate, so they must be non-null before the dialog is
     * shown; changing them afterwards does not refresh the views.
     */
    EWaybill data;
    EReconsiderInfo info;


    public BargainMoneyDialog(Context context, EWaybill data, EReconsiderInfo info, ICallback callback) {
        super(context, R.style.CommDialog);
        this.data = data;
        this.info = info;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_bargain_money_dialog);
        tvTitle = findViewById(R.id.tv_title);
        ivColse = findViewById(R.id.ivColse);
        ivColse.setOnClickListener(this);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        tvVehicleInfo = findViewById(R.id.tv_vehicle_info);
        tvYuanMoney = findViewById(R.id.tv_yuan_money);
        tvTiaozMoney = findViewById(R.id.tv_tiaoz_money);
        tvYuanyin = findViewById(R.id.tv_yuanyin);
        TextView tvNo = findViewById(R.id.tv_no) ;
        tvNo.setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        TextView tvServer = findViewById(R.id.tv_server) ;
        // Only the appended part is coloured #2F6AFE, but the click listener sits on the whole
        // TextView, so a tap anywhere on it opens the online service.
        tvServer.setText(new SpannableHepler("如不同意请 ")
                .append(new SpannableHepler.Txt("联系在线客服", "#2F6AFE")).builder());
        tvServer.setOnClickListener(v->{
            AMainServer aMainServer = AMainServer.getPluginServer();
            // getPluginServer can return null, and in that case the tap does nothing.
            if (aMainServer != null) {
                aMainServer.openLineServer(getContext());
            }
        });
        tvStart.setText(data.getAddressSatrt());
        tvEnd.setText(data.getAddressEnd());
        tvVehicleInfo.setText(data.getAllCargoNameCarType());
        // The same intervene-type check drives three views, so the close icon and tv_no are never
        // visible together: "1" gives tv_no, and anything else, including null, gives the close
        // icon.
        ivColse.setVisibility(TextUtils.equals(data.getInterveneType(), "1") ? View.GONE : View.VISIBLE);
        tvNo.setVisibility(TextUtils.equals(data.getInterveneType(), "1") ? View.VISIBLE : View.GONE);
        if(TextUtils.equals(data.getInterveneType(), "1")){
            tvTitle.setText("是否同意货主调整结算运费？");
        }else{
            setTitleText(info.getOrgBackMoney(), info.getConsignorCheckMoney());
        }
        // An empty original amount leaves only the label, so the text never shows "null"; no unit
        // is appended here, unlike the adjusted amount.
        tvYuanMoney.setText("原计划金额：" + (TextUtils.isEmpty(info.getOrgBackMoney()) ? "" : info.getOrgBackMoney()));
        // When an adjusted amount exists, only the number is coloured #FF602E.
        // SPAN_INCLUSIVE_EXCLUSIVE ends the span at the number, so the unit appended after it
        // keeps the default colour.
        if (TextUtils.isEmpty(info.getConsignorCheckMoney())) {
            tvTiaozMoney.setText("调整后金额：" + "元");
        } else {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("调整后金额：");
            SpannableString span = new SpannableString(info.getConsignorCheckMoney());
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF602E")), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append(span);
            sb.append("元");
            tvTiaozMoney.setText(sb);
        }
        tvYuanyin.setText("调整原因：" + (TextUtils.isEmpty(info.getAdjustReason()) ? "" : info.getAdjustReason()));
        // The reason line is hidden for delist type "3" whatever the reason holds; for other types
        // it shows, even with an empty reason.
        tvYuanyin.setVisibility(TextUtils.equals(data.getDelistType(), "3") ? View.GONE: View.VISIBLE);

        View lyServerMoney = findViewById(R.id.ly_server_money);
        TextView tvEstimatedFinalAmountShow = findViewById(R.id.tv_estimatedFinalAmount_show);
        // Each field goes through parseDouble, so a missing or malformed value counts as 0. For
        // example, "12.5", "" and "abc" sum to 12.5 and the section shows, while all-empty input
        // sums to 0 and hides it.
        double money = parseDouble(info.getLifeSafetyGuaranteeAmount()) +
                parseDouble(info.getPlatformDispatchAmount()) +
                parseDouble(info.getFreightProtectionServiceAmount());
        if (money > 0) {
            tvEstimatedFinalAmountShow.setText("待扣款金额：" + NumUtil.halfup(money) + "元");
            lyServerMoney.setVisibility(View.VISIBLE);
            tvEstimatedFinalAmountShow.setVisibility(View.VISIBLE);
            // Flips the detail block first and then reads its new visibility to pick the
            // right-hand icon: icon_open when expanded and icon_fold when collapsed. Reversing the
            // two steps would show the wrong icon.
            tvEstimatedFinalAmountShow.setOnClickListener(v -> {
                lyServerMoney.setVisibility(lyServerMoney.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tvEstimatedFinalAmountShow.setCompoundDrawablesWithIntrinsicBounds(0, 0, lyServerMoney.getVisibility() == View.VISIBLE ? R.drawable.icon_open : R.drawable.icon_fold, 0);
            });

            View lyLifeSafetyGuaranteeAmount = findViewById(R.id.ly_lifeSafetyGuaranteeAmount);
            TextView tvLifeSafetyGuaranteeAmount = findViewById(R.id.tv_lifeSafetyGuaranteeAmount);
            // Each row's visibility tests whether the raw string is empty, not its parsed value. A
            // field of "0" or "abc" still shows its row (for example "abc元"), even though it added
            // nothing to the sum.
            lyLifeSafetyGuaranteeAmount.setVisibility(TextUtils.isEmpty(info.getLifeSafetyGuaranteeAmount()) ? View.GONE : View.VISIBLE);
            tvLifeSafetyGuaranteeAmount.setText((TextUtils.isEmpty(info.getLifeSafetyGuaranteeAmount()) ? "" : info.getLifeSafetyGuaranteeAmount()) + "元");

            View lyFreightProtectionServiceAmount = findViewById(R.id.ly_freightProtectionServiceAmount);
            TextView tvFreightProtectionServiceAmount = findViewById(R.id.tv_freightProtectionServiceAmount);
            lyFreightProtectionServiceAmount.setVisibility(TextUtils.isEmpty(info.getFreightProtectionServiceAmount()) ? View.GONE : View.VISIBLE);
            tvFreightProtectionServiceAmount.setText((TextUtils.isEmpty(info.getFreightProtectionServiceAmount()) ? "" : info.getFreightProtectionServiceAmount()) + "元");

            View lyPlatformDispatchAmount = findViewById(R.id.ly_platformDispatchAmount);
            TextView tvPlatformDispatchAmount = findViewById(R.id.tv_platformDispatchAmount);

            lyPlatformDispatchAmount.setVisibility(TextUtils.isEmpty(info.getPlatformDispatchAmount()) ? View.GONE : View.VISIBLE);
            tvPlatformDispatchAmount.setText((TextUtils.isEmpty(info.getPlatformDispatchAmount()) ? "" : info.getPlatformDispatchAmount()) + "元");

            TextView tvEstimatedFinalAmount = findViewById(R.id.tv_estimatedFinalAmount);
            // The estimated final amount is displayed exactly as received; nothing here derives it
            // from the deductions.
            tvEstimatedFinalAmount.setText((TextUtils.isEmpty(info.getEstimatedFinalAmount()) ? "" : info.getEstimatedFinalAmount()) + "元");
        } else {
            lyServerMoney.setVisibility(View.GONE);
            tvEstimatedFinalAmountShow.setVisibility(View.GONE);
        }

        // Window sizing comes after setContentView so the dialog spans the full width and sits at
        // the bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Returns 0 for empty or non-numeric input instead of throwing, so one bad field cannot stop
     * the summing in onCreate.
     */
    private double parseDouble(String str) {
        if(TextUtils.isEmpty(str)){
            return 0;
        }
        try{
            return  Double.parseDouble(str);
        }catch (NumberFormatException e){
            return 0;
        }
    }

    /**
     * Compares the values as numbers, so "1000" and "1000.00" count as equal. With an original of
     * 1000, an adjusted 1200 gives the raised title and 800 gives the lowered one. Equal values,
     * either value empty, or either value unparseable all give defaultText.
     */
    private void setTitleText(String orgBackMoney, String bargainFeeMoney){
        String defaultText = "运费已调整，请确认是否同意";
        // 检查输入参数有效性
        if (TextUtils.isEmpty(orgBackMoney) || TextUtils.isEmpty(bargainFeeMoney)) {
            tvTitle.setText(defaultText);
            return;
        }

        try {
            double orgMoney = Double.parseDouble(orgBackMoney);
            double bargainMoney = Double.parseDouble(bargainFeeMoney);

            if (bargainMoney > orgMoney) {
                tvTitle.setText("运费已上调，请确认是否同意");
            } else if (bargainMoney < orgMoney) {
                tvTitle.setText("运费已下调，请确认是否同意");
            } else {
                tvTitle.setText(defaultText);
            }
        } catch (NumberFormatException e) {
            // 数字格式异常时显示默认文案
            tvTitle.setText(defaultText);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon dismisses here. tv_ok and tv_no leave the dialog open and pass it to
        // the callback as a DialogInterface, so the caller decides when to close it.
        if(v.getId() == R.id.ivColse){
            dismiss();
        }else if(v.getId() == R.id.tv_ok){
            callback.onClick(this, true);
        }else if(v.getId() == R.id.tv_no){
            callback.onClick(this, false);
        }
    }

    /**
     * isAgree is true for tv_ok and false for tv_no.
     */
    public interface ICallback {
        void onClick(DialogInterface dialog, boolean isAgree);
    }
}
