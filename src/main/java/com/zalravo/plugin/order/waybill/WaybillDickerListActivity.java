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
import com.zalravo.plugin.order.databinding.WaybillDickerListActivityBinding;
import com.zalravo.plugin.order.waybill.boss.WaybillListBossFragment;
import com.zalravo.plugin.order.waybill.cyr.WaybillListCyrFragment;
import com.zalravo.plugin.order.waybill.cys.WaybillListCysFragment;

/**
 * 议价待处理的运单列表
 */
public class WaybillDickerListActivity extends AbstractLifecycleActivity<BaseViewModel> {

    public static void startUI(Context context) {
        context.startActivity(new Intent(context, WaybillDickerListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WaybillDickerListActivityBinding binding = WaybillDickerListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.appToolber.setTitle("议价待处理");
        // Only on first creation, so a recreated activity does not stack a second list over the
        // restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fy_conetnt, newListFragment()).commit();
        }
    }

    private Fragment newListFragment() {
        // With no login or no relation, the Cyr list is used.
        ELogin login = CommServer.getUserServer().getLogin();
        IRelation relation = login == null ? null : login.getRelation();
        if (relation != null && relation.isBoss()) {
            // Every role gets the same arguments; only the fragment class differs.
            return WaybillListBossFragment.newInstance("12", true, "1");
        } else if (relation != null && relation.isCys()) {
            return WaybillListCysFragment.newInstance("12", true, "1");
        }
        return WaybillListCyrFragment.newInstance("12", true, "1");
    }
}
