/*
 * Shows a paged list of child cards under one card, whose id arrives in the "id" extra. Each page
 * is requested through the view model's queryChildPage, and results come back through the
 * @LiveDataMatch onPageList method. Row child taps open recharge details, pending details or the
 * assignment dialog. A successful assignment reaches onAssignmentMoneySuccess, which reloads the
 * list. The adapter and load listener are set before the first automatic refresh.
 */
package com.zalravo.plugin.driver.oilboss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oilboss.adapter.OilBossChildListAdapter;
import com.zalravo.plugin.driver.oilboss.entity.OilBossChildCar;
import com.zalravo.plugin.driver.oilboss.model.OilBossModel;

public class OilBossChildListActivity extends AbstractLifecycleActivity<OilBossModel>  {

    public static void start(Activity activity , String id){
        Intent intent = new Intent(activity, OilBossChildListActivity.class);
        intent.putExtra("id" , id);
        activity.startActivity(intent);
    }

    private SwipeRefreshMoreLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_oil_boss_list_activity);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setAdapter(new OilBossChildListAdapter(), true);
        swipeRefresh.addItemDecorationSize(15);
        swipeRefresh.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding OilBossChildCar items.
                OilBossChildCar data = (OilBossChildCar) adapter.getItem(position);
                if (view.getId() == R.id.tv_y_money){
                    // startRecharge opens the detail screen with type 1, and start below opens it
                    // with type 2.
                    OilBossDetailsListActivity.startRecharge(OilBossChildListActivity.this , data.getId());
                }
                else if (view.getId() == R.id.tv_d_money){
                    OilBossDetailsListActivity.start(OilBossChildListActivity.this , data.getId());
                }
                else if (view.getId() == R.id.tv_assignment){
                    OilBoassAssignmentmoneyDialog assignmentmoneyDialog = new OilBoassAssignmentmoneyDialog(OilBossChildListActivity.this, data, new OilBoassAssignmentmoneyDialog.OnListener() {
                        @Override
                        public void onClick(OilBoassAssignmentmoneyDialog dialog, int positin, String money) {
                            // Position 1 is the right button. An empty amount shows a toast and
                            // leaves the dialog open. Otherwise the dialog closes before the
                            // request goes out. Any other position just closes the dialog.
                            if (positin == 1){
                                if (TextUtils.isEmpty(money)){
                                    showToast("请输入金额");
                                }
                                else {
                                    dialog.dismiss();
                                    // On success the view model calls onAssignmentMoneySuccess,
                                    // which reloads the list.
                                    getViewModel().assignmentMoney(data , money);
                                }
                            }
                            else {
                                dialog.dismiss();
                            }
                        }
                    });
                    assignmentmoneyDialog.show();
                }
            }
        });

        // The id is read once and captured as final for the load listener.
        final String entityCardId = getIntent().getStringExtra("id");
        swipeRefresh.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                getViewModel().queryChildPage(page , entityCardId);
            }
        });
        // Runs after the load listener is set, so the first refresh reaches queryChildPage.
        swipeRefresh.onAutoRefresh();
    }

    @LiveDataMatch
    public void onPageList(PageList<OilBossChildCar> data){
        swipeRefresh.onRefreshCompale(data);
    }

    @LiveDataMatch
    public void onAssignmentMoneySuccess(){
        // Reloads the list so the changed balances appear after an assignment.
        swipeRefresh.onAutoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Releases the refresh layout before the activity is torn down.
        swipeRefresh.onDestory();
        super.onDestroy();
    }
}
