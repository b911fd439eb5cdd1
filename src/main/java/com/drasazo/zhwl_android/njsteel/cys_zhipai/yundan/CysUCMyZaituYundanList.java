/*
 * Hosts the in-transit waybill list. onCreate sets the layout and title, then puts a
 * CysYundanListFragmentDaixiehuo created with the "4_zaitu" argument into the frame container
 * through one replace transaction.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

public class CysUCMyZaituYundanList extends BaseActivity {
	
	private FrameLayout cys_ucmy_zaitu_yundan_list_content;
	
	private CysYundanListFragmentDaixiehuo fragmentDaixiehuo;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cys_ucmy_zaitu_yundan_list);
		setTitle("在途监控");
		cys_ucmy_zaitu_yundan_list_content = (FrameLayout) findViewById(R.id.cys_ucmy_zaitu_yundan_list_content);
		
		fragmentDaixiehuo = CysYundanListFragmentDaixiehuo.newInstance("4_zaitu");
		if(fragmentDaixiehuo!=null){
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			// Replace rather than add means that when onCreate runs again after recreation, the
			// fresh fragment takes the container's place instead of stacking on a restored one.
			transaction.replace(R.id.cys_ucmy_zaitu_yundan_list_content, fragmentDaixiehuo);
			transaction.commit();
		}
	}

}
