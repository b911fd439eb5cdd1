/*
 * Runs the anti-fraud address check for an order action and decides which dialog, if any, to show.
 * Callers build it with an activity, a view model and a node code, optionally chain setOrderId and
 * setSetId, then call showAntiDraudDialog, which sends those ids to the server. Depending on the
 * node and the server's alert flag, one of three dialogs opens, or the NextCallBack is told to
 * continue with a null address. getToastTxT supplies the node-specific refusal text, with a
 * clickable customer-service link for the index node.
 */
package com.zalravo.plugin.order.source.pick;

import android.app.Activity;
import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.plugin.order.source.pick.dialog.AntiDraudDialog;
import com.zalravo.plugin.order.source.pick.dialog.PickAntiDraudDialog;
import com.zalravo.plugin.order.source.pick.dialog.PickAntiDraudDialog2;
import com.zalravo.plugin.order.source.pick.model.request.Address;
import com.zalravo.plugin.order.source.pick.model.request.ReqAntiDraud;
import com.zalravo.plugin.order.source.pick.model.request.RespAntiDraud;

public class PickAntiDraudAction {
    public BaseViewModel viewModel;
    /**
     * Holds one of the NODE_ codes below; it selects the refusal text and, for "6", the dialog
     * type.
     */
    public String node;

    /**
     * Defaults to empty strings so the request can be built even if the setters are never called.
     */
    public String orderId = "";
    public String setId = "";

    Activity context;

    public PickAntiDraudAction(Activity context, BaseViewModel viewModel, String node) {
        this.context = context;
        this.viewModel = viewModel;
        this.node = node;
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public PickAntiDraudAction setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PickAntiDraudAction setSetId(String setId) {
        this.setId = setId;
        return this;
    }

    public static final String NODE_PICK = "1";
    public static final String NODE_OFFER = "2";
    public static final String NODE_ASSIGN = "3";
    public static final String NODE_CHANGE = "4";
    public static final String NODE_SHIPMENT = "5";
    public static final String NODE_INDEX = "6";

    /**
     * Matches node against the NODE_ codes in order; a null or unlisted node gets the generic
     * wording of the last branch.
     */
    public CharSequence getToastTxT() {
        if (TextUtils.equals(NODE_PICK, node)) {
            return "您当前选择的地址与示例物流平台真实卸货地址不匹配，无法成功摘单，请您再次确认，或致电平台客服：\n400-000-0000";
        } else if (TextUtils.equals(NODE_OFFER, node)) {
            return "您当前选择的地址与示例物流平台真实卸货地址不匹配，无法成功报价，请您再次确认，或致电平台客服：\n400-000-0000";
        } else if (TextUtils.equals(NODE_ASSIGN, node)) {
            return "您当前选择的地址与示例物流平台真实卸货地址不匹配，无法成功指派，请您再次确认，或致电平台客服：\n400-000-0000";
        } else if (TextUtils.equals(NODE_CHANGE, node)) {
            return "您当前选择的地址与示例物流平台真实卸货地址不匹配，无法成功变更，请您再次确认，或致电平台客服：\n400-000-0000";
        } else if (TextUtils.equals(NODE_SHIPMENT, node)) {
            return "您当前选择的地址与示例物流平台真实卸货地址不匹配，无法成功发货，请您再次确认，或致电平台客服：\n400-000-0000";
        } else if (TextUtils.equals(NODE_SHIPMENT, node)) {
            return "您当前选择的地址与示例物流平台真实卸货地址不匹配，无法成功发货，请您再次确认，或致电平台客服：\n400-000-0000";
        } else if (TextUtils.equals(NODE_INDEX, node)) {

            SpannableHepler hepler = new SpannableHepler("您当前选择的地址与示例物流平台真实卸货地址不匹配，无法成功发货，请您再次确认，如需帮助可");
            hepler.append(new SpannableHepler.Txt("点击联系在线客服", "#5086FC", v -> AMainServer.getPluginServer().openLineServer(context)));
            hepler.append("或致电平台客服：\n400-000-0000");
            return hepler.builder();
        } else {
            return "您当前选择的地址与示例物流平台真实卸货地址不匹配，无法进行操作，请您再次确认，或致电平台客服：\n400-000-0000";
        }
    }

    public void showAntiDraudDialog() {
        // Uses a no-op callback, for callers that only want the dialog shown.
        showAntiDraudDialog(new NextCallBack() {
            @Override
            public void onNext(Address address) {

            }
        });
    }

    public void showAntiDraudDialog(NextCallBack nextCallBack) {
        viewModel.execute(new ReqAntiDraud(orderId, setId, ""), new IResult<BaseRsp<RespAntiDraud>>() {

            @Override
            public void onFail(HandleException e) {
                nextCallBack.onNext(null);
            }

            @Override
            public void onSuccess(BaseRsp<RespAntiDraud> rsp) throws Exception {
                // A dialog is considered only when the response succeeded and its data asks to be
                // shown; otherwise the flow continues with null.
                if (rsp.success() && rsp.getData().show()) {
                    // Node "6" is tested before the alert flag, so on that node the flag is
                    // ignored and nextCallBack is not handed to the dialog.
                    if (TextUtils.equals("6", node)) {
                        new PickAntiDraudDialog2(context, PickAntiDraudAction.this, rsp.getData()).show();
                    } else if (TextUtils.equals("1", rsp.getData().getAlertFlag())) {
                        new AntiDraudDialog(context, true, nextCallBack).show();
                    } else if (TextUtils.equals("2", rsp.getData().getAlertFlag())) {
                        new PickAntiDraudDialog(context, PickAntiDraudAction.this, rsp.getData(), nextCallBack).show();
                    } else {
                        nextCallBack.onNext(null);
                    }
                } else {
                    nextCallBack.onNext(null);
                }
            }
        });
    }


    /**
     * Receives the address to proceed with; every call made directly in this class passes null.
     */
    public interface NextCallBack {
        void onNext(Address address);
    }

}
