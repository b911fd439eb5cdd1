/*
 * Shows one waybill in three tabs (basic info, goods info, transaction tracking), each backed by
 * an activity hosted through a LocalActivityManager. The decor view of each hosted activity also
 * becomes a ViewPager page, and tab and page selection are kept in step by listeners. initView
 * reads the order id from the launching intent into a static field, builds the tabs and pages,
 * then posts the id to the server. If the reply carries a non-empty out-date string, a contract
 * icon is added to the title bar that opens the contract page in a WebViewActivity.
 */
package com.drasazo.zhwl_android.Activity.Waybill;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.WayBasicInfo;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WaybillDetailActivity extends BaseActivity {

	private TabHost tabHost;
	private List<View> listViews;
	private ViewPager pager;
	private Context context;
	/**
	 * Static so the static initMap can read it; it holds the id from the most recent initView
	 * call.
	 */
	static  String orderId;
	LocalActivityManager manager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waybilldetail);
		super.setTitle("运单详情");
		// The manager must be created and given the saved state before initView, because
		// tabHost.setup(manager) and tabViewPag both use it.
		manager = new LocalActivityManager(this,true);
		manager.dispatchCreate(savedInstanceState);
		context = this;
		initView();
	}

	public void initView(){

		tabHost = (TabHost) findViewById(R.id.tabhost);
		pager = (ViewPager) findViewById(R.id.viewpager);
		tabHost.setup();
		// Tabs whose content is an Intent need the activity-group form of setup.
		tabHost.setup(manager);

		tabHost.setCurrentTab(0);

		listViews = new ArrayList<View>();

		// Must be set before initMap is called for the request below, or the request would send a
		// null orderId.
		orderId = getIntent().getStringExtra("orderId");

		// Depends on listViews being created just above and on the manager from onCreate.
		tabViewPag();

		//合同图标
		ApiClient.Post(Https.Mybilldetailone, WaybillDetailActivity.this, initMap(), new RequestManager.RequestListener() {

			@Override
			public void onError(String errorMsg, String url, int actionId) {
			}

			@Override
			public void onRequest() {
			}

			@Override
			public void onSuccess(String arg0, String arg1, int arg2) {

				JSONObject jsob = null;
				try {
					jsob = new JSONObject(arg0);
					CommonHttpParam formone = new CommonHttpParam();
					// ReflectUtil fills a CommonHttpParam from the JSON, using a WayBasicInfo as
					// the form type, so getForm below returns that form.
					CommonHttpParam<WayBasicInfo> basicinfo = (CommonHttpParam) ReflectUtil.init(jsob, formone.getClass(), new WayBasicInfo(), null);

					String hasOutContract = basicinfo.getForm().getdWayBillForm().getOutDateStr();
					// The contract icon is shown only when the out-date string is non-empty. If
					// parsing or any getter throws, the empty catch ends the callback and no icon
					// is added.
					if (!StringUtils.isEmpty(hasOutContract)) {
						initTitleMenu1(R.drawable.hetong_icon, new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								User user = UIHelper.getUser("user", WaybillDetailActivity.this);
								
								Map<String, Object> params = new HashMap<String, Object>();
								params.put("mac", user.getMacAddress());
								params.put("signId", user.getSignId());
								params.put("userId", user.getUserId());
								params.put("orderId", orderId);
								
								
								// The relative page path is joined to Https.IP below. The id and
								// the user's credentials are passed as query parameters.
								String uuurl = "/app/mGoods/queryOrderDetail.xhtml?orderId="+orderId+"&userId="+user.getUserId()+"&mac="+user.getMacAddress()+"&signId="+user.getSignId()+"&orderId="+orderId;
								
								Intent intent = new Intent(WaybillDetailActivity.this, WebViewActivity.class);
								intent.putExtra("title", "合同详情");
								intent.putExtra("url", Https.IP + uuurl);

								startActivity(intent);
								
							}
						});
					}
				} catch (Exception e) {
				}

			}
		});

	}

	/**
	 * The three intents are used twice: once to start the activities that provide the pager pages,
	 * and once as tab content.
	 */
	public void tabViewPag(){

		Intent i1 = new Intent(context, WaybillDetailItem1Activity.class);  
		Intent i2 = new Intent(context, WaybillDetailItem2Activity.class); 
		Intent i3 = new Intent(context, WaybillDetailItem3Activity.class);

		// Each hosted activity's window decor view becomes one page, in the same order as the
		// tabs, so page index equals tab index.
		listViews.add(manager.startActivity("T1", i1).getDecorView());  
		listViews.add(manager.startActivity("T2", i2).getDecorView());
		listViews.add(manager.startActivity("T3", i3).getDecorView());

		RelativeLayout tabIndicator1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabwidget, null);
		final RelativeLayout rl1 = (RelativeLayout) tabIndicator1.findViewById(R.id.rl);
		final TextView tvTab1 = (TextView) tabIndicator1.findViewById(R.id.tv_title);
		tvTab1.setText("基本信息");

		RelativeLayout tabIndicator2 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabwidget, null);
		final RelativeLayout rl2 = (RelativeLayout) tabIndicator2.findViewById(R.id.rl);
		final TextView tvTab2 = (TextView) tabIndicator2.findViewById(R.id.tv_title);
		tvTab2.setText("货物信息");

		RelativeLayout tabIndicator3 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabwidget, null);
		final RelativeLayout rl3 = (RelativeLayout) tabIndicator3.findViewById(R.id.rl);
		final TextView tvTab3 = (TextView) tabIndicator3.findViewById(R.id.tv_title);
		tvTab3.setText("交易跟踪");

		tabHost.addTab(tabHost.newTabSpec("Tab1").setIndicator(tabIndicator1).setContent(i1));
		tabHost.addTab(tabHost.newTabSpec("Tab2").setIndicator(tabIndicator2).setContent(i2));
		tabHost.addTab(tabHost.newTabSpec("Tab3").setIndicator(tabIndicator3).setContent(i3));

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {

				tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

					public void onTabChanged(String tabId) {
						if("Tab1".equals(tabId)){
							pager.setCurrentItem(0);
							rl1.setBackgroundResource(R.drawable.waybilldetailtab_1);
							rl2.setBackgroundResource(R.drawable.waybilldetailtab);
							rl3.setBackgroundResource(R.drawable.waybilldetailtab);
						}
						if("Tab2".equals(tabId)){
							pager.setCurrentItem(1);
							rl1.setBackgroundResource(R.drawable.waybilldetailtab);
							rl2.setBackgroundResource(R.drawable.waybilldetailtab_1);
							rl3.setBackgroundResource(R.drawable.waybilldetailtab);
						}
						if("Tab3".equals(tabId)){
							pager.setCurrentItem(2);
							rl1.setBackgroundResource(R.drawable.waybilldetailtab);
							rl2.setBackgroundResource(R.drawable.waybilldetailtab);
							rl3.setBackgroundResource(R.drawable.waybilldetailtab_1);
						}
					}
				});				
			}
		});

		// The adapter keeps a reference to listViews, so the three pages must already be added
		// when it is set.
		pager.setAdapter(new MyPageAdapter(listViews));
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Swiping moves the tab host to the same index. This works because pages and tabs
				// share one order.
				tabHost.setCurrentTab(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Moving to page 1 and back to 0 makes the pager report page 0 as newly selected, which
		// reaches onPageSelected and sets tab 0.
		pager.setCurrentItem(1);
		pager.setCurrentItem(0);
	}

	/**
	 * Pages are the fixed decor views from listViews. Each page is added to the pager when it is
	 * instantiated and removed when it is destroyed, and the view itself serves as the page key.
	 */
	private class MyPageAdapter extends PagerAdapter{  

		private List<View> list;  

		private MyPageAdapter(List<View> list){  
			this.list = list;  
		}  

		@Override  
		public void destroyItem(ViewGroup view, int position, Object object) {  
			ViewPager pViewPager = ((ViewPager)view);  
			pViewPager.removeView(list.get(position));  
		}  

		@Override  
		public void finishUpdate(View container) {}  

		@Override  
		public int getCount() {  
			return list.size();  
		}  

		@Override  
		public Object instantiateItem(ViewGroup view, int position) {  
			ViewPager pViewPager = ((ViewPager)view);  
			pViewPager.addView(list.get(position));  
			return list.get(position);  
		}  

		@Override  
		public boolean isViewFromObject(View arg0, Object arg1) {  
			// Compares by identity because instantiateItem returns the page view itself as the
			// key.
			return arg0 == arg1;  
		}  

		@Override  
		public void restoreState(Parcelable state, ClassLoader loader) {}  

		@Override  
		public Parcelable saveState() {  
			// Returns no state, so the pager keeps no adapter state across recreation.
			return null;  
		}  

		@Override  
		public void startUpdate(View container) {}  
	}

	/**
	 * Builds the request body for Mybilldetailone from the static orderId, so it reflects whatever
	 * id initView last stored.
	 */
	public static Map<String, String> initMap(){
		Map<String, String> satellitemap = new HashMap<String, String>();
		satellitemap.put("orderId", orderId);
		return satellitemap;
	}
}
