package com.drasazo.zhwl_android.Adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：按列表顺序一页一个 Fragment。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied; every getCount and getItem call reads it.
     */
    private final List<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The pages' fragments read their activity when told they are shown, so the pending adds are carried out first.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // finishUpdate commits the pending fragment transaction, so the page's fragment is
        // attached before it becomes primary.
        finishUpdate(container);
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages.
        return fragments == null ? 0 : fragments.size();
    }
}
