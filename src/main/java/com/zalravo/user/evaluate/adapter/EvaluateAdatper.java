/*
 * Binds each evaluation record into one evaluate_item row for a BaseQuickAdapter list: waybill
 * number, route cities, a plate and cargo line, price fields, a badge and the evaluate button,
 * whose clicks go to the adapter's child-click listener.
 */
package com.zalravo.user.evaluate.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.user.evaluate.bean.EvaluationBean;

/**
 * 评价列表
 */
public class EvaluateAdatper extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {

    public EvaluateAdatper() {
        super(R.layout.evaluate_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean item) {

        helper.addOnClickListener(R.id.tv_evalutate);

        helper.setText(R.id.tv_waybill_num, "运单号：" + item.getOrderId());

        helper.setText(R.id.tv_start_add, item.getDespatchCity());
        helper.setText(R.id.tv_end_add, item.getDeliverCity());


        String plateNumbers = item.getPlateNumbers();
        // Plate numbers get a trailing slash only when present: plates "A1" with cargo "coal" show
        // "A1/coal", no plates show just "coal", and both empty show an empty string.
        helper.setText(R.id.tv_plate_number_load,
                (TextUtils.isEmpty(plateNumbers) ? "" : plateNumbers + "/")
                        + (TextUtils.isEmpty(item.getAllCargoName()) ? "" : item.getAllCargoName()));

        helper.setText(R.id.tv_price_flag,item.getType());

        helper.setText(R.id.tv_price,item.getMoney());

        helper.setGone(R.id.iv_lingdan, TextUtils.equals("2", item.getGoodsSource()));

        // An empty or "0" evaluation flag shows the first label (evaluate); any other value shows
        // the view-evaluation label.
        helper.setText(R.id.tv_evalutate, (TextUtils.isEmpty(item.getCarrierHaveEvaluate()) ||
                TextUtils.equals("0", item.getCarrierHaveEvaluate())) ? "评价" : "查看评价");

    }
}
