/*
 * Lets the user pick how a bill's payment is received: either the non-bank option or a settlement
 * bank card. The choice is handed to the bill form through checkParams. setData must run before
 * the view is built, because initData reads the stored detail to preselect or lock the choice.
 * Tapping the input asks the view model for the bank list, and the model's LiveData replies arrive
 * in the annotated handlers, which open the picker dialog, record a card once the model allows it,
 * or open the add-card screen. selectData is the one piece of state these paths write and
 * checkParams reads.
 */
package com.zalravo.plugin.order.bill.fragment;

import android.content.ComponentName;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.BillBankSelectDialog;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.entity.EBank;
import com.zalravo.plugin.order.bill.entity.EBillDetail;
import com.zalravo.plugin.order.bill.model.BillReceiptModel;
import com.zalravo.plugin.order.bill.model.request.ReqDoConfirmReceive;

import java.util.List;

/**
 * 描述:收款方式选择
 */

public class BillReceiptTypeFragment extends BillBaseFragment<BillReceiptModel> {

    InputViewClick inputClick;
    EBillDetail detail;
    /**
     * Current choice. It stays null until initData preselects it or the user picks in the dialog,
     * and checkParams refuses to continue while it is null.
     */
    EBank selectData;

    String advanceState;

    /**
     * Must be called before initData, which dereferences detail straight away.
     */
    public void setData(EBillDetail detail, String advanceState) {
        this.detail = detail;
        this.advanceState = advanceState;
    }

    @Override
    public int getLayout() {
        return R.layout.order_bill_receipt_type_fragment;
    }

    @Override
    public void initData(View fragmentView) {

        inputClick = fragmentView.findViewById(R.id.input_click);
        // The click does not open a picker directly; it only starts the bank list query, and the
        // dialog opens when onShowBankListSuccess receives the result.
        inputClick.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int id, @NonNull InputViewClick view, @NonNull String content) {
                getViewModel().queryRBankList();
            }
        });
        // 特殊预付、钱包有欠款 ，自动选择智运宝
        if (TextUtils.equals("1", detail.getIsNoSpecialAdvance())
                || TextUtils.equals("1", detail.getWalletArrears())) {
            selectData = EBank.build();
            inputClick.setEnabled(false);
            inputClick.setContent("智运宝");
            return;
        }

        // Settle method "1" locks the non-bank option like the branch above. "0" leaves the field
        // editable and preselects only when defaultPayFlag is "1", so otherwise selectData stays
        // null until the user chooses. "2", and any value not listed, just enables the field with
        // nothing chosen.
        switch (detail.getCarrierSettleMethod()) {
            case "1":
                selectData = EBank.build();
                inputClick.setEnabled(false);
                inputClick.setContent("智运宝");
                return;
            case "0":

                inputClick.setEnabled(true);
                // 后台设置的返回的 defaultPayFlag  1智运宝 0银行卡
                if (TextUtils.equals("1", detail.getDefaultPayFlag())) {
                    selectData = EBank.build();
                    inputClick.setContent("智运宝");
                }


                return;
            case "2":
                inputClick.setEnabled(true);
                return;
        }
        inputClick.setEnabled(true);
    }

    /**
     * Runs when the bank list query returns, and the dialog gets the current selectData so it can
     * mark it. Picking a card does not store it; the model is asked whether it may be used, and
     * the answer arrives in onSelectBankSuccess.
     */
    @LiveDataMatch(tag = "查询结算银行卡列表")
    public void onShowBankListSuccess(List<EBank> eBanks) {
        new BillBankSelectDialog(getContext(), detail, new BillBankSelectDialog.IOnItemClick() {
            @Override
            public void onSelectPay(BillBankSelectDialog dialog, EBank e) {
                dialog.dismiss();
                selectData = e;
                inputClick.setContent("智运宝");
            }

            @Override
            public void onSelectBank(BillBankSelectDialog dialog, EBank e) {
                dialog.dismiss();
                getViewModel().isCanSelectBank(detail.getOrderId(), e);
            }

            @Override
            public void onSelectAdd(BillBankSelectDialog dialog) {
                dialog.dismiss();
                getViewModel().isAddBank(detail.getOrderId());
            }
        }).setData(eBanks, selectData).show(inputClick);
    }

    /**
     * Builds the label from the bank name and the last four characters of the card number. For
     * example, name X with a number ending 5678 shows "X(5678)". bankNo needs at least four
     * characters for the substring.
     */
    @LiveDataMatch(tag = "可以选择银行卡")
    public void onSelectBankSuccess(EBank bank) {
        selectData = bank;
        String bankNumber = bank.getBankNo();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(bank.getBankName());
        stringBuffer.append("(");
        stringBuffer.append(bankNumber.substring(bankNumber.length() - 4));
        stringBuffer.append(")");
        inputClick.setContent(stringBuffer.toString());
    }

    /**
     * certificateIndic from the model is passed on to the add-bank screen; nothing opens when no
     * plugin server is available.
     */
    @LiveDataMatch(tag = "可以添加银行卡")
    public void onSelectAddBankSuccess(String certificateIndic) {
        AWisdomServer server = AWisdomServer.getPluginServer();
        if (server != null) {
            server.openAddBank(getContext(), certificateIndic);
        }
    }

    /**
     * Copies the choice into billUI. A bank card sets the bank pay type and the card itself, whose
     * id the confirm requests read; anything else sets the non-bank pay type. Returns false with a
     * toast while nothing is selected.
     */
    @Override
    public boolean checkParams(BillUI billUI) {
        if (selectData == null) {
            showToast("请选择收款方式");
            return false;
        }
        if (selectData.isBank()){
            billUI.payType = ReqDoConfirmReceive.PAY_TYPE_BANK;
            billUI.eBank = selectData;
        } else {
            billUI.payType = ReqDoConfirmReceive.PAY_TYPE_ZYB;
        }
        return true;
    }

    /**
     * Opens the user authentication screen in another package by explicit component. The
     * resolveActivity check skips the launch when that component cannot be resolved, which avoids
     * an ActivityNotFoundException.
     */
    @LiveDataMatch
    public void gotoUserAuthentActivity(){
        Intent intent = new Intent();
        ComponentName componentname = new ComponentName("com.drasazo.zhwl_android","com.zalravo.certificate.UserAuthentActivity");
        intent.setComponent(componentname);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null){
            startActivity(intent);
        }
    }
}
