/*
 * Hosts the carrier-change tabs, each backed by its own fragment, and a toolbar link to a
 * role-specific help page. initCommonTab builds the tab titles and fragments in matching order:
 * enterprise users get an extra leading tab, and other users get only the pending and history
 * tabs. The tab index a caller passes to start counts the enterprise-only tab, so it is shifted
 * down by one for other roles.
 */
package com.zalravo.plugin.order.changecarrier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.IUserServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.tablayout.CommonTabEntity;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.fragment.OrderChangeCarrierMainChangeAgreeFragment;
import com.zalravo.plugin.order.changecarrier.fragment.OrderChangeCarrierMainChangeHistoryFragment;
import com.zalravo.plugin.order.changecarrier.fragment.OrderChangeCarrierMainOrderChangeFragment;

import java.util.ArrayList;

public class OrderChangeCarrierMainActivity extends BaseActivity<BaseViewModel> {

    private AppToolber toolbar;
    private IUserServer userServer = CommServer.getUserServer();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();

    /**
     * Tab numbering: 0 is the enterprise-only tab, 1 is pending, 2 is history.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, OrderChangeCarrierMainActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.order_change_carrier_main_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        initCommonTab();
        toolbar = findViewById(R.id.appToolber);
        toolbar.setRightOnClickListener(v -> {
            // Defaults to the individual-driver help page (type 1). Car owner is checked before
            // enterprise, and with no login the defaults stay.
            String type = "1";
            String title = "个体司机在途车辆变更";
            if (userServer != null) {
                ELogin eLogin = userServer.getLogin();
                if (eLogin != null) {
                    IRelation eUserRole = eLogin.getRelation();
                    if (eUserRole.isBoss()) { // 车老板
                        type = "2";
                        title = "车老板在途车辆变更";
                    } else if (eUserRole.isCys()) { // 企业
                        type = "3";
                        title = "物流企业在途车辆变更";
                    }
                }
            }
            // The timestamp gives each open a distinct URL, and the help type goes in the hash
            // route after '#'.
            String url = HttpURLConfig.getWebUrl() + "/form_h5/order/index.html?_t=" + System.currentTimeMillis()
                    + "#/changeCarHelp?type=" + type;
            X5WebActivity.start(OrderChangeCarrierMainActivity.this, url, title);
        });
    }

    private void initCommonTab() {
        // Default is pending (1) for other roles and the order-change tab (0) for enterprise
        // users; an explicit "tab" extra overrides it.
        int defaultTab = 1;
        ELogin eLogin = userServer.getLogin();
        if (eLogin != null) {
            IRelation eUserRole = eLogin.getRelation();
            if (eUserRole.isCys()) { // 企业
                defaultTab = 0;
            }
        }
        int tab = getIntent().getIntExtra("tab", defaultTab);
        CommonTabLayout tabLayout = findViewById(R.id.common_tab_layout);
        // The two lists go together into setTabData, so each title must be added in the same
        // position as its fragment.
        if (defaultTab == 0) {
            CommonTabEntity entity = new CommonTabEntity();
            entity.title = getString(R.string.order_change_carrier_main_title_0_order_change);
            tabEntitys.add(entity);
            OrderChangeCarrierMainOrderChangeFragment listEnterpriseFragment = (OrderChangeCarrierMainOrderChangeFragment) Fragment.instantiate(this, OrderChangeCarrierMainOrderChangeFragment.class.getName());
            fragments.add(listEnterpriseFragment);
        }
        CommonTabEntity entity1 = new CommonTabEntity();
        entity1.title = "变更待处理";
        CommonTabEntity entity2 = new CommonTabEntity();
        entity2.title = getString(R.string.order_change_carrier_main_title_1_changer_history);
        tabEntitys.add(entity1);
        tabEntitys.add(entity2);
        OrderChangeCarrierMainChangeAgreeFragment listFragment = (OrderChangeCarrierMainChangeAgreeFragment) Fragment.instantiate(this, OrderChangeCarrierMainChangeAgreeFragment.class.getName());
        fragments.add(listFragment);
        OrderChangeCarrierMainChangeHistoryFragment listFragment1 = (OrderChangeCarrierMainChangeHistoryFragment) Fragment.instantiate(this, OrderChangeCarrierMainChangeHistoryFragment.class.getName());
        fragments.add(listFragment1);
        tabLayout.setTabData(tabEntitys, this, R.id.frame_layout, fragments);
        // For other roles a tab above 0 is shifted down one. For example, tab 2 (history) becomes
        // index 1, and tab 0 or 1 both give index 0 (pending). Enterprise users use the value
        // unchanged.
        tabLayout.setCurrentTab(tab > 0 && !userServer.getLogin().getRelation().isCys() ? tab - 1 : tab);
    }

    @Override
    protected void initData() {

    }
}
