/*
 * Shows a pageable, searchable list of drivers and hands the tapped driver back to the caller as
 * an event before closing. The refresh layout asks the view model for each page together with the
 * current search text, and the view model answers through LiveDataMatch-tagged methods: one
 * delivers a page of drivers, the other toggles the search bar by role. On a tap, carriers return
 * the driver at once; other users first run a transport check on the driver, which may show a
 * notice dialog before the driver is returned.
 */
package com.zalravo.plugin.order.source.pick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.designation.req.ReqAssignDriverTransportCheck;
import com.zalravo.plugin.order.source.pick.adapter.OrderDriverAdapter;
import com.zalravo.plugin.order.source.pick.entity.EDriverUser;
import com.zalravo.plugin.order.source.pick.model.OrderPickDriverModel;

public class OrderDriverListActivity extends AbstractLifecycleActivity<OrderPickDriverModel> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Starts the screen with no extras; the picked driver comes back through postEvent, not
     * through an activity result.
     */
    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, OrderDriverListActivity.class));
    }

    TextView tvSearch;
    EditTextCloseView etSearch;
    LinearLayout llSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_offer_pick_dricer_list_activity);
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg));
        initView();
    }

    SwipeRefreshMoreLayout chooseCarGirdView;
    OrderDriverAdapter adapter;

    private void initView() {
        etSearch = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        llSearch = findViewById(R.id.ll_search);
        // The click and text listeners read chooseCarGirdView only when they fire, by which time
        // it has been assigned below.
        putDisposable(UtilRxView.clicks(tvSearch, 1000, o -> {
            chooseCarGirdView.onAutoRefresh();
        }));
        // Only an emptied box triggers a refresh, which brings back the unfiltered list; typed
        // text waits for the search button.
        putDisposable(UtilRxView.afterTextChangeEvents(etSearch, 1000, new IResultSuccess<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence)) {
                    chooseCarGirdView.onAutoRefresh();
                }
            }
        }));

        chooseCarGirdView = findViewById(R.id.swipe_refresh_more_layout);
        adapter = new OrderDriverAdapter();
        chooseCarGirdView.setAdapter(adapter, true);
        chooseCarGirdView.addItemDecorationSize(ResUtil.dp2px(2));
        adapter.setOnItemClickListener(this);
        // The search text is read on every page load rather than stored at refresh time.
        chooseCarGirdView.setOnLoadListener2(page -> {
            String content = etSearch.getText().toString();
            getViewModel().queryBigCarrierDriver(page, content);
        });
        // Starts the first load through the listener set just above.
        chooseCarGirdView.onAutoRefresh();
        chooseCarGirdView.setEmptyView(CommEmptyView.creatorDef(this));
        getViewModel().init();
    }

    @LiveDataMatch(tag = "物流企业、车老板角色")
    public void onRelation(boolean isCarOwner){
        // The search bar is visible only when the role flag is true and removed from the layout
        // otherwise.
        llSearch.setVisibility(isCarOwner ? View.VISIBLE : View.GONE);
    }

    @LiveDataMatch(tag = "选择司机列表成功")
    public void onPickDriverSuccess(PageList<EDriverUser> list) {
        // Each page of drivers is handed to the refresh layout to complete the pending refresh or
        // load.
        chooseCarGirdView.onRefreshCompale(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final EDriverUser item = this.adapter.getItem(position);
        // Carriers skip the transport check: the driver is posted and the screen closes straight
        // away.
        if (CommServer.getUserServer().getLogin().getRelation().isCarrier()) {
            postEvent(item);
            finish();
        } else {
            // 非承运人身份，需先校验司机运输状态
            ReqAssignDriverTransportCheck reqAssignDriverTransportCheck = new ReqAssignDriverTransportCheck();
            reqAssignDriverTransportCheck.setDriverUserId(item.getDriverId());
            getViewModel().assignDriverTransportCheck(reqAssignDriverTransportCheck, r -> {
                // A transport flag of "1" shows the server message in a single-button notice; the
                // driver is still returned, but only after the user dismisses it.
                if (TextUtils.equals("1", r.getData().isTransportFlag())) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setMessage(r.getMsg());
                    builder.setHideCancel(true);
                    builder.setOKTextListener("我知道了", (dialog, which) -> {
                        dialog.dismiss();
                        postEvent(item);
                        finish();
                    });
                    showDialog(builder);
                } else {
                    postEvent(item);
                    finish();
                }
                // The callback must return a value; null is returned because nothing reads it.
                return null;
            }, () -> {
                postEvent(item);
                finish();
                return null;
            });
        }
    }
}
