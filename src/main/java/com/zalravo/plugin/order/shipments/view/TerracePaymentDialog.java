/*
 * Shows the freight advance summary for a delivery: onCreate fills in the advance ratio, an
 * approximate freight amount and the advance service fee from the values given to the constructor.
 * When the coupon is shown and userPaymentMoney is true, the fee is recomputed after the coupon,
 * and RedTextView draws the original fee struck through, followed by the reduced amount. Otherwise
 * the plain fee text is shown, and the ok button only dismisses the dialog.
 */
package com.zalravo.plugin.order.shipments.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalravo.comm.R;
import com.zalravo.comm.utils.NumUtil;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;
import com.zalravo.plugin.order.shipments.entity.EAdvanceServiceMoney;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;

public class TerracePaymentDialog extends AlertDialog implements View.OnClickListener {

    private ShipmentsEGoodInfo bean;
    private EAdvanceServiceMoney serviceMoney;
    private EAdvanceInfo advanceInfo;
    private TextView tvAdvanceRate;
    private TextView tvMoneyInfo;
    private RedTextView tvMoney;

    public TerracePaymentDialog(Context context, ShipmentsEGoodInfo bean, EAdvanceServiceMoney serviceMoney,EAdvanceInfo advanceInfo, boolean userPaymentMoney) {
        super(context, R.style.CommDialog);
        this.bean = bean;
        this.serviceMoney = serviceMoney;
        this.advanceInfo=advanceInfo;
        this.userPaymentMoney=userPaymentMoney;
    }

    boolean userPaymentMoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.plugin.order.R.layout.order_shipments_terrace_payment_dialog);
        tvAdvanceRate = findViewById(com.zalravo.plugin.order.R.id.tv_advanceRate);
        tvMoneyInfo = findViewById(com.zalravo.plugin.order.R.id.tv_moneyInfo);
        tvMoney = findViewById(com.zalravo.plugin.order.R.id.tv_money);
        findViewById(com.zalravo.plugin.order.R.id.tv_ok).setOnClickListener(this);
        tvAdvanceRate.setText(Html.fromHtml("确认发货后将给您预付" +
                "<font color =\"#fb9c27\" size= '100px'><big><big>" +
                bean.getAdvanceRatio() +
                "</big></big></font>%运费！"));
        // Freight type "1" uses the unit price and "0" the whole-vehicle price; any other type
        // leaves tvMoneyInfo with its layout text. The price is rounded to cents: "12.3456" gives
        // 1234.56, Math.round gives 1235, multiplying by 0.01 gives 12.35, and NumUtil.round keeps
        // two places. An empty price shows 0.
        if(TextUtils.equals("1",bean.getFreightType())) {
            double value = Math.round(100 * (!TextUtils.isEmpty(bean.getPbCarrierUnitMoney()) ? Double.parseDouble(bean.getPbCarrierUnitMoney()) : 0));
            String money = String.valueOf(NumUtil.round(0.01 * value, 2, 4));
            tvMoneyInfo.setText(String.format("运费金额：约%s元  单价(不含税)", money));
        }else if(TextUtils.equals("0",bean.getFreightType())){
            double value = Math.round(100 * (!TextUtils.isEmpty(bean.getPbCarrierMoney()) ? Double.parseDouble(bean.getPbCarrierMoney()) : 0));
            String money = String.valueOf(NumUtil.round(0.01 * value, 2, 4));
            tvMoneyInfo.setText(String.format("运费金额：约%s元  包车价(不含税)", money));
        }

        if(advanceInfo.isCouponShow()&&userPaymentMoney){
            try {
                double advanceServiceMoney;
                if(TextUtils.isEmpty(serviceMoney.getRealAdvanceServiceMoney())){
                    advanceServiceMoney=0;
                }else {
                    advanceServiceMoney=Double.parseDouble(serviceMoney.getRealAdvanceServiceMoney());
                }
                if(advanceServiceMoney>0&&!TextUtils.isEmpty(advanceInfo.getCouponMoney())){
                    double couponMoney=Double.parseDouble(advanceInfo.getCouponMoney());
                    if(couponMoney>0){
                        double rs;
                        // With type "2", a coupon value of 8 gives rs = fee × (1 − 0.8), so a fee
                        // of 50 becomes 10. Any other type subtracts directly, so 30 − 5 gives 25,
                        // and a negative result such as 3 − 5 is clamped to 0 below.
                        if(TextUtils.equals("2",advanceInfo.getCouponAmountType())){
                            // discount coupon: value in tenths, 10 or 100 means no discount
                            if(couponMoney==10||couponMoney==100){
                                // Resetting the coupon to 0 makes the factor 1, so rs equals the
                                // full fee.
                                couponMoney=0;
                            }
                            rs=NumUtil.mul(advanceServiceMoney,1-NumUtil.div(couponMoney,10,2));
                            rs=NumUtil.halfup(rs);
                        }else {
                            rs=NumUtil.halfup(advanceServiceMoney-couponMoney);
                        }
                        if(rs<0){
                            rs=0;
                        }
                        // The prefix before the first ￥ is eight characters long, so offset 8 is
                        // that ￥, and the end offset lands just past the original fee. For a fee
                        // of "12.50", the line runs from offset 8 to 14 and covers ￥12.50, while
                        // the reduced amount after the space stays unmarked.
                        tvMoney.setShowText("运费预付服务费：￥"+serviceMoney.getRealAdvanceServiceMoney()+" ￥"+rs,8,serviceMoney.getRealAdvanceServiceMoney().length()+8+1);
                    }else {
                        tvMoney.setNoText("运费预付服务费：约" + serviceMoney.getRealAdvanceServiceMoney() + "元(以实际运距计算为准)");
                    }
                }else {
                    tvMoney.setNoText("运费预付服务费：约" + serviceMoney.getRealAdvanceServiceMoney() + "元(以实际运距计算为准)");
                }
            }catch (Exception e){
                tvMoney.setNoText("运费预付服务费：约" + serviceMoney.getRealAdvanceServiceMoney() + "元(以实际运距计算为准)");
            }
        }else {
            tvMoney.setText("运费预付服务费：约" + serviceMoney.getRealAdvanceServiceMoney() + "元(以实际运距计算为准)");
        }

        // tv_xy_info is filled only when showFlag is "1"; otherwise it keeps its layout text.
        if (TextUtils.equals("1",serviceMoney.getShowFlag())){
            TextView tv_xy_info=findViewById(com.zalravo.plugin.order.R.id.tv_xy_info);
            tv_xy_info.setText(serviceMoney.getShowMsg());
        }

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }


}
