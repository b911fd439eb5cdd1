/*
 * Binds each driver training summary record to one list row of the item_driver_study layout. The
 * row shows the last completion time, the name and phone number and an avatar, and clicks on
 * tv_seek go to the adapter's child-click listener.
 */
package com.zalravo.home.main.driverstudy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.home.main.driverstudy.resp.DriverTrainListResp;

public class DriverStudyAdapter extends BaseQuickAdapter<DriverTrainListResp, BaseViewHolder> {
    public DriverStudyAdapter() {
        super(R.layout.item_driver_study);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverTrainListResp item) {
        helper.setText(R.id.tv_time, "最近完成时间："+item.lastUptTime);
        helper.setText(R.id.tv_name, item.memberName);
        helper.setText(com.zalravo.pluginreact.R.id.tv_mobile, item.mobile);
        helper.addOnClickListener(R.id.tv_seek);
        // An empty or null headUrl shows the default head icon at once. Otherwise the stored path
        // is turned into a full image URL and loaded, with the same icon as placeholder.
        if (TextUtils.isEmpty(item.headUrl))
            helper.setImageResource(R.id.iv_img, R.drawable.icon_head_dufault);
        else
            ImgUtil.loadViewUrl(helper.getView(R.id.iv_img), HttpURLConfig.getUrlImage(item.headUrl), R.drawable.icon_head_dufault);
    }
}
