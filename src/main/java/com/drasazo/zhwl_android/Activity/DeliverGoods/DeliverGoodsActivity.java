/*
 * Runs a four-page form for publishing a goods shipment, with one fragment per page, and sends the
 * merged fields to the server. The title icon calls publishGoods. It validates the pages in order,
 * and if any fails it jumps to the first failing page. If all pass, it merges the user's mobile
 * and id plus every page's map into the static Dmap. Users whose type ids contain "3" first get a
 * fee-ratio request that builds a freeze warning. Everyone else goes straight to confirmPublish.
 * That method posts Dmap through DeliverGoodsTask and either opens the release list, shows a
 * recharge dialog or shows the server message. Both back paths ask for confirmation before
 * finishing.
 */
package com.drasazo.zhwl_android.Activity.DeliverGoods;

import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.MyRelease.NewMyReleaseListActivity;
import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.LOG;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.task.DeliverGoodsTask;
import com.drasazo.zhwl_android.utils.SoftKeyboardUtil;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliverGoodsActivity extends BaseActivity {
	private ImageView mdots;

	private ViewPager pager;  
	/**
	 * Indexed by page position, one image per page; mdots is hidden in initView, so the images set
	 * on page change are not visible.
	 */
	private int[] bgs;

	//相关联的activity   
	LocalActivityManager manager = null;  
	private List<Fragment> listimage; //存放fragment的集和    
	/**
	 * Recreated empty in initView; it holds everything posted to Https.DeliverGoods, and for a
	 * repeated key the page merged later wins.
	 */
	public static Map<String,String> Dmap;
	MyFragmentPagerAdapter fragmentAdapter;
	private static String TAG = "DeliverGoodsActivity";
	Context context;
	ZHWLLoadingDialog zhwlLoadingDialog;
	private AppContext appContext;// 声明一个AppContext对象引用
	/**
	 * Indexed by page position: onCreate shows entry 0 and onPageSelected shows the title for the
	 * selected page.
	 */
	List<String> titleArraList = new ArrayList<String>() {
		{
		    add("货物基本信息");
		    add("运输要求");
		    add("人员信息");
		    add("其他信息");
		}
	};
	/**
	 * Results of each fragment's getData. A later flag is refreshed only when the earlier ones
	 * pass, but publishGoods reads it only after those earlier flags were refreshed true in the
	 * same call, so a leftover value never decides a jump.
	 */
	public boolean falg1,falg2,falg3,falg4;
	DeliverGoodsItem1Fragment fragment1;//货物基本信息
	DeliverGoodsItem2Fragment fragment2;//运输要求
	DeliverGoodsItem3Fragment fragment3;//人员信息
	DeliverGoodsItem4Fragment fragment4;
	/**
	 * Each holds the last initMap result of its page; satellitemap2 is read again in the fee
	 * callback for "quote".
	 */
	Map<String,String> satellitemap1 = new HashMap<String, String>();//存放第一个fragment里的map
	Map<String,String> satellitemap2 = new HashMap<String, String>();
	Map<String,String> satellitemap3 = new HashMap<String, String>();
	Map<String,String> satellitemap4 = new HashMap<String, String>();
	
	String titleString = "";//检验确认时提示
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle(titleArraList.get(0));
		setContentView(R.layout.delivergoods);

		context = this;
		manager = new LocalActivityManager(this, true); 
		manager.dispatchCreate(savedInstanceState);

		initView();
		zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(this);
		AppContext.getInstance().getUser(true);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	View.OnClickListener titleMenu1ClickListener		= new View.OnClickListener() {
			public void onClick(View v)
			{
				publishGoods();
			}
		};
		
	private void publishGoods(){//发货
		titleString = "";
		User user = UIHelper.getUser("user", this);
		// Validation stops at the first page that fails, so later pages are not checked until the
		// earlier ones pass.
		falg1 = fragment1.getData(context);

		if (falg1) {
			falg2 = fragment2.getData(context);
		}

		if (falg1&&falg2) {
			falg3 = fragment3.getData(context);
			falg4 = fragment4.getData(context);
		}


		if (falg1&&falg2&&falg3&&falg4) {//信息都满足要求
			satellitemap1.clear();
			satellitemap2.clear();
			satellitemap3.clear();
			satellitemap4.clear();
			// The user fields go in before the page maps, so a page returning "mobile" or "userid"
			// would overwrite them.
			Dmap.put("mobile", user.getMobile());
			Dmap.put("userid", user.getUserId());

			// A page whose initMap returns null contributes nothing to Dmap.
			if (fragment1.initMap()!=null) {
				satellitemap1 = fragment1.initMap();
				Iterator<Entry<String, String>> iterator = satellitemap1.entrySet().iterator();
				Entry<String, String> entry;
				while (iterator.hasNext()) {
					entry = iterator.next();
					Dmap.put(entry.getKey().toString(), entry.getValue().toString());
				}
			}

			if (fragment2.initMap()!=null) {
				satellitemap2 = fragment2.initMap();
				Iterator<Entry<String, String>> iterator = satellitemap2.entrySet().iterator();

				Entry<String, String> entry;
				while (iterator.hasNext()) {
					entry = iterator.next();
					Dmap.put(entry.getKey().toString(), entry.getValue().toString());
				}
			}

			if (fragment3.initMap()!=null) {
				satellitemap3 = fragment3.initMap();
				Iterator<Entry<String, String>> iterator = satellitemap3.entrySet().iterator();

				Entry<String, String> entry;
				while (iterator.hasNext()) {
					entry = iterator.next();
					Dmap.put(entry.getKey().toString(), entry.getValue().toString());
				}
			}

			if (fragment4.initMap()!=null) {
				satellitemap4 = fragment4.initMap();
				Iterator<Entry<String, String>> iterator = satellitemap4.entrySet().iterator();

				Entry<String, String> entry;
				while (iterator.hasNext()) {
					entry = iterator.next();
					Dmap.put(entry.getKey().toString(), entry.getValue().toString());
				}
			}

			//用户类型包含3时，提示需冻结的运费
			if (user.getUserTypeIds().contains("3")) {
				zhwlLoadingDialog.show();

				ApiClient.Get(DeliverGoodsActivity.this, Https.feeRatio, new HashMap<String, String>(), new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String response, String message,
							int statusCode) {
						zhwlLoadingDialog.dismiss();
						try {
							JSONObject jsonobj = new JSONObject(response);

							// Any code other than "200" dismisses the loading dialog without
							// showing a confirmation.
							if (jsonobj.getString("code").equals("200")) {//正确返回
								titleString = jsonobj.getString("feeRatio");
								// Example with feeRatio 0.25: a quote of 8000 gives 2000 < 5000,
								// so the prompt reads 25.0%; a quote of 40000 gives 10000, so it
								// asks for 5000元. A missing or unparsable value throws, and the
								// catch below logs it with no prompt.
								double quote = Double.parseDouble(satellitemap2.get("quote"));
								if (Double.parseDouble(titleString)*quote<5000) {
									titleString = "需要冻结您"+Double.parseDouble(titleString)*100+"%的运费，确认要发布吗？";

								}else {
									titleString = "需要冻结您5000元的运费，确认要发布吗？";
								}
								confirmPublish(titleString);
							}
						} catch (Exception e) {
							Log.e(TAG, e.toString());
							zhwlLoadingDialog.dismiss();
						}
					}

					@Override
					public void onRequest() {
						
					}

					@Override
					public void onError(String error, String message,
							int errorCode) {
						zhwlLoadingDialog.dismiss();
						UIHelper.ToastMessage(AppContext.getInstance(), R.string.handler_intent_error);
					}
				});
			}else {
				titleString = "确认要发布吗？";
				confirmPublish(titleString);
			}

		}else{//有验证不满足要求，跳转到第一个不满足要求的页
			// Jumps to the first page whose validation failed, in page order.
			if(!falg1){
				pager.setCurrentItem(0);
			}else {
				if (!falg2) {
					pager.setCurrentItem(1);
				}else {
					if (!falg3) {
						pager.setCurrentItem(2);
					}else {
						if (!falg4) {
							pager.setCurrentItem(3);
						}
					}
				}
			}
		}
	}
	
    private void confirmPublish(String titleString){
    	new AlertDialog.Builder(DeliverGoodsActivity.this).setTitle("提示").setMessage(titleString)
		.setPositiveButton("确定", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// onPostExecute gets null when the request produced no response, which leads to
				// the generic error toast below.
				new DeliverGoodsTask(DeliverGoodsActivity.this, Https.DeliverGoods, Dmap) {
				@Override
				protected void onPostExecute(String result) {
					super.onPostExecute(result);
					if (result!= null) {
						try {
							JSONObject object = new JSONObject(result);
						
								int code = 0;
							
									// A missing or non-integer code leaves 0, which falls through
									// to the last branch and shows msg; a missing msg throws
									// JSONException and is only logged.
									try {
										code = object.getInt("code");
									} catch (Exception e) {
									}
									String msg = object.getString("msg");
									if (code == 200) {
										UIHelper.ToastMessage(DeliverGoodsActivity.this, msg);

										// Finishing after opening the release list keeps Back from
										// returning to the submitted form.
										Intent myrelease = new Intent(DeliverGoodsActivity.this,NewMyReleaseListActivity.class);
										startActivity(myrelease);
										DeliverGoodsActivity.this.finish();
										
									}else if (code==Https.CODE_FOR_CHONGZHI) {
										// For the recharge code the response also carries "money",
										// which is passed to the recharge dialog with the message.
										String tmpMoney = object.getString("money");

										UIHelper.showChongzhiDialog(DeliverGoodsActivity.this, msg, tmpMoney);
									}else {		
										LOG.E("-----------------log", msg);
										UIHelper.ToastMessage(DeliverGoodsActivity.this, msg);

									}
							
						} catch (JSONException e) {
							Log.e(TAG, ""+e);
						}
					}else {
						UIHelper.ToastMessage(DeliverGoodsActivity.this, R.string.handler_intent_error);
					}
					
				}
			}.execute();
			}
		})
		.setNegativeButton("取消", null).show();//取消就是关闭对话框
    }
            
	public void initView() {
		initTitleMenu1(R.drawable.fabu_icon, titleMenu1ClickListener);
		appContext = (AppContext) getApplication();
		appContext.InitDialog(this);// 初始化加载框
		Dmap = new HashMap<String, String>();

		pager = (ViewPager)findViewById(R.id.mviewpager);
		mdots = (ImageView) findViewById(R.id.mdots);
		mdots.setVisibility(View.GONE);

		bgs = new int[]{R.drawable.p1,R.drawable.p2,R.drawable.p3,R.drawable.p4};   

		listimage = new ArrayList<Fragment>();   

		fragment1 = new DeliverGoodsItem1Fragment();
		fragment2 = new DeliverGoodsItem2Fragment();
		fragment3 = new DeliverGoodsItem3Fragment();
		fragment4 = new DeliverGoodsItem4Fragment();

		listimage.add(fragment1);
		listimage.add(fragment2);   
		listimage.add(fragment3);
		listimage.add(fragment4);

		fragmentAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),listimage);
		pager.setAdapter(fragmentAdapter);

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int arg0) {
				Log.i("1", "arg0:"+arg0);
				mdots.setImageResource(bgs[arg0]); 
				setTitle(titleArraList.get(arg0));

				// Hides the soft keyboard 500 ms after a page change, once the new page has
				// settled.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						SoftKeyboardUtil.hide(pager);
					}
				}, 500);
			}

		});

		// With a limit of 3, all four fragments stay alive, so their views and entries are still
		// there when publishGoods reads them.
		pager.setOffscreenPageLimit(3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only fragments 2–4 receive results; fragment1 is not forwarded any.
		fragment2.onActivityResult(requestCode, resultCode, data);
		fragment3.onActivityResult(requestCode, resultCode, data);
		fragment4.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Expects fragment1's popup to exist; while it is showing, Back only closes it.
			if (fragment1.searchGoodsTypePopWindow.isShowing()) {
				fragment1.searchGoodsTypePopWindow.dismiss();
				return false;
			}
			new AlertDialog.Builder(DeliverGoodsActivity.this).setTitle("提示").setMessage("确认要退出发布吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							DeliverGoodsActivity.this.finish();
						}
					})
					.setNegativeButton("取消", null).show();
			// 等待用户确认，不直接退出
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onBasicTbarBackButtonClick(View v)
	{
		// Same confirmation as the hardware Back key, but without first closing fragment1's popup.
		new AlertDialog.Builder(DeliverGoodsActivity.this).setTitle("提示").setMessage("确认要退出发布吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						DeliverGoodsActivity.this.finish();
					}
				})
				.setNegativeButton("取消", null).show();
	}
}
