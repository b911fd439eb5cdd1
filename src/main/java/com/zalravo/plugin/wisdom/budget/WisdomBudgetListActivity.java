package com.zalravo.plugin.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.databinding.WisdomBudgetListActivityBinding;

/**
 * 收支明细：按时间（和车辆）筛选的支出记录，右上角搜索
 */
public class WisdomBudgetListActivity extends AbstractLifecycleActivity<BaseViewModel> {

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomBudgetListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WisdomBudgetListActivityBinding binding = WisdomBudgetListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        // Tabs are hidden because this screen hosts only the expenditure list.
        binding.commonTabLayout.setVisibility(View.GONE);
        binding.appToolber.setRightOnClickListener(v -> WisdomBudgetSearchActivity.start(this, 2));
        // Add the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fyContent, WisdomBudgetExpenditureFragment.newFragmnet())
                    .commit();
        }
    }
}
