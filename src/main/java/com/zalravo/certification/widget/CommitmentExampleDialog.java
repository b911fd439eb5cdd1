/*
 * Dialog that shows an example image and offers confirm, close and download-template actions.
 * Callers chain setExampleUrl and setOnDownloadClickListener before the view is bound. bindView
 * reads the URL once to load the image and wires the three buttons to onClick. Confirm and close
 * dismiss the dialog, while download only notifies the listener.
 */
package com.zalravo.certification.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalravo.certificate.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.comm.utils.imgloader.ImgUtil;

public class CommitmentExampleDialog extends BaseDialog implements View.OnClickListener {

    public interface OnDownloadClickListener {
        void onDownload();
    }

    /**
     * An empty value means bindView loads no image.
     */
    private String exampleUrl = "";
    private OnDownloadClickListener onDownloadClickListener;

    @Override
    protected int getDialogLayout() {
        return R.layout.commitment_example_dialog;
    }

    /**
     * This must be called before the view is bound, because the URL is read only in bindView and
     * later changes do not reload it.
     */
    public CommitmentExampleDialog setExampleUrl(String url) {
        this.exampleUrl = url;
        return this;
    }

    public CommitmentExampleDialog setOnDownloadClickListener(OnDownloadClickListener listener) {
        this.onDownloadClickListener = listener;
        return this;
    }

    @Override
    protected void bindView(View v, Bundle savedInstanceState) {
        ImageView iv = v.findViewById(R.id.iv_commitment_example);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(exampleUrl)) {
            // Values starting with "http", which includes https, are used as they are. Anything
            // else, such as "a/b.png", is expanded through HttpURLConfig.getUrlImage.
            String url = exampleUrl.startsWith("http") ? exampleUrl : HttpURLConfig.getUrlImage(exampleUrl);
            ImgUtil.loadUrl(iv, url);
        }
        v.findViewById(R.id.tv_confirm).setOnClickListener(this);
        v.findViewById(R.id.tv_download_template).setOnClickListener(this);
        v.findViewById(R.id.tv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm || id == R.id.tv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_download_template) {
            // The listener is optional, and download leaves the dialog open.
            if (onDownloadClickListener != null) {
                onDownloadClickListener.onDownload();
            }
        }
    }

    @Override
    protected String getDialogTag() {
        return "ToastDialog";
    }
}
