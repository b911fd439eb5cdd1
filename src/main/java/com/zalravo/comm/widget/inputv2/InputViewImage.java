/*
 * An input row that shows one clickable image. The image can come from the input_image_src XML
 * attribute, or it can be loaded later from a resource, a file or a URL through ImgUtil. Taps on
 * the image go to the listener along with this view's id, so a single listener can serve several
 * rows.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.ui.R;

public class InputViewImage extends BaseInputView<InputViewImage.Listener> {

    private ImageView mImg;
    private Drawable mImgDrawable;
    /**
     * These default load options, with a small error drawable and a small placeholder, are shared
     * by the one-argument setters. The overloads that take Options skip them entirely.
     */
    private Options mOptions = Options.creator()
            .setError(R.drawable.base_img_error_small)
            .setPlaceholder(R.drawable.base_img_placeholder_small);


    public static abstract class Listener extends BaseListener<InputViewImage> {
        public abstract void onClickImg(int id, InputViewImage inputViewImage);
    }

    public InputViewImage(Context context) {
        super(context);
    }

    public InputViewImage(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public InputViewImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getInflateLayout() {
        return R.layout.base_ui_input_view_5_image;
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // When attrs is null, as with the code-only constructor, nothing is read and
            // mImgDrawable stays null. recycle must follow the read so the TypedArray is returned
            // to the pool.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewImage);
            mImgDrawable = typedArray.getDrawable(R.styleable.InputViewImage_input_image_src);
            typedArray.recycle();
        }
    }

    @Override
    protected void bindView() {
        mImg = findViewById(R.id.img_right);
        // The view id from getId() is passed so one listener can tell rows apart. If no listener
        // is set yet, the tap is simply dropped.
        mImg.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickImg(getId(), this);
            }
        });
    }

    @Override
    protected void initData() {
        // This only replaces the layout's own image when the attribute was given. It needs
        // bindView to have run first so that mImg is set.
        if (mImgDrawable != null) {
            mImg.setImageDrawable(mImgDrawable);
        }
    }

    /**
     * Without an XML drawable, this falls back to a selector resource, which is loaded without
     * mOptions.
     */
    private void setImgDef() {
        if (mImgDrawable != null) {
            mImg.setImageDrawable(mImgDrawable);
        } else {
            ImgUtil.loadRes(mImg, R.drawable.base_selector_view_photo);
        }
    }

    /**
     * Clearing restores the default image rather than leaving the view empty.
     */
    public void clearImg() {
        setImgDef();
    }


    public void setImgRes(int res) {
        ImgUtil.loadRes(mImg, res, mOptions);
    }

    public void setImgRes(int res, Options options) {
        ImgUtil.loadRes(mImg, res, options);
    }

    public void setImgFile(String file) {
        ImgUtil.loadFile(mImg, file, mOptions);
    }

    public void setImgFile(String file, Options options) {
        ImgUtil.loadFile(mImg, file, options);
    }

    public void setImgUrl(String url) {
        ImgUtil.loadUrl(mImg, url, mOptions);

    }

    public void setImgUrl(String url, Options options) {
        ImgUtil.loadUrl(mImg, url, options);
    }


    public ImageView getImg() {
        return mImg;
    }

    /**
     * This returns only the drawable from the XML attribute, not whatever a later setImg call is
     * showing.
     */
    public Drawable getImgDrawable() {
        return mImgDrawable;
    }
}
