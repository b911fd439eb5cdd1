/*
 * Manages a single image slot: it uploads a chosen local file and remembers the resulting server
 * URL. init stacks four children in a FrameLayout: the image, a failure overlay, a progress
 * spinner and a close button at the top right. upFile shows the local file and starts an upload
 * through FileServer with this view as listener. onSuccess and onFailure then end the upload
 * state, either storing the server URL or showing the overlay. mUpFile blocks a second upload
 * while one runs. mFileDisposable holds the running upload and is disposed on completion, clear,
 * setLoadServerImage or detach. Taps are reported to Callback with a numeric code.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zalravo.comm.file.FileServer;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.ui.R;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 文件上传显示view
 * 用于显示一张图片
 */
public class FileImageView extends FrameLayout implements View.OnClickListener, IFileServer.OnFileUploaderListener {

    ImageView iv;
    ImageView ivFail;
    ProgressBar progressBar;
    ImageView ivClose;

    public FileImageView(Context context) {
        super(context);
        init(null);
    }

    public FileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    void init(AttributeSet attrs) {

        Context context = getContext();
        Drawable drawableClose = ContextCompat.getDrawable(context, R.drawable.base_close_circle);
        boolean matchParent = false;
        // Pixel defaults for the close button size, failure icon padding and spinner margin; the
        // matching dimension attributes override them.
        int close_size = 46;
        int fail_Padding = 40;
        int loading_Margin = 30;
        Drawable failDr = ContextCompat.getDrawable(context, R.drawable.base_warning);
        if (attrs != null) {
            TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FileImageViewStyle, 0, 0);
            matchParent = arr.getBoolean(R.styleable.FileImageViewStyle_open_match_parent, false);
            close_size = arr.getDimensionPixelSize(R.styleable.FileImageViewStyle_close_size, close_size);
            Drawable closeDr = arr.getDrawable(R.styleable.FileImageViewStyle_close_icon);
            if (closeDr != null) {
                drawableClose = closeDr;
            }

            fail_Padding = arr.getDimensionPixelSize(R.styleable.FileImageViewStyle_fail_Padding, fail_Padding);
            Drawable failDr2 = arr.getDrawable(R.styleable.FileImageViewStyle_fail_icon);
            if (failDr2 != null) {
                failDr = failDr2;
            }

            loading_Margin = arr.getDimensionPixelSize(R.styleable.FileImageViewStyle_loading_Margin, loading_Margin);
            arr.recycle();
        }
        // 不铺满时给删除按钮留出位置
        int open_match_parent = matchParent ? 0 : close_size / 3;


        iv = new ImageView(context);
        iv.setOnClickListener(this);
        iv.setImageResource(R.drawable.base_selector_view_photo_2);
        LayoutParams fl = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fl.setMargins(open_match_parent, open_match_parent, open_match_parent, open_match_parent);
        addView(iv, fl);

        ivFail = new ImageView(context);
        ivFail.setVisibility(GONE);
        ivFail.setBackgroundColor(Color.parseColor("#50000000"));
        ivFail.setOnClickListener(this);
        ivFail.setImageDrawable(failDr);
        ivFail.setPadding(fail_Padding, fail_Padding, fail_Padding, fail_Padding);
        fl = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fl.setMargins(open_match_parent, open_match_parent, open_match_parent, open_match_parent);
        addView(ivFail, fl);


        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        fl = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fl.setMargins(loading_Margin, loading_Margin, loading_Margin, loading_Margin);
        addView(progressBar, fl);

        ivClose = new ImageView(context);
        ivClose.setVisibility(GONE);
        ivClose.setOnClickListener(this);
        ivClose.setImageDrawable(drawableClose);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The close button is a close_size square pinned to the top-right corner.
        params.height = params.width = close_size;
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        addView(ivClose, params);
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        if (mCallback == null) {
            return;
        }
        // Codes are -1 for close, 0 for the image and 1 for the failure overlay. For close, the
        // callback receives the paths before clear wipes them.
        if (v == ivClose) {
            mCallback.onClickView(-1, mFilePath, mServiceURL);
            clear();
        } else if (iv == v) {
            mCallback.onClickView(0, mFilePath, mServiceURL);
        } else if (v == ivFail) {
            mCallback.onClickView(1, mFilePath, mServiceURL);
        }
    }


    private String mServiceURL;
    private String mFilePath;
    private boolean mUpFile = false;

    /**
     * 重新上传当前图片
     */
    public void aginUpFile(boolean isCompile) {
        upFile(mFilePath, isCompile);
    }

    /**
     * 写入新图片
     */
    public void upFile(String imgurl, boolean isCompile) {
        // Checks run in order: an empty path shows a toast, a running upload shows a toast, and a
        // missing file returns silently. Only after all three pass is any state changed.
        if (TextUtils.isEmpty(imgurl)) {
            Toast.makeText(getContext(), "请选择上传文件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mUpFile) {
            Toast.makeText(getContext(), "当前正在上传", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(imgurl);
        if (!file.exists()) {
            return;
        }
        // Any previous upload handle is disposed before the new one replaces it.
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        // isCompile is passed through to FileServer unchanged.
        mFileDisposable = FileServer.build().update(file, this, isCompile);
        ImgUtil.loadFile(iv, imgurl, Options.creator().setError(R.drawable.base_img_error_defualt).setPlaceholder(R.drawable.base_img_placeholder_defualt));
        mUpFile = true;
        // The old server URL is cleared, so getServiceURL returns empty until this upload
        // succeeds.
        mServiceURL = "";
        mFilePath = imgurl;
        ivFail.setVisibility(GONE);
        ivClose.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    private Disposable mFileDisposable;

    @Override
    public void onSuccess(File file, String url) {
        mUpFile = false;
        mServiceURL = url;
        ivFail.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        ivClose.setVisibility(VISIBLE);
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
    }

    @Override
    public void onFailure(File file, String message) {
        mUpFile = false;
        ivFail.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        ivClose.setVisibility(VISIBLE);
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        if (mUpFile) {
            mUpFile = false;
            progressBar.setVisibility(GONE);
            ivFail.setVisibility(VISIBLE);
        }
    }

    public String getServiceURL() {
        return mServiceURL;
    }

    public String getFilePath() {
        return mFilePath;
    }

    /**
     * Returns the slot to its empty placeholder state and hides the close button. Only close taps
     * call this internally.
     */
    public void clear() {
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        mFilePath = "";
        mUpFile = false;
        mServiceURL = "";
        iv.setImageResource(R.drawable.base_selector_view_photo_2);
        ivFail.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        ivClose.setVisibility(GONE);
    }

    /**
     * Shows an image that is already on the server. serverURL is what getServiceURL returns, while
     * imgurl is used only for display. The local path is emptied, so a retry has nothing to
     * upload.
     */
    public void setLoadServerImage(String serverURL, String imgurl) {
        ImgUtil.loadUrl(iv, imgurl, Options.creator().setError(R.drawable.base_img_error_defualt).setPlaceholder(R.drawable.base_img_placeholder_defualt));
        mUpFile = false;
        mServiceURL = serverURL;
        mFilePath = "";
        ivFail.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        ivClose.setVisibility(VISIBLE);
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

    public ImageView getCloseImageView() {
        return ivClose;
    }

    public ProgressBar getProgressBarView() {
        return progressBar;
    }

    /**
     * localUrl is mFilePath and serverUrl is mServiceURL; either may be empty or null depending on
     * the slot's state.
     */
    public interface Callback {
        void onClickView(int type, String localUrl, String serverUrl);
    }
}
