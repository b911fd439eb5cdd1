/*
 * Shows a cargo or order message and opens its waybill detail page from one button. initView
 * parses the "data" argument JSON into a RspTipsDetail and fills the title, the order number (the
 * business id behind a fixed prefix) and the content. It also shows msgUrl as a single
 * preview-only image. onClick passes the same business id to the order plugin, with the second
 * argument chosen by template id.
 */
package com.zalravo.user.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.driver.ImagePreviewActivityV1;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.user.message.model.MessageType;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailCargoInfoFragment extends Fragment implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvOrder;
    private TextView mTvMessage;
    private TextView mTvOption;
    /**
     * Set only when the "data" argument is non-empty.
     */
    private RspTipsDetail detail;
    private ImageSelectViewV1 imageSelectView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_message_detail_order_violate_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View rootView) {

        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvOrder = rootView.findViewById(R.id.tv_order);
        mTvMessage = rootView.findViewById(R.id.tv_message);
        mTvOption = rootView.findViewById(R.id.tv_option);
        imageSelectView =  rootView.findViewById(R.id.imageSelectView);

        mTvOption.setOnClickListener(this);
        Bundle bundle = getArguments();
        String data = bundle.getString("data");
        if (!TextUtils.isEmpty(data)) {
            detail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            mTvTitle.setText(detail.getInformAppTitle());
            // The order line is the business id behind a fixed prefix, so business id 123 shows as
            // 单号：123.
            mTvOrder.setText("单号：" + detail.getBusinessId());
            mTvMessage.setText(detail.getInformAppContent());

            imageSelectView.setCanSelect(false);
            imageSelectView.setListener(new ImageSelectViewV1.Listener() {
                @Override
                public void onSelectPhoto(int index) { }

                @Override
                public void onPreviewPhoto(int index, List<EImage> pictrues) {
                    ImagePreviewActivityV1.start(getActivity(), pictrues, index);
                }
            });

            // An empty or null msgUrl hides the image view. Otherwise the whole string becomes the
            // id of a single preview-only image.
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
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() ==R.id.tv_option) {
            // Templates 90 and 82, and any id contained in MessageType.CARGO_TRANSPORT_CAR or
            // MessageType.CYS_CAR, open the waybill details with false as the second argument.
            // Every other template passes true, and the remaining arguments are identical in both
            // calls.
            if (TextUtils.equals("90", detail.getInformTemplateId())
                    || TextUtils.equals("82", detail.getInformTemplateId())
                    || MessageType.CARGO_TRANSPORT_CAR.contains(detail.getInformTemplateId())
                    || MessageType.CYS_CAR.contains(detail.getInformTemplateId()) 
            ) {
                AOrderServer pluginServer = AOrderServer.getPluginServer();
                // If the order plugin server is unavailable, the click does nothing.
                if (pluginServer != null) {
                    pluginServer.openWaybillDetails(getContext(), false, detail.getBusinessId(), false, "", "", "0");
                }
            }else {
                AOrderServer pluginServer = AOrderServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.openWaybillDetails(getContext(), true, detail.getBusinessId(), false, "", "", "0");
                }
            }
        }
    }

}
