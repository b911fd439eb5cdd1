/*
 * Builds an order-section grid menu whose items vary by role, with a counter badge on each cell.
 * Every constructor inflates the layout and attaches MenuOneAdapter. showCarrierMenu, showBossMenu
 * and showCysMenu each replace the adapter's list, set the click listener and set a five-column
 * grid. updateSignCapacityMenuVisibility and onChangeLanguage then edit the list the adapter
 * currently holds, so they apply to the menu shown last.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.ScreenUtils;
import com.zalravo.libstyle.LanguageType;

import java.util.ArrayList;
import java.util.List;

public class UserMenuViewMyOrderNew extends LinearLayout {

    public UserMenuViewMyOrderNew(Context context) {
        super(context);
        initView();
    }

    RecyclerView recycler_menu_one;
    MenuOneAdapter menuOneAdapter;

    public UserMenuViewMyOrderNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserMenuViewMyOrderNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this view itself, so findViewById below finds the RecyclerView; the grid
        // layout manager is set later by the show*Menu methods.
        inflate(getContext(), R.layout.user_menu_view_my_order_new, this);
        setOrientation(VERTICAL);
        recycler_menu_one = findViewById(R.id.recycler_menu_one);
        menuOneAdapter = new MenuOneAdapter();
        recycler_menu_one.setAdapter(menuOneAdapter);
    }

    /**
     * Fifteen items fill three full rows of the five-column grid. The first six pass MenuItem.CYR
     * as an extra argument and the rest do not. The list includes type 81 (签约运力), which
     * updateSignCapacityMenuVisibility can later remove.
     */
    public void showCarrierMenu(BaseQuickAdapter.OnItemClickListener listener) {
        List<MenuItem> items = new ArrayList<>(15);
        items.add(new MenuItem(R.drawable.user_menu_shipments_new, "确认发货", 38, MenuItem.CYR));
        items.add(new MenuItem(R.drawable.user_menu_bill_new, "确认卸货", 37, MenuItem.CYR));
        items.add(new MenuItem(R.drawable.user_menu_djs_new, "待结算", 80, MenuItem.CYR));
        items.add(new MenuItem(R.drawable.user_menu_cyr_kd_new, "回单押金", 5, MenuItem.CYR));
        items.add(new MenuItem(R.drawable.user_menu_cyr_zxf_new, "装卸费", 3, MenuItem.CYR));
        items.add(new MenuItem(R.drawable.user_menu_cyr_weiyue_new, "我的违约", 4, MenuItem.CYR));
        items.add(new MenuItem(R.drawable.user_menu_item_waybill_exception_new, "运单异常", 35));
        items.add(new MenuItem(R.drawable.user_menu_item_change_new, "变更管理", 2));
        items.add(new MenuItem(R.drawable.user_menu_hchy_new, "返程货源", 7));
        items.add(new MenuItem(R.drawable.user_menu_item_change_tariff_new, "变更运价确认", 64));
        items.add(new MenuItem(R.drawable.icon_user_contracted_capacity, "签约运力", 81));
        items.add(new MenuItem(R.drawable.icon_user_personal_safety_new, "申请保障", 70));
        items.add(new MenuItem(R.drawable.icon_user_personal_pick_setting, "摘单设置", 73));//摘单设置
        items.add(new MenuItem(R.drawable.ic_empty_publish, "空车发布", 53));
        items.add(new MenuItem(R.drawable.order_menu_call_record_driver, "通话记录", 88));
        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuOneAdapter.setNewData(items);
    }

    /**
     * Titles are rewritten in place only for items with a non-null txt, then every cell is
     * redrawn.
     */
    public void onChangeLanguage(LanguageType languageType) {
        List<MenuItem> data = menuOneAdapter.getData();
        for (MenuItem datum : data) {
            if (datum.txt != null) {
                datum.title = datum.txt.getTxt(languageType);
            }
        }
        menuOneAdapter.notifyDataSetChanged();
    }

    /**
     * relation is dereferenced, so it must not be null. Type 35 is added only when isSeniorBoss()
     * is true, giving ten items instead of nine. This menu starts without type 81.
     */
    public void showBossMenu(IRelation relation, BaseQuickAdapter.OnItemClickListener listener) {
        List<MenuItem> items = new ArrayList<>(8);
        items.add(new MenuItem(R.drawable.user_menu_shipments_new, "我的运单", 1, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_cyr_zxf_new, "装卸费", 3, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_djs_new, "待结算", 80, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_cyr_kd_new, "回单押金", 5, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_nocyr_weiyue_new, "我的违约", 4, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_item_change_new, "变更管理", 2));
        if (relation.isSeniorBoss()) {
            items.add(new MenuItem(R.drawable.user_menu_item_waybill_exception_new, "运单异常", 35));
        }
        items.add(new MenuItem(R.drawable.user_menu_item_change_tariff_new, "变更运价确认", 64));
        items.add(new MenuItem(R.drawable.user_menu_transport_remind_new, "运输提醒", 56));
        items.add(new MenuItem(R.drawable.icon_user_personal_safety_new, "申请保障", 70));
        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuOneAdapter.setNewData(items);
    }

    /**
     * Eight items, close to the boss menu but without type 35 or 64 and with a different icon for
     * 运输提醒.
     */
    public void showCysMenu(BaseQuickAdapter.OnItemClickListener listener) {
        List<MenuItem> items = new ArrayList<>(6);
        items.add(new MenuItem(R.drawable.user_menu_shipments_new, "我的运单", 1, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_cyr_zxf_new, "装卸费", 3, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_djs_new, "待结算", 80, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_cyr_kd_new, "回单押金", 5, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_nocyr_weiyue_new, "我的违约", 4, MenuItem.CLBANDCRS));
        items.add(new MenuItem(R.drawable.user_menu_item_change_new, "变更管理", 2));
        items.add(new MenuItem(R.drawable.user_menu_transport_remind2_new, "运输提醒", 56));
        items.add(new MenuItem(R.drawable.icon_user_personal_safety_new, "申请保障", 70));
        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuOneAdapter.setNewData(items);
    }

    public List<MenuItem> getData() {
        return menuOneAdapter.getData();
    }

    public void notifyDataSetChanged() {
        menuOneAdapter.notifyDataSetChanged();
    }

    public final void notifyItemChanged(int pos, MenuItem menuItem) {
        menuOneAdapter.notifyItemChanged(pos, menuItem);
    }

    public MenuOneAdapter getMenuOneAdapter() {
        return menuOneAdapter;
    }

    /**
     * 更新签约运力菜单显示状态
     *
     * @param showMenu true显示，false隐藏
     */
    public void updateSignCapacityMenuVisibility(boolean showMenu) {
        // One pass records the last index of type 81 and of type 70 (申请保障). Showing inserts type
        // 81 at type 70's index, or at the end if there is no type 70; hiding removes it, and
        // either call does nothing when the list already matches. Example with the carrier menu:
        // 81 at 10 and 70 at 11; hiding removes index 10, so 70 moves to 10, and showing again
        // inserts 81 at 10.
        List<MenuItem> items = menuOneAdapter.getData();
        if (items == null) return;
        
        int signCapacityIndex = -1;
        int insertIndex = -1;
        
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            if (item.type == 81) {
                signCapacityIndex = i;
            } else if (item.type == 70) {
                insertIndex = i;
            }
        }
        
        if (showMenu) {
            // 应该显示签约运力
            if (signCapacityIndex == -1) {
                // 菜单不存在，需要添加
                if (insertIndex == -1) {
                    // 没找到插入位置，添加到末尾
                    insertIndex = items.size();
                }
                // In the boss menu, 70 is the last item, so 81 lands just before it.
                items.add(insertIndex, new MenuItem(R.drawable.icon_user_contracted_capacity, "签约运力", 81));
                menuOneAdapter.notifyItemInserted(insertIndex);
            }
        } else {
            // 应该隐藏签约运力
            if (signCapacityIndex != -1) {
                // 菜单存在，需要移除
                items.remove(signCapacityIndex);
                // The index was recorded before the removal, so it names the row that was removed.
                menuOneAdapter.notifyItemRemoved(signCapacityIndex);
            }
        }
    }

    class MenuOneAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public MenuOneAdapter() {
            super(R.layout.user_menu_recycler_one_item_new);
        }

        /**
         * Empty or "0" counts hide tvSize and clear its text. Counts of three or more characters
         * show "99+" with 6dp side padding. Shorter counts, such as "12", show as they are.
         */
        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setText(R.id.tvName, item.title);
            helper.setImageResource(R.id.ivIcon, item.icon);
            helper.setText(R.id.tvSize, item.msgSize);
            if (TextUtils.isEmpty(item.msgSize) || TextUtils.equals("0", item.msgSize)) {
                helper.setGone(R.id.tvSize, false);
                // Cleared so the hidden counter in a recycled holder keeps no old text.
                helper.setText(R.id.tvSize, "");
            } else {
                helper.setGone(R.id.tvSize, true);
                if (item.msgSize.length() >= 3) {
                    helper.setText(R.id.tvSize, "99+");
                    int px = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                    helper.getView(R.id.tvSize).setPadding(px, 0, px, 0);
                } else {
                    helper.setText(R.id.tvSize, item.msgSize);
                }
            }
        }
    }

}
