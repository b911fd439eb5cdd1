/*
 * Fetches a waybill's status timeline and pads it with the steps still to come, so one list holds
 * both reached and pending stages. queryStatus chooses one of three request types from the
 * logged-in user's relation and runs it inside an Rx chain passed to execute. It then sends the
 * response to handDataCyr or handDataCyf. The isDriver field links the two map steps: the first
 * sets it in the driver branch and the second reads it to pick the padding method. Success and
 * failure both post under the key "onWaybillStatusSuccess".
 */
package com.zalravo.plugin.order.waybill.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.waybill.entity.EWaybillStatus;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryBigCarrierOrderState;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryBossCarrierOrderState;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryDriverOrderStateOfMobil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class WaybillStatusModel extends BaseViewModel {

    /**
     * Set to true only by the first map step, when the user is neither boss nor cys. It is read by
     * the second map step and by onSuccess, and nothing in this class sets it back to false.
     */
    boolean isDriver = false;

    /**
     * Runs request, padding and page reset as one chain handed to execute, with the given order id
     * as the only input. The outcome arrives through the IResult callbacks below rather than as a
     * return value.
     */
    public void queryStatus(String carrierOrderId) {
        execute(Observable.just(carrierOrderId)
                .map(new Function<String, BaseRsp<PageList<EWaybillStatus>>>() {
                    @Override
                    public BaseRsp<PageList<EWaybillStatus>> apply(String carrierOrderId) throws Exception {
                        // Boss is checked before cys, so a relation reporting both takes the boss
                        // request. Only a user who is neither gets the driver request and the
                        // driver padding.
                        IRelation relation = CommServer.getUserServer().getLogin().getRelation();
                        if (relation.isBoss()) {
                            return new ReqQueryBossCarrierOrderState(carrierOrderId).sendRequest();
                        } else if (relation.isCys()) {
                            return new ReqQueryBigCarrierOrderState(carrierOrderId).sendRequest();
                        } else {
                            // Assigned before sending so that the next map step, which runs after
                            // this one returns, sees the driver choice.
                            isDriver = true;
                            return new ReqQueryDriverOrderStateOfMobil(carrierOrderId).sendRequest();
                        }
                    }
                }).map(new Function<BaseRsp<PageList<EWaybillStatus>>, PageList<EWaybillStatus>>() {
                    @Override
                    public PageList<EWaybillStatus> apply(BaseRsp<PageList<EWaybillStatus>> baseRsp) throws Exception {
                        PageList<EWaybillStatus> data;
                        // Driver responses are padded with the status codes of handDataCyr (10 and
                        // 13 as the late steps). All other responses use handDataCyf (7 and 9).
                        if (isDriver) {
                            data = handDataCyr(baseRsp.getData());
                        } else {
                            data = handDataCyf(baseRsp.getData());
                        }
                        // Marks the result as page 1 whatever page the response carried.
                        data.setNowPage(1);
                        return data;
                    }
                }), new IResult<PageList<EWaybillStatus>>() {
            @Override
            public void onFail(HandleException e) {
                // On failure the error message is shown, and the same key as success is posted,
                // but without the flag and the list.
                showToast(e.getMsg());
                setValue("onWaybillStatusSuccess");
            }

            @Override
            public void onSuccess(PageList<EWaybillStatus> result) throws Exception {
                // Passes the driver flag with the padded list so the receiver knows which set of
                // status codes it holds.
                setValue("onWaybillStatusSuccess", isDriver, result);
            }
        });
    }

    /**
     * Pads a non-driver timeline. It takes the last reached status and appends the fixed later
     * steps after it, so the list ends with code "9" for every branch that appends. A null page or
     * null list is replaced with an empty one, which gets the full seven-step default.
     */
    private PageList<EWaybillStatus> handDataCyf(PageList<EWaybillStatus> pageList) {
        if (pageList == null) {
            pageList = new PageList<>();
        }
        List<EWaybillStatus> list = pageList.getRootArray();
        if (list == null) {
            list = new ArrayList<>(6);
        }
        // No status reached yet, so the whole default sequence 2, 3, 4, 7, 21, 22, 9 is shown as
        // pending.
        if (list.isEmpty()) {
            list.add(new EWaybillStatus("2", "摘单成功"));
            list.add(new EWaybillStatus("3", "确认发货"));
            list.add(new EWaybillStatus("4", "确认卸货"));
            list.add(new EWaybillStatus("7", "货主确认回单"));
            list.add(new EWaybillStatus("21", "货主提交结算申请"));
            list.add(new EWaybillStatus("22", "平台结算申请"));
            list.add(new EWaybillStatus("9", "完成"));
        } else {
            // Only the last entry decides what follows. Example: a list [2, 3] ends in "3", so 4,
            // 7, 21, 22, 9 are appended, giving 2, 3, 4, 7, 21, 22, 9.
            switch (list.get(list.size() - 1).getStateType()) {
                case "2":
                    //摘单成功
                    list.add(new EWaybillStatus("3", "确认发货"));
                    list.add(new EWaybillStatus("4", "确认卸货"));
                    list.add(new EWaybillStatus("7", "货主确认回单"));
                    list.add(new EWaybillStatus("21", "货主提交结算申请"));
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("9", "完成"));
                    break;
                case "3":
                    //确认发货
                    list.add(new EWaybillStatus("4", "确认卸货"));
                    list.add(new EWaybillStatus("7", "货主确认回单"));
                    list.add(new EWaybillStatus("21", "货主提交结算申请"));
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("9", "完成"));
                    break;
                // Codes 4, 5, 6 and 11 all continue from the owner receipt step "7" onward.
                case "4":
                case "5":
                case "6":
                case "11":
                    //货主回单确认
                    list.add(new EWaybillStatus("7", "货主确认回单"));
                    list.add(new EWaybillStatus("21", "货主提交结算申请"));
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("9", "完成"));
                    break;
                case "7":
                    //完成摘单成功，确认发货，确认收货，货主提供回单
                    list.add(new EWaybillStatus("21", "货主提交结算申请"));
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("9", "完成"));
                    break;
                // "9" is the end of the sequence, so nothing is appended.
                case "9":
                    //完成
                    break;
                // For "10" the list is searched for the latest known milestone, checking 7, then
                // 4, 3, 2 and finally 21, and the steps after the first match are appended.
                // Example: [2, 3, 10] has no 7 or 4 but has 3, so 4, 7, 21, 22, 9 follow. If none
                // match, nothing is added. The matches depend on how EWaybillStatus defines
                // equality.
                case "10":
                    if (list.contains(new EWaybillStatus("7", "货主确认回单"))) {
                        list.add(new EWaybillStatus("21", "货主提交结算申请"));
                        list.add(new EWaybillStatus("22", "平台结算申请"));
                        list.add(new EWaybillStatus("9", "完成"));
                    } else if (list.contains(new EWaybillStatus("4", "确认卸货"))) {
                        list.add(new EWaybillStatus("7", "货主确认回单"));
                        list.add(new EWaybillStatus("21", "货主提交结算申请"));
                        list.add(new EWaybillStatus("22", "平台结算申请"));
                        list.add(new EWaybillStatus("9", "完成"));
                    } else if (list.contains(new EWaybillStatus("3", "确认发货"))) {
                        list.add(new EWaybillStatus("4", "确认卸货"));
                        list.add(new EWaybillStatus("7", "货主确认回单"));
                        list.add(new EWaybillStatus("21", "货主提交结算申请"));
                        list.add(new EWaybillStatus("22", "平台结算申请"));
                        list.add(new EWaybillStatus("9", "完成"));
                    } else if (list.contains(new EWaybillStatus("2", "摘单成功"))) {
                        list.add(new EWaybillStatus("3", "确认发货"));
                        list.add(new EWaybillStatus("4", "确认卸货"));
                        list.add(new EWaybillStatus("7", "货主确认回单"));
                        list.add(new EWaybillStatus("21", "货主提交结算申请"));
                        list.add(new EWaybillStatus("22", "平台结算申请"));
                        list.add(new EWaybillStatus("9", "完成"));
                    } else if (list.contains(new EWaybillStatus("21", "货主提交结算申请"))) {
                        list.add(new EWaybillStatus("22", "平台结算申请"));
                        list.add(new EWaybillStatus("9", "完成"));
                    }
                    break;
                case "21":
                    //货主提交结算申请
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("9", "完成"));
                    break;
                case "22":
                    //平台结算申请
                    list.add(new EWaybillStatus("9", "完成"));
                    break;
                // Any code not listed above gets only the last two steps, 22 and 9.
                default:
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("9", "完成"));
                    break;
            }
        }
        // Written back because the list may be a new one created above rather than the page's own.
        pageList.setRootArray(list);
        return pageList;
    }

    /**
     * Pads a driver timeline in the same way as handDataCyf, but with codes 10 and 13 in place of
     * 7 and 9, and with extra branches for 7, 8, 14 and 17. Null page or list handling matches
     * handDataCyf.
     */
    private PageList<EWaybillStatus> handDataCyr(PageList<EWaybillStatus> pageList) {
        if (pageList == null) {
            pageList = new PageList<>();
        }
        List<EWaybillStatus> list = pageList.getRootArray();
        if (list == null) {
            list = new ArrayList<>(6);
        }
        // Unlike handDataCyf there is no else here, so after filling the default the switch below
        // still runs. It sees the last entry "13" and appends nothing.
        if (list.isEmpty()) {
            list.add(new EWaybillStatus("2", "摘单成功"));
            list.add(new EWaybillStatus("3", "确认发货"));
            list.add(new EWaybillStatus("4", "确认卸货"));
            list.add(new EWaybillStatus("10", "货主确认回单"));
            list.add(new EWaybillStatus("21", "货主提交结算申请"));
            list.add(new EWaybillStatus("22", "平台结算申请"));
            list.add(new EWaybillStatus("13", "完成"));
        }
        // The last entry decides what is appended. Example: [2] gets 3, 4, 10, 21, 22, 13.
        switch (list.get(list.size() - 1).getStateType()) {
            case "2":
                //摘单成功
                list.add(new EWaybillStatus("3", "确认发货"));
                list.add(new EWaybillStatus("4", "确认卸货"));
                list.add(new EWaybillStatus("10", "货主确认回单"));
                list.add(new EWaybillStatus("21", "货主提交结算申请"));
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
            case "3":
                //确认发货
                list.add(new EWaybillStatus("4", "确认卸货"));
                list.add(new EWaybillStatus("10", "货主确认回单"));
                list.add(new EWaybillStatus("21", "货主提交结算申请"));
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
            case "4":
            case "5":
            case "6":
            // Codes 4, 5, 6 and 18 continue from the receipt step "10". The entry's label text
            // differs from the "10" entries used elsewhere in this method.
            case "18":
                //货主回单确认
                list.add(new EWaybillStatus("10", "货主回单确认"));
                list.add(new EWaybillStatus("21", "货主提交结算申请"));
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
            case "7":
                // Appends a step with code "-1" before the settlement steps.
                list.add(new EWaybillStatus("-1", "承运人同意议价"));
                list.add(new EWaybillStatus("21", "货主提交结算申请"));
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
            case "8":
                //平台调整结算价格
                list.add(new EWaybillStatus("9", "平台调整结算价格"));
                list.add(new EWaybillStatus("21", "货主提交结算申请"));
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
            case "9":
                list.add(new EWaybillStatus("21", "货主提交结算申请"));
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
            case "10":
                //货主回单确认
                list.add(new EWaybillStatus("21", "货主提交结算申请"));
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
            // "13" closes the driver sequence, so nothing is appended.
            case "13":
                //完成
                break;
            // "14" is followed only by a single "15" step, and no settlement steps are added.
            case "14":
                list.add(new EWaybillStatus("15", "变更成功"));
                break;
            // For "17" the list is searched for the latest milestone in the order 10, 4, 3, 2, 21,
            // and the steps after the first match are appended. Example: [2, 3, 4, 17] matches 4,
            // so 10, 21, 22, 13 follow. With no match nothing is added.
            case "17":
                if (list.contains(new EWaybillStatus("10", "货主确认回单"))) {
                    list.add(new EWaybillStatus("21", "货主提交结算申请"));
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("13", "完成"));
                } else if (list.contains(new EWaybillStatus("4", "确认卸货"))) {
                    list.add(new EWaybillStatus("10", "货主确认回单"));
                    list.add(new EWaybillStatus("21", "货主提交结算申请"));
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("13", "完成"));
                } else if (list.contains(new EWaybillStatus("3", "确认发货"))) {
                    list.add(new EWaybillStatus("4", "确认卸货"));
                    list.add(new EWaybillStatus("10", "货主确认回单"));
                    list.add(new EWaybillStatus("21", "货主提交结算申请"));
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("13", "完成"));
                } else if (list.contains(new EWaybillStatus("2", "摘单成功"))) {
                    list.add(new EWaybillStatus("3", "确认发货"));
                    list.add(new EWaybillStatus("4", "确认卸货"));
                    list.add(new EWaybillStatus("10", "货主确认回单"));
                    list.add(new EWaybillStatus("21", "货主提交结算申请"));
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("13", "完成"));
                } else if (list.contains(new EWaybillStatus("21", "货主提交结算申请"))) {
                    list.add(new EWaybillStatus("22", "平台结算申请"));
                    list.add(new EWaybillStatus("13", "完成"));
                }
                break;
            case "21":
                //货主提交结算申请
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
            case "22":
                //平台结算申请
                list.add(new EWaybillStatus("13", "完成"));
                break;
            // Any code not listed above gets only 22 and 13 appended.
            default:
                list.add(new EWaybillStatus("22", "平台结算申请"));
                list.add(new EWaybillStatus("13", "完成"));
                break;
        }
        // Written back because the list may have been created here.
        pageList.setRootArray(list);
        return pageList;
    }
}
