/*
 * Renders a list of NewPartnership entries as rows showing name, vehicle, phone, identity id and
 * driver id. The driver row is hidden when the adapter is built as a friend list. Rows are
 * recycled through a ViewHolder stored in each view's tag.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.NewPartnership;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class CarrierChangeDetailAdapter extends BaseAdapter {

    Context mContext;
    List<NewPartnership> mNewPartnerships;
    /**
     * Fixed for the adapter's lifetime; true hides driver_layout in every row.
     */
    boolean mFriendType;

    public CarrierChangeDetailAdapter(Context context,List<NewPartnership> list,boolean isFriend){
        super();
        mContext = context;
        mNewPartnerships = list;
        mFriendType = isFriend;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for any row in that case.
        return mNewPartnerships == null ? 0:mNewPartnerships.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return placeholders; rows are built from the list directly by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        NewPartnership mNewPartnership = mNewPartnerships.get(position);
        // A row is inflated only when there is no recycled view; its children are found once and
        // kept in a ViewHolder on the tag, so reused rows skip findViewById.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.carrier_change_detail_list_item_layout, null);
            mViewHolder =  new ViewHolder();
            mViewHolder.partner_name_textView = (TextView)convertView.findViewById(R.id.partner_name_textView);
            mViewHolder.partner_car_num_textView = (TextView)convertView.findViewById(R.id.partner_car_num_textView);
            mViewHolder.partner_phone_textView = (TextView)convertView.findViewById(R.id.partner_phone_textView);
            mViewHolder.partner_cart_id_textView = (TextView)convertView.findViewById(R.id.partner_cart_id_textView);
            mViewHolder.partner_driver_id_textView = (TextView)convertView.findViewById(R.id.partner_driver_id_textView);
            mViewHolder.driver_layout = (LinearLayout)convertView.findViewById(R.id.driver_layout);
            convertView.setTag(mViewHolder);
        }else {
            mViewHolder=(ViewHolder)convertView.getTag();
        }
        mViewHolder.partner_name_textView.setText(mNewPartnership.getPartnersName());
        mViewHolder.partner_car_num_textView.setText(mNewPartnership.getPartnersCar());
        mViewHolder.partner_phone_textView.setText(mNewPartnership.getPartnersMobile());
        mViewHolder.partner_cart_id_textView.setText(mNewPartnership.getPartnersIdentityId());
        mViewHolder.partner_driver_id_textView.setText(mNewPartnership.getPartnersDriverId());
        // driver_layout is never set back to VISIBLE; this holds because every row of one adapter
        // shares the same mFriendType, so a recycled row already has the right visibility.
        if (mFriendType){
            mViewHolder.driver_layout.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder{
        TextView partner_name_textView;
        TextView partner_car_num_textView;
        TextView partner_phone_textView;
        TextView partner_cart_id_textView;
        TextView partner_driver_id_textView;
        LinearLayout driver_layout;
    }
}
