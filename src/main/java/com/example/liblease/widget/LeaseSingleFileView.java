/*
 * Single image slot that lets the user pick a photo, view it, delete it or retry a failed upload,
 * drawing its state from one EProcessFile. The string "-1" in the image URL marks an empty slot,
 * and initView and deleteImage put the slot into that state. Upload progress is driven from
 * outside: onUpLoadStart marks a local file as loading, then onUpLoadFileSuccess stores the
 * returned path or onUpLoadFileError marks failure. Each step calls setImageRes to redraw. Clicks
 * never change the image themselves; they report to OnItemSelectListener, which must call back
 * into these methods.
 */
package com.example.liblease.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.example.liblease.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;

import java.util.ArrayList;
import java.util.List;

public class LeaseSingleFileView extends LinearLayout implements View.OnClickListener {
    /**
     * Sentinel URL for an empty slot. It is compared with TextUtils.equals, so a null URL does not
     * count as empty.
     */
    private static final String EMPTY = "-1";

    ImageView ivSelect;
    ImageView ivDel;
    ImageView ivFail;
    ProgressBar progress;

    /**
     * Read only inside setImageRes, so a change takes effect at the next redraw rather than
     * immediately.
     */
    private boolean delete = true;
    private EProcessFile image;
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onSelectImageClick(int position);

        void onLookImageClick(List<EProcessFile> list, int position);

        void onDelateClick();

        void onUpImageClick(String image);
    }

    public LeaseSingleFileView(Context context) {
        super(context);
        initView();
    }

    public LeaseSingleFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LeaseSingleFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.lease_single_file_layout, this);
        setOrientation(LinearLayout.VERTICAL);
        ivSelect = findViewById(R.id.iv_select);
        ivDel = findViewById(R.id.ivDel);
        ivFail = findViewById(R.id.ivFail);
        progress = findViewById(R.id.progress);
        ivSelect.setOnClickListener(this);
        ivDel.setOnClickListener(this);
        ivFail.setOnClickListener(this);
        image = new EProcessFile();
        image.setImagUrl(EMPTY);
        setImageRes(image);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // An empty slot asks the listener to pick a new image, while a filled slot hands over a
        // one-item list for viewing. Position 1 is passed in both cases.
        if (R.id.iv_select == id) {
            if (listener == null) return;
            if (TextUtils.equals(EMPTY, image.getImagUrl())) {
                listener.onSelectImageClick(1);
            } else {
                List<EProcessFile> list = new ArrayList<EProcessFile>();
                list.add(image);
                listener.onLookImageClick(list, 1);
            }
        }
        // Delete only notifies the listener. The slot keeps its image until deleteImage is called.
        if (R.id.ivDel == id && listener != null) {
            listener.onDelateClick();
        }
        if (R.id.ivFail == id && listener != null) {
            // The retry callback receives the tag, which setImageRes treats as a local file path.
            listener.onUpImageClick(image.getTag());
        }
    }


    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * 赋值和修改图片
     */
    public void setImageData(EProcessFile item) {
        image = item;
        setImageRes(image);
    }

    /**
     * 获取图片信息对象
     */
    public EProcessFile getImageData() {
        return image;
    }

    public void onUpLoadStart(List<String> list) {
        image = new EProcessFile();
        if (list == null || list.isEmpty()) return;
        List<EProcessFile> normalImg = new ArrayList<>(list.size());
        // Each tag is written onto the same object, so when several tags are given, the last one
        // is what the slot shows.
        for (String tag : list) {
            image.setLoading();
            image.setTag(tag);
            normalImg.add(image);
        }
        setImageRes(image);
    }

    public void onUpLoadFileSuccess(String tag, String result) {
        // The path is stored on whichever image the slot currently holds; the tag argument is not
        // compared.
        image.setImagUrl(result);
        image.setSuccess();
        setImageRes(image);
    }


    public void onUpLoadFileError(String tag) {
        // While the URL is still empty, the fail state makes setImageRes show the retry icon.
        image.setFail();
        setImageRes(image);
    }


    /**
     * 删除图片
     */
    public void deleteImage() {
        image = new EProcessFile();
        image.setImagUrl(EMPTY);
        setImageRes(image);
    }

    public void setOnItemSelectListener(OnItemSelectListener l) {
        this.listener = l;
    }

    /**
     * 设置图片显示
     */
    private void setImageRes(EProcessFile fileInfo) {
        // There are three cases, decided by the URL. "-1" shows the empty picker; a null or empty
        // URL means a local file that is uploading or has failed; any other value is a stored
        // path.
        if (TextUtils.equals(EMPTY, fileInfo.getImagUrl())) {
            ivDel.setVisibility(INVISIBLE);
            ivFail.setVisibility(INVISIBLE);
            progress.setVisibility(INVISIBLE);
            ivSelect.setImageResource(R.drawable.base_selector_view_photo_2);
        } else {
            if (delete) {
                ivDel.setVisibility(VISIBLE);
            } else {
                ivDel.setVisibility(INVISIBLE);
            }
            // The fail and progress views are shown or hidden here according to the file's state.
            if (TextUtils.isEmpty(fileInfo.getImagUrl())) {//本地拉起的图片
                // Fail takes precedence over loading; with neither set, both indicators keep their
                // previous visibility. For example, a loading image with tag /p/a.jpg shows the
                // progress bar and loads /p/a.jpg.
                if (fileInfo.getFail()) {
                    ivFail.setVisibility(VISIBLE);
                    progress.setVisibility(INVISIBLE);
                } else if (fileInfo.getLoading()) {
                    progress.setVisibility(VISIBLE);
                    ivFail.setVisibility(INVISIBLE);
                }
                // Without a local path there is nothing to show, so the error drawable and retry
                // icon are forced even if loading was set.
                if (TextUtils.isEmpty(fileInfo.getTag())) {
                    ivFail.setVisibility(VISIBLE);
                    progress.setVisibility(INVISIBLE);
                    ivSelect.setImageResource(R.drawable.base_img_error_defualt);
                } else {
                    loadFileImage(fileInfo.getTag(), ivSelect);
                }
            } else {//网络回来 有路径
                progress.setVisibility(INVISIBLE);
                ivFail.setVisibility(INVISIBLE);
                // A local tag is preferred over the server path, so a just-uploaded photo keeps
                // showing from disk instead of being fetched again.
                if (TextUtils.isEmpty(fileInfo.getTag())) {
                    loadURLImage(fileInfo.getImagUrl(), ivSelect);
                } else {
                    loadFileImage(fileInfo.getTag(), ivSelect);
                }
            }
        }
    }


    /**
     * 本地
     */
    private void loadFileImage(String fileUrl, ImageView imageView) {
        ImgUtil.loadFile(imageView, fileUrl, Options.creator().setError(R.drawable.base_img_error_defualt)
                .setPlaceholder(R.drawable.base_img_placeholder_defualt));
    }

    /**
     * 网络
     */
    private void loadURLImage(String url, ImageView imageView) {
        // The stored path goes through HttpURLConfig.getUrlImage before loading. Both loaders use
        // the same error and placeholder drawables.
        ImgUtil.loadUrl(imageView, HttpURLConfig.getUrlImage(url), Options.creator().setError(R.drawable.base_img_error_defualt)
                .setPlaceholder(R.drawable.base_img_placeholder_defualt));
    }

}
