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
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

/**
 * 带附件的消息：标题、内容，点"查看文件"打开附件
 */
public class MessageDetailLookFileFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_message_detail_look_file_fragment, container, false);
        // Missing arguments or an empty "data" extra return the inflated layout untouched, with no
        // texts and no click handling.
        String data = getArguments() == null ? null : getArguments().getString("data");
        RspTipsDetail detail = TextUtils.isEmpty(data) ? null : JsonUtil.toJsonObject(data, RspTipsDetail.class);
        if (detail == null) {
            return view;
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(detail.getInformAppTitle());
        ((TextView) view.findViewById(R.id.tv_message)).setText(detail.getInformAppContent());
        TextView tvDownFile = view.findViewById(R.id.tv_down_file);
        String fileUrl = detail.getMsgUrl();
        // With no URL the file link is hidden. The listener is still set, but a gone view gets no
        // taps.
        tvDownFile.setVisibility(TextUtils.isEmpty(fileUrl) ? View.GONE : View.VISIBLE);
        // fileUrl and detail are captured when the view is created. The attachment opens in the X5
        // web page, titled with the message title.
        tvDownFile.setOnClickListener(v -> X5WebActivity.start(getContext(), fileUrl, detail.getInformAppTitle()));
        return view;
    }
}
