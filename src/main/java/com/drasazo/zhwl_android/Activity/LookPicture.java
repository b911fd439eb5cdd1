/*
 * Shows one image full-screen from the "path" extra, with touches handled by MatrixBitmap. A path
 * containing "http" is loaded asynchronously through Universal Image Loader; any other path is
 * decoded from local storage by BitmapUtil.
 */
package com.drasazo.zhwl_android.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Adapter.BitmapUtil;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.MatrixBitmap;

/**
 * @Description: 大图浏览
 */
public class LookPicture extends BaseActivity {

    private ProgressBar progressbar;
    private ImageView bitmap;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_img);
        setTitle("图片浏览");
        String path=getIntent().getStringExtra("path");
        progressbar=(ProgressBar)findViewById(R.id.progressBar1);
        bitmap= (ImageView) findViewById(R.id.img);
        bitmap.setOnTouchListener(new MatrixBitmap());
        // The progress bar is hidden only for local files; on the remote path nothing shown here
        // hides it.
        if(path.contains("http")){
            ImageLoader.getInstance().displayImage(path,bitmap);
        }else{
            progressbar.setVisibility(View.GONE);
            bitmap.setImageBitmap(BitmapUtil.GetIntence().getLoacalBitmapByLocation(path));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bitmap=null;
    }
}
