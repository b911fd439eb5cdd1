/*
 * Shows a paged list of push messages loaded from the queryPushMsg endpoint and lets the user
 * filter it by unread state or message type. The shared query map mapxx and the counter nowPage
 * hold the paging state. A pull-down resets to page 1 and replaces the list, and a pull-up moves
 * to the next page and appends to it. Choosing a filter from the menu resets to page 1 and writes
 * new state and msgType values into the map. Every resume runs a pull-down load, which also sends
 * a local broadcast to clear the message badge. The adapter and map are created in onViewCreated,
 * so loading depends on that having run first.
 */
package com.drasazo.zhwl_android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AbstractListAdapter;
import com.drasazo.zhwl_android.AbstractListFragment;
import com.drasazo.zhwl_android.Activity.MessageManage.JPushMessageManager;
import com.drasazo.zhwl_android.Adapter.MessageListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description：消息Fragment
 */
public class MessageFragment extends AbstractListFragment<MessageListModel> {
    /**
     * 消息列表的分页数量
     */
    private static final String pageCount = "5";
    /**
     * 上下文
     */
    private Context context;
    /**
     * listview适配器
     */
    private MessageListAdapter mladapter;
    /**
     * 当前页
     */
    int nowPage = 1;
    /**
     * Set as the list's empty view only when initData finds no network connection.
     */
    EmptyView emptyView;
    boolean falg;

    Map<String, String> maps;
    /**
     * Query parameters sent with every request. Refreshes overwrite only nowPage and pageSize, so
     * the state and msgType filter keys stay in force through later pull-down and pull-up loads
     * until the filter menu replaces them.
     */
    Map<String, String> mapxx;
    @Override
    public AbstractListAdapter<MessageListModel> buildListAdapter() {
        // Returns whatever mladapter holds at call time; it stays null until onViewCreated assigns
        // it.
        return mladapter;
    }

    public static MessageFragment newInstance(){
        return new MessageFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = new EmptyView(AppContext.getInstance());
        context = getActivity();
        // The refresh listener and the filter menu both write into this map, so neither may run
        // before this assignment.
        mapxx = new HashMap<String, String>();
        //创建适配器
        mladapter = new MessageListAdapter(getActivity());
    }

    // 显示fragment时
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The title, back button and filter menu are applied again every time the fragment becomes
        // visible.
        super.onHiddenChanged(hidden);
        // 如果当前显示该fragment
        if (!hidden) {
            // 设置标题栏背景颜色
            setThemeOnActionBar();
            setTitle("消息列表");// 标题
            GoneBack();

            initTitleMenu1(R.drawable.category_msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog reports the chosen option as a view id in string form through
                    // onReturnDate(String).
                    ParserUtils.dialogMessageListFilterMenu(getActivity(), new ParserUtils.DateListener() {
                        @Override
                        public void onReturnDate(String dissent, String diss1, String diss2) {

                        }

                        @Override
                        public void onReturnDate(String str) {
                            final PullToRefreshListView plsListView = getPullToRefreshListView();
                            // A filter starts again at page 1, so the mode goes back to BOTH. This
                            // turns pull-up back on if the last page had limited the list to
                            // PULL_FROM_START.
                            plsListView.setMode(PullToRefreshBase.Mode.BOTH);
                            nowPage=1;
                            mapxx.put("nowPage", String.valueOf(nowPage));
                            mapxx.put("pageSize", pageCount);
                            // Both filter keys are cleared before the switch, so only the chosen
                            // option is sent. An id that matches no case leaves both empty, which
                            // gives an unfiltered query. For example, picking unread sends state=0
                            // with msgType empty.
                            mapxx.put("state", "");
                            mapxx.put("msgType", "");
                            // Integer.valueOf throws NumberFormatException if the string is not
                            // numeric.
                            int resultCompemtId = Integer.valueOf(str);
                            switch (resultCompemtId){
                                case R.id.textview_message_filter_weidu://未读
                                    mapxx.put("state", "0");
                                    break;
                                case R.id.textview_message_filter_haoyou://加好友
                                    mapxx.put("msgType", JPushMessageManager.MSG_TYPE_TO_CYR_JIAHAOYOU);
                                    break;
                                case R.id.textview_message_filter_tuijian://推荐
                                    mapxx.put("msgType", JPushMessageManager.MSG_TYPE_TO_CYR_TUIJIAN);
                                    break;
                                case R.id.textview_message_filter_yijia_tuijian://议价推荐
                                    mapxx.put("msgType", JPushMessageManager.MSG_TYPE_TO_CYR_YIJIA_TUIJIAN);
                                    break;
                                case R.id.textview_message_filter_yijia://议价
                                    mapxx.put("msgType", JPushMessageManager.MSG_TYPE_TO_HZ_QIWANGJIA);
                                    break;
                                case R.id.textview_message_filter_biangeng://变更
                                    mapxx.put("msgType", JPushMessageManager.MSG_TYPE_TO_CYR_BIANGENG);
                                    break;
                            }
                            // Because the filter always starts at page 1, the result replaces the
                            // whole list through refreshData.
                            ApiClient.Get(AppContext.getInstance(), Https.queryPushMsg, mapxx,
                                    new RequestManager.RequestListener() {
                                        @SuppressWarnings("unchecked")
                                        @Override
                                        public void onSuccess(String response, String url, int actionId) {
                                            try {
                                                JSONObject jo = new JSONObject(response);
                                                // getJSONObject throws when the "page" key is
                                                // missing, and that path ends in the catch below.
                                                JSONObject jo2 = jo.getJSONObject("page");
                                                if (jo2 != null) {
                                                    String totalPage = jo2.getString("totalPage");
                                                    CommonHttpParam<List<MessageListModel>> mya = new CommonHttpParam<List<MessageListModel>>();
                                                    // ReflectUtil.init receives the page JSON, the
                                                    // CommonHttpParam class, an empty list and a
                                                    // MessageListModel instance. The messages are then
                                                    // read back through getRoot().
                                                    mya = (CommonHttpParam<List<MessageListModel>>) ReflectUtil.init(jo2,
                                                            mya.getClass(), new ArrayList<MessageListModel>(),
                                                            new MessageListModel());
                                                    final List<MessageListModel> listway = mya.getRoot();
                                                    refreshData(listway);
                                                }
                                            } catch (Exception e) {
                                                // A parse failure stops the refresh indicator and
                                                // shows the generic error toast.
                                                getPullToRefreshListView().onRefreshComplete();
                                                UIHelper.ToastMessage(AppContext.getInstance(), R.string.handler_intent_error);
                                            }
                                        }

                                        @Override
                                        public void onRequest() {
                                        }

                                        @Override
                                        public void onError(String errorMsg, String url, int actionId) {
                                            UIHelper.ToastMessage(AppContext.getInstance(), R.string.handler_intent_error);
                                            getPullToRefreshListView().onRefreshComplete();
                                        }
                                    });
                        }
                    });
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 through the same listener as a manual pull-down, so it also
        // sends the badge-clearing broadcast.
        refreshListener.onPullDownToRefresh(getPullToRefreshListView());
    }

    /**
     * @param map 查询消息数据
     */
    private void initData(Map<String, String> map) {
        // When offline, no request is made. A failed pull-up is rolled back so that the next
        // pull-up asks for the same page again. For example, pulling up from page 2 sets nowPage
        // to 3, and being offline puts it back to 2.
        if (!Httpapi.isNetConnect(AppContext.getInstance())) {
            ToastUtil.showMsg("请打开网络");
            getPullToRefreshListView().setEmptyView(emptyView);
            getPullToRefreshListView().onRefreshComplete();
            if (nowPage > 1) {
                nowPage--;
            }
        } else {
            ApiClient.Get(AppContext.getInstance(), Https.queryPushMsg, map, new RequestManager.RequestListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onSuccess(String response, String url, int actionId) {
                    // The refresh indicator is stopped before parsing, so it ends even if parsing
                    // throws.
                    getPullToRefreshListView().onRefreshComplete();
                    try {
                        JSONObject jo = new JSONObject(response);
                        JSONObject jo2 = jo.getJSONObject("page");
                        if (jo2 != null) {
                            String totalPage = jo2.getString("totalPage");
                            CommonHttpParam<List<MessageListModel>> mya = new CommonHttpParam<List<MessageListModel>>();
                            mya = (CommonHttpParam<List<MessageListModel>>) ReflectUtil.init(jo2,
                                    mya.getClass(), new ArrayList<MessageListModel>(),
                                    new MessageListModel());
                            final List<MessageListModel> listway = mya.getRoot();
                            // Page 1 replaces the adapter contents, and any later page is appended
                            // after the items already shown.
                            if (nowPage == 1) {
                                refreshData(listway);
                            } else {
                                appendToList(listway);
                            }

                            // The current nowPage value is compared when the response arrives. For
                            // example, with totalPage "3" and nowPage 3, pull-up is disabled by
                            // switching to PULL_FROM_START. A non-numeric totalPage throws and is
                            // caught below.
                            if (Integer.parseInt(totalPage) == nowPage) {
                                getPullToRefreshListView().setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        }
                    } catch (Exception e) {
                        getPullToRefreshListView().onRefreshComplete();
                    }
                }

                @Override
                public void onRequest() {
                }

                @Override
                public void onError(String errorMsg, String url, int actionId) {
                    UIHelper.ToastMessage(AppContext.getInstance(), R.string.handler_intent_error);
                    getPullToRefreshListView().onRefreshComplete();
                }
            });
        }
        // These listeners are set again on every call, offline or not. The pull listener is
        // attached here, so manual pulls only work after the first initData call, which onResume
        // triggers.
        final PullToRefreshListView plsListView = getPullToRefreshListView();
        plsListView.setOnRefreshListener(refreshListener);
        plsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//列表点击事件
            @Override
            public void onItemClick(AdapterView<?> adapterView, View convertView, int position_in, long l) {
                // The click position is reduced by one before indexing the adapter, so the first
                // tappable row maps to item 0.
                JPushMessageManager.showMsgDetailPageWithJpushMsgBean(mladapter.getItem(position_in - 1), context);
            }
        });
    }

    /**
     * 刷新监听
     */
    PullToRefreshBase.OnRefreshListener2 refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            nowPage = 1;
            // Only the paging keys are reset here. Any filter chosen earlier stays in mapxx.
            mapxx.put("nowPage", ""+nowPage);
            mapxx.put("pageSize", pageCount);
            initData(mapxx);

            //清除消息红点
            Intent intent_personalIntent = new Intent("android.intent.action.PERSONAL_MSG_BADGE_BROADCAST");
            intent_personalIntent.putExtra("data", "s");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent_personalIntent);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // The page number is advanced before the request. initData lowers it again only on the
            // offline path.
            nowPage++;
            mapxx.put("nowPage", ""+nowPage);
            mapxx.put("pageSize", pageCount);
            initData(mapxx);
        }
    };
}
