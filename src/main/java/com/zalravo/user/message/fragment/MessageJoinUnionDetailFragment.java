/*
 * Shows the detail of one message passed as a JSON string under the "data" argument: its title,
 * its content and at most one image, plus an action view that opens a web form in an in-app
 * browser. onCreateView inflates the layout and hands it to initView, which binds the views,
 * parses the JSON into RspTipsDetail and fills them. onClick does not use the parsed data and
 * always opens the same page.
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
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.user.message.model.rsp.RspTipsDetail;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageJoinUnionDetailFragment extends Fragment implements View.OnClickListener {


    private TextView tvTitle;
    private TextView tvFail;
    private TextView tvMessage;
    private TextView tvOption;
    private ImageSelectViewV1 imageSelectView;

    public MessageJoinUnionDetailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_message_detail_union_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * Arguments must be set before the view is created, because getArguments() is dereferenced
     * without a check. When "data" is null or empty, the views keep their layout defaults and only
     * the click listener is attached.
     */
    private void initView(View v) {
        tvTitle = v.findViewById(com.zalravo.libtools.R.id.tv_title);
        tvFail = v.findViewById(R.id.tv_fail);
        tvMessage = v.findViewById(com.zalravo.comm.R.id.tv_message);
        tvOption = v.findViewById(R.id.tv_option);
        imageSelectView = v.findViewById(com.example.liblease.R.id.imageSelectView);
        tvOption.setOnClickListener(this);

        String data = getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            RspTipsDetail rspTipsDetail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            tvTitle.setText(rspTipsDetail.getInformAppTitle());
            tvMessage.setText(rspTipsDetail.getInformAppContent());
            tvFail.setText("");
            // The image view is display-only: selection is turned off and the select callback does
            // nothing, while tapping an image opens the full-screen preview at that position.
            imageSelectView.setCanSelect(false);
            imageSelectView.setListener(new ImageSelectViewV1.Listener() {
                @Override
                public void onSelectPhoto(int type) {

                }

                @Override
                public void onPreviewPhoto(int postion, List<EImage> lists) {
                    ImagePreviewActivityV1.start(getActivity(), lists, postion);
                }
            });

            String url = rspTipsDetail.getMsgUrl();
            // The message carries at most one image, given as a URL stored in the image id; a
            // missing URL hides the image area.
            if (TextUtils.isEmpty(url)) {
                imageSelectView.setVisibility(View.GONE);
            } else {
                imageSelectView.setVisibility(View.VISIBLE);
                List<EImage> eImages = new ArrayList<>();
                EImage eImage = new EImage();
                eImage.setImageId(url);
                eImages.add(eImage);
                imageSelectView.setImgList(new ArrayList<>(eImages));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The timestamp query parameter makes each click build a distinct URL, and the part after
        // '#' passes the isapp flag to the page.
        X5WebNoToolBarActivity.startContentUI(getActivity(), HttpURLConfig.getWebUrl("form_h5/h5_addUnions/index.html?_t=" + System.currentTimeMillis() + "#/?isapp=1"));

    }
}
