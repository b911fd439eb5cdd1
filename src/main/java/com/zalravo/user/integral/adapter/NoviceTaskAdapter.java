/*
 * Binds novice points tasks into rows of the integral_hand_task_item layout, showing the name, a
 * plus-prefixed reward, and an icon plus action label picked by task code in one switch inside
 * convert. No completed state is shown. Each row's container forwards taps, with that row's item,
 * to the OnClick listener set through setOnclickListener.
 */
package com.zalravo.user.integral.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.user.integral.req.RspIntegralTask;

public class NoviceTaskAdapter extends BaseQuickAdapter<RspIntegralTask, BaseViewHolder> {

    /**
     * Must be set before any row is tapped, because the click handler reads it without a null
     * check.
     */
    OnClick onClick;

    public NoviceTaskAdapter() {
        super(R.layout.integral_hand_task_item);
    }

    public void setOnclickListener(OnClick onclickListener) {
        this.onClick = onclickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RspIntegralTask item) {
        // The reward is built by string concatenation, so a configured integral of 20 is shown as
        // +20.
        helper.setText(R.id.tv_task_name, item.getTaskName())
                .setText(R.id.tv_score, "+" + item.getConfigIntegral());

        ImageView logo = helper.getView(R.id.iv_logo);
        //按任务编码设置图标和按钮文字
        switch (item.getTaskCode()) {
            case "333409":
                logo.setImageResource(R.drawable.integral_bind_bank);
                helper.setText(R.id.tv_complete,"去绑卡");
                break;
            case "827599":
                logo.setImageResource(R.drawable.integral_add_driver);
                helper.setText(R.id.tv_complete,"去加入");
                break;
            case "321589":
                logo.setImageResource(R.drawable.integral_add_driver);
                helper.setText(R.id.tv_complete,"去添加");
                break;
            case "930620":
                logo.setImageResource(R.drawable.integral_regular_line);
                helper.setText(R.id.tv_complete,"去添加");
                break;
            case "827598":
                logo.setImageResource(R.drawable.integral_first_trial);
                helper.setText(R.id.tv_complete,"去完成");
                break;
            case "225956":
                logo.setImageResource(R.drawable.integral_final_judgment);
                helper.setText(R.id.tv_complete,"去完成");
                break;

            // Unlisted codes set neither icon nor label, so a reused holder keeps what it showed
            // before.
            default:
                break;
        }


        ConstraintLayout taskView = helper.getView(R.id.cl_item);
        // Each bind installs a fresh listener that captures this row's item.
        taskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(item);
            }
        });
    }


    public interface OnClick {
        void onClick(RspIntegralTask item);
    }
}
