/*
 * Shows a pull-to-refresh list of orders for one query type, fetched from the queryHzOrderList
 * endpoint ten rows at a time. requestNewDate reloads page 1 into the shared mListData, which the
 * adapter also holds. requestMoreDate fetches the page after nowPage and appends it. Each response
 * handler returns early once the fragment has no activity, so those handlers touch nothing after
 * it is detached. Row taps open the detail screen, and the adapter's delete button hands the order
 * to the host HzYundanList activity, which reloads page 1 on success.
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

public class HzYundanListFragmentYiwancheng extends Fragment {
    /**
     * Created in initView and passed to the adapter. The requests only clear or append to this
     * instance, so the adapter, the item click handler and the empty-view checks all read the same
     * rows.
     */
    private List<HzYundanListBean> mListData;
    /**
     * Read from the arguments in onCreate and sent as queryType on every request. It is null when
     * no arguments were supplied.
     */
    private String mQueryType;
    private PullToRefreshListView mListview;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    private HzYunListAdapter mAdapter;
    /**
     * Page last loaded; a refresh resets it to 1, and each load-more increases it once its
     * response is parsed.
     */
    int nowPage = 1;
    // 加载数据为空时根据当前的网络状况自动显示提示界面的控件(无网络和无数据)
    private EmptyView emptyView;

    /**
     * Factory that stores the query type in the arguments Bundle under the key onCreate reads, so
     * the value survives the platform recreating the fragment.
     */
    public static HzYundanListFragmentYiwancheng newInstance(String param1) {
        HzYundanListFragmentYiwancheng fragment = new HzYundanListFragmentYiwancheng();
        Bundle args = new Bundle();
        args.putString("IHzYundanList_ARG_PARAM_QUERYTYPE", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public HzYundanListFragmentYiwancheng() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mQueryType = getArguments().getString("IHzYundanList_ARG_PARAM_QUERYTYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView= inflater.inflate(R.layout.fragment_hz_yundan_list_fragment_yiwancheng, container, false);
        // Must exist before initView runs, because initView calls requestNewDate and its offline
        // branch attaches emptyView right away.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    private void initView(View pView){
        mListview=(PullToRefreshListView)pView.findViewById(R.id.hz_yundan_list_fragment_yiwancheng_listview);
        UIHelper.setPullToRefreshHF(mListview);
        mListData=new ArrayList<>();
        mOnRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView)
            {
                requestNewDate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView)
            {
                requestMoreDate();
            }
        };
        // BOTH turns on both gestures: pulling down reloads page 1, and pulling up loads the next
        // page.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        mAdapter=new HzYunListAdapter(mListData,getActivity());
        mListview.setAdapter(mAdapter);
        // Loads page 1 as soon as the view is set up, without waiting for a pull.
        requestNewDate();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions are offset by one from mListData, so tapping position 1 opens element
                // 0.
                HzYundanListBean tmpBean=mListData.get(position-1);
                Intent intent=new Intent(getActivity(), HzYundanDetailActivity.class);
                intent.putExtra("orderId",tmpBean.getOrderId()+"");
                startActivity(intent);
            }
        });

        // The host activity must be an HzYundanList for this cast, and it performs the delete.
        // Success reloads page 1 instead of removing the row locally, and failure shows the
        // returned message as a toast.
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
        mAdapter.setiGuijihuifangClickedListener(new HzYunListAdapter.IHZYundanListActionGuijihuifangListener() {
            @Override
            public void onGuijihuifangButtonClicled(HzYundanListBean bean) {

            }
        });
        mAdapter.setiYundanzhuangtaiClickedListener(new HzYunListAdapter.IHZYundanListActionYundanzhuangtaiListener() {
            @Override
            public void onYundanzhuangtaiButtonClicled(HzYundanListBean bean) {

            }
        });
    }

    /**
     * Replaces the list with page 1. Offline it shows a toast and the empty view and completes
     * the refresh indicator.
     */
    public void requestNewDate()
    {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        }else{
            ((BaseActivity)getActivity()).showLoadingDialog();
            final Map<String,String> map=new HashMap<>();
            // Set before the request is sent, so a pull-up started while this call is running
            // already asks for page 2.
            nowPage=1;
            map.put("nowPage","1");
            map.put("pageSize","10");
            map.put("queryType",mQueryType);
            ApiClient.Get(
                    getActivity(),
                    Https.queryHzOrderList,
                    map,
                    new RequestManager.RequestListener(){
                        @Override
                        public void onSuccess(String response, String message, int code){
                            // Returning here when detached also skips dismissing the loading
                            // dialog and ending the refresh indicator.
                            if (getActivity() == null) return;
                            try{
                                JSONObject jsonobj=new JSONObject(response);
                                Type jsonType = new TypeToken<List<HzYundanListBean>>(){}.getType();
                                // page.root is read back as text and parsed by Gson. Malformed
                                // JSON or a missing key throws before the clear below, leaving the
                                // previous rows shown.
                                List<HzYundanListBean> tmpListData=new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                                mListData.clear();
                                if(tmpListData!=null&&!tmpListData.isEmpty()) {
                                    mListData.addAll(tmpListData);
                                    mListview.getRefreshableView().smoothScrollToPosition(0);
                                }
                                mAdapter.refreshListtView(mListData);
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                            // Also reached after a parse failure, so an empty list always gets the
                            // empty view.
                            if(mListData==null||mListData.isEmpty()){
                                mListview.setEmptyView(emptyView);
                            }
                            mListview.onRefreshComplete();
                            ((BaseActivity)getActivity()).dismissLoadingDialog();
                        }

                        @Override
                        public void onRequest(){}

                        @Override
                        public void onError(String response, String message, int code){
                            if (getActivity() == null) return;
                            ((BaseActivity)getActivity()).dismissLoadingDialog();
                            mListview.onRefreshComplete();
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    });

        }

    }
    private void requestMoreDate(){
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        }else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            final Map<String,String> map=new HashMap<>();
            // Computed but not stored yet: nowPage only moves after the response parses. A failed
            // or unparseable request therefore leaves it unchanged, and the next pull asks for the
            // same page again. Example: with nowPage 2 this requests page 3, and nowPage becomes 3
            // only at the assignment below.
            final int tmpNowPage=nowPage+1;
            map.put("nowPage",String.valueOf(tmpNowPage));
            map.put("pageSize","10");
            map.put("queryType",mQueryType);
            ApiClient.Get(
                    getActivity(),
                    Https.queryHzOrderList,
                    map,
                    new RequestManager.RequestListener(){
                        @Override
                        public void onSuccess(String response, String message, int code){
                            if (getActivity() == null) return;
                            try{
                                JSONObject jsonobj=new JSONObject(response);
                                Type jsonType = new TypeToken<List<HzYundanListBean>>(){}.getType();
                                List<HzYundanListBean> tmpListData=new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                                int tmpTotalPage=jsonobj.getJSONObject("page").getInt("totalPage");
                                // Assigned after totalPage is read, so it advances even when the
                                // page is past the end. With totalPage 2, a request for page 3
                                // shows the toast and sets nowPage to 3, and the next pull asks
                                // for page 4.
                                nowPage=tmpNowPage;
                                if(tmpNowPage>tmpTotalPage){
                                    UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                                }else if(tmpListData!=null&&!tmpListData.isEmpty()) {
                                    mListData.addAll(tmpListData);
                                    mAdapter.refreshListtView(mListData);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                            if(mListData==null||mListData.isEmpty()){
                                mListview.setEmptyView(emptyView);
                            }
                            mListview.onRefreshComplete();
                            ((BaseActivity)getActivity()).dismissLoadingDialog();
                        }

                        @Override
                        public void onRequest(){}

                        @Override
                        public void onError(String response, String message, int code){
                            // When detached, the dialog and the refresh indicator are left as they
                            // are. Otherwise the dialog closes before the indicator ends, and a
                            // generic error toast is shown.
                            if (getActivity() == null) return;
                            ((BaseActivity) getActivity()).dismissLoadingDialog();
                            mListview.onRefreshComplete();
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    });
        }
    }
}
