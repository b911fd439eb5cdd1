/*
 * Shows a paged, pull-to-refresh list of order beans fetched from Https.queryHzOrderList, filtered
 * by a query type taken from the fragment arguments and a search text set from outside. Pull-down
 * runs requestNewDate, which resets to page 1 and replaces the contents of mListData; pull-up runs
 * requestMoreDate, which advances nowPage and appends to it. The adapter holds that same list and
 * reports row button clicks back here. Cancel and delete are handed to the hosting HzYundanList
 * activity and reload page 1 on success, while the other handled actions open another screen with
 * the orderId. Every request path casts getActivity() to BaseActivity, so the host must be one.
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

public class HzYundanListFragmentQuanbu extends Fragment {

    private PullToRefreshListView mListview;
    /**
     * Shared with the adapter: both request methods clear or append to this same instance and then
     * ask the adapter to refresh, so it must not be replaced by a new list.
     */
    private List<HzYundanListBean> mListData;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    private HzYunListAdapter mAdapter;
    /**
     * Last page number asked for; requestNewDate sets it to 1 and requestMoreDate advances it.
     */
    int nowPage = 1;
    private EmptyView emptyView;
    /**
     * Sent as searchText with every request; stays null until setmSearchText is called.
     */
    private String mSearchText;
    private String mQueryType;

    /**
     * Stores the text for later requests and passes it to the adapter once the view exists; it
     * starts no request, so the caller must trigger requestNewDate to see filtered results.
     */
    public void setmSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
        if(mAdapter != null) mAdapter.setmSearchText(mSearchText);
    }

    /**
     * The query type travels in the arguments Bundle under the key onCreate reads, so it is still
     * there when the system recreates the fragment with the empty constructor.
     */
    public static HzYundanListFragmentQuanbu newInstance(String param1) {
        HzYundanListFragmentQuanbu fragment = new HzYundanListFragmentQuanbu();
        Bundle args = new Bundle();
        args.putString("IHzYundanList_ARG_PARAM_QUERYTYPE", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public HzYundanListFragmentQuanbu() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_hz_yundan_list_fragment_quanbu, container, false);
        // Created before initView because initView requests data at once, and the offline branch
        // of requestNewDate sets this view synchronously.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    private void initView(View pView){
        mListview = (PullToRefreshListView)pView.findViewById(R.id.hz_yundan_list_fragment_quanbu_listview);
        UIHelper.setPullToRefreshHF(mListview);
        // Built before the adapter so the adapter and the request callbacks share one list.
        mListData = new ArrayList<HzYundanListBean>();
        mOnRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                requestNewDate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                requestMoreDate();
            }
        };
        // BOTH enables both gestures, mapped above to a fresh load and a load-more.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);

        mAdapter = new HzYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mAdapter);
        // The first page loads while the view is still being built.
        requestNewDate();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position is shifted by one for the pull-to-refresh header
                HzYundanListBean tmpBean = mListData.get(i-1);
                Intent intent = new Intent(getActivity(), HzYundanDetailActivity.class);
                intent.putExtra("orderId", ""+tmpBean.getOrderId());
                HzYundanListFragmentQuanbu.this.startActivity(intent);
            }
        });
        // Deletion is done by the host, which must be an HzYundanList or the cast throws; on
        // success page 1 is reloaded, so the removed row disappears and paging restarts.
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
                        UIHelper.ToastMessage(getActivity(), msg);
                    }
                });
            }
        });
        // These three handlers are fields declared below; field initializers run when the fragment
        // is constructed, before initView, so none of them is null here.
        mAdapter.setiQuxiaoClickedListener(ihzYundanListActionQuxiaoListener);
        mAdapter.setiChongxinfabuClickedListener(ihzYundanListActionChongxinfabuListener);
        mAdapter.setiXuanzecysClickedListener(ihzYundanListActionXuanzecysListener);
        mAdapter.setiZaitugengzongClickedListener(new HzYunListAdapter.IHZYundanListActionZaitugengzongListener() {
            @Override
            public void onZaitugengzongButtonClicled(HzYundanListBean bean) {
                // In-transit tracking opens its detail screen with the orderId under the same
                // extra key used for the order detail.
                Intent intent = new Intent(getActivity(), OnWayCheckDetailActivity.class);
                intent.putExtra("orderId", "" + bean.getOrderId());
                HzYundanListFragmentQuanbu.this.startActivity(intent);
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
     * Same flow as delete: the host activity does the cancel, and success reloads page 1 while
     * failure shows the host's message.
     */
    private HzYunListAdapter.IHZYundanListActionQuxiaoListener ihzYundanListActionQuxiaoListener = new HzYunListAdapter.IHZYundanListActionQuxiaoListener() {
        @Override
        public void onQuxiaoButtonClicled(HzYundanListBean bean) {
            ((HzYundanList)getActivity()).doYundanListActionQuxiao(bean, new HzYundanList.IDOYundanListActionCompleteListener() {
                @Override
                public void onSuccess() {
                    requestNewDate();
                }

                @Override
                public void onError(String msg) {
                    UIHelper.ToastMessage(getActivity(), msg);
                }
            });
        }
    };

    private HzYunListAdapter.IHZYundanListActionChongxinfabuListener ihzYundanListActionChongxinfabuListener = new HzYunListAdapter.IHZYundanListActionChongxinfabuListener() {
        @Override
        public void onChongxinfabuButtonClicled(HzYundanListBean bean) {
        }
    };

    private HzYunListAdapter.IHZYundanListActionXuanzecysListener ihzYundanListActionXuanzecysListener = new HzYunListAdapter.IHZYundanListActionXuanzecysListener() {
        @Override
        public void onXuanzecysButtonClicled(HzYundanListBean bean) {
            // Choosing a carrier is launched from the hosting activity rather than the fragment,
            // passing the orderId as a String extra.
            Intent intent = new Intent(getActivity(), ChoiceActivity.class);
            intent.putExtra("orderId", ""+bean.getOrderId());
            getActivity().startActivity(intent);
        }
    };

    public void  requestNewDate(){
        // Offline, the method toasts, shows the empty view and ends the refresh animation,
        // returning before the loading dialog is shown; online, the dialog is shown here and
        // dismissed in whichever callback runs.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
            return;
        }else {
            ((BaseActivity)getActivity()).showLoadingDialog();
        }
        Map<String, String> map = new HashMap<String, String>();
        nowPage = 1;
        map.put("nowPage", "1");
        map.put("pageSize", "10");
        map.put("queryType", mQueryType);
        map.put("searchText", mSearchText);
        ApiClient.Get(getActivity(), Https.queryHzOrderList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, String url, int statusCode) {
                // The reply can arrive after the fragment has left its activity; returning here
                // keeps the later view updates and the BaseActivity cast from running without a
                // host.
                if (getActivity() == null) return;
                try {
                    JSONObject jsonobj= new JSONObject(response);
                    Type jsonType = new TypeToken< List<HzYundanListBean>>(){}.getType();
                    // The reply is expected as an object whose page.root holds the order array;
                    // root is read back as text and parsed by Gson. If page or root is missing,
                    // the JSON exception is caught below, the list keeps its old rows and the
                    // refresh still completes.
                    List<HzYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"),jsonType);
                    // The list is cleared before the empty check, so a reply with an empty "root"
                    // leaves the list empty. The adapter is told to refresh in either case, so an
                    // empty reply clears the rows shown.
                    mListData.clear();
                    if (tmpListData != null && !tmpListData.isEmpty()) {
                        mListData.addAll(tmpListData);
                        // A fresh first page scrolls back to the top row.
                        mListview.getRefreshableView().smoothScrollToPosition(0);
                    }
                    mAdapter.refreshListtView(mListData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The empty view is attached only when no rows remain after the update.
                if (mListData == null || mListData.isEmpty()){
                    mListview.setEmptyView(emptyView);
                }
                // Must run on every path, or the pull-to-refresh spinner keeps showing.
                mListview.onRefreshComplete();
                ((BaseActivity)getActivity()).dismissLoadingDialog();;
            }

            @Override
            public void onError(String response, String url, int statusCode) {
                if (getActivity() == null) return;
                ((BaseActivity)getActivity()).dismissLoadingDialog();;
                mListview.onRefreshComplete();
                // A failed fresh load leaves the rows already shown untouched and only reports the
                // error.
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

    private void requestMoreDate(){
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
            return;
        }else {
            ((BaseActivity)getActivity()).showLoadingDialog();
        }
        Map<String, String> map = new HashMap<String, String>();
        // nowPage is advanced before the request and rolled back only when the request fails, so
        // an empty load-more still moves the counter; the next pull-up asks for the page after it.
        // Only requestNewDate resets it to 1.
        int tmpNowPage = ++nowPage;
        // The page number is kept in a local so both callbacks compare against the page this
        // request asked for, even if nowPage changes meanwhile.
        map.put("nowPage", String.valueOf(tmpNowPage));
        map.put("pageSize", "10");
        map.put("queryType", mQueryType);
        map.put("searchText", mSearchText);
        ApiClient.Get(getActivity(), Https.queryHzOrderList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, String url, int statusCode) {
                if (getActivity() == null) return;
                try {
                    JSONObject jsonobj= new JSONObject(response);
                    Type jsonType = new TypeToken< List<HzYundanListBean>>(){}.getType();
                    List<HzYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"),jsonType);
                    // With totalPage 3 and page 3 loaded, the next pull-up asks for page 4; 4 > 3
                    // shows the no-more-data toast and appends nothing, and nowPage stays at 4.
                    int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");
                    if (tmpNowPage > tmpTotalPage){
                        UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                    }else {
                        // Pages within range are appended after the existing rows, so earlier
                        // pages stay in view.
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            mAdapter.refreshListtView(mListData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mListData == null || mListData.isEmpty()){
                    mListview.setEmptyView(emptyView);
                }
                mListview.onRefreshComplete();
                ((BaseActivity)getActivity()).dismissLoadingDialog();;
            }

            @Override
            public void onError(String response, String url, int statusCode) {
                if (getActivity() == null) return;
                // Rolled back only if no other request has moved nowPage since; if requestNewDate
                // reset it to 1 while page 3 was loading, 1 differs from 3 and the counter is left
                // alone.
                if (nowPage == tmpNowPage) {
                    nowPage--;
                }
                ((BaseActivity)getActivity()).dismissLoadingDialog();;
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }
}
