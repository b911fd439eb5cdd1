/*
 * Shows the user's fuel cards as a list in an AlertDialog, each row with a type icon and its
 * remaining balance. Picking a row closes the dialog and forwards the click, with its position, to
 * the listener set through setListener.
 */
package com.zalravo.plugin.driver.oil;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.entity.EOilCrad;

import java.util.List;

public class OilSelectCardDialog extends AlertDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * This listener may stay null, in which case a row tap only closes the dialog.
     */
    AdapterView.OnItemClickListener listener;
    List<EOilCrad> mData;
    ListView lv;

    public OilSelectCardDialog(Context context, List<EOilCrad> data) {
        super(context, R.style.oil_select_style_dialog);
        mData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setContentView(R.layout.driver_oil_select_dialog);
        findViewById(R.id.ivClose).setOnClickListener(this);
        lv = (ListView) findViewById(R.id.lvContent);
        lv.setOnItemClickListener(this);
        lv.setAdapter(new ItemAdapter(mData));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog closes before the click is forwarded. The position forwarded is the index
        // into the list given to the constructor.
        dismiss();
        if (listener == null) return;
        listener.onItemClick(parent, view, position, id);
    }

    @Override
    public void onClick(View v) {
        // The close button logs its click event after dismissing.
        dismiss();
        ZStatistics.onViewClick("fkmqhy", "fkmqhy_click04");
    }

    class ItemAdapter extends BaseAdapter {

        List<EOilCrad> list;

        public ItemAdapter(List<EOilCrad> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public EOilCrad getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView tag;
            // Rows are inflated only when no recycled view is supplied. Their child views are
            // cached in the tag so that reused rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.driver_oil_select_adapter, parent, false);
                tag = new ItemView();
                tag.iv = (ImageView) convertView.findViewById(R.id.ivIcon);
                tag.tvName = (TextView) convertView.findViewById(R.id.tvName);
                convertView.setTag(tag);
            } else {
                tag = (ItemView) convertView.getTag();
            }
            // Card type "1" gets the jy icon, and any other value, including null, gets the zc
            // icon.
            tag.iv.setImageResource(TextUtils.equals("1", getItem(position).getOilcardType()) ? R.drawable.driver_oil_icon_jy : R.drawable.driver_oil_icon_zc);
            // Builds the row label from the card name and balance; for example, name "A" with
            // money "100" reads "A (剩余：100元)".
            tag.tvName.setText(getItem(position).getOilcardName() + " (剩余：" + getItem(position).getOilcardMoney() + "元)");
            return convertView;
        }

        class ItemView {
            ImageView iv;
            TextView tvName;
        }
    }

    /**
     * Returns this so the listener can be chained onto the constructor, and it can be set before
     * show.
     */
    public OilSelectCardDialog setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
