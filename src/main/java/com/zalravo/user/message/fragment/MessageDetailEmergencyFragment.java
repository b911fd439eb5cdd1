/*
 * Shows an emergency logistics message and opens the emergency logistics message page for it from
 * one always-visible button. initView parses the "data" argument JSON into a RspTipsDetail and
 * fills the title and content. It shows msgUrl as one preview-only image, or hides the image view
 * when msgUrl is empty. onClick ignores which view was clicked and passes the message's business
 * id to the order plugin.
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
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailEmergencyFragment extends Fragment implements View.OnClickListener {

    private TextView mTvTitle;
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
        View view = inflater.inflate(R.layout.user_message_detail_look_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvMessage = rootView.findViewById(R.id.tv_message);
        mTvOption = rootView.findViewById(R.id.tv_option);
        imageSelectView =  rootView.findViewById(R.id.imageSelectView);

        mTvOption.setOnClickListener(this);

        Bundle bundle = getArguments();
        String data = bundle.getString("data");
        if (!TextUtils.isEmpty(data)) {
            detail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            mTvTitle.setText(detail.getInformAppTitle());
            mTvMessage.setText(detail.getInformAppContent());
            // The button is made visible for every parsed message, unlike the per-template
            // visibility in the payment message fragment.
            mTvOption.setVisibility(View.VISIBLE);
            imageSelectView.setCanSelect(false);
            imageSelectView.setListener(new ImageSelectViewV1.Listener() {
                @Override
                public void onSelectPhoto(int index) { }

                @Override
                public void onPreviewPhoto(int index, List<EImage> pictrues) {
                    ImagePreviewActivityV1.start(getActivity(), pictrues, index);
                }
            });

            String imgs = detail.getMsgUrl();
            // An empty or null msgUrl hides the image view. Otherwise the whole string becomes the
            // id of a single image, and tapping it opens the preview.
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
        // If the order plugin server is unavailable, the click does nothing.
        AOrderServer mAOrderServer = AOrderServer.getPluginServer();
        if (mAOrderServer != null) {
            mAOrderServer.openEmergencyLogisticsMessageActivity(getActivity(), detail.getBusinessId());
        }
    }

}
