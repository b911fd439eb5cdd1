/*
 * Shows the top-level paged list of cards. Tapping a row child opens the child-card list for that
 * card's id. Pages are requested through the view model's queryPage and arrive in the
 * @LiveDataMatch onPageList method. Loading starts from onResume, not onCreate.
 */
package com.zalravo.plugin.driver.oilboss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oilboss.adapter.OilBossListAdapter;
import com.zalravo.plugin.driver.oilboss.entity.OilBossCar;
import com.zalravo.plugin.driver.oilboss.model.OilBossModel;

public class OilBossListActivity extends AbstractLifecycleActivity<OilBossModel>  {

    public static void start(Context context){
        context.startActivity(new Intent(context ,OilBossListActivity.class));
    }

    private SwipeRefreshMoreLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_oil_boss_list_activity);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setAdapter(new OilBossListAdapter(), true);
        swipeRefresh.addItemDecorationSize(15);
        swipeRefresh.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OilBossCar data = (OilBossCar) adapter.getItem(position);
                // Every child click opens the child list, whichever view inside the row was
                // tapped.
                OilBossChildListActivity.start(OilBossListActivity.this , data.getId());
            }
        });

        swipeRefresh.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                getViewModel().queryPage(page);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate has set the load listener, and refreshing here also reloads
        // the list each time the user returns from the child screens.
        swipeRefresh.onAutoRefresh();
    }

    @LiveDataMatch
    public void onPageList(PageList<OilBossCar> data){
        // Hands each loaded page to the refresh layout for display.
        swipeRefresh.onRefreshCompale(data);
    }

    @Override
    protected void onDestroy() {
        // Releases the refresh layout before the activity is torn down.
        swipeRefresh.onDestory();
        super.onDestroy();
    }
}
