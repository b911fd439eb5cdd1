/*
 * Lets a subclass activity take a photo or pick a gallery image, upload it in the background, and
 * show it in an ImageView it chose. selectImage saves the target view and the extra data, then
 * shows a picker dialog. onClick starts the camera or the gallery, and onActivityResult checks the
 * file size before runPublicImage shows a spinning placeholder and queues a PublishImageHttpClient
 * on a thread pool. The upload callbacks restore the view and pass the server result to the
 * abstract onPublishImageCompletedLoad. imageMap, keyed by view id, marks views that have an
 * upload in progress and refuses a new selection on such a view.
 */
package com.drasazo.zhwl_android;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.drasazo.zhwl_android.common.FileUtils;
import com.drasazo.zhwl_android.common.PublishImageHttpClient;
import com.drasazo.zhwl_android.update.Util.FileUtil;
import com.drasazo.zhwl_android.utils.ImageUtil;
import com.drasazo.zhwl_android.utils.SelectPictureDialog;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** 此类使用报告
 *
 * 1. 调用onCreate
 * 2. 调用selectImage(). onPublishImageCompletedLoad() 方法处理业务逻辑
 */
public abstract class AbstractImagePublishActivity extends BaseActivity implements DialogInterface.OnClickListener {

    /**
     * Bitmaps decoded after successful uploads, kept so that onDestroy can recycle them.
     */
    private List<Bitmap> bitmaps=new ArrayList<Bitmap>();

    /**
     * Created in onCreate, so runThreadBackground only works after onCreate has run.
     */
    private ExecutorService mBackgroundExecutor;
    /**
     * The view from the latest selectImage call. runPublicImage and both upload callbacks read
     * this one field, so a newer selection replaces it.
     */
    ImageView mImageView;
    Animation mRotateAnimation;
    /**
     * Data from the latest selectImage call, handed unchanged to onPublishImageCompletedLoad on
     * success.
     */
    private Object boundleData;

    /**
     * Views with an upload in progress, keyed by view id. The view id is also the task id given to
     * the HTTP client, so the callbacks can find their view again.
     */
    ConcurrentHashMap<Integer,ImageView> imageMap=new ConcurrentHashMap<Integer,ImageView>();
    ConcurrentHashMap<Integer,PublishImageHttpClient> listenerMap=new ConcurrentHashMap<Integer,PublishImageHttpClient>();
    /**
     * Set to true when an upload starts and false in either callback. The same value is also
     * stored as the view's tag.
     */
    boolean isUploading=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a fixed pool of four threads, at most four uploads run at once and the rest wait in
        // the queue.
        mBackgroundExecutor = Executors.newFixedThreadPool(4);
        // Spins 0 to 720 degrees around the view's centre (pivot 0.5, 0.5 relative to itself).
        // With the 1200 ms linear setting that is two turns every 1.2 s, restarting forever until
        // clearAnimation.
        mRotateAnimation = new RotateAnimation(0F,720F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);

    }

    /**
     * Called from onSuccessResult while the static lock is held. It receives the task id (the view
     * id), the server response, the image path reported by the client, and boundleData. An
     * exception thrown here is caught, and the view's entry and animation are cleared.
     */
    public abstract void onPublishImageCompletedLoad(int taskId,String data,String imagePath,Object boundleData);

    /**
     * Static, so one lock is shared by every instance, and success handling runs one upload at a
     * time.
     */
    private static Lock lock=new ReentrantLock();



    private void runThreadBackground(Runnable runnable) {
        mBackgroundExecutor.execute(runnable);
    }

    private void runPublicImage(final String picFileFullName){

        // A null view, for example after the activity was recreated, has nothing to show the
        // upload in.
        if (mImageView==null) return;
        // Registered before the upload starts, so selectImage refuses this view until a callback
        // removes the entry.
        imageMap.put(mImageView.getId(),mImageView);
        if (mImageView!=null){
            // Stores Boolean true as the view's tag and sets isUploading in the same step.
            mImageView.setTag(isUploading=true);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The placeholder uses CENTER_INSIDE while it spins. The success path switches the
            // view to CENTER_CROP for the real image.
            mImageView.setImageResource(R.drawable.uploading);
            imageMap.get(mImageView.getId()).startAnimation(mRotateAnimation);
        }
        // The view id is passed as the task id and comes back in both callbacks, where it is used
        // as the imageMap key.
        PublishImageHttpClient httpClient=new PublishImageHttpClient(mImageView.getId(),picFileFullName,new PublishImageHttpClient.ResultListener() {

            @Override
            public void onSuccessResult(int taskId,String resultString,String resultImagePath) {
                // Both outcomes dismiss the loading dialog that is shown just before the task is
                // queued.
                dismissLoadingDialog();
                lock.lock();
                try{
                    // Shows the local file that was uploaded, not the path the server returned.
                    Bitmap bitmap=new ImageUtil().getImage(picFileFullName);
                    bitmaps.add(bitmap);
                    if (imageMap.containsKey(taskId)){
                        ImageView tempImageView=imageMap.get(taskId);
                        tempImageView.clearAnimation();
                        tempImageView.setImageBitmap(bitmap);
                        tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    //把result和filePath回调给onPublishImageCompletedLoad
                    onPublishImageCompletedLoad(taskId, resultString, resultImagePath,boundleData);
                    // Removing the entry lets the same view be selected again.
                    imageMap.remove(taskId);
                }catch (Exception e){
                    // On any exception the entry is still removed and the spin stopped, so the
                    // view is not left blocked.
                    ImageView failedView=imageMap.remove(taskId);
                    if (failedView!=null) failedView.clearAnimation();
                }finally {
                    // Runs on every success path. It resets the tag on mImageView, the most
                    // recently selected view, and then releases the lock.
                    mImageView.setTag(isUploading=false);
                    lock.unlock();
                }
            }

            @Override
            public void onFailedResult(int taskId) {
                dismissLoadingDialog();
                // On failure the spin stops and the entry is removed, but the placeholder image
                // stays in the view.
                ToastUtil.showMsg("图片上传失败");
                try{
                    mImageView.setTag(isUploading=false);
                    if (imageMap.containsKey(taskId)) imageMap.get(taskId).clearAnimation();
                    if (imageMap.containsKey(taskId)) imageMap.remove(taskId);
                }catch (Exception e){

                }
            }
        });

        showLoadingDialog();
        runThreadBackground(httpClient);
    }

    /** 实现图片上传功能
     *
     * @param imageView 要显示Image的ImageView
     */
    public void selectImage(ImageView imageView){
        // Uses empty dialog titles and null extra data.
        selectImage(imageView, "", "", "",null);
    }

    /** 实现图片上传功能
     *
     * @param imageView 要显示Image的ImageView
     */
    public void selectImage(ImageView imageView,String dialogTitle,String dialogMenuCameraTitle,String dialogMenuAlbumTitle){
        selectImage(imageView, dialogTitle, dialogMenuCameraTitle, dialogMenuAlbumTitle, null);
    }

    /**
     * A view whose id is still in imageMap gets a toast and no dialog. Otherwise the view and data
     * are saved for runPublicImage and the upload callbacks.
     */
    public void selectImage(ImageView imageView,String dialogTitle,String dialogMenuCameraTitle,String dialogMenuAlbumTitle,Object boundleData){
        if (imageMap.containsKey(imageView.getId())) {
            ToastUtil.showMsg("请稍后图片正在处理中...");
        } else {
            this.mImageView = imageView;
            this.boundleData=boundleData;
            SelectPictureDialog newInstance=SelectPictureDialog.newInstance();
            newInstance.setDialogTitle(dialogTitle);
            newInstance.setDialogMenuCamera(dialogMenuCameraTitle);
            newInstance.setDialogMenuAlbum(dialogMenuAlbumTitle);
            newInstance.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item 0 opens the camera and item 1 the gallery. Any other value does nothing.
        switch (which) {
            case 0:
                takePicture();
                break;
            case 1:
                openAlbum();
                break;
        }
    }

    /**
     * These request codes tell onActivityResult which activity returned.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private static final int PICK_IMAGE_ACTIVITY_REQUEST_CODE = 200;

    /**
     * Needs mounted external storage and creates the target folder if it is missing. The full path
     * is saved in picFileFullName before the camera starts, because the camera writes to that file
     * via EXTRA_OUTPUT and onActivityResult reads the path back from the field.
     */
    private void takePicture() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断SD卡是否已挂载
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File dir = new File(FileUtil.appSeletcedImagePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, getPhotoFileName());
            picFileFullName=file.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);

        } else {
            ToastUtil.showMsg("SD 卡有误！");
        }
    }

    /**
     * Asks for any image type from the external image store. The result is a content URI that
     * onActivityResult turns into a file path.
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, PICK_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * The camera output path, set by takePicture and read in onActivityResult.
     */
    private String picFileFullName ;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes. A file exactly this size is accepted.
     */
    private static final long maxFileLength=10*1024*1024;// 10M byte

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the camera, an oversize file gets a toast, a cancel is silent, and any other non-OK
        // code shows a failure toast.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (FileUtils.getFileSize(picFileFullName)>maxFileLength){
                    ToastUtil.showMsg("上传图片不能大于10M或者图片路径包含中文特殊字符");
                }else{
                    runPublicImage(picFileFullName);
                }
            } else if (resultCode != RESULT_CANCELED) { // 拍摄失败
                ToastUtil.showMsg("拍照失败");
            }
        } else if (requestCode == PICK_IMAGE_ACTIVITY_REQUEST_CODE) {
            // For the gallery, only RESULT_OK is handled, so cancels and errors are silent.
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = getRealPathFromURI(uri);
                    // A null path is rejected before its size is read.
                    if (path!=null&&FileUtils.getFileSize(path)<=maxFileLength) {
                        runPublicImage(path);
                    }else{
                        ToastUtil.showMsg("上传图片不能大于10M或者图片路径包含中文特殊字符");
                    }
                } else {
                    ToastUtil.showMsg("从相册获取图片失败");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the map, recycles every stored bitmap, then sets both fields to null.
        if (imageMap!=null) imageMap.clear();
        if (bitmaps!=null){
            for (Bitmap bitmap:bitmaps){
                bitmap.recycle();
            }
        }
        imageMap=null;
        bitmaps=null;
    }

    /**
     * Reads the DATA column of the first row. A null cursor, a missing column or an empty result
     * throws, and any such exception falls back to the URI's own path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj={MediaStore.Images.Media.DATA};
            Cursor cursor=getContentResolver().query(contentUri,proj,null,null,null);

            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            return contentUri.getPath();
        }
    }
    /**
     * The quoted 'IMG' is a literal, giving names like IMG_yyyyMMdd_HHmmss.jpg. Two captures in
     * the same second get the same name.
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat( "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }



    /**
     * Linear, so the placeholder turns at a constant speed. The 1200 ms duration is one full
     * animation cycle.
     */
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    static final int ROTATION_ANIMATION_DURATION = 1200;



}
