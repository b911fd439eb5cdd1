/*
 * Shows a paged, pull-to-refresh list of StayEvaluateListModel rows fetched from
 * Https.stayevaluatelist, ten rows per page. getevaluatelist is the single loader, and the first
 * load, pull-down, pull-up, refresh() and a returned search all reach it. They share three fields:
 * the nowPage counter, the map of query parameters and mList. Page 1 replaces mList and later
 * pages append to it, and each successful reply rebuilds the adapter and picks the pull mode.
 * While this tab is visible it points the host activity's title-menu button at
 * EvaluateSearchActivity, and tapping a row opens EvaluateDetailActivity with type 1.
 */
package com.drasazo.zhwl_android.Activity.Evaluate;

import android.app.Activity;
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
import com.drasazo.zhwl_android.Adapter.EvaluateListItem1Adapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.Evalute.StayEvaluateListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateListItem1Fragment extends Fragment {
    private View view;
    /**
     * Every row loaded so far across pages. The adapter is handed this same list, and the row
     * click looks items up in it.
     */
    private List<StayEvaluateListModel> mList;
    private PullToRefreshListView mListView;
    EvaluateListItem1Adapter adapter;
    /**
     * Query parameters sent with each request. The map is reused between calls, so search keys
     * such as orderNo, startTime and endTime stay in effect while paging. A search replaces the
     * map outright.
     */
    Map<String, String> map;
    private AppContext appcontext;
    EmptyView emptyView;
    PullToRefreshBase.OnRefreshListener2<ListView> refreshListener;
    /**
     * Request codes for startActivityForResult. Only SEARCHCODE is handled in onActivityResult, so
     * a result from the detail screen (CONCODE_1) falls to the default branch and changes nothing.
     */
    final int SEARCHCODE = 230;
    private final int CONCODE_1 = 121;
    /**
     * The 1-based number of the last page requested. Pull-up raises it before loading, and onError
     * lowers it again after a failed later page.
     */
    private int nowPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.evaluatelistitem1, null);
        appcontext = (AppContext) getActivity().getApplicationContext();
        appcontext.InitDialog(getActivity());
        // initView needs the inflated view, so it runs after the inflate. The view may be returned
        // with its first request already in flight.
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a tab that becomes visible installs its handler, so the title-menu button opens the
        // search for whichever tab last became visible. The cast expects the host to be
        // EvaluateListActivity.
        if (isVisibleToUser) {
            EvaluateListActivity evaluateListActivity = (EvaluateListActivity) getActivity();
            evaluateListActivity.setTitleMenu1ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), EvaluateSearchActivity.class);
                    intent.putExtra("search_type", EvaluateSearchActivity.search_type_1);
                    // The activity is started from the fragment, so its result returns to this
                    // fragment's onActivityResult under SEARCHCODE.
                    startActivityForResult(intent, SEARCHCODE);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SEARCHCODE:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // The search screen returns its parameters as a serialized map under "map". A
                    // missing map leaves the current query and page unchanged.
                    Map<String, String> maps = (Map<String, String>) data.getSerializableExtra("map");
                    if (null != maps) {
                        // Resets to page 1 so the reply replaces the list instead of appending
                        // search results to the old rows.
                        nowPage = 1;
                        map = maps;
                        getevaluatelist();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void initView() {
        emptyView = new EmptyView(this.getActivity().getApplicationContext());
        mListView = (PullToRefreshListView) view.findViewById(R.id.mlistview);
        UIHelper.setPullToRefreshHF(mListView);

        mList = new ArrayList<StayEvaluateListModel>();

        refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Pull-down always reloads page 1, which clears mList in onSuccess.
                nowPage = 1;
                getevaluatelist();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pull-up asks for the next page. If that fails, onError steps nowPage back so the
                // same page is requested again.
                nowPage = nowPage + 1;
                getevaluatelist();
            }
        };

        mListView.setOnRefreshListener(refreshListener);

        ListView listview = mListView.getRefreshableView();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                Intent intent = new Intent(getActivity(), EvaluateDetailActivity.class);
                intent.putExtra("type", 1);
                // The row id reported by the adapter serves as the index into mList. The detail
                // screen receives that row's order id together with type 1.
                intent.putExtra("id", mList.get((int) id).getOrderId());
                startActivityForResult(intent, CONCODE_1);
            }
        });

        // The first load runs only when a connection exists. Offline, the list shows the empty
        // view and a toast, and loading waits for a pull or for refresh().
        if (UIHelper.isConnect(view.getContext())) {
            getevaluatelist();
        } else {
            mListView.setEmptyView(emptyView);
            UIHelper.ToastMessage(view.getContext(), R.string.handler_intent_error);
        }
    }

    public void refresh() {
        // refreshListener is assigned in initView, so this only works after onCreateView has run.
        refreshListener.onPullDownToRefresh(mListView);
    }


    public void getevaluatelist() {
        // The map is created on the first load only. Later calls reuse it and overwrite keys in
        // place.
        if (map == null) {
            map = new HashMap<>();
        }
        // memberType follows the static IndexFragment.code: 1 sends "4" and 0 sends "1". Any other
        // value leaves whatever memberType the map already holds, or none.
        if (IndexFragment.code == 1) {
            map.put("memberType", "4");
        } else if (IndexFragment.code == 0) {
            map.put("memberType", "1");
        }
        // Written on every call, so changing the page needs no other edit to the map. The pageSize
        // of 10 here must match the nowPage * 10 check in onSuccess.
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", String.valueOf(10));
        ApiClient.Get(view.getContext(), Https.stayevaluatelist, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String res, String contenttype, int diff_time) {
                // The list is cleared only for page 1; later pages are appended to earlier ones.
                if (nowPage == 1) {
                    mList.clear();
                }
                try {
                    JSONObject jsonobj = new JSONObject(res);
                    String code = jsonobj.getString("code");

                    // Any code other than "200" only shows the server's msg text, and the adapter
                    // and pull mode stay as they were.
                    if (!code.equals("200")) {
                        UIHelper.ToastMessage(view.getContext(), jsonobj.getString("msg"));
                    } else {
                        Type type = new TypeToken<List<StayEvaluateListModel>>() {
                        }.getType();
                        // Rows are read from the root array inside page and appended to mList.
                        List<StayEvaluateListModel> list = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
                        mList.addAll(list);
                        // The list can only be empty here when page 1 came back with no rows, and
                        // then the empty view is shown.
                        if (mList.size() < 1) {
                            mListView.setEmptyView(emptyView);
                        }
                        // A short result turns off pull-up. With page 2 and 15 rows in all, 15 < 20,
                        // so only pull-down remains.
                        if (mList.size() < nowPage * 10) {
                            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            mListView.setMode(PullToRefreshBase.Mode.BOTH);
                        }

                        // A new adapter wrapping mList is set after every successful reply, so the
                        // list shows all merged pages.
                        adapter = new EvaluateListItem1Adapter(view.getContext(), mList);
                        mListView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    //关闭加载
                    mListView.onRefreshComplete();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String err_msg, String contenttype, int diff_time) {
                appcontext.ld.dismiss();
                // Steps the page back after a failure. A failed pull-up from page 2 to 3 leaves
                // nowPage at 2, so the next pull-up asks for 3 again; a failed page 1 stays at 1.
                if (nowPage > 1) {
                    nowPage--;
                }
                // Closes the pull indicator so the user can pull again to retry.
                mListView.onRefreshComplete();
                UIHelper.ToastMessage(view.getContext(), R.string.handler_intent_error);
            }
        });
    }
}
