/*
 * Shows a pull-to-refresh list of orders for one query type, fetched from the queryHzOrderList
 * endpoint ten rows at a time. Pulling down calls requestNewDate, which reloads page 1 and
 * replaces the rows. Pulling up calls requestMoreDate, which asks for the page after nowPage and
 * appends it. mListData is the same list the adapter was built with, so both requests change it in
 * place and then tell the adapter to redraw. Row taps open the detail screen. The adapter's delete
 * and quxiao buttons hand the order to the host HzYundanList activity, which reloads page 1 when
 * it reports success.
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
import com.drasazo.zhwl_android.Activity.MyRelease.ChoiceActivity;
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

public class HzYundanListFragmentWodefabu extends Fragment {
    /**
     * Created once in initView and handed to the adapter. Requests clear or extend this same
     * instance instead of replacing it, so the adapter, the item click handler and the empty-view
     * checks all read the same rows.
     */
    private List<HzYundanListBean> mListData;
    /**
     * Taken from the arguments in onCreate and sent unchanged as queryType on every request. It
     * stays null when the fragment was created without arguments.
     */
    private String mQueryType;
    private PullToRefreshListView mListview;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    private HzYunListAdapter mAdapter;
    /**
     * Last page requested. It is reset to 1 by a refresh and increased before each load-more
     * request is sent, and set back when that request fails.
     */
    int nowPage = 1;
    // 加载数据为空时根据当前的网络状况自动显示提示界面的控件(无网络和无数据)
    private EmptyView emptyView;

    /**
     * Factory that stores the query type under the argument key that onCreate reads back. Keeping
     * the value in the arguments Bundle lets the platform restore it when it recreates the
     * fragment.
     */
    public static HzYundanListFragmentWodefabu newInstance(String param1) {
        HzYundanListFragmentWodefabu fragment = new HzYundanListFragmentWodefabu();
        Bundle args = new Bundle();
        args.putString("IHzYundanList_ARG_PARAM_QUERYTYPE", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public HzYundanListFragmentWodefabu() {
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
        View containerView= inflater.inflate(R.layout.fragment_hz_yundan_list_fragment_wodefabu, container, false);
        // Created before initView because initView immediately calls requestNewDate, whose offline
        // branch hands emptyView to the list at once.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    private void initView(View pView){
        mListview=(PullToRefreshListView)pView.findViewById(R.id.hz_yundan_list_fragment_wodefabu_listview);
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
        // BOTH enables pull-down and pull-up, which the listener maps to reloading page 1 and
        // loading the next page.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        mAdapter=new HzYunListAdapter(mListData,getActivity());
        mListview.setAdapter(mAdapter);
        // The first load happens as soon as the view is built, so the list fills without a user
        // pull.
        requestNewDate();

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // List positions run one ahead of mListData indexes here, so position 1 reads
                // element 0. The order id is passed to the detail screen as a String.
                HzYundanListBean tmpBean=mListData.get(position-1);
                Intent intent=new Intent(getActivity(), HzYundanDetailActivity.class);
                intent.putExtra("orderId",tmpBean.getOrderId()+"");
                startActivity(intent);
            }
        });

        // The host activity does the deletion and must be an HzYundanList, or the cast fails. On
        // success the whole list is reloaded from page 1 rather than the row being removed
        // locally. On failure the activity's message is shown as a toast.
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

        mAdapter.setiQuxiaoClickedListener(ihzYundanListActionQuxiaoListener);
        mAdapter.setiChongxinfabuClickedListener(ihzYundanListActionChongxinfabuListener);
        mAdapter.setiXuanzecysClickedListener(ihzYundanListActionXuanzecysListener);
    }

    /**
     * Follows the same flow as delete: the host HzYundanList performs the quxiao action, and page
     * 1 is reloaded on success.
     */
    private HzYunListAdapter.IHZYundanListActionQuxiaoListener ihzYundanListActionQuxiaoListener=new HzYunListAdapter.IHZYundanListActionQuxiaoListener() {
        @Override
        public void onQuxiaoButtonClicled(HzYundanListBean bean) {
            ((HzYundanList)getActivity()).doYundanListActionQuxiao(bean, new HzYundanList.IDOYundanListActionCompleteListener() {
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
    };

    private HzYunListAdapter.IHZYundanListActionChongxinfabuListener ihzYundanListActionChongxinfabuListener=new HzYunListAdapter.IHZYundanListActionChongxinfabuListener() {
        @Override
        public void onChongxinfabuButtonClicled(HzYundanListBean bean) {

        }
    };

    /**
     * Opens ChoiceActivity for the tapped order, passing its id as a String extra under orderId.
     */
    private HzYunListAdapter.IHZYundanListActionXuanzecysListener ihzYundanListActionXuanzecysListener=new HzYunListAdapter.IHZYundanListActionXuanzecysListener() {
        @Override
        public void onXuanzecysButtonClicled(HzYundanListBean bean) {
            Intent intent=new Intent(getActivity(), ChoiceActivity.class);
            intent.putExtra("orderId",bean.getOrderId()+"");
            getActivity().startActivity(intent);
        }
    };

    /**
     * Reloads page 1 and replaces the list contents. With no network it only shows a toast and the
     * empty view, and ends the refresh indicator.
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
            // Resetting before the call means a pull-up that follows asks for page 2, even while
            // this request is still running.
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
                            try{
                                JSONObject jsonobj=new JSONObject(response);
                                Type jsonType = new TypeToken<List<HzYundanListBean>>(){}.getType();
                                // page.root is read as text and parsed by Gson into beans. A
                                // missing key or bad JSON throws before the clear below, so a
                                // failed parse leaves the old rows in place.
                                List<HzYundanListBean> tmpListData=new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                                // Cleared before the null/empty check, so an empty page 1 empties
                                // the list. The adapter is told to refresh either way; when no
                                // rows arrive, the empty view is shown below.
                                mListData.clear();
                                if(tmpListData!=null&&!tmpListData.isEmpty()) {
                                    mListData.addAll(tmpListData);
                                    mListview.getRefreshableView().smoothScrollToPosition(0);
                                }
                                mAdapter.refreshListtView(mListData);
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                            // Also reached after a failed parse, so an empty list always ends with
                            // the empty view attached.
                            if(mListData==null||mListData.isEmpty()){
                                mListview.setEmptyView(emptyView);
                            }
                            mListview.onRefreshComplete();
                            // The response can arrive after the fragment is detached, when
                            // getActivity() returns null.
                            if(getActivity()!=null){
                                ((BaseActivity)getActivity()).dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onRequest(){}

                        @Override
                        public void onError(String response, String message, int code){
                            // Ends the indicator before the activity check, so the list leaves the
                            // refreshing state even when the fragment is detached.
                            mListview.onRefreshComplete();
                            if(getActivity()==null){
                                return;
                            }
                            ((BaseActivity)getActivity()).dismissLoadingDialog();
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
            // Example: after page 2 has loaded, nowPage is 2, so this asks for page 3 and sets
            // nowPage to 3 before sending.
            final int tmpNowPage=nowPage+1;
            nowPage=tmpNowPage;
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
                            try{
                                JSONObject jsonobj=new JSONObject(response);
                                Type jsonType = new TypeToken<List<HzYundanListBean>>(){}.getType();
                                List<HzYundanListBean> tmpListData=new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                                int tmpTotalPage=jsonobj.getJSONObject("page").getInt("totalPage");
                                // Asking past the last page appends nothing and only shows a
                                // toast. For example, with totalPage 2, a request for page 3 lands
                                // here and nowPage stays at 3, so the next pull asks for page 4.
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
                            if(getActivity()!=null){
                                ((BaseActivity)getActivity()).dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onRequest(){}

                        @Override
                        public void onError(String response, String message, int code){
                            // Rolls back only if no later refresh or load-more has changed nowPage
                            // since this request was sent. For example, a failed request for page
                            // 3 with nowPage still 3 sets it back to 2. If a refresh has already
                            // reset it to 1, it stays 1.
                            if(nowPage==tmpNowPage){
                                nowPage=tmpNowPage-1;
                            }
                            mListview.onRefreshComplete();
                            if(getActivity()==null){
                                return;
                            }
                            ((BaseActivity) getActivity()).dismissLoadingDialog();
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    });
        }
    }
}
