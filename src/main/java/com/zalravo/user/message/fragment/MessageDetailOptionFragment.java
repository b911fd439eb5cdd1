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
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情：标题、单号、内容、附图，和一个按消息类型跳转的按钮（tv_option 或 iv_option）
 */
abstract class MessageDetailOptionFragment extends Fragment {

    /**
     * Filled from the arguments in onCreateView. The button listener is attached only once this is
     * non-null, so onOption runs with a parsed detail.
     */
    protected RspTipsDetail detail;

    protected abstract int getLayout();

    /**
     * 点击按钮时的跳转
     */
    protected abstract void onOption(View v);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        String data = getArguments() == null ? null : getArguments().getString("data");
        // An empty or missing "data" keeps any detail from an earlier view. A parse result of null
        // returns the bare layout with no button action.
        if (!TextUtils.isEmpty(data)) {
            detail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
        }
        if (detail == null) {
            return view;
        }
        // setText skips ids that the subclass layout lacks, so a layout may leave out the title,
        // order or message line.
        setText(view, R.id.tv_title, detail.getInformAppTitle());
        setText(view, R.id.tv_order, "单号：" + detail.getBusinessId());
        setText(view, R.id.tv_message, detail.getInformAppContent());

        ImageSelectViewV1 imageSelectView = view.findViewById(R.id.imageSelectView);
        // Only layouts with an image view show a picture. The message URL becomes a single
        // read-only image, hidden when empty.
        if (imageSelectView != null) {
            String img = detail.getMsgUrl();
            if (TextUtils.isEmpty(img)) {
                imageSelectView.setVisibility(View.GONE);
            } else {
                imageSelectView.setCanSelect(false);
                imageSelectView.setListener(new ImageSelectViewV1.Listener() {
                    // Selection is turned off, so only preview has an effect.
                    @Override
                    public void onSelectPhoto(int index) {
                    }

                    @Override
                    public void onPreviewPhoto(int index, List<EImage> pictrues) {
                        ImagePreviewActivityV1.start(getActivity(), pictrues, index);
                    }
                });
                List<EImage> images = new ArrayList<>();
                EImage eImage = new EImage();
                eImage.setImageId(img);
                images.add(eImage);
                imageSelectView.setImgList(new ArrayList<>(images));
            }
        }
        // Layouts use either a text button or an image button. tv_option wins if both exist, and
        // with neither there is no action.
        View option = view.findViewById(R.id.tv_option);
        if (option == null) {
            option = view.findViewById(R.id.iv_option);
        }
        if (option != null) {
            option.setOnClickListener(this::onOption);
        }
        return view;
    }

    private static void setText(View root, int id, CharSequence text) {
        TextView tv = root.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }
}
