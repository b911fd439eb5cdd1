/*
 * Renders exception-waybill records into order_waybill_item rows whose action buttons send clicks
 * to the adapter's child-click listener. What a row shows depends on three inputs: the list type
 * given to the constructor ("1", "2", "4" or "5"), the logged-in user's type, and each item's
 * flags and examine state. convert sets visibility in several passes, and a later pass overrides
 * an earlier one for the same view, so the last setGone that reaches a view decides it.
 */
package com.zalravo.user.exception;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.user.exception.bean.WaybillException;

import java.util.ArrayList;

/**
 * 运单列表
 */
public class WaybillAdapter extends BaseQuickAdapter<WaybillException, BaseViewHolder> {

    private String waybillType;
    /**
     * Read once at construction; convert calls getUserType on it for every row, so a login must
     * exist when the adapter is built.
     */
    private ELogin rLogin;

    public WaybillAdapter(Context context, String waybillType) {
        super(R.layout.order_waybill_item, new ArrayList<>());
        rLogin = CommServer.getUserServer().getLogin();
        this.waybillType = waybillType;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillException item) {

        helper.addOnClickListener(R.id.tv_submit);
        helper.addOnClickListener(R.id.tv_urge);
        helper.addOnClickListener(R.id.tv_urge2);
        helper.addOnClickListener(R.id.tv_withdraw);
        helper.addOnClickListener(R.id.tv_info);
        // tv_info starts hidden on every row; only list type "5" shows it again below.
        helper.setGone(R.id.tv_info, false);
        helper.setText(R.id.tv_send_time, item.getCreatedTime());
        helper.setText(R.id.tv_cargo_number, item.getOrderId());
        helper.setGone(R.id.iv_multi, TextUtils.equals("1", item.getMultiLoadUnloadFlag()));

        helper.setText(R.id.tv_carrier, item.getConsignorCompany());
        helper.setText(R.id.tv_phone, item.getDespatchMobile());
        helper.setText(R.id.tv_consignor, item.getDespatchName());
        helper.setText(R.id.tv_abnormally_type, item.getExceptionType());
        helper.setText(R.id.tv_dealwith, item.getMessage());
        // Submitter codes "0", "1", "2" and "6" map to fixed labels; any other code leaves the
        // tv_submitInfo text unchanged.
        if (TextUtils.equals(item.getSubmitterType(), "0")) {
            helper.setText(R.id.tv_submitInfo, "默认");
        } else if (TextUtils.equals(item.getSubmitterType(), "1")) {
            helper.setText(R.id.tv_submitInfo, "托运方");
        } else if (TextUtils.equals(item.getSubmitterType(), "2")) {
            helper.setText(R.id.tv_submitInfo, "承运方");
        } else if (TextUtils.equals(item.getSubmitterType(), "6")) {
            helper.setText(R.id.tv_submitInfo, "平台客服");
        }

        //已申报 修改状态
        if ((TextUtils.equals(waybillType, "1") && !TextUtils.equals(rLogin.getUserType(), "10"))) {
            helper.setGone(R.id.ll_infostate, false);
            helper.setGone(R.id.ll_submit, false);
            helper.setGone(R.id.ll_state, false);
        } else if (TextUtils.equals(waybillType, "2")) {
            //处理中
            helper.setGone(R.id.tv_submit, false);
            helper.setGone(R.id.line_view, false);
            helper.setGone(R.id.ll_state, false);
            // The first urge button shows only when the item's urge flag is "1"; the same rule
            // applies to list "4".
            helper.setGone(R.id.tv_urge, TextUtils.equals("1", item.getShowUrgeFlag()));
        } else if (TextUtils.equals(waybillType, "4")) {
            helper.setGone(R.id.tv_submit, false);
            helper.setGone(R.id.line_view, false);
            helper.setGone(R.id.tv_urge, TextUtils.equals("1", item.getShowUrgeFlag()));
        } else if (TextUtils.equals(waybillType, "5")) {
            //已关闭状态
            helper.setGone(R.id.tv_urge2, false);
            helper.setGone(R.id.tv_submit, false);
            // tv_urge2 and tv_withdraw are set again by the chained call after this block, so
            // their final visibility comes from the item's flags, not from this branch.
            helper.setGone(R.id.tv_withdraw, false);
            helper.setGone(R.id.tv_urge, false);
            helper.setGone(R.id.tv_info, true);
        }

        //已申报 - 催审
        helper.setGone(R.id.tv_urge2, TextUtils.equals("1", item.getShowUrgeFlag()) && TextUtils.equals(waybillType, "1"))
                .setGone(R.id.line_view2, TextUtils.equals("1", item.getShowUrgeFlag()) && TextUtils.equals(waybillType, "1"))
                .setGone(R.id.tv_withdraw, TextUtils.equals(item.getCarrierCancelFlag(), "1"));

        // User type "10" shows the driver name and mobile rows; every other user type hides them.
        if (TextUtils.equals(rLogin.getUserType(), "10")) {
            helper.setGone(R.id.ll_sj, true);
            helper.setGone(R.id.ll_mobile, true);
            helper.setText(R.id.tv_sjname, item.getDriverUserName());
            helper.setText(R.id.tv_sjmobile, item.getDriverMobile());
        } else {
            helper.setGone(R.id.ll_sj, false);
            helper.setGone(R.id.ll_mobile, false);
        }

        //审核信息
        String examineState = item.getExamineState();
        // ll_infostate starts visible for every list except "1", and later passes narrow it until
        // it stays visible only when the list is not "1" and the state is "0" or "1". Example:
        // list "2" with state "0" keeps it and shows the pending label; list "2" with state "2"
        // hides it in the last pass.
        helper.setGone(R.id.ll_infostate, !TextUtils.equals(waybillType, "1"));
        if (TextUtils.equals(examineState, "0")) {
            helper.setText(R.id.tv_infostate, "待审核");
            helper.setText(R.id.tv_state, "待审核");
        } else if (TextUtils.equals(examineState, "1")) {
            helper.setText(R.id.tv_infostate, "审核通过");
            helper.setText(R.id.tv_state, "审核通过");
        } else if (TextUtils.equals(examineState, "2") && !TextUtils.equals(rLogin.getUserType(), "10")) {
            helper.setText(R.id.tv_infostate, "审核未通过");
            helper.setText(R.id.tv_state, "审核未通过");
            helper.setGone(R.id.ll_state, true);
            helper.setText(R.id.tv_submit, "重新提交证明材料");

        } else {
            // Any other state, including "2" for user type "10", shows the state name from the
            // item and hides ll_infostate.
            helper.setText(R.id.tv_state, item.getExamineStateName()).setGone(R.id.ll_infostate, false);
        }

        //已提交，待审核 -已申报
        if (TextUtils.equals(rLogin.getUserType(), "10") && TextUtils.equals(waybillType, "1") && !TextUtils.equals(examineState, "2")) {
            // User "10" in list "1" hides the state and submit sections unless the item was
            // rejected.
            helper.setGone(R.id.ll_infostate, false);
            helper.setGone(R.id.ll_state, false);
            helper.setGone(R.id.ll_submit, false);

        } else if (TextUtils.equals(examineState, "2")) {
            //审核未通过
            helper.setGone(R.id.ll_state, true);
            // For any user type, a rejected item ends with ll_state shown and labelled as not
            // passed, and with ll_infostate hidden.
            helper.setText(R.id.tv_state, "审核未通过");
            helper.setGone(R.id.ll_infostate, false);
        }

        // The badge shows when the item's LTL order flag is "1".
        helper.setGone(R.id.iv_lingdan, TextUtils.equals("1", item.getLTLOrderFlag()));
        //处理意见
        helper.setText(R.id.tv_advance, item.getHandleOpinion())
                .setGone(R.id.ll_advance, TextUtils.equals(waybillType, "1"));

    }
}
