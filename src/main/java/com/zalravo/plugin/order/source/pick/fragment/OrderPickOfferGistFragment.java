/*
 * Shows the order's settlement basis in a single highlighted row. A host calls
 * queryOrderInfoBFDelist with the order id and a yard flag. The view model's SettleBean result
 * arrives in onQueryOrderInfoBFDelistSuccess, which sets the row's text and style or hides the
 * row. checkParams adds no rule, so this fragment never blocks the pick flow.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.SettleBean;
import com.zalravo.plugin.order.source.pick.model.CyrOfferModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqOrderInfoBFDelist;

public class OrderPickOfferGistFragment extends OrderPickOfferBaseFragment<CyrOfferModel> {

    private InputViewClick inputSelect;

    @Override
    public int getLayout() {
        return R.layout.order_picking_offer_gist_fragment;
    }

    @Override
    public void initData(View view) {
        inputSelect = view.findViewById(R.id.input_select);
    }

    /**
     * The boolean is sent as the string flag "1" or "0". The result callback writes to
     * inputSelect, so initData must already have run when the answer arrives.
     */
    public void queryOrderInfoBFDelist(String orderId, boolean isYard) {
        ReqOrderInfoBFDelist reqOrderInfoBFDelist = new ReqOrderInfoBFDelist();
        reqOrderInfoBFDelist.setOrderId(orderId);
        if (isYard) {
            reqOrderInfoBFDelist.setIsYard("1");
        } else {
            reqOrderInfoBFDelist.setIsYard("0");
        }
        getViewModel().queryOrderInfoBFDelist(reqOrderInfoBFDelist);
    }

    @LiveDataMatch
    public void onQueryOrderInfoBFDelistSuccess(SettleBean settleBean) {
        // A basis of "1" shows settlement by the shipping weigh ticket, and "2" by the receiving
        // weigh ticket, both in bold orange. Any other value, including null (TextUtils.equals
        // accepts null), hides the row.
        String settleBasisType = settleBean.getSettleBasisType();
        if (TextUtils.equals(settleBasisType, "1")) {
            inputSelect.setContent("按发货磅单结算");
            inputSelect.setVisibility(View.VISIBLE);
            inputSelect.getTvContent().setTextColor(Color.parseColor("#FF602E"));
            inputSelect.getTvContent().setTypeface(Typeface.DEFAULT_BOLD);

        } else if (TextUtils.equals(settleBasisType, "2")) {
            inputSelect.setContent("按收货磅单结算");
            inputSelect.setVisibility(View.VISIBLE);
            inputSelect.getTvContent().setTextColor(Color.parseColor("#FF602E"));
            inputSelect.getTvContent().setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            inputSelect.setVisibility(View.GONE);
        }
    }


    /**
     * Has nothing to validate, so it always returns true and leaves the UIPickData untouched.
     */
    @Override
    public boolean checkParams(UIPickData intent) {
        return true;
    }
}
