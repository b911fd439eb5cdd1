/*
 * Shows one row per ExpectForm offer, with carrier name, carrier age, real price and an info
 * button. The button label and the visibility of the age field depend on the carrier type. Only
 * the row chosen through showimg(int) shows an extra image, and every other row hides it. getView
 * also collects the offer's own vehicle plus each partnership vehicle into a ChoiceCar list and
 * loads that list into a new PopMenu. Taps on a row's info area go to the caller's
 * OnInfoClickListner, along with that row's carrier id and type.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.ChoiceCar;
import com.drasazo.zhwl_android.Model.ExpectForm;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.PopMenu;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAdapter extends BaseAdapter {
    private static final String TAG = "DeslistAdapter";
    Context context;

    /**
     * Offers to display; getCount and getView read it directly.
     */
    List<ExpectForm> eflist;

    /**
     * Rebuilt on every getView call, so after a layout pass it holds the cars of whichever row was
     * bound last.
     */
    List<ChoiceCar> carlist;

    /**
     * Also replaced on each getView call, so it matches the same last-bound row as carlist.
     */
    private PopMenu popMenu;

    /**
     * 显示图标的位置
     */
    private int showimg;
    /**
     * Null until setOnInfoClickListner is called; while it is null, info taps do nothing.
     */
    OnInfoClickListner onInfoClickListner;



    public ChoiceAdapter(Context context, List<ExpectForm> eflist) {
        this.context = context;
        this.eflist = eflist;
    }

    @Override
    public int getCount() {
        return eflist.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice, null);
            viewHolder.textview_carryName= (TextView) convertView.findViewById(R.id.textview_carryName);
            viewHolder.textview_carryAge= (TextView) convertView.findViewById(R.id.textview_carryAge);
            viewHolder.item_choice_driverage_layout= (LinearLayout) convertView.findViewById(R.id.item_choice_driverage_layout);
            viewHolder.textview_expectPrice= (TextView) convertView.findViewById(R.id.textview_realPrice);
            viewHolder.img= (ImageView) convertView.findViewById(R.id.img);
            viewHolder.btn_info= (TextView) convertView.findViewById(R.id.btn_info);
            viewHolder.info_layout= (LinearLayout) convertView.findViewById(R.id.info_layout);


            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // showimg starts at 0, so until showimg() is called the first row shows the image. Both
        // branches set visibility because a recycled row keeps whatever it had before.
        if(showimg ==position) {
            viewHolder.img.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.img.setVisibility(View.GONE);
        }

        // The list starts with the offer's own car and adds one entry per partnership, so an offer
        // with two partners yields three entries.
        carlist=new ArrayList<ChoiceCar>();
        ChoiceCar car=new ChoiceCar();
        car.setCarid(eflist.get(position).getCarNo());
        car.setCarLong(eflist.get(position).getCarLong());
        car.setCarType(eflist.get(position).getCarType());
        carlist.add(car);

        if (eflist.get(position).getPartnershipList() != null && eflist.get(position).getPartnershipList().size() > 0) {
            for (int i = 0; i < eflist.get(position).getPartnershipList().size(); i++) {
                ChoiceCar car1=new ChoiceCar();
                car1.setCarid(eflist.get(position).getPartnershipList().get(i).getPartnersCar());
                car1.setCarLong(eflist.get(position).getPartnershipList().get(i).getPartnersCarLong());
                car1.setCarType(eflist.get(position).getPartnershipList().get(i).getPartnersCarType());
                carlist.add(car1);
            }
        }
        popMenu = new PopMenu(context);

        popMenu.addItem(carlist);



        viewHolder.textview_carryName.setText(eflist.get(position).getCarryName());

        // A null age and an empty age both display as an empty string.
        if( eflist.get(position).getCarryAge()==null ||  eflist.get(position).getCarryAge().equals("")) {
            viewHolder.textview_carryAge.setText("");
        }else {
            viewHolder.textview_carryAge.setText(eflist.get(position).getCarryAge());
        }

        viewHolder.textview_expectPrice.setText(eflist.get(position).getRealPrice());

        // Type "2" labels the button for a carrier company and hides the age layout. INVISIBLE
        // keeps the layout's space, so the row does not shift. Any other type shows the age and
        // the individual-carrier label.
        if(eflist.get(position).getCarrType().equals("2")) {
            viewHolder.item_choice_driverage_layout.setVisibility(View.INVISIBLE);
            viewHolder.btn_info.setText("承运商信息");
        }
        else {
            viewHolder.item_choice_driverage_layout.setVisibility(View.VISIBLE);
            viewHolder.btn_info.setText("承运人信息");
        }

        // The listener is set on every bind, so a recycled row reports the carrier at its current
        // position and not the one it was first built for.
        viewHolder.info_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onInfoClickListner!=null)
                    onInfoClickListner.onInfoClick(eflist.get(position).getCarryId(), eflist.get(position).getCarrType());
            }
        });


        return convertView;
    }



    /**
     * Records which position shows the image. notifyDataSetChanged is not called here, so the
     * change appears on the next rebind.
     */
    public void showimg(int position)
    {
        showimg=position;
    }
    static class ViewHolder {
        ImageView img;
        TextView textview_carryName;
        TextView textview_carryAge;
        LinearLayout item_choice_driverage_layout;
        TextView btn_info;
        LinearLayout info_layout;
        TextView textview_expectPrice;
    }

    public void setOnInfoClickListner(OnInfoClickListner l) {
        this.onInfoClickListner = l;
    }

    /**
     * Callback for the info area; it receives the tapped row's carrier id and carrier type.
     */
    public interface OnInfoClickListner {
        /**
         *传递carrier(承运人及承运商)Id及carrtype(承运人或承运商类型)
         */
        void onInfoClick(String carrier, String carrtype);
    }
}
