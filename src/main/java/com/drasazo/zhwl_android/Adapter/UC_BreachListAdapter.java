/*
 * Lists breach records from the list passed to the constructor, one row per WeiyueListBean showing
 * six text fields and a state icon. Rows are inflated against the parent and recycled through a
 * ViewHolder kept in the tag. The list is read by reference and must be non-null.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.user_default.WeiyueListBean;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class UC_BreachListAdapter extends BaseAdapter {
    private Context context;
    private List<WeiyueListBean> weiyueList;

    public UC_BreachListAdapter(Context context, List<WeiyueListBean> weiyueList) {
        super();
        this.context = context;
        this.weiyueList = weiyueList;


    }

    @Override
    public int getCount() {
        return weiyueList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the six text views and the icon, found once per inflated row.
     */
    private class ViewHolder {
        public TextView yundanhaoTextView;
        public TextView weiyuehaoTextView;
        public TextView leixingTextView;
        public TextView tousurenTextView;
        public TextView shijianTextView;
        public TextView btousurenTextView;
        public ImageView img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the root's layout params from XML apply
            // without adding the view to the list, which the adapter view does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_usercenter_weiyuelist, parent, false);
            holder = new ViewHolder();
            holder.yundanhaoTextView = (TextView) convertView.findViewById(R.id.cell_uc_weiyuelist_textView_yundanhao);
            holder.weiyuehaoTextView = (TextView) convertView.findViewById(R.id.cell_uc_weiyuelist_textView_weiyuehao);
            holder.leixingTextView = (TextView) convertView.findViewById(R.id.cell_uc_weiyuelist_textView_defaulttypeper);
            holder.tousurenTextView = (TextView) convertView.findViewById(R.id.cell_uc_weiyuelist_textView_tousuren);
            holder.shijianTextView = (TextView) convertView.findViewById(R.id.cell_uc_weiyuelist_textView_shijian);
            holder.btousurenTextView = (TextView) convertView.findViewById(R.id.cell_uc_weiyuelist_textView_btousuren);
            holder.img = (ImageView) convertView.findViewById(R.id.stateicon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each field is set on every bind, recycled rows included, so no value from a previous row
        // survives.
        WeiyueListBean item = weiyueList.get(position);

        holder.yundanhaoTextView.setText(item.getBreachContract());
        holder.weiyuehaoTextView.setText(item.getBreachId());
        holder.leixingTextView.setText(item.getBreachTypeName());
        holder.tousurenTextView.setText(item.getComplainName());
        holder.shijianTextView.setText(item.getCreateTime());
        holder.btousurenTextView.setText(item.getBeComplainedName());

        // The icon depends only on getIsBalanceAccounts: exactly "0" selects icon_12 and any other
        // value selects icon_24, and the value must be non-null. Both branches set the background,
        // so a recycled row always gets the icon for its own record.
        if (item.getIsBalanceAccounts().equals("0")) {
            holder.img.setBackgroundResource(R.drawable.icon_12);
        } else {
            holder.img.setBackgroundResource(R.drawable.icon_24);
        }

        return convertView;
    }
}
