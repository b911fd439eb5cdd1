/*
 * Shows the full menu as a four-column grid whose entries depend on the logged-in user's role, and
 * hands taps on menu entries to a MenuAction. onCreate sets the layout, then initView builds the
 * grid, adapter and click handling, and only then initData fills the adapter. Filling must come
 * second because initData calls methods on mAdapter, which initView creates. initData also
 * subscribes to a server-sent event stream while the activity is started, and each event resizes
 * the adapter's content.
 */
package com.zalravo.home.allmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.sse.base.SseLifecycleExtKt;
import com.zalravo.comm.sse.base.SseService;
import com.zalravo.comm.sse.model.RspExamineStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.home.allmenu.adapter.HomeMainAllMenuAdapter;
import com.zalravo.home.allmenu.entity.HomeMainMenuItemL1;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HomeMenuAllActivity extends AbstractLifecycleActivity<HomeMenuAllModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeMenuAllActivity.class));
    }

    HomeMainAllMenuAdapter mAdapter;
    /**
     * Created on the first tap and reused for later taps. setType is never called on it, so type
     * stays 0 and the home-page statistics branches in MenuAction do not fire from this screen.
     */
    MenuAction menuAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.home_main_all_menu_activity);
        initView();
        initData();
    }

    private void initView() {
        AppToolber appToolbar = findViewById(com.example.liblease.R.id.appToolbar);
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0 , appToolbar);
        RecyclerView recyclerView = findViewById(com.zalravo.libtools.R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new HomeMainAllMenuAdapter();
        // The grid has 4 spans. Items of view type 1 take one cell, so four fit per row. Every
        // other type, such as a group header, takes all 4 spans and fills a whole row.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (mAdapter.getItemViewType(position) == 1) {
                    return 1;
                }
                return 4;
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (menuAction == null)
                    menuAction = new MenuAction();
                // Only entries of the HomeMainMenuItemL1 type open anything. Taps on other item
                // types are ignored, and the entry's display name is what MenuAction switches on.
                if (mAdapter.getItem(position) instanceof HomeMainMenuItemL1) {
                    HomeMainMenuItemL1 homeMainMenuItemL1 = (HomeMainMenuItemL1) mAdapter.getItem(position);
                    menuAction.onItemClick(HomeMenuAllActivity.this, getViewModel(HomeMenuAllModel.class), homeMainMenuItemL1.getName());
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        List<MultiItemEntity> dataList;
        // The checks run in order: a carrier relation wins over boss, and a null login falls
        // through to the default list.
        if (eLogin != null && eLogin.getRelation().isCys()) {
            dataList = getViewModel(HomeMenuAllModel.class).getCYSData();
        } else if (eLogin != null && eLogin.getRelation().isBoss()) {
            dataList = getViewModel(HomeMenuAllModel.class).getBossData();
        } else {
            dataList = getViewModel(HomeMenuAllModel.class).getData();
        }
        mAdapter.setNewData(dataList);
        // Expanding after setNewData makes every group's child entries visible at once, rather
        // than only the collapsed headers.
        mAdapter.expandAll();
        getViewModel(HomeMenuAllModel.class).init();
        // Events on the "TradeExamine" channel are delivered only while the activity is at least
        // STARTED. Each RspExamineStatus is passed to the adapter's changeSize, and the callback
        // returns null to satisfy Kotlin's Unit return type.
        SseLifecycleExtKt.observe(SseService.INSTANCE.subscribe("TradeExamine", RspExamineStatus.class), this, Lifecycle.State.STARTED, new Function1<RspExamineStatus, Unit>() {
            @Override
            public Unit invoke(RspExamineStatus rspExamineStatus) {
                mAdapter.changeSize(rspExamineStatus);
                return null;
            }
        });
    }
}
