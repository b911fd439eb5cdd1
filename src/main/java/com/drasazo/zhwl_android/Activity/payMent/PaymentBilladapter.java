package com.drasazo.zhwl_android.Activity.payMent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 账单页的 Fragment 适配器：按列表顺序一页一个 Fragment。
 */
public class PaymentBilladapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    /**
     * The list is held by reference, not copied, so later changes to it need notifyDataSetChanged.
     */
    public PaymentBilladapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages, so getItem is never asked for a position.
        return fragments == null ? 0 : fragments.size();
    }
}
