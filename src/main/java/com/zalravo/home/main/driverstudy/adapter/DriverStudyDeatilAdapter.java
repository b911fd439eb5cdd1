/*
 * Binds each course record in one driver's training detail to a row. The row shows the title in
 * book-title brackets, the publish and finish dates, and a status label whose text and colour come
 * from courseStatus.
 */
package com.zalravo.home.main.driverstudy.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.home.main.driverstudy.resp.DriverTrainDetailListResp;

public class DriverStudyDeatilAdapter extends BaseQuickAdapter<DriverTrainDetailListResp, BaseViewHolder> {
    public DriverStudyDeatilAdapter() {
        super(R.layout.item_driver_detail_study);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverTrainDetailListResp item) {
        helper.setText(R.id.tv_title, "《" + item.title + "》");
        helper.setText(R.id.tv_publish_time, "发布日期：" + item.createDate);
        helper.setText(R.id.tv_finish_time, "完成日期：" + item.lastUptTime);
        TextView tv_status = helper.getView(com.zalravo.pluginreact.R.id.tv_status);
        // 0 shows orange 未学 (not studied), 1 shows green 已学 (studied) and 2 shows grey 已删除
        // (deleted). Any other value matches no case, so the label keeps whatever text and colour
        // the view last held.
        switch (item.courseStatus) {
            case 0:
                tv_status.setText("未学");
                tv_status.setTextColor(Color.parseColor("#FF602E"));
                break;
            case 1:
                tv_status.setText("已学");
                tv_status.setTextColor(Color.parseColor("#2DA086"));
                break;
            case 2:
                tv_status.setText("已删除");
                tv_status.setTextColor(Color.parseColor("#9B9B9B"));
                break;
        }
    }
}
