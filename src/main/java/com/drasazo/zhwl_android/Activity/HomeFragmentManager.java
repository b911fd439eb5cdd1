/*
 * Supplies the three footer tab fragments to the cache manager, keyed by TAG1 to TAG3, which
 * HomeActivity passes to changeFragmentByCache. Each getter first reuses a fragment that the
 * support FragmentManager already holds under the fragment's class name, as after a recreation,
 * and creates a new instance only when none is found.
 */
package com.drasazo.zhwl_android.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.SparseArray;

import com.drasazo.zhwl_android.AppFragmentCacheManager;
import com.drasazo.zhwl_android.ui.home.IndexFragment;
import com.drasazo.zhwl_android.ui.home.MessageFragment;
import com.drasazo.zhwl_android.ui.home.PersonCenterFragment;

public class HomeFragmentManager extends AppFragmentCacheManager{

    FragmentActivity mFragmentActivity;
    SparseArray<Fragment> fragments;

    protected HomeFragmentManager(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * These values are SparseArray keys, so they must stay distinct and must match the keys
     * HomeActivity switches on.
     */
    public static final int TAG1 = 0x00; // 首页
    public static final int TAG2 = 0x01; // 消息
    public static final int TAG3 = 0x02; // 个人中心

    @Override
    public void initFragments(SparseArray<Fragment> fragments, FragmentActivity mActivity) {
        // mFragmentActivity is assigned before the getters below run, because each getter reads it
        // to find an existing fragment.
        this.mFragmentActivity = mActivity;
        this.fragments = fragments;
        fragments.append(TAG1, getIndexFragment());
        fragments.append(TAG2, getMessageFragment());
        fragments.append(TAG3, getPersonCenterFragment());
    }

    /**
     * Reusing a fragment that is already attached avoids adding a second copy under the same tag;
     * the null check covers the first launch.
     */
    public IndexFragment getIndexFragment(){
        IndexFragment fragmentIndex = (IndexFragment) mFragmentActivity.getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName());
        if(fragmentIndex == null){
            fragmentIndex = IndexFragment.newInstance();
        }
        return fragmentIndex;
    }

    public MessageFragment getMessageFragment(){
        MessageFragment messageFragment = (MessageFragment) mFragmentActivity.getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName());
        if(messageFragment == null){
            messageFragment = MessageFragment.newInstance();
        }
        return messageFragment;
    }

    public PersonCenterFragment getPersonCenterFragment(){
        PersonCenterFragment personCenterFragment = (PersonCenterFragment) mFragmentActivity.getSupportFragmentManager().findFragmentByTag(PersonCenterFragment.class.getName());
        if(personCenterFragment == null){
            personCenterFragment = PersonCenterFragment.newInstance();
        }
        return personCenterFragment;
    }

}
