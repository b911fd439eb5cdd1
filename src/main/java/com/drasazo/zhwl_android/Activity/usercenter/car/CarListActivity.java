/*
 * Runs the vehicle-management screen: a ViewPager of vehicle list fragments, three tab labels, and
 * an add button in the title bar. initView builds all three fragments. For a user who is not a
 * senior carrier it keeps only the first one and hides the tab header. Tab taps and page swipes
 * both go through setTabBg, which highlights one tab and selects the matching page. When
 * CarAddActivity returns code "1", onActivityResult switches to the second tab and refreshes each
 * fragment still in the list.
 */
package com.drasazo.zhwl_android.Activity.usercenter.car;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理
 */
public class CarListActivity extends BaseActivity implements View.OnClickListener{
	CarList3Fragment carlist3;
	CarList2Fragment carlist2;
	CarList1Fragment carlist1;
	private TextView tab1,tab2,tab3;//Tab标签
	private ViewPager pager;
	private List<Fragment> car_fragment_list;
	MyFragmentPagerAdapter fragmentAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uc_carlist);
		setTitle("车辆管理");
		initView();
		queryPlateList();
	}
	public void initView() {
		car_fragment_list=new ArrayList<Fragment>();
		initTitleMenu1(R.drawable.add, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				User user = UIHelper.getUser("user", AppContext.getInstance());
				// A pending senior-carrier application blocks adding. Otherwise CarAddActivity
				// starts with request code 200, the code onActivityResult checks.
				if("0".equals(user.getCarisExamine()) && "1".equals(user.getExamineCarType()))
					ToastUtil.showMsg("正在申请成为高级承运人，请在审核结束后再试！");
				else{
					Intent intent = new Intent(CarListActivity.this, CarAddActivity.class);
					startActivityForResult(intent, 200);
				}
			}
		});
		tab1=(TextView) findViewById(R.id.tab1);
		tab2=(TextView) findViewById(R.id.tab2);
		tab3=(TextView) findViewById(R.id.tab3);
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		tab3.setOnClickListener(this);
		pager=(ViewPager) findViewById(R.id.uc_carlist_viewpager);
		carlist1=new CarList1Fragment();
		carlist2=new CarList2Fragment();
		carlist3=new CarList3Fragment();
		car_fragment_list.add(carlist1);	
		car_fragment_list.add(carlist2);
		car_fragment_list.add(carlist3);
		User user =UIHelper.getUser("user", this);
		// Non-senior carriers get a single page, so fragments 2 and 3 are created but never handed
		// to the adapter.
		if(!user.isSeniorCarrier()){
			findViewById(R.id.tabtitle).setVisibility(View.GONE);
			car_fragment_list.remove(carlist2);
			car_fragment_list.remove(carlist3);
		}
		fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), car_fragment_list);
		pager.setAdapter(fragmentAdapter);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Keeps the tab highlight in step with swiping.
				setTabBg(position);
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			@Override
			public void onPageScrollStateChanged(int state) {}
		});
		// Keeps every page created even when offscreen, so calling refresh() on each fragment
		// finds its list already built.
		pager.setOffscreenPageLimit(car_fragment_list.size());
	}	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab1:setTabBg(0);break;
		case R.id.tab2:setTabBg(1);break;
		case R.id.tab3:setTabBg(2);break;
		default:
			break;
		}
	}
	
	/**
	 * i is the page index from 0 to 2. The chosen tab gets waybilldetailtab_1 and the others get
	 * the plain background; any other value does nothing.
	 */
	public void setTabBg(int i){
		switch (i) {
		case 0:
			tab1.setBackgroundResource(R.drawable.waybilldetailtab_1);
			tab2.setBackgroundResource(R.drawable.waybilldetailtab);
			tab3.setBackgroundResource(R.drawable.waybilldetailtab);
			pager.setCurrentItem(0);
			break;
		case 1:
			pager.setCurrentItem(1);
			tab1.setBackgroundResource(R.drawable.waybilldetailtab);
			tab2.setBackgroundResource(R.drawable.waybilldetailtab_1);
			tab3.setBackgroundResource(R.drawable.waybilldetailtab);
			break;
		case 2:
			pager.setCurrentItem(2);
			tab1.setBackgroundResource(R.drawable.waybilldetailtab);
			tab2.setBackgroundResource(R.drawable.waybilldetailtab);
			tab3.setBackgroundResource(R.drawable.waybilldetailtab_1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	if(requestCode==200&&data!=null){
    		String item = data.getStringExtra("code");
    		if (item != null && item.equals("1")) {
    			setTabBg(1);
    			// Only fragments still in car_fragment_list are refreshed, so the removed
    			// fragments 2 and 3 of a non-senior carrier are skipped.
    			for (int i = 0; i < car_fragment_list.size(); i++) {
    				Fragment fragment2=car_fragment_list.get(i);
    				if (fragment2 instanceof CarList1Fragment) {
    					carlist1.refresh();
					}
    				if (fragment2 instanceof CarList2Fragment) {
    					carlist2.refresh();
					}
    				if (fragment2 instanceof CarList3Fragment) {
    					carlist3.refresh();
					}
				}
			}
    	}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
