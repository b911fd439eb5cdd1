/*
 * Shows a payment-related message with up to two actions. tv_option either restarts a prepayment
 * flow or opens order details, and tv_zyb switches the main menu. initView parses the "data"
 * argument into a RspTipsDetail, fills the text and the optional single image, then sets by
 * template id which of the order line and the two buttons are visible. onClick routes by the
 * clicked view's id and then again by template id, so a new template needs matching entries in
 * both places.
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

import com.calvidor.lib.event.RxBusEventManager;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.driver.ImagePreviewActivityV1;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailCarrierPayFragment extends Fragment implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvOrder;
    private TextView mTvMessage;
    private TextView mTvOption;
    /**
     * Second action button; clicking it switches the main menu to index 4, whatever the template.
     */
    private TextView mTvZyb;
    private RspTipsDetail detail;
    private ImageSelectViewV1 imageSelectView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_message_detail_carrier_pay_fragment, container, false);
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
        mTvZyb = rootView.findViewById(R.id.tv_zyb);
        mTvZyb.setOnClickListener(this);


        Bundle bundle = getArguments();
        String data = bundle.getString("data");
        if (!TextUtils.isEmpty(data)) {
            detail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            mTvTitle.setText(detail.getInformAppTitle());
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

            // Templates 241, 239 and 89 show only tv_zyb, and 798 does the same but also hides the
            // order line. 88 shows both buttons. 86 and 543 show only tv_option, relabelled for a
            // new prepayment request, and 616 does the same and hides the order line. 615 hides
            // the order line and both buttons. Any other id shows only tv_option with its layout
            // label.
            if (TextUtils.equals("241", detail.getInformTemplateId())) {
                mTvOption.setVisibility(View.GONE);
                mTvZyb.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("239", detail.getInformTemplateId())) {
                mTvOption.setVisibility(View.GONE);
                mTvZyb.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("798", detail.getInformTemplateId())) {
                mTvOrder.setVisibility(View.GONE);
                mTvOption.setVisibility(View.GONE);
                mTvZyb.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("88", detail.getInformTemplateId())) {
                mTvOption.setVisibility(View.VISIBLE);
                mTvZyb.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("86", detail.getInformTemplateId())
                    || TextUtils.equals("543", detail.getInformTemplateId())) {
                mTvOption.setVisibility(View.VISIBLE);
                mTvOption.setText("重新预付申请");
                mTvZyb.setVisibility(View.GONE);
            } else if (TextUtils.equals("615", detail.getInformTemplateId())) {
                mTvOrder.setVisibility(View.GONE);
                mTvOption.setVisibility(View.GONE);
                mTvZyb.setVisibility(View.GONE);
            }else if (TextUtils.equals("616", detail.getInformTemplateId())) {
                mTvOrder.setVisibility(View.GONE);
                mTvOption.setVisibility(View.VISIBLE);
                mTvOption.setText("重新预付申请");
                mTvZyb.setVisibility(View.GONE);
            } else if(TextUtils.equals("89", detail.getInformTemplateId())){
                mTvOption.setVisibility(View.GONE);
                mTvZyb.setVisibility(View.VISIBLE);
            }
            else{
                mTvOption.setVisibility(View.VISIBLE);
                mTvZyb.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_option) {
            // These are the three templates whose label initView changes to the prepayment retry
            // text. Clicking switches the main menu to index 2 and then posts the unload
            // waybill-tab event.
            if (TextUtils.equals("86", detail.getInformTemplateId())
                    || TextUtils.equals("543", detail.getInformTemplateId())
                    || TextUtils.equals("616", detail.getInformTemplateId())) {
                AMainServer mainServer = AMainServer.getPluginServer();
                if (mainServer != null) {
                    mainServer.changeMenu(getActivity(), 2);
                    // The event is posted on the clicked view 500 ms later, so it goes out after
                    // changeMenu has already been called.
                    v.postDelayed(()->{RxBusEventManager.postEvent(RxWaybillTab.gotoUnload());},500);
                }
            }  else {
                // Any other template, including 88 and the default case, opens the order details
                // for the business id.
                AOrderServer mAOrderServer = AOrderServer.getPluginServer();
                if (mAOrderServer != null) {
                    mAOrderServer.openOrderDetails(getContext(), detail.getBusinessId());
                }
            }
        } else if (id == R.id.tv_zyb) {
            // This uses menu index 4, unlike the index 2 used for prepayment retries. Nothing
            // happens if the main plugin server is unavailable.
            AMainServer m = AMainServer.getPluginServer();
            if (m != null) {
                m.changeMenu(getContext(), 4);
            }
        }

    }
}
