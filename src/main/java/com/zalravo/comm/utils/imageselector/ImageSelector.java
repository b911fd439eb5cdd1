/*
 * Launches the PictureSelector gallery or camera from a Context, Activity or Fragment, then turns
 * the returned Intent into file paths. The deprecated open, openAll and openSize methods either
 * show an ImageSelectDialog or go straight to the album permission check. In the dialog, the first
 * callback runs a camera permission check and then a capture, and the second runs an album
 * permission check and then a gallery. The gallery is built by open2 (images only), open3 (all
 * media) or open4 (all media under a file-size limit), through findSelector or findSelectorSize.
 * These share one getWeChatStyle look and one Sandbox folder from getSandboxCameraOutputPath. Each
 * launch returns its result to the caller under requestCode, and obtainPathResult or
 * obtainPathResultAll then reads the chosen items from that Intent.
 */
package com.zalravo.comm.utils.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.ui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class ImageSelector {

    /**
     * In this Context variant the camera choice calls takePhoto as soon as openCarmeNew grants
     * access. The Activity and Fragment variants go through openCamera instead, which runs
     * PermissionUtil.openAlbum once more before capturing. With isShowDialog false no dialog is
     * shown and only the album path runs.
     */
    @Deprecated
    public static void open(final Context context, final int selectCount, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            // Both choices ask for their permission first, and the capture or gallery starts only
            // from onHasPermission, so nothing is launched from here unless that callback fires.
            new ImageSelectDialog(context, () -> {
                PermissionUtil.openCarmeNew(context, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.takePhoto(context, requestCode);
                    }
                });
                return null;
            }, () -> {
                PermissionUtil.openAlbumNew(context, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        // isDisplayCamera is passed as false, so the gallery grid has no capture
                        // tile; capture is reachable only through the dialog's first choice.
                        ImageSelector.open2(context, selectCount, false, requestCode);
                    }
                });
                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(context, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    ImageSelector.open2(context, selectCount, false, requestCode);
                }
            });
        }
    }

    /**
     * Java picks this overload over the Context one whenever the argument's static type is
     * Activity, so the camera result is started from the activity.
     */
    @Deprecated
    public static void open(final Activity activity, final int selectCount, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            new ImageSelectDialog(activity, () -> {
                PermissionUtil.openCarmeNew(activity, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.openCamera(activity, requestCode);
                    }
                });
                return null;
            }, () -> {
                PermissionUtil.openAlbumNew(activity, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.open2(activity, selectCount, false, requestCode);
                    }
                });
                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(activity, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    ImageSelector.open2(activity, selectCount, false, requestCode);
                }
            });
        }
    }

    /**
     * The fragment must be attached, since getContext() returns null otherwise and the dialog and
     * permission calls receive it. Gallery and camera are created against the fragment itself, so
     * the result comes back to the fragment under requestCode.
     */
    @Deprecated
    public static void open(final Fragment fragment, final int selectCount, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            new ImageSelectDialog(fragment.getContext(), () -> {
                PermissionUtil.openCarmeNew(fragment.getContext(), new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.openCamera(fragment, requestCode);
                    }
                });
                return null;
            }, () -> {

                PermissionUtil.openAlbumNew(fragment.getContext(), new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.open2(fragment, selectCount, false, requestCode);
                    }
                });
                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(fragment.getContext(), new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    ImageSelector.open2(fragment, selectCount, false, requestCode);
                }
            });
        }
    }


    /**
     * Same flow as open, but the album choice goes to open3, so the gallery lists videos as well
     * as images; the camera choice still captures a still image.
     */
    @Deprecated
    public static void openAll(final Context context, final int selectCount, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            new ImageSelectDialog(context, () -> {
                PermissionUtil.openCarmeNew(context, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.takePhoto(context, requestCode);
                    }
                });
                return null;
            }, () -> {
                PermissionUtil.openAlbumNew(context, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.open3(context, selectCount, false, requestCode);
                    }
                });
                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(context, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    ImageSelector.open3(context, selectCount, false, requestCode);
                }
            });
        }
    }

    /**
     * Activity form of openAll; the camera choice goes through openCamera, as in the Activity
     * open.
     */
    @Deprecated
    public static void openAll(final Activity activity, final int selectCount, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            new ImageSelectDialog(activity, () -> {
                PermissionUtil.openCarmeNew(activity, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.openCamera(activity, requestCode);
                    }
                });
                return null;
            }, () -> {
                PermissionUtil.openAlbumNew(activity, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.open3(activity, selectCount, false, requestCode);
                    }
                });
                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(activity, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    ImageSelector.open3(activity, selectCount, false, requestCode);
                }
            });
        }
    }

    /**
     * Fragment form of openAll; requires an attached fragment, because getContext() is read for
     * the dialog and both permission checks.
     */
    @Deprecated
    public static void openAll(final Fragment fragment, final int selectCount, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            new ImageSelectDialog(fragment.getContext(), () -> {

                PermissionUtil.openCarmeNew(fragment.getContext(), new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.openCamera(fragment, requestCode);
                    }
                });
                return null;
            }, () -> {
                PermissionUtil.openAlbumNew(fragment.getContext(), new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {

                        ImageSelector.open3(fragment, selectCount, false, requestCode);
                    }
                });

                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(fragment.getContext(), new PermissionCallBack() {
                @Override
                public void onHasPermission() {

                    ImageSelector.open3(fragment, selectCount, false, requestCode);
                }
            });
        }
    }

    /**
     * Like openAll, but the album choice goes to open4, which passes size to the library's
     * file-size limits. The camera path is unchanged and puts no size limit on a capture.
     */
    @Deprecated
    public static void openSize(final Context context, final int selectCount, final int size, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            new ImageSelectDialog(context, () -> {
                PermissionUtil.openCarmeNew(context, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.takePhoto(context, requestCode);
                    }
                });
                return null;
            }, () -> {
                PermissionUtil.openAlbumNew(context, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.open4(context, selectCount, size, false, requestCode);
                    }
                });
                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(context, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    ImageSelector.open4(context, selectCount, size, false, requestCode);
                }
            });
        }
    }

    /**
     * Activity form of openSize; only the gallery branch receives size.
     */
    @Deprecated
    public static void openSize(final Activity activity, final int selectCount, final int size, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            new ImageSelectDialog(activity, () -> {
                PermissionUtil.openCarmeNew(activity, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.openCamera(activity, requestCode);
                    }
                });
                return null;
            }, () -> {
                PermissionUtil.openAlbumNew(activity, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.open4(activity, selectCount, size, false, requestCode);
                    }
                });
                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(activity, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    ImageSelector.open4(activity, selectCount, size, false, requestCode);
                }
            });
        }
    }

    /**
     * Fragment form of openSize; requires an attached fragment for getContext().
     */
    @Deprecated
    public static void openSize(final Fragment fragment, final int selectCount, final int size, boolean isShowDialog, int requestCode) {
        if (isShowDialog) {
            new ImageSelectDialog(fragment.getContext(), () -> {
                PermissionUtil.openCarmeNew(fragment.getContext(), new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.openCamera(fragment, requestCode);
                    }
                });
                return null;
            }, () -> {

                PermissionUtil.openAlbumNew(fragment.getContext(), new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ImageSelector.open4(fragment, selectCount, size, false, requestCode);
                    }
                });
                return null;
            }, () -> null).show();
        } else {
            PermissionUtil.openAlbumNew(fragment.getContext(), new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    ImageSelector.open4(fragment, selectCount, size, false, requestCode);
                }
            });
        }
    }


    /**
     * No permission is requested here; callers must already hold album access, as the open methods
     * ensure through openAlbumNew. The selection is returned under requestCode for
     * obtainPathResult to read.
     */
    public static void open2(Fragment context, int selectCount, boolean isDisplayCamera, int requestCode) {
        findSelector(context, SelectMimeType.ofImage(), selectCount, isDisplayCamera).forResult(requestCode);
    }

    public static void open2(Context context, int selectCount, boolean isDisplayCamera, int requestCode) {
        findSelector(context, SelectMimeType.ofImage(), selectCount, isDisplayCamera).forResult(requestCode);
    }

    /**
     * Same as open2 but with SelectMimeType.ofAll(), so photos and videos can be picked together.
     */
    public static void open3(Fragment context, int selectCount, boolean isDisplayCamera, int requestCode) {
        findSelector(context, SelectMimeType.ofAll(), selectCount, isDisplayCamera).forResult(requestCode);
    }

    public static void open3(Context context, int selectCount, boolean isDisplayCamera, int requestCode) {
        findSelector(context, SelectMimeType.ofAll(), selectCount, isDisplayCamera).forResult(requestCode);
    }

    /**
     * Gallery of all media with the size limit from findSelectorSize; like open2 and open3, it
     * requests no permission itself.
     */
    public static void open4(Fragment context, int selectCount, int size, boolean isDisplayCamera, int requestCode) {
        findSelectorSize(context, selectCount, size, isDisplayCamera).forResult(requestCode);
    }

    public static void open4(Context context, int selectCount, int size, boolean isDisplayCamera, int requestCode) {
        findSelectorSize(context, selectCount, size, isDisplayCamera).forResult(requestCode);
    }


    /**
     * Builds a multi-select gallery model for chooseMode using the shared style and the Glide
     * image engine. Camera output and the sandbox query point at the same Sandbox folder, so
     * captures made from the grid show up in it. The maximum count is clamped to at least one:
     * selectCount 0 or -3 gives 1, and 9 gives 9.
     */
    private static PictureSelectionModel findSelector(Fragment context, int chooseMode, int selectCount, boolean isDisplayCamera) {
        PictureSelectionModel mPictureSelectionModel = PictureSelector.create(context)
                .openGallery(chooseMode)
                .setSelectorUIStyle(getWeChatStyle(context.getContext()))
                .setImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                .isUseSystemVideoPlayer(true)//当预览视频时 true 使用系统播放器预览 false 使用自带预览器预览
                .isPageSyncAlbumCount(true) // 是否同步统计相册数量
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选图片或视频
                .setLanguage(-2) // 设置语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context.getContext()))
                .setQuerySandboxDir(getSandboxCameraOutputPath(context.getContext()))
                .isPageStrategy(false)//是否开启分页模式
                .isDisplayCamera(isDisplayCamera) //是否在列表里显示拍照按钮
                .isFastSlidingSelect(true) //快速滑动选择
                .isWithSelectVideoImage(true) // 视频和图片可以同选
                .isPreviewFullScreenMode(true) //图片预览是否全屏展示
                .isPreviewZoomEffect(true) //图片预览缩放动画效果
                .isPreviewImage(true)
                .isDirectReturnSingle(false) //选择单个是否直接返回
                .setMaxSelectNum(selectCount < 1 ? 1 : selectCount)// 最大选择数量，至少为1
                .setRecyclerAnimationMode(-1)// RecyclerView的动画效果
                .isGif(true);// 是否显示gif图片
        return mPictureSelectionModel;
    }


    /**
     * Context twin of the Fragment builder above, with the same settings; the style and Sandbox
     * path come straight from context instead of fragment.getContext().
     */
    private static PictureSelectionModel findSelector(Context context, int chooseMode, int selectCount, boolean isDisplayCamera) {
        PictureSelectionModel mPictureSelectionModel = PictureSelector.create(context)
                .openGallery(chooseMode)
                .setSelectorUIStyle(getWeChatStyle(context))
                .setImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                .isUseSystemVideoPlayer(true)//当预览视频时 true 使用系统播放器预览 false 使用自带预览器预览
                .isPageSyncAlbumCount(true) // 是否同步统计相册数量
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选图片或视频
                .setLanguage(-2) // 设置语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setQuerySandboxDir(getSandboxCameraOutputPath(context))
                .isPageStrategy(false)//是否开启分页模式
                .isDisplayCamera(isDisplayCamera) //是否在列表里显示拍照按钮
                .isFastSlidingSelect(true) //快速滑动选择
                .isWithSelectVideoImage(true) // 视频和图片可以同选
                .isPreviewFullScreenMode(true) //图片预览是否全屏展示
                .isPreviewZoomEffect(true) //图片预览缩放动画效果
                .isPreviewImage(true)
                .isDirectReturnSingle(false) //选择单个是否直接返回
                .setMaxSelectNum(selectCount < 1 ? 1 : selectCount)// 最大选择数量，至少为1
                .setRecyclerAnimationMode(-1)// RecyclerView的动画效果
                .isGif(true);// 是否显示gif图片
        return mPictureSelectionModel;
    }


    /**
     * Always opens SelectMimeType.ofAll(), with no chooseMode parameter. The same size value is
     * passed to both setSelectMaxFileSize and setFilterMaxFileSize, so one number sets both
     * file-size limits.
     */
    private static PictureSelectionModel findSelectorSize(Fragment context, int selectCount, int size, boolean isDisplayCamera) {
        PictureSelectionModel mPictureSelectionModel = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(getWeChatStyle(context.getContext()))
                .setImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                .isUseSystemVideoPlayer(true)//当预览视频时 true 使用系统播放器预览 false 使用自带预览器预览
                .isPageSyncAlbumCount(true) // 是否同步统计相册数量
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选图片或视频
                .setLanguage(-2) // 设置语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context.getContext()))
                .setQuerySandboxDir(getSandboxCameraOutputPath(context.getContext()))
                .isPageStrategy(false)//是否开启分页模式
                .isDisplayCamera(isDisplayCamera) //是否在列表里显示拍照按钮
                .isFastSlidingSelect(true) //快速滑动选择
                .isWithSelectVideoImage(true) // 视频和图片可以同选
                .isPreviewFullScreenMode(true) //图片预览是否全屏展示
                .isPreviewZoomEffect(true) //图片预览缩放动画效果
                .isPreviewImage(true)
                .isDirectReturnSingle(false) //选择单个是否直接返回
                .setMaxSelectNum(selectCount < 1 ? 1 : selectCount)// 最大选择数量，至少为1
                .setRecyclerAnimationMode(-1)// RecyclerView的动画效果
                .isGif(true)// 是否显示gif图片
                .setSelectMaxFileSize(size)//查询指定尺寸
                .setFilterMaxFileSize(size);
        return mPictureSelectionModel;
    }

    /**
     * Context twin of the Fragment findSelectorSize, with the same settings listed in a different
     * order.
     */
    private static PictureSelectionModel findSelectorSize(Context context, int selectCount, int size, boolean isDisplayCamera) {
        PictureSelectionModel mPictureSelectionModel = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(getWeChatStyle(context))
                .setImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                .isUseSystemVideoPlayer(true)//当预览视频时 true 使用系统播放器预览 false 使用自带预览器预览
                .isPageSyncAlbumCount(true) // 是否同步统计相册数量
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选图片或视频
                .setLanguage(-2) // 设置语言
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setQuerySandboxDir(getSandboxCameraOutputPath(context))
                .isPageStrategy(false)//是否开启分页模式
                .isDisplayCamera(isDisplayCamera) //是否在列表里显示拍照按钮
                .isFastSlidingSelect(true) //快速滑动选择
                .isWithSelectVideoImage(true) // 视频和图片可以同选
                .isPreviewFullScreenMode(true) //图片预览是否全屏展示
                .isPreviewZoomEffect(true) //图片预览缩放动画效果
                .isPreviewImage(true)
                .setSelectMaxFileSize(size)//查询指定尺寸
                .setFilterMaxFileSize(size)
                .isDirectReturnSingle(false) //选择单个是否直接返回
                .setMaxSelectNum(selectCount < 1 ? 1 : selectCount)// 最大选择数量，至少为1
                .setRecyclerAnimationMode(-1)// RecyclerView的动画效果
                .isGif(true);// 是否显示gif图片
        return mPictureSelectionModel;
    }

    /**
     * Never returns null: a null Intent, for example from a cancelled picker, gives an empty list.
     * Otherwise there is one getRealPath() entry per LocalMedia, in the order the library returns
     * them, so two picked photos yield two paths.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> list = new ArrayList<>();
        if (data == null) return list;
        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        for (LocalMedia localMedia : result) {
            String path = localMedia.getRealPath();
            list.add(path);
        }
        return list;
    }


    /**
     * Follows exactly the same steps as obtainPathResult, with an empty list for a null Intent and
     * one real path per returned item.
     */
    public static List<String> obtainPathResultAll(Intent data) {
        List<String> list = new ArrayList<>();
        if (data == null) return list;
        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        for (LocalMedia localMedia : result) {
            String path = localMedia.getRealPath();
            list.add(path);
        }
        return list;
    }


    /**
     * Requests no permission itself; the capture is a single image written to the Sandbox folder,
     * which is also set as the audio output directory. It is started with forResultActivity, so
     * the result comes back under requestCode.
     */
    public static void takePhoto(Context mContext, int requestCode) {
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(-2) // 国际化
                .setOutputCameraDir(getSandboxCameraOutputPath(mContext))
                .setOutputAudioDir(getSandboxCameraOutputPath(mContext))
                .forResultActivity(requestCode);
    }

    /**
     * Runs PermissionUtil.openAlbum before capturing; inside the dialog flows this follows
     * openCarmeNew, so two permission checks run in sequence.
     */
    public static void openCamera(final Activity activity, int requestCode) {
        PermissionUtil.openAlbum(activity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                takePhoto(activity, requestCode);
            }
        });
    }

    /**
     * Builds the camera request against the fragment rather than calling takePhoto, which accepts
     * only a Context. This way the capture result is delivered to the fragment.
     */
    public static void openCamera(final Fragment fragment, int requestCode) {
        PermissionUtil.openAlbum(fragment.getContext(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                PictureSelector.create(fragment)
                        .openCamera(SelectMimeType.ofImage())
                        .setLanguage(-2) // 国际化
                        .setOutputCameraDir(getSandboxCameraOutputPath(fragment.getContext()))
                        .setOutputAudioDir(getSandboxCameraOutputPath(fragment.getContext()))
                        .forResultActivity(requestCode);
            }
        });
    }

    /**
     * Returns the app's external files directory plus "Sandbox" with a trailing separator; for
     * example, a files directory D gives "D/Sandbox/". The folder is created only when absent, so
     * the repeated calls in each builder are harmless.
     */
    private static String getSandboxCameraOutputPath(Context mContext) {
        File externalFilesDir = mContext.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * Builds fresh style objects on every call and combines the main, title-bar and bottom-bar
     * styles into one PictureSelectorStyle. Colours are resolved against context, and sizes go
     * through dip2px, so 52 dp becomes 156 px on a screen with density 3.
     */
    private static PictureSelectorStyle getWeChatStyle(Context context) {
        // 相册主题
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        // 是否显示微信风格的选择数字
        selectMainStyle.setSelectNumberStyle(true);
        // 预览界面是否显示选择数字
        selectMainStyle.setPreviewSelectNumberStyle(false);
        // 预览界面底部是否显示已选画廊
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        // 选择数字的背景选择器
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        // 预览界面选择框的背景选择器
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        // 完成按钮未选择时的背景
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        // 完成按钮未选择时的字体颜色
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        // 完成按钮未选择时的文字
        selectMainStyle.setSelectNormalText(R.string.ps_send);
        // 预览页已选画廊背景
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // 预览页已选画廊条目大小
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        // 预览页选择按钮文字
        selectMainStyle.setPreviewSelectText(R.string.ps_select);
        // 预览页选择按钮文字大小
        selectMainStyle.setPreviewSelectTextSize(14);
        // 预览页选择按钮文字颜色
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        // 预览页选择按钮右边距
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        // 完成按钮已选择时的背景
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        // 完成按钮已选择时的文字
        selectMainStyle.setSelectText(R.string.ps_send_num);
        // 完成按钮字体颜色效果
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        // Black background for the media grid.
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        // 已完成按钮位于相对位置最顶部
        selectMainStyle.setCompleteSelectRelativeTop(true);
        // 预览页选择按钮位于相对位置底部
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        // RecyclerView item是否包含入场边距 (左右间距、底部间距)
        selectMainStyle.setAdapterItemIncludeEdge(false);

        // 标题栏
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // 隐藏标题栏取消按钮
        titleBarStyle.setHideCancelButton(true);
        // 图库页标题栏左侧内容是否和相对布局的左侧对齐
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        // 标题栏相册名背景
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        // 图库页标题栏右侧列表折叠箭头
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        // 图库标题栏预览界面左侧返回按钮
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        // 底部导航栏
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // 预览页底部导航栏背景
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        // 图库页底部导航栏预览按钮
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview);
        // Grey text at size 16 for the preview button while nothing is selected.
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        // Turns off the count tip on the bottom bar's complete button.
        bottomNavBarStyle.setCompleteCountTips(false);
        // Once items are selected, the preview button switches to the ps_preview_num text in
        // white.
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        // Combines the three sub-styles into the single object that findSelector and
        // findSelectorSize pass to setSelectorUIStyle.
        PictureSelectorStyle selectorUIStyle = new PictureSelectorStyle();
        selectorUIStyle.setTitleBarStyle(titleBarStyle);
        selectorUIStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorUIStyle.setSelectMainStyle(selectMainStyle);
        return selectorUIStyle;
    }

}
