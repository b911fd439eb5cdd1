/*
 * Shows the detail of a vehicle-audit message and routes its single action button by the message's
 * template id and the logged-in user's relation role. initView parses the JSON in the "data"
 * argument into a RspTipsDetail, then fills the title, the content and an optional single image,
 * and picks the button label. onClick reads that same parsed detail, so it does nothing until a
 * non-empty argument has been parsed. For template 8 with a boss role the click does not open a
 * page directly: it asks the view model for vehicle details, and onVehicleDetail opens the
 * rejection page when the result arrives.
 */
package com.zalravo.user.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.certificate.driver.ImagePreviewActivityV1;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.certification.boss.BossVehicleNoPassActivity;
import com.zalravo.certification.boss.BossVehicleRistActivity;
import com.zalravo.certification.carrier.vehicle.CertificationVehicleReviewRejectedActivity;
import com.zalravo.certification.cys.CysVehicleCarRiskActivity;
import com.zalravo.certification.cys.CysVerifyNoPassActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.libtools.R;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;
import com.zalravo.user.message.model.UserMessageDetailModel;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDetailCarAuditFragment extends AbstractLifecycleFragment<UserMessageDetailModel> implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvCar;
    private TextView mTvFail;
    private TextView mTvMessage;
    private TextView mTvOption;
    /**
     * Set only when the "data" argument is non-empty; while it is null, onClick returns at once.
     */
    private RspTipsDetail detail;
    private ImageSelectViewV1 imageSelectView;


    @Override
    public void initData(View rootView) {
        // All view lookup and argument parsing run from this override, against the layout returned
        // by getLayout.
        initView(rootView);
    }

    private void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvCar = rootView.findViewById(R.id.tv_car);
        mTvFail = rootView.findViewById(R.id.tv_fail);
        mTvMessage = rootView.findViewById(R.id.tv_message);
        mTvOption = rootView.findViewById(R.id.tv_option);
        imageSelectView = rootView.findViewById(R.id.imageSelectView);

        mTvOption.setOnClickListener(this);

        Bundle bundle = getArguments();
        String data = bundle.getString("data");
        if (!TextUtils.isEmpty(data)) {
            detail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            mTvTitle.setText(detail.getInformAppTitle());
            mTvMessage.setText(detail.getInformAppContent());
            // The image view is display-only: selection is off and onSelectPhoto is empty, while
            // tapping an image opens the full-screen preview at the tapped index.
            imageSelectView.setCanSelect(false);
            imageSelectView.setListener(new ImageSelectViewV1.Listener() {
                @Override
                public void onSelectPhoto(int index) {
                }

                @Override
                public void onPreviewPhoto(int index, List<EImage> pictrues) {
                    ImagePreviewActivityV1.start(getActivity(), pictrues, index);
                }
            });

            // msgUrl is treated as a single image id, not a list: a value "a.png" becomes the
            // one-element list [EImage(imageId="a.png")]. An empty or null value hides the view
            // instead.
            String imgs = detail.getMsgUrl();
            if (TextUtils.isEmpty(imgs)) {
                imageSelectView.setVisibility(View.GONE);
            } else {
                imageSelectView.setVisibility(View.VISIBLE);
                List<EImage> imageList = new ArrayList<>();
                EImage eImage = new EImage();
                eImage.setImageId(imgs);
                imageList.add(eImage);
                imageSelectView.setImgList(new ArrayList<>(imageList));
            }
            // This sets the button label only. onClick routes by its own sets of template ids, so
            // changing an id here does not change where the button leads.
            if (TextUtils.equals(detail.getInformTemplateId(), "7")
                    || TextUtils.equals(detail.getInformTemplateId(), "308")
                    || TextUtils.equals(detail.getInformTemplateId(), "346")){
                mTvOption.setText("去查看");
            }else if (TextUtils.equals(detail.getInformTemplateId(), "851")
            || TextUtils.equals(detail.getInformTemplateId(), "852")){
                mTvOption.setText("前往更新");
            }else{
                mTvOption.setText("重新提交车辆信息");
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.user_message_detail_audit_car_fragment;
    }

    @Override
    public void onClick(View v) {
        if (detail == null) return;
        ELogin login = CommServer.getUserServer().getLogin();
        IRelation relation = login.getRelation();
        // Template checks run in order and the first match wins. Inside each branch the role is
        // tested as boss, then carrier, then cys, so a user for whom none of the three is true
        // gets no navigation.
        if (TextUtils.equals(detail.getInformTemplateId(), "308")
                || TextUtils.equals(detail.getInformTemplateId(), "346")
                || TextUtils.equals(detail.getInformTemplateId(), "368")) {
            if (relation.isBoss()) {
                BossVehicleRistActivity.start(getActivity(), detail.getBusinessId());
            } else if (relation.isCarrier()) {
                CarrierCarRiskActivityV1.jumpPage(getActivity(), detail.getBusinessId());
            } else if (relation.isCys()) {
                CysVehicleCarRiskActivity.start(getActivity(), detail.getBusinessId());
            }
        }else if (TextUtils.equals(detail.getInformTemplateId(), "8")) {
            if (relation.isBoss()) {
                // Boss users need the vehicle's examine fields before a page can be chosen, so
                // this only starts a query. The navigation happens later in onVehicleDetail.
                getViewModel(UserMessageDetailModel.class).queryVehicleDetail(detail.getBusinessId());
            } else if (relation.isCarrier()) {
                CertificationVehicleReviewRejectedActivity.jumpPage(getActivity(), detail.getBusinessId());
            } else if (relation.isCys()) {
                CysVerifyNoPassActivity.start(getActivity(), detail.getBusinessId());
            }
        } else if (TextUtils.equals(detail.getInformTemplateId(), "851")){
            if (login != null && relation != null) {
                if (relation.isCarrier()) { // 承运人端
                    CyrExpiredCertificateManagementActivity.jumpPage(getContext());
                } else if (relation.isBoss()) {
                    BossExpiredCertificateManagementActivity.jumpPage(getContext());
                } else if (relation.isCys()) {
                    CysExpiredCertificateManagementActivity.jumpPage(getContext());
                }
            }
        } else if (TextUtils.equals(detail.getInformTemplateId(), "852")){
            // Template 852 opens a React Native page whatever the role. It passes the business id
            // as vehicleId in a JSON object, so business id 123 is sent as {"vehicleId":"123"}.
            AMainServer mainServer = AMainServer.getPluginServer();
            Map<String, Object> maps = new HashMap<>();
            maps.put("vehicleId", detail.getBusinessId());
            mainServer.openReactNativeActivity(getContext(), "VehicleIdCardManagerPage", JsonUtil.toJson(maps));
        } else {
            // Any template not matched above, including 7, lands on the role's vehicle management
            // list.
            if (relation.isBoss()) {
                CarOwnerVehicleManagementActivity.start(getActivity());
            } else if (relation.isCarrier()) {
                CarrierVehicleManagementActivity.start(getActivity());
            } else if (relation.isCys()) {
                EnterPriseVehicleManagementActivityV1.start(getActivity());
            }
        }
    }


        /**
         * Receives the vehicle details requested in onClick for template 8. It opens the boss
         * rejection page when examineType is "2", or otherwise when examineNewType is "5"; any
         * other pair of values leaves the user on this screen.
         */
        @LiveDataMatch
    public void onVehicleDetail(VehicleDetailsBean vehicleDetailsBean) {
        if (TextUtils.equals(vehicleDetailsBean.getExamineType(), "2")) {
            BossVehicleNoPassActivity.start(getActivity(), vehicleDetailsBean.getVehicleId());
        }else if (TextUtils.equals(vehicleDetailsBean.getExamineNewType(), "5")) {
            BossVehicleNoPassActivity.start(getActivity(), vehicleDetailsBean.getVehicleId());
        }
    }
}
