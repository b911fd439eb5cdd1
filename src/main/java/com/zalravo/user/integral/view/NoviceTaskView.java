/*
 * A standalone row view for one novice points task, which inflates integral_hand_task_item into
 * itself in the constructor and caches its child views. setData stores the task and shows its name
 * and plus-prefixed reward. It then chooses the icon and action label by task code in a single
 * switch and sends row taps, with the task, to the OnClick listener. getData returns the stored
 * task.
 */
package com.zalravo.user.integral.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasazo.zhwl_android.R;
import com.zalravo.user.integral.req.RspIntegralTask;

public class NoviceTaskView extends ConstraintLayout {

    public ImageView iv1;
    public ImageView taskLogo;
    public TextView tv_task_name;
    public TextView tv_score;
    public TextView tv_complete;

    public ConstraintLayout cl_item;

    /**
     * Must be set before the row is tapped, as the click handler uses it unchecked.
     */
    OnClick onClick;

    public void setOnclickListener(OnClick onclickListener) {
        this.onClick = onclickListener;
    }

    /**
     * Holds the last task given to setData; it is null until then.
     */
    public RspIntegralTask data;

    public RspIntegralTask getData() {
        return data;
    }

    public NoviceTaskView(Context context) {
        super(context);
        init(null);
    }

    void init(AttributeSet attrs) {
        // Inflating with this as root adds the layout's children to this view, so the findViewById
        // calls below resolve against them.
        View.inflate(getContext(), R.layout.integral_hand_task_item, this);
        taskLogo = findViewById(R.id.iv_logo);
        tv_task_name = findViewById(R.id.tv_task_name);
        iv1 = findViewById(R.id.iv1);
        tv_score = findViewById(R.id.tv_score);
        tv_complete = findViewById(R.id.tv_complete);
        cl_item = findViewById(R.id.cl_item);

    }


    public void setData(RspIntegralTask item) {
        this.data = item;
        tv_task_name.setText(item.getTaskName());
        // The reward is concatenated after a plus sign, so a configured integral of 20 reads +20.
        tv_score.setText("+" + item.getConfigIntegral());

        //按任务编码设置图标和按钮文字
        switch (item.getTaskCode()) {
            case "827598":
                taskLogo.setImageResource(R.drawable.integral_first_trial);
                tv_complete.setText("去完成");
                break;
            case "225956":
                taskLogo.setImageResource(R.drawable.integral_final_judgment);
                tv_complete.setText("去完成");
                break;
            case "827599":
                taskLogo.setImageResource(R.drawable.integral_add_driver);
                tv_complete.setText("去加入");
                break;
            case "321589":
                taskLogo.setImageResource(R.drawable.integral_add_driver);
                tv_complete.setText("去添加");
                break;
            case "930620":
                taskLogo.setImageResource(R.drawable.integral_regular_line);
                tv_complete.setText("去添加");
                break;
            case "333409":
                taskLogo.setImageResource(R.drawable.integral_bind_bank);
                tv_complete.setText("去绑卡");
                break;
            case "173507":
                taskLogo.setImageResource(R.drawable.integral_bind_wx);
                tv_complete.setText("去绑定");
                break;
            case "173601":
                taskLogo.setImageResource(R.drawable.integral_bind_hyxf);
                tv_complete.setText("去加入");
                break;
            case "173602":
                taskLogo.setImageResource(R.drawable.integral_bind_party_member);
                tv_complete.setText("去加入");
                break;
            case "173603":
                taskLogo.setImageResource(R.drawable.integral_add_soldier);
                tv_complete.setText("去加入");
                break;

            // Unlisted codes set no icon or label, leaving them as inflated or as set by an
            // earlier call.
            default:
                break;
        }

        // Each setData call replaces the listener, and the handler passes the item captured from
        // that call.
        cl_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(item);
            }
        });
    }


    /**
     * Receives the task bound to this view when its container is tapped.
     */
    public interface OnClick {
        void onClick(RspIntegralTask item);
    }
}
