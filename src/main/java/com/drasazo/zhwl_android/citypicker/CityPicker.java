/*
 * Shows a three-step province, city and district picker: a ViewPager of three list fragments kept
 * in step with a three-button segmented radio group, plus a one-shot AMap location lookup that can
 * prefill all three levels. The fragments report each choice through EventBus events, which the
 * onEventMainThread handlers store in the three current-selection beans and then move on to the
 * next level. The title-bar check button validates the three beans in order and posts a
 * CityPickerCompleteEvent carrying the caller's request code before finishing. EventBus
 * registration is made at the end of onCreate and removed in onDestroy.
 */
package com.drasazo.zhwl_android.citypicker;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.SegmentedRadioGroup;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CityPicker extends BaseActivity {
	public static String ExtraKeyIntRequestCode = "CityPicker_ExtraKeyIntRequestCode";
	public static String ExtraKeyStringTitle = "CityPicker_ExtraKeyStringTitle";
	public static String ExtraKeyStringSubTitle = "CityPicker_ExtraKeyStringSubTitle";
	public static String ExtraKeyBooleanCanSelectAllCity = "CityPicker_ExtraKeyBooleanCanSelectAllCity";
	
	/**
	 * Read from the intent (0 if absent) and echoed back in CityPickerCompleteEvent so the caller
	 * can tell which picker request finished.
	 */
	private int mCitypickerRequestCode;

	private ViewPager mViewPager;
	private SegmentedRadioGroup zczy_citypicker_index_segment_radiogroup;
	private RadioButton zczy_citypicker_index_segment_radiobutton1;
	private RadioButton zczy_citypicker_index_segment_radiobutton2;
	private RadioButton zczy_citypicker_index_segment_radiobutton3;

	private TextView zczy_citypicker_index_tv_quyu;
	private TextView zczy_citypicker_index_tv_subtitle;
	private TextView zczy_citypicker_index_tv_location_quyu;

	private List<Fragment> mFragmentList;
	private MyFragmentPagerAdapter mMyFragmentPagerAdapter;
	private CityPickerFragmentProvinceList mCityPickerFragmentProvinceList;
	private CityPickerFragmentCityList mCityPickerFragmentCityList;
	private CityPickerFragmentCountryList mCityPickerFragmentCountryList;

	/**
	 * Current province, city and district choices. They start as empty beans, whose areaId of 0
	 * fails isValidated, and the location callback may set them to null, so every reader checks
	 * for both.
	 */
	private CityPickerAreaBean currentSelectedPrivinceBean, currentSelectedCityBean, currentSelectedCountryBean;

	/**
	 * Intent flag, false by default, passed only to the district fragment's refresh.
	 */
	private boolean canSelectAllCity;
	
	// 声明定位客户端
	public AMapLocationClient mLocationClient = null;
	// 声明定位参数
	public AMapLocationClientOption mLocationOption = null;
	private ZHWLLoadingDialog locationLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zczy_citypicker_index);
		String titleString = "请选择区域";
		try {
			String tmpStr = this.getIntent().getStringExtra(ExtraKeyStringTitle);
			if (!StringUtils.isEmpty(tmpStr))
				titleString = tmpStr;
		} catch (Exception e) {
		}
		setTitle(titleString);
		
		try {
			// A missing extra yields false, so selecting every city is off unless the caller asks
			// for it.
			canSelectAllCity = this.getIntent().getBooleanExtra(ExtraKeyBooleanCanSelectAllCity, false);
		} catch (Exception e) {
		}

		try {
			mCitypickerRequestCode = this.getIntent().getIntExtra(ExtraKeyIntRequestCode, 0);
		} catch (Exception e) {
		}
		
		initView();

		// Confirm action: checks province, then city, then district, and alerts for the first
		// level that is null or invalid, so a half-made choice never reaches the caller.
		initTitleMenu1(R.drawable.check_true, new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				// 检查省、市、区是否都已选择
				if (currentSelectedPrivinceBean == null || !currentSelectedPrivinceBean.isValidated()) {
					UIHelper.alertMsg(CityPicker.this, "请选择省", null);
				} else {
					if (currentSelectedCityBean == null || !currentSelectedCityBean.isValidated()) {
						UIHelper.alertMsg(CityPicker.this, "请选择市", null);
					} else {
						if (currentSelectedCountryBean == null || !currentSelectedCountryBean.isValidated()) {
							UIHelper.alertMsg(CityPicker.this, "请选择区", null);
						} else {
							// After location fills the summary with an empty address, or when all
							// names are empty, the trimmed summary is blank, and this check stops
							// the event even if the beans passed.
							if (zczy_citypicker_index_tv_quyu.getText().toString().trim().equals("")) {
								UIHelper.alertMsg(CityPicker.this, "没有选择合法的地址", null);
								return;
							}
							
							// Posted before finish so listeners receive the beans while this
							// activity still holds them.
							EventBus.getDefault().post(new CityPickerCompleteEvent(mCitypickerRequestCode, currentSelectedPrivinceBean, currentSelectedCityBean, currentSelectedCountryBean));
							finish();
						}
					}
				}
			}
		});
		
		initLocation();
		EventBus.getDefault().register(this);
	}

	private void initView() {
		mViewPager = (ViewPager) findViewById(R.id.zczy_citypicker_index_viewpager);
		
		// The order province, city, district makes pager positions 0 to 2 match radio buttons 1 to
		// 3, which clickedSegmentButton and onPageSelected both rely on.
		mFragmentList = new ArrayList<Fragment>();
		mCityPickerFragmentProvinceList = new CityPickerFragmentProvinceList();
		mCityPickerFragmentCityList = new CityPickerFragmentCityList();
		mCityPickerFragmentCountryList = new CityPickerFragmentCountryList();
		mFragmentList.add(mCityPickerFragmentProvinceList);
		mFragmentList.add(mCityPickerFragmentCityList);
		mFragmentList.add(mCityPickerFragmentCountryList);
		
		mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
		mViewPager.setAdapter(mMyFragmentPagerAdapter);

		mViewPager.setOnPageChangeListener(mOnPageChangeListener);

		zczy_citypicker_index_tv_quyu = (TextView) findViewById(R.id.zczy_citypicker_index_tv_quyu);
		
		zczy_citypicker_index_tv_subtitle = (TextView) findViewById(R.id.zczy_citypicker_index_tv_subtitle);
		String subTitleString = "选择的区域";
		try {
			String tmpStr = this.getIntent().getStringExtra(ExtraKeyStringSubTitle);
			if (!StringUtils.isEmpty(tmpStr))
				subTitleString = tmpStr;
		} catch (Exception e) {
		}
		zczy_citypicker_index_tv_subtitle.setText(subTitleString);
		
		zczy_citypicker_index_tv_location_quyu = (TextView) findViewById(R.id.zczy_citypicker_index_tv_location_quyu);
		zczy_citypicker_index_tv_location_quyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The client is null when initLocation failed, and then a tap does nothing;
				// otherwise each tap runs one more single location request.
				if (null != mLocationClient) {
					if (null != locationLoadingDialog)
						locationLoadingDialog.show("正在请求定位...");
					mLocationClient.startLocation();
				}
			}
		});

		zczy_citypicker_index_segment_radiogroup = (SegmentedRadioGroup) findViewById(R.id.zczy_citypicker_index_segment_radiogroup);
		zczy_citypicker_index_segment_radiogroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
		zczy_citypicker_index_segment_radiobutton1 = (RadioButton) findViewById(R.id.zczy_citypicker_index_segment_radiobutton1);
		zczy_citypicker_index_segment_radiobutton2 = (RadioButton) findViewById(R.id.zczy_citypicker_index_segment_radiobutton2);
		zczy_citypicker_index_segment_radiobutton3 = (RadioButton) findViewById(R.id.zczy_citypicker_index_segment_radiobutton3);

		// Empty beans rather than null, so the first confirm press reports the province prompt
		// through isValidated.
		currentSelectedPrivinceBean = new CityPickerAreaBean();
		currentSelectedCityBean = new CityPickerAreaBean();
		currentSelectedCountryBean = new CityPickerAreaBean();
	}

	/**
	 * Common end point for both swiping and tapping a segment: it moves the pager and reloads that
	 * level's list from the selection of the level above, e.g. the district page loads with the
	 * current city and canSelectAllCity.
	 */
	protected void clickedSegmentButton(int checkedViewID) {
		switch (checkedViewID) {
		case R.id.zczy_citypicker_index_segment_radiobutton1:
			mViewPager.setCurrentItem(0);
			mCityPickerFragmentProvinceList.refresh();
			break;
		case R.id.zczy_citypicker_index_segment_radiobutton2:
			mViewPager.setCurrentItem(1);
			mCityPickerFragmentCityList.refresh(currentSelectedPrivinceBean);
			break;
		case R.id.zczy_citypicker_index_segment_radiobutton3:
			mViewPager.setCurrentItem(2);
			mCityPickerFragmentCountryList.refresh(currentSelectedCityBean, canSelectAllCity);
			break;
		default:
			break;
		}
	}

	private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if (group == zczy_citypicker_index_segment_radiogroup) {
				clickedSegmentButton(checkedId);
			}
		}
	};

	/**
	 * Swiping checks the matching radio button, and that check change reaches
	 * clickedSegmentButton, which keeps the segments and pages in step.
	 */
	private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			switch (position) {
			case 0:
				zczy_citypicker_index_segment_radiobutton1.setChecked(true);
				break;
			case 1:
				zczy_citypicker_index_segment_radiobutton2.setChecked(true);
				break;
			case 2:
				zczy_citypicker_index_segment_radiobutton3.setChecked(true);
				break;
			default:
				break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	/**
	 * Asks for one high-accuracy fix with reverse-geocoded address and mock locations refused, and
	 * starts it at once with the loading dialog shown. Any exception is only printed, which can
	 * leave the client null.
	 */
	private void initLocation() {
		try {
		mLocationClient = new AMapLocationClient(this);
		mLocationOption = new AMapLocationClientOption();
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 高精度定位模式
		mLocationOption.setNeedAddress(true);// 返回逆地理地址信息
		mLocationOption.setOnceLocation(true);// 单次定位
		mLocationOption.setMockEnable(false);// 不允许模拟位置
		mLocationOption.setKillProcess(false);
		mLocationClient.setLocationOption(mLocationOption);
		// 赋值监听器
		mLocationClient.setLocationListener(mLocationListener);
		
		locationLoadingDialog = ZHWLLoadingDialog.getInstance(this); 
		locationLoadingDialog.show("正在请求定位...");
		mLocationClient.startLocation();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every path below that ends the attempt dismisses the loading dialog: an empty address, a
	 * location error code, a failed server lookup, and the server reply whether or not it parses.
	 */
	public AMapLocationListener mLocationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation aMapLocation) {
			if (null != aMapLocation) {
				Double mCurrentLat, mCurrentLon;
				String address = "";
				if (aMapLocation.getErrorCode() == 0) {
					// 解析定位结果
					mCurrentLat = aMapLocation.getLatitude();
					mCurrentLon = aMapLocation.getLongitude();
					
					// Province, city and district joined with no separator are shown in both the
					// location label and the summary before the server confirms them.
					address = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();

					if (address.equals("nll")) {
						address = "";
					}
					
					zczy_citypicker_index_tv_location_quyu.setText(address);
					zczy_citypicker_index_tv_quyu.setText(address);
					if (StringUtils.isEmpty(address)) {
						UIHelper.alertMsg(CityPicker.this, "没有获取到当前位置，请重试或手动选择", null);
						if(null != locationLoadingDialog)
							locationLoadingDialog.dismiss();
					} else {
						// 根据定位解析得到省市区，然后再根据这三者，获取对应的三个bean
						Map<String, String> params = new HashMap<String, String>();
						// The three names are joined with "@" so the server can resolve them to
						// area beans in one query.
						params.put("addressRemark", aMapLocation.getProvince() + "@" + aMapLocation.getCity() + "@"+ aMapLocation.getDistrict());
						ApiClient.Get(CityPicker.this, Https.queryZczyAreaListByAreaName,params, new RequestManager.RequestListener() {
							@Override
							public void onError(String response, String url, int requestCode) {
								if(null != locationLoadingDialog)
									locationLoadingDialog.dismiss();
							}
							
							@Override
							public void onRequest() {}
							
							@Override
							public void onSuccess(String response, String url, int requestCode) {
								List<CityPickerAreaBean> mlist = null;
								try {
									JSONObject jsonObj = new JSONObject(response);
									String tmpCode = jsonObj.getString("code");
									if ("200".equals(tmpCode)) {
										Type type = new TypeToken<List<CityPickerAreaBean>>() {
										}.getType();
										mlist = new Gson().fromJson(jsonObj.getJSONArray("arealist").toString(), type);
										
										// All three are cleared first so a partial server list
										// cannot mix with earlier choices. With fewer than three
										// items, get throws and is swallowed: for a two-item list
										// province and city are set, district stays null, and the
										// segment is not checked.
										currentSelectedPrivinceBean = null;
										currentSelectedCityBean = null;
										currentSelectedCountryBean = null;
										try {
											currentSelectedPrivinceBean = mlist.get(0);
											currentSelectedCityBean = mlist.get(1);
											currentSelectedCountryBean = mlist.get(2);
											
											// Checking the first segment, when that changes the
											// checked button, runs clickedSegmentButton and
											// reloads the province page.
											zczy_citypicker_index_segment_radiobutton1.setChecked(true);
										} catch (Exception e) {
										}
									} else {
										currentSelectedPrivinceBean = null;
										currentSelectedCityBean = null;
										currentSelectedCountryBean = null;
									}
								} catch (Exception e) {
									currentSelectedPrivinceBean = null;
									currentSelectedCityBean = null;
									currentSelectedCountryBean = null;
								}
								if(null != locationLoadingDialog)
									locationLoadingDialog.dismiss();
							}
						});
					}

				} else {
					Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:"
							+ aMapLocation.getErrorInfo());
					if(null != locationLoadingDialog)
						locationLoadingDialog.dismiss();
				}
			}
		}
	};

	/**
	 * Summary with single spaces between the levels; a level whose bean is null, as the location
	 * callback may leave it, shows as empty.
	 */
	private void fillAreaFullText() {
		zczy_citypicker_index_tv_quyu.setText((null == currentSelectedPrivinceBean ? "" : currentSelectedPrivinceBean.getAreaName())
				+ " " + (null == currentSelectedCityBean ? "" : currentSelectedCityBean.getAreaName())
				+ " " + (null == currentSelectedCountryBean ? "" : currentSelectedCountryBean.getAreaName()));
	}
	
	/*
	 * 注意生命周期
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != mLocationClient)
			mLocationClient.onDestroy();
		// Both are cleared after the client is destroyed, so no later location callback can reach
		// this activity.
		mLocationClient = null;
		mLocationListener = null;
		// Pairs with the register call at the end of onCreate.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * A new province resets city and district to empty beans so an older choice under another
	 * province can't pass the confirm check, then checks the second segment, which opens the city
	 * page for this province.
	 */
	public void onEventMainThread(EventForCitypicker.ProvinceSelectedEvent pEvent) {
		CityPickerAreaBean tmpBean = pEvent.getAreaBean();
		if (null != tmpBean) {
			currentSelectedPrivinceBean = tmpBean;
			// Clean the following CityBean and CountBean
			currentSelectedCityBean = new CityPickerAreaBean();
			currentSelectedCountryBean = new CityPickerAreaBean();
			fillAreaFullText();
			zczy_citypicker_index_segment_radiobutton2.setChecked(true);
		}
	}
	
	/**
	 * Same pattern one level down: the district is reset and the third segment opens the district
	 * page for this city.
	 */
	public void onEventMainThread(EventForCitypicker.CitySelectedEvent pEvent) {
		CityPickerAreaBean tmpBean = pEvent.getAreaBean();
		if (null != tmpBean) {
			currentSelectedCityBean = tmpBean;
			// Clean the following CountBean
			currentSelectedCountryBean = new CityPickerAreaBean();
			fillAreaFullText();
			zczy_citypicker_index_segment_radiobutton3.setChecked(true);
		}
	}
	
	/**
	 * The last level only updates the summary; the user confirms with the title-bar button.
	 */
	public void onEventMainThread(EventForCitypicker.CountrySelectedEvent pEvent) {
		CityPickerAreaBean tmpBean = pEvent.getAreaBean();
		if (null != tmpBean) {
			currentSelectedCountryBean = tmpBean;
			fillAreaFullText();
		}
	}
}
