/*
 * Uploads the file at a local path, together with form parameters, in the background and returns
 * the server's reply string.
 */
package com.drasazo.zhwl_android.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.drasazo.zhwl_android.common.Httpapi;

import java.util.HashMap;
import java.util.Map;

public class FileTask extends AsyncTask<String, String, String> {
    private static final String TAG = "FileTask";
    Map<String,String> mapparams = new HashMap<String, String>();
    String url;
    String formFile;
    Context context;

    public FileTask(Activity activity, String url, Map<String, String> map,String filepath) {
        this.context = activity;
        this.url = url;
        mapparams=map;
        formFile=filepath;
    }

    @Override
    protected String doInBackground(String... s) {
        // json starts as null, so if the upload call throws, the exception is logged under TAG and
        // the task returns null instead of failing the worker thread.
        String json = null;
        try {
            json = Httpapi.postObjectFile(url, mapparams,  formFile);
            Log.i("bbb", "json:" + json);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return json;
    }
}
