/*
 * Fetches one page of waybills in the background and turns it into model objects. The request
 * carries the caller's parameters plus the stored user's identity fields. The JSON reply's page
 * object is mapped by ReflectUtil into a CommonHttpParam, and its root list is returned with the
 * page count attached.
 */
package com.drasazo.zhwl_android.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.WaybillListModel;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WaybillListTask extends AsyncTask<String, String, List<WaybillListModel>> {
    private static final String TAG = "WaybillListTask";
    String url;
    Map<String,String> mapparams = new HashMap<String, String>();
    Context context;

    public WaybillListTask(Activity activity, String url, Map<String, String> map) {
        this.mapparams=map;
        this.url=url;
        this.context = activity;
    }
    @Override
    protected List<WaybillListModel> doInBackground(String... s) {
        User user=UIHelper.getUser("user", context);
        mapparams.put("mac",user.getMacAddress());
        mapparams.put("signId",user.getSignId());
        mapparams.put("userid",user.getUserId());
        mapparams.put("mobile",user.getMobile());
        Log.e("aaa", url.trim());
        // The URL is trimmed both here and in the log line above, so surrounding whitespace never
        // reaches the request.
        String way = Httpapi.GetObject(url.trim(), mapparams);
        List<WaybillListModel> way1=null;
        try {
        	// Any exception from here on, such as a reply without a page object or without
        	// totalPage, is caught below and turns the result into null. Callers must therefore
        	// tell null (failure) apart from an empty list (no waybills).
        	JSONObject root = new JSONObject(way);
        	JSONObject pageJson = root.getJSONObject("page");
        	String totalPage = pageJson.getString("totalPage");

            CommonHttpParam<List<WaybillListModel>> common = new CommonHttpParam<List<WaybillListModel>>();
            common= (CommonHttpParam<List<WaybillListModel>>) ReflectUtil.init(
                    pageJson, common.getClass(), new ArrayList<WaybillListModel>(),new WaybillListModel());

            way1=common.getRoot();
            // the total page count travels on the first item
            if (!way1.isEmpty()) {
                way1.get(0).setTotalPage(totalPage);
            }

        } catch (Exception e) {
            e.printStackTrace();
            way1 = null;
        }
        return way1;
    }

}
