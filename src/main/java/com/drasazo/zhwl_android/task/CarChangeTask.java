/*
 * Sends a GET request in the background and returns the raw response string as the task result.
 * Before sending, it adds the stored user's device and identity fields to the caller-supplied
 * parameters.
 */
package com.drasazo.zhwl_android.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

public class CarChangeTask extends AsyncTask<String, String, String> {
    private static final String TAG = "WaybillListTask";
    String url;
    Map<String,String> mapparams = new HashMap<String, String>();
    String json;
    Context context;
    public CarChangeTask(Context activity, String url, Map<String, String> map) {
        this.mapparams=map;
        this.url=url;
        this.context = activity;
    }
    @Override
    protected String doInBackground(String... s) {
        User user=UIHelper.getUser("user", context);
        // The constructor stores the caller's map rather than copying it, so these puts change
        // that map in place. Any of these four keys already present is overwritten.
        mapparams.put("mac",user.getMacAddress());
        mapparams.put("signId",user.getSignId());
        mapparams.put("userid",user.getUserId());
        mapparams.put("mobile",user.getMobile());
        String way = Httpapi.GetObject(url, mapparams);
        try {
            Log.i("1","way:"+way);
        } catch (Exception e) {
            e.printStackTrace();
            way = null;
        }
        return way;
    }

}
