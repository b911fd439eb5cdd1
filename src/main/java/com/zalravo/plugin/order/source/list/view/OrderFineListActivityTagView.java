/*
 * Header tag for an order list that asks the server whether an activity applies and shows either a
 * ticket image or a points count. load() sends the request through the given view model. A
 * recognised award type makes the view visible and queues it as the adapter's header, and any
 * other successful reply removes it. Adds and removes are posted to a shared main-thread handler.
 * The visible flag and the single pending runnable stop a late attach from undoing a later hide.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.req.ReqGetPreferSupplyListTag;
import com.zalravo.plugin.order.source.list.req.RspGetPreferSupplyListTag;

public class OrderFineListActivityTagView extends FrameLayout {

    private ImageView ivActivityTicket;
    private View clActivityScore;
    private TextView tvActivityScoreNum;
    /**
     * True only after the latest successful reply carried a recognised award type; it is checked
     * again when a queued attach runs.
     */
    private boolean visible;
    /** 主线程 Handler，用于延后执行 addHeaderView / removeHeaderView */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Attach task that has not run yet, or null; at most one is kept at a time.
     */
    private Runnable pendingAttach;

    public OrderFineListActivityTagView(Context context) {
        super(context);
        init();
    }

    public OrderFineListActivityTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderFineListActivityTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.order_fine_list_activity_tag_headview, this, true);
        ivActivityTicket = findViewById(R.id.iv_activity_ticket);
        clActivityScore = findViewById(R.id.cl_activity_score);
        tvActivityScoreNum = findViewById(R.id.tv_activity_score_num);
        // Hidden until load() gets a usable reply.
        setVisibility(GONE);
    }

    public void load(BaseViewModel model, final BaseQuickAdapter adapter) {
        model.execute(new ReqGetPreferSupplyListTag(), new IResult<BaseRsp<RspGetPreferSupplyListTag>>() {

            // A failed request changes nothing, so a tag shown by an earlier load stays as it was.
            @Override
            public void onFail(HandleException e) {
                // 失败时不展示活动标签
            }

            @Override
            public void onSuccess(BaseRsp<RspGetPreferSupplyListTag> rsp) throws Exception {
                // A reply without a policy id is treated as having no activity.
                if (!rsp.success() || rsp.getData() == null || TextUtils.isEmpty(rsp.getData().getPolicyId())) {
                    hideFromAdapter(adapter);
                    return;
                }
                String awardType = rsp.getData().getAwardType();
                // Award type "1" shows the ticket image and "2" shows the points count; any other
                // value hides the tag.
                if (TextUtils.equals("1", awardType)) {
                    showTicketTag();
                } else if (TextUtils.equals("2", awardType)) {
                    showScoreTag(rsp.getData().getIntegralNum());
                } else {
                    hideFromAdapter(adapter);
                    return;
                }
                // visible has to be set before attaching, because attachHeaderIfNeeded and its
                // queued task both return early while it is false.
                visible = true;
                setVisibility(VISIBLE);
                attachHeaderIfNeeded(adapter);
            }
        });
    }

    private void showTicketTag() {
        ivActivityTicket.setVisibility(VISIBLE);
        clActivityScore.setVisibility(GONE);
        ivActivityTicket.setImageResource(R.drawable.ic_active_ticket);
    }

    private void showScoreTag(String integralNum) {
        ivActivityTicket.setVisibility(GONE);
        clActivityScore.setVisibility(VISIBLE);
        tvActivityScoreNum.setText(TextUtils.isEmpty(integralNum) ? "" : integralNum);
    }

    public boolean isVisibleTag() {
        return visible;
    }

    /**
     * 通过主线程 Handler 延后将自身作为 header 加入 adapter，已有待执行的任务会先被取消。
     */
    private void attachHeaderIfNeeded(final BaseQuickAdapter adapter) {
        if (!visible || adapter == null) {
            return;
        }
        if (pendingAttach != null) {
            MAIN_HANDLER.removeCallbacks(pendingAttach);
        }
        pendingAttach = () -> {
            pendingAttach = null;
            // State is checked again when the task runs: a hide in between clears visible, and an
            // existing parent means the header was already added, so it is not added twice.
            if (!visible || adapter == null || getParent() != null) {
                return;
            }
            adapter.addHeaderView(this);
        };
        MAIN_HANDLER.post(pendingAttach);
    }

    private void hideFromAdapter(final BaseQuickAdapter adapter) {
        // Clearing visible first and cancelling the pending attach stop an earlier success from
        // adding the header back after this hide.
        visible = false;
        setVisibility(GONE);
        if (pendingAttach != null) {
            MAIN_HANDLER.removeCallbacks(pendingAttach);
            pendingAttach = null;
        }
        MAIN_HANDLER.post(() -> {
            // Removal is queued behind work already posted, and it runs only if the view still has
            // a parent.
            if (adapter != null && getParent() != null) {
                adapter.removeHeaderView(this);
            }
        });
    }
}
