/*
 * Fetches the first sender entry and the first receiver entry from the address list service,
 * caches each in a static field, then signals a Handler. Each method requests page 1 with page
 * size 1 and a type of "1" or "2", parses page.root into a DespatchModel list with Gson, stores
 * element 0 or null when the list is empty, and sends message what 1 for sender or 2 for receiver.
 * Callers read dModel or sModel after that message. Non-200 codes, JSON errors and request errors
 * send no message and leave the cached field as it was.
 */
package com.drasazo.zhwl_android.Activity.usercenter.despatch;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DespatchHelper {
	
	
	/**
	 * Shared sender entry, written only by getDefaultDespatchModel; null after a successful empty
	 * response.
	 */
	public static DespatchModel dModel = null;
	/**
	 * Shared receiver entry, written only by getDefaultDeliveryModel.
	 */
	public static DespatchModel sModel = null;
	


	/*发货人 **/
	public static void getDefaultDespatchModel(Context context,final Handler handler)
	{			
        Map<String, String> map = new HashMap<String, String>();
        // First page with one row, so only the first entry in the server's order is fetched; the
        // isDefault flag is not checked here.
        map.put("nowPage", "1");
        map.put("pageSize", "1");
        map.put("type", "1");//类型，1=发货人，2=收货人
        // Final copy the anonymous listener uses to send the message.
        final Handler fhandler = handler;

        ApiClient.Get(context, Https.getDespatchList, map,  new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String result, String method, int statusCode) {
            	JSONObject jsonobj = null;
                try {
                	jsonobj = new JSONObject(result);
                	String code = jsonobj.getString("code");
                	if(code.equals("200")){
                		// TypeToken keeps the List<DespatchModel> generic type so Gson builds
                		// model objects.
                		Type type = new TypeToken<List<DespatchModel>>() {}.getType();
                		List<DespatchModel> flist = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), 
                				type);
                	    // An empty list clears dModel to null instead of keeping an older entry.
                	    if(flist.size()!=0)
                	    {
                	    	dModel = flist.get(0);
                	    }
                	    else
                	    {
                	    	dModel = null;
                	    }
                	    
                		Message message = new Message();
    					// what = 1 tells sender results apart from receiver results (2) when one
    					// Handler gets both.
    					message.what = 1;
    					fhandler.sendMessage(message);

    					
                	}
                	
				} catch (JSONException e) {
					e.printStackTrace();
				}                
            }
            
            // Failures are ignored: no message is sent, so the Handler never hears about them.
            @Override
            public void onError(String error, String method, int statusCode) {

            }
            
            @Override
            public void onRequest() {

            }

        });
		
        
	}
	
	/*收货人 **/
	public static void getDefaultDeliveryModel(Context context,final Handler handler)
	{			
        Map<String, String> map = new HashMap<String, String>();
        map.put("nowPage", "1");
        map.put("pageSize", "1");
        // Same request as the sender method except for type "2".
        map.put("type", "2");//类型，1=发货人，2=收货人
        
        final Handler fhandler = handler;

        ApiClient.Get(context, Https.getDespatchList, map,  new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String result, String method, int statusCode) {
            	JSONObject jsonobj = null;
                try {
                	jsonobj = new JSONObject(result);
                	String code = jsonobj.getString("code");
                	if(code.equals("200")){
                		Type type = new TypeToken<List<DespatchModel>>() {}.getType();
                		List<DespatchModel> flist = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), 
                				type);
                	    if(flist.size()!=0)
                	    {
                	    	
                	    	sModel = flist.get(0);
                	    	
                	    }
                	    else
                	    {
                	    	// An empty result clears sModel to null.
                	    	sModel = null;
                	    }
                	    
                		Message message = new Message();
    					// what = 2 marks the receiver result for the shared Handler.
    					message.what = 2;
    					fhandler.sendMessage(message);                    					
                	}
                	
				} catch (JSONException e) {
					e.printStackTrace();
				}                
            }
            
            @Override
            public void onError(String error, String method, int statusCode) {

            }
            
            @Override
            public void onRequest() {

            }

        });
		
        
	}
}
