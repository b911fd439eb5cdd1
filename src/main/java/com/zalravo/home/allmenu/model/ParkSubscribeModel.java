/*
 * View model behind the park reservation page. location() starts a new NowLocationHelper and posts
 * the coordinates under "onLocation". upFile sends each local path to the shared file server and
 * posts the string it returns under "onFile". The last good coordinates are kept so that a later
 * failed fix can still answer the page. onCleared destroys any running helper.
 */
package com.zalravo.home.allmenu.model;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.file.IFileServer;

import java.io.File;
import java.util.List;

public class ParkSubscribeModel extends BaseViewModel {

    private NowLocationHelper mNowLocationHelper;

    /**
     * These stay empty until the first fix with code 200. After that they hold the latest good
     * coordinates, which are used as a fallback.
     */
    private String mLongitude = "";
    private String mlatitude = "";

    public void location() {

        // Destroys the previous helper before making a new one, so repeated calls keep only one
        // helper alive.
        if (mNowLocationHelper != null){
            mNowLocationHelper.onDestroy();
            mNowLocationHelper = null;
        }

        mNowLocationHelper = new NowLocationHelper(AppCacheManager.getApplication());

        mNowLocationHelper.start(new NowLocationHelper.LocationListener() {
            @Override
            public void onLocation(int code, NowLocationHelper.ELocation eLocation) {
                // Only code 200 updates the stored coordinates before posting them.
                if (code == 200){
                    mLongitude = eLocation.longitude ;
                    mlatitude = eLocation.latitude ;
                    setValue("onLocation",mLongitude,mlatitude);
                }else if (!TextUtils.isEmpty(mLongitude) && !TextUtils.isEmpty(mlatitude)){
                    // When a fix fails but earlier coordinates exist, those are posted again. The
                    // failure toast appears only when no coordinates have been stored yet.
                    setValue("onLocation",mLongitude,mlatitude);
                }else{
                    showDialogToast("定位失败，请检查定位权限是否开启");
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mNowLocationHelper != null){
            mNowLocationHelper.onDestroy();
            mNowLocationHelper = null;
        }
    }

    public void upFile(List<String> paths){
        // Each path is uploaded on its own, so one failure does not stop the rest, and empty paths
        // are skipped by the single-path overload.
        for (String path : paths) {
            upFile(path);
        }
    }

    public void upFile(String path){
        if (TextUtils.isEmpty(path)){
            return;
        }
        putDisposable(
                CommServer.getFileServer()
                        .update(
                                new File(path),
                                new IFileServer.OnFileUploaderListener() {
                                    @Override
                                    public void onSuccess(File file, String s) {
                                        // The string returned on success becomes the url that the
                                        // activity passes to the page. A failure shows the
                                        // returned string as a toast instead.
                                        setValue("onFile",s);
                                    }

                                    @Override
                                    public void onFailure(File file, String s) {
                                        showToast(s);
                                    }
                                }
                        )
        );
    }
}
