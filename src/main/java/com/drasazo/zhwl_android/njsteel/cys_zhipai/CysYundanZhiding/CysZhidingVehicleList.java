/*
 * Shows a single CysYundanListFragmentDaizhuanghuo, created with the argument "3", in the
 * cys_zhiding_vehicle_list_content container of this activity's layout.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysYundanListFragmentDaizhuanghuo;

public class CysZhidingVehicleList extends BaseActivity {

    private CysYundanListFragmentDaizhuanghuo fragmentDaizhuanghuo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_zhiding_vehicle_list);
        setTitle("指定车辆和司机");



        // Built and added on every onCreate; replace() swaps out any fragment already in the
        // container instead of stacking a second one.
        fragmentDaizhuanghuo = CysYundanListFragmentDaizhuanghuo.newInstance("3");
        if (fragmentDaizhuanghuo != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.cys_zhiding_vehicle_list_content, fragmentDaizhuanghuo);
            fragmentTransaction.commit();
        }
    }
}
