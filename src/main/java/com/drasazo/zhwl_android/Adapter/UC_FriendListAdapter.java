/*
 * Shows a friend list where each FriendListModel becomes a row with user name, real name, mobile
 * number and a head image loaded by Universal Image Loader. Rows are recycled through a ViewHolder
 * kept in the view's tag, so the child views are looked up only once per inflated row.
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
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;

import java.util.List;

public class UC_FriendListAdapter extends BaseAdapter {
    /**
     * Read directly by getCount and getView, so it must be non-null, and changes to it appear on
     * the next redraw.
     */
    private List<FriendListModel> mlist;
    private Context context;

    public UC_FriendListAdapter(List<FriendListModel> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the FriendListModel.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.friendlist_child, null);
            vh.childTV = (TextView) convertView.findViewById(R.id.childTV);
            vh.childTV1 = (TextView) convertView.findViewById(R.id.childTV1);
            vh.childTV2 = (TextView) convertView.findViewById(R.id.childTV2);
            vh.imageView01 = (ImageView) convertView.findViewById(R.id.imageView01);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        FriendListModel model = mlist.get(position);
        vh.childTV.setText(model.getUserName());
        vh.childTV1.setText(model.getRealName());
        vh.childTV2.setText(model.getMobile());
        // The URL is the server prefix Https.imgIp followed by the model's relative path; loading
        // runs with the shared AppContext.displayImageOptions, and a recycled row's ImageView is
        // simply handed the new URL.
        ImageLoader.getInstance().displayImage(Https.imgIp + model.getHeadImgSrc(), vh.imageView01, AppContext.displayImageOptions);
        return convertView;
    }

    class ViewHolder {
        TextView childTV;
        TextView childTV1;
        TextView childTV2;
        ImageView imageView01;
    }
}
