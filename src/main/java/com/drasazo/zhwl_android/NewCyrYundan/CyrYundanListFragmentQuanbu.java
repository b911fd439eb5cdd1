/*
 * Shows a paged, pull-to-refresh list of orders fetched from Https.queryCyrOrSjOrderList, filtered
 * by the query type given at creation and an optional search text. requestNewDate reloads page 1
 * and replaces the rows; requestMoreDate asks for the page after nowPage and appends the rows.
 * Both write into the single mListData list that the adapter also holds. Tapping a row opens a
 * detail screen chosen by the row's queryType. Adapter button callbacks either confirm and send a
 * request, then reload page 1, or start another screen with the row's order data.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.drasazo.zhwl_android.Activity.NeedChengYun.GroupDeslistActivity;
import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeHandlerActivity;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.AppSettingBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanDetailBean;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanShouDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.OldCyrYundanListBean;
import com.drasazo.zhwl_android.njsteel.cys.UICysSomeDialog;
import com.drasazo.zhwl_android.njsteel.cys.fahuodialog.CargoExceptionHandlerActivity;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 运单列表界面
 */
public class CyrYundanListFragmentQuanbu extends Fragment {

    /**
     * Created in onCreateView before initView runs, because the first load in initView may attach
     * it to the list when there is no network.
     */
    private EmptyView emptyView;
    /**
     * Read from the arguments in onCreate and sent as the queryType parameter on every list
     * request; stays null if the fragment was created without arguments.
     */
    private String mQueryType;
    /**
     * Sent as the searchText parameter on both list requests; it is null until setmSearchText is
     * called.
     */
    private String mSearchText;

    // ListView
    private PullToRefreshListView mListview;
    /**
     * Routes pull-down to requestNewDate (page 1, replace) and pull-up to requestMoreDate (next
     * page, append).
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    /**
     * The same list instance is passed to the adapter constructor and to refreshListtView, and the
     * requests only clear or append it in place, so the fragment and adapter keep sharing one
     * list.
     */
    private List<CyrYundanListBean> mListData;
    /**
     * Adapter built in initView over mListData; it receives the search text and the button
     * listeners below.
     */
    private CyrYunListAdapter mCyrYunListAdapter;

    /**
     * Stores the text for the next request and passes it on to the adapter only if the adapter
     * already exists. It starts no request, so the caller must call requestNewDate to see results
     * for the new text.
     */
    public void setmSearchText(String pSearchText) {
        mSearchText = pSearchText;
        if (null != mCyrYunListAdapter)
            mCyrYunListAdapter.setmSearchText(mSearchText);
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment CyrYundanListFragmentQuanbu.
     */
    public static CyrYundanListFragmentQuanbu newInstance(String pQueryType) {
        // The query type travels in the arguments bundle under the key that onCreate reads back,
        // so it is kept when the framework re-creates the fragment.
        CyrYundanListFragmentQuanbu fragment = new CyrYundanListFragmentQuanbu();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM_QUERYTYPE", pQueryType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this constructor, which is why the query type is
     * passed through arguments rather than a constructor parameter.
     */
    public CyrYundanListFragmentQuanbu() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mQueryType = getArguments().getString("ARG_PARAM_QUERYTYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View containerView = inflater.inflate(R.layout.fragment_cyr_yundan_list_fragment_quanbu, container, false);

        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cyr_yundan_list_fragment_quanbu_listview);
        UIHelper.setPullToRefreshHF(mListview);
        // A fresh list is made on each view creation, so rows are always reloaded when the view is
        // rebuilt.
        mListData = new ArrayList<>();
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

        // BOTH enables pull-down and pull-up, so both callbacks of mOnRefreshListener2 can fire.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        mCyrYunListAdapter = new CyrYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCyrYunListAdapter);

        // Every view creation starts with a page-1 load and resets nowPage to 1.
        requestNewDate();

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long l) {
                // position includes the pull-to-refresh header
                CyrYundanListBean tmpBean = mListData.get(arg2 - 1);
                // Routing by the row's queryType: 2 opens the view-only detail with orderId and
                // QUERYTYPE as strings, 3 opens CysYundanDetailActivity with orderId plus the
                // whole row, and 4 or any other value opens CysYundanShouDetailActivity with
                // orderId only. With one header row, a tap at position 1 reads mListData index 0.
                if (tmpBean.getQueryType() == 2) {
                    Intent intent = new Intent(getActivity(), CyrYundanDetailOnlyShowActivity.class);
                    intent.putExtra("orderId", "" + tmpBean.getOrderId());
                    intent.putExtra("QUERYTYPE", "" + tmpBean.getQueryType());
                    startActivity(intent);
                } else if (tmpBean.getQueryType() == 3) {
                    Intent tmpIntent = new Intent(getActivity(), CysYundanDetailActivity.class);
                    tmpIntent.putExtra("orderId", "" + tmpBean.getOrderId());
                    tmpIntent.putExtra("listBean", tmpBean);
                    startActivity(tmpIntent);
                } else if (tmpBean.getQueryType() == 4) {
                    Intent tmpIntent = new Intent(getActivity(), CysYundanShouDetailActivity.class);
                    tmpIntent.putExtra("orderId", "" + tmpBean.getOrderId());
                    startActivity(tmpIntent);
                } else {
                    // Same target and extras as the queryType 4 branch, so unknown types fall back
                    // to that screen.
                    Intent tmpIntent = new Intent(getActivity(), CysYundanShouDetailActivity.class);
                    tmpIntent.putExtra("orderId", "" + tmpBean.getOrderId());
                    startActivity(tmpIntent);
                }
            }
        });

        // The listener fields are set by their initializers when the instance is built, so none of
        // them is null when it is handed to the adapter here.
        mCyrYunListAdapter.setiQuxiaobaojiaClickedListener(quxiaobaojaiListener);
        mCyrYunListAdapter.setiChongxinBaojiaClickedListener(chongxinbaojaiListener);
        mCyrYunListAdapter.setiBiangengClickedListener(itemBiangengActionListener);
        mCyrYunListAdapter.setiFahuoClickedListener(itemFahuoActionListener);
        mCyrYunListAdapter.setiShouhuoClickedListener(iShouhuoActionListener);
        mCyrYunListAdapter.setiDeleteClickedListener(deleteButtonClickListener);
        mCyrYunListAdapter.setiYundanzhuangtaiClickedListener(yundanzhuangtaiListener);
        mCyrYunListAdapter.setiChongxinhuidanClickedListener(chongxinhuidanListener);
    }

    /**
     * Last page number requested: set to 1 by requestNewDate, raised by requestMoreDate and
     * lowered again only when that request fails.
     */
    int nowPage = 1;

    /**
     * 加载首页数据
     */
    public void requestNewDate() {
        // Without a connection no request is sent and nowPage is left unchanged. The empty view is
        // shown even if rows are already listed, and the refresh indicator is completed here.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {

            ((BaseActivity) getActivity()).showLoadingDialog();

            // Parameters shared with requestMoreDate; both use a page size of 10, so pages line up
            // between a reload and later pull-ups.
            Map<String, String> map = new HashMap<>();

            nowPage = 1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");
            map.put("queryType", mQueryType);
            // mSearchText may still be null here if setmSearchText was never called.
            map.put("searchText", mSearchText);

            // The request is asynchronous, so its callbacks can arrive after the fragment has left
            // its activity; each callback checks getActivity first.
            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String url, int actionId) {
                    // If the fragment is detached, the callback returns without touching the views
                    // or the loading dialog.
                    if (getActivity() == null) return;
                    try {

                        JSONObject jsonobj = new JSONObject(response);

                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {
                        }.getType();
                        // Rows come from the JSON string at page.root. The TypeToken keeps the
                        // generic List<CyrYundanListBean> type, which Gson needs because generic
                        // types are erased at runtime.
                        List<CyrYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                        // Clearing before adding makes a reload replace the rows rather than
                        // append them. If parsing threw above, this line is skipped and the old
                        // rows stay listed.
                        mListData.clear();

                        if (null != tmpListData && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            // Scrolls back to the top only when the new page has rows.
                            mListview.getRefreshableView().smoothScrollToPosition(0);
                        }
                        // The adapter is refreshed even when the list is now empty, so rows from
                        // before the reload disappear.
                        mCyrYunListAdapter.refreshListtView(mListData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the catch as well, so a failed parse with no rows listed still
                    // shows the empty view.
                    if (null == mListData || mListData.isEmpty())
                        mListview.setEmptyView(emptyView);

                    // The refresh indicator and loading dialog are ended on every success path,
                    // including after a parse error.
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String errorMsg, String url, int actionId) {
                    // On failure the list is left as it was; only the indicators are cleared and
                    // an error toast is shown.
                    if (getActivity() == null) return;
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    /**
     * Loads the page after nowPage and appends its rows. It handles no network the same way
     * requestNewDate does.
     */
    private void requestMoreDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {

            ((BaseActivity) getActivity()).showLoadingDialog();

            Map<String, String> map = new HashMap<>();

            // nowPage is advanced before the request and rolled back on a network error, but not
            // on "no more data". After a past-the-end pull-up, the next pull-up asks for the page
            // after that. Only requestNewDate resets it to 1.
            nowPage++;
            // The page number is captured so the callbacks work with the page this request asked
            // for, even if a pull-down resets nowPage while it is in flight.
            final int tmpNowPage = nowPage;
            map.put("nowPage", String.valueOf(tmpNowPage));
            map.put("pageSize", "10");
            map.put("queryType", mQueryType);
            map.put("searchText", mSearchText);

            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String url, int actionId) {
                    if (getActivity() == null) return;
                    try {

                        JSONObject jsonobj = new JSONObject(response);

                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {
                        }.getType();
                        List<CyrYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                        // totalPage comes from the same page object as the rows. Example:
                        // totalPage 3 and nowPage 3; a pull-up asks for 4, 4 > 3 gives the toast
                        // and nothing is appended.
                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                        if (tmpNowPage > tmpTotalPage) {
                            UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                        } else {
                            // Rows are added after the existing ones without checking whether any
                            // of them is already listed.
                            if (null != tmpListData && !tmpListData.isEmpty()) {
                                mListData.addAll(tmpListData);
                                mCyrYunListAdapter.refreshListtView(mListData);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // As in requestNewDate, this runs even after a parse error, so an empty list
                    // still gets the empty view.
                    if (null == mListData || mListData.isEmpty())
                        mListview.setEmptyView(emptyView);

                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String errorMsg, String url, int actionId) {
                    // The counter is rolled back only if no other request has changed it since
                    // this one started. Example: a pull-down reset nowPage to 1 while page 2 was
                    // loading, so 1 != 2 and nowPage is left at 1. This check runs before the
                    // detach check.
                    if (nowPage == tmpNowPage)
                        nowPage--;
                    if (getActivity() == null) return;
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    /**
     * 取消我的报价
     */
    private CyrYunListAdapter.ICyrYundanListActionQuxiaobaojaiListener quxiaobaojaiListener = new CyrYunListAdapter.ICyrYundanListActionQuxiaobaojaiListener() {
        @Override
        public void onQuxiaoBaojiaButtonClicled(final CyrYundanListBean bean) {
            // Asks for confirmation first; only the positive button calls quxiaoBaojiaAction, and
            // the negative button has no action.
            UIHelper.alertMsg(getActivity(), "是否取消我的报价？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    quxiaoBaojiaAction(bean);
                }
            }, null);
        }
    };

    /**
     * 重新报价
     */
    private CyrYunListAdapter.ICyrYundanListActionChongxinbaojaiListener chongxinbaojaiListener = new CyrYunListAdapter.ICyrYundanListActionChongxinbaojaiListener() {
        @Override
        public void onChongxinBaojiaButtonClicled(CyrYundanListBean bean) {
            // Started for result with request code 400 on the fragment. The order id goes under
            // the lowercase key "orderid", with type "1" and isReExpect "yes", plus the row's
            // freight type and invoice flag.
            Intent expect = new Intent(getActivity(), GroupDeslistActivity.class);
            expect.putExtra("orderid", String.valueOf(bean.getOrderId()));
            expect.putExtra("type", "1");
            expect.putExtra("isReExpect", "yes");
            expect.putExtra("freightType", bean.getFreightType());
            expect.putExtra("haveinvoice", bean.getHaveinvoiceBoolean());
            startActivityForResult(expect, 400);
        }
    };

    /**
     * 变更
     */
    private CyrYunListAdapter.ICyrYundanListActionBiangengListener itemBiangengActionListener = new CyrYunListAdapter.ICyrYundanListActionBiangengListener() {
        @Override
        public void onBiangengButtonClicled(CyrYundanListBean bean) {

            // The row is converted through convertFromCyrYundanListBean before it is passed.
            // startActivityForResult is called on the host activity, so any result for request
            // code 0 goes to the activity, not to this fragment.
            Intent intent = new Intent(getActivity(), CarrierChangeHandlerActivity.class);
            intent.putExtra("invoice", CyrYundanListBean.convertFromCyrYundanListBean(bean));
            getActivity().startActivityForResult(intent, 0);
        }
    };

    /**
     * 发货
     */
    private CyrYunListAdapter.ICyrYundanListActionFahuoListener itemFahuoActionListener = new CyrYunListAdapter.ICyrYundanListActionFahuoListener() {
        @Override
        public void onFahuoButtonClicled(CyrYundanListBean bean) {
            fahuoAction(bean);
        }
    };

    /**
     * 收货
     */
    private CyrYunListAdapter.ICyrYundanListActionShouhuoListener iShouhuoActionListener = new CyrYunListAdapter.ICyrYundanListActionShouhuoListener() {
        @Override
        public void onShouhuoButtonClicled(CyrYundanListBean bean) {
            shouhuoAction(bean);
        }
    };

    /**
     * 运单状态查询
     */
    private CyrYunListAdapter.ICyrYundanListActionYundanzhuangtaiListener yundanzhuangtaiListener = new CyrYunListAdapter.ICyrYundanListActionYundanzhuangtaiListener() {
        @Override
        public void onYundanzhuangtaiButtonClicled(CyrYundanListBean bean) {
            // Started from the host activity with the order id as a string under "orderId".
            Intent intent = new Intent(getActivity(), CyrYundanStateCYRActivity.class);
            intent.putExtra("orderId", "" + bean.getOrderId());
            getActivity().startActivity(intent);
        }
    };

    /**
     * 删除
     */
    private CyrYunListAdapter.ICyrYundanListActionDeleteListener deleteButtonClickListener = new CyrYunListAdapter.ICyrYundanListActionDeleteListener() {
        @Override
        public void onDeleteButtonClicled(final CyrYundanListBean bean) {
            // The request is sent only after the user confirms. On a 200 code, the server message
            // is shown in a dialog whose button reloads page 1. Any other code shows the message
            // as a toast and closes the loading dialog.
            UIHelper.alertMsg(getActivity(), "确认删除该运单吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ((BaseActivity) getActivity()).showLoadingDialog();

                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", "" + bean.getOrderId());

                    ApiClient.Get(getActivity(), Https.cyrDelWayBillOrder, map, new RequestManager.RequestListener() {
                        @Override
                        public void onSuccess(String response, String url, int actionId) {
                            try {

                                JSONObject jsonobj = new JSONObject(response);

                                // getString returns numbers as text too, so the code matches
                                // whether the server sends 200 or "200".
                                if (jsonobj.getString("code").equals("200")) {
                                    UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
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
                            // These callbacks use getActivity without the detach check used by the
                            // list requests.
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    });
                }
            }, null);
        }
    };

    /**
     * 重新回单
     */
    private CyrYunListAdapter.ICyrYundanListActionChongxinhuidanListener chongxinhuidanListener = new CyrYunListAdapter.ICyrYundanListActionChongxinhuidanListener() {
        // Fetches the full order detail before opening the exception screen, because that screen
        // is given a detail-derived bean and the driver and vehicle data rather than the list row.
        @Override
        public void onChongxinhuidanButtonClicled(final CyrYundanListBean bean) {
            ((BaseActivity) getActivity()).showLoadingDialog();

            String tmpUrl = Https.queryGoodsDetailUrl;
            Map<String, String> map = new HashMap<>();
            map.put("orderId", String.valueOf(bean.getOrderId()));

            ApiClient.Get(getActivity(), tmpUrl, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String url, int actionId) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // getInt also parses a numeric string, so a code of 200 or "200" passes
                        // here.
                        if (jsonObject.getInt("code") == 200) {
                            CysYundanDetailBean tmpCysYundanDetailBean = new Gson()
                                    .fromJson(jsonObject.getJSONObject("form").toString(), CysYundanDetailBean.class);
                            CysYundanShouDetailActivity.DriverVehicleInfo tmpDriverVehicleInfo = new Gson()
                                    .fromJson(jsonObject.getJSONObject("driverVehicleInfo").toString(), CysYundanShouDetailActivity.DriverVehicleInfo.class);

                            Intent intent = new Intent(getActivity(), CargoExceptionHandlerActivity.class);
                            Bundle exceptionBundle = new Bundle();
                            exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyListBean, tmpCysYundanDetailBean.convertToListBean());
                            // State 88 here, compared with state 2 in shouhuoAction. The same
                            // screen is opened with a different state and, here, with the extra
                            // driver and vehicle data.
                            exceptionBundle.putInt(CargoExceptionHandlerActivity.ExtraKeyState, 88);
                            exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyHuidanListBean, tmpDriverVehicleInfo);
                            intent.putExtras(exceptionBundle);
                            getActivity().startActivity(intent);
                        } else {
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
                public void onError(String errorMsg, String url, int actionId) {
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            });
        }
    };

    /**
     * 取消报价
     */
    private void quxiaoBaojiaAction(CyrYundanListBean bean) {
        ((BaseActivity) getActivity()).showLoadingDialog();

        // Sends the order id as a string to Https.cysCancleExpect after the user has confirmed in
        // quxiaobaojaiListener.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", "" + bean.getOrderId());

        ApiClient.Get(getActivity(), Https.cysCancleExpect, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String url, int actionId) {
                try {

                    JSONObject jsonobj = new JSONObject(response);

                    if (jsonobj.getString("code").equals("200")) {
                        // requestNewDate is asynchronous, so the message dialog appears at once
                        // while the reload is still running. The reload shows and closes its own
                        // loading dialog.
                        requestNewDate();
                        UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), null);
                    } else {
                        UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }

                } catch (Exception e) {
                    // Parse errors only close the loading dialog and print the trace, with no
                    // message to the user.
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

    /**
     * 发货
     */
    private void fahuoAction(final CyrYundanListBean finalClickedItem) {
        // The dialog gets a reduced bean that holds only the order id, as a string, and the row's
        // type.
        final OldCyrYundanListBean tmpBean = new OldCyrYundanListBean();
        tmpBean.setOrderId("" + finalClickedItem.getOrderId());
        tmpBean.setType(finalClickedItem.getType());
        UICysSomeDialog.showQuerenFahuoDialogOnList((BaseActivity) getActivity(), tmpBean, new UICysSomeDialog.IDialogUIcysQerenfahuoListener() {

            @Override
            public void onQuerenFahuoSuccess(String msg) {
                // An app setting decides whether a guide dialog or a short toast confirms the
                // completed shipment.
                AppSettingBean thisAppSettingBean = UIHelper.getAppSetting(getActivity());
                if (thisAppSettingBean.getIsShowFahuowanchengDialog()) {
                    UICysSomeDialog.showGuidFahuoWanchengDialog((BaseActivity) getActivity(), null);
                } else {
                    UIHelper.ToastMessage(getActivity(), "确认发货完成！");
                }

                // Other subscribers learn about the confirmed shipment through this EventBus
                // event. The host activity is then asked to update its home state.
                EventBus.getDefault().post(new ZczyEvent.FahuoQuerenComplete(finalClickedItem.getOrderId()));
                ((BaseActivity) getActivity()).updateCYSSJHomeSatate();
            }

            @Override
            public void onQuerenFahuoFailed(String msg) {
                // Failure only shows the message; no event is posted and no reload is started.
                UIHelper.alertMsg(getActivity(), msg, null);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onQuerenFahuoButongyiChaozaiYes(String msg) {
                // Shows the message with two buttons: the first opens the dialer for the service
                // number, and the second has an empty handler.
                UIHelper.alertMsg(getActivity(), msg,
                        "联系客服", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // needs no call permission.
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + IndexFragment.SERVER_PHONE_NUMBER));
                                getActivity().startActivity(intent);
                            }
                        },
                        "稍后联系",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                // The same completion event as on success is posted, but without
                // updateCYSSJHomeSatate.
                EventBus.getDefault().post(new ZczyEvent.FahuoQuerenComplete(finalClickedItem.getOrderId()));
            }
        });
    }

    /**
     * 收货
     */
    private void shouhuoAction(CyrYundanListBean clickedItem) {
        // Unlike chongxinhuidanListener, this passes the list row itself, with no detail request,
        // and uses state 2.
        Intent intent = new Intent(getActivity(), CargoExceptionHandlerActivity.class);
        Bundle exceptionBundle = new Bundle();
        exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyListBean, clickedItem);
        exceptionBundle.putInt(CargoExceptionHandlerActivity.ExtraKeyState, 2);
        intent.putExtras(exceptionBundle);
        getActivity().startActivity(intent);
    }
}
