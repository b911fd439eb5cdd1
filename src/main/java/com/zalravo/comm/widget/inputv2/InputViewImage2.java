/*
 * An input row built around a FileImageView, which holds the file's local path and server URL.
 * Most public methods here just pass through to that view. Clicks travel from FileImageView to
 * this class's onClickView and then on to the listener.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.util.AttributeSet;

import com.zalravo.comm.widget.FileImageView;
import com.zalravo.ui.R;

public class InputViewImage2 extends BaseInputView<InputViewImage2.Listener> implements FileImageView.Callback {


    private FileImageView mImg;


    /**
     * The listener declares nothing of its own. Subclasses must implement onClickView from
     * FileImageView.Callback.
     */
    public static abstract class Listener extends BaseListener<InputViewImage2> implements FileImageView.Callback{

    }

    public InputViewImage2(Context context) {
        super(context);
    }

    public InputViewImage2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewImage2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
    }

    @Override
    protected int getInflateLayout() {
        return R.layout.base_ui_input_view_5_image2;
    }

    @Override
    protected void bindView() {
        mImg = findViewById(R.id.img_right);
        // Registering this class, rather than mListener, as the callback means clicks always pass
        // through onClickView below. That keeps working even if the listener is set or replaced
        // later.
        mImg.setCallback(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Like the other pass-through methods, this dereferences mImg, so it only works after
     * bindView.
     */
    public void aginUpFile(boolean isCatch) {
        mImg.aginUpFile(isCatch);
    }

    public void upFile(String localPath, boolean isCatch) {
        mImg.upFile(localPath, isCatch);
    }

    public String getServiceURL() {
        return mImg.getServiceURL();
    }

    @Override
    public void onClickView(int id, String serverUrl, String localPath) {
        // A click that arrives while no listener is set is ignored.
        if (mListener != null){
            mListener.onClickView(id, serverUrl, localPath);
        }
    }

    public String getFilePath() {
        return mImg.getFilePath();
    }

    public void clear() {
        mImg.clear();
    }

    public void setLoadServerImage(String serverUrl, String localPath) {
        mImg.setLoadServerImage(serverUrl, localPath);
    }

    public boolean isUpFile() {
        return mImg.isUpFile();
    }

    public FileImageView getImg() {
        return mImg;
    }
}
