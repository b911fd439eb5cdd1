/*
 * Shows a single image slot with a title, a start marker and an optional hint, and keeps one
 * selected image path in mSelectImageUrl. That path is set either by setSelectSuccessImage or by a
 * successful upload, and both then redraw the slot through loadImageUrl. A click on the slot acts
 * only while no path is stored. An upload failure only shows a toast, and detaching disposes the
 * held disposable when one is set.
 */
package com.example.liblease.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.liblease.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.utils.imgloader.ImgUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.reactivestreams.Subscription;

public class LeaseUploadFileSingleLayout extends LinearLayout implements View.OnClickListener, IFileServer.OnFileUploaderListener {

    ImageView ivSelect;
    TextView tvTitle;
    TextView tvStart;
    TextView tvHintText;
    private Context mContext;
    /**
     * A null or empty value means nothing is chosen; this both enables the slot click and makes
     * the placeholder show.
     */
    private String mSelectImageUrl;
    Subscription subscription;


    public LeaseUploadFileSingleLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LeaseUploadFileSingleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LeaseUploadFileSingleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating into this attaches the layout here, so the lookups below search its own
        // children.
        View view = View.inflate(getContext(), R.layout.lease_upload_file_single_layout, this);
        setOrientation(LinearLayout.VERTICAL);
        tvTitle = view.findViewById(R.id.tv_title);
        tvStart = view.findViewById(R.id.tv_start);
        tvHintText = view.findViewById(R.id.tv_hint_text);
        ivSelect = view.findViewById(R.id.iv_select);
        ivSelect.setOnClickListener(this);
    }


    /**
     * Acts only when the click comes from the slot and no image is stored, so tapping a filled
     * slot does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_select && TextUtils.isEmpty(mSelectImageUrl)) {
            selectImage();
        }
    }

    /**
     * A null or empty URL clears the selection and brings back the placeholder.
     */
    public void setSelectSuccessImage(String imageUrl) {
        mSelectImageUrl = imageUrl;
        loadImageUrl(mSelectImageUrl);
    }

    private void showDel(ImageView imageView) {
        imageView.setImageResource(R.drawable.base_selector_view_photo_2);
    }


    private void selectImage() {
    }

    /**
     * An empty path sets the placeholder as the background; otherwise HttpURLConfig.getUrlImage
     * expands the path to a full URL, which ImgUtil loads into the slot.
     */
    private void loadImageUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            ivSelect.setBackgroundResource(R.drawable.base_selector_view_photo_2);
        } else {
            ImgUtil.loadUrl(ivSelect, HttpURLConfig.getUrlImage(imageUrl));
        }
    }

    public String getSelectImageUrl() {
        return mSelectImageUrl;
    }


    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }


    /**
     * Returns quietly if the hint view was not found; visibility takes a View constant such as
     * View.GONE.
     */
    public void setTvHintTextAndVisibility(int visibility, String text) {
        if (tvHintText == null) return;
        tvHintText.setText(text);
        tvHintText.setVisibility(visibility);
    }

    /**
     * false uses GONE, so the marker also gives up its layout space.
     */
    public void setTvStartVisbility(boolean isShow) {
        if (isShow) {
            tvStart.setVisibility(View.VISIBLE);
        } else {
            tvStart.setVisibility(View.GONE);
        }
    }

    /**
     * The null check covers the case where no disposable was ever assigned.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }
    private Subscription subscription1;

    private Disposable disposable;

    /**
     * Replaces the stored path with the uploader's string and redraws, so getSelectImageUrl
     * returns that string afterwards.
     */
    @Override
    public void onSuccess(File file, String s) {
        mSelectImageUrl = s;
        loadImageUrl(mSelectImageUrl);
    }

    @Override
    public void onFailure(File file, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

}
