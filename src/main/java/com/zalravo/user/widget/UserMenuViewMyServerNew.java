/*
 * Shows a titled menu whose layout depends on the role. showCarrierMenu builds a 5-column grid
 * bound by MenuOneAdapter, while showBossMenu and showCysMenu build a vertical list bound by
 * MenuOneAdapter2. Each show call creates a new adapter, gives it the click listener, attaches it
 * to the RecyclerView and then loads the list. menuOneAdapter is therefore null until one of them
 * runs, and every other public method depends on that first call. Later edits, such as
 * showHideBorrow or onChangeLanguage, change the attached adapter's list and then redraw it. The
 * adapters' convert methods turn msgSize and the item type into badges and extra labels.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.ScreenUtils;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageType;

import java.util.ArrayList;
import java.util.List;

public class UserMenuViewMyServerNew extends LinearLayout {

    RecyclerView recycler_menu_one;
    TextView tv_title;
    /**
     * Typed as the raw base class because it holds either adapter class; the show methods cast it
     * to set the listener and the data.
     */
    BaseQuickAdapter menuOneAdapter;

    public UserMenuViewMyServerNew(Context context) {
        super(context);
        initView();
    }

    public UserMenuViewMyServerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserMenuViewMyServerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        inflate(getContext(), R.layout.user_menu_view_my_server_new, this);
        setOrientation(VERTICAL);

        tv_title = findViewById(com.zalravo.libtools.R.id.tv_title);
        // No adapter is attached here, so the RecyclerView stays empty until a show method runs.
        recycler_menu_one = findViewById(R.id.recycler_menu_one);
    }

    /** 我的
     * 活动与服务*/
    public void showCarrierMenu(final BaseQuickAdapter.OnItemClickListener listener) {
        tv_title.setText("活动与服务");
        // Fifteen entries in 5 columns give three full rows.
        List<MenuItem> list = new ArrayList<>(16);
        list.add(new MenuItem(R.drawable.user_menu_item_task_award_cyr_new, "奖励任务", 36));
        list.add(new MenuItem(R.drawable.user_menu_item_activity2_cyr_new, "趣味活动", 19));
        list.add(new MenuItem(R.drawable.user_menu_yq_cyr_new, "邀请有奖", 8));
        list.add(new MenuItem(R.drawable.user_menu_jifen_cyr_new, "积分兑换", 49));
        list.add(new MenuItem(R.drawable.user_menu_qd_cyr_new, "签到得积分", 6));
        list.add(new MenuItem(R.drawable.user_menu_item_help_cyr_new, "客服服务", 50));
        list.add(new MenuItem(R.drawable.user_menu_item_evaluation_cyr_new, "评价管理", 18));
        list.add(new MenuItem(R.drawable.user_menu_item_satisfaction_evaluation_cyr_new, "客服满意度", 40));
        list.add(new MenuItem(R.drawable.user_menu_item_train_cyr_new, "我的培训", 20));
        list.add(new MenuItem(R.drawable.user_menu_item_problem_cyr_new, "意见反馈", 21));
        list.add(new MenuItem(R.drawable.user_menu_item_offline_zone_cyr_new, "线下专区", 52));
        list.add(new MenuItem(R.drawable.user_menu_item_zero_assume_new, "配货", 69));
        list.add(new MenuItem(R.drawable.user_menu_notice_new, "我的公告", 85));
        // Given msgSize "1", so its badge always passes the non-empty, non-"0" test. convert then
        // replaces that count with a fixed label for type 86.
        list.add(new MenuItem(R.drawable.user_menu_phone_new, "电话卡套餐",86).setMsgSize("1"));
        list.add(new MenuItem(R.drawable.user_menu_item_deposit, "保障金/运力券", 87));
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // A new adapter replaces any earlier one, so an entry that showHideBorrow inserted into a
        // previous list does not carry over.
        menuOneAdapter = new MenuOneAdapter();
        ((MenuOneAdapter) menuOneAdapter).setOnItemClickListener(listener);
        recycler_menu_one.setAdapter(menuOneAdapter);
        ((MenuOneAdapter) menuOneAdapter).setNewData(list);
    }

    public void onChangeLanguage(LanguageType languageType){
        // Unchecked cast of the raw adapter's data. Entries without a txt keep their current
        // title.
        for (MenuItem menuItem : (List<MenuItem>)menuOneAdapter.getData()) {
            if(menuItem.txt != null){
                menuItem.title = menuItem.txt.getTxt(languageType);
            }
        }
        menuOneAdapter.notifyDataSetChanged();
    }

    public void showBossMenu(IRelation iRelation, final BaseQuickAdapter.OnItemClickListener listener) {
        tv_title.setText("我的服务");
        // Nine entries shown as a vertical LinearLayoutManager list, each row bound by
        // MenuOneAdapter2.
        List<MenuItem> list = new ArrayList<>(9);
        list.add(new MenuItem(R.drawable.user_menu_help_new, "客服服务", 50));
        list.add(new MenuItem(R.drawable.user_menu_call_record, "通话记录", 88));
        list.add(new MenuItem(R.drawable.user_menu_nocyr_pjgl_new, "评价管理", 18));
        list.add(new MenuItem(R.drawable.user_menu_nocyr_wdpx_new, "我的培训", 20));
        list.add(new MenuItem(R.drawable.user_menu_nocyr_sjpx_new, "司机培训", 57));
        // Uses the four-argument constructor, which takes an extra text before the type.
        list.add(new MenuItem(R.drawable.user_menu_nocyr_wtfk_new, "意见反馈", "去反馈", 21));
        list.add(new MenuItem(com.example.liblease.R.drawable.user_menu_nocyr_gfmyd_new, "客服满意度评价", 40));
        list.add(new MenuItem(R.drawable.user_menu_notice, "我的公告", 85));
        list.add(new MenuItem(R.drawable.user_menu_deposit, "保障金/运力券", 87));
        recycler_menu_one.setLayoutManager(new LinearLayoutManager(getContext()));
        menuOneAdapter = new MenuOneAdapter2();
        ((MenuOneAdapter2) menuOneAdapter).setOnItemClickListener(listener);
        recycler_menu_one.setAdapter(menuOneAdapter);
        ((MenuOneAdapter2) menuOneAdapter).setNewData(list);
    }

    public void showCysMenu(final BaseQuickAdapter.OnItemClickListener listener) {
        // Same rows as the boss menu minus the type 87 entry, with the type 18 and 88 entries in
        // swapped order.
        tv_title.setText("我的服务");
        List<MenuItem> list = new ArrayList<>(9);
        list.add(new MenuItem(R.drawable.user_menu_help_new, "客服服务", 50));
        list.add(new MenuItem(R.drawable.user_menu_nocyr_pjgl_new, "评价管理", 18));
        list.add(new MenuItem(R.drawable.user_menu_call_record, "通话记录", 88));
        list.add(new MenuItem(R.drawable.user_menu_nocyr_wdpx_new, "我的培训", 20));
        list.add(new MenuItem(R.drawable.user_menu_nocyr_sjpx_new, "司机培训", 57));
        list.add(new MenuItem(R.drawable.user_menu_nocyr_wtfk_new, "意见反馈", "去反馈", 21));
        list.add(new MenuItem(com.example.liblease.R.drawable.user_menu_nocyr_gfmyd_new, "客服满意度评价", 40));
        list.add(new MenuItem(R.drawable.user_menu_notice, "我的公告", 85));
        recycler_menu_one.setLayoutManager(new LinearLayoutManager(getContext()));
        menuOneAdapter = new MenuOneAdapter2();
        ((MenuOneAdapter2) menuOneAdapter).setOnItemClickListener(listener);
        recycler_menu_one.setAdapter(menuOneAdapter);
        ((MenuOneAdapter2) menuOneAdapter).setNewData(list);
    }


    /**
     * Returns the live list of whichever adapter the last show call attached. Before any show call
     * the adapter is null and this throws a NullPointerException.
     */
    public List<MenuItem> getData() {
        return menuOneAdapter.getData();
    }

    public void notifyDataSetChanged() {
        menuOneAdapter.notifyDataSetChanged();
    }

    /**
     * Passes menuItem as the change payload for that position.
     */
    public final void notifyItemChanged(int position, MenuItem menuItem) {
        menuOneAdapter.notifyItemChanged(position, menuItem);
    }

    public void showHideBorrow(boolean borrow) {
        // Only index 0 is checked, so the list must be non-empty; on an empty list get(0) throws.
        // Showing twice or hiding twice leaves the list unchanged.
        List<MenuItem> data = menuOneAdapter.getData();
        if (borrow && data.get(0).type != 89) {
            // Inserted at the front, which shifts every other entry by one, so the whole list is
            // redrawn instead of notifying a single insert.
            data.add(0, new MenuItem("1", R.drawable.user_menu_item_borrow_cyr_new, "我要借钱", 89));
            menuOneAdapter.notifyDataSetChanged();
        } else if (!borrow && data.get(0).type == 89) {
            data.remove(0);
            menuOneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Grid cell binder used only by showCarrierMenu; one badge view serves both counts and fixed
     * status labels.
     */
    class MenuOneAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public MenuOneAdapter() {
            super(R.layout.user_menu_recycler_one_item_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setImageResource(com.zalravo.pluginreact.R.id.ivIcon, item.icon);
            // tv_name2 is hidden by default and shown again below only for type 18, so recycled
            // cells do not keep it.
            helper.setGone(R.id.tv_name2, false);
            helper.setText(com.example.liblease.R.id.tvName, item.title);
            helper.setText(R.id.tvDes, item.des);
            helper.setText(R.id.tvSize, item.msgSize);
            // The badge shows only when msgSize is non-empty and not exactly "0"; the branches
            // below then pick its text.
            if (!TextUtils.isEmpty(item.msgSize) && !TextUtils.equals("0", item.msgSize)) {
                helper.setGone(R.id.tvSize, true);
                helper.setBackgroundRes(R.id.tvSize, R.drawable.shape_subscript);
                // Type 89 never shows the badge, even with a non-zero msgSize.
                if (item.type == 89) {
                    helper.setGone(R.id.tvSize, false);
                } else if (item.type == 20) {
                    helper.setText(R.id.tvSize, "未完成");
                    int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                    TextView textView = helper.getView(R.id.tvSize);
                    textView.setPadding(padding, 0, padding, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginStart(ScreenUtils.dpToPixels(UserMenuViewMyServerNew.this.getContext(), -25));
                } else if (item.type == 40) {
                    helper.setText(R.id.tvSize, "未评价");
                    int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                    TextView textView = helper.getView(R.id.tvSize);
                    textView.setPadding(padding, 0, padding, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginStart(ScreenUtils.dpToPixels(UserMenuViewMyServerNew.this.getContext(), -25));
                } else if (item.type == 6) {
                    helper.setText(R.id.tvSize, "去签到");
                    int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                    TextView textView = helper.getView(R.id.tvSize);
                    textView.setPadding(padding, 0, padding, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginStart(ScreenUtils.dpToPixels(UserMenuViewMyServerNew.this.getContext(), -25));
                } else if (item.type == 8) {
                    helper.setText(R.id.tvSize, "活动中");
                    int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                    TextView textView = helper.getView(R.id.tvSize);
                    textView.setPadding(padding, 0, padding, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginStart(ScreenUtils.dpToPixels(UserMenuViewMyServerNew.this.getContext(), -25));
                } else if (item.type == 86) {
                    helper.setText(R.id.tvSize, "0元购");
                    int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                    TextView textView = helper.getView(R.id.tvSize);
                    textView.setPadding(padding, 0, padding, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginStart(ScreenUtils.dpToPixels(UserMenuViewMyServerNew.this.getContext(), -25));
                } else if (item.type == 87) {
                    helper.setText(R.id.tvSize, "发放失败");
                    int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                    TextView textView = helper.getView(R.id.tvSize);
                    textView.setPadding(padding, 0, padding, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginStart(ScreenUtils.dpToPixels(UserMenuViewMyServerNew.this.getContext(), -35));
                } else {
                    // Other types show the count itself, capped at "99+" for three or more
                    // characters: "5" stays "5" and "150" becomes "99+".
                    if (item.msgSize.length() >= 3) {
                        helper.setText(R.id.tvSize, "99+");
                        int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                        helper.getView(R.id.tvSize).setPadding(padding, 0, padding, 0);
                    } else {
                        helper.setText(R.id.tvSize, item.msgSize);
                    }
                }
            } else {
                // Hidden and cleared when there is nothing to show.
                helper.setGone(R.id.tvSize, false);
                helper.setText(R.id.tvSize, "");
            }
            if (item.type == 18){
                helper.setGone(R.id.tv_name2, true).setText(R.id.tv_name2, "评价得积分");
            } else if (item.type == 89){
                // Fires on every bind of the type 89 cell, so each rebind from
                // notifyDataSetChanged or from scrolling records another exposure.
                ZStatistics.onEventExposure("wd","wd_wyjq");
            }
        }
    }

    /**
     * Row binder used by the boss and cys lists. Besides the plain count badge it has a
     * tvSizeCorner view, which only type 18 uses.
     */
    class MenuOneAdapter2 extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public MenuOneAdapter2() {
            super(R.layout.user_menu_recycler_three_item_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setText(com.example.liblease.R.id.tvName, item.title);
            helper.setText(R.id.tvDes, item.des);
            helper.setImageResource(com.zalravo.pluginreact.R.id.ivIcon, item.icon);
            helper.setText(R.id.tvSize, item.msgSize);
            if (!TextUtils.isEmpty(item.msgSize) && !TextUtils.equals("0", item.msgSize)) {
                helper.setGone(R.id.tvSize, true);
                helper.setBackgroundRes(R.id.tvSize, R.drawable.shape_subscript);
                // Shows "99+" for counts of three or more characters and the count itself
                // otherwise.
                if (item.msgSize.length() >= 3) {
                    helper.setText(R.id.tvSize, "99+");
                } else {
                    helper.setText(R.id.tvSize, item.msgSize);
                }
            } else {
                helper.setGone(R.id.tvSize, false);
                helper.setText(R.id.tvSize, "");
                // tvSizeCorner is changed only on this path and in the type 18 block below.
                helper.setGone(R.id.tvSizeCorner, false);
            }
            // Type 18 always shows tvSize, overriding the result above. It turns tvSize into a
            // fixed label on a rounded background and moves the count into tvSizeCorner.
            if (item.type == 18) {
                helper.setGone(R.id.tvSize, true);

                // This test differs from the one above: an empty msgSize is neither null nor "0",
                // so it also shows the corner, with empty text.
                if (item.msgSize != null && !TextUtils.equals("0", item.msgSize)) {
                    helper.setGone(R.id.tvSizeCorner, true);
                }
                TextView textView = helper.getView(R.id.tvSize);
                textView.setBackground(ContextCompat.getDrawable(UserMenuViewMyServerNew.this.getContext(), R.drawable.user_solid_15radius_shape));
                helper.setText(R.id.tvSize, "评价得积分");
                // The corner shows msgSize uncapped, so "150" stays "150" here instead of the
                // "99+" of the main badge.
                helper.setText(R.id.tvSizeCorner, item.msgSize);

                int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                textView.setPadding(padding, 0, padding, 0);
            }
        }
    }
}
