package com.zalravo.plugin.order.lineup.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.CommServer;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.entity.EGoodsDetails;
import com.zalravo.plugin.order.lineup.entity.ELineUpEnd;

/**
 * Renders an order card with route, goods, prices, contacts and carrier details, and an icon for
 * the order type. The goods rows are rebuilt on every bind. The action label depends on whether
 * the logged-in user is a carrier, read once per adapter.
 */
public class LineUpEndAdapter extends BaseQuickAdapter<ELineUpEnd, BaseViewHolder> {
    /**
     * Grey text colour shared by every goods row created below.
     */
    int color = Color.parseColor("#666666");
    /**
     * Evaluated once when the adapter is constructed, so a change of login after that is not
     * reflected until a new adapter is made.
     */
    boolean cyr = CommServer.getUserServer().getLogin().getRelation().isCarrier();

    public LineUpEndAdapter() {
        super(R.layout.lineup_end_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ELineUpEnd item) {
        holder.setText(R.id.tv_push_time, "抢单时间: " + item.getCreatedTime());
        holder.setText(R.id.tv_start, item.getStartText());
        holder.setText(R.id.tv_end, item.getEndText());
        // A null or empty remark shows just the label, with nothing after it, instead of the text
        // "null".
        holder.setText(R.id.tv_car_ask, "车辆特殊要求: " + (TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark()));
        LinearLayout ly_goods = holder.getView(R.id.ly_goods);
        // Bound holders are reused, so earlier goods rows must be removed first or they would pile
        // up across binds.
        ly_goods.removeAllViews();
        if (item.getGoodsDetails() != null) {
            // Sums the goods weights as it adds one name row per item; e.g. weights 1.5 and 2 give
            // "货物重量: 3.5". An empty list still adds the weight row with 0.0, while a null list
            // adds no goods or weight rows.
            double weight = 0;
            for (EGoodsDetails detail : item.getGoodsDetails()) {
                TextView textView = new TextView(ly_goods.getContext());
                // setPadding takes raw pixels and setTextSize(float) takes sp, so the rows use a 7
                // px top gap and 13 sp text.
                textView.setPadding(0, 7, 0, 0);
                textView.setTextColor(color);
                textView.setTextSize(13);
                textView.setText("货物名称: " + detail.getGoodsName());
                ly_goods.addView(textView);
                weight = weight + detail.getGoodsWeight();
            }
            TextView textView = new TextView(ly_goods.getContext());
            textView.setPadding(0, 7, 0, 0);
            textView.setTextColor(color);
            textView.setTextSize(13);
            textView.setText("货物重量: " + weight);
            ly_goods.addView(textView);
        }
        holder.setText(R.id.tv_hz_money, "货主价格: " + item.getPrice() + "元");
        holder.setText(R.id.tv_start_address, "发货地址: " + item.getDeliveryTxt());
        holder.setText(R.id.tv_start_person, "发货人姓名: " + item.getDeliveryContactName());
        holder.setText(R.id.tv_start_phone, "发货人联系电话: " + item.getDeliveryContactMobile());
        holder.setText(R.id.tv_end_address, "收货地址: " + item.getReceiveTxt());
        holder.setText(R.id.tv_end_person, "收货人姓名: " + item.getReceiveContactName());
        holder.setText(R.id.tv_end_phone, "收货人联系电话: " + item.getReceiveContactMobile());
        holder.setText(R.id.tv_car, "承运车辆: " + item.getPlateNumber());
        // The driver row is shown only when a carrier name exists, and the text is still set
        // either way.
        holder.setGone(R.id.tv_person, !TextUtils.isEmpty(item.getCarrierName())).setText(R.id.tv_person, "承运司机: " + item.getCarrierName());
        holder.setText(R.id.tv_arrive_time, "预计到场时间: " + (TextUtils.isEmpty(item.getArrivalTime()) ? "" : item.getArrivalTime()));
        holder.setText(R.id.tv_max_weight, "车辆可装载吨位: " + item.getMaxWeight());
        // Carriers see "去发货" and other users see "去查看" on the same button, and both register the
        // same click id.
        holder.setText(R.id.tv_look, cyr ? "去发货" : "去查看");
        holder.addOnClickListener(R.id.tv_look);
        // Online flag "1" selects the queue icon; any other value, including null, selects the
        // offer icon.
        int imgRes = TextUtils.equals("1", item.getOnlineFlag()) ? R.drawable.lineup_order_line_icon : R.drawable.lineup_order_offer_icon;
        holder.setImageResource(R.id.iv_type, imgRes);
    }


}
