/*
 * Shows a list of already-evaluated orders, and the static IndexFragment.code decides how each row
 * looks and what it shows. When code is 0 a row has three rating bars and takes the carrier-side
 * fields; when code is 1 it uses another layout with two bars and takes the shipper-side fields.
 * getView inflates a row once, caches its views in a ViewHolder stored as the row's tag, and
 * refills them from mList on every call. The layout is chosen when a row is inflated and the
 * fields when it is bound, so a recycled row matches only if the flag keeps its value.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.AlreadyEvaluateListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import java.util.List;

public class EvaluateListItem2Adapter extends BaseAdapter {
    /**
     * Stored by reference and read directly by getCount and getView, so it must be non-null before
     * the list is shown.
     */
    private List<AlreadyEvaluateListModel> mList;
    private Context context;

    public EvaluateListItem2Adapter(Context context, List<AlreadyEvaluateListModel> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the model; code that needs the data reads
        // mList itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();
            // Only the code-0 layout has a third rating bar, so start_rating3 is looked up here
            // alone and stays null in the code-1 holder.
            if (IndexFragment.code == 0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.evaluatelistitem2_item, null);
                vh.start_rating3 = (RatingBar) convertView.findViewById(R.id.start_rating3);
            } else if (IndexFragment.code == 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.evaluatelistitem3_item, null);
            }
            // These ids are looked up in whichever layout was just inflated, so both layouts have
            // to define them.
            vh.yundanhao = (TextView) convertView.findViewById(R.id.yundanhao);

            vh.carrier = (TextView) convertView.findViewById(R.id.chengyunren);
            vh.pjtime = (TextView) convertView.findViewById(R.id.pjtime);
            vh.start_rating1 = (RatingBar) convertView.findViewById(R.id.start_rating1);
            vh.start_rating2 = (RatingBar) convertView.findViewById(R.id.start_rating2);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.yundanhao.setText(mList.get(position).getOrderNo());
        if (IndexFragment.code == 0) {
            vh.carrier.setText(mList.get(position).getCarrierName());
            vh.pjtime.setText(mList.get(position).getShipperCreateTime());
            // Each score goes through Float.valueOf because RatingBar.setRating takes a float.
            vh.start_rating1.setRating(Float.valueOf(mList.get(position).getCarrierOntime()));
            vh.start_rating2.setRating(Float.valueOf(mList.get(position).getCarrierSpeed()));
            vh.start_rating3.setRating(Float.valueOf(mList.get(position).getCarrierService()));
        } else if (IndexFragment.code == 1) {
            vh.carrier.setText(mList.get(position).getShipperName());
            vh.pjtime.setText(mList.get(position).getCarrierCreateTime());
            vh.start_rating1.setRating(Float.valueOf(mList.get(position).getShipperCargo()));
            vh.start_rating2.setRating(Float.valueOf(mList.get(position).getShipperDischage()));
        }
        return convertView;
    }

    /**
     * Caches the looked-up child views on the row's tag so a recycled row skips findViewById.
     */
    class ViewHolder {
        public TextView yundanhao; // 运单号
        public TextView carrier;
        public TextView pjtime;
        public RatingBar start_rating1; // 几星星
        public RatingBar start_rating2;
        public RatingBar start_rating3;
    }
}
