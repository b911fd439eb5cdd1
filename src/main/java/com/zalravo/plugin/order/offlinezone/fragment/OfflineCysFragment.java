/*
 * Lists offline-zone waybills page by page for one order state, with the adapter's user type set
 * to "3", and handles the buttons on each item. initData builds the list, registers the click and
 * load listeners on the SwipeRefreshMoreLayout and triggers the first refresh. Each page comes
 * from OfflineZoneListModel.getOfflineZoneListCys and returns through getOfflineZoneList. Quote
 * and change taps launch PickSourceTools, cancels go through the view model, and shipping or
 * unloading checks GPS and location permission first. Success callbacks and bus events refresh the
 * list again from page 1.
 */
package com.zalravo.plugin.order.offlinezone.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.OffLineBillNormalActivity;
import com.zalravo.plugin.order.offlinezone.OfflineZoneListModel;
import com.zalravo.plugin.order.offlinezone.OfflineZoneWebDetailActivity;
import com.zalravo.plugin.order.offlinezone.adapter.OfflineZoneListAdapter;
import com.zalravo.plugin.order.shipments.OffLineShipmentsActivity;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;
import com.zalravo.plugin.order.source.pick.PickSourceTools;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.user.offlinezone.bean.CarrierListCountNum;
import com.zalravo.user.offlinezone.bean.OfflineZoneListRes;

import io.reactivex.disposables.Disposable;

public class OfflineCysFragment extends AbstractLifecycleFragment<OfflineZoneListModel> {

    /**
     * Null until initData assigns it; every refresh and result handler below depends on it.
     */
    SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    /**
     * Replaced in initData by the tab status from the arguments, then sent with each page request.
     */
    String orderState = "";

    /**
     * Storing the status in the arguments keeps it across fragment recreation; initData reads it
     * back with the "orderState" key.
     */
    public static OfflineCysFragment newInstance(String tabStatus) {
        Bundle arguments = new Bundle();
        arguments.putString("orderState", tabStatus);
        OfflineCysFragment fragment = new OfflineCysFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.offline_zone_list_fragment;
    }

    @Override
    public void initData(View view) {
        orderState = getArguments().getString("orderState");
        swipeRefreshMoreLayout = view.findViewById(R.id.refreshMoreLayout);
        OfflineZoneListAdapter adapter = new OfflineZoneListAdapter();
        //用户类型标识
        adapter.setUserType("3");
        swipeRefreshMoreLayout.setAdapter(adapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        //item 按钮事件监听
        swipeRefreshMoreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child's view id picks the branch below; an id with no branch is
                // ignored.
                OfflineZoneListRes res = (OfflineZoneListRes) adapter.getItem(position);
                if (view.getId() == R.id.btnChange) {
                    //换车按钮
                    pickOrOffer(JsonUtil.toJson(res), "offer_again");
                } else if (view.getId() == R.id.btnQuote) {
                    //报价按钮
                    String text = ((Button) view).getText().toString();
                    // The action is chosen by matching the button's text exactly against these
                    // three labels; for example, a button showing the first label starts a fresh
                    // "offer" in the picker, and any other text does nothing.
                    if (TextUtils.equals("我要报价", text)) {
                        pickOrOffer(JsonUtil.toJson(res), "offer");
                    } else if (TextUtils.equals("重新报价", text)) {
                        pickOrOffer(JsonUtil.toJson(res), "offer_cancle_again");
                    } else if (TextUtils.equals("取消报价", text)) {
                        // The bid is cancelled by expect id; the reload happens in cancelBid when
                        // the model reports back.
                        getViewModel(OfflineZoneListModel.class).cancelBid(res.getExpectId());
                    }
                } else if (view.getId() == R.id.tvCopy) {
                    //复制运单号
                    UtilTool.setCopyText(getContext(), "运单号", res.getOrderId());
                } else if (view.getId() == R.id.bt_deliver_goods) {
                    //发货按钮
                    shipment(res);
                } else if (view.getId() == R.id.bt_receive_goods) {
                    //卸货按钮
                    confirmUnload(res);
                } else if (view.getId() == R.id.bt_cancel_waybill) {
                    //取消运单
                    cancelOrderTender(res.getOrderId());
                }

            }
        });

        swipeRefreshMoreLayout.addOnItemListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfflineZoneListRes res = (OfflineZoneListRes) adapter.getItem(position);
                //跳到详情
                OfflineZoneWebDetailActivity.start(getContext(), res.getOrderId());
            }
        });

        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int pageIndex) {
                getViewModel(OfflineZoneListModel.class).getOfflineZoneListCys(pageIndex, orderState);
                // Only page 1 posts a CarrierListCountNum built with two zeros; requests for later
                // pages skip it.
                if (pageIndex == 1) {
                    postEvent(new CarrierListCountNum(0, 0));
                }

            }
        });
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        // Comes after every listener is registered, so the first page request already has a loader
        // and handlers in place.
        swipeRefreshMoreLayout.onAutoRefresh();
    }


    /**
     * 取消运单
     *
     * @param orderId
     */
    private void cancelOrderTender(String orderId) {
        // No reload happens here; it waits for cancelOrderTenderSuccess.
        getViewModel(OfflineZoneListModel.class).cancelOrderTender(orderId);
    }

    /**
     * 接单或者换车改行窗口
     */
    Disposable offerOrPickPrice;

    /**
     * The earlier picker flow, if any, is disposed before a new one starts, so only the latest is
     * kept; a null from start is not registered with putDisposable.
     */
    private void pickOrOffer(String json, String action) {
        if (offerOrPickPrice != null) {
            offerOrPickPrice.dispose();
        }
        offerOrPickPrice = new PickSourceTools()
                .inScene(2)
                .setData(json)
                .setAction(action)
                .start(getContext());
        if (offerOrPickPrice != null) {
            putDisposable(offerOrPickPrice);
        }
    }


    /**
     * 发货操作
     */
    private void shipment(OfflineZoneListRes res) {
        // With GPS off, the user gets the settings dialog and the method returns without asking
        // for permission.
        if (!LocationUtil.isOpenGPS(getActivity())) {
            showOPenGPS(getActivity());
            return;
        }
        //检查权限
        PermissionUtil.location(getActivity(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // Reached only when location permission is granted, with the ids of the item that
                // was tapped.
                OffLineShipmentsActivity.start(getActivity(), res.getOrderId(), res.getDetailId());
            }
        });
    }

    /**
     * 卸货操作
     */
    private void confirmUnload(OfflineZoneListRes res) {
        // Checks GPS first, then location permission, before the unload screen opens.
        if (!LocationUtil.isOpenGPS(getActivity())) {
            showOPenGPS(getActivity());
            return;
        }
        //检查权限
        PermissionUtil.location(getActivity(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                OffLineBillNormalActivity.startContentUI(getActivity(), res.getOrderId(), res.getDetailId());
            }
        });
    }


    /**
     * Cancel is hidden, so the only button dismisses the dialog and then opens the GPS settings
     * for this activity.
     */
    private void showOPenGPS(final Activity context) {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage("定位功能未打开,会影响到APP的功能使用.请到【设置】>【定位】中打开开关");
        builder.setHideCancel(true);
        builder.setOKTextListener("去设置", new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                LocationUtil.openGPS(context);
            }
        });
        showDialog(builder);
    }


    /**
     * Passes each page result to onRefreshCompale, which completes the pending refresh or load.
     */
    @LiveDataMatch
    public void getOfflineZoneList(PageList<OfflineZoneListRes> pageList) {
        //运单列表
        this.swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }

    /**
     * Called after a bid is cancelled; the list reloads from page 1.
     */
    @LiveDataMatch
    public void cancelBid() {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void cancelOrderTenderSuccess() {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * Every pick or offer result from the picker triggers a reload, whatever the event holds.
     */
    @RxBusEvent(from = "摘单议价成功")
    public void onEven(RxEventPickOffer rxEventPickOffer) {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "收货成功-》待结算【菜单】")
    public void onEventBillSuccess(RxEventShipmentsBillSuccess rxEventShipmentsBillSuccess) {
        // Only type 3 reloads here; onEventClose receives the same event class and acts on type 2,
        // so each handler checks the type.
        if (rxEventShipmentsBillSuccess.type == 3) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @RxBusEvent(from = " 发货成功 -》待卸货【菜单】")
    public void onEventClose(RxEventShipmentsBillSuccess rxEventShipmentsBillSuccess) {
        if (rxEventShipmentsBillSuccess.type == 2) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

}
