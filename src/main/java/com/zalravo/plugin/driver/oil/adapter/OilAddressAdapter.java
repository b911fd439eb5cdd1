/*
 * Renders a list of AMap POI results as location rows. The row at layout position 0 gets a
 * highlighted style: a larger blue dot, a blue title and a visible best-address label. Every other
 * row gets a plainer style: a smaller gray dot, a dark gray title and the label hidden. convert
 * picks the style by position, and the two private helpers fill the same three views, differing
 * only in icon size, icon image and title color.
 */
package com.zalravo.plugin.driver.oil.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.plugin.driver.R;

public class OilAddressAdapter extends BaseQuickAdapter<PoiItemV2, BaseViewHolder> {

    public OilAddressAdapter() {
        super(R.layout.oil_location_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemV2 item) {
        // This is the holder's layout position, which counts any header views added to the
        // adapter, so a header would change which data item is styled as first.
        int position = helper.getLayoutPosition();
        TextView tv_best_address = helper.getView(R.id.tv_best_address);
        // Both branches set the label visibility explicitly because rows are recycled, and a row
        // once bound as first can later be rebound at another position.
        if (position == 0) {
            convertFirst(helper, item);
            tv_best_address.setVisibility(View.VISIBLE);
        } else {
            convertOther(helper, item);
            tv_best_address.setVisibility(View.GONE);
        }
    }

    private void convertFirst(BaseViewHolder helper, PoiItemV2 item) {
        ImageView ivPoint = helper.getView(R.id.icon);
        ViewGroup.LayoutParams layoutParams = ivPoint.getLayoutParams();
        // The existing layout params are changed in place and the size is reset on every bind for
        // the same recycling reason: 10dp here versus 8dp for the other rows.
        layoutParams.width = layoutParams.height = ResUtil.dp2px(10);
        ivPoint.setImageResource(R.drawable.file_oil_blue_point);
        TextView desName = helper.getView(R.id.des_name);
        desName.setTextColor(ContextCompat.getColor(mContext, R.color.color_3c75ed));
        desName.setText(item.getTitle());
        TextView subName = helper.getView(R.id.sub_name);
        subName.setText(item.getSnippet());
    }

    private void convertOther(BaseViewHolder helper, PoiItemV2 item) {
        ImageView ivPoint = helper.getView(R.id.icon);
        ViewGroup.LayoutParams layoutParams = ivPoint.getLayoutParams();
        // Uses the same three views as convertFirst, so any view added to one helper must also be
        // reset in the other, or recycled rows keep stale styling.
        layoutParams.width = layoutParams.height = ResUtil.dp2px(8);
        ivPoint.setImageResource(R.drawable.file_oil_gray_point);
        TextView desName = helper.getView(R.id.des_name);
        desName.setTextColor(Color.parseColor("#333333"));
        desName.setText(item.getTitle());
        TextView subName = helper.getView(R.id.sub_name);
        subName.setText(item.getSnippet());
    }
}
