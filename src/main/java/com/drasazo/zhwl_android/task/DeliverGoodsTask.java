/*
 * Sends a delivery request with POST in the background and returns the server's reply string. It
 * first adds the stored user's device address and sign id to the caller's parameters.
 */
package com.drasazo.zhwl_android.task;

import android.app.Activity;
import android.content.Context;

import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.Map;

/**
 * 交货
 */
public class DeliverGoodsTask extends ZhIceAsyncTask<String, String, String> {

    Map<String,String> map;
    Context context;
    String url;

    public DeliverGoodsTask(Activity activity,
			String urlname, Map<String, String> mapparams) {
    	super(activity);
		context = activity;
		url = urlname;
		map = mapparams;
	}

	@Override
	protected String doInBackground(String... s) {
        User user=UIHelper.getUser("user", context);
        // Only mac and signId are added here, not userid or mobile, and they are written into the
        // caller's own map.
        map.put("mac", user.getMacAddress());
        map.put("signId", user.getSignId());
        return Httpapi.postObject(url, map);
    }

}
