/*
 * Shows a paged, pull-to-refresh list of offline-zone waybills for one order state and turns taps
 * on each item's buttons into actions. initData attaches an OfflineZoneListAdapter, the click
 * handlers and a page loader to the SwipeRefreshMoreLayout, then starts the first load. The loader
 * asks OfflineZoneListModel for a page, and the results come back through the @LiveDataMatch
 * methods. Offer and change-vehicle taps open a PickSourceTools flow, bid and waybill cancels go
 * to the view model, and shipping or unloading needs GPS on and location permission first.
 * Successful actions and bus events each reload the list from the top.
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
import com.zalravo.plugin.order.waybill.WaybillCodeActivity;
import com.zalravo.user.offlinezone.bean.CarrierListCountNum;
import com.zalravo.user.offlinezone.bean.OfflineZoneListRes;

import io.reactivex.disposables.Disposable;

public class OfflineCyrFragment extends AbstractLifecycleFragment<OfflineZoneListModel> {

    /**
     * Assigned in initData and used by every load, result and reload callback, so it is null until
     * initData has run.
     */
    SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    /**
     * Sent with every page request; the empty default is replaced in initData by the value stored
     * by newInstance.
     */
    String orderState = "";

    /**
     * The tab status goes into the fragment arguments rather than a field, so the framework
     * restores it when the fragment is recreated; initData reads it back under the same
     * "orderState" key.
     */
    public static OfflineCyrFragment newInstance(String tabStatus) {
        Bundle arguments = new Bundle();
        arguments.putString("orderState", tabStatus);
        OfflineCyrFragment fragment = new OfflineCyrFragment();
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
        adapter.setUserType("1");
        swipeRefreshMoreLayout.setAdapter(adapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        //item 按钮事件监听
        swipeRefreshMoreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every branch below acts on this item, chosen by the id of the tapped child view;
                // an id that matches no branch does nothing.
                OfflineZoneListRes res = (OfflineZoneListRes) adapter.getItem(position);
                if (view.getId() == R.id.btnChange) {
                    //换车按钮
                    pickOrOffer(JsonUtil.toJson(res), "offer_again");
                } else if (view.getId() == R.id.btnQuote) {
                    //报价按钮
                    String text = ((Button) view).getText().toString();
                    // The quote button's current label picks the action, so it must equal one of
                    // these three strings exactly; any other label leaves the tap unhandled. For
                    // example, a button showing the re-quote label opens the picker with action
                    // "offer_cancle_again".
                    if (TextUtils.equals("我要报价", text)) {
                        pickOrOffer(JsonUtil.toJson(res), "offer");
                    } else if (TextUtils.equals("重新报价", text)) {
                        pickOrOffer(JsonUtil.toJson(res), "offer_cancle_again");
                    } else if (TextUtils.equals("取消报价", text)) {
                        // Cancelling a bid needs the item's expect id, not its order id; the list
                        // reloads only when the model calls cancelBid below.
                        getViewModel(OfflineZoneListModel.class).cancelBid(res.getExpectId());
                    }
                } else if (view.getId() == R.id.tvCopy) {
                    //复制运单号
                    UtilTool.setCopyText(getContext(), "运单号", res.getOrderId());
                    showToast("复制成功");
                } else if (view.getId() == R.id.bt_deliver_goods) {
                    //发货按钮
                    shipment(res);
                } else if (view.getId() == R.id.bt_receive_goods) {
                    //卸货按钮
                    confirmUnload(res);
                } else if (view.getId() == R.id.tv_code) {
                    //运单二维码
                    WaybillCodeActivity.start(getActivity(), res.getOrderId());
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
                getViewModel(OfflineZoneListModel.class).getOfflineZoneListCyr(pageIndex, orderState);
                // Only a request for page 1 posts a CarrierListCountNum built with two zeros; a
                // request for page 2 or later posts nothing.
                if (pageIndex == 1) {
                    postEvent(new CarrierListCountNum(0, 0));
                }

            }
        });
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        // Called last so the adapter, listeners and empty view are all in place before the first
        // page is requested.
        swipeRefreshMoreLayout.onAutoRefresh();
    }


    /**
     * 接单或者换车改行窗口
     */
    Disposable offerOrPickPrice;

    /**
     * Disposes any earlier picker flow first, so at most one is held in offerOrPickPrice. start
     * may return null, and then nothing is handed to putDisposable.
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
     * 取消运单
     *
     * @param orderId
     */
    private void cancelOrderTender(String orderId) {
        getViewModel(OfflineZoneListModel.class).cancelOrderTender(orderId);
    }

    /**
     * 发货操作
     */
    private void shipment(OfflineZoneListRes res) {
        // GPS is checked before permission is requested; when it is off, only the settings dialog
        // appears and the tap does nothing more, so the user must tap again after turning GPS on.
        if (!LocationUtil.isOpenGPS(getActivity())) {
            showOPenGPS(getActivity());
            return;
        }
        //检查权限
        PermissionUtil.location(getActivity(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // Runs only after location permission is granted; it uses the order and detail ids
                // of the item that was tapped.
                OffLineShipmentsActivity.start(getActivity(), res.getOrderId(), res.getDetailId());
            }
        });
    }

    /**
     * 卸货操作
     */
    private void confirmUnload(OfflineZoneListRes res) {
        // Uses the same gate as shipment: GPS must be on, then location permission must be
        // granted, before the unload screen opens.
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
     * The dialog has a single button because cancel is hidden; that button dismisses the dialog
     * and then opens the GPS settings for the given activity.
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
     * Each page result from the view model is handed to the layout's onRefreshCompale, which
     * completes the load that onLoadUI started.
     */
    @LiveDataMatch
    public void getOfflineZoneList(PageList<OfflineZoneListRes> pageList) {
        //运单列表
        this.swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }

    /**
     * Called back after a bid cancel succeeds; reloading from page 1 shows the item's new state.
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
     * Any pick or offer result from the picker reloads the list, whatever the event holds.
     */
    @RxBusEvent(from = "摘单议价成功")
    public void onEven(RxEventPickOffer rxEventPickOffer) {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "收货成功-》待结算【菜单】")
    public void onEventBillSuccess(RxEventShipmentsBillSuccess rxEventShipmentsBillSuccess) {
        // Only type 3 reloads here. An event of type 2 is ignored by this method and handled by
        // onEventClose, because both methods take the same event class.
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
