/*
 * Wraps a FileImageView3 inside an input row and forwards upload, clear and query calls to it.
 * Taps on the image come back through this view's Listener, an abstract class that combines the
 * base input listener with the image callback. Every forwarding method relies on bindView having
 * set mImg first.
 */
package com.zalravo.plugin.wisdom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalravo.comm.widget.inputv2.BaseInputView;
import com.zalravo.comm.widget.inputv2.BaseListener;
import com.zalravo.plugin.wisdom.R;

/**
 * 显示层
 */
public class InputViewImage3 extends BaseInputView<InputViewImage3.Listener> implements FileImageView3.Callback{

    /**
     * setBooleanDivider neither reads nor writes this field; it only changes the divider's
     * visibility.
     */
    private boolean booleanDivider;
    private FileImageView3 mImg;
    private View view2;

    public InputViewImage3(Context context) {
        super(context);
    }

    public InputViewImage3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewImage3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {

    }

    @Override
    protected int getInflateLayout() {
        return com.zalravo.plugin.wisdom.R.layout.base_ui_input_view_5_image3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        mImg = findViewById(R.id.img_right);
        view2 = findViewById(R.id.view2);

        mImg.setCallback(this);
    }

    public void setBooleanDivider(boolean booleanDivider) {
        // If this is called before bindView, view2 is still null and the call has no effect.
        if (view2 != null) {
            view2.setVisibility(booleanDivider?View.VISIBLE:View.GONE);
        }
    }


    @Override
    public void onClickView(int type, String filePath, String serviceURL) {
        // mListener comes from the base class; when none is set, taps are dropped.
        if(mListener != null){
            mListener.onClickView(type, filePath, serviceURL);
        }
    }

    /**
     * The flag is passed through as the upload's second argument.
     */
    public void aginUpFile(boolean multiple) {
        mImg.aginUpFile(multiple);
    }

    public void upFile(String path, boolean multiple) {
        mImg.upFile(path, multiple);
    }

    public String getServiceURL() {
        return mImg.getServiceURL();
    }

    public String getFilePath() {
        return mImg.getFilePath();
    }

    public void clear() {
        mImg.clear();
    }

    public void setLoadServerImage(String serviceURL, String url) {
        mImg.setLoadServerImage(serviceURL, url);
    }

    public boolean isUpFile(){
        return mImg.isUpFile();
    }

    public static abstract class Listener extends BaseListener<InputViewImage3> implements FileImageView3.Callback{

    }
}
