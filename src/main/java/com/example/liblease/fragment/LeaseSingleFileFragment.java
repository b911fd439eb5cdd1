package com.example.liblease.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.example.liblease.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.utils.imgloader.ImgUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Upload block for one picture; an empty block shows its sample picture (moudleRes) when it has one.
 */
public class LeaseSingleFileFragment extends LeaseFileBaseFragment implements View.OnClickListener {

    private static final int REQUEST_SELECT = 33;

    private ImageView ivSelect;
    /**
     * An empty string means no picture; setImageUrl turns null into "".
     */
    private String imageUrl = "";
    /*示例图*/
    private int moudleRes;

    public void setMoudleRes(int moudleRes) {
        this.moudleRes = moudleRes;
    }

    @Override
    public int getLayout() {
        return R.layout.lease_upload_file_single_layout;
    }

    @Override
    public void initData(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvStart = view.findViewById(R.id.tv_start);
        TextView tvHintText = view.findViewById(R.id.tv_hint_text);
        tvTitle.setText(title);
        tvStart.setVisibility(required ? View.VISIBLE : View.GONE);
        tvHintText.setText(hint);
        tvHintText.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        ivSelect = view.findViewById(R.id.iv_select);
        ivSelect.setOnClickListener(this);
        showImage();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl == null ? "" : imageUrl;
        // showImage does nothing before the view exists; initData shows the picture then.
        showImage();
    }

    public String getSelectImageData() {
        return imageUrl;
    }

    @Override
    public boolean checkParams() {
        if (!required || !TextUtils.isEmpty(imageUrl)) return true;
        showToast("请上传" + title);
        return false;
    }

    @Override
    public void onClick(View v) {
        // An empty block opens the picker for one picture; a filled one opens the preview.
        if (TextUtils.isEmpty(imageUrl)) {
            ImageSelector.open(this, 1, true, REQUEST_SELECT);
        } else {
            List<EImage> eImages = new ArrayList<>(1);
            EImage eImage = new EImage();
            eImage.setNetUrl(HttpURLConfig.getUrlImage(imageUrl));
            eImages.add(eImage);
            ImagePreviewActivity.start(getContext(), eImages, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SELECT || resultCode != Activity.RESULT_OK) return;
        List<String> paths = ImageSelector.obtainPathResult(data);
        if (paths == null || paths.isEmpty()) return;
        // Only the first picked path is uploaded.
        getViewModel().upFile(paths.get(0));
    }

    @LiveDataMatch
    public void onFileSuccess(File file, String url) {
        setImageUrl(url);
    }

    private void showImage() {
        if (ivSelect == null) return;
        if (TextUtils.isEmpty(imageUrl)) {
            // moudleRes 0 means the block has no sample picture, so the default placeholder is
            // used.
            ivSelect.setImageResource(moudleRes != 0 ? moudleRes : R.drawable.base_selector_view_photo_2);
        } else {
            ImgUtil.loadUrl(ivSelect, HttpURLConfig.getUrlImage(imageUrl));
        }
    }
}
