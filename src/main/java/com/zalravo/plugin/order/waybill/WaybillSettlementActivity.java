package com.zalravo.plugin.order.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderWaybillSettlementActivityBinding;
import com.zalravo.plugin.order.waybill.boss.WaybillListBossFragment;
import com.zalravo.plugin.order.waybill.cyr.WaybillListCyrFragment;
import com.zalravo.plugin.order.waybill.cys.WaybillListCysFragment;

/**
 * 待结算的运单列表
 */
public class WaybillSettlementActivity extends AbstractLifecycleActivity<BaseViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WaybillSettlementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderWaybillSettlementActivityBinding binding = OrderWaybillSettlementActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.appToolber.setTitle("待结算");
        // Adds the list only on a fresh start; after recreation the restored fragment is reused
        // instead of a second copy being stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, newListFragment()).commit();
        }
    }

    /**
     * Same role order as the other list screens: boss, then cys, else cyr. Query type "11" selects
     * this list.
     */
    private Fragment newListFragment() {
        ELogin login = CommServer.getUserServer().getLogin();
        IRelation relation = login == null ? null : login.getRelation();
        if (relation != null && relation.isBoss()) {
            return WaybillListBossFragment.newInstance("11", true, "0");
        } else if (relation != null && relation.isCys()) {
            return WaybillListCysFragment.newInstance("11", true, "0");
        }
        return WaybillListCyrFragment.newInstance("11", true, "0");
    }
}
