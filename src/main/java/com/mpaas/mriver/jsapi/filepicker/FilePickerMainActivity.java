/*
 * Runs a full-screen storage browser where the user picks either one file or the folder being
 * shown, and reports the outcome to FilePickerMgr under the session id from the launching intent.
 * onCreate reads the intent extras, builds the fixed views, then checks storage access; the file
 * list, root and first listing are created only once access is granted. loadFiles reads the
 * current directory on an IO thread and updates the adapter, header and empty view on the main
 * thread. Navigation state is rootDir plus currentDir, moved down by directory clicks and up by
 * back presses. Cancel, back at root and permission denial report through FilePickerMgr, while
 * confirm hands over the chosen path.
 */
package com.mpaas.mriver.jsapi.filepicker;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageService;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APDisplayer;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.antui.basic.AUToast;
import com.alipay.mobile.framework.app.ui.BaseFragmentActivity;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.mpaas.mriver.jsapi.R;
import com.mpaas.mriver.jsapi.filepicker.FPickerRequest.EPickerOption;
import com.mpaas.mriver.jsapi.filepicker.FileModel.EFileType;
import com.mpaas.mriver.jsapi.filepicker.listeners.FilePickerLoadingListener;
import com.mpaas.mriver.jsapi.filepicker.listeners.OnFileItemClickListener;
import com.mpaas.mriver.jsapi.util.MRResStringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class FilePickerMainActivity extends BaseFragmentActivity implements FPickerContext {

    /**
     * Intent extra keys read once in onCreate; defaults when absent are close-after-callback true,
     * write permit false, main process true and LPID -1. DISPLAY_ICON_PATH maps to a differently
     * spelled key string, so senders must use the constant rather than its name.
     */
    public static final String REQ_SESSION_ID = "REQ_SESSION_ID";
    public static final String CLOSE_AFTER_CALLBACK = "CLOSE_AFTER_CALLBACK";
    public static final String PICKER_OPTION = "PICKER_OPTION";
    public static final String DISPLAY_FILE_NAME = "DISPLAY_FILE_NAME";
    public static final String DISPLAY_ICON_PATH = "DISPLAY_ICON_LOCAL_PATH";
    public static final String REQUIRE_WRITE_PERMIT = "REQUIRE_WRITE_PERMIT";
    public static final String IS_MAIN_PROCESS = "IS_MAIN_PROCESS";
    public static final String LPID = "LPID";
    /**
     * Request code for the system all-files-access settings screen; onActivityResult acts only on
     * this code.
     */
    public static final int ALL_FILES_ACCESS_PERMISSION_CODE = 1000;

    private RecyclerView recyclerView;
    private TextView emptyView;
    private TextView directoryTextView;
    private ImageButton closeButton;
    private Button confirmButton;
    private String sessionId;
    private boolean closeAfterCallback;
    private EPickerOption pickerOption;
    private FileRecylerViewAdapter fileAdapter;
    /**
     * Upper bound for back navigation. Both directories stay null until setupFileList runs after a
     * grant, so before then onBackPressed cancels at once and loadFiles does nothing.
     */
    private String rootDir; //根目录
    private String currentDir; //当前目录
    /**
     * Chooses write or read permission checks and the matching denial messages.
     */
    private boolean writePermitRequired;
    /**
     * When true, confirm passes the result straight to FilePickerMgr.callBackWithFilePath.
     */
    private boolean isMainProcess;
    private int lpid;
    /**
     * Both display values are used only in folder mode, and only when the name is non-empty.
     */
    private String displayFileName;
    private String displayIconPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker_main);
        Intent intent = getIntent();
        sessionId = intent.getStringExtra(REQ_SESSION_ID);
        closeAfterCallback = intent.getBooleanExtra(CLOSE_AFTER_CALLBACK, true);
        // A missing option is not EPICKER_OPTION_FILE, so the title, header and confirm button act
        // as folder mode, while the adapter, which tests only for FOLDER, treats it as file mode.
        pickerOption = (EPickerOption) intent.getSerializableExtra(PICKER_OPTION);
        displayFileName = intent.getStringExtra(DISPLAY_FILE_NAME);
        displayIconPath = intent.getStringExtra(DISPLAY_ICON_PATH);
        writePermitRequired = intent.getBooleanExtra(REQUIRE_WRITE_PERMIT, false);
        isMainProcess = intent.getBooleanExtra(IS_MAIN_PROCESS, true);
        lpid = intent.getIntExtra(LPID, -1);
        // Views must be bound before the permission check, because a grant can reach setupFileList
        // and loadFiles, which use confirmButton, directoryTextView and emptyView.
        setupViews();
        checkStoragePermission();
    }

    @Override
    public void onBackPressed() {
        //返回上一级目录
        if ((currentDir != null) && (recyclerView != null)) {
            // Goes up one level unless already at the root, compared as strings, or the path has
            // no parent. For example, root /storage/emulated/0 and current
            // /storage/emulated/0/Download lead back to the root, scrolled to the top.
            File currentFile = new File(currentDir);
            String parentDir = currentFile.getParent();
            if (!currentDir.equals(rootDir) && (parentDir != null)) {
                currentDir = parentDir;
                loadFiles(true);
                return;
            }
        }
        //已在根目录，直接关闭
        RVLogger.d("FILE_PICKER", "user trigger back.");
        // Cancel is reported before super.onBackPressed closes the activity.
        FilePickerMgr.instance().callBackForCancel(sessionId);
        super.onBackPressed();
    }

    private void setupViews() {
        closeButton = findViewById(R.id.close_button);
        // Close always cancels and finishes, whatever closeAfterCallback says.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RVLogger.d("FILE_PICKER", "user clicked cancel.");
                FilePickerMgr.instance().callBackForCancel(sessionId);
                finish();
            }
        });
        confirmButton = findViewById(R.id.confirm_button);
        // In file mode confirm starts disabled and follows the selection through fileItemClicked.
        // In folder mode the folder on screen is the answer, so it is enabled at once.
        confirmButton.setEnabled(pickerOption != EPickerOption.EPICKER_OPTION_FILE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter exists only after permission is granted, so an early tap does
                // nothing.
                if (fileAdapter == null) {
                    return;
                }
                if (pickerOption == EPickerOption.EPICKER_OPTION_FILE) {
                    FileModel selectedFile = fileAdapter.getSelectedFile();
                    if (selectedFile != null) {
                        String filePath = selectedFile.absolutePath;
                        if (isMainProcess) {
                            FilePickerMgr.instance().callBackWithFilePath(sessionId, filePath, FilePickerMainActivity.this);
                            RVLogger.d("FILE_PICKER", "got final selectedFile:" + (filePath == null ? "" : filePath));
                        } else {
                            try {
                                Bundle bundle = new Bundle();
                                Message msg = Message.obtain();
                                msg.what = FilePickerMgr.WHAT_FILE_PICKER;
                                bundle.putString("filePath", filePath);
                                bundle.putString("sessionId", sessionId);
                                msg.setData(bundle);
                            } catch (Throwable t) {
                                RVLogger.e("FilePicker", t);
                            }

                        }
                    }
                } else {
                    // Folder mode returns currentDir, the directory being shown, not an item from
                    // the list.
                    if (isMainProcess) {
                        FilePickerMgr.instance().callBackWithFilePath(sessionId, currentDir, FilePickerMainActivity.this);
                    } else {
                        try {
                            Bundle bundle = new Bundle();
                            Message msg = Message.obtain();
                            msg.what = FilePickerMgr.WHAT_FILE_PICKER;
                            bundle.putString("filePath", currentDir);
                            bundle.putString("sessionId", sessionId);
                            msg.setData(bundle);
                        } catch (Throwable t) {
                            RVLogger.e("FilePicker", t);
                        }
                    }
                }
                // With closeAfterCallback false the picker stays open after reporting.
                if (closeAfterCallback) {
                    finish();
                }
            }
        });
        emptyView = findViewById(R.id.empty_view);
        directoryTextView = findViewById(R.id.directory_text_view);


        TextView titleTextView = findViewById(R.id.title_view);
        if (pickerOption == EPickerOption.EPICKER_OPTION_FILE) {
            titleTextView.setText(R.string.choose_file);
        } else {
            titleTextView.setText(R.string.choose_folder);
        }
        // The destination area appears only in folder mode with a non-empty display name.
        if (pickerOption == EPickerOption.EPICKER_OPTION_FOLDER && !TextUtils.isEmpty(displayFileName)) {
            RelativeLayout relativeLayout = findViewById(R.id.des_file_area);
            relativeLayout.setVisibility(View.VISIBLE);
            TextView desFileNameTextView = findViewById(R.id.des_file_name);
            desFileNameTextView.setText(displayFileName);
            ImageView desImageView = findViewById(R.id.image_thumb);
            if (!TextUtils.isEmpty(displayIconPath)) {
                // The icon is loaded asynchronously as a CENTER_CROP square of image_icon_size. If
                // the service is not found, the image keeps its layout default.
                MultimediaImageService imageService = (MultimediaImageService) FilePickerUtils.findServiceByInterface(MultimediaImageService.class.getName());
                if (imageService != null) {
                    final APImageLoadRequest request = new APImageLoadRequest();
                    request.path = displayIconPath;
                    request.width = getResources().getDimensionPixelOffset(R.dimen.image_icon_size);
                    request.height = getResources().getDimensionPixelOffset(R.dimen.image_icon_size);
                    request.cutScaleType = CutScaleType.CENTER_CROP;
                    request.displayer = new APDisplayer() {
                        @Override
                        public void display(View view, Drawable drawable, String s) {
                            final Drawable resultDrawable = drawable;
                            // A failed load falls back to the generic common_icon.
                            if (resultDrawable != null) {
                                desImageView.setImageDrawable(resultDrawable);
                            } else {
                                desImageView.setImageResource(R.mipmap.common_icon);
                            }
                        }
                    };
                    imageService.loadImage(request, "FilePicker");
                }
            } else {
                // With no icon path, the icon comes from the file type inferred from the name.
                EFileType fileType = FileModel.getFileType(displayFileName);
                int iconResId = FileModel.getIconResourceId(fileType);
                desImageView.setImageResource(iconResId);
            }
        }
    }

    /**
     * Runs only after storage access is granted. It creates the adapter, fixes the root at the
     * external storage directory and lists it without scrolling.
     */
    private void setupFileList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = findViewById(R.id.files_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        fileAdapter = new FileRecylerViewAdapter(pickerOption);
        recyclerView.setAdapter(fileAdapter);
        fileAdapter.setClickListener(new OnFileItemClickListener() {
            @Override
            public void directoryItemClicked(FileModel fileModel) {
                // Descending into a directory reloads the list and scrolls to the top.
                currentDir = fileModel.absolutePath;
                loadFiles(true);
            }

            @Override
            public void fileItemClicked(FileModel fileModel) {
                // Receives the selection, or null after a deselect, so confirm is enabled only
                // while a file is checked.
                confirmButton.setEnabled(fileAdapter.getSelectedFile() != null);
            }
        });
        // If the storage lookup throws, rootDir and currentDir stay null, nothing is listed, and
        // back then cancels.
        try {
            rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            currentDir = rootDir;
            loadFiles(false);
        } catch (Throwable t) {
            RVLogger.e("FilePicker", t);
        }
    }

    /**
     * The background and UI tasks read currentDir when they run, not when scheduled. Earlier loads
     * are not cancelled, so each result is applied in completion order.
     */
    private void loadFiles(boolean isGotoTop) {
        if (currentDir != null) {
            FilePickerUtils.runOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    final List<FileModel> filesList = FilePickerUtils.getFileListByDirPath(currentDir);
                    FilePickerUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // setFileModels drops the checked holder but keeps selectedFile, so a
                            // file chosen in another directory remains the confirm result.
                            fileAdapter.setFileModels(filesList);
                            fileAdapter.notifyDataSetChanged();
                            if (isGotoTop) {
                                recyclerView.scrollToPosition(0);
                            }
                            // The header text is null at the root and otherwise the last path
                            // segment, e.g. /storage/emulated/0/DCIM gives "DCIM". A trailing
                            // slash or a null rootDir gives "".
                            String relativeDir = null;
                            if (rootDir != null) {
                                boolean isRoot = currentDir.equals(rootDir);
                                if (isRoot) {
                                    relativeDir = null;
                                } else {
                                    int index = currentDir.lastIndexOf("/");
                                    if (index != -1 && index + 1 < currentDir.length()) {
                                        relativeDir = currentDir.substring(index + 1);
                                    } else {
                                        relativeDir = "";
                                    }
                                }
                            } else {
                                relativeDir = "";
                            }
                            // File mode hides the header at the root. Folder mode always shows the
                            // folder label, using the phone-storage label when the name is null or
                            // empty.
                            if (pickerOption == EPickerOption.EPICKER_OPTION_FILE) {
                                if (relativeDir == null) {
                                    directoryTextView.setVisibility(View.GONE);
                                    directoryTextView.setText("");
                                } else {
                                    directoryTextView.setVisibility(View.VISIBLE);
                                    directoryTextView.setText(relativeDir);
                                }
                            } else {
                                directoryTextView.setVisibility(View.VISIBLE);
                                directoryTextView.setText(MRResStringUtils.getResString(R.string.mriverjsapi_folder)
                                        + "：" + (TextUtils.isEmpty(relativeDir) ? MRResStringUtils.getResString(R.string.mriverjsapi_phone_storage) : relativeDir));
                            }
                            // A null or empty listing shows the empty view.
                            if (filesList != null && filesList.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }, TaskScheduleService.ScheduleType.IO);
        }
    }

    @Override
    public void showLoading(final FilePickerLoadingListener loadingListener) {
        // Shows a cancellable dialog with an empty message. Cancelling notifies the listener if
        // there is one, and the handler passes null.
        showProgressDialog("", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (loadingListener != null) {
                    loadingListener.loadingCanceled();
                }
            }
        });
    }

    @Override
    public void hiddenLoading() {
        dismissProgressDialog();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    private void checkStoragePermission() {
        // Both the device and the app's target SDK must be Android 11 or later to use the
        // all-files-access flow. Otherwise the runtime read/write permission path is used.
        boolean isHigherSys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        boolean isHigherTarget = getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R;
        if (isHigherSys && isHigherTarget) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                if (Environment.isExternalStorageManager()) {
                    RVLogger.d("FILE_PICKER", "accept storage permission.");
                    setupFileList();
                } else {
                    // Without all-files access, the system settings screen is opened and the
                    // decision arrives in onActivityResult.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, ALL_FILES_ACCESS_PERMISSION_CODE);
                }
            }
        } else {
            //只读或可读写逻辑
            StoragePermissionMgr permissionMgr;
            if (writePermitRequired) {
                permissionMgr = StoragePermissionMgr.instanceForWrite();
            } else {
                permissionMgr = StoragePermissionMgr.instanceForRead();
            }
            // An existing grant lists files at once. Otherwise the request is asynchronous and its
            // callback either lists files or reports a denial.
            if (permissionMgr.hasSharePermission()) {
                RVLogger.d("FILE_PICKER", "has storage permission.");
                setupFileList();
            } else {
                StoragePermissionMgr.StoragePermissionCallBack<StoragePermissionMgr.StoragePermissionModel> allowCallback = new StoragePermissionMgr.StoragePermissionCallBack<StoragePermissionMgr.StoragePermissionModel>() {
                    @Override
                    protected void onPermissionResult(StoragePermissionMgr.StoragePermissionModel permissionModel) {
                        if (permissionModel != null && permissionModel.hasPermission) {
                            RVLogger.d("FILE_PICKER", "accept storage permission.");
                            setupFileList();
                        } else {
                            //拒绝授权，always forbid表示用户选择了不再询问
                            onStoragePermissionDenied(permissionModel);
                        }
                    }

                    @Override
                    protected boolean shouldRequestPermission() {
                        // Makes the manager actually prompt instead of only reporting the current
                        // state.
                        return true;
                    }
                };
                permissionMgr.requestSharePermission(this, allowCallback);
            }
        }
    }

    private void onStoragePermissionDenied(StoragePermissionMgr.StoragePermissionModel permissionModel) {

        final int closedRes;
        if (writePermitRequired) {
            closedRes = R.string.storage_write_permission_closed;
        } else {
            closedRes = R.string.storage_read_permission_closed;
        }
        final int denyRes;
        if (writePermitRequired) {
            denyRes = R.string.storage_write_permission_deny;
        } else {
            denyRes = R.string.storage_read_permission_deny;
        }
        long delay = 0;
        // When further requests are forbidden, a toast is shown first and the error callback is
        // delayed by 1000 ms so the toast can be seen. Otherwise the callback is posted with no
        // delay.
        final boolean forbid = permissionModel != null && permissionModel.isForbidRequest;
        if (forbid) {
            //友好提示再处理
            AUToast.makeToast(this, 0, closedRes, 1).show();
            delay = 1000;
        }
        //延迟执行回调
        FilePickerUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                RVLogger.d("FILE_PICKER", "user no storage permission,always forbid:" + forbid);
                String errMsg;
                int errCode;
                // The forbidden case reports code 17 with the "closed" message, and any other
                // denial reports code 16 with the "deny" message. The picker then finishes.
                if (forbid) {
                    errMsg = getString(closedRes);
                    errCode = 17;
                } else {
                    errMsg = getString(denyRes);
                    errCode = 16;
                }
                FilePickerMgr.instance().callBackForError(sessionId, errCode, errMsg);
                finish();
            }
        }, delay);

    }

    /**
     * Receive the activity result callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isHigherSys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        boolean isHigherTarget = getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R;
        // Re-checks access after returning from settings; results for other request codes are
        // ignored.
        if ((requestCode == ALL_FILES_ACCESS_PERMISSION_CODE) && isHigherSys && isHigherTarget) {
            if (Environment.isExternalStorageManager()) {
                RVLogger.d("FILE_PICKER", "accept storage permission.");
                setupFileList();
            } else {
                // Refusal in settings is turned into a model with hasPermission false, which goes
                // through the same denial reporting.
                StoragePermissionMgr.StoragePermissionModel permissionModel = new StoragePermissionMgr.StoragePermissionModel();
                permissionModel.hasPermission = false;
                onStoragePermissionDenied(permissionModel);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main looper and holds the FPickerContext weakly, so queued messages do not keep
     * the activity alive. It maps three FilePickerMgr codes to showLoading, hiddenLoading and
     * finishActivity, and ignores any other code.
     */
    static class FilePickerMainHandler extends Handler {
        private WeakReference<FPickerContext> activityRef;

        public FilePickerMainHandler(FPickerContext fPickerContext) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(fPickerContext);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the context has been collected, messages are dropped.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            if (msg.what == FilePickerMgr.WHAT_SHOW_LOADING) {
                activityRef.get().showLoading(null);
            } else if (msg.what == FilePickerMgr.WHAT_HIDDEN_LOADING) {
                activityRef.get().hiddenLoading();
            } else if (msg.what == FilePickerMgr.WHAT_FINISH_ACTIVITY) {
                activityRef.get().finishActivity();
            }
        }
    }
}
