/*
 * Builds the flow's three page fragments and registers them in a SparseArray under keys 0, 1 and
 * 2, the same indices the pages pass to jumpedPageOnIndex. Each getter reuses a fragment already
 * in the support FragmentManager under its class-name tag and otherwise makes a new one. The
 * constructor then gives the same listener to all three pages.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.SparseArray;

import com.drasazo.zhwl_android.AppFragmentCacheManager;

public class UserBankCardAddFragmentManager extends AppFragmentCacheManager {

	public static final int STEP_TAG1 = 0;
	public static final int STEP_TAG2 = 1;
	public static final int STEP_TAG3 = 2;
	/**
	 * The host's callback, handed unchanged to each page so all of them report to one place.
	 */
	private IUserBankCardAddFragmentClickListener iUserBankCardAddFragmentClickListener;

	/**
	 * Pages use it to store the values they collect and to request a page change by index.
	 */
	public interface IUserBankCardAddFragmentClickListener {

		public void jumpedPageOnIndex(int index);
		public void completeNewCardInfoByKaleixing(BaseBankInfoBean kaleixing);
		public void completeNewCardInfoByShoujihaoma(String shoujihaoma);
		public void completeNewCardInfoByKahao(String kahao);
		public void completeNewCardInfoByChikaren(String chikaren);
	}
	
	SparseArray<Fragment> fragments;
	FragmentActivity mFragmentActivity;

	UserBankCardAddFragment1 vUserBankCardAddFragment1;
	UserBankCardAddFragment2 vUserBankCardAddFragment2;
	UserBankCardAddFragment3 vUserBankCardAddFragment3;

	// The 'initFragments()' method is called from the super()
	// AppFragmentCacheManager();
	public void initFragments(SparseArray<Fragment> fragments,
			FragmentActivity mActivity) {
		// The activity must be set before the getters run, because each getter looks up fragments
		// through it.
		mFragmentActivity = mActivity;
		this.fragments = fragments;
		vUserBankCardAddFragment1 = getUserBankCardAddFragment1();
		vUserBankCardAddFragment2 = getUserBankCardAddFragment2();
		vUserBankCardAddFragment3 = getUserBankCardAddFragment3();
		// Keys are appended in increasing order, and the page indices depend on these key values.
		fragments.append(STEP_TAG1, vUserBankCardAddFragment1);
		fragments.append(STEP_TAG2, vUserBankCardAddFragment2);
		fragments.append(STEP_TAG3, vUserBankCardAddFragment3);

	}

	/**
	 * The setter calls below need the three page fields filled by initFragments during
	 * super(fragmentActivity). These fields have no initializers, so the values set there are not
	 * cleared when this constructor body runs.
	 */
	protected UserBankCardAddFragmentManager(FragmentActivity fragmentActivity,IUserBankCardAddFragmentClickListener pIUserBankCardAddFragmentClickListener) {
		super(fragmentActivity);
		iUserBankCardAddFragmentClickListener=pIUserBankCardAddFragmentClickListener;
		vUserBankCardAddFragment1.setiUserBankCardAddFragmentClickListener(iUserBankCardAddFragmentClickListener);
		vUserBankCardAddFragment2.setiUserBankCardAddFragmentClickListener(iUserBankCardAddFragmentClickListener);
		vUserBankCardAddFragment3.setiUserBankCardAddFragmentClickListener(iUserBankCardAddFragmentClickListener);
	}

	public UserBankCardAddFragment1 getUserBankCardAddFragment1() {
		// Finds only a fragment that was added with its class name as tag; otherwise a fresh one
		// is created.
		UserBankCardAddFragment1 tmpUserBankCardAddFragment1 = (UserBankCardAddFragment1) mFragmentActivity
				.getSupportFragmentManager().findFragmentByTag(
						UserBankCardAddFragment1.class.getName());
		if (tmpUserBankCardAddFragment1 == null) {
			tmpUserBankCardAddFragment1 = UserBankCardAddFragment1
					.newInstance();
		}
		return tmpUserBankCardAddFragment1;
	}
	public UserBankCardAddFragment2 getUserBankCardAddFragment2() {
		// Same lookup as the first getter, keyed by this page's class name.
		UserBankCardAddFragment2 tmpUserBankCardAddFragment2 = (UserBankCardAddFragment2) mFragmentActivity
				.getSupportFragmentManager().findFragmentByTag(
						UserBankCardAddFragment2.class.getName());
		if (tmpUserBankCardAddFragment2 == null) {
			tmpUserBankCardAddFragment2 = UserBankCardAddFragment2
					.newInstance();
		}
		return tmpUserBankCardAddFragment2;
	}
	public UserBankCardAddFragment3 getUserBankCardAddFragment3() {
		// Same lookup as the first getter, keyed by this page's class name.
		UserBankCardAddFragment3 tmpUserBankCardAddFragment3 = (UserBankCardAddFragment3) mFragmentActivity
				.getSupportFragmentManager().findFragmentByTag(
						UserBankCardAddFragment3.class.getName());
		if (tmpUserBankCardAddFragment3 == null) {
			tmpUserBankCardAddFragment3 = UserBankCardAddFragment3
					.newInstance();
		}
		return tmpUserBankCardAddFragment3;
	}
}
