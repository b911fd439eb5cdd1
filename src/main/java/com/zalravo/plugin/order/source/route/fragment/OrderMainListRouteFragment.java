/*
 * Shows a logged-in user's saved routes, or a list of suggested routes when they have none, and
 * lets them add, edit, delete and open each saved route as a search. initData binds every view
 * and, when the user is logged in, asks the view model for data. The @LiveDataMatch callbacks then
 * stop the pull-to-refresh spinner and choose the saved-route panel, the suggestion panel or the
 * network-error panel. Saved routes are drawn by refreshMineLines into a plain LinearLayout, one
 * inflated row per item, from the shared mineLines list and flagRouteEdit. Add and delete results
 * and the add-route bus events all end in doRefresh, and mIsViewDestroyed (set in onDestroyView,
 * cleared in onResume) makes later callbacks return without touching views.
 */
package com.zalravo.plugin.order.source.route.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.BaseServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.adapter.OrderListRouteRecommendAdapter;
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause;
import com.zalravo.plugin.order.source.route.activity.OrderRouteAddOrEditActivity;
import com.zalravo.plugin.order.source.route.event.RxAddRunLineSuccess;
import com.zalravo.plugin.order.source.route.model.OrderMainListRouteFragModel;
import com.zalravo.plugin.order.source.route.req.ReqAddOrEditRunlineKt;
import com.zalravo.plugin.order.source.route.req.RspQueryCommonRunlineList;
import com.zalravo.plugin.order.source.route.req.RspRunlineItem;
import com.zalravo.plugin.order.source.route.req.RxAddRunLineScore;
import com.zalravo.plugin.order.source.search.entity.OrderSourceSearchData;
import com.zalravo.plugin.order.source.search.ui.OrderSourceSearchResultAllActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class OrderMainListRouteFragment extends AbstractLifecycleFragment<OrderMainListRouteFragModel> {

    /**
     * Request code for both the add and the edit screen, so a RESULT_OK from either one leads to
     * doRefresh in onActivityResult.
     */
    private static final int REQUEST_ADD = 49;

    private ImageView btnToTop;

    private View viewUnload;

    private View viewNetError;

    private SwipeToLoadLayout swipeToLoadLayout;

    private View recommendTitle;

    private View recommendScroll;

    private RecyclerView recommendRecyclerView;

    private TextView routeCount;

    private LinearLayout mineLinesLayout;

    private View routeScroll;

    private ImageView btnAddRoute;

    private View btnAddNewRoute;

    private OrderListRouteRecommendAdapter recommendAdapter;

    /**
     * True while the saved-route rows show their change/delete buttons; toggled by route_btn_add
     * and forced back to false when the suggestion panel is shown.
     */
    private boolean flagRouteEdit = false;

    // 防重复刷新和空指针相关变量
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private boolean mIsRefreshing = false;

    /**
     * Set in onDestroyView and cleared in onResume; checked together with isAdded by the
     * view-model callbacks, the add-route bus handlers and the row-building task before they touch
     * views.
     */
    private boolean mIsViewDestroyed = false;

    @Override
    public int getLayout() {
        return R.layout.order_main_list_route_fragment;
    }

    /**
     * Views are bound first because the login branch below changes their visibility; when logged
     * out only the unload panel stays visible and no data is requested.
     */
    @Override
    public void initData(View mRoot) {
        btnToTop = mRoot.findViewById(R.id.btn_to_top);
        // Jumps the scroll view to the top and hides the button at once; the scroll listener set
        // in initSwipe shows it again once the view can scroll up.
        btnToTop.setOnClickListener(v -> {
            swipeScroll.scrollTo(0, 0);
            btnToTop.setVisibility(View.GONE);
        });
        boolean isLogin = CommServer.getUserServer().isLogin();
        initUnloadView(mRoot);
        initNetErrorView(mRoot);
        initSwipe(mRoot);
        initRecommendView(mRoot);
        initRouteView(mRoot);
        if (isLogin) {
            viewUnload.setVisibility(View.GONE);
            getViewModel().getNetInfoLoading();
        } else {
            viewUnload.setVisibility(View.VISIBLE);
            viewNetError.setVisibility(View.GONE);
            recommendScroll.setVisibility(View.GONE);
            swipeToLoadLayout.setVisibility(View.GONE);
            routeScroll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit screens share REQUEST_ADD, so saving either one reloads the list, while a
        // cancelled screen leaves it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD) {
            doRefresh();
        }
    }

    /**
     * One listener shared by the reload, add-route, login and edit-toggle buttons, told apart by
     * view id.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.net_btn_reload) {
            // Reload only switches the swipe layout into its refreshing state; unlike doRefresh it
            // does not call the view model here.
            swipeToLoadLayout.setRefreshing(true);
        } else if (v.getId() == R.id.btn_add_new_route){
            OrderRouteAddOrEditActivity.start(this,"添加常跑路线" , null,REQUEST_ADD );
            ZStatistics.onViewClick(getActivity(), "source_routine_RoutineAdd");
        } else if(v.getId() == R.id.btn_load) {
            BaseServer.getLoginPluginServer().openLogin(getContext());
        } else if(v.getId() == R.id.route_btn_add) {
            // Toggling redraws every row so each row's button strip follows the new mode; the icon
            // then shows save while editing and edit otherwise, and the logged event is
            // source_routine_edit when entering edit mode and source_routine_save when leaving it.
            flagRouteEdit = !flagRouteEdit;
            refreshMineLines();
            if (flagRouteEdit) {
                btnAddRoute.setImageResource(R.drawable.soure_route_save_ic);
            } else {
                btnAddRoute.setImageResource(R.drawable.soure_route_edit_ic);
            }
            ZStatistics.onViewClick(getActivity(), flagRouteEdit?"source_routine_edit":"source_routine_save");
        }
    };

    private void initUnloadView(View mRoot) {
        viewUnload = mRoot.findViewById(R.id.order_unload_view);
        Button btnLoad = mRoot.findViewById(R.id.btn_load);
        btnLoad.setOnClickListener(onClickListener);
    }

    private void initNetErrorView(View mRoot) {
        viewNetError = mRoot.findViewById(R.id.net_view_net_error);
        Button btnLoad = mRoot.findViewById(R.id.net_btn_reload);
        btnLoad.setOnClickListener(onClickListener);
    }

    private void initSwipe(View mRoot) {
        swipeScroll = mRoot.findViewById(R.id.swipe_target);
        // The to-top button is shown whenever the scroll view can still scroll upward, that is,
        // whenever it is not at the very top.
        swipeScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if(swipeScroll.canScrollVertically(-1)) {
                btnToTop.setVisibility(View.VISIBLE);
            } else {
                btnToTop.setVisibility(View.GONE);
            }
        });

        swipeToLoadLayout = mRoot.findViewById(R.id.swipe_to_load_layout);
        // A pull gesture calls getNetInfo, whereas initData and doRefresh call getNetInfoLoading.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getViewModel().getNetInfo();
            }
        });
    }

    private NestedScrollView swipeScroll;

    private void initRecommendView(View mRoot) {
        recommendTitle = mRoot.findViewById(R.id.recommend_view_recycler_title);
        recommendRecyclerView = mRoot.findViewById(R.id.recommend_recycler_view);
        recommendScroll = mRoot.findViewById(R.id.recommend_scroll);
        // The list sits inside the outer scroll view, so its own nested scrolling and focus are
        // turned off and the outer view does the scrolling.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendRecyclerView.setHasFixedSize(true);
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setFocusable(false);
        recommendRecyclerView.addItemDecoration(new SpaceItemDecoration(ResUtil.dp2px(1)));
        recommendRecyclerView.addOnItemTouchListener(onRecommendTouchListener);

        recommendAdapter = new OrderListRouteRecommendAdapter();
        recommendRecyclerView.setAdapter(recommendAdapter);
        // The add-route child fragment is placed into fragment_add_route with
        // commitAllowingStateLoss, which does not throw if the fragment state was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_add_route, new OrderMainListRouteAddFragment()).commitAllowingStateLoss();
    }

    /**
     * Only a child click on the btn_add view of a RspRunlineItem row adds that suggested route
     * through the view model; plain row clicks do nothing.
     */
    private RecyclerView.OnItemTouchListener onRecommendTouchListener = new OnItemClickListener() {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            Object obj = adapter.getItem(position);
            if (obj instanceof RspRunlineItem && view.getId() == R.id.btn_add) {
                getViewModel().addRoute((RspRunlineItem) obj);
            }
        }

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
    };


    private void initRouteView(View mRoot) {
        routeCount = mRoot.findViewById(R.id.route_count);
        mineLinesLayout = mRoot.findViewById(R.id.route_recycler);
        routeScroll = mRoot.findViewById(R.id.route_scroll);
        btnAddRoute = mRoot.findViewById(R.id.route_btn_add);
        btnAddRoute.setOnClickListener(onClickListener);
        btnAddNewRoute = mRoot.findViewById(R.id.btn_add_new_route);
        btnAddNewRoute.setOnClickListener(onClickListener);

    }

    /**
     * Last saved-route list passed to showRouteView and read by refreshMineLines; it is set to
     * null when suggestions are shown or the view is destroyed.
     */
    private List<RspRunlineItem> mineLines;

    /**
     * Latest queued row-building task, kept so a newer call or onDestroyView can remove it from
     * the handler before it runs.
     */
    private Runnable mRefreshRunnable;

    /**
     * Rebuilds all saved-route rows from mineLines. Any earlier task still queued is removed
     * first, so two quick calls draw the rows once; the new task runs immediately on the main
     * thread and is posted to it otherwise.
     */
    private void refreshMineLines() {
        // 取消之前的刷新任务，防止重复刷新
        if (mRefreshRunnable != null) {
            mMainHandler.removeCallbacks(mRefreshRunnable);
        }

        mRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                // 再次检查页面是否已销毁
                if (mIsViewDestroyed || !isAdded() || getContext() == null) {
                    return;
                }

                try {
                    // 防止视图重建后引用丢失
                    if (mineLinesLayout == null) {
                        mineLinesLayout = mRoot.findViewById(R.id.route_recycler);
                    }

                    if (mineLinesLayout == null) {
                        return;
                    }

                    // Old rows are removed before the empty check, so a null or empty list leaves
                    // the container blank.
                    mineLinesLayout.removeAllViews();
                    LinearLayout.LayoutParams params;
                    TextView tvStart;
                    TextView tvEnd;
                    TextView tvTypeLength;
                    TextView tvCount;
                    TextView tvNoCount;
                    LinearLayout llBtn;
                    TextView btnChange;
                    TextView btnDelete;

                    if (mineLines == null || mineLines.isEmpty()) {
                        return;
                    }

                    for (int i = 0; i < mineLines.size(); i++) {
                        RspRunlineItem runLineItem = mineLines.get(i);
                        // Each item gets its own inflated row, and the listeners set below capture
                        // that row's own runLineItem.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_list_route_mine_item, null);
                        if (view == null) {
                            continue;
                        }

                        tvStart = view.findViewById(R.id.tv_start);
                        tvEnd = view.findViewById(R.id.tv_end);
                        tvCount = view.findViewById(R.id.tv_count);
                        tvNoCount = view.findViewById(R.id.tv_no_count);
                        tvTypeLength = view.findViewById(R.id.tv_type_length);
                        llBtn = view.findViewById(R.id.ll_btn);
                        btnChange = view.findViewById(R.id.btn_change);
                        btnDelete = view.findViewById(R.id.btn_delete);

                        if (tvStart != null) {
                            tvStart.setText(runLineItem.getDespatchPlace());
                        }
                        if (tvEnd != null) {
                            tvEnd.setText(runLineItem.getDeliverPlace());
                        }

                        try {
                            // A non-numeric or null order count throws NumberFormatException and
                            // is shown like zero, with the no-count label. For example "12" shows
                            // "12条货源", "1500" shows "999+条货源" and "0" shows the no-count label.
                            int count = Integer.parseInt(runLineItem.getOrderCount());
                            if (tvCount != null && tvNoCount != null) {
                                if (count > 0) {
                                    tvCount.setVisibility(View.VISIBLE);
                                    tvNoCount.setVisibility(View.GONE);
                                    tvCount.setText(count > 999 ? "999+条货源" : (count + "条货源"));
                                } else {
                                    tvCount.setVisibility(View.GONE);
                                    tvNoCount.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (NumberFormatException e) {
                            if (tvCount != null && tvNoCount != null) {
                                tvCount.setVisibility(View.GONE);
                                tvNoCount.setVisibility(View.VISIBLE);
                            }
                        }

                        // Type and length are shown only when both are non-empty, joined by a
                        // space; if either is missing the label is hidden.
                        boolean existTypeLength = !TextUtils.isEmpty(runLineItem.getVehicleLength())
                                && !TextUtils.isEmpty(runLineItem.getVehicleType());

                        if (tvTypeLength != null) {
                            tvTypeLength.setVisibility(existTypeLength ? View.VISIBLE : View.GONE);
                            if (existTypeLength) {
                                tvTypeLength.setText(runLineItem.getVehicleType() + " " + runLineItem.getVehicleLength());
                            }
                        }
                        if (llBtn != null) {
                            // The change/delete strip follows flagRouteEdit, which is why toggling
                            // edit mode calls refreshMineLines.
                            llBtn.setVisibility(flagRouteEdit ? View.VISIBLE : View.GONE);
                        }

                        // 检查实例，防止空指针
                        if (btnChange != null) {
                            btnChange.setOnClickListener(v -> {
                                // Each click handler re-checks isAdded and the context, since a
                                // row's listener can fire after the fragment has been detached.
                                if (!isAdded() || getContext() == null) return;
                                OrderRouteAddOrEditActivity.start(OrderMainListRouteFragment.this, "编辑常跑路线", runLineItem, REQUEST_ADD);
                                ZStatistics.onViewClick(getActivity(), "source_routine_change_edit");
                            });
                        }
                        if (btnDelete != null) {
                            btnDelete.setOnClickListener(v -> {
                                if (!isAdded() || getContext() == null) return;
                                ZStatistics.onViewClick(getActivity(), "source_routine_delete");
                                // Delete asks for confirmation first; only OK sends the item's
                                // commonRouteId to the view model, and a later onDeleteSuccess
                                // reloads the list.
                                DialogBuilder builder = new DialogBuilder().setMessage("确认删除吗?")
                                        .setCancelListener((di, whichButton) -> {
                                            di.dismiss();
                                            ZStatistics.onViewClick(getActivity(), "source_routine_delete_cancle");
                                        })
                                        .setOkListener((di, whichButton) -> {
                                            di.dismiss();
                                            getViewModel().delete(runLineItem.getCommonRouteId());
                                            ZStatistics.onViewClick(getActivity(), "source_routine_delete_ok");
                                        });
                                showDialog(builder);
                            });
                        }
                        // Tapping a row opens a search built from the route's start and end city
                        // lists, each converted by toECityAddress, plus its vehicle type and
                        // length.
                        view.setOnClickListener(v -> {
                            if (!isAdded() || getContext() == null) return;
                            OrderSourceSearchData data = new OrderSourceSearchData();
                            data.setStartAddressList(CollectionsKt.map(runLineItem.getRunlinelistStart(), ReqAddOrEditRunlineKt::toECityAddress));
                            data.setEndAddressList(CollectionsKt.map(runLineItem.getRunlinelistEnd(), ReqAddOrEditRunlineKt::toECityAddress));
                            data.setVehicleType(runLineItem.getVehicleType());
                            data.setVehicleLength(runLineItem.getVehicleLength());
                            OrderSourceSearchResultAllActivity.start(getContext(), data, true);
                        });
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mineLinesLayout.addView(view, params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // 确保在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the rows are built synchronously, so they are in place as soon as
            // refreshMineLines returns.
            mRefreshRunnable.run();
        } else {
            mMainHandler.post(mRefreshRunnable);
        }
    }

    /**
     * Shows the saved-route panel and stores rootArray as mineLines. The count label is formatted
     * from the list size and the fixed value 10, and at 10 or more routes the add-new button is
     * hidden; with 9 routes it stays visible.
     */
    private void showRouteView(List<RspRunlineItem> rootArray) {
        if (mIsViewDestroyed || !isAdded()) {
            return;
        }
        try {
            viewNetError.setVisibility(View.GONE);
            recommendScroll.setVisibility(View.GONE);
            swipeToLoadLayout.setVisibility(View.VISIBLE);
            routeScroll.setVisibility(View.VISIBLE);
            String routeCountStr = ResUtil.getResString(R.string.order_main_list_route_count_format, "" + rootArray.size(), "10");
            routeCount.setText(routeCountStr);
            mineLines = rootArray;
            refreshMineLines();
            if (rootArray.size() >= 10) {
                btnAddNewRoute.setVisibility(View.GONE);
            } else {
                btnAddNewRoute.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the saved-route state first (edit mode off, mineLines null, rows removed, edit icon
     * restored) so a later switch back starts fresh, then shows the suggestion panel; an empty
     * guess list hides the suggestion title and list while the panel stays visible.
     */
    private void showRouteRecommendView(List<RspRunlineItem> guessArray) {
        if (mIsViewDestroyed || !isAdded()) {
            return;
        }
        try {
            flagRouteEdit = false;
            mineLines = null;
            if (mineLinesLayout != null) {
                mineLinesLayout.removeAllViews();
            }
            btnAddRoute.setImageResource(R.drawable.soure_route_edit_ic);
            viewNetError.setVisibility(View.GONE);
            recommendScroll.setVisibility(View.VISIBLE);
            routeScroll.setVisibility(View.GONE);
            swipeToLoadLayout.setVisibility(View.VISIBLE);
            if (!guessArray.isEmpty()) {
                recommendTitle.setVisibility(View.VISIBLE);
                recommendRecyclerView.setVisibility(View.VISIBLE);
                recommendAdapter.setNewData(guessArray);
            } else {
                recommendTitle.setVisibility(View.GONE);
                recommendRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when logged out or when the view is gone; otherwise hides the unload panel,
     * shows the swipe layout and requests data through getNetInfoLoading.
     */
    public void doRefresh() {
        if (!CommServer.getUserServer().isLogin() || mIsViewDestroyed || !isAdded()) {
            return;
        }

        viewUnload.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        mIsRefreshing = true;
        getViewModel().getNetInfoLoading();
    }

    //界面显示
    @LiveDataMatch
    public void showNetErrorView() {
        // Stops the refresh spinner and leaves only the network-error panel visible; its reload
        // button leads back through onClickListener.
        if (mIsViewDestroyed || !isAdded()) {
            return;
        }
        mIsRefreshing = false;
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
        viewNetError.setVisibility(View.VISIBLE);
        recommendScroll.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.GONE);
        routeScroll.setVisibility(View.GONE);
    }

    /**
     * The spinner is stopped before the null check, so a null response still ends the refresh but
     * keeps the current panels. A non-empty rootArray shows saved routes; otherwise the guess list
     * fills the suggestion panel.
     */
    @LiveDataMatch
    public void onGetNetInfo(RspQueryCommonRunlineList rsp) {
        if (mIsViewDestroyed || !isAdded()) {
            return;
        }
        mIsRefreshing = false;
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (rsp == null) {
            return;
        }
        List<RspRunlineItem> rootArray = rsp.getRootArray();
        if (!rootArray.isEmpty()) {
            showRouteView(rootArray);
        } else {
            List<RspRunlineItem> guessArray = rsp.getGuessArray();
            showRouteRecommendView(guessArray);
        }
    }

    //删除成功
    @LiveDataMatch
    public void onDeleteSuccess() {
        // A successful delete only reloads, and is skipped once the view is destroyed.
        if (mIsViewDestroyed || !isAdded()) {
            return;
        }
        doRefresh();
    }

    //添加成功
    @LiveDataMatch
    public void onAddSuccess() {
        // A successful add takes the same reload path as a delete.
        if (mIsViewDestroyed || !isAdded()) {
            return;
        }
        doRefresh();
    }

    //添加成功
    @RxBusEvent(from = "添加常跑线路 增加积分")
    public void OnRxAddRunLineSuccess(RxAddRunLineScore rxAddRunLineScore) {
        // Reloads first, then shows the points dialog, anchored to swipeToLoadLayout, only when
        // the event carries a non-empty integral number and the main plugin server is available.
        if (mIsViewDestroyed || !isAdded()) {
            return;
        }
        doRefresh();
        String intergral = rxAddRunLineScore.getIntegralNumber();
        if (TextUtils.isEmpty(intergral)) {
            return;
        }
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer == null) {
            return;
        }
        pluginServer.showScoreDialog(getContext(), swipeToLoadLayout, intergral);
    }

    /**
     * Same name as the handler above but takes RxAddRunLineSuccess, so the event type selects the
     * overload; it only reloads.
     */
    @RxBusEvent(from = "添加常跑线路成功")
    public void OnRxAddRunLineSuccess(RxAddRunLineSuccess rxAddRunLineSuccess) {
        if (mIsViewDestroyed || !isAdded()) {
            return;
        }
        doRefresh();
    }

    /**
     * Unlike the other bus handlers it has no destroyed check and only null-checks
     * swipeToLoadLayout; it stops the spinner and clears mIsRefreshing.
     */
    @RxBusEvent(from = "")
    public void onSourceFragmentPause(EventSourceFragmentPause fragmentPause) {
        // 当货源列表Fragment暂停时，重置刷新状态
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        mIsRefreshing = false;
    }

    /**
     * Clearing mIsViewDestroyed here lets the guarded callbacks update views again once the
     * fragment resumes with a recreated view.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 重新显示页面时重置状态
        mIsViewDestroyed = false;
    }


    /**
     * 视图销毁时的清理工作
     */
    @Override
    public void onDestroyView() {
        // After the flag is set, queued row building is cancelled and the route list and container
        // references are dropped; if refreshMineLines runs later, it looks the container up again
        // from the root view.
        super.onDestroyView();

        // 标记视图已销毁
        mIsViewDestroyed = true;
        mIsRefreshing = false;

        // 移除所有待执行的任务
        if (mRefreshRunnable != null) {
            mMainHandler.removeCallbacks(mRefreshRunnable);
            mRefreshRunnable = null;
        }

        // 清理数据引用，帮助GC
        mineLines = null;
        mineLinesLayout = null;
    }
}
