/*
 * Shows an about screen whose version label is the installed app's own version name with a "V" in
 * front, read from the package manager when the screen is created.
 */
package com.drasazo.zhwl_android.Activity.usercenter.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

public class AboutUs extends BaseActivity {


    private TextView aboutus_tv_app_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        setContentView(R.layout.aboutus);
        aboutus_tv_app_version=(TextView) findViewById(R.id.aboutus_tv_app_version);
        aboutus_tv_app_version.setText("V"+getVersion());
    }



    /**
     * Looks up this package's PackageInfo with no extra flags and returns its versionName. Any
     * failure is printed and the method returns the empty string, so the label then reads just
     * "V".
     */
    public String getVersion() {
        String version = "";
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
           e.printStackTrace();
        }
        return version;
    }



}
