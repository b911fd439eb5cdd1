package com.drasazo.zhwl_android;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * 一组页面 Fragment 的缓存与切换。构造时调用 initFragments 由子类按键放入各 Fragment；
 * changeFragmentByCache 隐藏当前的、显示（首次则以类名为 tag 加入）键对应的 Fragment。
 */
public abstract class AppFragmentCacheManager {

    private final FragmentActivity mActivity;
    private final SparseArray<Fragment> mFragments;
    private Fragment mCurrentFragment;

    /**
     * initFragments runs inside this constructor, before any subclass field initializers, so
     * implementations must rely only on the arguments passed in.
     */
    protected AppFragmentCacheManager(FragmentActivity fragmentActivity) {
        mActivity = fragmentActivity;
        mFragments = new SparseArray<>();
        initFragments(mFragments, fragmentActivity);
    }

    /**
     * Keys put here are the tags later given to changeFragmentByCache; putting a key twice keeps
     * the last fragment.
     */
    public abstract void initFragments(SparseArray<Fragment> fragments, FragmentActivity mActivity);

    public void changeFragmentByCache(int tag, int containerViewId) {
        Fragment target = mFragments.get(tag);
        // An unknown key or the page already shown makes no transaction at all.
        if (target == null || target == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        // Hide first so only the target stays visible in the container.
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            // The tag is the class name, so two cached fragments of the same class share one tag.
            transaction.add(containerViewId, target, target.getClass().getName());
        }
        // Commits even after the activity saved its state; such a switch may be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        // Set as soon as the commit is scheduled; the transaction itself runs later.
        mCurrentFragment = target;
    }
}
