/*
 * Shows the images passed in as a JSON array of file paths in a pager, keeps a live clock plus the
 * current address and coordinates on screen, and on save stamps each image with that text as a
 * band beneath it. A caller opens it through start and gets back, under KEY_IMAGE_DATA, the JSON
 * form of the SaveTask list. Saving walks the images one at a time: it pages to the image on the
 * UI thread, waits half a second, then decodes the source file, draws the band and writes a JPEG,
 * blocking on a latch until that image finishes. The location listener and the time Runnable fill
 * the on-screen text views that createWatermarkBitmap copies, so each stamp shows whatever those
 * views hold at save time.
 */
package com.zalravo.pluginreact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hms.framework.common.IoUtils;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.zlog.ZLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ReactWatersActivity extends AbstractLifecycleActivity {
    /**
     * Result extra key; its value is the JSON form of the SaveTask list, with index, imageOld and
     * imageWater for each image.
     */
    public static final String KEY_IMAGE_DATA = "key_image_data";

    /**
     * imagePath must be a JSON array of path strings, because init parses it with
     * JsonUtil.toJsonArray; orderId only feeds the order label.
     */
    public static void start(Activity activity, String orderId, String imagePath, int requestCode) {
        Intent intent = new Intent(activity, ReactWatersActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("imagePath", imagePath);
        activity.startActivityForResult(intent, requestCode);
    }

    private TextView tv_date_location_lat_lon;
    private TextView tv_location;
    private TextView tv_time;
    private View cl_image;
    private ViewPager imagePager;
    private List<String> imagePaths;
    /**
     * Pattern for the clock text; only the time Runnable formats with it.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Receives the result from nowLocationHelper, where code 200 means a fix. Any other code shows
     * a dialog: OK shows loading again and restarts the same helper with this same listener, while
     * the cancel button closes the screen.
     */
    private NowLocationHelper.LocationListener listener = new NowLocationHelper.LocationListener() {
        @Override
        public void onLocation(int code, NowLocationHelper.ELocation location) {
            if (code == 200) {
                // View updates and the dialog are posted to the UI thread.
                runOnUiThread(() -> {
                    hideLoading();
                    tv_location.setText(location.address);
                    // Longitude comes first, then latitude; this exact text is later copied into
                    // the stamp.
                    tv_date_location_lat_lon.setText(location.longitude + "," + location.latitude);
                });
            } else {
                runOnUiThread(() -> {
                    hideLoading();
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setMessage("定位失败，请重新定位！");
                    dialogBuilder.setCancelTextListener("退出", new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ReactWatersActivity.this.finish();
                        }
                    });
                    dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ReactWatersActivity.this.showLoading(true);
                            nowLocationHelper.start(listener);
                        }
                    });
                    showDialog(dialogBuilder);
                });
            }
            // Logs on success and failure alike; string concatenation writes a null location as
            // "null".
            ZLog.i("ReactWatersActivity", "水印坐标：code:" + code + "," + location);
        }
    };
    private NowLocationHelper nowLocationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rn_waters_activity);
        init();
    }

    /**
     * imagePaths must be parsed before the adapter and the offscreen limit read its size.
     */
    private void init() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        UtilStatus.initStatus(ReactWatersActivity.this, -1);
        cl_image = findViewById(R.id.cl_image);
        {
            tv_date_location_lat_lon = findViewById(R.id.tv_date_location_lat_lon);
            tv_location = findViewById(R.id.tv_location);
        }

        String orderId = getIntent().getStringExtra("orderId");
        // Both the pager and save index into this list by position.
        imagePaths = JsonUtil.toJsonArray(getIntent().getStringExtra("imagePath"), String.class);
        ((TextView) findViewById(R.id.tv_order_id)).setText(String.format("运单号：%s", orderId));
        tv_time = findViewById(R.id.tv_time);
        // First tick after one second; the time Runnable then reposts itself every second until
        // onDestroy removes it.
        tv_time.postDelayed(time, 1000);
        appToolber.setRightOnClickListener(v -> {
            //保存
            save();
        });
        // Loading stays up until the listener reports either a fix or a failure.
        showLoading(true);
        nowLocationHelper = new NowLocationHelper(getApplicationContext());
        nowLocationHelper.start(listener);
        imagePager = findViewById(R.id.imagePager);
        // Each page inflates its own view, loads one image file into it and uses that view as the
        // page key, which isViewFromObject compares by identity.
        imagePager.setAdapter(new PagerAdapter() {
            private ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            @Override
            public int getCount() {
                return imagePaths.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = View.inflate(ReactWatersActivity.this, R.layout.rn_water_image, null);
                ImgUtil.loadFile((ImageView) view.findViewById(R.id.iv_water), imagePaths.get(position));
                container.addView(view, params);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Keeps all pages attached rather than only the neighbours, so paging to any index during
        // save doesn't rebuild views.
        imagePager.setOffscreenPageLimit(imagePaths.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting clock so it no longer touches tv_time after destruction.
        tv_time.removeCallbacks(time);
        if (nowLocationHelper != null) {
            nowLocationHelper.onDestroy();
        }

    }

    /**
     * Builds one SaveTask per image strictly in order: each task is started and its latch awaited
     * before the next one begins, so only one image is stamped at a time. Failed tasks are still
     * added to the list, with imageWater left null. On success the list goes to the caller as JSON
     * and the screen finishes; on an error the message is shown and the screen stays open.
     */
    private void save() {
        showToast("正在保存,请稍等...！");
        showLoading(true);
        RetrofitManager.executeSigin(Observable.just(cl_image)
                        .map(new Function<View, List<SaveTask>>() {
                            @Override
                            public List<SaveTask> apply(View view) throws Exception {
                                List<SaveTask> list = new ArrayList<>();
                                for (int i = 0; i < imagePaths.size(); i++) {
                                    // A new latch of count 1 for each image; SaveTask counts it
                                    // down in both result callbacks, so await returns after a
                                    // success or a failure.
                                    CountDownLatch countDownLatch = new CountDownLatch(1);
                                    SaveTask saveTask = new SaveTask(i, imagePaths.get(i));
                                    saveTask.start(countDownLatch);
                                    countDownLatch.await();
                                    list.add(saveTask);
                                }
                                return list;
                            }
                        })
                , new IResult<List<SaveTask>>() {
                    @Override
                    public void onFail(HandleException e) {
                        hideLoading();
                        showDialogToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<SaveTask> result) throws Exception {
                        hideLoading();
                        Intent intent = new Intent();
                        intent.putExtra(KEY_IMAGE_DATA, JsonUtil.toJson(result));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    /**
     * One image's outcome: its pager position, its source path and the path of the stamped copy.
     * imageWater stays null if the inner stream fails and becomes "" if saveBitmap gives up.
     */
    class SaveTask {
        int index;
        String imageOld;

        String imageWater;

        SaveTask(int index, String imageOld) {
            this.index = index;
            this.imageOld = imageOld;
        }

        /**
         * On the UI thread it pages to index, then after a 500 ms delay runs saveBitmap.
         * saveBitmap reads imageOld from disk rather than the pixels of the page view.
         */
        void start(CountDownLatch countDownLatch) {
            runOnUiThread(() -> {
                imagePager.setCurrentItem(index);
                RetrofitManager.executeSigin(Observable.just(1)
                                .delay(500, TimeUnit.MILLISECONDS)
                                .map(integer -> saveBitmap(cl_image))
                        , new IResult<String>() {
                            @Override
                            public void onFail(HandleException e) {
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onSuccess(String result) throws Exception {
                                imageWater = result;
                                countDownLatch.countDown();
                            }
                        });
            });

        }

        /**
         * Returns "" when decoding fails or when building or writing the file throws.
         */
        private String saveBitmap(View view) {
            Bitmap newBitmap = null;
            FileOutputStream b = null;
            String absolutePath = "";
            try {
                // 创建新的bitmap，组合原图和视图
                newBitmap = createCombinedBitmap(imageOld);

                if (newBitmap == null) {
                    return "";
                }
                // Uses the app cache directory when it exists; otherwise it falls back to a Water
                // folder under the activity's cache dir and creates it if needed.
                File fileCache = AppCacheManager.getFileCache();
                if (!(fileCache != null && fileCache.exists())) {
                    fileCache = new File(getCacheDir(), "Water");
                    if (!fileCache.exists()) {
                        fileCache.mkdirs();
                    }
                }
                // The file name carries the current time in milliseconds; a source path containing
                // zczy_photo keeps that marker as a prefix of the new name.
                File fileNew = new File(fileCache, String.format("water_mask_%s.jpg", System.currentTimeMillis()));
                if (imageOld.contains("zczy_photo")) {
                    fileNew = new File(fileCache, String.format("zczy_photo_water_mask_%s.jpg", System.currentTimeMillis()));
                }
                // The path is recorded before the write, which is why the catch resets it to "" on
                // failure.
                absolutePath = fileNew.getAbsolutePath();
                File fileParent = fileNew.getParentFile();
                if (!fileParent.exists()) {
                    fileParent.mkdirs();
                }
                b = new FileOutputStream(fileNew);
                // Full-quality JPEG of the combined bitmap.
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
                b.flush();
                b.close();
                // The combined bitmap is recycled only after a successful write; if an exception
                // is thrown first, it is left for the garbage collector.
                if (!newBitmap.isRecycled()) {
                    newBitmap.recycle();
                }
            } catch (Exception e) {
                // no usable file was written
                e.printStackTrace();
                absolutePath = "";
            } finally {
                if (b != null) {
                    // Closes again if the try body threw before its own close; a second close on a
                    // FileOutputStream does nothing.
                    IoUtils.closeSecure(b);
                }
            }
            return absolutePath;
        }

        /**
         * Decodes the source at full size (ARGB_8888, no density scaling), renders a stamp band of
         * the same width and returns a new bitmap with the source on top and the band directly
         * below. For example, a 1080x1440 photo with a 1080x200 band gives 1080x1640. It returns
         * the plain source if the band can't be built and null if decoding fails.
         */
        private Bitmap createCombinedBitmap(String filePaht) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inScaled = false;
                Bitmap originalBitmap = BitmapFactory.decodeFile(filePaht, options);
                if (originalBitmap == null) {
                    return null;
                }

                // 创建视图的Bitmap
                Bitmap viewBitmap = createWatermarkBitmap(originalBitmap.getWidth());

                // 创建组合后的新Bitmap
                if (viewBitmap == null) {
                    return originalBitmap;
                }
                int width = originalBitmap.getWidth();
                // Height is the sum of both parts; the width comes from the source alone, because
                // the band was measured to that width.
                int height = viewBitmap.getHeight() + originalBitmap.getHeight();
                Bitmap combinedBitmap = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                );

                // 使用Canvas绘制组合图像
                Canvas canvas = new Canvas(combinedBitmap);
                Paint paint = new Paint();

                paint.setAntiAlias(true); // 启用抗锯齿

                // 绘制原始图片到Canvas
                canvas.drawBitmap(originalBitmap, 0, 0, paint);
                // The band starts at y equal to the source height, directly under it.
                canvas.drawBitmap(
                        viewBitmap,
                        0,
                        originalBitmap.getHeight(),
                        paint
                );
                // Both inputs are recycled once drawn, so only the combined bitmap leaves this
                // method.
                if (!originalBitmap.isRecycled()) {
                    originalBitmap.recycle();
                }

                if (!viewBitmap.isRecycled()) {
                    viewBitmap.recycle();
                }
                return combinedBitmap;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Inflates a separate stamp layout and copies the order, clock, coordinate and address
         * text from the on-screen views. It then measures the layout at exactly imageWidth with
         * unbounded height, so the height follows the wrapped text, lays it out and draws it into
         * a bitmap of the measured size.
         */
        private Bitmap createWatermarkBitmap(int imageWidth) {
            try {
                View viewWater = LayoutInflater.from(ReactWatersActivity.this)
                        .inflate(R.layout.watermark_info_layout, null);
                TextView tv_order_id = viewWater.findViewById(R.id.tv_order_id);
                TextView tv_time = viewWater.findViewById(R.id.tv_time);
                TextView tv_date_location_lat_lon = viewWater.findViewById(R.id.tv_date_location_lat_lon);
                TextView tv_location = viewWater.findViewById(R.id.tv_location);

                // The order label is looked up on the activity, not on viewWater, because this
                // local name shadows nothing there.
                tv_order_id.setText(((TextView) findViewById(R.id.tv_order_id)).getText());
                tv_time.setText(ReactWatersActivity.this.tv_time.getText());
                tv_date_location_lat_lon.setText(ReactWatersActivity.this.tv_date_location_lat_lon.getText());
                tv_location.setText(ReactWatersActivity.this.tv_location.getText());
                // 测量并布局视图
                viewWater.measure(
                        View.MeasureSpec.makeMeasureSpec(imageWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                viewWater.layout(0, 0, viewWater.getMeasuredWidth(), viewWater.getMeasuredHeight());

                // 创建视图的Bitmap

                Bitmap viewBitmap = Bitmap.createBitmap(
                        viewWater.getMeasuredWidth(),
                        viewWater.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888
                );
                viewWater.draw(new Canvas(viewBitmap));
                return viewBitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Refreshes the clock text every second by reposting itself on tv_time; onDestroy removes it.
     */
    private Runnable time = new Runnable() {
        @Override
        public void run() {
            tv_time.setText(simpleDateFormat.format(new Date()));
            tv_time.postDelayed(time, 1000);
        }
    };
}
