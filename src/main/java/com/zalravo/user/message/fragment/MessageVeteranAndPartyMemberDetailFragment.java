/*
 * Shows the detail of one message from the JSON "data" argument and, when the action view is
 * tapped, routes by the "messageType" argument to one of two web forms or to a bill screen.
 * initView binds the views, applies the "hideDetail" flag, and fills the title, content and
 * optional image. It also stores the message's business id in a field. onClick reads that field
 * together with messageType, so it depends on initView having run first.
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
import com.zalravo.plugin.order.bill.BillNormalActivity;
import com.zalravo.user.message.model.rsp.RspTipsDetail;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageVeteranAndPartyMemberDetailFragment extends Fragment implements View.OnClickListener {


    private TextView tvTitle;
    private TextView tvFail;
    private TextView tvMessage;
    private TextView tvOption;
    private ImageSelectViewV1 imageSelectView;
    /**
     * Read from the arguments; it picks the target in onClick, and a null or unmatched value makes
     * the click do nothing.
     */
    private String messageType;
    /**
     * The message's business id, expected to be an order id and a detail id joined by an
     * underscore; it stays null when no data was passed.
     */
    private String orderIdAndDetailId;

    public MessageVeteranAndPartyMemberDetailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_message_detail_union_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View v) {
        tvTitle = v.findViewById(com.zalravo.libtools.R.id.tv_title);
        tvFail = v.findViewById(R.id.tv_fail);
        tvMessage = v.findViewById(com.zalravo.comm.R.id.tv_message);
        tvOption = v.findViewById(R.id.tv_option);
        imageSelectView = v.findViewById(com.example.liblease.R.id.imageSelectView);
        tvOption.setOnClickListener(this);

        // Bundle.getBoolean returns false when the key is absent, so the action view is shown
        // unless hiding is requested.
        boolean isHide = getArguments().getBoolean("hideDetail");
        messageType = getArguments().getString("messageType");

        String data = getArguments().getString("data");
        if (isHide) {
            tvOption.setVisibility(View.GONE);
        } else {
            tvOption.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data)) {
            RspTipsDetail rspTipsDetail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            tvTitle.setText(rspTipsDetail.getInformAppTitle());
            tvMessage.setText(rspTipsDetail.getInformAppContent());
            tvFail.setText("");
            orderIdAndDetailId = rspTipsDetail.getBusinessId();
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
        if (TextUtils.equals("610", messageType)) {
            // Each web route adds the current time as a query parameter, so every click builds a
            // distinct URL.
            X5WebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getUrl("/form_h5/h5_addUnions/index.html?_t=" + System.currentTimeMillis() + "#/vanguard"));
        } else if (TextUtils.equals("478", messageType)) {//退伍军人
            X5WebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/veteransCertification"));
        } else if (TextUtils.equals("221", messageType)) {
            // the business id is absent when no detail data was passed
            if (TextUtils.isEmpty(orderIdAndDetailId)) {
                return;
            }
            // Example: "A1_B2" splits into order id "A1" and detail id "B2". "A1_" gives one
            // element, because trailing empty parts are dropped, and "A_B_C" gives three, so in
            // both cases nothing opens. "_B2" passes the check with an empty order id.
            String[] split = orderIdAndDetailId.split("_");
            if (null != split && split.length == 2) {
                String orderId = !TextUtils.isEmpty(split[0]) ? split[0] : "";
                String orderDetailId = !TextUtils.isEmpty(split[1]) ? split[1] : "";
                BillNormalActivity.startContentUI(getContext(), orderId, orderDetailId, "", "", "");
            }
        }
    }
}
