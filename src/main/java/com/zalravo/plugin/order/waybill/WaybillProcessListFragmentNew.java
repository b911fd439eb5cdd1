package com.zalravo.plugin.order.waybill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderWaybillProcessListFragmentNewBinding;
import com.zalravo.plugin.order.waybill.boss.WaybillListBossFragment;
import com.zalravo.plugin.order.waybill.cyr.WaybillListCyrFragment;
import com.zalravo.plugin.order.waybill.cys.WaybillListCysFragment;
import com.zalravo.plugin.order.waybill.entity.EWaybillSize;
import com.zalravo.plugin.order.waybill.model.WaybillListProcessModel;

import java.util.ArrayList;

/**
 * 运单-进行中：按运单状态分tab（报价中、待摘牌、议价中、待装货、待卸货、溢价竞标、待处理），tab上显示数量角标
 */
public class WaybillProcessListFragmentNew extends AbstractLifecycleFragment<WaybillListProcessModel> {

    /**
     * 与tab顺序一一对应的运单查询类型
     */
    public static final String[] QUERY_TYPES = {"3", "8", "12", "4", "5", "15", "14"};
    /**
     * Must keep the same length and order as QUERY_TYPES, because tab i shows QUERY_TYPES[i] under
     * TITLES[i].
     */
    private static final String[] TITLES = {"我的报价", "待摘牌", "议价中", "待装货", "待卸货", "溢价竞标", "待处理"};

    private OrderWaybillProcessListFragmentNewBinding binding;
    /**
     * 在视图创建前收到的切换请求，创建后再切换
     */
    private String pendingQueryType;

    public static WaybillProcessListFragmentNew newInstance() {
        return new WaybillProcessListFragmentNew();
    }

    @Override
    public int getLayout() {
        return R.layout.order_waybill_process_list_fragment_new;
    }

    @Override
    public void initData(View view) {
        binding = OrderWaybillProcessListFragmentNewBinding.bind(view);
        // One child list per query type, all built for the role read once here.
        ArrayList<Fragment> fragments = new ArrayList<>(QUERY_TYPES.length);
        ELogin login = CommServer.getUserServer().getLogin();
        IRelation relation = login == null ? null : login.getRelation();
        for (String queryType : QUERY_TYPES) {
            fragments.add(newListFragment(relation, queryType));
        }
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), fragments));
        binding.tabLayout.setViewPager(binding.viewPager, TITLES);
        // Applies a selectQueryType call that arrived before the view existed. It is cleared so it
        // runs only once.
        if (pendingQueryType != null) {
            selectQueryType(pendingQueryType);
            pendingQueryType = null;
        }
        getViewModel().querySize();
    }

    private Fragment newListFragment(IRelation relation, String queryType) {
        if (relation != null && relation.isBoss()) {
            return WaybillListBossFragment.newInstance(queryType, true, "0");
        } else if (relation != null && relation.isCys()) {
            return WaybillListCysFragment.newInstance(queryType, true, "0");
        }
        return WaybillListCyrFragment.newInstance(queryType, true, "0");
    }

    /**
     * 切换到指定运单类型的tab，类型不在进行中tab内时不切换
     */
    public void selectQueryType(String queryType) {
        // binding is set in initData, so null means the view is not built yet. The request is kept
        // until then, and a later call replaces an earlier pending one.
        if (binding == null) {
            pendingQueryType = queryType;
            return;
        }
        // A null or unknown type matches no entry and leaves the current tab unchanged.
        for (int i = 0; i < QUERY_TYPES.length; i++) {
            if (TextUtils.equals(QUERY_TYPES[i], queryType)) {
                binding.tabLayout.setCurrentTab(i);
                return;
            }
        }
    }

    /**
     * Does nothing before the view exists, since initData queries the counts itself.
     */
    public void refreshSize() {
        if (binding != null) {
            getViewModel().querySize();
        }
    }

    @LiveDataMatch(tag = "运单数量")
    public void onWaybillSize(EWaybillSize size) {
        if (size == null) {
            return;
        }
        // Badges are addressed by tab index, so these indexes follow the TITLES order.
        showMsg(0, size.getQuotationNum());
        showMsg(1, size.getDelistingNum());
        showMsg(2, size.getBargainingNum());
        showMsg(3, size.getLoadingNum());
        showMsg(4, size.getUnloadingNum());
    }

    /**
     * A count of zero or less hides the badge instead of showing 0.
     */
    private void showMsg(int index, int num) {
        if (num > 0) {
            binding.tabLayout.showMsg(index, num);
        } else {
            binding.tabLayout.hideMsg(index);
        }
    }
}
