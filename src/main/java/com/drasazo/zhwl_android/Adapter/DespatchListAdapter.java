/*
 * Lists saved sender entries (DespatchModel), one row each. A row shows a title made of place plus
 * address, the contact name and mobile, a default checkbox, and edit and delete buttons. getView
 * reuses recycled rows through a ViewHolder tag and rebinds the text, checkbox state and click
 * listeners for the current model. The adapter takes no action itself: each tap is passed, with
 * its model, to the IDespatchListItemListener the caller set. refershData swaps the list and asks
 * the view to redraw.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class DespatchListAdapter extends BaseAdapter {




    /**
     * Held by reference; getCount and getView read it without a null check.
     */
    private List<DespatchModel> fhrlist;

    private Context context;

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private IDespatchListItemListener iDespatchListItemListener;
    public void setiDespatchListItemListener(IDespatchListItemListener iDespatchListItemListener) {
        this.iDespatchListItemListener = iDespatchListItemListener;
    }

    public DespatchListAdapter(List<DespatchModel> flist, Context context) {
        fhrlist = flist;
        this.context = context;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so the ListView rebinds every visible row.
     */
    public void refershData(List<DespatchModel> pList){
        fhrlist = pList;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return fhrlist.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHoler;
        if(convertView==null){
            viewHoler=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.fahuolist_item,null);

            viewHoler.fahuo_list_item_tv_title=(TextView)convertView.findViewById(R.id.fahuo_list_item_tv_title);

            viewHoler.fahuo_list_item_tv_name=(TextView)convertView.findViewById(R.id.fahuo_list_item_tv_name);

            viewHoler.fahuo_list_item_tv_mobile=(TextView)convertView.findViewById(R.id.fahuo_list_item_tv_mobile);

            viewHoler.fahuo_list_item_ckb_default=(CheckBox)convertView.findViewById(R.id.fahuo_list_item_ckb_default);

            viewHoler.fahuo_list_item_bt_edit=(Button)convertView.findViewById(R.id.fahuo_list_item_bt_edit);

            viewHoler.fahuo_list_item_bt_delete=(Button)convertView.findViewById(R.id.fahuo_list_item_bt_delete);

            convertView.setTag(viewHoler);
        }else {
            viewHoler=(ViewHolder)convertView.getTag();
        }
        // Final so the listeners below still refer to this row's model after getView returns.
        final DespatchModel model=fhrlist.get(position);
        // Place string and address are joined with no separator between them.
        viewHoler.fahuo_list_item_tv_title
                .setText(model.getDespatchPlaceStr() + model.getDespatchAddress());
        viewHoler.fahuo_list_item_tv_name
                .setText(model.getDespatchName());
        viewHoler.fahuo_list_item_tv_mobile.setText(model.getDespatchMobile());
        // Only "1" marks the default entry. The checkbox is set in both branches because a
        // recycled row keeps its last checked state.
        if(model.getIsDefault().equals("1")){
            viewHoler.fahuo_list_item_ckb_default.setChecked(true);
        }else {
            viewHoler.fahuo_list_item_ckb_default.setChecked(false);
        }
        // A tap toggles the checkbox on screen at once, but on the next bind it shows the model's
        // isDefault value again.
        viewHoler.fahuo_list_item_ckb_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDespatchListItemListener != null) {
                    iDespatchListItemListener.onButtonSetDefaultClicked(model);
                }
            }
        });


        // Listeners are reassigned on each bind, so a recycled row reports its current model.
        viewHoler.fahuo_list_item_bt_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDespatchListItemListener != null) {
                    iDespatchListItemListener.onButtonEditClicked(model);
                }
            }
        });

        viewHoler.fahuo_list_item_bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDespatchListItemListener != null) {
                    iDespatchListItemListener.onButtonDeleteClicked(model);
                }
            }
        });

        return convertView;
    }

    /**
     * 列表项按钮的监听接口
     */
    public interface IDespatchListItemListener{
        /**
         * Called with the row's model when its edit button is tapped.
         */
        void onButtonEditClicked(DespatchModel model);
        /**
         * Called with the row's model when its delete button is tapped.
         */
        void onButtonDeleteClicked(DespatchModel model) ;
        /**
         * Called with the row's model when its default checkbox is tapped.
         */
        void onButtonSetDefaultClicked(DespatchModel model);
    }

    /**
     * Caches one row's child views; it is stored as that row's tag.
     */
    class ViewHolder{
        private TextView fahuo_list_item_tv_title;
        private TextView fahuo_list_item_tv_name;
        private TextView fahuo_list_item_tv_mobile;
        private CheckBox fahuo_list_item_ckb_default;
        private Button fahuo_list_item_bt_edit;
        private Button fahuo_list_item_bt_delete;
    }


}
