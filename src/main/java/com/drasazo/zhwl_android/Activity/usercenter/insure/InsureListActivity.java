/*
 * Lists the user's purchased insurance policies in a pull-to-refresh ListView and opens the detail
 * screen when a row is tapped. The list starts empty. Data comes in through usercenteMsgHandler: a
 * message whose what is 1 carries a JSON array string. Gson parses that string into insureList,
 * the adapter is told to redraw, and the refresh indicator is stopped. ItemAdapter reads the
 * insureList field on each call, so replacing the list object in the handler is picked up by
 * notifyDataSetChanged.
 */
package com.drasazo.zhwl_android.Activity.usercenter.insure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.InsureListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InsureListActivity extends BaseActivity {
    private List<InsureListBean> insureList;
    private AppContext appContext;
    private ItemAdapter listAdapter;
    PullToRefreshListView listView;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_insurelist);
        setTitle("已购保险");
        // The cast works only if the manifest declares AppContext as the application class.
        appContext = (AppContext)getApplication();
        initView();
    }

    private void initView(){
        listView = (PullToRefreshListView) findViewById(R.id.usercenter_insure_listview);
        // Mode BOTH turns on both the pull-down and the pull-up gesture, and each one goes to its
        // own OnRefreshListener2 callback below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        UIHelper.setPullToRefreshHF(listView);
        // An empty list makes getCount return 0, so the EmptyView set below shows until data
        // arrives.
        insureList = new ArrayList<InsureListBean>();
        listView.setEmptyView(new EmptyView(getApplicationContext()));
        listAdapter = new ItemAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(menuListItemClickListener);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    private AdapterView.OnItemClickListener menuListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
               // The same detail screen opens for every row; neither position nor id is passed on.
               UIHelper.goNextActivity(InsureListActivity.this, InsureDetailActivity.class);
        }
    };

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return insureList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the bean; getView looks up the InsureListBean by
            // position itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled. A view is inflated and its four TextViews cached in a ViewHolder
            // tag only when convertView is null, and a reused view takes its holder back through
            // getTag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.cell_us_insurelist, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.toubaorenTextView = (TextView) convertView
                        .findViewById(R.id.cell_uc_insurelist_textView_toubaoren);
                viewHolder.huowuTextView = (TextView)convertView.findViewById(R.id.cell_uc_insurelist_textView_huowu);
                viewHolder.xianzhongTextView = (TextView)convertView.findViewById(R.id.cell_uc_insurelist_textView_xianzhong);
                viewHolder.jineTextView = (TextView)convertView.findViewById(R.id.cell_uc_insurelist_textView_jine);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // All four fields are set on every call, so a recycled row never keeps text from the
            // position it showed before.
            InsureListBean action = insureList.get(position);
            viewHolder.toubaorenTextView.setText(action.getToubaoren());
            viewHolder.huowuTextView.setText(action.getToubaohuowu());
            viewHolder.xianzhongTextView.setText(action.getXianzhong());
            viewHolder.jineTextView.setText(action.getToubaojine());
            return convertView;
        }

        /**
         * Holds one row's four TextViews so that findViewById runs once per inflated view instead
         * of on every bind.
         */
        private class ViewHolder {
            public TextView toubaorenTextView;
            public TextView huowuTextView;
            public TextView xianzhongTextView;
            public TextView jineTextView;
        }
    }





    /**
     * A Handler built without a Looper argument binds to the looper of the thread that creates it.
     * This field is created with the activity on the main thread, so handleMessage can update
     * views.
     */
    final Handler  usercenteMsgHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; any other message is ignored.
            if (msg.what == 1) {
                String jsonStr = (String)msg.obj;

                Type type = new TypeToken<List<InsureListBean>>(){}.getType();
                // TypeToken keeps the generic List<InsureListBean> type that Gson needs to build
                // typed beans. For example, a JSON array with two objects gives a two-element
                // list, so getCount returns 2.
                insureList = new Gson().fromJson(jsonStr,type);

                listAdapter.notifyDataSetChanged();
                // Hides the pull-to-refresh header or footer that stays visible while a pull is in
                // progress.
                listView.onRefreshComplete();
            }
        }
    };


}
