/*
 * Shows a confirmation dialog that explains a deposit amount, or a clickable title with a message,
 * built from an EBondMoney. The caller creates it, chains the setters for coupon amount, bound
 * value text, relevance flag and listener, then shows it. onCreate reads that state to fill the
 * layout, so setters called after the dialog is created have no effect on the text. Taps on the
 * buttons or the bound value text dismiss the dialog and forward to the listener's agree or
 * jumpCoupon.
 */
package com.zalravo.plugin.order.source.pick.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.entity.EBondMoney;

public class DeslistOfferQueryMoneyDialog extends AlertDialog implements View.OnClickListener {
    private   OnBoundMoneyListener listener;
    private   EBondMoney           bondMoney;
    private boolean relevanceBoss;
    /**
     * Amount subtracted from the bond money before display; stays 0 when unset or unparsable.
     */
    private double mCouponMoney=0;
    /**
     * Empty keeps the layout's own text in the bound value view.
     */
    private String mBoundValue="";
    public DeslistOfferQueryMoneyDialog( Context context,EBondMoney bondMoney) {
        super(context);
        this.bondMoney = bondMoney;
    }

    public  DeslistOfferQueryMoneyDialog setOnBoundMoneyListener(OnBoundMoneyListener listener) {
        this.listener = listener;
        return this;
    }

    public DeslistOfferQueryMoneyDialog setBoundValue(String boundValue){
        this.mBoundValue=boundValue;
        return this;
    }

    /**
     * Any parse failure, including a null string (Double.parseDouble throws on null), resets the
     * coupon to 0 instead of throwing.
     */
    public DeslistOfferQueryMoneyDialog setBoundCouponMoney(String boundCouponMoney){
        try{
            mCouponMoney=Double.parseDouble(boundCouponMoney);
        }catch (Exception e){
            mCouponMoney=0;
        }
        return this;
    }


    public DeslistOfferQueryMoneyDialog setRelevanceBoss(boolean relevanceBoss) {
        this.relevanceBoss = relevanceBoss;
        return this;
    }


    /**
     * Picks one of two layouts for the content: a tappable title when both title and link exist,
     * otherwise computed deposit text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.order_pick_offer_money_dialog);
        findViewById(R.id.tvLeftClick).setOnClickListener(this);
        findViewById(R.id.tvRightClick).setOnClickListener(this);
        TextView mBoundValueTV=findViewById(R.id.tv_bound_value);
        TextView mDes2TV=findViewById(R.id.tv_des_two);
        TextView mDes3TV=findViewById(R.id.tv_des_three);
        RelativeLayout llExclusiveVehicle=findViewById(R.id.rlSelectBoundMoney);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (!TextUtils.isEmpty(mBoundValue)){
            mBoundValueTV.setText(mBoundValue);
        }
        mBoundValueTV.setOnClickListener(this);

        if (!TextUtils.isEmpty(bondMoney.getTitle()) && !TextUtils.isEmpty(bondMoney.getLink())) {
            //可以点击
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(bondMoney.getTitle());
            // The clickable span covers only the title's characters, so the result message
            // appended afterwards is plain text.
            spannableString.setSpan(new TextClickCall(), 0, bondMoney.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3c75ed")), 0, bondMoney.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvTitle.setText(bondMoney.getTitle());
            spannableString.append(bondMoney.getResultMsg());

            // A transparent highlight stops a coloured background flashing when the span is
            // tapped.
            tvContent.setHighlightColor(Color.parseColor("#00000000"));
            tvContent.setText(spannableString);
        } else {
            //不可点击
            tvTitle.setText("提示");
            String policyFlag = bondMoney.getPolicyFlag();
            String isCreditScore = bondMoney.getIsCreditScore();
            //扣除保证金
            String bondMoneyStr=bondMoney.getBondMoney();
            double bondMoney_=0d;
            // On a parse failure bondMoney_ stays 0, which also hides the coupon selection row
            // below.
            try{
                bondMoney_=Double.parseDouble(bondMoneyStr);
            }catch (Exception e){}
            // The coupon selection row is hidden when there is nothing to deduct from or when
            // relevanceBoss is set.
            if(bondMoney_==0||relevanceBoss) llExclusiveVehicle.setVisibility(View.GONE);
            double    realMoney        =bondMoney_-mCouponMoney;
            // Negative results clamp to zero, and the double is turned into text directly: bond
            // 200 minus coupon 50 gives "150.0", and coupon 300 gives "0.0".
            bondMoneyStr=(realMoney<=0?0d:realMoney)+"";

            String content;
            // Both policyFlag branches build the same text; the flag only decides whether the
            // second description line is visible.
            if (TextUtils.equals(policyFlag, "1")) {
                if (TextUtils.equals(isCreditScore, "1")) {
                    content = "<font color =\"#ff602e\">1.核桃信用为您减免"+bondMoneyStr+"元诚意金</font>,本次摘单诚意金0元，确认继续吗？";
                } else {
                    content = "1.根据交易规则系统需要冻结您诚意金<font color =\"#ff602e\">"+bondMoneyStr+"元；</font>";
                }
                mDes2TV.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.equals(isCreditScore, "1")) {
                    content = "<font color =\"#ff602e\">1.核桃信用为您减免"+bondMoneyStr+"元诚意金</font>,本次摘单诚意金0元，确认继续吗？";
                } else {
                    content = "1.根据交易规则系统需要冻结您诚意金<font color =\"#ff602e\">"+bondMoneyStr+"元；</font>";
                }
                mDes2TV.setVisibility(View.GONE);
            }
            tvContent.setText(Html.fromHtml(content));

            // The cycle line is numbered 3 when the second description is shown and 2 otherwise,
            // so the numbering stays consecutive.
            if (TextUtils.equals("1", bondMoney.getIsCycle())
                    && !TextUtils.isEmpty(bondMoney.getCycle())) {
                mDes3TV.setVisibility(View.VISIBLE);
                mDes3TV.setText(String.format("%s.%s",mDes2TV.isShown()?"3":"2","此运单预计卸货完成后"+ bondMoney.getCycle() + "天内结款"));
            }else{
                mDes3TV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every handled view dismisses the dialog before calling the listener, and a null listener
     * just closes it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeftClick) {
            dismiss();
        } else if (v.getId() == R.id.tvRightClick) {
            dismiss();
            if (listener != null) {
                listener.agree();
            }
        }else if(v.getId() == R.id.tv_bound_value){
            dismiss();
            if (listener != null) {
                //使用车商券
                listener.jumpCoupon();
            }
        }
    }

    /**
     * Opens the EBondMoney link in the web activity, using the title as the page title; the link
     * is checked again when tapped.
     */
    private class TextClickCall extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            if (!TextUtils.isEmpty(bondMoney.getLink())) {
                X5WebActivity.startContentUI(getContext(), bondMoney.getTitle(), HttpURLConfig.getWebUrl(bondMoney.getLink()));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Takes the paint's link colour and drops the default underline that ClickableSpan
            // would draw.
            ds.setColor(ds.linkColor);    //设置颜色
            ds.setUnderlineText(false);   //设置下划线
        }
    }

    public interface OnBoundMoneyListener {
        void agree();
        /**使用车商券*/
        void jumpCoupon();
    }


}
