package com.zalravo.plugin.driver.forum;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.driver.databinding.DriverDownloadWebActivityBinding;

/**
 * 司机服务H5页面：页面里的文件下载交给系统浏览器
 */
public class DriverDownloadWebActivity extends AbstractLifecycleActivity<BaseViewModel> {

    private DriverDownloadWebActivityBinding binding;

    /**
     * The intent has no new-task flag, so the context should be an Activity.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, DriverDownloadWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverDownloadWebActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        WebSettings settings = binding.webLayout.getSettings();
        // The default agent is kept and ";app/ANDROID" is added after it, so the page can tell it
        // runs in the app.
        settings.setUserAgentString(settings.getUserAgentString() + ";app/ANDROID");
        binding.webLayout.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                // The download URL is handed to whichever app views it, usually a browser. With no
                // such app, startActivity throws and the toast is shown.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                showToast("无法打开下载链接");
            }
        });
        String url = getIntent().getStringExtra("url");
        // With a null or empty url, the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webLayout.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webLayout.canGoBack()) {
            binding.webLayout.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super to release it along with the screen.
        binding.webLayout.destroy();
        super.onDestroy();
    }
}
