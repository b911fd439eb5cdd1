/*
 * Shows one image full screen from whichever sources the starting intent carries: a bitmap extra,
 * an image file ID or a file path, all drawn into the same ImageView. When several are given they
 * are applied in that order, so the path request is issued last.
 */
package com.drasazo.zhwl_android.FullScreenImage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;

public class FullScreenImageActivity extends BaseActivity {

    private ImageView fullscreenlayout_imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_image_layout);

        fullscreenlayout_imageview = (ImageView)findViewById(R.id.fullscreenlayout_imageview);

        //设置图片数据
        Intent intent = getIntent();
        if (intent != null) {
            //直接设置位图数据
            Bitmap imageBitmap = intent.getParcelableExtra("image_bitmap");
            if (imageBitmap != null) {
                //放大20倍
                Matrix matrixT = new Matrix();
                matrixT.postScale(20f, 20f);
                // Scaling by 20 on both axes turns a 30 by 20 bitmap into 600 by 400; the final
                // true asks for filtering while scaling.
                Bitmap bitmapshow = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrixT, true);
                fullscreenlayout_imageview.setImageBitmap(bitmapshow);
            }
            //设置图片ID
            String imagefileid = intent.getStringExtra("image_fileid");
            if (imagefileid != null && imagefileid.length() > 0){
                // The ID is appended to Https.imgUrlWithId and the image is loaded by Universal
                // Image Loader.
                ImageLoader.getInstance().displayImage(Https.imgUrlWithId + imagefileid, fullscreenlayout_imageview);
            }
            //设置图片路径
            String filepath = intent.getStringExtra("image_filepath");
            if (filepath != null && filepath.length() > 0){
                // The path is appended to the server prefix Https.imgIp, as the adapters do for
                // head images.
                ImageLoader.getInstance().displayImage(Https.imgIp + filepath, fullscreenlayout_imageview);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Closes the screen on the first touch event of any kind that reaches the activity.
        this.finish();
        return super.onTouchEvent(event);
    }
}
