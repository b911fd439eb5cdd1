/*
 * Lets the user pick an order from a waybill list and return it to the order-source selection
 * page. It reuses the base waybill list and plugs in the carrier waybill adapter. It overrides the
 * auto-delist action so that choosing an item first sends a fence check request for that order. If
 * the check passes, the order ID goes to the callback registered for the selection page's route
 * and the host activity closes. If it fails, the server's result message is shown.
 */
package com.zalravo.plugin.order.source;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.RouterCallBack;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.plugin.order.source.bean.req.ReqCheckOrderFence;
import com.zalravo.plugin.order.waybill.BaseWaybillListFragment;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener;
import com.zalravo.plugin.order.waybill.cyr.WaybillCyrAdapterNew;
import com.zalravo.plugin.order.waybill.dialog.OrderExceptionAllMsgDialogV2;
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel;

import java.util.HashMap;
import java.util.Map;

public class SelectWaitDelistedFragment extends BaseWaybillListFragment<WaybillCyrModel> {


    @Override
    protected void initData() {
        super.initData();
        // Pads the list 10dp on the left, top and right with no bottom padding, after the base
        // setup has run. Calling initData again on an activity result sets the same values.
        mSwipeRefreshMoreLayout.setPadding(ResUtil.dp2px(10.0F),ResUtil.dp2px(10.0F),ResUtil.dp2px(10.0F),0);
    }

    @Override
    public BaseQuickAdapter getWaybillAdapter() {
        return new WaybillCyrAdapterNew(this, queryType)
                .setExceptionListViewAdapterListener(new ExceptionListViewAdapterListener() {
                    @Override
                    public void onClickLookMore(String allExceptionInfo) {
                        // Shows the full exception text in a dialog when the user asks to see more
                        // exceptions on an item.
                        new OrderExceptionAllMsgDialogV2(getContext(),allExceptionInfo).show();
                    }

                    @Override
                    public void onClickToHandleBtn(EWaybill waybill, EExceptionInfo eExceptionInfo) {

                    }
                });
    }

    @Override
    protected void onAutoOrderDelist(EWaybill item) {
        getViewModel(BaseViewModel.class).execute(new ReqCheckOrderFence(item.getOrderId()), baseRsp -> {
            if (baseRsp.success()) {
                // 校验通过：把订单号回传给选择货源页并关闭当前页面
                RouterCallBack routerCallBack = RouterUtils.INSTANCE.getCallBackMap().get("/order/source/SelectOrderSourceListPage");
                if (routerCallBack != null) {
                    Map hashMap = new HashMap<>();
                    hashMap.put("orderId", item.getOrderId());
                    routerCallBack.callBack(hashMap);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            } else {
                // When the check fails, the message comes from the response's data and the page
                // stays open.
                showDialogToast(baseRsp.getData().getResultMsg());
            }
        });
    }

    /**
     * The tag must match the one the view model posts the page list under, or this override will
     * not receive it. It only forwards to the base handling.
     */
    @LiveDataMatch(tag = "\u8fd0\u5355\u5217\u8868")
    @Override
    public void onWaybillPageList(PageList<EWaybill> db, String type) {
        super.onWaybillPageList(db, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 10001 reloads the list.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
