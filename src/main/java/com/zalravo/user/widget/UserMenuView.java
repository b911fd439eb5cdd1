/*
 * Builds a role-dependent user menu out of three RecyclerView sections and keeps their corner
 * counts and badges current. The constructors inflate the layout and attach the first two
 * adapters. showMenu must be called next, because it fills the sections and creates the third
 * adapter, which onBossOilMenuShow, notifyDataSize, onMenuShowListMarker, getMenuItemData and
 * notifyItem all read. The count methods change the shared MenuItem objects in place and then
 * refresh the adapters, whose convert methods turn msgSize and vehicleNum into dots, numbers or
 * badges. Taps in any section pass through onItemClick to one external listener.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration;
import com.zalravo.user.model.entity.EOrderCornerMarker;
import com.zalravo.user.model.entity.EQualificateLicenseState;
import com.zalravo.user.model.entity.ESelfListMarker;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class UserMenuView extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {

    MenuOneAdapter menuOneAdapter;
    MenuTwoAdapter menuTwoAdapter;
    /**
     * Typed as the abstract base because showCarrierMenu installs a MenuThreeAdapterV2 grid and
     * the other two roles install a list-style MenuThreeAdapter. It stays null until showMenu has
     * run.
     */
    BaseMenuThreeAdapter menuThreeAdapter;
    ImageView cyr_employ_statue;

    /**
     * The single receiver for taps in all three sections. It is fully qualified because
     * BaseQuickAdapter.OnItemClickListener, which this class implements, has the same simple name.
     */
    com.zalravo.user.widget.OnItemClickListener onItemClickListener;

    RecyclerView recycler_menu_one;
    RecyclerView recycler_menu_two;
    RecyclerView recycler_menu_three;

    public UserMenuView(Context context) {
        super(context);
        initView();
    }

    public UserMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's views directly under this
     * LinearLayout, so the findViewById calls below can find them. Only sections one and two get
     * adapters here; the third depends on the role and is created in showMenu.
     */
    private void initView() {
        inflate(getContext(), R.layout.user_menu_view, this);
        setOrientation(VERTICAL);
        recycler_menu_one = findViewById(R.id.recycler_menu_one);
        recycler_menu_two = findViewById(R.id.recycler_menu_two);
        recycler_menu_three = findViewById(R.id.recycler_menu_three);
        cyr_employ_statue = findViewById(R.id.cyr_employ_statue);
        menuOneAdapter = new MenuOneAdapter();
        recycler_menu_one.setAdapter(menuOneAdapter);
        menuTwoAdapter = new MenuTwoAdapter();
        recycler_menu_two.setAdapter(menuTwoAdapter);
        menuOneAdapter.setOnItemClickListener(this);
        menuTwoAdapter.setOnItemClickListener(this);
    }

    /**
     * Checks roles in a fixed order, so a relation that is both a carrier and a cys gets the
     * carrier menu. The relation must not be null.
     */
    public void showMenu(IRelation relation) {
        if (relation.isCarrier()) {
            showCarrierMenu();
        } else if (relation.isCys()) {
            showCysMenu();
        } else {
            showBossMenu(relation);
        }
    }


    /**
     * Fills all three sections with icon-based grids and shows view_cyr_menu. A new third adapter
     * is created on every call, so the click listener has to be attached again each time or taps
     * in that section would be lost.
     */
    private void showCarrierMenu() {


        List<MenuItem> list1 = new ArrayList<>(5);
        list1.add(new MenuItem(R.drawable.user_menu_shipments, "确认发货", 38, MenuItem.CYR));
        list1.add(new MenuItem(R.drawable.user_menu_bill, "确认卸货", 37, MenuItem.CYR));
        list1.add(new MenuItem(R.drawable.user_menu_cyr_zxf, "装卸费", 3, MenuItem.CYR));
        list1.add(new MenuItem(R.drawable.user_menu_cyr_weiyue, "我的违约", 4, MenuItem.CYR));
        list1.add(new MenuItem(R.drawable.user_menu_cyr_kd, "回单快递", 5, MenuItem.CYR));
        this.recycler_menu_one.setVisibility(View.VISIBLE);
        // Five columns match the five entries, so section one fits in a single row; section two
        // below uses the same layout.
        this.recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuOneAdapter.setNewData(list1);


        List<MenuItem> mine2List = new ArrayList<>(5);
        mine2List.add(new MenuItem(R.drawable.user_menu_hchy, "回程货源", 7));
        mine2List.add(new MenuItem(R.drawable.user_menu_fbkc, "车辆管理", 9));
        mine2List.add(new MenuItem(R.drawable.user_menu_yq, "邀请有奖", 8));
        mine2List.add(new MenuItem(R.drawable.user_menu_jifen, "积分兑换", 49));
        mine2List.add(new MenuItem(R.drawable.user_menu_qd, "签到得积分", 6));
        this.recycler_menu_two.setVisibility(View.VISIBLE);
        this.recycler_menu_two.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuTwoAdapter.setNewData(mine2List);

        List<MenuItem> mineList = new ArrayList<>(15);
        mineList.add(new MenuItem(R.drawable.user_menu_item_add_boss, "车老板列表", 16));
        mineList.add(new MenuItem(R.drawable.user_menu_item_change, "变更管理", 2));
        mineList.add(new MenuItem(R.drawable.user_menu_item_waybill_exception, "运单异常", 35));
        mineList.add(new MenuItem(R.drawable.user_menu_item_credit, "核桃信用", 39));
        mineList.add(new MenuItem(R.drawable.user_menu_item_task_award, "奖励任务", 36));
        mineList.add(new MenuItem(R.drawable.user_menu_item_empty_truck, "空车发布", 53));
        mineList.add(new MenuItem(R.drawable.user_menu_item_friend, "我的好友", 17));
        mineList.add(new MenuItem(R.drawable.user_menu_item_evaluation, "评价管理", 18));
        mineList.add(new MenuItem(R.drawable.user_menu_item_activity2, "趣味活动", 19));
        mineList.add(new MenuItem(R.drawable.user_menu_item_help, "帮助中心", 50));
        mineList.add(new MenuItem(R.drawable.user_menu_item_train, "我的培训", 20));
        mineList.add(new MenuItem(R.drawable.user_menu_item_problem, "问题反馈", 21));
        mineList.add(new MenuItem(R.drawable.user_menu_item_satisfaction_evaluation, "客服满意度", 40));
        mineList.add(new MenuItem(R.drawable.user_menu_item_money, "租金管理", 41));
        mineList.add(new MenuItem(R.drawable.user_menu_item_volunteer, "志愿者", 51));
        mineList.add(new MenuItem(R.drawable.user_menu_item_offline_zone, "线下专区", 52));
        mineList.add(new MenuItem(R.drawable.user_menu_item_red_truck, "红运驿站", 54));
        // Unlike the other roles, the third section is a four-column grid of icon items, and
        // MenuThreeAdapterV2 shows them with their icons.
        recycler_menu_three.setLayoutManager(new GridLayoutManager(getContext(), 4));

        findViewById(R.id.view_cyr_menu).setVisibility(View.VISIBLE);
        menuThreeAdapter = new MenuThreeAdapterV2();
        recycler_menu_three.setAdapter(menuThreeAdapter);
        menuThreeAdapter.setOnItemClickListener(this);
        recycler_menu_three.setVisibility(View.VISIBLE);

        menuThreeAdapter.setNewData(mineList);
    }

    /**
     * Section one gets four entries in a four-column row. The third section becomes a vertical
     * list of title and description rows separated by a 1-unit divider. Section two is neither
     * filled nor shown here, so it keeps whatever the layout or an earlier call left in it.
     */
    private void showBossMenu(IRelation relation) {
        List<MenuItem> list1 = new ArrayList<>(4);
        list1.add(new MenuItem(R.drawable.user_menu_order, "我的运单", 1, MenuItem.CLBANDCRS));
        list1.add(new MenuItem(R.drawable.user_menu_zxf, "装卸费", 3, MenuItem.CLBANDCRS));
        list1.add(new MenuItem(R.drawable.user_menu_weiyue, "我的违约", 4, MenuItem.CLBANDCRS));
        list1.add(new MenuItem(R.drawable.user_menu_order, "回单快递", 5, MenuItem.CLBANDCRS));
        recycler_menu_one.setVisibility(VISIBLE);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuOneAdapter.setNewData(list1);

        List<MenuItem> mineList = new ArrayList<>(14);
        mineList.add(new MenuItem("变更管理", "运单信息修改管理", 2));
        // The exception-handling entry (type 35) is added only for senior bosses, so this list
        // holds 15 or 16 entries.
        if (relation.isSeniorBoss())
            mineList.add(new MenuItem("运单异常", "处理异常运单", 35));
        mineList.add(new MenuItem("车辆管理", "添加管理我的车辆", 9));
        mineList.add(new MenuItem("司机管理", "添加管理我的司机", 23));
        mineList.add(new MenuItem("评价管理", "立即评价", 18));
        mineList.add(new MenuItem("任务奖励", "做任务获奖励", 36));
        mineList.add(new MenuItem("趣味活动", "线上活动", 19));
        mineList.add(new MenuItem("车辆使用管理", "车辆使用管理", 24));
        mineList.add(new MenuItem("帮助中心", "解答业务疑问", 50));
        mineList.add(new MenuItem("我的培训", "安全学习", 20));
        mineList.add(new MenuItem("问题反馈", "我要反馈", 21));
        mineList.add(new MenuItem("租金管理", "查看租金", 41));
        mineList.add(new MenuItem("客服满意度评价", "评价客服", 40));
        mineList.add(new MenuItem("线下专区", "线下专区", 52));
        mineList.add(new MenuItem("红运驿站", "党员报到", 54));
        mineList.add(new MenuItem("运输提醒", "查看提醒数据", 56));

        // Hides the carrier-only block that showCarrierMenu makes visible.
        findViewById(R.id.view_cyr_menu).setVisibility(View.GONE);
        recycler_menu_three.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_menu_three.addItemDecoration(CommItemDecoration.createVertical(getContext(), Color.parseColor("#ffe3e3e3"), 1));
        menuThreeAdapter = new MenuThreeAdapter();
        recycler_menu_three.setAdapter(menuThreeAdapter);
        menuThreeAdapter.setOnItemClickListener(this);
        recycler_menu_three.setVisibility(VISIBLE);
        menuThreeAdapter.setNewData(mineList);
    }

    /**
     * Builds the same first section as showBossMenu and a shorter third-section list with no
     * senior-boss entry. It also leaves section two untouched.
     */
    private void showCysMenu() {
        List<MenuItem> list1 = new ArrayList<>(4);
        list1.add(new MenuItem(R.drawable.user_menu_order, "我的运单", 1, MenuItem.CLBANDCRS));
        list1.add(new MenuItem(R.drawable.user_menu_zxf, "装卸费", 3, MenuItem.CLBANDCRS));
        list1.add(new MenuItem(R.drawable.user_menu_weiyue, "我的违约", 4, MenuItem.CLBANDCRS));
        list1.add(new MenuItem(R.drawable.user_menu_order, "回单快递", 5, MenuItem.CLBANDCRS));
        recycler_menu_one.setVisibility(VISIBLE);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuOneAdapter.setNewData(list1);

        List<MenuItem> mineList = new ArrayList<>(12);
        mineList.add(new MenuItem("变更管理", "运单信息修改管理", 2));
        mineList.add(new MenuItem("车辆管理", "添加管理我的车辆", 9));
        mineList.add(new MenuItem("司机管理", "添加管理我的司机", 23));
        mineList.add(new MenuItem("评价管理", "立即评价", 18));
        mineList.add(new MenuItem("车辆使用管理", "车辆使用管理", 24));
        mineList.add(new MenuItem("趣味活动", "线上活动", 19));
        mineList.add(new MenuItem("帮助中心", "解答业务疑问", 50));
        mineList.add(new MenuItem("我的培训", "安全学习", 20));
        mineList.add(new MenuItem("问题反馈", "我要反馈", 21));
        mineList.add(new MenuItem("租金管理", "查看租金", 41));
        mineList.add(new MenuItem("奖励任务", "做任务获奖励", 36));
        mineList.add(new MenuItem("线下专区", "线下专区", 52));
        mineList.add(new MenuItem("运输提醒", "查看提醒数据", 56));

        findViewById(R.id.view_cyr_menu).setVisibility(View.GONE);
        recycler_menu_three.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_menu_three.addItemDecoration(CommItemDecoration.createVertical(getContext(), Color.parseColor("#ffe3e3e3"), 1));
        menuThreeAdapter = new MenuThreeAdapter();
        recycler_menu_three.setAdapter(menuThreeAdapter);
        menuThreeAdapter.setOnItemClickListener(this);
        recycler_menu_three.setVisibility(VISIBLE);
        menuThreeAdapter.setNewData(mineList);
    }

    // Adds or removes the oil card entry (type 48) in the third menu
    public void onBossOilMenuShow(boolean isShow) {
        // Looks for the first entry of type 48 and remembers its position. The adapter is changed
        // only when that disagrees with isShow, so repeated calls with the same flag change
        // nothing. Inserting at position 6 needs at least six entries; each list that showMenu
        // builds has 13 or more. The third adapter must already exist, so showMenu has to run
        // before this.
        List<MenuItem> mineList = menuThreeAdapter.getData();
        int index = -1;
        for (int i = 0; i < mineList.size(); i++) {
            if (mineList.get(i).type == 48) {
                index = i;
                break;
            }
        }
        if (index != -1 && !isShow) {
            menuThreeAdapter.remove(index);
        } else if (index == -1 && isShow) {
            menuThreeAdapter.addData(6, new MenuItem("油卡管理", "查看油卡", 48));
        }
    }

    public void notifyDataSigned(boolean isSigned) {
        // Only section two is searched, for type 6. An empty string hides its dot and "1" shows
        // it, because MenuTwoAdapter hides the dot when msgSize is empty or "0". When section two
        // has no type-6 item, as after the boss or cys menus, nothing changes and the false result
        // is dropped.
        notifyData(menuTwoAdapter, menuTwoAdapter.getData(), 6, isSigned ? "" : "1");
    }

    public void notifyDataSize(EOrderCornerMarker eOrderCornerMarker) {
        // Gathers the items of all three sections into one temporary list. The list holds the same
        // MenuItem objects the adapters use, so the setters below change what they display.
        List<MenuItem> allList = new ArrayList<>(30);
        allList.addAll(menuOneAdapter.getData());
        allList.addAll(menuTwoAdapter.getData());
        allList.addAll(menuThreeAdapter.getData());
        for (MenuItem menuItem : allList) {
            switch (menuItem.type) {
                case 1:
                    menuItem.setMsgSize(eOrderCornerMarker.getMyOrderCount());
                    break;
                // Type 9 also stores the count as vehicleNum, because MenuThreeAdapter builds its
                // badge from vehicleNum rather than msgSize.
                case 9:
                    menuItem.setMsgSize(eOrderCornerMarker.getVehicleManageNum());
                    menuItem.setVehicleNum(eOrderCornerMarker.getVehicleManageNum());
                    break;
                case 3:
                    menuItem.setMsgSize(eOrderCornerMarker.getMyHandlingCount());
                    break;
                case 4:
                    menuItem.setMsgSize(eOrderCornerMarker.getMyBreakCount());
                    break;
                case 5:
                    menuItem.setMsgSize(eOrderCornerMarker.getMyExpressCount());
                    break;
                case 37:
                    menuItem.setMsgSize(eOrderCornerMarker.getUnloadingNum());
                    break;
                case 38:
                    menuItem.setMsgSize(eOrderCornerMarker.getLoadingNum());
                    break;
            }
        }
        // A full refresh of every section is used because any number of items in any section may
        // have changed.
        menuOneAdapter.notifyDataSetChanged();
        menuTwoAdapter.notifyDataSetChanged();
        menuThreeAdapter.notifyDataSetChanged();
    }


    /**
     * Updates counts only in the third section; items whose type is not listed keep their previous
     * msgSize. A null marker leaves everything as it was.
     */
    public void onMenuShowListMarker(ESelfListMarker eSelfListMarker) {
        if (null == eSelfListMarker) {
            return;
        }
        int size = menuThreeAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            MenuItem menuItem = menuThreeAdapter.getData().get(i);
            switch (menuItem.type) {
                case 24:
                    menuItem.setMsgSize(eSelfListMarker.vehicleUsed);
                    break;
                case 20:
                    menuItem.setMsgSize(eSelfListMarker.myCourse);
                    break;
                case 40:
                    menuItem.setMsgSize(eSelfListMarker.myEvaluate);
                    break;
                case 36:
                    menuItem.setMsgSize(eSelfListMarker.myActivity);
                    break;
                case 9:
                    menuItem.setMsgSize(eSelfListMarker.myVehicle);
                    break;
                case 23:
                    menuItem.setMsgSize(eSelfListMarker.myCarrier);
                    break;
                case 35:
                    menuItem.setMsgSize(eSelfListMarker.myException);
                    break;
            }
        }
        menuThreeAdapter.notifyDataSetChanged();
    }

    @Nullable
    public MenuItem getMenuItemData(int type) {
        List<MenuItem> allList = new ArrayList<>(22);
        allList.addAll(menuThreeAdapter.getData());
        allList.addAll(menuTwoAdapter.getData());
        allList.addAll(menuOneAdapter.getData());
        int size = allList.size();
        MenuItem menuItem;
        for (int i = 0; i < size; i++) {
            menuItem = allList.get(i);
            if (menuItem.type == type) {
                return menuItem;
            }
        }
        return null;
    }


    /**
     * Uses the same search order as getMenuItemData and refreshes only the first match. The
     * counter is increased before each comparison, so the first item is position 0. The item is
     * passed as the change payload.
     */
    public void notifyItem(MenuItem menuItem) {
        int i = -1;
        for (MenuItem item : menuThreeAdapter.getData()) {
            ++i;
            if (item.type == menuItem.type) {
                menuThreeAdapter.notifyItemChanged(i, menuItem);
                return;
            }
        }
        i = -1;
        for (MenuItem item : menuTwoAdapter.getData()) {
            ++i;
            if (item.type == menuItem.type) {
                menuTwoAdapter.notifyItemChanged(i, menuItem);
                return;
            }
        }
        i = -1;
        for (MenuItem item : menuOneAdapter.getData()) {
            ++i;
            if (item.type == menuItem.type) {
                menuOneAdapter.notifyItemChanged(i, menuItem);
                return;
            }
        }
    }

    /**
     * Sets msgSize on the first item of the given type and refreshes only that row. It returns
     * true when a match was found and false when the list has none.
     */
    private boolean notifyData(BaseQuickAdapter adapter, List<MenuItem> list, int type, String msgSize) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MenuItem menuItem = list.get(i);
            if (menuItem.type == type) {
                menuItem.setMsgSize(msgSize);
                adapter.notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }


    public void setOnItemClickListener(com.zalravo.user.widget.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
        if (onItemClickListener != null) {
            MenuItem menuItem = (MenuItem) adapter.getItem(position);
            onItemClickListener.onItemClick(menuItem);
        }
    }

    /**
     * Registers two row layouts, for item types 0 and 1. The section-one items are built with
     * either MenuItem.CYR or MenuItem.CLBANDCRS as the last argument.
     */
    class MenuOneAdapter extends BaseMultiItemQuickAdapter<MenuItem, BaseViewHolder> {

        IRelation relation;

        public MenuOneAdapter() {
            super(null);
            addItemType(0, R.layout.user_menu_recycler_one_item);
            addItemType(1, R.layout.user_menu_recycler_ones_item);
            // The relation is read once, when the adapter is built. If nobody is logged in at that
            // point, it stays null and the animated icons below are never used.
            ELogin eLogin = CommServer.getUserServer().getLogin();
            if (eLogin != null) {
                relation = eLogin.getRelation();
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setText(com.example.liblease.R.id.tvName, item.title);
            helper.setImageResource(R.id.ivIcon, item.icon);
            helper.setText(R.id.tvSize, item.msgSize);
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            int itemPosition = helper.getAdapterPosition();
            // An empty or "0" count hides the counter. Any text of three or more characters is
            // shown as "99+": "120" becomes "99+", while "42" is shown as it is.
            if (TextUtils.isEmpty(item.msgSize) || TextUtils.equals("0", item.msgSize)) {
                helper.setGone(R.id.tvSize, false);
                helper.setText(R.id.tvSize, "");
            } else {
                helper.setGone(R.id.tvSize, true);
                if (item.msgSize.length() >= 3) {
                    helper.setText(R.id.tvSize, "99+");
                } else {
                    helper.setText(R.id.tvSize, item.msgSize);
                }
                // For carriers, the first two positions (the two confirmation entries in
                // showCarrierMenu) swap their static icon for an animated GIF while they have a
                // non-zero count.
                if(null !=relation && relation.isCarrier()){
                    if (itemPosition == 0) {
                            Glide.with(ivIcon).asGif().load(R.drawable.user_menu_shipments_gif).into(ivIcon);
                    } else if (itemPosition == 1) {
                            Glide.with(ivIcon).asGif().load(R.drawable.user_menu_bill_gif).into(ivIcon);
                    }
                }
            }
        }
    }

    class MenuTwoAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public MenuTwoAdapter() {
            super(R.layout.user_menu_recycler_two_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setText(com.example.liblease.R.id.tvName, item.title);
            helper.setImageResource(R.id.ivIcon, item.icon);
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            ImageView ivSize = helper.getView(R.id.ivSize);
            // Rows are recycled, so a badge bound earlier for another item is hidden first.
            // Otherwise it would stay on a row that no longer needs it.
            Badge oldBadge = findBadge(helper.getView(R.id.view_size));
            if (oldBadge != null) oldBadge.hide(false);

            if (TextUtils.isEmpty(item.msgSize) || TextUtils.equals("0", item.msgSize)) {
                ivSize.setVisibility(View.INVISIBLE);
            } else {

                // For type 9, senior VIP users see the count as a numeric badge and the plain dot
                // is removed; everyone else sees the dot. If no login is present, ivSize keeps the
                // visibility the recycled row already had.
                if (item.getType() == 9) {
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    if (null != eLogin) {
                        IRelation iRelation = eLogin.getRelation();
                        String vehicleNum;
                        if (iRelation.isSeniorVip()) {
                            vehicleNum = item.msgSize;
                            // makeBadge reuses the QBadgeView already bound to the view, if any.
                            makeBadge(helper.getView(R.id.view_size)).setBadgeText(vehicleNum);
                            ivSize.setVisibility(View.GONE);
                        } else {
                            ivSize.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ivSize.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Shared base type that lets the menuThreeAdapter field hold either the list or the grid
     * adapter.
     */
    abstract class BaseMenuThreeAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public BaseMenuThreeAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }
    }

    class MenuThreeAdapter extends BaseMenuThreeAdapter {

        public MenuThreeAdapter() {
            super(R.layout.user_menu_recycler_three_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setText(com.example.liblease.R.id.tvName, item.title);
            helper.setText(R.id.tvDes, item.des);
            // The badge is bound to view1 here, not to the title view, and any badge left on this
            // recycled row is hidden first.
            TextView tvName = (TextView) helper.getView(com.example.liblease.R.id.view1);
            Badge oldBadge = findBadge(tvName);
            if (oldBadge != null) oldBadge.hide(false);
            ImageView ivSize = helper.getView(R.id.ivSize);
            String v = item.getVehicleNum();
            String vehicleNum = "";
            // The badge text comes from vehicleNum, which only notifyDataSize sets, and only for
            // type 9. The badge is made only for type 9 and senior VIP users.
            if (!TextUtils.isEmpty(v) && !TextUtils.equals("0", v)) {
                if (item.getType() == 9) {
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    if (null != eLogin) {
                        IRelation iRelation = eLogin.getRelation();
                        if (iRelation.isSeniorVip()) {
                            vehicleNum = v;
                            makeBadgeV1(tvName).setBadgeText(vehicleNum);
                            ivSize.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ivSize.setVisibility(View.VISIBLE);
                }
            } else {
                ivSize.setVisibility(View.INVISIBLE);
            }
            // This check runs last, so msgSize alone decides whether the dot ends up visible. The
            // branch above only adds the badge.
            if (TextUtils.isEmpty(item.msgSize) || TextUtils.equals("0", item.msgSize)) {
                ivSize.setVisibility(View.INVISIBLE);
            } else {
                ivSize.setVisibility(View.VISIBLE);
            }
        }
    }


    class MenuThreeAdapterV2 extends BaseMenuThreeAdapter {

        public MenuThreeAdapterV2() {
            super(R.layout.user_menu_recycler_three_item_v2);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            // The view ids here come from another module's R class, matching the v2 row layout.
            helper.setImageResource(com.zalravo.ccb.R.id.img_icon, item.icon)
                    .setText(com.zalravo.ccb.R.id.tv_title, item.title)
                    .setText(com.zalravo.ccb.R.id.tv_title_2, item.des);
            ImageView ivIcon = helper.getView(com.zalravo.ccb.R.id.img_icon);
            ImageView ivSize = helper.getView(R.id.ivSize);
            if (TextUtils.isEmpty(item.msgSize) || TextUtils.equals("0", item.msgSize)) {
                ivSize.setVisibility(View.INVISIBLE);
            } else {

                // Same rule as in MenuTwoAdapter: type 9 shows a numeric badge on the icon for
                // senior VIP users and a dot for everyone else.
                if (item.getType() == 9) {
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    if (null != eLogin) {
                        IRelation iRelation = eLogin.getRelation();
                        String vehicleNum;
                        if (iRelation.isSeniorVip()) {
                            vehicleNum = item.msgSize;
                            makeBadge(ivIcon).setBadgeText(vehicleNum);
                            ivSize.setVisibility(View.GONE);
                        } else {
                            ivSize.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ivSize.setVisibility(View.VISIBLE);
                }
            }
            // The credit entry's description is coloured unless it equals the fixed placeholder
            // text. TextUtils.equals also accepts a null description, which then counts as not
            // equal, so the colour is applied.
            if (item.getType() == 39 && !TextUtils.equals("敬请期待", item.des)) {
                helper.setTextColor(com.zalravo.ccb.R.id.tv_title_2, ResUtil.getResColor(R.color.color_ff906d));
            }
        }

    }

    public RecyclerView getRecycler_menu_one() {
        return recycler_menu_one;
    }

    public ImageView getCyrEmployStatue() {
        return cyr_employ_statue;
    }

    /**
     * Last value given to setCyrEmploy, kept so callers can read it back. It may be null.
     */
    EQualificateLicenseState state;

    public EQualificateLicenseState getQualificateLicenseState() {
        return state;
    }

    /**
     * A null or normal state hides the status image. update is checked before examine, so a state
     * that reports both shows the first image. A state matching none of the three checks leaves
     * the image exactly as it was.
     */
    public void setCyrEmploy(EQualificateLicenseState qualificateLicenseState) {
        this.state = qualificateLicenseState;
        if (qualificateLicenseState == null || qualificateLicenseState.normal()) {
            cyr_employ_statue.setVisibility(View.GONE);
        } else if (qualificateLicenseState.update()) {
            cyr_employ_statue.setVisibility(View.VISIBLE);
            cyr_employ_statue.setImageResource(R.drawable.cyr_employ_sc);
        } else if (qualificateLicenseState.examine()) {
            cyr_employ_statue.setVisibility(View.VISIBLE);
            cyr_employ_statue.setImageResource(R.drawable.cyr_employ_sh);
        }
    }

    @Nullable
    private Badge findBadge(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof QBadgeView) {
                    return (QBadgeView) parent.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the existing badge when one is already bound, so repeated convert calls on a
     * recycled row do not stack badges. The style settings are applied only to a new badge. It
     * sits at the top-end corner, moved 2 dp outward; text size is in sp and padding in dp.
     */
    private Badge makeBadge(View view) {
        Badge existing = findBadge(view);
        if (existing != null) return existing;
        Badge badge = new QBadgeView(getContext()).bindTarget(view);
        badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.home_shape_badge_2_bg));
        badge.setBadgeTextSize(10, true);
        badge.setShowShadow(true);
        badge.setBadgePadding(4, true);
        badge.setBadgeGravity(Gravity.TOP | GravityCompat.END);
        badge.setGravityOffset(-2, -2, true);
        return badge;
    }

    /**
     * Works like makeBadge, but the badge sits vertically centred at the start side and has no
     * corner offset. MenuThreeAdapter uses it for its list rows.
     */
    private Badge makeBadgeV1(View view) {
        Badge existing = findBadge(view);
        if (existing != null) return existing;
        Badge badge = new QBadgeView(getContext()).bindTarget(view);
        badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.home_shape_badge_2_bg));
        badge.setBadgeTextSize(10, true);
        badge.setShowShadow(true);
        badge.setBadgePadding(4, true);
        badge.setBadgeGravity(Gravity.CENTER_VERTICAL | GravityCompat.START);
        return badge;
    }

}
