package com.zalravo.version.sdk.app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示版本号的文字控件
 */
public class VersionSdkView extends AppCompatTextView {

    public VersionSdkView(Context context) {
        super(context);
    }

    public VersionSdkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
