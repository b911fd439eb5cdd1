/*
 * Shows a paged list of offline-zone orders for a boss user, filtered by the order state given to
 * newInstance. The refresh layout asks the view model for each page, and pages return through
 * getOfflineZoneList. Buttons inside an item start quoting, cancel a bid, copy the order id, begin
 * shipping, confirm unloading or cancel a tender, while tapping the item itself opens its web
 * detail. Successful cancels and several event-bus events all end in onAutoRefresh. Shipping and
 * unloading first require GPS to be on and location permission to be granted.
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

public class OfflineBossFragment extends AbstractLifecycleFragment<OfflineZoneListModel> {

    SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    /**
     * Overwritten in initData from the arguments. The empty value is what the hosting activity
     * passes for its last tab.
     */
    String orderState = "";

    public static OfflineBossFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("orderState", param);
        OfflineBossFragment fragment = new OfflineBossFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.offline_zone_list_fragment;
    }

    @Override
    public void initData(View rootView) {
        // Arguments exist only when the fragment was built through newInstance; otherwise
        // getArguments() returns null and this line throws.
        orderState = getArguments().getString("orderState");
        swipeRefreshMoreLayout = rootView.findViewById(R.id.refreshMoreLayout);

        OfflineZoneListAdapter adapter = new OfflineZoneListAdapter();
        adapter.setUserType("2");
        swipeRefreshMoreLayout.setAdapter(adapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        swipeRefreshMoreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OfflineZoneListRes res = (OfflineZoneListRes) adapter.getItem(position);
                // Each child id maps to one action, and taps on other child views fall through and
                // do nothing.
                if (view.getId() == R.id.btnChange) {
                    pickOrOffer(JsonUtil.toJson(res), "offer_again");
                } else if (view.getId() == R.id.btnQuote) {
                    // The quote button's action is chosen by its current label text. A label
                    // matching none of the three strings is ignored, so these strings must match
                    // whatever text the adapter sets.
                    String textView = ((Button) view).getText().toString();
                    if (TextUtils.equals("我要报价", textView)) {
                        pickOrOffer(JsonUtil.toJson(res), "offer");
                    } else if (TextUtils.equals("重新报价", textView)) {
                        pickOrOffer(JsonUtil.toJson(res), "offer_cancle_again");
                    } else if (TextUtils.equals("取消报价", textView)) {
                        getViewModel(OfflineZoneListModel.class).cancelBid(res.getExpectId());
                    }
                } else if (view.getId() == R.id.tvCopy) {
                    UtilTool.setCopyText(getContext(), "运单号", res.getOrderId());
                } else if (view.getId() == R.id.bt_deliver_goods) {
                    shipment(res);
                } else if (view.getId() == R.id.bt_receive_goods) {
                    confirmUnload(res);
                } else if (view.getId() == R.id.bt_cancel_waybill) {
                    cancelOrderTender(res.getOrderId());
                }
            }
        });

        swipeRefreshMoreLayout.addOnItemListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfflineZoneListRes offlineZoneListRes = (OfflineZoneListRes) adapter.getItem(position);
                OfflineZoneWebDetailActivity.start(getContext(), offlineZoneListRes.getOrderId());
            }
        });
        // Every page, including page 1 on refresh, goes to the view model with the same state
        // filter.
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                getViewModel(OfflineZoneListModel.class).getOfflineZoneListBoss(page, orderState);
                // Posting a CarrierListCountNum makes the hosting activity re-query its badge
                // counts whenever this list reloads from the start.
                if (page == 1) {
                    postEvent(new CarrierListCountNum(0, 0));
                }
            }
        });
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        // Starts the first load as soon as the view is set up.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * Holds the flow started by the most recent pickOrOffer call.
     */
    Disposable offerOrPickPrice;

    private void pickOrOffer(String data, String type) {
        // The previous flow is disposed before a new one starts, so rapid taps leave at most one
        // running.
        if (offerOrPickPrice != null) {
            offerOrPickPrice.dispose();
        }
        // Scene 2 is used with the item serialized to JSON and the action string chosen by the
        // click handler. start may return null, in which case nothing is registered.
        offerOrPickPrice = new PickSourceTools().inScene(2).setData(data).setAction(type).start(getContext());
        if (offerOrPickPrice != null) {
            putDisposable(offerOrPickPrice);
        }
    }

    private void cancelOrderTender(String orderId) {
        getViewModel(OfflineZoneListModel.class).cancelOrderTender(orderId);
    }

    private void shipment(OfflineZoneListRes res) {
        // When GPS is off, a dialog points to the settings and the method stops. The user must tap
        // the button again after turning GPS on.
        if (!LocationUtil.isOpenGPS(getActivity())) {
            showOPenGPS(getActivity());
            return;
        }
        // The shipping screen opens only from onHasPermission, so a refused permission leaves the
        // user on the list.
        PermissionUtil.location(getActivity(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                OffLineShipmentsActivity.start(getActivity(), res.getOrderId(), res.getDetailId());
            }
        });
    }

    /**
     * Follows the same GPS and permission checks as shipment, but opens the unload screen with the
     * order and detail ids.
     */
    private void confirmUnload(OfflineZoneListRes res) {
        if (!LocationUtil.isOpenGPS(getActivity())) {
            showOPenGPS(getActivity());
            return;
        }
        PermissionUtil.location(getActivity(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                OffLineBillNormalActivity.startContentUI(getActivity(), res.getOrderId(), res.getDetailId());
            }
        });
    }

    private void showOPenGPS(final Activity context) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("定位功能未打开,会影响到APP的功能使用.请到【设置】>【定位】中打开开关");
        // No cancel button is shown, so going to the settings is the only choice the dialog
        // offers.
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setOKTextListener("去设置", new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                LocationUtil.openGPS(context);
            }
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void getOfflineZoneList(PageList<OfflineZoneListRes> list) {
        swipeRefreshMoreLayout.onRefreshCompale(list);
    }

    /**
     * After a tender or bid is cancelled, the whole list reloads instead of updating the single
     * row.
     */
    @LiveDataMatch
    public void cancelOrderTenderSuccess() {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void cancelBid() {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "摘单议价成功")
    public void onEven(RxEventPickOffer event) {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "收货成功-》待结算【菜单】")
    public void onEventBillSuccess(RxEventShipmentsBillSuccess eventBean) {
        // Type 3 here and type 2 in the next handler reload the list; other types are ignored.
        if (eventBean.type == 3) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @RxBusEvent(from = " 发货成功 -》待卸货【菜单】")
    public void onEventClose(RxEventShipmentsBillSuccess eventBean) {
        if (eventBean.type == 2) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }
}
