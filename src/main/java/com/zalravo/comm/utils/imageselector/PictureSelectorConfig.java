/*
 * Opens a media picker (PictureSelector) over an Activity, Fragment or plain Context and returns
 * chosen files as real paths. A constructor fixes the host and picks one of two delivery modes: a
 * listener, which makes this object the picker callback, or a request code, whose Intent is later
 * read with the static forResult. Each open variant builds its model through create(), styles it,
 * points camera output at a private sandbox folder and dispatches by mode. The chooseMode field is
 * shared: setChooseMode, the five-argument open and openCameraVideo change it, and it persists
 * into later launches and the onResult filter.
 */
package com.zalravo.comm.utils.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.zalravo.ui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 相册配置
 */
public class PictureSelectorConfig implements OnResultCallbackListener<LocalMedia> {
    /**
     * Assigned by every constructor and used for resources and the sandbox path on each launch.
     */
    private Context context;
    /**
     * At most one of activity and fragment is set, by the matching constructors; the Context-only
     * constructors leave both null.
     */
    private Activity activity;
    private Fragment fragment;
    /**
     * Stays -1 in listener mode, because requestCode is only used when onFileCallbackListener is
     * null.
     */
    private int requestCode = -1;
    /**
     * Defaults to images; read by open(boolean, int), open() and onResult, so any change outlives
     * the call that made it.
     */
    private int chooseMode = SelectMimeType.ofImage();
    /**
     * A non-null listener routes results through onResult and onCancel here; a null one sends them
     * back to the host by requestCode.
     */
    private OnFileCallbackListener onFileCallbackListener;

    /**
     * Request-code mode: the host gets the selection in its own result handling and should read it
     * with forResult(Intent).
     */
    public PictureSelectorConfig(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.requestCode = requestCode;
        this.onFileCallbackListener = null;
    }

    /**
     * Listener mode: the picker calls this object, and onResult turns the media into a path list
     * for the listener.
     */
    public PictureSelectorConfig(Fragment fragment, OnFileCallbackListener onFileCallbackListener) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.onFileCallbackListener = onFileCallbackListener;
        this.requestCode = -1;
    }

    public PictureSelectorConfig(Activity activity, int requestCode) {
        this.activity = activity;
        this.context = activity;
        this.requestCode = requestCode;
        this.onFileCallbackListener = null;
    }

    public PictureSelectorConfig(Activity activity, OnFileCallbackListener onFileCallbackListener) {
        this.activity = activity;
        this.context = activity;
        this.onFileCallbackListener = onFileCallbackListener;
        this.requestCode = -1;
    }

    /**
     * No activity or fragment is stored, so create() falls through to
     * PictureSelector.create(context).
     */
    public PictureSelectorConfig(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
        this.onFileCallbackListener = null;
    }

    public PictureSelectorConfig(Context context, OnFileCallbackListener onFileCallbackListener) {
        this.context = context;
        this.onFileCallbackListener = onFileCallbackListener;
        this.requestCode = -1;
    }

    /**
     * Returns this for chaining; it changes open(boolean, int) and open() and the onResult filter,
     * but not open(boolean, int, int), which always opens images.
     */
    public PictureSelectorConfig setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    /**
     * Precedence is activity, then fragment, then context, so the picker is tied to the most
     * specific host that was given.
     */
    private PictureSelector create() {
        if (null != activity) {
            return PictureSelector.create(activity);
        }
        if (null != fragment) {
            return PictureSelector.create(fragment);
        }
        return PictureSelector.create(context);
    }

    /**
     * 打开相册,可以多选
     *
     * @param isDisplayCamera 是否显示摄像头
     * @param maxSelectNum    最大选择数量
     */
    public void open(boolean isDisplayCamera, int maxSelectNum) {
        // Camera output and the sandbox query use the same folder, so shots taken in the picker
        // show up in it. maxSelectNum is raised to at least 1, so 0 or -3 becomes 1 and 9 stays 9.
        PictureSelectionModel model = create().openGallery(chooseMode)
                .setSelectorUIStyle(getWeChatStyle(context))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isUseSystemVideoPlayer(true)
                .isPageSyncAlbumCount(true)
                .setSelectionMode(2)// 多选
                .setLanguage(-2)// 语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setQuerySandboxDir(getSandboxCameraOutputPath(context))
                .isPageStrategy(false)// 分页模式
                .isDisplayCamera(isDisplayCamera)//是否显示摄像头
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(true) //是否可以同时选视频
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(false)
                .isDirectReturnSingle(false)// 是否单张的话就直接返回
                .setMaxSelectNum(maxSelectNum < 1 ? 1 : maxSelectNum)// 最大图片选择数量
                .setRecyclerAnimationMode(-1)
                .isGif(true);// 是否显示GIF
        // Same dispatch as every launcher: the listener wins, otherwise the request code is used.
        if (null != onFileCallbackListener) {
            model.forResult(this);
        } else {
            model.forResult(requestCode);
        }
    }

    /**
     * 打开相册选择图片,可以多选
     *
     * @param isDisplayCamera 是否显示摄像头
     * @param filterSize      文件大小上限
     * @param maxSelectNum    最大选择数量
     */
    public void open(boolean isDisplayCamera, int filterSize, int maxSelectNum) {
        // Opens images whatever chooseMode holds but leaves the field alone, so onResult still
        // filters by the older value; filterSize goes to both the selection limit and the list
        // filter.
        PictureSelectionModel model = create().openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getWeChatStyle(context))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isUseSystemVideoPlayer(true)
                .isPageSyncAlbumCount(true)
                .setSelectionMode(2)// 多选
                .setLanguage(-2)// 语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setQuerySandboxDir(getSandboxCameraOutputPath(context))
                .isPageStrategy(false)// 分页模式
                .isDisplayCamera(isDisplayCamera)//是否显示摄像头
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(true) //是否可以同时选视频
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(false)
                .isDirectReturnSingle(false)
                .setSelectMaxFileSize(filterSize)
                .setFilterMaxFileSize(filterSize)
                .setMaxSelectNum(maxSelectNum < 1 ? 1 : maxSelectNum)// 最大图片选择数量
                .setRecyclerAnimationMode(-1)
                .isGif(true);// 是否显示GIF
        if (null != onFileCallbackListener) {
            model.forResult(this);
        } else {
            model.forResult(requestCode);
        }
    }

    /**
     * 打开相册,可以多选,可选择图片视频
     *
     * @param isDisplayCamera      是否显示摄像头
     * @param filterSize           文件大小上限
     * @param maxSelectNum         最大选择数量
     * @param chooseMode           选择类型
     * @param recordVideoMaxSecond 录制视频最大秒数
     */
    public void open(boolean isDisplayCamera, int filterSize, int maxSelectNum, int chooseMode, int recordVideoMaxSecond) {
        // Here chooseMode is a parameter and also updates the field, which onResult filters by.
        this.chooseMode = chooseMode;
        // The field was set first, so when the picker later calls onResult it filters by the mode
        // opened here.
        PictureSelectionModel model = create().openGallery(chooseMode)
                .setSelectorUIStyle(getWeChatStyle(context))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isUseSystemVideoPlayer(true)
                .isPageSyncAlbumCount(true)
                .setSelectionMode(2)// 多选
                .setLanguage(-2)// 语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setQuerySandboxDir(getSandboxCameraOutputPath(context))
                .isPageStrategy(false)// 分页模式
                .isDisplayCamera(isDisplayCamera)//是否显示摄像头
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(true) //是否可以同时选视频
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(false)
                .isDirectReturnSingle(false)
                .setSelectMaxFileSize(filterSize)
                .setFilterMaxFileSize(filterSize)
                .setMaxSelectNum(maxSelectNum < 1 ? 1 : maxSelectNum)// 最大图片选择数量
                .setRecyclerAnimationMode(-1)
                .setRecordVideoMaxSecond(recordVideoMaxSecond)
                .isGif(true);// 是否显示GIF
        if (null != onFileCallbackListener) {
            model.forResult(this);
        } else {
            model.forResult(requestCode);
        }
    }

    /**
     * Captures images but does not touch chooseMode; if an earlier call left it at video, onResult
     * keeps the photo without a mime check.
     */
    public void openCamera() {
        PictureSelectionCameraModel model = create().openCamera(SelectMimeType.ofImage())
                .setLanguage(-2)// 语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setOutputAudioDir(getSandboxCameraOutputPath(context));
        if (null != onFileCallbackListener) {
            model.forResultActivity(this);
        } else {
            model.forResultActivity(requestCode);
        }
    }

    public void openCameraVideo() {
        // Set before launch so onResult keeps the recorded clip, which has no image mime type; the
        // value stays video for later open calls.
        this.chooseMode = SelectMimeType.ofVideo();
        PictureSelectionCameraModel model = create().openCamera(SelectMimeType.ofVideo())
                .setLanguage(-2)// 语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setOutputAudioDir(getSandboxCameraOutputPath(context));
        if (null != onFileCallbackListener) {
            model.forResultActivity(this);
        } else {
            model.forResultActivity(requestCode);
        }
    }

    /**
     * 直接打开相机拍摄
     */
    public void open() {
        // The camera type comes from chooseMode, so it depends on setChooseMode or on a previous
        // launcher.
        PictureSelectionCameraModel model = create().openCamera(chooseMode)
                .setLanguage(-2)// 语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setOutputAudioDir(getSandboxCameraOutputPath(context));
        if (null != onFileCallbackListener) {
            model.forResultActivity(this);
        } else {
            model.forResultActivity(requestCode);
        }
    }

    /**
     * 自定义沙盒文件夹
     */
    private String getSandboxCameraOutputPath(Context context) {
        // Gets the app-specific external files root; the picker writes captures under it and reads
        // them back from it.
        File externalFilesDir = context.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        // Created only when absent, so repeated launches reuse the same folder; the mkdirs result
        // is not checked.
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        // The trailing separator makes the result a directory path of the form
        // <externalFilesDir>/Sandbox/.
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * Builds the picker look with the ps_ resources from com.zalravo.ui. The sizes in dp are
     * converted to pixels per device density, for example 52 dp is 156 px at density 3.
     */
    private PictureSelectorStyle getWeChatStyle(Context context) {
        // 面板样式
        SelectMainStyle mainStyle = new SelectMainStyle();
        // Numbered selection badges in the grid, but not on the preview checkbox.
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        mainStyle.setSelectNormalText(R.string.ps_send);
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // The preview gallery strip item size is converted from dp to pixels here, at call time.
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        mainStyle.setPreviewSelectText(R.string.ps_select);
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        mainStyle.setSelectText(R.string.ps_send_num);
        mainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        // 头部
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // No cancel button in the title bar; the album title sits on the left with an arrow
        // drawable.
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        // 底部
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // Bottom bar colours and texts for the preview state, with the selected-count tip turned
        // off.
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview);
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        // The three style parts are only joined here, so a section built above has no effect until
        // it is set on selectorStyle.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);
        return selectorStyle;
    }

    /**
     * The picker only reaches this callback when this object was passed to forResult, which
     * happens only with a listener; the null check covers direct calls.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (null != onFileCallbackListener) {
            List<String> fileList = new ArrayList<>();
            // A null result gives an empty list, and the listener is still told.
            if (null != result) {
                for (LocalMedia media : result) {
                    // An item is skipped only when both dimensions are non-positive; width 0 with
                    // height 480 is still kept.
                    if (media.getWidth() <= 0 && media.getHeight() <= 0)
                        continue;
                    // In video mode every remaining item is added without a mime check.
                    if (chooseMode == SelectMimeType.ofVideo()) {
                        fileList.add(media.getRealPath());
                        continue;
                    }
                    // Otherwise only image mime types pass, so videos picked alongside images are
                    // dropped in image mode.
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        fileList.add(media.getRealPath());
                    }
                }
            }
            // Called even when nothing passed the filter, so the listener must accept an empty
            // list.
            onFileCallbackListener.onResult(fileList);
        }
    }

    /**
     * Cancel is forwarded only in listener mode; request-code hosts see it through their own
     * result handling.
     */
    @Override
    public void onCancel() {
        if (null != onFileCallbackListener) {
            onFileCallbackListener.onCancel();
        }
    }

    /**
     * Static helper for request-code mode: the host passes the returned Intent and gets real
     * paths. A null Intent gives an empty list.
     */
    public static List<String> forResult(Intent data) {
        List<String> fileList = new ArrayList<>();
        if (null != data) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // Unlike onResult, this never looks at chooseMode: image and video items are kept.
            for (LocalMedia media : result) {
                // Same dimension rule as onResult: an item is dropped only when both width and
                // height are non-positive.
                if (media.getWidth() <= 0 && media.getHeight() <= 0) {
                    continue;
                }
                // Keeps image and video mime types; other types are left out.
                if (PictureMimeType.isHasImage(media.getMimeType())
                        || PictureMimeType.isHasVideo(media.getMimeType())) {
                    fileList.add(media.getRealPath());
                }
            }
        }
        return fileList;
    }
}
