/*
 * Shows a paged, pull-to-refresh list of goods sources loaded from Https.SourceOfGoods. All
 * requests share one parameter map, requestParmMaps, which holds the page, page size, owner
 * identity and search fields. The segment buttons, pull gestures and EventBus handlers each change
 * that map and then call GetChengYunList, which parses the "page" object and either replaces or
 * appends adapter rows. The nowpage field decides which of those happens. EventBus registration
 * starts in onCreate after the views exist and ends in onDestroy.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.android.http.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.SourceOfGoods;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.SegmentedRadioGroup;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NeedChengYunListActivity extends BaseActivity {

    private AppContext appContext;

    /**
     * Attached as the list's empty view only when the first page comes back empty, when the server
     * returns a non-200 code, or when there is no network.
     */
    EmptyView emptyView;

    PullToRefreshListView mlistview;

    private NeedChengYunListAdapter madapter;

    private SegmentedRadioGroup needchengyun_list_segment_radiogroup;
    /**
     * Number of the page last requested. When it is 1, the response replaces the adapter rows;
     * when it is higher, the rows are appended. Pull-up increments it before the request, and
     * every other path resets it to 1.
     */
    int nowpage = 1;
    /**
     * One shared map is changed in place and sent with every request. Keys set by one path, such
     * as ownerIdentity from a segment or the search fields from an event, stay in later requests
     * until another path overwrites them.
     */
    Map<String, String> requestParmMaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("货源列表");
        this.setContentView(R.layout.needchengyunlist);

        appContext = (AppContext) getApplication();
        // initView runs before EventBus registration, so event handlers always find the adapter
        // and requestParmMaps already built.
        initView();
        EventBus.getDefault().register(this);
    }

    public void initView() {

        needchengyun_list_segment_radiogroup = (SegmentedRadioGroup) this.findViewById(R.id.needchengyun_list_segment_radiogroup);
        needchengyun_list_segment_radiogroup.setOnCheckedChangeListener(mOnRadiogroupCheckedChangeListener);

        emptyView = new EmptyView(this.getApplicationContext());
        mlistview = (PullToRefreshListView) this.findViewById(R.id.mlistview);
        // BOTH allows pull-down refresh and pull-up load-more. Each successful response may narrow
        // this to PULL_FROM_START.
        mlistview.setMode(Mode.BOTH);
        madapter = new NeedChengYunListAdapter(this);

        UIHelper.setPullToRefreshHF(mlistview);
        mlistview.setAdapter(madapter);

        mlistview.setOnItemClickListener(huoyuanListItemClickedListener);
        mlistview.setOnRefreshListener(onRefreshListener);
        
        // This is the only place requestParmMaps is created, so the listeners and event
        // handlers below rely on it having run.
        requestParmMaps = new HashMap<String, String>();
        requestParmMaps.put("nowPage", "1");
        requestParmMaps.put("pageSize", "10");
        // The first load filters by ownerIdentity "1", the same value the second segment button
        // sends.
        requestParmMaps.put("ownerIdentity", "1");
		// With no network the first load is skipped and only a toast is shown. The list stays
		// empty until a pull, a segment change or an event triggers another load.
		if (!Httpapi.isNetConnect(this)) {

            UIHelper.ToastMessage(this.getApplicationContext(), "请打开网络");
        } else {
            GetChengYunList(requestParmMaps);
        }
		
		
		// The search screen is started without a result code. Its filters come back later through
		// onEventMainThread(NeedChengyunListSearchEvent).
		this.initTitleMenu1(R.drawable.search, new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NeedChengYunListActivity.this, NeedChengYunSearchActivity.class);
                startActivity(intent);
            }
        });

    }
    

    /**
     * Issues one GET with the given map and applies the JSON reply to the adapter and the refresh
     * mode. It reads nowpage and the map's "nowPage" entry, so callers must set both before
     * calling.
     */
    private void GetChengYunList(final Map<String, String> map) {
        if (!Httpapi.isNetConnect(this)) {

            UIHelper.ToastMessage(this.getApplicationContext(), "请打开网络");
            mlistview.setEmptyView(emptyView);
            mlistview.onRefreshComplete();
        } else {
            // The loading dialog is dismissed at the end of onSuccess, whether parsing succeeds,
            // returns a non-200 code or throws, and also in onError.
            showLoadingDialog();
            ApiClient.Get(this, Https.SourceOfGoods, map, new RequestManager.RequestListener() {

                @Override
                public void onSuccess(String response, String tag, int requestCode) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200)// 验证成功
                        {
                            JSONObject object2 = object.getJSONObject("page");
                            // List以及其他
                            String totalPage = object2.getString("totalPage");
                            CommonHttpParam pageone = new CommonHttpParam();
                            // ReflectUtil.init fills a CommonHttpParam from the "page" object. The
                            // empty ArrayList and the SourceOfGoods instance are passed for the
                            // row type, and getRoot returns the parsed rows.
                            CommonHttpParam<List<SourceOfGoods>> list = (CommonHttpParam) ReflectUtil.init(object2, pageone.getClass(), new ArrayList(),
                                    new SourceOfGoods());// 拼装order
                            List<SourceOfGoods> listway = list.getRoot();

                            // Example: after a pull-up sets nowpage to 2, the page-2 rows are
                            // appended after page 1 instead of replacing it.
                            if (nowpage == 1) {
                                if (listway == null || listway.size() < 1) {
                                    mlistview.setEmptyView(emptyView);

                                }
                                madapter.refershData(listway);
                            }

                            else {
                                madapter.appendToList(listway);
                            }

                            // This compares against the adapter's total row count, not just this
                            // page. For example, a first page of 7 rows disables pull-up, while 10
                            // or more keeps BOTH.
                            if (madapter.getCount() < 10) { // 不足一页时去掉上拉更多
                                mlistview.setMode(Mode.PULL_FROM_START);
                            } else
                                mlistview.setMode(Mode.BOTH);
                            mlistview.onRefreshComplete();

                            // 数据已经全部加载
                            int index = Integer.parseInt(totalPage);
                            if (index == nowpage)
                                mlistview.setMode(Mode.PULL_FROM_START);

                            // Only first-page loads scroll to the top, so appending a later page
                            // keeps the user's position.
                            if ("1".equalsIgnoreCase(map.get("nowPage").toString())) {
                                mlistview.getRefreshableView().smoothScrollToPosition(0);

                            }

                            dismissLoadingDialog();
                        } else {
                            // For a non-200 code the server's msg is shown and the current rows
                            // are left unchanged.
                            mlistview.setEmptyView(emptyView);
                            mlistview.onRefreshComplete();
                            UIHelper.ToastMessage(NeedChengYunListActivity.this.getApplicationContext(), msg);

                        }
                    } catch (Exception e) {
                        // JSON and parsing failures are only logged. The dialog is still dismissed
                        // on the next line.
                        e.printStackTrace();
                    }
                    dismissLoadingDialog();
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String error, String tag, int errorCode) {
                    // A transport failure shows a generic error string and stops the refresh
                    // indicator, without changing the rows or nowpage.
                    UIHelper.ToastMessage(NeedChengYunListActivity.this.getApplicationContext(), R.string.handler_intent_error);
                    mlistview.onRefreshComplete();
                    dismissLoadingDialog();
                }
            });
        }

    }

    private OnItemClickListener huoyuanListItemClickedListener = new OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked position counts a header row ahead of the adapter's items, so the
            // adapter index is position - 1.
            SourceOfGoods tmpItemBean = madapter.getItem(position - 1);
            // Delisted rows ignore taps. Other rows open the detail screen with type "0" and the
            // row's order id and owner identity.
            if (!tmpItemBean.isPassDelist()) {
                Intent intent = new Intent(NeedChengYunListActivity.this, NeedChengYunDetailActivity.class);
                intent.putExtra("orderId", madapter.getItem(position - 1).getOrderId());
                intent.putExtra("type", "0");
                intent.putExtra("ownerIdentity", madapter.getItem(position - 1).getOwnerIdentity());
                NeedChengYunListActivity.this.startActivityForResult(intent, 400);
            }
        }
    };

    private OnCheckedChangeListener mOnRadiogroupCheckedChangeListener = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Switching segment clears the rows at once and restarts at page 1. Buttons 1 to 4 map
            // to ownerIdentity "0" to "3", and an unknown id keeps the previous ownerIdentity.
            // Search fields already in the map are kept.
            if (group == needchengyun_list_segment_radiogroup) {
                madapter.refershData(new ArrayList<SourceOfGoods>());
                nowpage = 1;
                requestParmMaps.put("nowPage", "1");
                requestParmMaps.put("pageSize", "10");
                switch (checkedId) {
                    case R.id.needchengyun_list_segment_radiobutton1:
                        requestParmMaps.put("ownerIdentity", "0");
                        break;
                    case R.id.needchengyun_list_segment_radiobutton2:
                        requestParmMaps.put("ownerIdentity", "1");
                        break;
                    case R.id.needchengyun_list_segment_radiobutton3:
                        requestParmMaps.put("ownerIdentity", "2");
                        break;
                    case R.id.needchengyun_list_segment_radiobutton4:
                        requestParmMaps.put("ownerIdentity", "3");
                        break;
                    default:
                        break;

                }
                GetChengYunList(requestParmMaps);
            }

        }

    };

    // 下拉刷新、上拉加载更多的监听
    OnRefreshListener2<ListView> onRefreshListener = new OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Pull-down resets to page 1 and blanks all four search fields, so a refresh drops any
            // search filter but keeps the current ownerIdentity.
            nowpage = 1;

            // 下拉强制刷新
            requestParmMaps.put("despatchPlace", "");
            requestParmMaps.put("deliveryPlace", "");
            requestParmMaps.put("despatchStart", "");
            requestParmMaps.put("despatchEnd", "");
            
            requestParmMaps.put("nowPage", "1");
            requestParmMaps.put("pageSize", "10");
            GetChengYunList(requestParmMaps);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            nowpage++;
            // Pull-up keeps the search fields, so pages after the first use the same filter as
            // page 1.
            requestParmMaps.put("nowPage", nowpage + "");
            requestParmMaps.put("pageSize", "10");
            GetChengYunList(requestParmMaps);
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * After this completion event, page 1 is reloaded with the current filters. The old rows are
     * not cleared first; they stay visible until the response replaces them.
     */
    public void onEventMainThread(ZczyEvent.ZhaipaiOrJingjiaCompleteEvent zhaipaiOrJingjiaCompleteEvent) {
        nowpage = 1;
    	requestParmMaps.put("nowPage", "1");
        requestParmMaps.put("pageSize", "10");
        GetChengYunList(requestParmMaps);
	}

    /**
     * A search clears the rows and restarts at page 1. Each of the four keys missing from the
     * search map is set to "", so an earlier value for that field is dropped. ownerIdentity is
     * left as it was.
     */
    public void onEventMainThread(ZczyEvent.NeedChengyunListSearchEvent searchEvent) {
    	madapter.refershData(new ArrayList<SourceOfGoods>());
        nowpage = 1;
        requestParmMaps.put("nowPage", "1");
        requestParmMaps.put("pageSize", "10");
        if (searchEvent.getSearchMap().get("despatchPlace") != null) {
        	requestParmMaps.put("despatchPlace", searchEvent.getSearchMap().get("despatchPlace"));
		}else {
			requestParmMaps.put("despatchPlace", "");
		}
        
        if (searchEvent.getSearchMap().get("deliveryPlace") != null) {
        	requestParmMaps.put("deliveryPlace", searchEvent.getSearchMap().get("deliveryPlace"));
		}else {
			requestParmMaps.put("deliveryPlace", "");

		}
        if (searchEvent.getSearchMap().get("despatchStart") != null) {
        	requestParmMaps.put("despatchStart", searchEvent.getSearchMap().get("despatchStart"));
		}else {
			requestParmMaps.put("despatchStart", "");

		}
        if (searchEvent.getSearchMap().get("despatchEnd") != null) {
        	requestParmMaps.put("despatchEnd", searchEvent.getSearchMap().get("despatchEnd"));
		}else {
			requestParmMaps.put("despatchEnd", "");

		}
        
        GetChengYunList(requestParmMaps);
		
	}

}
