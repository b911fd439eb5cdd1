/*
 * Builds the user profile menu from four child menu lists (order, info, server, other) plus an
 * action row, and passes each item click to one OnItemClickListener as a MenuItem. showMenu must
 * run first, because it fills each child list with the carrier, Cys or boss variant for the given
 * role. The later update methods find items by their integer type across the lists, write a new
 * badge value with setMsgSize, and then refresh the adapters they touched. Besides the child
 * views, the view keeps only the listener and the last licence state it was given.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.sse.model.ResQueryLicensePendingNum;
import com.zalravo.home.main.req.RspTotalSize;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageType;
import com.zalravo.plugin.order.waybill.entity.EWaybillSize;
import com.zalravo.user.borrow.req.PreCreditWhite;
import com.zalravo.user.borrow.req.ReqQueryQueryLoanCreditWhite;
import com.zalravo.user.model.entity.EOrderCornerMarker;
import com.zalravo.user.model.entity.EQualificateLicenseState;
import com.zalravo.user.model.entity.ESelfListMarker;

import java.util.ArrayList;
import java.util.List;

public class UserMenuViewNew extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {

    public UserMenuViewNew(Context context) {
        super(context);
        // Every constructor calls initView before anything else, because all the child fields
        // below are assigned there and every public method reads them.
        initView();
    }

    public UserMenuViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserMenuViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    View ly_action;

    private void initView() {
        // Inflating with this as root puts the layout's views directly under this LinearLayout,
        // which the findViewById lookups that follow rely on.
        inflate(getContext(), R.layout.user_menu_view_new, this);
        setOrientation(VERTICAL);
        recyclerView_my_order = findViewById(R.id.recyclerView_my_order);
        recyclerView_my_info = findViewById(R.id.recyclerView_my_info);
        ly_action = findViewById(R.id.ly_action);
        // These two image buttons bypass the adapters and send a MenuItem with a fixed type
        // straight to onItemClickListener, so they expect setOnItemClickListener to have been
        // called before they are tapped.
        findViewById(R.id.iv_rend).setOnClickListener(v -> onItemClickListener.onItemClick(new MenuItem("奖励任务", 36)));
        findViewById(R.id.iv_activity).setOnClickListener(v -> onItemClickListener.onItemClick(new MenuItem("趣味活动", 19)));
        recyclerView_server = findViewById(R.id.recyclerView_server);
        recyclerView_other = findViewById(R.id.recyclerView_other);
    }

    /**
     * The update methods below search these lists in a fixed order (order, info, server, other),
     * and that order decides which item wins when a type appears in more than one list.
     */
    UserMenuViewMyOrderNew recyclerView_my_order;
    UserMenuViewMyInfoNew recyclerView_my_info;
    UserMenuViewMyServerNew recyclerView_server;
    UserMenuViewMyOtherNew recyclerView_other;

    /**
     * isCarrier is tested before isCys, so a role for which both are true gets the carrier menus,
     * and every other role falls through to the boss menus, which also receive the role. Only the
     * carrier branch hides the action row and asks the server for the borrow flag.
     */
    public void showMenu(BaseViewModel viewModel, IRelation role) {
        if (role.isCarrier()) {
            recyclerView_my_order.showCarrierMenu(this);
            recyclerView_my_info.showCarrierMenu(this);
            ly_action.setVisibility(View.GONE);
            recyclerView_server.showCarrierMenu(this);
            recyclerView_other.showCarrierMenu(this);
            showHideBorrowIcon(viewModel);
        } else if (role.isCys()) {
            recyclerView_my_order.showCysMenu(this);
            recyclerView_my_info.showCysMenu(this);
            ly_action.setVisibility(View.VISIBLE);
            recyclerView_server.showCysMenu(this);
            recyclerView_other.showCysMenu(this);
        } else {
            recyclerView_my_order.showBossMenu(role, this);
            recyclerView_my_info.showBossMenu(role, this);
            ly_action.setVisibility(View.VISIBLE);
            recyclerView_server.showBossMenu(role, this);
            recyclerView_other.showBossMenu(role, this);
        }
        // This listener is set after the role branch, so for every role the licence-state icon
        // logs a view click and then opens a MenuItem of type 67.
        recyclerView_my_info.getIvIficateLicenseState().setOnClickListener(v -> {
            ZStatistics.onViewClick("UserFragmentNew", "id#recyclerView_my_info");
            onItemClickListener.onItemClick(new MenuItem("从业资格证", 67));
        });
    }

    public void onChangeLanguage(LanguageType languageType) {
        recyclerView_my_order.onChangeLanguage(languageType);
        recyclerView_my_info.onChangeLanguage(languageType);
        recyclerView_server.onChangeLanguage(languageType);
        recyclerView_other.onChangeLanguage(languageType);
    }

    /**
     * 显示菜单数字数据
     */
    public void notifyDataSize(EOrderCornerMarker size) {
        // A null marker leaves every badge unchanged.
        if (size == null) {
            return;
        }
        // Items from all four lists are merged so that one switch can reach them all, and 30 is
        // only an initial capacity. For example, a type 9 item takes getVehicleManageNum as both
        // its msgSize and its vehicleNum, while types not listed keep their current values.
        List<MenuItem> menuItems = new ArrayList<>(30);
        menuItems.addAll(recyclerView_my_order.getData());
        menuItems.addAll(recyclerView_my_info.getData());
        menuItems.addAll(recyclerView_server.getData());
        menuItems.addAll(recyclerView_other.getData());
        for (MenuItem menuItem : menuItems) {
            switch (menuItem.getType()) {
                case 35:
                    menuItem.setMsgSize(size.getAbnormalNum());
                    break;
                case 1:
                    menuItem.setMsgSize(size.getMyOrderCount());
                    break;
                case 3:
                    menuItem.setMsgSize(size.getMyHandlingCount());
                    break;
                case 4:
                    menuItem.setMsgSize(size.getMyBreakCount());
                    break;
                case 5:
                    menuItem.setMsgSize(size.getMyExpressCount());
                    break;
                case 9: {
                    menuItem.setMsgSize(size.getVehicleManageNum());
                    menuItem.setVehicleNum(size.getVehicleManageNum());
                    break;
                }
                case 37: {
                    menuItem.setMsgSize(size.getUnloadingNum());
                    break;
                }
                case 38: {
                    menuItem.setMsgSize(size.getLoadingNum());
                    break;
                }

            }
        }
        // All four lists are redrawn in full, even when no item matched.
        recyclerView_my_order.notifyDataSetChanged();
        recyclerView_my_info.notifyDataSetChanged();
        recyclerView_server.notifyDataSetChanged();
        recyclerView_other.notifyDataSetChanged();
    }

    public void notifyDataSize(EWaybillSize size) {
        if (size == null) {
            return;
        }
        // Only the order list is searched. A type 80 item shows getUnSettlyOrderNum turned into a
        // string, and the list is redrawn once for each match.
        for (MenuItem menuItem : recyclerView_my_order.getData()) {
            if (menuItem.getType() != 80) {
                continue;
            }
            menuItem.setMsgSize("" + size.getUnSettlyOrderNum());
            recyclerView_my_order.notifyDataSetChanged();
        }
    }

    public void onMenuShowListMarker(ResQueryLicensePendingNum marker) {
        if (marker == null) {
            return;
        }
        // Only the info list is scanned. A type 65 item gets a description built by
        // MenuItemExKt.formatOverdueDes from the pending licence count, and the same count as its
        // badge.
        for (MenuItem menuItem : recyclerView_my_info.getData()) {
            if (menuItem.getType() != 65) {
                continue;
            }
            menuItem.setDes(MenuItemExKt.formatOverdueDes(marker.getTotalLicensePendingNum()));
            menuItem.setMsgSize(marker.getTotalLicensePendingNum());
        }
        // The info list is redrawn even if no type 65 item was found.
        recyclerView_my_info.notifyDataSetChanged();
    }

    public void onMenuShowEvaListMarker(RspTotalSize marker) {
        if (marker == null) {
            return;
        }
        // Only the server list is scanned, and a type 18 item shows getTotalSize as its badge.
        for (MenuItem menuItem : recyclerView_server.getData()) {
            if (menuItem.getType() != 18) {
                continue;
            }
            menuItem.setMsgSize(marker.getTotalSize());
        }
        recyclerView_server.notifyDataSetChanged();
    }

    /**
     * Uses the same merge-and-switch pattern as the EOrderCornerMarker overload, but reads public
     * fields. Types 9 and 35 are set by both overloads, so whichever one runs last decides their
     * badge.
     */
    public void onMenuShowListMarker(ESelfListMarker marker) {
        if (marker == null) {
            return;
        }
        List<MenuItem> menuItems = new ArrayList<>(30);
        menuItems.addAll(recyclerView_my_order.getData());
        menuItems.addAll(recyclerView_my_info.getData());
        menuItems.addAll(recyclerView_server.getData());
        menuItems.addAll(recyclerView_other.getData());
        for (MenuItem menuItem : menuItems) {
            switch (menuItem.getType()) {
                case 24:
                    menuItem.setMsgSize(marker.vehicleUsed);
                    break;
                case 9:
                    menuItem.setMsgSize(marker.myVehicle);
                    break;
                case 23:
                    menuItem.setMsgSize(marker.myCarrier);
                    break;
                case 17:
                    menuItem.setMsgSize(marker.myFriend);
                    break;
                case 20:
                    menuItem.setMsgSize(marker.myCourse);
                    break;
                case 40:
                    menuItem.setMsgSize(marker.myEvaluate);
                    break;
                case 35:
                    menuItem.setMsgSize(marker.myException);
                    break;
                case 36:
                    menuItem.setMsgSize(marker.myActivity);
                    break;
            }
        }
        recyclerView_my_order.notifyDataSetChanged();
        recyclerView_my_info.notifyDataSetChanged();
        recyclerView_server.notifyDataSetChanged();
        recyclerView_other.notifyDataSetChanged();
    }

    /**
     * Passes the visibility flag to the info list and changes nothing else here.
     */
    public void onBossOilMenuShow(boolean isShow) {
        recyclerView_my_info.onBossOilMenuShow(isShow);
    }

    public void onHealthStationMenuShow(boolean isShow) {
        recyclerView_other.onHealthStationMenuShow(isShow);
    }

    /**
     * 获取某个子项
     */
    public MenuItem getMenuItemData(int type) {
        // The first match in list order is returned, and null means no list holds that type, as
        // happens before showMenu has run.
        List<MenuItem> menuItems = new ArrayList<>(22);
        menuItems.addAll(recyclerView_my_order.getData());
        menuItems.addAll(recyclerView_my_info.getData());
        menuItems.addAll(recyclerView_server.getData());
        menuItems.addAll(recyclerView_other.getData());
        for (int i = 0, size = menuItems.size(); i < size; i++) {
            MenuItem menuItem = menuItems.get(i);
            if (menuItem.getType() == type) {
                return menuItem;
            }
        }
        return null;
    }

    /**
     * The position restarts at 0 for each list, because notifyItemChanged takes an index inside
     * one adapter. Only the first matching row in the first list that has the type is refreshed,
     * with the given item as payload. A type that no list holds does nothing.
     */
    public void notifyItem(MenuItem menuItem) {
        int position = 0;
        for (MenuItem item : recyclerView_my_order.getData()) {
            if (item.getType() == menuItem.getType()) {
                recyclerView_my_order.notifyItemChanged(position, menuItem);
                return;
            }
            position++;
        }
        position = 0;
        for (MenuItem item : recyclerView_my_info.getData()) {
            if (item.getType() == menuItem.getType()) {
                recyclerView_my_info.notifyItemChanged(position, menuItem);
                return;
            }
            position++;
        }
        position = 0;
        for (MenuItem item : recyclerView_server.getData()) {
            if (item.getType() == menuItem.getType()) {
                recyclerView_server.notifyItemChanged(position, menuItem);
                return;
            }
            position++;
        }
        position = 0;
        for (MenuItem item : recyclerView_other.getData()) {
            if (item.getType() == menuItem.getType()) {
                recyclerView_other.notifyItemChanged(position, menuItem);
                return;
            }
            position++;
        }
    }

    public void notifyDataSigned(boolean isSigned) {
        // The type 6 item in the server list gets an empty badge when signed and "1" when
        // unsigned. menuOneAdapter is passed because notifyData redraws by index into the given
        // list.
        notifyData(recyclerView_server.menuOneAdapter, recyclerView_server.getData(), 6, isSigned ? "" : "1");
    }

    /**
     * Sets the size on the first item of the given type, redraws only row i, and returns true. It
     * returns false when no item matches.
     */
    private boolean notifyData(BaseQuickAdapter adapter, List<MenuItem> menuItems, int type, String size) {
        for (int i = 0, sizeNumber = menuItems.size(); i < sizeNumber; i++) {
            MenuItem menuItem = menuItems.get(i);
            if (menuItem.getType() == type) {
                menuItem.setMsgSize(size);
                adapter.notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are dropped while no listener is set, and the clicked row is cast to MenuItem, so
        // the adapters must hold MenuItem data.
        if (onItemClickListener != null) {
            MenuItem menuItem = (MenuItem) adapter.getItem(position);
            onItemClickListener.onItemClick(menuItem);
        }
    }

    /**
     * Holds the last value passed to setCyrEmploy and stays null until that method is first
     * called.
     */
    private EQualificateLicenseState state;

    public EQualificateLicenseState getQualificateLicenseState() {
        return state;
    }

    public void setCyrEmploy(EQualificateLicenseState state) {
        this.state = state;
        recyclerView_my_info.setCyrEmploy(state);
    }

    public UserMenuViewMyOrderNew getRecyclerViewMyOrder() {
        return recyclerView_my_order;
    }

    public void showHideBorrowIcon(BaseViewModel viewModel) {
        // Only a response with success true changes the borrow entry in the server list, which is
        // shown or hidden from isShowCreditFlag. Any other response leaves the entry as it was.
        viewModel.execute(new ReqQueryQueryLoanCreditWhite(), new IResultSuccessNoFail<BaseRsp<PreCreditWhite>>() {
            @Override
            public void onSuccess(BaseRsp<PreCreditWhite> rsp) throws Exception {
                if (rsp.success()) {
                    if (rsp.getData().isShowCreditFlag())
                        recyclerView_server.showHideBorrow(true);
                    else recyclerView_server.showHideBorrow(false);
                }
            }
        });
    }

}
