/*
 * Gives home fragments helpers for the activity's action bar. setThemeOnActionBar installs a
 * custom title view and binds the title text, two menu buttons and the back arrow. The other
 * helpers (initTitleMenu1, initTitleMenu2, setMenu1Img, setTitle, GoneBack) use those bound views,
 * so it must run first. setCustomViewOnActionBar installs a different layout and binds none of
 * them.
 */
package com.drasazo.zhwl_android;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * @Description: 首页
 */
public class HomeFragment extends AbstractFragment {

    private View view;
    private ImageButton actionbar_title_menu1 ,actionbar_title_menu2;
    private TextView actionbarTitleTextview;
    private ImageView actionbar_back;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Unlike setThemeOnActionBar, there is no null check here, so it needs the host activity to
     * have an action bar.
     */
    public ActionBar setCustomViewOnActionBar() {
        ActionBar actionBar = getActivity().getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.home_bar_titleview);
        return actionBar;
    }

    public void setThemeOnActionBar() {
        final ActionBar actionBar = getActivity().getActionBar();
        // Without an action bar, the view fields stay null and the later helpers cannot use them.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_gradient_bg));
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.basic_bar_titleview);
            actionbarTitleTextview = (TextView) actionBar.getCustomView().findViewById(R.id.actionbar_title_textview);
            actionbar_title_menu1 = (ImageButton) actionBar.getCustomView().findViewById(R.id.actionbar_title_menu1);
            actionbar_title_menu2 = (ImageButton) actionBar.getCustomView().findViewById(R.id.actionbar_title_menu2);
            actionbar_back = (ImageView) actionBar.getCustomView().findViewById(R.id.actionbar_back);
        }
    }

    /**
     * The menu button is made visible here, so it appears only after this call; setMenu1Img later
     * changes just the image and keeps the click listener.
     */
    public void initTitleMenu1(int resId, View.OnClickListener titleMenu1ClickListener) {
        actionbar_title_menu1.setVisibility(View.VISIBLE);
        actionbar_title_menu1.setImageResource(resId);
        actionbar_title_menu1.setOnClickListener(titleMenu1ClickListener);
    }
    public void setMenu1Img(int resId){
        actionbar_title_menu1.setImageResource(resId);
    }

    public void initTitleMenu2(int resId, View.OnClickListener titleMenu2ClickListener) {
        actionbar_title_menu2.setVisibility(View.VISIBLE);
        actionbar_title_menu2.setImageResource(resId);
        actionbar_title_menu2.setOnClickListener(titleMenu2ClickListener);
    }

    public void setTitle(String title) {
        actionbarTitleTextview.setText(title);
    }

    /**
     * The host activity is cast to BaseActivity, so this is valid only in fragments hosted by one;
     * its own GoneBack runs after the local back arrow is hidden.
     */
    public void GoneBack(){
        actionbar_back.setVisibility(View.GONE);
        ((BaseActivity) getActivity()).GoneBack();
    }
}
