/*
 * A compound view inflates a goods-info layout and caches five text views: description, price,
 * price description, start address and end address. showData takes an EGoodsInfo as the entry
 * point for filling those views.
 */
package com.zalravo.plugin.order.source.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.entity.EGoodsInfo;

public class OrderOfferPickuoGoodInfo extends ConstraintLayout {


    private TextView tvDescription;
    private TextView tvPrice;
    private TextView tvPriceDes;
    private TextView tvStartAddress;
    private TextView tvEndAddress;

    public OrderOfferPickuoGoodInfo(Context context) {
        super(context);
        init();
    }

    public OrderOfferPickuoGoodInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * All three constructors call init, so the view is built the same way from code or from XML.
     */
    public OrderOfferPickuoGoodInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * inflate attaches the layout to this view before the lookups. If any id is missing from that
     * layout, its field is null.
     */
    private void init() {
        inflate(getContext(), R.layout.order_offer_pickup_goods_info_view, this);
        tvStartAddress = findViewById(R.id.tv_start_address);
        tvEndAddress = findViewById(R.id.tv_end_address);
        tvDescription = findViewById(R.id.tv_description);
        tvPrice = findViewById(R.id.tv_price);
        tvPriceDes = findViewById(R.id.tv_price_des);
    }

    public void showData(EGoodsInfo eGoodsInfo) {
    }
}
