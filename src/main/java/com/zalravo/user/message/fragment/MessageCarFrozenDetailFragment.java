/*
 * Shows one message's detail on top of the lifecycle fragment base, typed with
 * UserMessageDetailModel, and reuses the audit-fail layout. initData parses the "data" argument
 * into the detail field, fills title and content, and shows an optional read-only image. The
 * option button later reads that detail: the logged-in user's relation decides which vehicle-risk
 * screen opens for the message's business id.
 */
package com.zalravo.user.message.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.certificate.driver.ImagePreviewActivityV1;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1;
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.certification.boss.BossVehicleInfoActivity;
import com.zalravo.certification.boss.BossVehicleRistActivity;
import com.zalravo.certification.cys.CysVehicleCarRiskActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.libtools.R;
import com.zalravo.user.message.model.UserMessageDetailModel;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageCarFrozenDetailFragment extends AbstractLifecycleFragment<UserMessageDetailModel> implements View.OnClickListener {


    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvOption;
    private ImageSelectViewV1 imageSelectView;

    @Override
    public void initData(View contentView) {
        initView(contentView);
    }

    private void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvMessage = view.findViewById(com.zalravo.comm.R.id.tv_message);
        tvOption = view.findViewById(com.drasazo.zhwl_android.R.id.tv_option);
        imageSelectView = view.findViewById(com.example.liblease.R.id.imageSelectView);
        tvOption.setOnClickListener(this);
        tvOption.setText("去查看");
        // detail is assigned only when this argument is non-empty, and onClick reads it
        // afterwards, so the argument must carry the message JSON.
        String data = getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            this.detail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            tvTitle.setText(detail.getInformAppTitle());
            tvMessage.setText(detail.getInformAppContent());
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
            // one-element list, giving a single thumbnail at position 0.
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
        }
    }

    /**
     * Parsed message, set in initView and read in onClick for its business id.
     */
    RspTipsDetail detail;

    @Override
    public int getLayout() {
        // This is the same layout MessageAuditFailDetailFragment inflates, so it must define
        // tv_title, tv_message, tv_option and imageSelectView. Its failure text view is left
        // untouched here.
        return com.drasazo.zhwl_android.R.layout.user_message_detail_audit_fail_fragment;
    }

    @Override
    public void onClick(View v) {
        // Roles are tested in the order boss, carrier, cys, so a relation matching more than one
        // opens only the first matching screen, and one matching none does nothing. Each target
        // screen receives detail.getBusinessId().
        IRelation relation = CommServer.getUserServer().getLogin().getRelation();
        if (relation.isBoss()) {
            BossVehicleRistActivity.start(getActivity(), detail.getBusinessId());
        } else if (relation.isCarrier()) {
            CarrierCarRiskActivityV1.jumpPage(getActivity(), detail.getBusinessId());
        }else if (relation.isCys()) {
            CysVehicleCarRiskActivity.start(getActivity(), detail.getBusinessId());
        }
    }

    @LiveDataMatch
    public void onVehicleDetail(VehicleDetailsBean data) {
        BossVehicleInfoActivity.start(getActivity(), data.getVehicleId());
    }
}
