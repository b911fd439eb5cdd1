/*
 * Shows a request message and lets the user accept or reject it through BossRelevanceCarrierModel.
 * initData parses the "data" argument into detail and sets the buttons' enabled state from its
 * deal state. The click handler, the @LiveDataMatch methods and onActivityResult then read
 * detail's template id, inform id and business id to decide which request or screen follows.
 * Rejecting goes through a confirmation dialog and then handleInform; accepting first asks the
 * model to check the relation, and onGotoRelation branches on template ids 62, 63 and 64.
 * onHandleInform greys out and disables both buttons once the message is handled.
 */
package com.zalravo.user.message.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.driver.ImagePreviewActivityV1;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.libtools.R;
import com.zalravo.user.carownerlist.CarOwnerListActivity;
import com.zalravo.user.drivermanager.carowner.DriverEmploymentConfrimActivity;
import com.zalravo.user.message.model.BossRelevanceCarrierModel;
import com.zalravo.user.message.model.req.ReqHandleInform;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailBossRelevanceCarrierFragment extends AbstractLifecycleFragment<BossRelevanceCarrierModel> implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvLook;
    private TextView tvCancel;
    private TextView tvOk;
    private ImageSelectViewV1 imageSelectView;

    @Override
    public void initData(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvMessage = contentView.findViewById(com.zalravo.comm.R.id.tv_message);
        tvLook = contentView.findViewById(com.zalravo.pluginreact.R.id.tv_look);
        tvLook.setOnClickListener(this);
        tvCancel = contentView.findViewById(com.zalravo.comm.R.id.tv_cancel);
        imageSelectView = contentView.findViewById(com.example.liblease.R.id.imageSelectView);
        tvCancel.setOnClickListener(this);
        tvOk = contentView.findViewById(com.zalravo.comm.R.id.tv_ok);
        tvOk.setOnClickListener(this);
        String data = getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            // detail is set only here and every later handler reads it, so the argument must carry
            // the message JSON.
            this.detail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            tvTitle.setText(detail.getInformAppTitle());
            tvMessage.setText(this.detail.getInformAppContent());
            // Selection is off, so onSelectPhoto stays empty and a tap only opens the full-screen
            // preview at the tapped position.
            imageSelectView.setCanSelect(false);
            imageSelectView.setListener(new ImageSelectViewV1.Listener() {
                @Override
                public void onSelectPhoto(int size) {

                }

                @Override
                public void onPreviewPhoto(int position, List<EImage> imgList) {
                    ImagePreviewActivityV1.start(getActivity(), imgList, position);
                }
            });
            String msgUrl = detail.getMsgUrl();
            // An empty URL hides the image area. Otherwise the URL becomes the image id of a
            // one-element list shown as one thumbnail.
            if (TextUtils.isEmpty(msgUrl)) {
                imageSelectView.setVisibility(View.GONE);
            } else {
                imageSelectView.setVisibility(View.VISIBLE);
                List<EImage> data1 = new ArrayList<>();
                EImage eImage = new EImage();
                eImage.setImageId(msgUrl);
                data1.add(eImage);
                imageSelectView.setImgList(new ArrayList<>(data1));
            }

            // A deal state of "1" or "2" starts both buttons disabled with the grey shape. Any
            // other value, null included, enables them with the blue styles. Text colour is not
            // changed here, unlike in onHandleInform.
            if (TextUtils.equals("1", this.detail.getDealState()) || TextUtils.equals("2", this.detail.getDealState())) {
                tvCancel.setEnabled(false);
                tvOk.setEnabled(false);
                tvCancel.setBackgroundResource(com.zalravo.ui.R.drawable.base_ui_shape_cc_solid_6radius);
                tvOk.setBackgroundResource(com.zalravo.ui.R.drawable.base_ui_shape_cc_solid_6radius);
            } else {
                tvCancel.setEnabled(true);
                tvOk.setEnabled(true);
                tvCancel.setBackgroundResource(com.zalravo.comm.R.drawable.base_ui_shape_blue_solid_5radius);
                tvOk.setBackgroundResource(com.zalravo.comm.R.drawable.base_btn_blue_stroke_5radius_selector);
            }

        }
    }


    private RspTipsDetail detail;

    @Override
    public int getLayout() {
        return com.drasazo.zhwl_android.R.layout.user_message_detail_boss_carrier_fragment;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.zalravo.comm.R.id.tv_cancel) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            // The prompt is chosen by template id 62, 64 or 63. Any other id sets no message
            // before the dialog is shown.
            if (TextUtils.equals("62", detail.getInformTemplateId())) {
                dialogBuilder.setMessage("是否确定拒绝车老板的关联请求？");
            } else if (TextUtils.equals("64", detail.getInformTemplateId())) {
                dialogBuilder.setMessage("确认拒绝当前请求吗？");
            } else if (TextUtils.equals("63", detail.getInformTemplateId())) {
                dialogBuilder.setMessage("是否确定拒绝个体司机的关联请求？");
            }
            dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Rejection sends deal value "2" for this inform and business id. The
                    // template-64 accept path in onGotoRelation sends "1" with the same other
                    // arguments, and the boolean passed to handleInform differs the same way.
                    ReqHandleInform reqHandleInform = new ReqHandleInform(detail.getInformId(), "2", detail.getBusinessId(), "0", "1");
                    getViewModel().handleInform(false,reqHandleInform);

                }
            });
            showDialog(dialogBuilder);
        } else if (i == com.zalravo.comm.R.id.tv_ok) {
            // Accepting does not handle the message here. It only asks the model to check the
            // relation for the business id, and the buttons stay enabled until onHandleInform
            // runs.
            getViewModel().queryCheckRelationIsExist(detail.getBusinessId());
        }
    }

    @LiveDataMatch
    public void onGotoRelation() {

        // Template 64 is handled in place with deal value "1". Template 62 opens
        // CarOwnerListActivity with "1". Template 63 opens the employment-confirm screen with code
        // 16, which matches the branch in onActivityResult. Any other id does nothing.
        if (TextUtils.equals("64", detail.getInformTemplateId())) {
            ReqHandleInform inform = new ReqHandleInform(detail.getInformId(),
                "1", detail.getBusinessId(), "0", "1");
            getViewModel().handleInform(true,inform);
        } else if (TextUtils.equals("62", detail.getInformTemplateId())) {
            CarOwnerListActivity.start(getActivity(), "1");
        } else if (TextUtils.equals("63", detail.getInformTemplateId())) {
            DriverEmploymentConfrimActivity.start(this, detail.getBusinessId(),16,"2");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 257 with RESULT_OK only greys out the buttons. Code 16 ignores resultCode but needs
        // an intent: its "Confrim" extra picks the deal state passed to the model, where true
        // gives "1" and false or a missing extra gives "2", before the buttons grey out.
        if (requestCode == 257 && resultCode == Activity.RESULT_OK) {
            onHandleInform();
        } else if (requestCode == 16 && data != null) {
            getViewModel().updateInformDealState(detail.getInformId(), data.getBooleanExtra("Confrim", false) ? "1" : "2");
            onHandleInform();
        }
    }

    @LiveDataMatch
    public void onGotoCarList() {

        // Only the OK button gets a listener here. It dismisses the dialog and opens
        // CarOwnerVehicleManagementActivity with 3.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("恭喜，车辆已经添加到您的车辆管理库，请确认是否完善车辆所有权资料！");
        dialogBuilder.setCancelText("放弃完善资料");
        dialogBuilder.setOKTextListener("去完善", new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                CarOwnerVehicleManagementActivity.start(getActivity(), 3);
            }
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void onHandleInform() {

        // Besides disabling, this sets both texts to #999999, which the initial disabled state in
        // initData does not do. Once it runs, nothing in this class enables the buttons again.
        tvCancel.setTextColor(Color.parseColor("#999999"));
        tvOk.setTextColor(Color.parseColor("#999999"));
        tvCancel.setBackgroundResource(com.zalravo.ui.R.drawable.base_ui_shape_cc_solid_6radius);
        tvOk.setBackgroundResource(com.zalravo.ui.R.drawable.base_ui_shape_cc_solid_6radius);
        tvCancel.setEnabled(false);
        tvOk.setEnabled(false);
    }

}
