package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.databinding.WisdomRechargeBankActivityBinding;

/**
 * 银行网银转入：打开银行返回的支付页面
 */
public class WisdomRechargeBankActivity extends AbstractLifecycleActivity<BaseViewModel> {

    private WisdomRechargeBankActivityBinding binding;

    /**
     * url is either a web address or raw HTML markup; onCreate tells the two apart.
     */
    public static void startContentUI(Context context, String url) {
        Intent intent = new Intent(context, WisdomRechargeBankActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WisdomRechargeBankActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        String url = getIntent().getStringExtra("url");
        // Without a url nothing is loaded and the WebView stays blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings settings = binding.wisdomRechargeWb.getSettings();
        // Set before loading so that the first request already carries the ";app/ANDROID" suffix.
        settings.setUserAgentString(settings.getUserAgentString() + ";app/ANDROID");
        // "https" also starts with "http". Anything else is treated as HTML markup.
        if (url.startsWith("http")) {
            binding.wisdomRechargeWb.loadUrl(url);
        } else {
            // With a null base URL, relative links in the markup have no host to resolve against.
            binding.wisdomRechargeWb.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is none.
        if (binding.wisdomRechargeWb.canGoBack()) {
            binding.wisdomRechargeWb.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity goes away.
        binding.wisdomRechargeWb.destroy();
        super.onDestroy();
    }
}
