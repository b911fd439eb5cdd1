/*
 * Lists the user's vehicles from the list given to the constructor, with plate, load, type,
 * trailer axles, operating line and the first vehicle photo loaded through Universal Image Loader.
 * vehicleType is fixed for the adapter and, together with each car's freeze state, decides whether
 * the corner tag is shown.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;

import java.util.List;

public class UC_CarListAdapter extends BaseAdapter {
    private List<CarListBean> carList;
    private Context context;
    /**
     * Compared with "1" for each row, so it must be non-null.
     */
    private String vehicleType;

    public UC_CarListAdapter(List<CarListBean> carList, Context context, String vehicleType) {
        super();
        this.carList = carList;
        this.context = context;
        this.vehicleType = vehicleType;


    }

    @Override
    public int getCount() {
        return carList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public TextView numberTextView;
        public TextView weightTextView;
        public TextView typeTextView;
        public TextView tireNumberTextView;
        public TextView lineTextView;
        public ImageView picImageview;
        public ImageView tag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder;

        // A new row is inflated on every call and convertView is not reused, so the tag's
        // visibility starts from the layout each time and only needs turning on here.
        view = LayoutInflater.from(context).inflate(R.layout.cell_us_carlist, parent, false);
        holder = new ViewHolder();
        holder.numberTextView = (TextView) view.findViewById(R.id.cell_uc_carlist_textView_number);
        holder.weightTextView = (TextView) view.findViewById(R.id.cell_uc_carlist_textView_weight);
        holder.typeTextView = (TextView) view.findViewById(R.id.cell_uc_carlist_textView_type);
        holder.tireNumberTextView = (TextView) view.findViewById(R.id.cell_uc_carlist_textView_tirenumber);
        holder.lineTextView = (TextView) view.findViewById(R.id.cell_uc_carlist_textView_line);
        holder.picImageview = (ImageView) view.findViewById(R.id.cell_uc_carlist_imageview_pic);
        //左上角标记
        holder.tag = (ImageView) view.findViewById(R.id.tag);
        CarListBean item = carList.get(position);
        //vehicleType为1且freezeState为0时显示左上角标记
        if (vehicleType.equals("1") && item.getFreezeState().equals("0")) {
            holder.tag.setVisibility(View.VISIBLE);
        }
        holder.numberTextView.setText(item.getPlateNumber());
        // Example: a heavy of 30 gives 载重：30吨.
        holder.weightTextView.setText("载重：" + item.getHeavy() + "吨");
        holder.typeTextView.setText(item.getVehicleTypeName());
        holder.tireNumberTextView.setText("拖挂轮轴：" + item.getTrailerAxle());
        // Example: a line from A to B gives 运营线路：A-B.
        holder.lineTextView.setText("运营线路：" + item.getLineOperatorsStartStr() + "-" + item.getLineOpratorsEndStr());
        // The URL is Https.imgIp plus the first photo's file path; with no photos only imgIp is
        // passed to the loader. getVehiclePhotos must be non-null.
        String imageUrlXX = Https.imgIp;
        if (item.getVehiclePhotos().size() > 0) {
            imageUrlXX += item.getVehiclePhotos().get(0).getFilePath();
        }
        ImageLoader.getInstance().displayImage(imageUrlXX, holder.picImageview, AppContext.displayImageOptions);

        return view;
    }
}
