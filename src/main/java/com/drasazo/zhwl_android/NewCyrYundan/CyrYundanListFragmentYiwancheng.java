/*
 * Shows a paged, pull-to-refresh list of waybills fetched from Https.queryCyrOrSjOrderList,
 * filtered by the query type handed in through newInstance. Pulling down reloads page 1 and
 * replaces the rows, while pulling up asks for the next page and appends to it. Both paths share
 * nowPage and mListData, and the adapter renders mListData. Tapping a row opens the detail screen.
 * The adapter's row buttons delete a waybill after confirmation and then reload, open the state
 * screen, or fetch the full detail before opening CargoExceptionHandlerActivity. The host activity
 * must be a BaseActivity, because every request casts getActivity() to show and dismiss its
 * loading dialog.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import android.content.DialogInterface;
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
import com.drasazo.zhwl_android.njsteel.cys.CysYundanDetailBean;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanShouDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.fahuodialog.CargoExceptionHandlerActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 已完成
 */
public class CyrYundanListFragmentYiwancheng extends Fragment {

    /**
     * Its refreshable ListView carries a header loading view, which is why row click positions are
     * shifted by one.
     */
    private PullToRefreshListView mListview;

    /**
     * Created once in initView and only mutated in place (clear/addAll) afterwards, because the
     * adapter holds this same list instance.
     */
    private List<CyrYundanListBean> mListData;

    private CyrYunListAdapter mCyrYunListAdapter;

    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;

    /**
     * Page number last requested; requestNewDate resets it to 1, requestMoreDate advances it
     * before sending, and a failed load-more rolls it back.
     */
    int nowPage = 1;

    private EmptyView emptyView;

    /**
     * Bundle key used by newInstance to store the query type and by onCreate to read it back.
     */
    private static final String ARG_PARAM_QUERYTYPE = "ARG_PARAM_QUERYTYPE";

    /**
     * Sent unchanged as the queryType request parameter; it stays null if the fragment was created
     * without arguments.
     */
    private String mQueryType;

    public CyrYundanListFragmentYiwancheng() {
        // Required empty public constructor
    }

    /**
     * Passing the value through arguments instead of a field lets it survive the fragment being
     * recreated by the system, since onCreate reads it back from getArguments().
     */
    public static CyrYundanListFragmentYiwancheng newInstance(String queryType) {
        CyrYundanListFragmentYiwancheng fragment = new CyrYundanListFragmentYiwancheng();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_QUERYTYPE, queryType);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_cyr_yundan_list_fragment_yiwancheng, container, false);
        // Created before initView, because the request callbacks and the offline branch attach it
        // as the list's empty view.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cyr_yundan_list_fragment_yiwancheng_listview);
        UIHelper.setPullToRefreshHF(mListview);

        mListData = new ArrayList<CyrYundanListBean>();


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
        // BOTH enables pull-down (requestNewDate) and pull-up (requestMoreDate) on the same list.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);

        mCyrYunListAdapter = new CyrYunListAdapter(mListData,getActivity());
        mListview.setAdapter(mCyrYunListAdapter);

        // Triggers the first page load as soon as the view is built, so no separate load call is
        // needed from outside.
        requestNewDate();

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long l) {

                // Position 0 belongs to the pull-to-refresh header, so tapping the first data row
                // gives arg2 = 1, which maps to index 0.
                CyrYundanListBean tmpBean = mListData.get(arg2 - 1);
                Intent tmpIntent = new Intent(getActivity(), CysYundanShouDetailActivity.class);
                // Concatenating with "" turns the id into the String extra the detail activity
                // reads.
                tmpIntent.putExtra("orderId", "" + tmpBean.getOrderId());
                startActivity(tmpIntent);
            }
        });

        // All three row-button listeners are field initialisers, so they already exist when they
        // are handed to the adapter here.
        mCyrYunListAdapter.setiDeleteClickedListener(deleteButtonClickListener);
        mCyrYunListAdapter.setiYundanzhuangtaiClickedListener(yundanzhuangtaiListener);
        mCyrYunListAdapter.setiChongxinhuidanClickedListener(chongxinhuidanListener);

    }

    //region 请求接口
    public void requestNewDate() {
        // When offline, no request is sent, but onRefreshComplete still has to run or the
        // pull-to-refresh header keeps spinning.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();

            Map<String, String> map = new HashMap<String, String>();
            // Resetting here means a later pull-up continues from page 2, whatever page was
            // reached before.
            nowPage = 1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");
            map.put("queryType", mQueryType);


            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String url, int actionId) {
                    // Responses can arrive after the fragment is detached; without this check the
                    // BaseActivity cast below would fail on null.
                    if (getActivity() == null) return;
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {
                        }.getType();
                        // The rows sit under page.root as a JSON string and are parsed with Gson
                        // into a typed list via TypeToken.
                        List<CyrYundanListBean> tmpListData =  (List<CyrYundanListBean>) new Gson()
                                .fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                        // A refresh always starts from an empty list, so rows from earlier pages
                        // are dropped. The adapter is told about the change even when the new page
                        // has no rows.
                        mListData.clear();
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            // Jumps back to the top so the user sees the freshly loaded first page
                            // rather than a stale scroll offset.
                            mListview.getRefreshableView().smoothScrollToPosition(0);

                        }
                        mCyrYunListAdapter.refreshListtView(mListData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs outside the try, so the empty view is also set when parsing throws and
                    // no rows were loaded.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    // Must run on every success path, including parse failures, so the pull
                    // gesture ends and the loading dialog closes.
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String errorMsg, String url, int actionId) {
                    if (getActivity() == null) return;
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });


        }
    }


    //上拉加载更多再次加载数据
    private void requestMoreDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();

            Map<String, String> map = new HashMap<String, String>();


            // The page counter is advanced before the request is sent; tmpNowPage captures this
            // value for the callbacks, because nowPage can change while the request is in flight.
            nowPage += 1;
            final int tmpNowPage = nowPage;
            map.put("nowPage", String.valueOf(tmpNowPage));
            map.put("pageSize", "10");
            map.put("queryType", mQueryType);


            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String url, int actionId) {
                    if (getActivity() == null) return;
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {
                        }.getType();
                        List<CyrYundanListBean> tmpListData = (List<CyrYundanListBean>) new Gson().fromJson
                                (jsonobj.getJSONObject("page").getString("root"), jsonType);

                        // totalPage comes from the same page object and decides whether the
                        // requested page exists.
                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                        // Example: with totalPage 2, a pull-up that requests page 3 only shows the
                        // "no more data" toast, and the rows are left untouched.
                        if (tmpNowPage > tmpTotalPage) {
                            UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                        } else if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            // Appended rows keep earlier pages in place, so the list grows by one
                            // page per successful pull-up.
                            mCyrYunListAdapter.refreshListtView(mListData);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String errorMsg, String url, int actionId) {
                    if (getActivity() == null) return;
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                    // Rolls back only if no other request has moved nowPage since this one was
                    // sent. For example, page 3 fails, nowPage returns to 2, and the next pull-up
                    // asks for page 3 again.
                    if (nowPage == tmpNowPage) {
                        nowPage = tmpNowPage - 1;
                    }
                }
            });

        }
    }

    //endregion

    //region 监听

    /**
     * 删除事件的监听
     */
    private CyrYunListAdapter.ICyrYundanListActionDeleteListener deleteButtonClickListener = new CyrYunListAdapter
            .ICyrYundanListActionDeleteListener() {

        @Override
        public void onDeleteButtonClicled(final CyrYundanListBean bean) {

            // The delete request is sent only from the dialog's positive button; the null passed
            // at the end is the other button's handler.
            UIHelper.alertMsg(getActivity(), "确认删除该运单吗？", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface pDialog, int pWhich) {

                    ((BaseActivity) getActivity()).showLoadingDialog();
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("orderId", "" + bean.getOrderId());

                    ApiClient.Get(getActivity(), Https.cyrDelWayBillOrder, map, new RequestManager.RequestListener() {

                        @Override

                        public void onSuccess(final String response, String url, int actionId) {


                            try {

                                final JSONObject jsonobj = new JSONObject(response);

                                // Here the status code is compared as a string, whereas the detail
                                // request below reads it with getInt.
                                if (jsonobj.getString("code").equals("200")) {

                                    // The server message is shown in a dialog; the list reloads
                                    // only when the user dismisses it, and that reload then
                                    // handles the loading dialog.
                                    UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), new DialogInterface
                                            .OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface pDialog, int pWhich) {
                                            requestNewDate();
                                        }

                                    });
                                } else {

                                    UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ((BaseActivity) getActivity()).dismissLoadingDialog();
                            }
                        }

                        @Override

                        public void onRequest() {

                        }

                        @Override
                        public void onError(String errorMsg, String url, int actionId) {

                            ((BaseActivity) getActivity()).dismissLoadingDialog();
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);

                        }
                    });

                }
            }, null);

        }
    };

    /**
     * 运单状态事件的监听
     */
    private CyrYunListAdapter.ICyrYundanListActionYundanzhuangtaiListener yundanzhuangtaiListener = new
            CyrYunListAdapter.ICyrYundanListActionYundanzhuangtaiListener() {
        @Override
        public void onYundanzhuangtaiButtonClicled(CyrYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CyrYundanStateCYRActivity.class);
            intent.putExtra("orderId", "" + bean.getOrderId());
            getActivity().startActivity(intent);
        }
    };


    /**
     * 重新回单监听
     */
    private CyrYunListAdapter.ICyrYundanListActionChongxinhuidanListener chongxinhuidanListener = new
            CyrYunListAdapter.ICyrYundanListActionChongxinhuidanListener() {

        @Override
        public void onChongxinhuidanButtonClicled(CyrYundanListBean bean) {
            //从详情接口获取运单和车辆的信息
            ((BaseActivity) getActivity()).showLoadingDialog();
            String tmpUrl = Https.queryGoodsDetailUrl;

            Map<String, String> map = new HashMap<>();

            // Unlike the other requests, the id is converted with String.valueOf; the resulting
            // parameter value is the same.
            map.put("orderId", String.valueOf(bean.getOrderId()));

            ApiClient.Get(getActivity(), tmpUrl, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String s, String s1, int i) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);

                        if (jsonObject.getInt("code") == 200) {
                            // The detail response carries two objects, form and driverVehicleInfo,
                            // which are parsed separately into the two beans the exception screen
                            // needs.
                            CysYundanDetailBean tmpCysYundanDetailBean = new Gson().fromJson(jsonObject.getJSONObject
                                    ("form").toString(), CysYundanDetailBean.class);
                            CysYundanShouDetailActivity.DriverVehicleInfo tmpDriverVehicleInfo = new Gson().fromJson(
                                    jsonObject.getJSONObject("driverVehicleInfo").toString(),
                                    CysYundanShouDetailActivity.DriverVehicleInfo.class);

                            Intent intent = new Intent(getActivity(), CargoExceptionHandlerActivity.class);
                            Bundle exceptionBundle = new Bundle();
                            // The detail bean is converted to a list-bean shape before it is put
                            // in the Bundle under the list-bean key.
                            exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyListBean,
                                    tmpCysYundanDetailBean.convertToListBean());
                            exceptionBundle.putInt(CargoExceptionHandlerActivity.ExtraKeyState, 88);
                            exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyHuidanListBean,
                                    tmpDriverVehicleInfo);
                            intent.putExtras(exceptionBundle);

                            getActivity().startActivity(intent);
                        } else {
                            // A non-200 code only shows the server's msg; no screen opens, and the
                            // dialog is dismissed after the try block.
                            UIHelper.ToastMessage(getActivity(), jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String s, String s1, int i) {
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            });
        }
    };


    //endregion

}
