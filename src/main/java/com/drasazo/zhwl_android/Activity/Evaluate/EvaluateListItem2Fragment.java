/*
 * Lists AlreadyEvaluateListModel rows from Https.evaluatelist in pages of ten behind a
 * pull-to-refresh list. All loading runs through getevaluatelist, which reads the shared nowPage
 * and map and merges each reply into mList: page 1 replaces it and later pages add to it.
 * Pull-down, pull-up, refresh(), the first load in initView and a search result each set nowPage
 * first and then call the loader. When this tab becomes visible it points the host activity's
 * title-menu button at EvaluateSearchActivity with search_type_2. A row tap opens
 * EvaluateDetailActivity with type 2 and the row's id.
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
import com.drasazo.zhwl_android.Adapter.EvaluateListItem2Adapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.AlreadyEvaluateListModel;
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

public class EvaluateListItem2Fragment extends Fragment {
    private View view;
    private List<AlreadyEvaluateListModel> mList;
    PullToRefreshListView mListView;
    EvaluateListItem2Adapter adapter;
    /**
     * Parameters for every request, kept between calls. Paging therefore keeps the last search
     * filters, and a new search swaps in its whole map.
     */
    Map<String, String> map;
    private AppContext appcontext;
    EmptyView emptyView;
    PullToRefreshBase.OnRefreshListener2<ListView> refreshListener;
    /**
     * SEARCHCODE is the only request code onActivityResult acts on. A result from the detail
     * screen (CONCODE_2) is ignored.
     */
    final int SEARCHCODE = 230;
    /**
     * The page requested last, starting at 1. Pull-up increments it before the request, and
     * onError undoes that on failure.
     */
    private int nowPage = 1;
    private final int CONCODE_2 = 121;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.evaluatelistitem2, null);
        appcontext = (AppContext) getActivity().getApplicationContext();
        appcontext.InitDialog(getActivity());
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The handler is installed on visibility so the shared title-menu button searches within
        // this tab rather than the other one.
        if (isVisibleToUser) {
            EvaluateListActivity evaluateListActivity = (EvaluateListActivity) getActivity();
            evaluateListActivity.setTitleMenu1ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), EvaluateSearchActivity.class);
                    intent.putExtra("search_type", EvaluateSearchActivity.search_type_2);
                    // search_type_2 differs from search_type_1, so the search screen keeps its
                    // date rows visible for this tab.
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
                    // The filters come back as the serializable extra "map". Without it, the
                    // current query and page stay as they are.
                    Map<String, String> maps = (Map<String, String>) data.getSerializableExtra("map");
                    if (null != maps) {
                        // Starting again at page 1 makes the reply replace the old rows instead of
                        // appending to them.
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

        mList = new ArrayList<>();


        refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Always page 1, so the reply clears and refills mList.
                nowPage = 1;
                getevaluatelist();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Moves to the next page. A failed request brings nowPage back down in onError.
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
                intent.putExtra("type", 2);
                // position - 1 converts the list position into an mList index, so position 1 reads
                // mList.get(0). The item's id, not an order id, is sent along with type 2.
                intent.putExtra("id", mList.get(position - 1).getId());
                startActivityForResult(intent, CONCODE_2);
            }
        });

        // With no connection, nothing loads until the user pulls or refresh() is called. Meanwhile
        // the empty view and an error toast are shown.
        if (UIHelper.isConnect(view.getContext())) {
            getevaluatelist();
        } else {
            mListView.setEmptyView(emptyView);
            UIHelper.ToastMessage(view.getContext(), R.string.handler_intent_error);
        }
    }

    public void refresh() {
        // Same path as a manual pull-down: page 1, whose reply replaces the list.
        refreshListener.onPullDownToRefresh(mListView);
    }

    public void getevaluatelist() {
        // The map is built on first use and then reused, with keys overwritten on each call.
        if (map == null) {
            map = new HashMap<>();
        }
        // The static IndexFragment.code picks memberType: 1 gives "4" and 0 gives "1". Other
        // values leave any earlier memberType in the map untouched.
        if (IndexFragment.code == 1) {
            map.put("memberType", "4");
        } else if (IndexFragment.code == 0) {
            map.put("memberType", "1");
        }
        // Set on every call. The pageSize of 10 is the same figure used by the full-page check in
        // onSuccess.
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", String.valueOf(10));
        ApiClient.Get(view.getContext(), Https.evaluatelist, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String res, String contenttype, int diff_time) {
                try {
                    // A page 1 response replaces the list; later pages are appended to it.
                    if (nowPage == 1) {
                        mList.clear();
                    }
                    JSONObject jsonobj = new JSONObject(res);
                    String code = jsonobj.getString("code");

                    // Any code but "200" only shows the msg text from the reply. The list view's
                    // adapter and mode are not changed.
                    if (!code.equals("200")) {
                        UIHelper.ToastMessage(view.getContext(), jsonobj.getString("msg"));
                    } else {
                        Type type = new TypeToken<List<AlreadyEvaluateListModel>>() {
                        }.getType();
                        // Reads the row array from page.root. A missing key raises JSONException,
                        // which the catch below logs.
                        List<AlreadyEvaluateListModel> list = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);

                        mList.addAll(list);
                        // Reached only when page 1 had no rows, since later pages add to a
                        // non-empty list.
                        if (mList.size() < 1) {
                            mListView.setEmptyView(emptyView);
                        }
                        // Pull-up stays enabled only while every page so far was full. After page
                        // 2 with 20 rows in all, 20 is not below 20, so the mode is BOTH.
                        if (mList.size() < nowPage * 10) {
                            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            mListView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        // A new adapter over the merged mList is installed after each successful
                        // reply.
                        adapter = new EvaluateListItem2Adapter(view.getContext(), mList);
                        mListView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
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
                // The toast comes first, then the page rollback and the closing of the pull
                // indicator so the user can retry.
                UIHelper.ToastMessage(view.getContext(), R.string.handler_intent_error);
                // A failed pull-up from page 3 to 4 returns nowPage to 3, so the next pull-up
                // requests page 4 again. Page 1 never drops below 1.
                if (nowPage > 1) {
                    nowPage--;
                }
                mListView.onRefreshComplete();
            }
        });
    }

}
