/*
 * Binds driver beans to list rows that show name, mobile and plates, with edit and delete buttons
 * whose taps go to a listener set by the activity. refresh keeps the caller's list itself, so
 * getCount and getView read whatever that list holds and refresh triggers the redraw. Each row
 * view stores a ViewHolder in its tag, so recycled rows skip the view lookups.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class CysDriverListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CysDriverBean> mListData;
    /**
     * May stay null, and taps are then ignored.
     */
    private ICysDriverListItemActionListener iCysDriverListItemActionListener;

    public void setiCysDriverListItemActionListener(ICysDriverListItemActionListener iCysDriverListItemActionListener) {
        this.iCysDriverListItemActionListener = iCysDriverListItemActionListener;
    }

    public CysDriverListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes by the caller appear
     * on the next redraw; a null list makes getCount return 0.
     */
    public void refresh(List<CysDriverBean> pList) {
        if (mListData == null) {
            mListData = new ArrayList<CysDriverBean>();
        }
        mListData = pList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //优化后的adapter需要ViewHolder
    class ViewHolder {
        private TextView cys_driver_list_item_driver_name;
        private TextView cys_driver_list_item_driver_mobile;
        private TextView cys_driver_list_item_driver_vehivles;
        private Button cys_driver_list_item_bt_edit;
        private Button cys_driver_list_item_bt_delete;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A new row is inflated and its child views looked up once; a recycled row takes the
        // cached views from its tag instead.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cys_driver_list_item, null);
            // Padding is in pixels: 5 above and 5 below each row.
            convertView.setPadding(0, 5, 0, 5);

            //得到所需控件的对象
            vh.cys_driver_list_item_driver_name = (TextView) convertView.findViewById(R.id.cys_driver_list_item_driver_name);
            vh.cys_driver_list_item_driver_mobile = (TextView) convertView.findViewById(R.id.cys_driver_list_item_driver_mobile);
            vh.cys_driver_list_item_driver_vehivles = (TextView) convertView.findViewById(R.id.cys_driver_list_item_driver_vehivles);

            vh.cys_driver_list_item_bt_edit = (Button) convertView.findViewById(R.id.cys_driver_list_item_bt_edit);
            vh.cys_driver_list_item_bt_delete = (Button) convertView.findViewById(R.id.cys_driver_list_item_bt_delete);

            //注意需要将ViewHolder存入到convertView中,供下次重用
            convertView.setTag(vh);
        } else {
            //取出ViewHolder对象
            vh = (ViewHolder) convertView.getTag();

        }
        // position is below getCount, so the index falls within the shared list as long as that
        // list changed only before the last refresh.
        final CysDriverBean tmpItemBean = mListData.get(position);

        //给控件赋值
        vh.cys_driver_list_item_driver_name.setText(tmpItemBean.getDriverName());
        vh.cys_driver_list_item_driver_mobile.setText(tmpItemBean.getMobile());
        vh.cys_driver_list_item_driver_vehivles.setText(tmpItemBean.getVehiclePlas());

        // Listeners are replaced on every bind because a recycled row now shows a different bean;
        // the captured final tmpItemBean makes each tap report the bean the row currently shows.
        vh.cys_driver_list_item_bt_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCysDriverListItemActionListener != null) {
                    iCysDriverListItemActionListener.onEditButtonClickListener(tmpItemBean);
                }
            }
        });
        vh.cys_driver_list_item_bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCysDriverListItemActionListener != null) {
                    iCysDriverListItemActionListener.onDeleteButtonClickListener(tmpItemBean);
                }
            }
        });
        return convertView;
    }

    /**
     * Callbacks for the two row buttons, each passed the bean of the tapped row.
     */
    public interface ICysDriverListItemActionListener {
        void onEditButtonClickListener(CysDriverBean pBean);

        void onDeleteButtonClickListener(CysDriverBean pBean);
    }

}
