/*
 * Shows one image slot that uploads a local file and remembers the resulting server URL. init
 * builds three stacked children: the image, a failure overlay above it and a progress spinner.
 * upFile previews the file, starts an upload through FileServer with this view as listener, and
 * shows the spinner. onSuccess stores the returned URL and onFailure reveals the overlay; both
 * clear the busy flag and release the upload handle. Taps on the image or the overlay go to the
 * Callback with a type code, and clear, setLoadServerImage and detaching reset the same shared
 * state.
 */
package com.zalravo.plugin.wisdom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zalravo.comm.file.FileServer;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.plugin.wisdom.R;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class FileImageView3 extends FrameLayout implements View.OnClickListener, IFileServer.OnFileUploaderListener {

    ImageView iv;
    ImageView ivFail;
    ProgressBar progressBar;

    private Callback mCallback;

    /**
     * Handle of the running upload. It is disposed and nulled when a new upload starts, a result
     * arrives, the view is cleared, a server image is set or the view detaches.
     */
    private Disposable mFileDisposable;
    private String mFilePath;
    private String mServiceURL;
    /**
     * True from upFile until onSuccess, onFailure, clear, setLoadServerImage or detach; while it
     * is true, a second upFile only shows a toast.
     */
    private boolean mUpFile = false;

    public FileImageView3(Context context) {
        super(context);
        init(null);
    }

    public FileImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FileImageView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    void init(AttributeSet attrs) {
        Context context = getContext();

        Drawable icon = ContextCompat.getDrawable(context, com.zalravo.plugin.wisdom.R.drawable.base_warning);

        // Pixel defaults, also used when the attribute set lacks the matching attribute.
        int failPadding = 40;
        int loadPadding = 30;
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FileImageViewStyle, 0, 0);
            failPadding = ta.getDimensionPixelSize(R.styleable.FileImageViewStyle_fail_Padding, 40);

            final Drawable d = ta.getDrawable(R.styleable.FileImageViewStyle_fail_icon);
            if (d != null) {
                icon = d;
            }

            loadPadding = ta.getDimensionPixelSize(R.styleable.FileImageViewStyle_loading_Margin, 30);

            ta.recycle();
        }

        iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setOnClickListener(this);
        iv.setBackgroundResource(com.zalravo.plugin.wisdom.R.drawable.base_selector_view_photo_2);

        LayoutParams ivLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(iv, ivLayoutParams);


        // Added after iv, so when it is visible it lies on top and takes the taps instead of the
        // image.
        ivFail = new ImageView(context);
        ivFail.setVisibility(View.GONE);
        ivFail.setBackgroundColor(Color.parseColor("#50000000"));
        ivFail.setOnClickListener(this);
        ivFail.setImageDrawable(icon);
        ivFail.setPadding(failPadding, failPadding, failPadding, failPadding);

        LayoutParams ivFailLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(ivFail, ivFailLayoutParams);


        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        LayoutParams progressBarLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressBarLayoutParams.setMargins(loadPadding, loadPadding, loadPadding, loadPadding);
        addView(progressBar, progressBarLayoutParams);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        if (mCallback == null) {
            return;
        }

        if (iv == v) {
            mCallback.onClickView(0, mFilePath, mServiceURL);
        } else if (v == ivFail) {
            mCallback.onClickView(1, mFilePath, mServiceURL);
        }
    }

    /**
     * Retries with the last path. After setLoadServerImage or clear the path is empty, so this
     * only shows the select-file toast.
     */
    public void aginUpFile(boolean title) {
        upFile(mFilePath, title);
    }

    /**
     * An empty path gets a toast, a busy view gets a toast, and a missing file returns silently.
     * Otherwise the method replaces any earlier upload handle, starts the upload, previews the
     * file and enters the uploading state.
     */
    public void upFile(String path, boolean title) {
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getContext(), "请选择上传文件", Toast.LENGTH_SHORT).show();
            return;
        }

        /**
         * 如果正在上传文件则不进行任何动作
         */
        if (mUpFile) {
            Toast.makeText(getContext(), "当前正在上传", Toast.LENGTH_SHORT).show();
            return;
        }


        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        // The title flag is passed to the uploader unchanged.
        mFileDisposable = FileServer.build().update(file, this, title);

        /**
         * 预览加载图片
         */
        ImgUtil.loadFile(iv, path,
                Options.creator()
                        .setError(R.drawable.base_img_error_defualt)
                        .setPlaceholder(R.drawable.base_img_placeholder_defualt));

        mUpFile = true;
        // The old URL is cleared, so getServiceURL returns empty until this upload succeeds.
        mServiceURL = "";
        mFilePath = path;
        /**
         * 是否显示失败按钮
         */
        ivFail.setVisibility(View.GONE);

        /**
         * 是否显示进度
         */
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(File file, String s) {
        mUpFile = false;

        // Stores the value reported by the uploader; mFilePath is kept, so aginUpFile can still
        // upload the same file again.
        mServiceURL = s;
        /**
         * 是否显示失败按钮
         */
        ivFail.setVisibility(View.GONE);

        /**
         * 是否显示进度
         */
        progressBar.setVisibility(View.GONE);
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
    }

    @Override
    public void onFailure(File file, String s) {
        // mServiceURL was emptied in upFile, so a failed upload leaves no URL for getServiceURL.
        mUpFile = false;

        /**
         * 是否显示失败按钮
         */
        ivFail.setVisibility(View.VISIBLE);

        /**
         * 是否显示进度
         */
        progressBar.setVisibility(View.GONE);
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        // An upload cancelled by detaching is shown as failed, so the view is not left with a
        // spinner and a busy flag that no callback would clear.
        if (mUpFile) {
            mUpFile = false;
            progressBar.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);
        }
    }

    public String getServiceURL() {
        return mServiceURL;
    }

    public String getFilePath() {
        return mFilePath;
    }

    /**
     * Returns the slot to its empty state: cancels any upload, empties the path and URL, and
     * restores the placeholder image.
     */
    public void clear() {
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        mFilePath = "";
        mUpFile = false;
        mServiceURL = "";
        iv.setImageResource(com.zalravo.plugin.wisdom.R.drawable.base_selector_view_photo_2);
        ivFail.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows an image that was already uploaded. serviceURL is what getServiceURL will return, and
     * url is only used to load the preview; the local path is emptied and any running upload is
     * cancelled.
     */
    public void setLoadServerImage(String serviceURL, String url) {
        /**
         * 预览加载图片
         */
        ImgUtil.loadUrl(iv, url,
                Options.creator()
                        .setError(R.drawable.base_img_error_defualt)
                        .setPlaceholder(R.drawable.base_img_placeholder_defualt));

        mUpFile = false;
        mServiceURL = serviceURL;
        mFilePath = "";
        /**
         * 是否显示失败按钮
         */
        ivFail.setVisibility(View.GONE);

        /**
         * 是否显示进度
         */
        progressBar.setVisibility(View.GONE);

        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
    }

    public boolean isUpFile() {
        return mUpFile;
    }

    public ImageView getImageView() {
        return iv;
    }

    public ImageView getFailImageView() {
        return ivFail;
    }

    public ProgressBar getProgressBarView() {
        return progressBar;
    }

    public interface Callback {
        /**
         * 当view点击
         *
         * @param type 0 图片 1 失败按钮
         */
        void onClickView(int type, String filePath, String serviceURL);
    }
}
