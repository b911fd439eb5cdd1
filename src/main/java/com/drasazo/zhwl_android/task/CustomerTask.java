/*
 * Runs a GET request off the main thread with the given URL and parameters. The response string is
 * passed through unchanged as the task result.
 */
package com.drasazo.zhwl_android.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.drasazo.zhwl_android.common.Httpapi;

import java.util.HashMap;
import java.util.Map;

public class CustomerTask extends AsyncTask<String, String, String> {
    private static final String TAG = "CustomerTask";
    Map<String,String> mapparams = new HashMap<String, String>();
    String url;
    Context context;

    public CustomerTask(Activity activity, String url,Map<String, String> map) {
    	this.context = activity;
        this.url = url;
        mapparams=map;
    }

    @Override
    protected String doInBackground(String... s) {
        // Unlike CarChangeTask, no user fields are added here, so the caller's map is sent exactly
        // as given.
        return Httpapi.GetObject(url, mapparams);
    }
    
}
