/*
 * Shows a vertical block with a title, a hint, a start marker and a multi-image grid, and routes
 * the grid's callbacks to image selection, preview and deletion. Tapping add opens ImageSelector
 * with the grid's maximum count. Tapping an image converts each entry's stored path into a full
 * URL and opens the previewer. Upload results come in through the uploader listener: success is
 * handed to the grid with the file's absolute path, and failure becomes a toast. Stored
 * subscriptions are disposed when the view leaves its window.
 */
package com.example.liblease.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.liblease.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 租赁上传图片控件
 */
public class LeaseUploadFileLayout extends LinearLayout implements ImageSelectProgressView.OnItemSelectListener, IFileServer.OnFileUploaderListener {

    /**
     * Request code passed to ImageSelector.open with every selection request from this view.
     */
    private static final int REQUESTCODE = 32;

    private Context mContext;

    ImageSelectProgressView leaseUploadFile;

    TextView tvStart;

    TextView tvHint;

    TextView tvTitle;

    private boolean showMoudle = false;

    /**
     * Subscriptions disposed together on detach; the capacity of 6 only sizes the backing array.
     */
    List<Disposable> disposables = new ArrayList<>(6);

    public LeaseUploadFileLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LeaseUploadFileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LeaseUploadFileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {

        // Inflating with this as the parent attaches the layout's children here, so the returned
        // view is this layout and the findViewById calls search its inflated children.
        View view = View.inflate(getContext(), R.layout.lease_upload_file_layout, this);
        setOrientation(LinearLayout.VERTICAL);
        tvStart = view.findViewById(R.id.tv_start);
        tvHint = view.findViewById(R.id.tv_hint);
        tvTitle = view.findViewById(R.id.tv_title);
        leaseUploadFile = view.findViewById(R.id.lease_upload_file);
        // The listener is set before data is seeded, so grid callbacks reach this view from the
        // start.
        leaseUploadFile.setOnItemSelectListener(this);

        List<EProcessFile> imageList = new ArrayList<>();
        leaseUploadFile.setNewData(imageList);
    }

    /**
     * Each stored subscription is disposed so no pending result reaches a view that is no longer
     * attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
    }

    public void setShowMoudle(boolean showMoudle, int maxCount) {

    }

    public void setTvTitle(String text) {
        tvTitle.setText(text);
    }

    public void setTvHintText(String text) {
        tvHint.setText(text);
    }

    /**
     * false uses GONE rather than INVISIBLE, so the marker also gives up its space.
     */
    public void setTvStartVisbility(boolean isShow) {
        if (isShow) {
            tvStart.setVisibility(View.VISIBLE);
        } else {
            tvStart.setVisibility(View.GONE);
        }
    }

    /**
     * The grid receives the uploaded file's absolute path together with the string the uploader
     * reports.
     */
    @Override
    public void onSuccess(File file, String s) {
        leaseUploadFile.onUpLoadFileSuccess(file.getAbsolutePath(), s);
    }

    /**
     * Failure only shows the message as a short toast and leaves the grid's entries unchanged.
     */
    @Override
    public void onFailure(File file, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public List<EProcessFile> getSelectImageList() {
        return leaseUploadFile.getDataList();
    }

    /**
     * A null or empty list, or a grid that was never bound, is ignored, so this method keeps the
     * current entries and cannot clear the grid.
     */
    public void setImageList(List<EProcessFile> imageList) {
        if (imageList == null) return;
        if (imageList.size() == 0) return;
        if (leaseUploadFile == null) return;
        leaseUploadFile.setNewData(imageList);
    }

    @Override
    public void onSelectImageClick(int maxPic) {
        ImageSelector.open(getContext(), maxPic, true, REQUESTCODE);
    }

    @Override
    public void onLookImageClick(List<EProcessFile> imageList, int position) {
        // Builds one EImage per entry in the same order, so the tapped position in imageList also
        // indexes the preview list; for example, position 2 opens the third image.
        List<EImage> eImages = new ArrayList<>(imageList.size());
        for (EProcessFile eProcessFile : imageList) {
            EImage eImage = new EImage();
            eImage.setNetUrl(HttpURLConfig.getUrlImage(eProcessFile.getImagUrl()));
            eImages.add(eImage);
        }
        ImagePreviewActivity.start(getContext(), eImages, position);
    }

    @Override
    public void onUpImageClick(String path) {

    }

    @Override
    public void onDelateClick(int position) {
        leaseUploadFile.deleteImage(position);
    }

}
