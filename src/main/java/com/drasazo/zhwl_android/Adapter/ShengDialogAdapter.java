/*
 * Feeds a dialog list with place names at one of three levels, set once by status: 1 for states, 2
 * for cities, 3 for areas, as the constructor doc gives. The one list passed in is stored in the
 * field for that level and the other two stay null, so every method switches on status to reach
 * the right one.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.AreaBean;
import com.drasazo.zhwl_android.Model.CityBean;
import com.drasazo.zhwl_android.Model.StateBean;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class ShengDialogAdapter extends BaseAdapter {

    private Context mContext;
    private List<StateBean> mlist;
    private List<CityBean> citylist;
    private List<AreaBean> arealist;
    private int status;

    /**
     * @param mContext
     * @param mlist
     * @param status   1:省 2：市 3：县
     */
    public ShengDialogAdapter(Context mContext, List mlist, int status) {
        this.mContext = mContext;
        this.status = status;
        if (this.status == 1) {
            this.mlist = mlist;
        } else if (this.status == 2) {
            citylist = (List<CityBean>) mlist;
        } else if (this.status == 3) {
            arealist = (List<AreaBean>) mlist;
        }
    }

    @Override
    public int getCount() {
        // Example: status 2 with 5 cities returns 5, and any status other than 1–3 returns 0.
        return status == 1 ? mlist.size() : status == 2 ? citylist.size() : status == 3 ? arealist.size() : 0;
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
        // Inflates a new row on every call and ignores convertView, so nothing carries over
        // between positions.
        View view = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, null);
        TextView tv = (TextView) view.findViewById(R.id.spinner_tv);
        String name = null;
        if (status == 1) {
            name = mlist.get(position).getState();
        } else if (status == 2) {
            name = citylist.get(position).getCity();
        } else if (status == 3) {
            name = arealist.get(position).getArea();
        }
        tv.setText(name);
        return view;
    }
}
