/*
 * Mriver extension that logs page enter, resume and pause events, app exit, and its own
 * initialization and finalization, without changing any behaviour. MriverPointsRegister registers
 * it against these point interfaces.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.point;

import android.util.Log;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.point.app.AppExitPoint;
import com.alibaba.ariver.app.api.point.page.PageEnterPoint;
import com.alibaba.ariver.app.api.point.page.PagePausePoint;
import com.alibaba.ariver.app.api.point.page.PageResumePoint;

public class PageLifeCyclePoint implements PageEnterPoint, PageResumePoint, PagePausePoint, AppExitPoint {

    private  static final String TAG = "PageLifeCyclePoint";

    @Override
    public void onInitialized() {
        Log.i(TAG, "onInitialized");
    }

    @Override
    public void onFinalized() {
        Log.i(TAG, "onFinalized");
    }

    @Override
    public void onPageEnter(Page page) {
        // Page and app objects are logged through string concatenation, so a null argument prints
        // as null instead of throwing.
        Log.i(TAG, "onPageEnter page:" + page);
    }

    @Override
    public void onPageResume(Page page) {
        Log.i(TAG, "onPageResume page:" + page);
    }

    @Override
    public void onPagePause(Page page) {
        Log.i(TAG, "onPagePause page:" + page);
    }

    @Override
    public void onAppExit(App app) {
        Log.i(TAG, "onAppExit app:" + app);
    }
}
