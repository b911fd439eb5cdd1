/*
 * Shows a paged, pull-to-refresh list of orders for one query type, which newInstance stores in
 * the fragment arguments and onCreate reads back. onCreateView inflates the layout and initView
 * wires the list, adapter and click handlers, then starts the first load. requestNewDate fetches
 * page 1 and replaces the rows, while requestMoreDate fetches the next page and appends them; both
 * send nowPage, a page size of 10 and the query type to the same list endpoint and parse the
 * "root" array of the response's "page" object with Gson. The two loaders share nowPage and the
 * single mListData list that the adapter also holds. The host activity is cast to BaseActivity for
 * the loading dialog and to HzYundanList for deletes.
 */
package com.drasazo.zhwl_android.NewHzYundan;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Activity.OnWayCheck.OnWayCheckDetailActivity;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HzYundanListFragmentDaifahuo#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HzYundanListFragmentDaifahuo extends Fragment {
    
    private PullToRefreshListView mListview;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    //参数
    private static final String ARG_PARAM_QUERYTYPE = "IHzYundanList_ARG_PARAM_QUERYTYPE";


    /**
     * Stays null when the fragment is created without arguments.
     */
    private String mQueryType;
    private EmptyView emptyView;
    private HzYunListAdapter mAdapter;
    /**
     * Created once in initView and handed to the adapter; loaders change it in place with clear
     * and addAll instead of replacing it.
     */
    private List<HzYundanListBean> mListData;


    public HzYundanListFragmentDaifahuo() {
        // Required empty public constructor
    }

    /**
     * Keeps the query type in the arguments Bundle so it is still there when Android recreates the
     * fragment with the empty constructor.
     */
    public static HzYundanListFragmentDaifahuo newInstance(String param1) {
        HzYundanListFragmentDaifahuo fragment = new HzYundanListFragmentDaifahuo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_QUERYTYPE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM_QUERYTYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(R.layout.fragment_hz_yundan_list_fragment_daifahuo, container, false);
        // Created before initView because initView calls requestNewDate, whose no-network branch
        // sets this view on the list.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    /**
     * One-based number of the last page requested, reset to 1 by requestNewDate and advanced by
     * requestMoreDate.
     */
    int nowPage = 1;
    private void initView(View pView){
        mListview = (PullToRefreshListView) pView.findViewById(R.id.hz_yundan_list_fragment_daifahuo_listview);
        //设置公共的增加头、底部
        UIHelper.setPullToRefreshHF(mListview);
        //设置listview的显示数据
        mListData = new ArrayList<HzYundanListBean>();
        mOnRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //在此处加载最新数据
                requestNewDate();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //在此处加载更多数据
                requestMoreDate();
            }
        };
        // BOTH turns on the pull-down gesture, which reloads, and the pull-up gesture, which loads
        // the next page.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        // The adapter is attached before the first request so that the response handler has a view
        // to refresh.
        mAdapter  = new HzYunListAdapter(mListData,getActivity());
        mListview.setAdapter(mAdapter);
        requestNewDate();//请求最新数据
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The pull-to-refresh list adds a header row, so adapter positions are shifted by
                // one. position - 1 maps the click back to an index in mListData.
                HzYundanListBean tmpBean = mListData.get(position-1);
                Intent intent = new Intent(getActivity(), HzYundanDetailActivity.class);
                // The detail screen receives the order id as a string extra named "orderId".
                intent.putExtra("orderId",""+tmpBean.getOrderId());
                startActivity(intent);
            }
        });
        // Deletion runs through the host activity; on success the list reloads from page 1,
        // dropping any further pages already loaded.
        mAdapter.setiDeleteClickedListener(new HzYunListAdapter.IHZYundanListActionDeleteListener() {
            @Override
            public void onDeleteButtonClicled(HzYundanListBean bean) {
                ((HzYundanList)getActivity()).doYundanListActionDelete(bean, new HzYundanList.IDOYundanListActionCompleteListener() {
                    @Override
                    public void onSuccess() {
                        requestNewDate();
                    }
                    @Override
                    public void onError(String msg) {
                        UIHelper.ToastMessage(getActivity(),msg);
                    }
                });
            }
        });
        mAdapter.setiZaitugengzongClickedListener(new HzYunListAdapter.IHZYundanListActionZaitugengzongListener() {
            @Override
            public void onZaitugengzongButtonClicled(HzYundanListBean bean) {
                // 在途跟踪
                Intent intent = new Intent(getActivity(),OnWayCheckDetailActivity.class);
                intent.putExtra("orderId", ""+bean.getOrderId());
                startActivity(intent);
            }
        });
        // Order status taps are accepted but do nothing.
        mAdapter.setiYundanzhuangtaiClickedListener(new HzYunListAdapter.IHZYundanListActionYundanzhuangtaiListener() {
            @Override
            public void onYundanzhuangtaiButtonClicled(HzYundanListBean bean) {

            }
        });
    }

    /**
     * 请求最新数据
     */
    public void requestNewDate(){
        // With no network, the request is skipped, the empty view is set and the refresh
        // indicator is completed.
        if(!Httpapi.isNetConnect(getActivity())){
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
            return;
        }
        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        // Resetting here makes the next pull-up ask for page 2.
        nowPage = 1;
        map.put("nowPage", "1");
        map.put("pageSize", "10");
        map.put("queryType", mQueryType);
        ApiClient.Get(getActivity(), Https.queryHzOrderList, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String url, int actionId) {
                // The reply can arrive after the fragment has left its activity; returning avoids
                // calling into a null activity.
                if (getActivity() == null) return;
                try{
                    JSONObject jsonobj = new JSONObject(response);
                    Type jsonType = new TypeToken<List<HzYundanListBean>>() {}.getType();
                    // getString on "root" returns the array's JSON text, which Gson then turns
                    // into the bean list.
                    List<HzYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"),jsonType);
                    //清空数据
                    mListData.clear();
                    if(tmpListData != null && !tmpListData.isEmpty()){
                        mListData.addAll(tmpListData);
                        // Scrolls to the top only when new rows arrived.
                        mListview.getRefreshableView().smoothScrollToPosition(0);
                    }
                    mAdapter.refreshListtView(mListData);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(mListData == null || mListData.isEmpty()){
                    mListview.setEmptyView(emptyView);
                }
                // Sits after the catch, so the refresh indicator stops even when parsing failed.
                mListview.onRefreshComplete();
                ((BaseActivity)getActivity()).dismissLoadingDialog();
            }
            @Override
            public void onRequest() {}
            @Override
            public void onError(String errorMsg, String url, int actionId) {
                if (getActivity() == null) return;
                ((BaseActivity)getActivity()).dismissLoadingDialog();
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

    /**
     * 请求更多数据
     */
    private void requestMoreDate(){
        if(!Httpapi.isNetConnect(getActivity())){
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
            return;
        }
        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        // The page counter advances as soon as the request is sent. It is rolled back after a
        // network error; after a page past the end, the next pull asks for the page after that.
        int tmpNowPage = ++nowPage;
        map.put("nowPage", String.valueOf(tmpNowPage));
        map.put("pageSize", "10");
        map.put("queryType", mQueryType);
        ApiClient.Get(getActivity(), Https.queryHzOrderList, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String url, int actionId) {
                if (getActivity() == null) return;
                try{
                    JSONObject jsonobj = new JSONObject(response);
                    Type jsonType = new TypeToken<List<HzYundanListBean>>() {}.getType();
                    List<HzYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"),jsonType);

                    int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");
                    // Example: with totalPage 3, pulling up after page 3 sends page 4, which
                    // exceeds the total, so a toast is shown and nothing is appended.
                    if(tmpNowPage > tmpTotalPage){
                        UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                    }else{
                        if(tmpListData != null && !tmpListData.isEmpty()){
                            mListData.addAll(tmpListData);
                            mAdapter.refreshListtView(mListData);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // An empty list here only happens when nothing has been loaded before, since this
                // path only appends.
                if(mListData == null || mListData.isEmpty()){
                    mListview.setEmptyView(emptyView);
                }
                mListview.onRefreshComplete();
                ((BaseActivity)getActivity()).dismissLoadingDialog();
            }
            @Override
            public void onRequest() {}
            @Override
            public void onError(String errorMsg, String url, int actionId) {
                if (getActivity() == null) return;
                // Rolls back only if no other load changed nowPage meanwhile; for example, if a
                // refresh has reset it to 1, the value is left alone.
                if(nowPage == tmpNowPage){
                    nowPage--;
                }
                ((BaseActivity)getActivity()).dismissLoadingDialog();
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

}
