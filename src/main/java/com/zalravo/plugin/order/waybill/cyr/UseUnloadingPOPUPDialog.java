/*
 * Shows a centered dialog that makes the user tick an agreement checkbox before
 * ReqOpenOnWayOrderBackUpQuota is sent for an order. setData supplies the view model and the
 * EDeliverReceive whose order id the request uses. setMessage and setTopClick are optional chained
 * setters read in bindView and onClick. The checkbox state is mirrored into mIsToggleOn, and the
 * agree button refuses with a toast while it is false. On a successful request, control passes to
 * the top-click listener if set, otherwise the dialog dismisses itself.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive;
import com.zalravo.plugin.order.waybill.model.request.ReqOpenOnWayOrderBackUpQuota;

/**
 * 描述:使用卸货后置弹窗
 */
public class UseUnloadingPOPUPDialog extends BaseDialog implements View.OnClickListener {
    private OnTopClickListener mOnTopClickListener;
    /**
     * Defaults to an empty string, so the message view shows nothing rather than null unless
     * setMessage(null) is called.
     */
    private String mMessage = "";
    private String mTopTxt = "";
    private String mButtonTxt = "";
    /**
     * Written only by the checkbox listener, so it is false until the user ticks the box.
     */
    private boolean mIsToggleOn = false;
    private BaseViewModel viewModel;
    private EDeliverReceive receive;
    private CheckBox mCbAgree;

    public UseUnloadingPOPUPDialog setData(BaseViewModel viewModel,EDeliverReceive receive){
        this.viewModel = viewModel;
        this.receive = receive;
        return this;
    }

    @Override
    protected DialogType getDialogType() {
        return DialogType.mid;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.order_use_unloading_popup_dialog;
    }

    /**
     * Read once in bindView, so calling it after the dialog is bound does not change the shown
     * text.
     */
    public UseUnloadingPOPUPDialog setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    /**
     * When set, this listener replaces the automatic dismiss after a successful request, so it
     * must close the dialog itself if that is wanted.
     */
    public UseUnloadingPOPUPDialog setTopClick(OnTopClickListener onTopClickListener) {
        mOnTopClickListener = onTopClickListener;
        return this;
    }

    @Override
    protected void bindView(View mainView, Bundle savedInstance) {
        // The lookup is null-checked, so a layout without tv_message simply skips the message.
        TextView messageTv = mainView.findViewById(R.id.tv_message);
        if (messageTv != null) {
            messageTv.setText(mMessage);
        }
        mainView.findViewById(R.id.iv_close).setOnClickListener(this);
        mCbAgree = mainView.findViewById(R.id.cb_agree);
        mCbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsToggleOn = isChecked;
            }
        });
        mainView.findViewById(R.id.tv_ordinance).setOnClickListener(this);
        TextView topBtn = mainView.findViewById(R.id.tv_agree_action);
        if (topBtn != null) {
            // The custom labels replace the layout text only when non-empty; otherwise the
            // layout's own label stays.
            if (mTopTxt != null && !mTopTxt.isEmpty()) {
                topBtn.setText(mTopTxt);
            }
        }
        topBtn.setOnClickListener(this);
        TextView buttonBtn = mainView.findViewById(R.id.tv_cancel);
        if (buttonBtn != null) {
            if (mButtonTxt != null && !mButtonTxt.isEmpty()) {
                buttonBtn.setText(mButtonTxt);
            }
        }
        buttonBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_ordinance) {
            // Type "2" takes WebRiskActivity's non-"1" branch, which loads the backup confirmation
            // clause page.
            WebRiskActivity.startContentUI(getContext(),"2");
        } else if (v.getId() == R.id.tv_agree_action) {
            // No request is sent until the checkbox is ticked. The toast text is fixed.
            if (!mIsToggleOn) {
                Toast.makeText(v.getContext(),  "\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u300a\u5e73\u53f0\u514d\u8d23\u6761\u4f8b\u300b", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog stays open while waiting. On failure the server message is shown and the
            // dialog remains, so the user can tap again.
            viewModel.execute(false, new ReqOpenOnWayOrderBackUpQuota(receive.getOrderId()), new IResultSuccess<BaseRsp<ResultData>>() {
                @Override
                public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                    if (rsp.success()) {
                        if (mOnTopClickListener != null) {
                            mOnTopClickListener.onClick(UseUnloadingPOPUPDialog.this);
                        }else{
                            UseUnloadingPOPUPDialog.this.dismiss();
                        }
                    } else {
                        viewModel.showDialogToast(rsp.getMsg());
                    }
                }
            });
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected String getDialogTag() {
        return "UseUnloadingPOPUPDialog";
    }

    /**
     * Receives the dialog so the caller decides when to dismiss it.
     */
    public interface OnTopClickListener {
        void onClick(UseUnloadingPOPUPDialog dialog);
    }

    public interface OnButtonClickListener {
        void onClick(UseUnloadingPOPUPDialog dialog);
    }

    public interface OnOrdinanceClickListener {
        void onClick(UseUnloadingPOPUPDialog dialog);
    }
}
