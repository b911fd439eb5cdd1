package com.zalravo.version.sdk.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.apk.APKLoadService;
import com.zalravo.apk.EVersion;
import com.zalravo.apk.ReqVersion;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.version.sdk.SDKConfig;
import com.zalravo.version.sdk.views.BaseCommonDialog;

import io.reactivex.disposables.Disposable;

/**
 * 显示版本号的文字控件：显示时检查应用新版本（ReqVersion），有新版本时显示「发现新版本」，点击弹出更新对话框（强制更新时直接弹出且不可取消），
 * 确认后由 APKLoadService 下载安装，下载进度与失败显示在控件上
 */
public class VersionSdkView extends AppCompatTextView {

    /**
     * 版本检查接口，与RN包检查同在平台网关的插件服务上
     */
    public static final String CHECK_URL = SDKConfig.APK_URL + "/app-plugin/app/plugin/appCheck";
    /**
     * 客户端类型：司机端，与 findDomain 的 appType 相同
     */
    private static final int CLIENT_TYPE = 2;

    /**
     * Set only once the check reports an update. Until then, failure broadcasts change nothing and
     * the dialog cannot open.
     */
    private EVersion version;
    private Disposable check;

    private final BroadcastReceiver loadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast whose type is not LOAD is shown as a failed download that can be
            // retried by tapping.
            if ("LOAD".equals(intent.getStringExtra("type"))) {
                // A missing size reads as 0. Values up to 100 show as a percentage, and anything
                // above 100 shows as finished.
                long size = intent.getLongExtra("size", 0);
                setText(size > 100 ? "下载完成，正在安装" : "正在下载 " + size + "%");
            } else if (version != null) {
                setText("发现新版本 v" + version.getVersionName() + "（下载失败，点击重试）");
            }
        }
    };

    public VersionSdkView(Context context) {
        super(context);
    }

    public VersionSdkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on every attach and removed on detach, so each attach also starts a fresh
        // check.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(loadReceiver, new IntentFilter(APKLoadService.ACTION));
        // The package name is passed as the file name and, with .fileprovider appended, as the
        // fourth argument.
        String fileName = getContext().getPackageName();
        check = new ReqVersion(CHECK_URL, CLIENT_TYPE, fileName, fileName + ".fileprovider").sendRequest(new IResult<BaseRsp<EVersion>>() {
            @Override
            public void onSuccess(BaseRsp<EVersion> rsp) {
                // Only a successful response that asks for an update changes the view. Otherwise
                // the text stays as the layout set it.
                if (rsp.success() && rsp.getData().isLoanUpdate()) {
                    onNewVersion(rsp.getData());
                }
            }

            // A failed check leaves the text and click behaviour unchanged.
            @Override
            public void onFail(HandleException e) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(loadReceiver);
        // Disposing cancels a check still in flight when the view leaves the window.
        if (check != null) {
            check.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void onNewVersion(EVersion newVersion) {
        version = newVersion;
        setText("发现新版本 v" + version.getVersionName());
        // The listener lets the dialog be opened again after it is closed.
        setOnClickListener(v -> showUpdateDialog());
        // A forced update opens the dialog at once instead of waiting for a tap.
        if (version.forcedUpdate()) {
            showUpdateDialog();
        }
    }

    private void showUpdateDialog() {
        new BaseCommonDialog(getContext()) {
        }.setTitle("发现新版本 v" + version.getVersionName())
                .setContent(version.getUpdateInformation())
                .setOkStr("立即更新")
                .setCancelStr("以后再说")
                // 强制更新只有确定按钮，且不可取消
                .setModeType(version.forcedUpdate() ? 1 : 2)
                .setCanCancel(version.noForcedUpdate())
                .setOnOkEvent(v -> {
                    // The text is reset before the service starts, so progress broadcasts
                    // overwrite it starting from 0%.
                    setText("正在下载 0%");
                    APKLoadService.startLoadService(getContext(), version);
                })
                .showDialog();
    }
}
