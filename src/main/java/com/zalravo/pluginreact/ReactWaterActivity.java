/*
 * Shows a photo with a watermark overlay made of the order number, a clock that ticks every second
 * and the current address and coordinates, then saves that overlay area as a JPEG. Callers open it
 * with start, which passes orderId and imagePath as extras. The close button finishes with no
 * result. The OK button renders cl_image into a file and, on success, returns RESULT_OK with both
 * the original path and the watermarked path. The clock runnable and the location helper are both
 * started in init and stopped in onDestroy.
 */
package com.zalravo.pluginreact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.framework.common.IoUtils;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.utils.imgloader.ImgUtil;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@Deprecated
public class ReactWaterActivity extends AbstractLifecycleActivity {

    public static final String KEY_IMAGE_PATH = "imagePath";
    public static final String KEY_IMAGE_PATH_WATERMASK = "imagePathWaterMask";

    /**
     * The result intent carries the original path under KEY_IMAGE_PATH and the saved file under
     * KEY_IMAGE_PATH_WATERMASK.
     */
    public static void start(Activity activity, String orderId, String imagePath, int code) {
        Intent intent = new Intent(activity, ReactWaterActivity.class);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, code);
    }

    NowLocationHelper nowLocationHelper;
    View cl_image;
    TextView tv_time;
    String imagePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rn_water_activity);
        init();
    }

    private void init() {
        cl_image = this.findViewById(R.id.cl_image);
        ImageView iv_img = this.findViewById(R.id.iv_img);
        TextView tv_order_id = this.findViewById(R.id.tv_order_id);
        TextView tv_date_location_lat_lon = this.findViewById(R.id.tv_date_location_lat_lon);
        TextView tv_location = this.findViewById(R.id.tv_location);
        final String orderId = getIntent().getStringExtra("orderId");
        imagePath = getIntent().getStringExtra(KEY_IMAGE_PATH);
        tv_order_id.setText(String.format("运单号：%s",orderId));
        tv_time = this.findViewById(R.id.tv_time);
        // The first tick runs one second after init; each tick posts the next, so the clock keeps
        // going until onDestroy removes the callback.
        tv_time.postDelayed(time, 1000);
        this.findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        this.findViewById(R.id.iv_ok).setOnClickListener(v -> save());
        ImgUtil.loadFile(iv_img, imagePath);
        showLoading(true);
        nowLocationHelper = new NowLocationHelper(this.getApplicationContext());
        // Only a callback with code 200 hides the loading indicator and fills in the location
        // text, with coordinates written as "longitude,latitude", for example "116.4,39.9";
        // runOnUiThread moves these view updates onto the main thread whichever thread the
        // callback runs on.
        nowLocationHelper.start((code, location) -> {
            if (code == 200) {
                runOnUiThread(() -> {
                    hideLoading();
                    tv_location.setText(location.address);
                    tv_date_location_lat_lon.setText(location.longitude + "," + location.latitude);
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tv_time.removeCallbacks(time);

        if (nowLocationHelper != null) {
            nowLocationHelper.onDestroy();
        }
    }

    private void save() {
        Toast.makeText(ReactWaterActivity.this, "正在保存图片...", Toast.LENGTH_SHORT).show();
        showLoading(true);
        // The capture runs inside the Observable's map, and its path is handed to onSuccess; an
        // exception raised there is reported through onFail together with its message.
        RetrofitManager.executeSigin(Observable.just(1)
                    .map(integer -> saveBitmap(cl_image)),
                new IResult<String>() {
                    @Override
                    public void onFail(HandleException handleException) {
                        Toast.makeText(ReactWaterActivity.this,
                                "保存图片失败:" + handleException.getMessage(),
                                Toast.LENGTH_SHORT).show();
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String imgPath) throws Exception {
                        hideLoading();
                        // An empty path means saveBitmap failed; the activity then stays open, so
                        // the user can press save again.
                        if (!TextUtils.isEmpty(imgPath)) {
                            Intent data = new Intent();
                            data.putExtra(KEY_IMAGE_PATH, imagePath);
                            data.putExtra(KEY_IMAGE_PATH_WATERMASK, imgPath);
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            Toast.makeText(
                                    ReactWaterActivity.this,
                                    "保存图片失败,请重新点击保存！",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private String saveBitmap(View view) {
        String filePath = "";
        FileOutputStream fos = null;
        try {
            // Draws the view at its current size, so it must already be laid out: a width or
            // height of 0 makes createBitmap throw, which the catch turns into an empty path.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Falls back to a "Water" folder under the app cache directory when AppCacheManager
            // gives no directory or one that does not exist.
            File dirFile = AppCacheManager.getFileCache();
            if (dirFile == null || !dirFile.exists()) {
                dirFile = new File(getCacheDir(), "Water");
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
            }
            // The name is water_mask_ followed by the current time in milliseconds, which keeps
            // separate saves from overwriting each other; JPEG quality is set to 100.
            File file = new File(dirFile, String.format("water_mask_%s.jpg", System.currentTimeMillis()));
            filePath = file.getAbsolutePath();
            File pfile = file.getParentFile();
            if (!pfile.exists()) {
                pfile.mkdirs();
            }
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            if (fos != null) {
                IoUtils.closeSecure(fos);
            }
            // an empty path tells the caller that saving failed
            return "";
        } finally {
            if (fos != null) {
                IoUtils.closeSecure(fos);
            }
        }
        return filePath;
    }

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Uses the same SimpleDateFormat on each tick, always on the main thread through postDelayed,
     * and shows times such as "2000-01-01 12:00:00".
     */
    private Runnable time = new Runnable() {
        @Override
        public void run() {
            tv_time.setText(simpleDateFormat.format(new Date()));
            tv_time.postDelayed(time, 1000);
        }
    };

}
