/*
 * Shows one message's detail on a read-only screen. The JSON passed in the arguments is parsed
 * into a RspTipsDetail, whose title and content fill two text views, and an optional single image
 * can be opened full screen. The option button opens UserAuthentActivity.
 */
package com.zalravo.user.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.driver.ImagePreviewActivityV1;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageAuditFailDetailFragment extends Fragment implements View.OnClickListener {


    private TextView tvTitle;
    private TextView tvFail;
    private TextView tvMessage;
    private TextView tvOption;
    private ImageSelectViewV1 imageSelectView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself. The container is still passed so the root's layout params resolve against it.
        View view = inflater.inflate(R.layout.user_message_detail_audit_fail_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvTitle = view.findViewById(com.zalravo.libtools.R.id.tv_title);
        tvFail = view.findViewById(R.id.tv_fail);
        tvMessage = view.findViewById(com.zalravo.comm.R.id.tv_message);
        tvOption = view.findViewById(R.id.tv_option);
        imageSelectView = view.findViewById(com.example.liblease.R.id.imageSelectView);
        tvOption.setOnClickListener(this);
        // Expects the arguments bundle to carry the message JSON under "data". When that is empty
        // or missing, every view keeps its layout defaults, including the image view's visibility.
        String data = getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            RspTipsDetail rspTipsDetail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            tvTitle.setText(rspTipsDetail.getInformAppTitle());
            tvMessage.setText(rspTipsDetail.getInformAppContent());
            // The failure text is cleared whatever the message holds.
            tvFail.setText("");
            // Selection is off, so onSelectPhoto stays empty. Only tapping an image does anything:
            // it opens the preview at that position.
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
            String msgUrl = rspTipsDetail.getMsgUrl();
            // An empty URL hides the image area. Otherwise the URL becomes the image id of a
            // one-element list, so a single URL gives one thumbnail at position 0.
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

    @Override
    public void onClick(View v) {
        UserAuthentActivity.start(getContext());
    }
}
