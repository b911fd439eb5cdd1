package com.drasazo.zhwl_android.update.Service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.update.download.DownUtil;
import com.zalravo.comm.config.AppServer;

import java.io.File;

/**
 * 新版本下载：把 AppContext.url 的安装包下载到应用目录下的 AppContext.downloadDir，完成后打开安装界面。
 * The address follows the app.server setting, like the module's server address.
 */
public class UpdateService extends Service {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = AppServer.url(AppContext.url);
        // The folder lives under the app's external files directory, so no storage permission is
        // needed to write it.
        File dir = new File(getExternalFilesDir(null), AppContext.downloadDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Every start writes to the same file name, so a new download lands where the previous
        // package was.
        final File apk = new File(dir, "zhwl.apk");
        UIHelper.ToastMessageShort(this, "正在下载新版本...");
        // The download runs off the main thread; both outcomes are posted back to the main looper
        // because toasts and startActivity belong there.
        new Thread() {
            @Override
            public void run() {
                try {
                    new DownUtil().downloadUpdateFile(url, apk.getAbsolutePath());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                            // The service stops after either outcome.
                            stopSelf();
                        }
                    });
                } catch (Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            UIHelper.ToastMessage(UpdateService.this, "下载失败，请稍后重试");
                            stopSelf();
                        }
                    });
                }
            }
        }.start();
        // If the process is killed, the service is not restarted and the download is not resumed.
        return START_NOT_STICKY;
    }

    private void install(File apk) {
        // The authority must equal the FileProvider entry declared for this package, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because a Service has no task of its own; the grant lets the
        // installer read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
