/*
 * Provides a four-button filter bar for the order list, with index 0 to 3 mapping to the all,
 * batch, route and prefecture buttons. `selectIndex` tracks which button is highlighted. A click
 * maps the button id to an index; a listener, if set, can refuse the change by returning false. A
 * badge bound to the route button shows a count set from outside.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalravo.comm.utils.ResUtil;
import com.zalravo.plugin.order.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class OrderMainListToolView extends FrameLayout {

    private TextView btnAll;
    private TextView btnBatch;
    private TextView btnRoute;
    private TextView btnPrefecture;
    /**
     * Starts at 0 to match `btnAll` being selected in `init`.
     */
    private int selectIndex = 0;
    private Badge badge;

    public OrderMainListToolView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public OrderMainListToolView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OrderMainListToolView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setBackgroundResource(R.drawable.order_main_list_tool_view_bg);
        inflate(getContext(), R.layout.order_main_list_tool_view, this);
        btnAll = findViewById(R.id.btn_all);
        btnBatch = findViewById(R.id.btn_batch);
        btnRoute = findViewById(R.id.btn_route);
        btnPrefecture = findViewById(R.id.btn_prefecture);
        btnAll.setSelected(true);
        // The badge is bound to the route button, index 2.
        badge = new QBadgeView(getContext()).bindTarget(btnRoute);
        badge.setBadgeTextSize(10, true);
        badge.setShowShadow(true);
        badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.order_badge_shape_red_bg));
        badge.setGravityOffset(5,-1,true);
        btnAll.setOnClickListener(clickListener);
        btnBatch.setOnClickListener(clickListener);
        btnRoute.setOnClickListener(clickListener);
        btnPrefecture.setOnClickListener(clickListener);
    }

    /**
     * A call with the current index does nothing. Otherwise the old button is deselected before
     * the new one is selected; this order matters because `refreshBtn()` reads `selectIndex` and
     * `setBtnSelect()` overwrites it. An index outside 0 to 3 is stored with no button selected.
     */
    public void changeIndex(int index) {
        if (index == selectIndex) {
            return;
        }
        refreshBtn();
        setBtnSelect(index);
    }

    private void setBtnSelect(int index) {
        selectIndex = index;
        switch (index) {
            // 全部
            case 0:
                btnAll.setSelected(true);
                break;
            case 1:
                btnBatch.setSelected(true);
                break;
            case 2:
                btnRoute.setSelected(true);
                break;
            case 3:
                btnPrefecture.setSelected(true);
                break;
        }
    }

    private void refreshBtn() {
        switch (selectIndex) {
            case 0:
                btnAll.setSelected(false);
                break;
            case 1:
                btnBatch.setSelected(false);
                break;
            case 2:
                btnRoute.setSelected(false);
                break;
            case 3:
                btnPrefecture.setSelected(false);
                break;
        }
    }

    /**
     * Null until set, in which case every click changes the selection directly.
     */
    private OnChooseListener onChooseListener;

    public void setBadgeCount(int count){
        // Writes the count straight to the route button's badge.
        badge.setBadgeNumber(count);

    }

    /**
     * Return true from `onChoose` to let the clicked index become selected.
     */
    public abstract static class OnChooseListener {
        public abstract boolean onChoose(int position);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * Field initializers run before the constructor body, so this listener is assigned before
     * `init()` attaches it to the buttons.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stays -1 for a view id that matches none of the four buttons.
            int index = -1;
            if (v.getId() == R.id.btn_all) {
                index = 0;
            } else if (v.getId() == R.id.btn_batch) {
                index = 1;
            } else if (v.getId() == R.id.btn_route) {
                index = 2;
            } else if (v.getId() == R.id.btn_prefecture) {
                index = 3;
            }
            if (onChooseListener != null) {
                // With a listener set, the highlight moves only when `onChoose` returns true.
                if (onChooseListener.onChoose(index)) {
                    changeIndex(index);
                }
            } else {
                changeIndex(index);
            }
        }
    };
}
