/*
 * Paged list screen for bond records. A swipe-refresh layout drives paging, and each requested
 * page index goes to the view model's querySettle along with a new-or-old layout flag. The
 * toolbar's right button switches that flag, keeps the adapter's row style in step with it, and
 * reloads from the start. Results come back through the two annotated callbacks, which complete or
 * fail the load. Tapping a row opens the detail screen with that row's RspSettleBond.
 */
package com.zalravo.plugin.wisdom.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.settle.WisdomSettleBondModel;
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond;
import com.zalravo.plugin.wisdom.settle.adpater.WisdomSettleBondAdapter;

/**
 **保证金列表
 */
public class WisdomSettleBondActivity extends AbstractLifecycleActivity<WisdomSettleBondModel> {
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private static final String OLD_VERSION = "切换新版本";
    private static final String NEW_VERSION = "切换老版本";
    /**
     * Holds the right button's label and also serves as the mode flag. It starts at NEW_VERSION,
     * so the first load queries with true.
     */
    private String rightTxt = NEW_VERSION;
    private AppToolber appToolber;
    private WisdomSettleBondAdapter adapter;

    /**
     * 启动保证金
     *
     * @param context 上下文
     */
    public static void startContentUI(Context context) {
        // Starts the screen with no extras, because the list fetches its own data.
        context.startActivity(new Intent(context, WisdomSettleBondActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settle_bond_activity);
        // Views and listeners must be bound here, before the first auto refresh inside initView.
        initView();
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        appToolber.setLeftOnClickListener(v -> {
            ZStatistics.onViewClick(WisdomSettleBondActivity.this, "/tvBack");
            finish();
        });
        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);
        adapter = new WisdomSettleBondAdapter();
        swipeRefreshMoreLayout.setAdapter(adapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        // Maps the label to the query flag: NEW_VERSION sends true and OLD_VERSION sends false. A
        // label matching neither sends no query.
        swipeRefreshMoreLayout.setOnLoadListener2(index -> {
            if (TextUtils.equals(NEW_VERSION, rightTxt)) {
                getViewModel().querySettle(index, true);
            } else if (TextUtils.equals(OLD_VERSION, rightTxt)) {
                getViewModel().querySettle(index, false);
            }
        });
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ZStatistics.onViewClick(WisdomSettleBondActivity.this, "/wisdomSettleBondDetail");
                // The cast holds only while the adapter is filled with RspSettleBond items from
                // onSettleBondSuccess.
                RspSettleBond rspSettleBond = (RspSettleBond) baseQuickAdapter.getData().get(position);
                WisdomSettleBondDetailActivity.startContentUI(WisdomSettleBondActivity.this, rspSettleBond);
            }
        });
        // Flips the label and the adapter's style together, so rows render in the same mode the
        // next query uses. From the start, one tap sets rightTxt to OLD_VERSION and the adapter to
        // false, then refreshes with querySettle(index, false).
        appToolber.setRightOnClickListener(v -> {
            if (TextUtils.equals(NEW_VERSION, rightTxt)) {
                rightTxt = OLD_VERSION;
                adapter.setNewVersion(false);
                ZStatistics.onViewClick(WisdomSettleBondActivity.this,"/changeOld");
            } else if (TextUtils.equals(OLD_VERSION, rightTxt)) {
                rightTxt = NEW_VERSION;
                adapter.setNewVersion(true);
                ZStatistics.onViewClick(WisdomSettleBondActivity.this,"/changeNew");
            }
            appToolber.getTvRight().setText(rightTxt);
            // Reloads from the start so rows from the previous mode are replaced rather than
            // appended to.
            swipeRefreshMoreLayout.onAutoRefresh();
        });
        // Runs after the load listener is registered, so the first page goes through that
        // listener.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onSettleBondSuccess(PageList<RspSettleBond> pageList) {
        // Hands the received page to the layout's onRefreshCompale to finish the current refresh
        // or load-more.
        swipeRefreshMoreLayout.onRefreshCompale(pageList);

    }

    @LiveDataMatch
    public void onSettleBondError() {
        // Ends the pending load through onLoadMoreFail, so the layout does not stay in its loading
        // state.
        swipeRefreshMoreLayout.onLoadMoreFail();
    }
}
