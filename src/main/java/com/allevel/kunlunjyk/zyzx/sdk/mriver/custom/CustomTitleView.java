/*
 * Title view for Mriver pages that shows no real title bar. getContentView inflates a custom
 * layout instead of the standard bar, and every setter and event method has an empty body, so
 * title, theme, button, color and option-menu calls from the framework have no effect. The getters
 * return throwaway placeholders: a fresh empty View for option-menu containers, a Space for the
 * divider, an empty title and false for the home button. Callers therefore get non-null results
 * without anything visible.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import com.alibaba.ariver.app.api.Page;
import com.allevel.kunlunjyk.zyzx.sdk.R;
import com.mpaas.mriver.base.view.ITitleEventDispatcher;
import com.mpaas.mriver.base.view.TitleBarTheme;
import com.mpaas.mriver.base.view.title.ITitleView;

/**
 * 自定义 title view
 *  - 这里实现为没有导航栏/title bar
 */
public class CustomTitleView implements ITitleView, View.OnClickListener {

    protected final Context context;

    public CustomTitleView(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) { }

    @Override
    public void onRelease() { }

    @Override
    public void setTitleEventDispatcher(ITitleEventDispatcher iTitleEventDispatcher) { }

    /**
     * Inflates a new view on each call with no parent and attachToRoot false, so the layout root's
     * own layout params are dropped until the caller adds it to a container.
     */
    @Override
    public View getContentView() {
        // 提供一个空的 title 而不是系统提供的标准 title bar
        return LayoutInflater.from(context).inflate(R.layout.custom_title_view, null, false);
    }

    /**
     * Returns a new, unattached View on each call, so nothing set on one result carries over to
     * the next.
     */
    @Override
    public View getOptionMenuContainer() {
        return new View(context);
    }

    @Override
    public void showOptionMenu(boolean b) { }

    @Override
    public View getOptionMenuContainer(int i) {
        return new View(context);
    }

    @Override
    public View getDivider() {
        return new Space(context);
    }

    @Override
    public void setStatusBarColor(int i) { }

    @Override
    public void setPage(Page page) { }

    @Override
    public void applyTheme(TitleBarTheme titleBarTheme) { }

    @Override
    public void setTitle(String s) { }

    @Override
    public void setTitleImage(Bitmap bitmap, String s) { }

    @Override
    public void showTitleLoading(boolean b) { }

    @Override
    public void showBackButton(boolean b) { }

    @Override
    public boolean isShowHomeButton() {
        return false;
    }

    @Override
    public void showHomeButton(boolean b) { }

    @Override
    public void setTitlePenetrate(boolean b) { }

    @Override
    public void setOptionMenu(Bitmap bitmap) { }

    @Override
    public void addCapsuleButtonGroup(View view) { }

    @Override
    public void setBackgroundColor(int i) { }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void setAlpha(int i, boolean b) { }
}
