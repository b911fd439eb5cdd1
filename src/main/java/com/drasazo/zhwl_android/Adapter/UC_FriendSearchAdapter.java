/*
 * Shows friend search results and lets the user send a friend request from each row. Tapping a
 * row's add icon shows the loading dialog held by AppContext, sends a GET to Https.addFriend with
 * that row's friend ID, and on reply shows the server's message and closes the dialog. The
 * adapter, its click listeners and the network callbacks all share the one dialog field
 * appcontext.ld, which InitDialog prepares for the given activity.
 */
package com.drasazo.zhwl_android.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UC_FriendSearchAdapter extends BaseAdapter {

    private List<FriendListModel> mlist;
    private Context context;
    private Activity activity;
    /**
     * The Application cast to AppContext; it owns the ld dialog shown while a request is pending.
     */
    private AppContext appcontext;

    public List<FriendListModel> getMlist() {
        return mlist;
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged for the list view to
     * show the new rows.
     */
    public void setMlist(List<FriendListModel> mlist) {
        this.mlist = mlist;
    }

    public UC_FriendSearchAdapter(Activity activity, List<FriendListModel> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;
        this.activity = activity;
        appcontext = (AppContext) activity.getApplication();
        // Prepared on construction so appcontext.ld exists before any click.
        appcontext.InitDialog(activity);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getItemId, which returns the position, this returns the model itself.
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.friendsearch_item, null);
            vh = new ViewHolder();
            vh.childTV = (TextView) convertView.findViewById(R.id.childtv);
            vh.childTV1 = (TextView) convertView.findViewById(R.id.childtv2);
            vh.childTV2 = (TextView) convertView.findViewById(R.id.childtv3);
            vh.addbtn = (ImageView) convertView.findViewById(R.id.addIv);
            vh.addbtn.setTag("false");
            vh.imageView01 = (ImageView) convertView.findViewById(R.id.user_headimg);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below can capture this row's model; the listener is replaced
        // on every bind, so a recycled row always adds the friend it currently shows.
        final FriendListModel model = mlist.get(position);
        vh.childTV.setText(model.getUserName());
        vh.childTV1.setText(model.getRealName());
        vh.childTV2.setText(model.getMobile());
        ImageLoader.getInstance().displayImage(Https.imgIp + model.getHeadImgSrc(), vh.imageView01);
        vh.addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appcontext.InitDialog(activity);
                appcontext.ld.show();
                // The ID becomes a String by concatenation with an empty string, so a numeric ID
                // of 42 is sent as "42".
                addFriend("" + model.getFriendId());
            }
        });

        return convertView;
    }

    public void addFriend(String friendid) {
        final Map<String, String> map = new HashMap<>();
        // Sent as the query parameter friendsId; the outcome arrives through the listener
        // callbacks, not a return value.
        map.put("friendsId", friendid);
        ApiClient.Get(context, Https.addFriend, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, String url, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // Both the 200 code and any other code show the reply's msg field, so success
                    // and refusal differ only in that text.
                    if (jsonobj.getString("code").equals("200")) {
                        UIHelper.ToastMessage(context, jsonobj.getString("msg"));
                    } else {
                        UIHelper.ToastMessage(context, jsonobj.getString("msg"));
                    }
                    appcontext.ld.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String url, int statusCode) {
                // A network failure closes the dialog first, then shows the app's
                // handler_intent_error string instead of a server message.
                appcontext.ld.dismiss();
                UIHelper.ToastMessage(context, R.string.handler_intent_error);
            }
        });
    }

    class ViewHolder {
        TextView childTV;
        TextView childTV1;
        TextView childTV2;
        ImageView imageView01;
        ImageView addbtn;
    }
}
