/*
 * A FrameLayout that inflates the nodata layout into itself as its child when constructed.
 */
package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.drasazo.zhwl_android.R;

/**
 * 带空白数据页面
 */
public class EmptyView extends FrameLayout {

    public EmptyView(Context context) {
        super(context);
        inflate(getContext(), R.layout.nodata, this);
    }

}
