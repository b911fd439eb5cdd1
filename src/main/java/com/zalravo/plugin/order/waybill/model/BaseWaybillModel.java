/*
 * Drives the carrier's waybill-list actions: cancelling quotes and premium bids, confirming
 * reconsiderations, checking risk areas, starting a breach application, and accepting, rejecting,
 * delisting or hiding assigned orders. Each public method sends one request through execute and
 * checks BaseRsp.success(). It then opens a chain of confirmation dialogs, posts an RxCancleOffer
 * or RxWaybillTab event, or hands the result to setValue under a string key. Failures are usually
 * reported with the server's message through showDialogToast. Several flows are ordered: a
 * request, then a dialog, then a second request only on the user's confirmation. No state is kept
 * between calls.
 */
package com.zalravo.plugin.order.waybill.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.source.pick.entity.RxCancleOffer;
import com.zalravo.plugin.order.violate.entity.EBreachUserName;
import com.zalravo.plugin.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.plugin.order.waybill.dialog.AlertDialogUtils;
import com.zalravo.plugin.order.waybill.dialog.AreasIsRiskDailog;
import com.zalravo.plugin.order.waybill.entity.ECancelBondMoney;
import com.zalravo.plugin.order.waybill.entity.EOrderBreachStatus;
import com.zalravo.plugin.order.waybill.entity.EReconsiderInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.plugin.order.waybill.model.request.CheckCarrierBossAdvance;
import com.zalravo.plugin.order.waybill.model.request.ReqAcceptAppoint;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelBondMoney;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelOrderBidding;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelPremiumBid;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelSetOrderBidding;
import com.zalravo.plugin.order.waybill.model.request.ReqCarrierAgreeDelistOrder;
import com.zalravo.plugin.order.waybill.model.request.ReqCarrierHideAssignOrder;
import com.zalravo.plugin.order.waybill.model.request.ReqDispatcherShareCarrierCancelBid;
import com.zalravo.plugin.order.waybill.model.request.ReqExceptionTypeByOrderId;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryCheckMediumAndHighRiskAreas;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryOrderBreachStatus;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryReconsiderInfoByDetailId;
import com.zalravo.plugin.order.waybill.model.request.ReqReconsiderConfirmByDetailId;
import com.zalravo.plugin.order.waybill.model.request.ReqRejectAppoint;
import com.zalravo.plugin.order.waybill.model.request.ReqWaybillPage;
import com.zalravo.plugin.order.waybill.model.request.RspCancelPremiumBid;

/**
 * Declares no fields, so every method works only from its arguments and the responses it receives;
 * observers learn of results through the setValue keys and posted events named below.
 */
public class BaseWaybillModel extends BaseViewModel {
    /**
     * A two-step cancellation. This method first fetches bond-money data for the order, and only
     * on success shows the first confirmation. Its OK button passes the same response to
     * showCancelBoundMoney, so the amount in the second dialog comes from this fetch. setId and
     * expectId are not used here; they are only forwarded to choose and key the actual cancel
     * request.
     */
    public void carrierCancelOrderBidding(final String orderId, final String setId, final String expectId) {
        execute(true, new ReqCancelBondMoney(orderId), new IResultSuccess<BaseRsp<ECancelBondMoney>>() {
            @Override
            public void onSuccess(BaseRsp<ECancelBondMoney> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // A sendFlag of "0" picks the longer warning that a cancelled quote cannot be
                    // re-entered for this order. Any other value, null included, picks the short
                    // question, because TextUtils.equals returns false for null.
                    final String sendFlag = baseRsp.getData().getSendFlag();
                    DialogBuilder mDialogBuilder = new DialogBuilder();
                    mDialogBuilder.setTitle("提示");
                    mDialogBuilder.setMessage(TextUtils.equals(sendFlag, "0") ? "取消报价后将不能再对此单报价，请您确认是否取消报价" : "是否取消我的报价");
                    mDialogBuilder.setCancelListener((di, i) -> {
                        di.dismiss();
                        // Cancelling the first dialog only logs the click; no request is sent and
                        // the second dialog never opens.
                        ZStatistics.onViewClick("sfqxbjts", "sfqxbjts_qx", "orderid", orderId);
                    });
                    mDialogBuilder.setOkListener((di, i) -> {
                        di.dismiss();
                        BaseWaybillModel.this.showCancelBoundMoney(baseRsp, orderId, setId, expectId);
                        ZStatistics.onViewClick("sfqxbjts", "sfqxbjts_qd", "orderid", orderId);
                    });
                    showDialog(mDialogBuilder);
                    // The page event is logged once per display, right after the dialog is handed
                    // to showDialog.
                    ZStatistics.onPageEvent("sfqxbjts", "orderid", orderId);
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Second confirmation, which states the bond money to be released, read from
     * getCarrierBondMoney. If that returns 200, the message reads "...释放您诚意金200元...". On OK, an
     * empty setId (null or "") sends ReqCancelOrderBidding keyed by orderId. Otherwise it sends
     * ReqCancelSetOrderBidding keyed by expectId, so expectId only matters when setId is
     * non-empty.
     */
    private void showCancelBoundMoney(BaseRsp<ECancelBondMoney> baseRsp, String orderId, String setId, String expectId) {
        DialogBuilder mDialogBuilder = new DialogBuilder();
        mDialogBuilder.setTitle("提示");
        mDialogBuilder.setMessage("根据交易规则系统需要释放您诚意金" + baseRsp.getData().getCarrierBondMoney() + "元，确定要取消报价么?");
        mDialogBuilder.setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                ZStatistics.onViewClick("sfcyjts", "sfcyjts_qx", "orderid", orderId);
            }
        });
        mDialogBuilder.setOkListener((di, i) -> {
            di.dismiss();
            // TextUtils.isEmpty treats both null and "" as empty, so either sends the plain
            // order-bidding cancel.
            if (TextUtils.isEmpty(setId)) {
                execute(false, new ReqCancelOrderBidding(orderId), new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                        if (baseRsp.success()) {
                            // The event is posted before the result dialog is built, so listeners
                            // react to the cancellation whether or not the user taps the result
                            // dialog's button.
                            BaseWaybillModel.this.postEvent(new RxCancleOffer());
                            DialogBuilder mDialogBuilder1 = new DialogBuilder();
                            // The result dialog has only a confirm button, and its text is the
                            // server's own message for the successful cancel.
                            mDialogBuilder1.setHideCancel(true);
                            mDialogBuilder1.setMessage(baseRsp.getMsg());
                            mDialogBuilder1.setOKTextListener("确认", new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ZStatistics.onViewClick("qxbjcgts", "qxbjcgts_qd", "orderid", orderId);
                                }
                            });
                            showDialog(mDialogBuilder1);
                            ZStatistics.onPageEvent("qxbjcgts", "orderid", orderId);
                        } else {
                            showDialogToast(baseRsp.getMsg());
                        }
                    }
                });
            } else {
                // The set-bidding branch reports only by toast, logs no statistics, and on success
                // posts the same RxCancleOffer as the other branch.
                execute(false, new ReqCancelSetOrderBidding(expectId), new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                        if (baseRsp.success()) {
                            postEvent(new RxCancleOffer());
                            showDialogToast(baseRsp.getMsg());
                        } else {
                            showDialogToast(baseRsp.getMsg());
                        }
                    }
                });
            }

            // This click is logged after whichever cancel request was started, regardless of which
            // branch ran.
            ZStatistics.onViewClick("sfcyjts", "sfcyjts_qd", "orderid", orderId);
        });
        showDialog(mDialogBuilder);
        ZStatistics.onPageEvent("sfcyjts", "orderid", orderId);
    }

    /**
     * The button roles are swapped from the usual layout. The cancel-side button is labelled as
     * confirming the cancellation and is the one that calls requestCancelPremiumBid. The OK
     * button, labelled "not now", only dismisses and logs.
     */
    public void carrierCancelPremiumBid(String orderId) {
        DialogBuilder mDialogBuilder = new DialogBuilder();
        mDialogBuilder.setTitle("提示");
        mDialogBuilder.setMessage("请确认是否取消本次加价？");
        mDialogBuilder.setCancelText("确认取消");
        mDialogBuilder.setOKText("暂不取消");
        mDialogBuilder.setCancelListener((di, i) -> {
            di.dismiss();
            requestCancelPremiumBid(orderId);
            ZStatistics.onViewClick("ydlb_wdjj", "ydlb_wdjj_jjts_qrqx", "orderid", orderId);
        });
        mDialogBuilder.setOkListener((di, i) -> {
            di.dismiss();
            ZStatistics.onViewClick("ydlb_wdjj", "ydlb_wdjj_jjts_zbqx", "orderid", orderId);
        });
        showDialog(mDialogBuilder);
    }

    /**
     * 加价取消请求
     */
    private void requestCancelPremiumBid(String orderId) {
        // The response is judged in a fixed order. First the consignor-selected case, then
        // success, which needs both the envelope and the inner RspCancelPremiumBid to report
        // success. The toast prefers the inner resultMsg and falls back to the envelope message
        // when that is empty.
        execute(false, new ReqCancelPremiumBid(orderId), new IResultSuccess<BaseRsp<RspCancelPremiumBid>>() {
            @Override
            public void onSuccess(BaseRsp<RspCancelPremiumBid> cancelPremiumBidBaseRsp) throws Exception {
                RspCancelPremiumBid respose = cancelPremiumBidBaseRsp.getData();
                // This check runs before any success test. A selectedFlag of "1" or a resultCode
                // of "1111" therefore opens the breach-guide dialog and stops, even when the
                // envelope itself reports failure.
                if (respose != null && isPremiumSelectedByConsignor(respose)) {
                    showPremiumSelectedByConsignorDialog();
                    return;
                }
                if (cancelPremiumBidBaseRsp.success() && respose != null && respose.success()) {
                    postEvent(new RxCancleOffer());
                    // For example, a null or empty resultMsg makes the toast show
                    // cancelPremiumBidBaseRsp.getMsg() instead.
                    showDialogToast(TextUtils.isEmpty(respose.getResultMsg()) ? cancelPremiumBidBaseRsp.getMsg() : respose.getResultMsg());
                } else {
                    // On failure, a null inner response also falls back to the envelope message,
                    // so a toast is always shown on this path.
                    String toastMsg = respose != null && !TextUtils.isEmpty(respose.getResultMsg()) ? respose.getResultMsg() : cancelPremiumBidBaseRsp.getMsg();
                    showDialogToast(toastMsg);
                }

            }
        });
    }

    /**
     * Both comparisons use TextUtils.equals, so a null selectedFlag or resultCode counts as false
     * rather than throwing.
     */
    private boolean isPremiumSelectedByConsignor(RspCancelPremiumBid respose) {
        return TextUtils.equals("1", respose.getSelectedFlag()) || TextUtils.equals("1111", respose.getResultCode());
    }

    /**
     * The dialog tells the user the price was already chosen and can no longer be cancelled. Its
     * cancel-side button, labelled as applying for breach, posts the event from
     * RxWaybillTab.gotoDelayshipment(). The OK button only dismisses.
     */
    private void showPremiumSelectedByConsignorDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("货主已选择您的价格，您已无法取消，如无法承运，请进入进行中--待装货中进行违约申请。");
        dialogBuilder.setCancelText("申请违约");
        dialogBuilder.setOKText("暂不取消");
        dialogBuilder.setCancelListener((di, i) -> {
            di.dismiss();
            postEvent(RxWaybillTab.gotoDelayshipment());
        });
        dialogBuilder.setOkListener((di, i) -> {
            di.dismiss();
        });
        showDialog(dialogBuilder);
    }

    /**
     * Sends ReqDispatcherShareCarrierCancelBid for the order. Both outcomes toast the server
     * message, but only success first posts RxCancleOffer so listeners can react.
     */
    public void cancelBoundMoney(String orderId) {
        execute(false, new ReqDispatcherShareCarrierCancelBid(orderId), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    postEvent(new RxCancleOffer());
                    showDialogToast(baseRsp.getMsg());
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * On success, both the original waybill and the fetched reconsider info go to
     * "onReconsiderInfo", so the observer receives the pair that reconsiderConfirmByDetailId later
     * needs.
     */
    public void queryReconsiderInfoByDetailId(EWaybill bean) {
        execute(true, new ReqQueryReconsiderInfoByDetailId(bean.getDetailId()), new IResultSuccess<BaseRsp<EReconsiderInfo>>() {
            @Override
            public void onSuccess(BaseRsp<EReconsiderInfo> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onReconsiderInfo", bean, baseRsp.getData());
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });

    }

    /**
     * sourceId is sent with the request and also handed back beside the result under
     * "onReqExceptionTypeByOrderIdSuccess", so the observer knows which source the data belongs
     * to.
     */
    public void queryReqExceptionTypeByOrderId(String orderId, final String sourceId) {
        execute(true, new ReqExceptionTypeByOrderId(orderId, sourceId), baseRsp -> {
            if (baseRsp.success()) {
                setValue("onReqExceptionTypeByOrderIdSuccess", baseRsp.getData(), sourceId);
            } else {
                showDialogToast(baseRsp.getMsg());
            }
        });
    }

    /**
     * eReconsiderInfo must be non-null, because its consignor user id is read before the request
     * is built.
     */
    public void reconsiderConfirmByDetailId(final EWaybill bean, EReconsiderInfo eReconsiderInfo) {
        execute(false, new ReqReconsiderConfirmByDetailId(bean.getDetailId(), eReconsiderInfo.getConsignorUserId()), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                // The server message is toasted before the success check, so the user sees it on
                // both outcomes.
                showDialogToast(baseRsp.getMsg());
                if (baseRsp.success()) {
                    // A refresh is signalled through setValue under "onEventRefreshSuccess" with a
                    // new RxCancleOffer, rather than through postEvent as the cancel methods do.
                    setValue("onEventRefreshSuccess", new RxCancleOffer());
                }
            }
        });
    }

    /**
     * Sends the same request as cancelBoundMoney and handles the response the same way.
     */
    public void cancelOrder(String orderId) {
        execute(false, new ReqDispatcherShareCarrierCancelBid(orderId), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    postEvent(new RxCancleOffer());
                    showDialogToast(baseRsp.getMsg());
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Gate before taking an order. On success the listener gets true at once. Failure code "1111"
     * shows an acknowledgement dialog, and only its OK button calls the listener. Any other
     * failure only toasts and never calls the listener. In this method the listener only ever
     * receives true.
     */
    public void queryCheckMediumAndHighRiskAreas(final Context context, String orderId, final String orderModel, final IResultSuccessNoFail<Boolean> listener) {
        execute(true, new ReqQueryCheckMediumAndHighRiskAreas(orderId), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    listener.onSuccess(true);
                } else {
                    if (TextUtils.equals("1111", baseRsp.getCode())) {
                        // The message is built in three pieces in order: the leading notice, a
                        // clickable title span, then the trailing sentence. This places the link
                        // in the middle of the text.
                        SpannableStringBuilder ssb = new SpannableStringBuilder("由于近期疫情管控，根据平台大数据分析您的运单可能会出现无法下高速等影响卸货的情况。如您确认摘单，表示您已认可因疫情原因造成的压车、变更卸货地等损失。 如因疫情管控产生的压车及变更卸货地产生的运费补偿标准以各方协商一致或国家规定为准。若发生纠纷，基于适当补偿原则，可参照平台特殊情况下的补偿标准");
                        SpannableString ss = new SpannableString("《恒通平台特殊情况补偿标准》");
                        // The span covers all of ss, from 0 to ss.length().
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from being absorbed
                        // into the link.
                        ss.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the link opens a separate dialog listing the
                                // special-case compensation rates: 300 per day for held trucks and
                                // 10 per kilometre for a changed unloading place.
                                DialogBuilder mDialogBuilder = new DialogBuilder()
                                        .setTitle("恒通平台特殊情况补偿标准")
                                        .setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里");
                                showDialog(mDialogBuilder);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // super.updateDrawState is called first so the default link paint
                                // is set, then the colour and underline are overridden. The link
                                // draws in #5086FC without an underline.
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#5086FC"));
                                ds.setUnderlineText(false);
                            }
                        }, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.append(ss);
                        ssb.append("，补偿费用与运费一并结算。上述内容如有异议请勿摘单，谢谢！");
                        DialogBuilder dialog = new DialogBuilder();
                        // An orderModel of "1" titles the dialog as confirming a quote. Any other
                        // value, including null, titles it as confirming a grab.
                        dialog.setTitle(TextUtils.equals("1", orderModel) ? "确认报价" : "确认抢单");
                        dialog.setMessage(ssb);
                        dialog.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface di, int which) {
                                di.dismiss();
                                // Exceptions from the listener are caught and printed here. In the
                                // success branch above, they propagate out of onSuccess instead.
                                try {
                                    listener.onSuccess(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // This dialog is shown through AreasIsRiskDailog bound to the given
                        // context, not through showDialog like the others.
                        AreasIsRiskDailog.newToastDialog(context).show(dialog);
                    } else {
                        showDialogToast(baseRsp.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Starts a breach (violation) application. A jumpType of "2" goes straight to
     * "onViolateSuccess". Otherwise a warning confirm is shown first. Every route ends with the
     * same breach-status data from the first response plus the waybill under "onViolateSuccess". A
     * logged-in boss must also pass CheckCarrierBossAdvance, or accept its "10000" notice.
     */
    public void checkNospecify(final Activity context, final EWaybill data) {
        execute(true, new ReqQueryOrderBreachStatus(data.getOrderId()), new IResultSuccess<BaseRsp<EOrderBreachStatus>>() {
            @Override
            public void onSuccess(BaseRsp<EOrderBreachStatus> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    if (TextUtils.equals("2", baseRsp.getData().getJumpType())) {
                        setValue("onViolateSuccess", baseRsp.getData(), data);
                    } else {
                        AlertDialogUtils.showConfirmDialog(context, "提示", "多次取消运单，摘单时系统将强制冻\n结诚意金！有疑问联系在线客服", new AlertDialogUtils.OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                ZStatistics.onViewClick(context, "tv_nospecify_ok");
                                // The advance check is skipped when getLogin returns null or the
                                // relation is not a boss. In those cases the flow goes straight
                                // on. getRelation() is called directly once a login exists.
                                ELogin eLogin = CommServer.getUserServer().getLogin();
                                if (eLogin != null && eLogin.getRelation().isBoss()) {
                                    execute(true, new CheckCarrierBossAdvance(data.getOrderId()), new IResultSuccess<BaseRsp<ResultData>>() {
                                        @Override
                                        public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                                            if (rsp.success()) {
                                                setValue("onViolateSuccess", baseRsp.getData(), data);
                                            } else {
                                                // Code "10000" shows the server message with a
                                                // continue button that still proceeds. Any other
                                                // failure ends with a toast and goes no further.
                                                if (TextUtils.equals("10000", rsp.getCode())) {
                                                    DialogBuilder mDialogBuilder = new DialogBuilder();
                                                    mDialogBuilder.setMessage(rsp.getMsg());
                                                    mDialogBuilder.setTitle("提示");
                                                    mDialogBuilder.setCancelText("取消");
                                                    mDialogBuilder.setOKText("继续申请").setOkListener((di, i) -> {
                                                        di.dismiss();
                                                        setValue("onViolateSuccess", baseRsp.getData(), data);
                                                    });
                                                    showDialog(mDialogBuilder);
                                                } else {
                                                    showDialogToast(rsp.getMsg());
                                                }

                                            }
                                        }
                                    });
                                } else {
                                    setValue("onViolateSuccess", baseRsp.getData(), data);
                                }
                            }

                            @Override
                            public void onNegativeButtonClick(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                ZStatistics.onViewClick(context, "tv_nospecify_cancel");
                            }
                        });
                    }
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Adds isXieShangMoney to the flow above. When it is true and jumpType is not "2", the breach
     * user name is queried and an info dialog is shown instead of the warning. That dialog's OK
     * button runs the same boss-check path. When it is false, this behaves like the two-argument
     * version.
     */
    public void checkNospecify(final Activity context, final EWaybill data, final Boolean isXieShangMoney) {
        execute(true, new ReqQueryOrderBreachStatus(data.getOrderId()), new IResultSuccess<BaseRsp<EOrderBreachStatus>>() {
            @Override
            public void onSuccess(BaseRsp<EOrderBreachStatus> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    if (TextUtils.equals("2", baseRsp.getData().getJumpType())) {
                        setValue("onViolateSuccess", baseRsp.getData(), data);
                    } else if (isXieShangMoney) {
                        execute(true, new ReqQueryBreachUserName(data.getOrderId(), ""), new IResultSuccess<BaseRsp<EBreachUserName>>() {
                            @Override
                            public void onSuccess(BaseRsp<EBreachUserName> s) throws Exception {
                                if (s.success()) {
                                    DialogBuilder mDialogBuilder = new DialogBuilder();
                                    mDialogBuilder.setTitle("提示");
                                    // The limit comes from the queried person's settle limit. A
                                    // value of 7 gives "...运单完成后的7天内，申请协商费用...".
                                    mDialogBuilder.setMessage("本运单已申请结算，您可在运单完成后的" + s.getData().getPerson().getSettleLimit() + "天内，申请协商费用。建议您先与责任方沟通，双方达成一致后再提交申请");
                                    // The dialog shows a single acknowledgement button, so the
                                    // only way forward is its OK.
                                    mDialogBuilder.setHideCancel(true);
                                    mDialogBuilder
                                            .setOKText("我知道了")
                                            .setOkListener((di, i) -> {
                                                di.dismiss();
                                                ZStatistics.onViewClick(context, "tv_nospecify_ok");
                                                ELogin eLogin = CommServer.getUserServer().getLogin();
                                                if (eLogin != null && eLogin.getRelation().isBoss()) {
                                                    execute(true, new CheckCarrierBossAdvance(data.getOrderId()), new IResultSuccess<BaseRsp<ResultData>>() {
                                                        @Override
                                                        public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                                                            if (rsp.success()) {
                                                                setValue("onViolateSuccess", baseRsp.getData(), data);
                                                            } else {
                                                                if (TextUtils.equals("10000", rsp.getCode())) {
                                                                    DialogBuilder mDialogBuilder = new DialogBuilder();
                                                                    mDialogBuilder.setMessage(rsp.getMsg());
                                                                    mDialogBuilder.setTitle("提示");
                                                                    mDialogBuilder.setCancelText("取消");
                                                                    // The lambda parameters are named di1 and i1 because
                                                                    // the enclosing lambda already declares di and i.
                                                                    // Java forbids a nested lambda from redeclaring
                                                                    // them.
                                                                    mDialogBuilder.setOKText("继续申请").setOkListener((di1, i1) -> {
                                                                        di1.dismiss();
                                                                        setValue("onViolateSuccess", baseRsp.getData(), data);
                                                                    });
                                                                    showDialog(mDialogBuilder);
                                                                } else {
                                                                    showDialogToast(rsp.getMsg());
                                                                }

                                                            }
                                                        }
                                                    });
                                                } else {
                                                    setValue("onViolateSuccess", baseRsp.getData(), data);
                                                }
                                            });
                                    showDialog(mDialogBuilder);
                                }
                            }
                        });
                    } else {
                        // Same warning confirm and boss-check path as in the two-argument
                        // checkNospecify.
                        AlertDialogUtils.showConfirmDialog(context, "提示", "多次取消运单，摘单时系统将强制冻\n结诚意金！有疑问联系在线客服", new AlertDialogUtils.OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                ZStatistics.onViewClick(context, "tv_nospecify_ok");
                                ELogin eLogin = CommServer.getUserServer().getLogin();
                                if (eLogin != null && eLogin.getRelation().isBoss()) {
                                    execute(true, new CheckCarrierBossAdvance(data.getOrderId()), new IResultSuccess<BaseRsp<ResultData>>() {
                                        @Override
                                        public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                                            if (rsp.success()) {
                                                setValue("onViolateSuccess", baseRsp.getData(), data);
                                            } else {
                                                if (TextUtils.equals("10000", rsp.getCode())) {
                                                    DialogBuilder mDialogBuilder = new DialogBuilder();
                                                    mDialogBuilder.setMessage(rsp.getMsg());
                                                    mDialogBuilder.setTitle("提示");
                                                    mDialogBuilder.setCancelText("取消");
                                                    mDialogBuilder.setOKText("继续申请").setOkListener((di, i) -> {
                                                        di.dismiss();
                                                        setValue("onViolateSuccess", baseRsp.getData(), data);
                                                    });
                                                    showDialog(mDialogBuilder);
                                                } else {
                                                    showDialogToast(rsp.getMsg());
                                                }

                                            }
                                        }
                                    });
                                } else {
                                    setValue("onViolateSuccess", baseRsp.getData(), data);
                                }
                            }

                            @Override
                            public void onNegativeButtonClick(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                ZStatistics.onViewClick(context, "tv_nospecify_cancel");
                            }
                        });
                    }
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Success needs two levels: the envelope's success() and then the inner ResultData's
     * success(). An inner failure toasts getResultMsg(), and an envelope failure toasts getMsg().
     * Only full success sets "onAcceptAppointSuccess", with no payload.
     */
    public void acceptAppoint(String orderNo) {
        execute(false, new ReqAcceptAppoint(orderNo), new IResultSuccess<BaseRsp<ResultData>>() {

            @Override
            public void onSuccess(BaseRsp<ResultData> rspResultData) throws Exception {
                if (rspResultData.success()) {
                    if (rspResultData.getData().success()) {
                        setValue("onAcceptAppointSuccess");
                    } else {
                        showDialogToast(rspResultData.getData().getResultMsg());
                    }
                } else {
                    showDialogToast(rspResultData.getMsg());
                }
            }
        });
    }

    /**
     * Uses the same two-level success check as acceptAppoint. Full success sets
     * "onCarrierAgreeDelistOrderSuccess".
     */
    public void carrierAgreeDelistOrder(String orderId) {
        execute(false, new ReqCarrierAgreeDelistOrder(orderId), new IResultSuccess<BaseRsp<ResultData>>() {

            @Override
            public void onSuccess(BaseRsp<ResultData> rspResultData) throws Exception {
                if (rspResultData.success()) {
                    if (rspResultData.getData().success()) {
                        setValue("onCarrierAgreeDelistOrderSuccess");
                    } else {
                        showDialogToast(rspResultData.getData().getResultMsg());
                    }
                } else {
                    showDialogToast(rspResultData.getMsg());
                }
            }
        });
    }

    /**
     * Uses the same two-level success check as acceptAppoint. Full success sets
     * "onRejectAppointSuccess".
     */
    public void rejectAppoint(String orderNo) {
        execute(false, new ReqRejectAppoint(orderNo), new IResultSuccess<BaseRsp<ResultData>>() {

            @Override
            public void onSuccess(BaseRsp<ResultData> rspResultData) throws Exception {
                if (rspResultData.success()) {
                    if (rspResultData.getData().success()) {
                        setValue("onRejectAppointSuccess");
                    } else {
                        showDialogToast(rspResultData.getData().getResultMsg());
                    }
                } else {
                    showDialogToast(rspResultData.getMsg());
                }
            }
        });
    }

    /**
     * Uses the execute overload without the leading boolean and checks the envelope only. A
     * failure is reported through showToast rather than showDialogToast.
     */
    public void carrierHideAssignOrder(String orderId) {
        execute(new ReqCarrierHideAssignOrder(orderId), rspBaseBean -> {
            if (rspBaseBean.success()) {
                setValue("carrierHideAssignOrderSuccess");
            } else {
                showToast(rspBaseBean.getMsg());
            }
        });
    }

    public void queryPageWaybill(ReqWaybillPage reqWaybill) {

    }
}
