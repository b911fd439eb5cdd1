/*
 * Shows a request message and lets the user accept or reject it through
 * BossRelevanceUnbundleModel. initData parses the "data" argument into detail, fills title and
 * content, shows an optional read-only image and sets the buttons from the deal state. Both
 * answers build a ReqHandleCarrierRelease from detail's business id and inform id. They differ
 * only in its boolean and in the flag passed to handleInform. Rejection asks for confirmation
 * first and acceptance does not. onHandleInform greys out and disables both buttons.
 */
package com.zalravo.user.message.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.driver.ImagePreviewActivityV1;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.libtools.R;
import com.zalravo.user.message.model.BossRelevanceUnbundleModel;
import com.zalravo.user.message.model.req.ReqHandleCarrierRelease;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailBossUnBundleFragment extends AbstractLifecycleFragment<BossRelevanceUnbundleModel> implements View.OnClickListener {


    private TextView tvCancel;
    private TextView tvOk;
    private ImageSelectViewV1 imageSelectView;

    @Override
    public void initData(View contentView) {
        // Title, message and look views are locals because only the two buttons and the image view
        // are used after setup.
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvMessage = contentView.findViewById(com.zalravo.comm.R.id.tv_message);
        TextView tvLook = contentView.findViewById(com.zalravo.pluginreact.R.id.tv_look);
        imageSelectView = contentView.findViewById(com.example.liblease.R.id.imageSelectView);
        tvLook.setOnClickListener(this);
        tvCancel = contentView.findViewById(com.zalravo.comm.R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvOk = contentView.findViewById(com.zalravo.comm.R.id.tv_ok);
        tvOk.setOnClickListener(this);
        String data = getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            // detail is set only here and both click branches read it, so the argument must carry
            // the message JSON.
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
            // other value, null included, enables them with the blue styles. Text colour is left
            // as the layout sets it.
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

    /**
     * Parsed message read by onClick for the business id and inform id.
     */
    private RspTipsDetail detail;

    @Override
    public int getLayout() {
        return com.drasazo.zhwl_android.R.layout.user_message_detail_boss_unbundele_fragment;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.zalravo.comm.R.id.tv_cancel) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            // The prompt is the same for every template. The request is sent only after OK is
            // tapped, and the dialog is dismissed first.
            dialogBuilder.setMessage("确认拒绝当前请求吗？");
            dialogBuilder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                // The first argument is an empty string in both branches. Only the boolean, false
                // here and true on accept, separates the two requests.
                ReqHandleCarrierRelease req = new ReqHandleCarrierRelease("", detail.getBusinessId(), false, detail.getInformId());
                getViewModel().handleInform(false,req);
            });
            showDialog(dialogBuilder);

        } else if (i == com.zalravo.comm.R.id.tv_ok) {
            // Acceptance sends at once, without a dialog, and passes true both in the request and
            // to handleInform.
            ReqHandleCarrierRelease req = new ReqHandleCarrierRelease("", detail.getBusinessId(), true, detail.getInformId());
            getViewModel().handleInform(true,req);

        }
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
