/*
 * Builds a RelativeLayout that inflates one ImageView, sizes it from XML attributes (30dp square
 * by default) and paints a drawable as its background. The XML constructor reads the attributes
 * before initViews applies them, and setInsideDrawable swaps the background later.
 */
package com.caltavex.pjsipsdk_o.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caltavex.pjsipsdk_o.R;

import util.AppUtils2;

//自定义一个内部含有图片、可配置背景的view
public class InsideImageView extends RelativeLayout{
    public ImageView imageView;
    /**
     * Field initializers run after the super constructor, so getContext() is usable here; these
     * 30dp values are the fallbacks when the attributes are absent.
     */
    public float width = AppUtils2.dpToPx(getContext(), 30);
    public float height = AppUtils2.dpToPx(getContext(), 30);
    public int backgroundRes;

    /**
     * The attributes must be read before initViews, because initViews copies width, height and
     * backgroundRes into the image.
     */
    public InsideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //取得自定义view的属性集合
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PJSip_SDK_InsideImageView);
        width = typedArray.getDimension(R.styleable.PJSip_SDK_InsideImageView_insideWidth, width);
        height = typedArray.getDimension(R.styleable.PJSip_SDK_InsideImageView_insideHeight, height);
        backgroundRes = typedArray.getResourceId(R.styleable.PJSip_SDK_InsideImageView_insideDrawable, R.drawable.phone_key_background_normal);
        typedArray.recycle();
        initViews(context);
    }
    /**
     * Without attributes, width and height keep 30dp and backgroundRes stays 0, which
     * setBackgroundResource treats as no background.
     */
    public InsideImageView(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        View view = inflate(context, R.layout.view_inside_imageview, this);
        imageView = view.findViewById(R.id.img_view_inside_imageview);
        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        // The casts drop fractional pixels: 30dp at density 2.625 is 78.75 and becomes 78.
        layoutParams.width = (int)width;
        layoutParams.height = (int)height;
        imageView.setLayoutParams(layoutParams);
        imageView.setBackgroundResource(backgroundRes);
    }

    public void setInsideDrawable(int insideDrawable) {
        this.imageView.setBackgroundResource(insideDrawable);
    }
}
