/*
 * Builds a vertical panel showing three animated money amounts, inflating its own child layout and
 * wiring up three TickerView fields that subclasses can reach. Every constructor calls init, which
 * inflates, looks up the tickers and gives each the same centered overshoot animation, starting at
 * "0.00".
 */
package com.example.liblease;

import android.content.Context;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

public class LeaseTopLayout extends LinearLayout{
    protected TickerView leaseRefundRentalMoney;
    protected TickerView leaseFirstRendMoney;
    protected TickerView leaseBondMoney;
    public LeaseTopLayout(Context context) {
        super(context);
        init();
    }

    public LeaseTopLayout(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeaseTopLayout(final Context context, @Nullable final AttributeSet attrs,
                          final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        // Passing this as root attaches the inflated children here, so this must run before the
        // findById lookups.
        inflate(getContext(), R.layout.lease_detail_top_layout, this);
        setOrientation(LinearLayout.VERTICAL);
        leaseRefundRentalMoney=findById(R.id.lease_refund_rental_money);
        leaseFirstRendMoney=findById(R.id.lease_first_rend_money);
        leaseBondMoney=findById(R.id.lease_bond_money);


        // Later setText calls animate from this starting value.
        setTickerView(leaseFirstRendMoney,"0.00");
        setTickerView(leaseRefundRentalMoney,"0.00");
        setTickerView(leaseBondMoney,"0.00");
    }
    private void setTickerView(TickerView mTickerView,String text){
        mTickerView.setGravity(Gravity.CENTER);
        mTickerView.setAnimationInterpolator(new OvershootInterpolator());
        mTickerView.setCharacterList(TickerUtils.getDefaultNumberList());
        // Each value change animates over 1500 milliseconds.
        mTickerView.setAnimationDuration(1500L);
        mTickerView.setText(text);
    }

    /**
     * The cast is unchecked, so the assigned field's type picks T and a wrong id fails only at the
     * assignment.
     */
    private <T extends View> T findById(@IdRes final int id) {
        return (T) super.findViewById(id);
    }
}
