/*
 * Screen that shows one breach record as a list of label and value rows. It reads breachId from
 * the launching Intent and, when the device is connected, shows the loading dialog and requests
 * Https.defaultdetail. The success callback parses the jobBean part of the response into ddm,
 * loadData turns ddm into the row list mlist, and only then is mAdapter attached to render those
 * rows.
 */
package com.drasazo.zhwl_android.Activity.usercenter.weiyue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.InsureModel;
import com.drasazo.zhwl_android.Model.user_default.DefaultDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiyueDetailActivity extends BaseActivity {
    private Context context;
    private String breachId;
    private AppContext appcontext;
    private ListView mlistview;
    private List<InsureModel> mlist;
    /**
     * ddm and mlist stay null until a successful response, and no adapter is set before then, so
     * nothing reads them early.
     */
    private DefaultDetailModel ddm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weiyue_detail);
        setTitle("违约详情");
        context = this;
        appcontext = (AppContext) getApplication();
        // This is the id that CWeiyueListActivity puts into the Intent. It is null if the extra is
        // missing, and it is put into the request map unchanged.
        breachId = getIntent().getStringExtra("breachId");
        initView();
    }
    private void initView() {
        appcontext.InitDialog(this);
        mlistview = (ListView) findViewById(R.id.mlistview);

        // When offline, a toast is shown and no request is sent. No adapter is ever attached, so
        // the list stays blank.
        if(!UIHelper.isConnect(context)) {
            UIHelper.ToastMessage(context,R.string.handler_intent_error);
        } else {
            appcontext.ld.show();
            getDefaultDetail();
        }

    }

    public void getDefaultDetail() {
        Map<String,String> map = new HashMap<>();
        map.put("breachId", breachId);
        ApiClient.Get(context, Https.defaultdetail, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String responseString, String mark, int responseCode) {
                try {
                    JSONObject jsonobj = new JSONObject(responseString);
                    // jobBean is read as a JSON string and then parsed by Gson into
                    // DefaultDetailModel.
                    ddm = new Gson().fromJson(jsonobj.getString("jobBean"),DefaultDetailModel.class);

                    // loadData must run before setAdapter, because mAdapter.getCount reads mlist,
                    // which is still null before this call.
                    loadData();
                    appcontext.ld.dismiss();
                    mlistview.setAdapter(new mAdapter());
                } catch (JSONException e) {
                    e.printStackTrace();
                    appcontext.ld.dismiss();
                }
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String responseString, String mark, int responseCode) {
                appcontext.ld.dismiss();
                UIHelper.ToastMessage(context,R.string.handler_intent_error);
            }
        });
    }

    /**
     * This builds ten rows in a fixed display order, each pairing a fixed label with a getter on
     * ddm. Values are passed through without formatting, and a null value leaves that row's text
     * empty.
     */
    private void loadData() {
        mlist = new ArrayList<>();
        InsureModel im = new InsureModel();
        im.setKeystr("违约运单:");
        im.setValuestr(ddm.getJobNum());
        mlist.add(im);

        im = new InsureModel();
        im.setKeystr("违约类型:");
        im.setValuestr(ddm.getBreachTypeName());
        mlist.add(im);
        im = new InsureModel();
        im.setKeystr("投诉人姓名:");
        im.setValuestr(ddm.getComplainName());
        mlist.add(im);

        im = new InsureModel();
        im.setKeystr("被投诉人姓名:");
        im.setValuestr(ddm.getBeComplainedName());
        mlist.add(im);

        im = new InsureModel();
        im.setKeystr("投诉人手机号:");
        im.setValuestr(ddm.getComplainMobile());
        mlist.add(im);

        im = new InsureModel();
        im.setKeystr("被投诉人手机号:");
        im.setValuestr(ddm.getBeComplainedMobile());
        mlist.add(im);

        im = new InsureModel();
        im.setKeystr("控诉时间:");
        im.setValuestr(ddm.getCreateTime());
        mlist.add(im);

        im = new InsureModel();
        im.setKeystr("标题:");
        im.setValuestr(ddm.getTitle());
        mlist.add(im);

        im = new InsureModel();
        im.setKeystr("投诉描述:");
        im.setValuestr(ddm.getDesc());
        mlist.add(im);

        im = new InsureModel();
        im.setKeystr("赔付投诉人金额:");
        im.setValuestr(ddm.getIndemnityMoney());
        mlist.add(im);
    }

    /**
     * Renders mlist one row per entry. getItem and getItemId both return the position itself
     * rather than the InsureModel.
     */
    class mAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call instead of reusing convertView. The label
            // goes into mtextview and the value into defaultdetail_value.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_weiyue_detail_item, null);

            TextView tv = (TextView) convertView.findViewById(R.id.mtextview);
            TextView tv2 = (TextView) convertView.findViewById(R.id.defaultdetail_value);
            tv.setText(mlist.get(position).getKeystr());
            tv2.setText(mlist.get(position).getValuestr());

            return convertView;
        }

    }
}
