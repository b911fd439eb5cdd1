/*
 * Draws a horizontal bar of three mutually exclusive tabs (indexes 0, 1 and 2) plus a separate
 * entry that opens ZeroAssumeActivity instead of selecting anything. The selected tab is held only
 * in the views' selected flags, and getSelectIndex reads it back from them. Each change reports
 * the new index through SelectItem and swaps the background of root_layout. The background comes
 * from the selected index and isShowZero, and onShowLessThanCarloadFreight toggles isShowZero. The
 * badge methods show or hide small images and shift their right margin by the same flag.
 */
package com.zalravo.plugin.order.waybill;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalravo.comm.utils.ScreenUtils;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinResLoad;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.zeroAssume.ZeroAssumeActivity;

public class WaybillTopSelectViewNew extends LinearLayout implements View.OnClickListener{


    RelativeLayout rl_process;
    RelativeLayout rl_comple;
    ImageView iv_process;
    ImageView iv_comple;
    ImageView iv_zero;
    RelativeLayout ll_zero;
    LinearLayout ll_all;
    LinearLayout root_layout;
    /**
     * Starts false and becomes true only when onShowLessThanCarloadFreight receives "1". It
     * chooses between the two drawable sets and sets the badges' right margin.
     */
    boolean isShowZero;
    private ZczySkinResLoad skinResLoad;

    /**
     * Receives 0, 1 or 2, only when the selection actually changes. The zero entry never reaches
     * it.
     */
    public interface SelectItem {
        void select(int index);
    }

    SelectItem selectItem;

    public WaybillTopSelectViewNew(Context context) {
        super(context);
        init();
    }

    public WaybillTopSelectViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaybillTopSelectViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates into this view itself. Tab 0 is marked selected here without calling selectItem,
     * because no listener can be set yet.
     */
    private void init() {
        inflate(getContext(), R.layout.order_waybill_top_view_new, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        root_layout = findViewById(R.id.root_layout);
        rl_process = findViewById(R.id.rl_process);
        iv_process = findViewById(R.id.iv_process);
        rl_comple = findViewById(R.id.rl_comple);
        iv_comple = findViewById(R.id.iv_comple);
        iv_zero = findViewById(R.id.iv_zero);
        ll_all = findViewById(R.id.ll_all);
        ll_zero = findViewById(R.id.ll_zero);
        rl_process.setOnClickListener(this);
        rl_comple.setOnClickListener(this);
        ll_all.setOnClickListener(this);
        ll_zero.setOnClickListener(this);

        // From here on, each selection branch sets one tab and clears the other two, so exactly
        // one of the three stays selected.
        rl_process.setSelected(true);
        rl_comple.setSelected(false);
        ll_all.setSelected(false);
        ll_zero.setSelected(false);
        // The skin listener re-applies the background of whichever tab is selected when the skin
        // changes. It is removed when the view is detached from its window and added again when
        // it is attached.
        skinResLoad = (skin, skinModel, skinType) ->
                skinType.setBackgroundResource(root_layout, currentBackgroundRes());
        ZczySkinManager.get().addLinster(skinResLoad);

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZczySkinManager.get().addLinster(skinResLoad);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ZczySkinManager.get().removeLinster(skinResLoad);
    }

    public void setSelectItem(SelectItem selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public void onClick(View v) {
        // With no listener, every click is ignored, including the zero entry. selectIndex then
        // does nothing either.
        if(selectItem == null){
            return;
        }

        if (v == rl_process) {
            // Clicking the tab that is already selected returns early, so select is not fired
            // twice for the same index.
            if(rl_process.isSelected()){
                return;
            }
            rl_process.setSelected(true);
            rl_comple.setSelected(false);
            ll_all.setSelected(false);
            // The listener is notified before the background changes, so it still sees the old
            // background.
            selectItem.select(0);
            root_layout.setBackgroundResource(ZczySkinManager.getSkinTypeDrawable(getContext(), isShowZero?R.drawable.waybill_tab_progress:R.drawable.waybill_tab_nozero_progress));
        } else if (v == rl_comple) {
            if(rl_comple.isSelected()){
                return;
            }
            rl_comple.setSelected(true);
            rl_process.setSelected(false);
            ll_all.setSelected(false);
            selectItem.select(1);
            root_layout.setBackgroundResource(ZczySkinManager.getSkinTypeDrawable(getContext(), isShowZero?R.drawable.waybill_tab_settlement:R.drawable.waybill_tab_nozero_settlement));
        } else if (v == ll_all) {
            if(ll_all.isSelected()){
                return;
            }
            ll_all.setSelected(true);
            rl_process.setSelected(false);
            rl_comple.setSelected(false);
            selectItem.select(2);
            root_layout.setBackgroundResource(ZczySkinManager.getSkinTypeDrawable(getContext(), isShowZero?R.drawable.waybill_tab_all:R.drawable.waybill_tab_nozero_all));
        } else if (v == ll_zero) {
            ZeroAssumeActivity.start(getContext());
        }
    }

    /**
     * Any index other than 0 or 1 maps to the third tab. For example, 5 goes to ll_all and ends in
     * select(2). It goes through onClick, so the listener and already-selected guards apply.
     */
    public void selectIndex(int index) {
        onClick(index==0?rl_process:1==index?rl_comple:ll_all);
    }

    /**
     * 获取当前所在位置
     *
     * @return 当前所在位置
     */
    public int getSelectIndex() {
        // Falls through to 2 when neither of the first two tabs is selected.
        return rl_process.isSelected() ? 0
                : rl_comple.isSelected() ? 1 : 2;
    }

    /**
     * Returns the same drawable onClick chooses for each index. The skin listener and the
     * zero-visibility change both use it so all three places agree.
     */
    private int currentBackgroundRes() {
        int index = getSelectIndex();
        if (index == 0) {
            return isShowZero ? R.drawable.waybill_tab_progress : R.drawable.waybill_tab_nozero_progress;
        }
        if (index == 1) {
            return isShowZero ? R.drawable.waybill_tab_settlement : R.drawable.waybill_tab_nozero_settlement;
        }
        return isShowZero ? R.drawable.waybill_tab_all : R.drawable.waybill_tab_nozero_all;
    }

        public void showProcessToast(boolean isShow) {
        if (iv_process != null) {
            // The cast requires the badge's parent in the layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_process.getLayoutParams();
            // The top margin is 8dp. The right margin is 25dp while the zero entry is hidden and 0
            // once it is shown. The flag is read at call time, so call this again after the
            // visibility changes.
            layoutParams.setMargins(0, ScreenUtils.dpToPixels(getContext(), 8), ScreenUtils.dpToPixels(getContext(), isShowZero?0:25), 0);
            iv_process.setLayoutParams(layoutParams);
            iv_process.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

        public void showCompleToast(boolean isShow) {
        if (iv_comple != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_comple.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils.dpToPixels(getContext(), 8), ScreenUtils.dpToPixels(getContext(), isShowZero?0:25), 0);
            iv_comple.setLayoutParams(layoutParams);
            iv_comple.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

        public void showZeroToast(boolean isShow) {
        if (iv_zero != null) {
            iv_zero.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only "0" hides and only "1" shows the zero entry; any other value, or a value matching the
     * current visibility, changes nothing. The background is reset to the variant of the selected
     * tab.
     */
    public void onShowLessThanCarloadFreight(String isShow) {

        // The starting visibility of ll_zero comes from the inflated layout.
        if (ll_zero.getVisibility() == View.VISIBLE && TextUtils.equals("0", isShow)) {
            ll_zero.setVisibility(GONE);
            isShowZero = false;
            root_layout.setBackgroundResource(ZczySkinManager.getSkinTypeDrawable(getContext(), currentBackgroundRes()));

        } else if (ll_zero.getVisibility() == View.GONE && TextUtils.equals("1", isShow)) {
            ll_zero.setVisibility(VISIBLE);
            isShowZero = true;
            root_layout.setBackgroundResource(ZczySkinManager.getSkinTypeDrawable(getContext(), currentBackgroundRes()));
        }
    }

    /**
     * Selects the third tab without going through onClick. It calls selectItem directly, so
     * setSelectItem must have been called first.
     */
    public void jumpToAllTab() {
        if(ll_all.isSelected()){
            return;
        }
        ll_all.setSelected(true);
        rl_process.setSelected(false);
        rl_comple.setSelected(false);
        selectItem.select(2);
        root_layout.setBackgroundResource(ZczySkinManager.getSkinTypeDrawable(getContext(), isShowZero?R.drawable.waybill_tab_all:R.drawable.waybill_tab_nozero_all));

    }
}
