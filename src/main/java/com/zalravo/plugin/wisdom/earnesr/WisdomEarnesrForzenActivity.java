/*
 * Shows a paged list of deposit freeze and unfreeze records. The refresh layout requests a page
 * through its load listener, which calls queryFreezeAndUnfreezeList on the model. The
 * @LiveDataMatch callbacks then hand the page to the layout, or show the error and end the loading
 * state.
 */
package com.zalravo.plugin.wisdom.earnesr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.earnesr.adapter.WisdomEarnesrForzenAdapter;
import com.zalravo.plugin.wisdom.earnesr.modle.WisdomEarnserModle;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryFreezeAndUnfreezeList;

public class WisdomEarnesrForzenActivity extends AbstractLifecycleActivity<WisdomEarnserModle> {
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private WisdomEarnesrForzenAdapter windowsEarnesrForzenAdapter;

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomEarnesrForzenActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_earnser_bond_activity);
        initView();
        initData();
    }

    private void initData() {
        // Starts the first load when the screen opens. It needs the load listener that initView
        // registers, so the call order in onCreate matters.
        swipeRefreshMoreLayout.onAutoRefresh();
    }


    private void initView() {
        windowsEarnesrForzenAdapter = new WisdomEarnesrForzenAdapter();
        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);
        swipeRefreshMoreLayout.setAdapter(windowsEarnesrForzenAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        // The layout supplies the page number to fetch, and the model replies through the two
        // callbacks below.
        swipeRefreshMoreLayout.setOnLoadListener2(page -> {
            getViewModel().queryFreezeAndUnfreezeList(page);
        });


    }

    @LiveDataMatch
    public void onQueryFreezeAndUnfreezeListSuccess(PageList<RspQueryFreezeAndUnfreezeList> pageList) {
        swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }

    @LiveDataMatch
    public void onQueryFreezeAndUnfreezeListError(String msg) {
        showDialogToast(msg);
        // The message is shown first, then the load-more state is closed so the layout can load
        // again.
        swipeRefreshMoreLayout.onLoadMoreFail();

    }

}
