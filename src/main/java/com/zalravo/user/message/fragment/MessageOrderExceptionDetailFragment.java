/*
 * Shows the detail of one order exception message parsed from the JSON "data" argument: the order
 * number, title, content and an optional image. It also shows an action view whose label and
 * visibility depend on the message's template id. initView binds and fills the views once, when
 * the view is created. onClick opens WaybillExceptionActivity and can only be reached when the
 * template id made the action visible.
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
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.user.exception.WaybillExceptionActivity;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageOrderExceptionDetailFragment extends Fragment implements View.OnClickListener {


    private TextView mTvTitle;
    private TextView mTvOrder;
    private TextView mTvMessage;
    private TextView mTvOption;
    private ImageSelectViewV1 imageSelectView;

    public MessageOrderExceptionDetailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_message_detail_order_exception_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * Arguments must be set before the view is created, because getArguments() is dereferenced
     * without a check; an empty "data" leaves every view at its layout default.
     */
    private void initView(View v) {
        mTvTitle = v.findViewById(com.zalravo.libtools.R.id.tv_title);
        mTvOrder = v.findViewById(com.example.liblease.R.id.tv_order);
        mTvMessage = v.findViewById(com.zalravo.comm.R.id.tv_message);
        mTvOption = v.findViewById(R.id.tv_option);
        imageSelectView = v.findViewById(com.example.liblease.R.id.imageSelectView);
        mTvOption.setOnClickListener(this);

        String data = getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            RspTipsDetail rspTipsDetail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            // The business id is shown after a fixed label through String.format; a null id
            // appears as the text "null".
            mTvOrder.setText(String.format("单号：%s", rspTipsDetail.getBusinessId()));
            mTvTitle.setText(rspTipsDetail.getInformAppTitle());
            mTvMessage.setText(rspTipsDetail.getInformAppContent());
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

            // Only one image is possible: a non-empty URL becomes a one-element list, and an empty
            // or null URL hides the image area.
            String url = rspTipsDetail.getMsgUrl();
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

            // The action starts hidden and is shown only for template id "147" or "153", each with
            // its own label; any other id, including null, keeps it hidden.
            mTvOption.setVisibility(View.GONE);
            if (TextUtils.equals("147", rspTipsDetail.getInformTemplateId())) {
                mTvOption.setText("提交证明材料");
                mTvOption.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("153", rspTipsDetail.getInformTemplateId())) {
                mTvOption.setText("重新提交证明材料");
                mTvOption.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        WaybillExceptionActivity.startUI(getContext());
    }
}
