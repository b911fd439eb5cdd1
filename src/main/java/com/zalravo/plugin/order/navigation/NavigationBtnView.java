/*
 * Shows a full-screen popup with a single button whose label depends on the status passed in, and
 * tapping the button only dismisses the popup. The constructor builds and configures the window.
 * Call show afterwards with an Activity to anchor the popup at the bottom of that activity's decor
 * view.
 */
package com.zalravo.plugin.order.navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalravo.plugin.order.R;

public class NavigationBtnView extends PopupWindow {

    public NavigationBtnView(Context context, String expectStatus) {
        super(context);

        View layoutView = View.inflate(context, R.layout.layout_navigation_btn, null);
        setContentView(layoutView);  //设置PopupWindow的View
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);  //设置背景透明，外部阴影可配合使用WindowManager.LayoutParams
        //点击其他空间默认消失。设置PopupWindow可获取焦点。要想获取焦点条件之一：必须不设置宽高；或者设置为MATCH_PARENT。其次焦点可获取时，点击外部不会消失，需要设置成true
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置PopupWindow的宽高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //点击外部消失
        setOutsideTouchable(true);

        /*        布局显示       */
        TextView tvButton = layoutView.findViewById(R.id.tv_navigation_btn);
        // A status of "1" selects the first label and any other value selects the second. A null
        // expectStatus throws here, because equals is called on it.
        tvButton.setText(expectStatus.equals("1") ? "确认发货" : "确认收货");
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does nothing else, so the popup's only effect is to be seen and
                // closed.
                NavigationBtnView.this.dismiss();
            }
        });
    }

    public void show(Activity context) {
        // The vertical offset is the decor height minus the bottom of the visible frame. For
        // example, a decor height of 2340 and a frame bottom of 2200 give an offset of 140, and 0
        // when nothing covers the bottom.
        Rect frame = new Rect();
        View viewDecor = context.getWindow().getDecorView();
        viewDecor.getWindowVisibleDisplayFrame(frame);                          //获取可见区域
        //showAtLocation第一个参数View的根布局decorView (父容器)随便选个view就行
        //不要超出状态栏和导航条之间的区域，会遮挡导航条让按钮不能使用。
        //我们只需要屏幕(decorView)的高度减去 底部可显示画面的高度 就是被导航栏挡住的高度;
        //也可以通过资源id获取到导航栏高度来处理
        //最后将这个高度作为偏移量传进去
        showAtLocation(viewDecor, Gravity.BOTTOM, 0,
                viewDecor.getHeight() - frame.bottom);  //显示PopupWindow
    }
}
