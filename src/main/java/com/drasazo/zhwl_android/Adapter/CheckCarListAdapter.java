/*
 * Binds a list of CarIndexInfoBean records to ListView rows, one row per vehicle. Each row shows
 * the plate number, the driver's mobile and name, and the vehicle type, length and load, both in
 * separate fields and in one combined line. getView inflates a row only when no recycled view is
 * passed in, caches its child views in a ViewHolder stored as the row's tag, then fills them from
 * the bean at that position. A long press on a row opens a dialog that offers to dial the driver's
 * number through the system dialer.
 */
package com.drasazo.zhwl_android.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.CheckCar.CheckCarList;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class CheckCarListAdapter extends BaseAdapter {




    /**
     * Rows backing the list; getCount and getView read it directly with no null check.
     */
    private List<CheckCarList.CarIndexInfoBean> mlist ;

    private Context context;

    public CheckCarListAdapter(List<CheckCarList.CarIndexInfoBean> list, Context context) {
        this.mlist = list;
        this.context = context;
    }

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the caller has to call that
     * for the view to redraw.
     */
    public void setMlist(List<CheckCarList.CarIndexInfoBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    /**
     * Returns the position itself rather than the bean, so callers read row data from the list
     * they passed in.
     */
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
        ViewHolder vh;

        // A null convertView means no row is free for reuse, so a new one is inflated and its
        // child views are looked up once; otherwise the holder stored in the tag is reused.
        if(convertView==null){
            vh=new ViewHolder();
            // With a null parent, the layout attributes on the root of the item XML are not
            // applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.checkcarlist_info_item,null);
            // Padding is in pixels: 5 above and 5 below each row.
            convertView.setPadding(0, 5, 0, 5);
            vh.checkcarlist_info_item_layout=(LinearLayout)convertView.findViewById(R.id.checkcarlist_info_item_layout);
            //车牌号码
            vh.checkcarlist_info_item_chepai=(TextView)convertView.findViewById(R.id.checkcarlist_info_item_chepai);
            //司机手机号
            vh.checkcarlist_info_item_shouji=(TextView)convertView.findViewById(R.id.checkcarlist_info_item_shouji);
            //司机用户名
            vh.checkcarlist_info_item_yonghuming=(TextView)convertView.findViewById(R.id.checkcarlist_info_item_yonghuming);
            //车型
            vh.checkcarlist_info_item_cheleixing=(TextView)convertView.findViewById(R.id.checkcarlist_info_item_cheleixing);
            //车长度
            vh.checkcarlist_info_item_chechangdu=(TextView)convertView.findViewById(R.id.checkcarlist_info_item_chechangdu);
            //载重
            vh.checkcarlist_info_item_zaizhong=(TextView)convertView.findViewById(R.id.checkcarlist_info_item_zaizhong);
            //车型/车长度/车载重
            vh.checkcarlist_info_item_che_info=(TextView)convertView.findViewById(R.id.checkcarlist_info_item_che_info);

            convertView.setTag(vh);
        }else {
            vh=(ViewHolder)convertView.getTag();
        }
        // Mobile and name are kept in final locals so the anonymous listeners below can still read
        // them after getView returns.
        final CheckCarList.CarIndexInfoBean tmpBean =mlist.get(position);
        final String phomeMobile =tmpBean.getMobile();
        final String userRealName=tmpBean.getRealName();
        vh.checkcarlist_info_item_chepai.setText(tmpBean.getPlateNumber());
        vh.checkcarlist_info_item_shouji.setText(phomeMobile);
        vh.checkcarlist_info_item_yonghuming.setText(userRealName);
        vh.checkcarlist_info_item_cheleixing.setText(tmpBean.getVehicleType());
        vh.checkcarlist_info_item_chechangdu.setText(tmpBean.getVehicleLength());
        vh.checkcarlist_info_item_zaizhong.setText(tmpBean.getVehicleLoadHeavy());
        // Example: type 厢式, length 9.6 and load 18 give "车型:厢式 9.6米长 载重18吨".
        vh.checkcarlist_info_item_che_info.setText(
                "车型:"
                + tmpBean.getVehicleType()+" "
                + tmpBean.getVehicleLength()+"米长"
                + " 载重"+tmpBean.getVehicleLoadHeavy()+"吨");

        //长按弹出拨号提示
        vh.checkcarlist_info_item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog is built on the adapter's context, so that context needs to be one
                // that can show a window, such as an Activity.
                new AlertDialog.Builder(context)
                        .setTitle("拨号")
                        .setMessage("现在电话联系["+userRealName+"]：" +phomeMobile)
                        .setPositiveButton("拨打", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // needs no call permission.
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:"+phomeMobile));
                                context.startActivity(intent);

                            }
                        }).setNegativeButton("取消", null).show();
                // Returning false reports the long press as not handled, so the view does not
                // suppress its own handling of it.
                return false;
            }
        });


        return convertView;
    }

    /**
     * Holds a row's child views so a recycled row skips findViewById; one instance is stored as
     * each row's tag.
     */
    class ViewHolder{
        LinearLayout checkcarlist_info_item_layout;
        //车牌号码
        TextView checkcarlist_info_item_chepai;
        //司机手机号
        TextView checkcarlist_info_item_shouji;
        //司机用户名
        TextView checkcarlist_info_item_yonghuming;
        //车型
        TextView checkcarlist_info_item_cheleixing;
        //车长度
        TextView checkcarlist_info_item_chechangdu;
        //载重
        TextView checkcarlist_info_item_zaizhong;
        //车型/车长度/车载重
        TextView checkcarlist_info_item_che_info;
    }

}
