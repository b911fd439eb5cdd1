/*
 * Shows a help page for the offline bar with a white status bar, a close button that finishes the
 * page and a button that opens the system network settings.
 */
package com.zalravo.utils.nettip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.drasazo.zhwl_android.R;

public class NetworkHelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_help);

        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(Color.WHITE);
        }

        View btnClose = findViewById(R.id.btn_network_help_close);
        View btnSetting = findViewById(R.id.btn_open_network_settings);
        // Each button is null-checked, so a layout without one of the ids still opens without
        // crashing.
        if (btnClose != null) {
            btnClose.setOnClickListener(v -> finish());
        }
        if (btnSetting != null) {
            btnSetting.setOnClickListener(v -> {
                try {
                    // The wireless settings page is tried first; if that launch throws, for
                    // example because no activity handles the intent, the general settings page is
                    // tried, and a second failure is swallowed.
                    startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                } catch (Throwable t) {
                    try {
                        startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                    } catch (Throwable ignore) {
                    }
                }
            });
        }
    }
}
