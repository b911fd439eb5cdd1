/*
 * Binds a list of assigned driver and vehicle rows to a list widget, inflating one item layout per
 * row. refresh swaps in a new list and triggers a redraw. getView then reads each bean by
 * position, fills in the plate, driver name and phone, and picks a cycling logo. For rows whose
 * driver or vehicle is on the way, it shows the on-way image and hides the delete button. Delete
 * clicks are not acted on here but passed, with the row's position and bean, to the listener set
 * through setDeleteListener.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单承运明细信息的列表adapter
 */
public class CysYundanActionZhipaiInfoListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * refresh assigns the caller's list here by reference, so later changes the caller makes to
     * that list appear at the next redraw.
     */
    private List<CysYundanActionZhiPaiInfoItemBean> mListData; //运单中的承运明细数据集合

    public CysYundanActionZhipaiInfoListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mListData = new ArrayList<CysYundanActionZhiPaiInfoItemBean>();
    }

    /**
     * @param pList 刷新指派列表，用新的数据集合替换mListData
     */
    public void refresh(List<CysYundanActionZhiPaiInfoItemBean> pList) {
        if (mListData == null) {
            mListData = new ArrayList<CysYundanActionZhiPaiInfoItemBean>();
        }
        // The list passed in becomes the backing list and must not be null, since getCount calls
        // size() on it.
        mListData = pList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean, so rows are fetched from mListData inside getView
        // instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // Views are inflated and looked up only for a new row; recycled rows reuse the holder
        // stored in the tag. Every field below must therefore be set on each bind, or a recycled
        // row keeps the previous row's value.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.cys_yundan_zhipai_info_list_item, null);
            convertView.setPadding(0,5,0,5);
            vh.cys_yundan_zhipai_info_list_item_logo = (ImageView) convertView
                    .findViewById(R.id.cys_yundan_zhipai_info_list_item_logo);
            vh.cys_yundan_zhipai_info_list_item_carno = (TextView) convertView
                    .findViewById(R.id.cys_yundan_zhipai_info_list_item_carno);
            vh.cys_yundan_zhipai_info_list_item_name = (TextView) convertView
                    .findViewById(R.id.cys_yundan_zhipai_info_list_item_name);
            vh.cys_yundan_zhipai_info_list_item_mobile = (TextView) convertView
                    .findViewById(R.id.cys_yundan_zhipai_info_list_item_mobile);
            vh.cys_yundan_zhipai_info_list_item_delete = (Button) convertView
                    .findViewById(R.id.cys_yundan_zhipai_info_list_item_delete);
            vh.cys_yundan_zhipai_info_list_item_img_isonway = (ImageView) convertView.findViewById(R.id.cys_yundan_zhipai_info_list_item_img_isonway);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        //第一个显示icon_1、第二个显示icon_2、第三个显示icon_3、第四个显示icon_1。。。以此类推
        if ((position + 1) % 3 == 1) {
            // The three branches cover every remainder, so the logo is reset on each bind of a
            // recycled row. Example: position 4 gives (4+1)%3 = 2, so icon_2.
            vh.cys_yundan_zhipai_info_list_item_logo
                    .setImageResource(R.drawable.cys_baojia_info_list_icon_1);
        } else if ((position + 1) % 3 == 2) {
            vh.cys_yundan_zhipai_info_list_item_logo
                    .setImageResource(R.drawable.cys_baojia_info_list_icon_2);
        } else if ((position + 1) % 3 == 0) {
            vh.cys_yundan_zhipai_info_list_item_logo
                    .setImageResource(R.drawable.cys_baojia_info_list_icon_3);
        }

        //获取当条数据的item的承运明细对象中的司机实体，再获取司机名称
        final CysYundanActionZhiPaiInfoItemBean tmpItemBean = mListData.get(position);
        // Each item needs non-null vehicle and driver beans, because the plate number and driver
        // name are read from them without a check.
        vh.cys_yundan_zhipai_info_list_item_carno.setText(tmpItemBean.getVehicleBean()
                .getPlateNumber());

        vh.cys_yundan_zhipai_info_list_item_name.setText(tmpItemBean.getDriverBean()
                .getDriverName());
        vh.cys_yundan_zhipai_info_list_item_mobile.setText(tmpItemBean.getVehiclePhone());

        // The click listener is rebuilt on every bind, so a recycled view's button reports the
        // current row's position and bean. deleteListener is read at click time, so it may be set
        // after the list is shown.
        final int finalPostion = position;
        vh.cys_yundan_zhipai_info_list_item_delete
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(deleteListener != null)
                            deleteListener.onDeleteClickListener(finalPostion, tmpItemBean);
                    }
                });

        //判断车辆或司机是否在途中
        if(tmpItemBean.isDriverOnWay() || tmpItemBean.isVehicleOnWay()){
            // Either flag marks the row as on the way: the delete button is removed and the
            // cycling logo chosen above is overwritten with node_undo.
            vh.cys_yundan_zhipai_info_list_item_img_isonway.setVisibility(View.VISIBLE);
            vh.cys_yundan_zhipai_info_list_item_delete.setVisibility(View.GONE);
            vh.cys_yundan_zhipai_info_list_item_logo
                    .setImageResource(R.drawable.node_undo);
        }else{
            // Both visibilities are set here too, so a recycled row that last showed an on-way
            // item gets its delete button back.
            vh.cys_yundan_zhipai_info_list_item_img_isonway.setVisibility(View.INVISIBLE);
            vh.cys_yundan_zhipai_info_list_item_delete.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches one row's child views so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        private TextView cys_yundan_zhipai_info_list_item_carno;
        private TextView cys_yundan_zhipai_info_list_item_name;
        private TextView cys_yundan_zhipai_info_list_item_mobile;
        private ImageView cys_yundan_zhipai_info_list_item_logo;
        private Button cys_yundan_zhipai_info_list_item_delete;
        private ImageView cys_yundan_zhipai_info_list_item_img_isonway;
    }

    //回调接口
    public interface ICysYundanActionZhipaiInfoListDeleteListener {
        /**
         * Receives the position captured at bind time and that row's bean. The adapter does not
         * remove the row itself; the implementer must change the list and call refresh.
         */
        public void onDeleteClickListener(int position, CysYundanActionZhiPaiInfoItemBean bean);
    }

    private ICysYundanActionZhipaiInfoListDeleteListener deleteListener;

    public void setDeleteListener(
            ICysYundanActionZhipaiInfoListDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
