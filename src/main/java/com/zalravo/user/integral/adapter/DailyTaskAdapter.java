/*
 * Binds each daily points task (RspIntegralTask) into one row of the integral_day_task_item layout
 * for a BaseQuickAdapter list. convert fills the task name and two content lines, then hands off
 * to setCompleteState. setCompleteState picks the icon by task code and styles the action label by
 * the completed flag. initTxt chooses the label text only for unfinished tasks. Taps on the row
 * container go to the single listener stored in onClick, which callers set through
 * setOnclickListener and which is read when a row is tapped, not when it is bound.
 */
package com.zalravo.user.integral.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.user.integral.req.RspIntegralTask;

public class DailyTaskAdapter extends BaseQuickAdapter<RspIntegralTask, BaseViewHolder> {

    /**
     * Shared by every row and must be set before any row is tapped, since the click handler below
     * calls it without a null check.
     */
    OnClick onClick;

    public void setOnclickListener(OnClick onclickListener) {
        this.onClick = onclickListener;
    }

    public DailyTaskAdapter() {
        // The layout id passed to the super constructor is inflated for each new holder, and
        // convert fills only views that this layout contains.
        super(R.layout.integral_day_task_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspIntegralTask item) {
        // setText returns the holder, so the three calls chain on the same row.
        helper.setText(R.id.tv_task_name, item.getTaskName())
                .setText(R.id.tvContent1, item.getTitlePos1())
                .setText(R.id.tvContent2, item.getTitlePos2());
        setCompleteState(item,helper);


        ConstraintLayout taskView = helper.getView(R.id.cl_item);
        // Binding a recycled row installs a new listener that replaces the old one, so a tap
        // passes the item captured by this convert call.
        taskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(item);
            }
        });
    }

    /**
     * Any completed value other than 0 counts as done. With completed 1 the label gets the #999999
     * text color, the gray stroke drawable and the fixed 已完成 text whatever the code. With 0 it
     * gets the #FF7A0A color, its matching stroke and a code-specific label.
     */
    private void setCompleteState(RspIntegralTask item, BaseViewHolder helper) {

        TextView tv_complete = helper.getView(R.id.tv_complete_day);
        ImageView logo = helper.getView(R.id.iv_logo);
        // The icon is set before the branch, so it follows the task code whether or not the task
        // is complete.
        initLogo(item.getTaskCode(), logo);
        if (item.getCompleted() == 0) {
            tv_complete.setTextColor(Color.parseColor("#FF7A0A"));
            tv_complete.setBackgroundResource(R.drawable.file_stroke_ff7a0a_radius);
            // Label text is set here only for unfinished tasks, after the styling above.
            initTxt(item.getTaskCode(),tv_complete);

        } else {
            tv_complete.setText("已完成");
            tv_complete.setBackgroundResource(R.drawable.file_stroke_ff999999_radius);
            tv_complete.setTextColor(Color.parseColor("#999999"));
        }
    }

    //按任务编码设置按钮文字
    private void initTxt(String taskCode, TextView tv_complete) {
        // taskCode must be non-null, because a switch on a null String throws
        // NullPointerException. Several codes share a label: 281774, 581161 and 691849 all show
        // 去看看, and 173504 and 415293 both show 去报价.
        switch (taskCode) {
            case "126520":
                tv_complete.setText("去邀请");
                break;
            case "173501":
                tv_complete.setText("去捐献");
                break;
            case "173502":
                tv_complete.setText("去评价");
                break;
            case "173504":
                tv_complete.setText("去报价");
                break;
            case "281774":
                tv_complete.setText("去看看");
                break;
            case "415293":
                tv_complete.setText("去报价");
                break;
            case "487442":
                tv_complete.setText("去分享");
                break;
            case "581161":
                tv_complete.setText("去看看");
                break;
            case "664508":
                tv_complete.setText("去转入");
                break;
            case "691849":
                tv_complete.setText("去看看");
                break;
            case "827599":
                tv_complete.setText("去加入");
                break;
            case "963071":
                tv_complete.setText("去评价");
                break;
            // An unlisted code sets no text, so the label keeps whatever a reused holder last
            // showed.
            default:
                break;
        }
    }

    //按任务编码设置图标
    private void initLogo(String taskCode, ImageView logo) {
        // Covers the same codes as initTxt, and taskCode has the same non-null requirement; 126520
        // and 827599 both use day_invite.
        switch (taskCode) {
            case "126520":
                logo.setImageResource(R.drawable.day_invite);
                break;
            case "173501":
                logo.setImageResource(R.drawable.day_gongyi);
                break;
            case "173502":
                logo.setImageResource(R.drawable.day_pjkf);
                break;
            case "173504":
                logo.setImageResource(R.drawable.day_baojia_task);
                break;
            case "281774":
                logo.setImageResource(R.drawable.day_browse);
                break;
            case "415293":
                logo.setImageResource(R.drawable.day_offer);
                break;
            case "487442":
                logo.setImageResource(R.drawable.day_share);
                break;
            case "581161":
                logo.setImageResource(R.drawable.day_browse_time);
                break;
            case "664508":
                logo.setImageResource(R.drawable.day_recharge);
                break;
            case "691849":
                logo.setImageResource(R.drawable.day_message);
                break;
            case "827599":
                logo.setImageResource(R.drawable.day_invite);
                break;
            case "963071":
                logo.setImageResource(R.drawable.day_evaluate);
                break;
            // An unlisted code leaves the image as it was on the reused view.
            default:
                break;
        }
    }

    /**
     * Receives the bound RspIntegralTask of the tapped row, so the caller can branch on its task
     * code.
     */
    public interface OnClick {
        void onClick(RspIntegralTask item);
    }
}
