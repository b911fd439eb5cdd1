/*
 * Shows a carrier's waybill list for the query type passed in as an argument, in a pull-to-refresh
 * list that loads pages of ten rows from the order-list endpoint. The first display and each
 * pull-down reload page one and replace the rows. Each pull-up requests the next page and appends
 * it. mListData is the single row list shared by the adapter, the row-click handler and both
 * requests, and nowPage holds the last page requested. Tapping a row opens its detail screen, and
 * the adapter's per-row callbacks start the change flow or a ship-confirmation dialog whose
 * success notifies other screens through EventBus.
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
import com.drasazo.zhwl_android.njsteel.cys.OldCyrYundanListBean;
import com.drasazo.zhwl_android.njsteel.cys.UICysSomeDialog;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass. 承运人中心 运单列表界面
 * Use the {@link CyrYundanListFragmentDaizhuanghuo#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CyrYundanListFragmentDaizhuanghuo extends Fragment {
    // the fragment initialization parameter
    private static final String ARG_PARAM_QUERYTYPE = "ARG_PARAM_QUERYTYPE";

    //接口需要的参数

    private String mQueryType;

    private PullToRefreshListView mListview;
    /**
     * The one list instance handed to the adapter in initView; the requests clear and append to it
     * in place, so the adapter and the row-click lookup always read the same rows.
     */
    private List<CyrYundanListBean> mListData;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;

    /**
     * Created once in initView; both requests push mListData back to it through refreshListtView
     * after changing the rows.
     */
    private CyrYunListAdapter mCyrYunListAdapter;

    private EmptyView emptyView;
    /**
     * Page number of the most recent request: requestNewDate resets it to 1, requestMoreDate
     * increments it before sending, and its error path may roll it back by one.
     */
    int nowPage = 1;


    public CyrYundanListFragmentDaizhuanghuo() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CyrYundanListFragmentDaizhuanghuo.
     */
    public static CyrYundanListFragmentDaizhuanghuo newInstance(String queryType) {
        // The query type goes into the arguments Bundle rather than a field, so it is still there
        // when the system recreates the fragment; onCreate reads it back.
        CyrYundanListFragmentDaizhuanghuo fragment = new CyrYundanListFragmentDaizhuanghuo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_QUERYTYPE, queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mQueryType stays null, and that null is what both requests put into
        // their queryType parameter.
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM_QUERYTYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(
                R.layout.fragment_cyr_yundan_list_fragment_daizhuanghuo, container, false);

        // Built before initView runs, because the first request started there may already set it
        // as the list's empty view.
        emptyView = new EmptyView(getActivity());

        initView(containerView);
        return containerView;
    }


    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cyr_yundan_list_fragment_daizhuanghuo_listview);
        UIHelper.setPullToRefreshHF(mListview);
        mListData = new ArrayList<>();


        // Pull-down always reloads from page one; pull-up asks for the page after nowPage.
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
        // BOTH enables pulling in both directions, so both callbacks of the listener above can
        // fire.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);

        mCyrYunListAdapter = new CyrYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCyrYunListAdapter);

        // The first load runs only after the adapter is attached, so the rows it adds are shown as
        // soon as it succeeds.
        requestNewDate();



        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The click position counts one row ahead of the data, so position 1 maps to index
                // 0 of mListData.
                CyrYundanListBean tmpBean = mListData.get(position - 1);
                Intent tmpIntent = new Intent(getActivity(), CysYundanDetailActivity.class);
                // The order id goes as a string built by concatenation, and the whole bean goes
                // along as well.
                tmpIntent.putExtra("orderId", "" + tmpBean.getOrderId());
                tmpIntent.putExtra("listBean", tmpBean);
                startActivity(tmpIntent);
            }
        });


        //改签监听器
        mCyrYunListAdapter.setiBiangengClickedListener(itemBiangengActionListener);
        //确认发货监听器
        mCyrYunListAdapter.setiFahuoClickedListener(itemFahuoActionListener);


    }


    public void requestNewDate() {
        // Without a network no request is made, so the pull is completed here; the empty
        // view is shown in place of the list.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();

            Map<String, String> map = new HashMap<String, String>();
            // Resetting to 1 makes later pull-ups continue from page 2 after any refresh, however
            // far paging had gone before.
            nowPage = 1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");
            map.put("queryType", mQueryType);

            // Same endpoint and page size as requestMoreDate; only nowPage differs between the two
            // requests.
            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String s, String s1, int i) {
                    try {

                        JSONObject jsonobj = new JSONObject(s);


                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {
                        }.getType();
                        // The reply must hold a JSON object "page" whose "root" string is a JSON
                        // array of rows; any missing key or parse failure throws into the catch
                        // below, before the clear, so the old rows stay.
                        List<CyrYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                        // Clearing only after parsing succeeds means a bad reply never leaves the
                        // list half replaced.
                        mListData.clear();
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            // Jumps back to the top so the fresh first page is what the user sees.
                            mListview.getRefreshableView()
                                    .smoothScrollToPosition(0);
                        }
                        // The adapter is notified whether or not rows arrived, so an empty first
                        // page also pushes the cleared list to the adapter.
                        mCyrYunListAdapter.refreshListtView(mListData);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try, so the empty view is also set when parsing failed on a
                    // list that was already empty.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    mListview.onRefreshComplete();
                    // The reply may arrive after the fragment has left its activity; the check
                    // avoids casting a null activity.
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }
                }

                @Override
                public void onError(String errorMsg, String errorCode, int who) {
                    // The refresh spinner is stopped before the activity check, so it ends even
                    // when the fragment is detached.
                    mListview.onRefreshComplete();
                    if (getActivity() == null) {
                        return;
                    }
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }


    /**
     * Appends the next page to mListData; the rows already loaded stay in place.
     */
    private void requestMoreDate() {

        // Same no-network handling as requestNewDate: toast, empty view and an ended pull, with no
        // request and no change to nowPage.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();


            Map<String, String> map = new HashMap<String, String>();
            // The page counter is advanced before the request is sent and is rolled back on error
            // but not when the server reports no further page, so each empty pull-up
            // moves the next request one page further on.
            nowPage++;
            // Captured so the callbacks know which page this reply answers, even if another
            // pull-up has advanced nowPage meanwhile.
            final int tmpNowPage = nowPage;
            map.put("nowPage", String.valueOf(tmpNowPage));
            map.put("pageSize", "10");
            map.put("queryType", mQueryType);


            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String s, String s1, int i) {
                    try {

                        JSONObject jsonobj = new JSONObject(s);


                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {
                        }.getType();
                        List<CyrYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                        // totalPage is read from the same "page" object; if it is missing the
                        // whole reply is discarded in the catch.
                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                        // Example: with totalPage 3 a request for page 4 shows the no-more-data
                        // toast and appends nothing, even if rows came back.
                        if (tmpNowPage > tmpTotalPage) {
                            UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                        } else {

                            // Rows are appended and the adapter notified only when the page held
                            // at least one row.
                            if (tmpListData != null && !tmpListData.isEmpty()) {
                                mListData.addAll(tmpListData);
                                mCyrYunListAdapter.refreshListtView(mListData);
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The empty view is set only when no rows are loaded at all, so a failed page
                    // keeps the existing rows visible.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    mListview.onRefreshComplete();
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }
                }

                @Override
                public void onError(String errorMsg, String errorCode, int who) {
                    // Rolls back only if no later pull-up has moved nowPage since. Example: pages
                    // 2 and 3 requested, page 2 fails while nowPage is 3, so nowPage stays 3.
                    if (nowPage == tmpNowPage) {
                        nowPage--;
                    }
                    mListview.onRefreshComplete();
                    if (getActivity() == null) {
                        return;
                    }
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }




    // ----------------------------------------- 确认发货start ------------------------------------
    //状态，待装货，发货的时候需要跳出一个确认发货的Popwindow

    private void fahuoAction(final CyrYundanListBean finalClickedItem) {

        // The dialog takes the older bean type, so only the order id, as a string, and the type
        // are copied over from the clicked row.
        OldCyrYundanListBean tmpBean = new OldCyrYundanListBean();
        tmpBean.setOrderId("" + finalClickedItem.getOrderId());
        tmpBean.setType(finalClickedItem.getType());

        // The listener's callbacks split the dialog's outcomes into success, failure, cancel and a
        // fourth case that leads to customer service.
        UICysSomeDialog.showQuerenFahuoDialogOnList((BaseActivity) getActivity(), tmpBean, new UICysSomeDialog.IDialogUIcysQerenfahuoListener() {
            @Override
            public void onQuerenFahuoSuccess(String msg) {
                // A stored app setting chooses between a follow-up guide dialog and a plain toast
                // after a successful confirmation.
                AppSettingBean thisAppSettingBean = UIHelper.getAppSetting(getActivity());
                if (thisAppSettingBean.getIsShowFahuowanchengDialog()) {
                    UICysSomeDialog.showGuidFahuoWanchengDialog((BaseActivity) getActivity(), null);
                } else {
                    UIHelper.ToastMessage(getActivity(), "确认发货完成！");
                }

                //完成之后通知其他页面
                EventBus.getDefault().post(new ZczyEvent.FahuoQuerenComplete(finalClickedItem.getOrderId()));




                ((BaseActivity) getActivity()).updateCYSSJHomeSatate();


            }

            @Override
            public void onQuerenFahuoFailed(String msg) {
                // The failure message from the dialog is shown to the user as is.
                UIHelper.alertMsg(getActivity(), msg, null);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onQuerenFahuoButongyiChaozaiYes(String msg) {
                // This branch leads the user to call customer service; ACTION_DIAL opens the
                // dialer with the number filled in and needs no call permission.
                UIHelper.alertMsg(getActivity(), msg, "联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                .parse("tel:" + IndexFragment.SERVER_PHONE_NUMBER));
                        getActivity().startActivity(intent);
                    }
                }, "稍后联系", new DialogInterface.OnClickListener() {
                    // The later button only dismisses the choice and starts no action.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        });
    }

    // ----------------------------------------- 确认发货end ------------------------------------


    // ----------------------------------------- 司机改签 start ------------------------------------
    private CyrYunListAdapter.ICyrYundanListActionBiangengListener itemBiangengActionListener = new CyrYunListAdapter.ICyrYundanListActionBiangengListener() {
        // The chosen row is converted by convertFromCyrYundanListBean and passed as "invoice" to
        // the change screen.
        @Override
        public void onBiangengButtonClicled(CyrYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CarrierChangeHandlerActivity.class);
            intent.putExtra("invoice", CyrYundanListBean.convertFromCyrYundanListBean(bean));
            // Started through the activity with request code 0, so any result is delivered to the
            // host activity, not to this fragment.
            getActivity().startActivityForResult(intent, 0);
        }
    };


    /**
     * Set by the instance initializer below, which runs while the fragment is constructed, so it
     * is already non-null when initView hands it to the adapter.
     */
    private CyrYunListAdapter.ICyrYundanListActionFahuoListener itemFahuoActionListener;

    {
        itemFahuoActionListener = new CyrYunListAdapter.ICyrYundanListActionFahuoListener() {
            @Override
            public void onFahuoButtonClicled(CyrYundanListBean bean) {

                // Every ship-button click on a row goes through the confirmation dialog in
                // fahuoAction rather than calling a request directly.
                fahuoAction(bean);
            }
        };
    }
    // ----------------------------------------- 司机改签 end ------------------------------------


}
