/*
 * Hosts three receipt-list fragments in a ViewPager behind three tab labels, and keeps the label
 * highlight, the visible page and fragment refreshes in step. Tapping a label highlights it, moves
 * the pager and asks that page's fragment to refresh. A swipe only updates the highlight, through
 * onPageSelected. A result returned to this activity can also move the pager and refresh a
 * fragment, chosen by its "code" extra. Page indices 0, 1 and 2 come from the order in which
 * initView adds the fragments, and every index-based branch relies on that order.
 */
package com.drasazo.zhwl_android.Activity.GetCargo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货单列表
 */
public class GetCargoListActivity extends BaseActivity implements
		View.OnClickListener {

	public TextView wqd_tv, yqd_tv, ychd_tv;

	MyFragmentPagerAdapter fragmentAdapter;
	private ViewPager pager; // viewpager用来存放fragment
	private List<Fragment> listimage; // fragment集合，用来管理页面

	CargoConfirmation fragment1;
	CargoHuidanListFragment mCargoHuidanListFragment;
	CargoNoConfirmation fragment2;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("收货单");
		setContentView(R.layout.getcargolist);
		initView();
	}

	public void initView() {
		wqd_tv = (TextView) findViewById(R.id.getcargolist_wqrtv);// 未确认
		ychd_tv = (TextView) findViewById(R.id.getcargolist_yichuanhuidan);// 已传回单
		yqd_tv = (TextView) findViewById(R.id.getcargolist_yqrtv);// 已确认
		pager = (ViewPager) findViewById(R.id.mviewpager);
		wqd_tv.setOnClickListener(this);
		ychd_tv.setOnClickListener(this);
		yqd_tv.setOnClickListener(this);

		// Insertion order sets the page indices: unconfirmed is 0, uploaded receipts is 1 and
		// confirmed is 2. Reordering these adds breaks the tab-to-page mapping in onPageSelected
		// and onClick.
		listimage = new ArrayList<Fragment>();
		fragment1 = new CargoConfirmation();
		fragment2 = new CargoNoConfirmation();
		mCargoHuidanListFragment = new CargoHuidanListFragment();
		listimage.add(fragment2);// 未确认
		listimage.add(mCargoHuidanListFragment);// 已传回单
		listimage.add(fragment1);// 已确认

		fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
				listimage);
		pager.setAdapter(fragmentAdapter);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			// On a swipe, invoicetab marks the current tab and invoicetab1 marks the other two; no
			// fragment is refreshed here.
			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					wqd_tv.setBackgroundResource(R.drawable.invoicetab);
					ychd_tv.setBackgroundResource(R.drawable.invoicetab1);
					yqd_tv.setBackgroundResource(R.drawable.invoicetab1);

				} else if (position == 1) {
					wqd_tv.setBackgroundResource(R.drawable.invoicetab1);
					ychd_tv.setBackgroundResource(R.drawable.invoicetab);
					yqd_tv.setBackgroundResource(R.drawable.invoicetab1);
				} else if (position == 2) {
					wqd_tv.setBackgroundResource(R.drawable.invoicetab1);
					ychd_tv.setBackgroundResource(R.drawable.invoicetab1);
					yqd_tv.setBackgroundResource(R.drawable.invoicetab);
				}
			}
		});
	}

	@Override
	public void onClick(View view) {

		// Each case sets the highlight itself rather than waiting for onPageSelected, then
		// switches the page and refreshes the matching fragment. Tapping the tab that is already
		// showing therefore still reloads it.
		switch (view.getId()) {
		case R.id.getcargolist_wqrtv://未确认
			wqd_tv.setBackgroundResource(R.drawable.invoicetab);
			ychd_tv.setBackgroundResource(R.drawable.invoicetab1);
			yqd_tv.setBackgroundResource(R.drawable.invoicetab1);
			pager.setCurrentItem(0);
			fragment2.refresh();
			break;
		case R.id.getcargolist_yichuanhuidan://已上传回单
			wqd_tv.setBackgroundResource(R.drawable.invoicetab1);
			ychd_tv.setBackgroundResource(R.drawable.invoicetab);
			yqd_tv.setBackgroundResource(R.drawable.invoicetab1);
			pager.setCurrentItem(1);
			mCargoHuidanListFragment.refresh();
			break;
		case R.id.getcargolist_yqrtv:
			wqd_tv.setBackgroundResource(R.drawable.invoicetab1);
			ychd_tv.setBackgroundResource(R.drawable.invoicetab1);
			yqd_tv.setBackgroundResource(R.drawable.invoicetab);
			pager.setCurrentItem(2);
			fragment1.refresh();
			break;

		default:
			break;
		}

	}
	/**
	 * Holds the last "code" extra received; it is read only in onActivityResult.
	 */
	String item;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Results other than RESULT_OK are ignored, and a null code or one matching neither string
		// leaves the pager where it is.
		if (resultCode == Activity.RESULT_OK) {
			item = data.getStringExtra("code");
			if (item != null) {
				if (item.equals("c_huidan")) {
					pager.setCurrentItem(1);
					mCargoHuidanListFragment.refresh();
					
				} else if (item.equals("c_mima")) {
					pager.setCurrentItem(2);
					fragment2.refresh();
					
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
}
