/*
 * A self-contained row view that renders one daily points task without a list adapter. The
 * constructor inflates integral_day_task_item into this ConstraintLayout and caches its child
 * views. setData then fills the name and content lines, picks the icon by task code, styles the
 * action label by completion, and wires row taps to the OnClick listener. The last bound task is
 * kept in data and returned by getData. init must finish before setData runs, which the
 * constructor guarantees.
 */
package com.zalravo.user.integral.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasazo.zhwl_android.R;
import com.zalravo.user.integral.req.RspIntegralTask;

public class DailyTaskView extends ConstraintLayout {

    /**
     * Public child references assigned by init; they stay null only until the constructor's init
     * call returns.
     */
    public ImageView taskLogo;
    public TextView tv_task_name;
    public TextView tvContent1;
    public TextView tvContent2;
    public TextView tvCompleteDay;

    public ConstraintLayout cl_item;

    /**
     * Must be set before the row is tapped, since the click handler calls it without checking for
     * null.
     */
    OnClick onClick;

    public void setOnclickListener(OnClick onclickListener) {
        this.onClick = onclickListener;
    }

    /**
     * Holds the task from the most recent setData call; getData returns null until the first call.
     */
    public RspIntegralTask data;

    public RspIntegralTask getData() {
        return data;
    }

    public DailyTaskView(Context context) {
        super(context);
        // This constructor has no attributes to pass, so init receives null, and init never reads
        // its argument.
        init(null);
    }

    void init(AttributeSet attrs) {
        // Passing this as the root attaches the inflated children directly to this view, which is
        // what lets the following findViewById calls find them by id.
        View.inflate(getContext(), R.layout.integral_day_task_item, this);
        taskLogo = findViewById(R.id.iv_logo);
        tv_task_name = findViewById(R.id.tv_task_name);
        tvContent1 = findViewById(R.id.tvContent1);
        tvContent2 = findViewById(R.id.tvContent2);
        tvCompleteDay = findViewById(R.id.tv_complete_day);
        cl_item = findViewById(R.id.cl_item);

    }


    public void setData(RspIntegralTask item) {
        // Each call replaces the stored task. The click listener below captures the item argument
        // rather than reading this field.
        this.data = item;
        tv_task_name.setText(item.getTaskName());
        tvContent1.setText(item.getTitlePos1());
        tvContent2.setText(item.getTitlePos2());
        setCompleteState(item);


        // Each setData call replaces the previous listener, so a tap reports the item bound most
        // recently.
        cl_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(item);
            }
        });

    }

    /**
     * Any completed value other than 0 counts as done. With completed 1 the label shows 已完成 in
     * #999999 on the gray stroke whatever the code. With 0 it uses #FF7A0A, its stroke drawable
     * and a code-specific text.
     */
    private void setCompleteState(RspIntegralTask item) {


        // The icon is chosen before the completion branch, so it depends only on the task code.
        initLogo(item.getTaskCode(), taskLogo);
        if (item.getCompleted() == 0) {
            tvCompleteDay.setTextColor(Color.parseColor("#FF7A0A"));
            tvCompleteDay.setBackgroundResource(R.drawable.file_stroke_ff7a0a_radius);
            // Text is set here only for unfinished tasks; an unknown code leaves the label text
            // from the layout or from an earlier setData call.
            initTxt(item.getTaskCode(), tvCompleteDay);

        } else {
            tvCompleteDay.setText("已完成");
            tvCompleteDay.setBackgroundResource(R.drawable.file_stroke_ff999999_radius);
            tvCompleteDay.setTextColor(Color.parseColor("#999999"));
        }
    }

    //按任务编码设置按钮文字
    private void initTxt(String taskCode, TextView tvCompleteDay) {
        // taskCode must be non-null, because a switch on a null String throws
        // NullPointerException. 173508 maps to 去签到 and 173401 to 去摘单, while 281774, 581161 and
        // 691849 all show 去看看.
        switch (taskCode) {
            case "126520":
                tvCompleteDay.setText("去邀请");
                break;
            case "173501":
                tvCompleteDay.setText("去捐献");
                break;
            case "173502":
                tvCompleteDay.setText("去评价");
                break;
            case "173504":
                tvCompleteDay.setText("去报价");
                break;
            case "281774":
                tvCompleteDay.setText("去看看");
                break;
            case "415293":
                tvCompleteDay.setText("去报价");
                break;
            case "487442":
                tvCompleteDay.setText("去分享");
                break;
            case "581161":
                tvCompleteDay.setText("去看看");
                break;
            case "664508":
                tvCompleteDay.setText("去转入");
                break;
            case "691849":
                tvCompleteDay.setText("去看看");
                break;
            case "827599":
                tvCompleteDay.setText("去加入");
                break;
            case "963071":
                tvCompleteDay.setText("去评价");
                break;
            case "173508":
                tvCompleteDay.setText("去签到");
                break;
            case "173401":
                tvCompleteDay.setText("去摘单");
                break;
            // Unlisted codes leave the label text unchanged.
            default:
                break;
        }
    }

    //按任务编码设置图标
    private void initLogo(String taskCode, ImageView logo) {
        // Has the same non-null requirement as initTxt. 173401 and 173508 get their own images
        // here, while 126520 and 827599 both use day_invite.
        switch (taskCode) {
            case "126520":
                logo.setImageResource(R.drawable.day_invite);
                break;
            case "173401":
                logo.setImageResource(R.drawable.day_pick);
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
            case "173508":
                logo.setImageResource(R.drawable.day_sign_in);
                break;
            // An unlisted code leaves the image as inflated or as set by an earlier call.
            default:
                break;
        }
    }

    /**
     * Gets the task bound to this view when its container is tapped.
     */
    public interface OnClick {
        void onClick(RspIntegralTask item);
    }
}
