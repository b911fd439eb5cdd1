package com.example.liblease.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.example.liblease.R;
import com.example.liblease.fragment.entity.LeaseMultiFileUI;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Upload block for up to maxCount pictures; each picked picture is uploaded at once and shown with
 * its progress.
 */
public class LeaseMultiFileFragment extends LeaseFileBaseFragment implements ImageSelectProgressView.OnItemSelectListener {

    /**
     * Only picker results with this code are handled.
     */
    private static final int REQUEST_SELECT = 32;

    private ImageSelectProgressView leaseUploadFile;
    /*在视图创建前设置的图片*/
    private List<EProcessFile> pendingImages;

    @Override
    public int getLayout() {
        return R.layout.lease_upload_file_layout;
    }

    @Override
    public void initData(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvStart = view.findViewById(R.id.tv_start);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        tvTitle.setText(title);
        tvStart.setVisibility(required ? View.VISIBLE : View.GONE);
        tvHint.setText(hint);
        leaseUploadFile = view.findViewById(R.id.lease_upload_file);
        leaseUploadFile.setShowSize(maxCount, 4);
        leaseUploadFile.setDelete(canDelete);
        leaseUploadFile.setOnItemSelectListener(this);
        // Pictures set before the view existed are shown now.
        leaseUploadFile.setNewData(pendingImages != null ? pendingImages : new ArrayList<>());
    }

    /**
     * Restores cached pictures; a null or empty list keeps the current ones.
     */
    public void setImageList(List<EProcessFile> imageList) {
        // Ignoring null and empty lists keeps a cache with nothing in it from wiping current
        // pictures.
        if (imageList == null || imageList.isEmpty()) return;
        if (leaseUploadFile == null) {
            // The list is kept as given and shown once the view is built.
            pendingImages = imageList;
            return;
        }
        leaseUploadFile.setNewData(imageList);
    }

    /**
     * images holds the uploaded URLs joined by commas under flag; tempData the pictures as shown,
     * for the cache.
     */
    public LeaseMultiFileUI getSelectImageList() {
        LeaseMultiFileUI ui = new LeaseMultiFileUI();
        List<EProcessFile> list = getImages();
        StringBuilder urls = new StringBuilder();
        for (EProcessFile file : list) {
            // Entries without a URL are skipped, e.g. URLs "a.jpg", "", "b.jpg" give
            // "a.jpg,b.jpg".
            if (TextUtils.isEmpty(file.getImagUrl())) continue;
            if (urls.length() > 0) urls.append(",");
            urls.append(file.getImagUrl());
        }
        // An empty string when no picture has a URL.
        ui.images.put(flag, urls.toString());
        // tempData keeps every entry, including those without a URL.
        ui.tempData.addAll(list);
        return ui;
    }

    private List<EProcessFile> getImages() {
        if (leaseUploadFile == null) {
            // Before the view exists, answers from the pictures set through setImageList.
            return pendingImages != null ? pendingImages : new ArrayList<>();
        }
        return leaseUploadFile.getDataList();
    }

    @Override
    public boolean checkParams() {
        if (!required) return true;
        // One picture with a URL is enough for a required block.
        for (EProcessFile file : getImages()) {
            if (!TextUtils.isEmpty(file.getImagUrl())) return true;
        }
        showToast("请上传" + title);
        return false;
    }

    @Override
    public void onSelectImageClick(int maxPic) {
        // maxPic comes from the view.
        ImageSelector.open(this, maxPic, true, REQUEST_SELECT);
    }

    @Override
    public void onLookImageClick(List<EProcessFile> imageList, int position) {
        List<EImage> eImages = new ArrayList<>(imageList.size());
        for (EProcessFile eProcessFile : imageList) {
            EImage eImage = new EImage();
            // Every entry is passed on, so position still points at the tapped picture.
            eImage.setNetUrl(HttpURLConfig.getUrlImage(eProcessFile.getImagUrl()));
            eImages.add(eImage);
        }
        ImagePreviewActivity.start(getContext(), eImages, position);
    }

    @Override
    public void onUpImageClick(String path) {
        getViewModel().upFile(path);
    }

    @Override
    public void onDelateClick(int position) {
        // Removes the picture from the block only; no request is made.
        leaseUploadFile.deleteImage(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SELECT || resultCode != Activity.RESULT_OK) return;
        List<String> paths = ImageSelector.obtainPathResult(data);
        if (paths == null || paths.isEmpty()) return;
        // Progress is shown before the upload starts; results are matched back by absolute path.
        leaseUploadFile.onUpLoadStart(paths);
        getViewModel().upFile(paths);
    }

    @LiveDataMatch
    public void onFileSuccess(File file, String url) {
        // The absolute path has to match a path passed to onUpLoadStart.
        leaseUploadFile.onUpLoadFileSuccess(file.getAbsolutePath(), url);
    }

    @LiveDataMatch
    public void onFileFailure(File file, String message) {
        leaseUploadFile.onUpLoadFileError(file.getAbsolutePath());
    }
}
