/*
 * Shows a three-wheel picker for province, city and area, built from UIHelper.getAreas, and passes
 * the chosen id and the joined place name to a DateListener. All state is static and shared
 * between calls. initDatas turns the list into "id_name" strings and two maps keyed by those same
 * strings, so each wheel finds its child list from the string currently selected. A province
 * change runs updateCities, which also runs updateAreas; a city change runs updateAreas alone; an
 * area change only records the area. The confirm button reads the current-name fields, so these
 * must stay in step with the wheels.
 */
package com.drasazo.zhwl_android.common.wheel;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.drasazo.zhwl_android.Model.StateBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.kankan.wheel.widget.OnWheelChangedListener;
import com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView;
import com.drasazo.zhwl_android.common.kankan.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitiesDialog {

	private static Context Mcontext;

	static AlertDialog builder;

	/**
	 * 所有省
	 */
	private static String mProvinceDatas[];
	/**
	 * key - 省 value - 市
	 */
	private static Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();

	/**
	 * key - 市 values - 地区
	 */
	private static Map<String, String[]> mAreaDatasMap = new HashMap<String, String[]>();

	/**
	 * 当前省的名称
	 */
	private static String mCurrentProviceName;
	/**
	 * 当前市的名称
	 */
	private static String mCurrentCityName;
	/**
	 * 当前区的名称
	 */
	private static String mCurrentAreaName = "";

	private static WheelView mProvince;
	private static WheelView mCity;
	private static WheelView mArea;
	private static Button btn_dater;

	/**
	 * True while the selected province has no cities; updateCities sets it, and updateAreas reads
	 * it to decide whether to look up any areas.
	 */
	private static boolean ishaveCity = false;

	String id;
	String name;

	public static AlertDialog getCitiesDialog(Context context , final DateListener dateListener) {
		// 如果已经存在则不再显示
		if (builder != null) {
			// A second call while the dialog is still open returns null, so callers must allow for
			// a null result.
			if (builder.isShowing()) {
				return null;
			}
		}

		Mcontext = context;

		// The custom layout is set only after show(), because AlertDialog installs its own layout
		// when it is first shown and would replace one set earlier.
		builder = new AlertDialog.Builder(context).create();
		builder.show();
		Window window = builder.getWindow();
		window.setContentView(R.layout.citysone);
		mProvince = (WheelView) window.findViewById(R.id.id_province);
		mCity = (WheelView) window.findViewById(R.id.id_city);
		mArea = (WheelView) window.findViewById(R.id.id_area);
		btn_dater = (Button) window.findViewById(R.id.btn_deter);
		
	    btn_dater.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					//区没选默认选市
					if (mCurrentAreaName.toString().equals("")) {
						// With no area chosen, the city is used, or the province when it has no
						// cities, so the returned id is the deepest level that holds a value.
						if (mCurrentCityName!=null) {
							mCurrentAreaName = mCurrentCityName;
						}else {
							mCurrentAreaName = mCurrentProviceName;
						}
					}
					//配符合的字符串用以提交
					String[] items = mCurrentAreaName.toString().split("_");
					String id = items[0];
					String areaName = items[1];
					String fullAdress = "";
					// Joins the name parts of the three levels: "1_A", "12_B" and "123_C" give
					// "ABC". When the area fell back to the city, the city name appears twice
					// ("ABB"). When the city is null, the split throws and the address stays
					// empty.
					try {
					String ProvinceName =mCurrentProviceName.toString().split("_")[1];
					String CityName = mCurrentCityName.toString().split("_")[1];
					String AreName =mCurrentAreaName.toString().split("_")[1];
					 fullAdress = ProvinceName+CityName+AreName;
					
					} catch (Exception e) {
					
					}
				
					
					dateListener.onReturnDate(id , fullAdress);
					builder.dismiss();
					// Only the area and city are reset after confirming; the province name keeps
					// its value until updateCities runs again.
					mCurrentAreaName = "";
					mCurrentCityName = null;
				}
			});
		
		initDatas();
		
		mProvince.setViewAdapter(new ArrayWheelAdapter<String>(Mcontext,mProvinceDatas));
		// 添加change事件
		mProvince.addChangingListener(change);
		// 添加change事件
		mCity.addChangingListener(change);
		// 添加change事件
		mArea.addChangingListener(change);

		mProvince.setVisibleItems(5);
		mCity.setVisibleItems(5);
		mArea.setVisibleItems(5);
		
		updateCities();
		updateAreas();
		return builder;

	}

	static OnWheelChangedListener change = new OnWheelChangedListener() {

		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			if (wheel == mProvince) {
				updateCities();
			} else if (wheel == mCity) {
				updateAreas();
			} else if (wheel == mArea) {
				// The area is read from the current city's map entry at the new index, so
				// mCurrentCityName must already name the city whose areas fill the wheel.
				if (mAreaDatasMap.get(mCurrentCityName).length>0) {
					mCurrentAreaName = mAreaDatasMap.get(mCurrentCityName)[newValue];
				}
			}
		}
	};

	/**
	 * 根据当前的市，更新区WheelView的信息
	 */
	private static void updateAreas() {
		int pCurrent = mCity.getCurrentItem();
		if (!ishaveCity) {
			// Reads the city at the city wheel's position from the current province's list, so
			// updateCities must have set mCurrentProviceName first.
			mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
			String[] areas = mAreaDatasMap.get(mCurrentCityName);

			if (areas == null || areas.length==0) {
				areas = new String[] { "" };
				mCurrentAreaName = "";
			}
			mArea.setViewAdapter(new ArrayWheelAdapter<String>(Mcontext, areas));
			
			// Switching to 1 and back to 0 forces a change event even when the current item is
			// already 0, but not on a one-item wheel, so the first area is also taken here.
			mArea.setCurrentItem(1);
			mArea.setCurrentItem(0);
			mCurrentAreaName = areas[0];
		}else {
			mArea.setViewAdapter(new ArrayWheelAdapter<String>(Mcontext, new String[] { "" }));
			
			mArea.setCurrentItem(1);
			mArea.setCurrentItem(0);
		}
	}

	/**
	 * 根据当前的省，更新市WheelView的信息
	 */
	private static void updateCities() {
		int pCurrent = mProvince.getCurrentItem();
		mCurrentProviceName = mProvinceDatas[pCurrent];
		String[] cities = mCitisDatasMap.get(mCurrentProviceName);
		// A province without cities gets one blank city row, sets ishaveCity and clears the city
		// and area names, so confirming returns the province.
		if (cities == null || cities.length==0) {
			ishaveCity = true;
			cities = new String[] { "" };
			mCurrentCityName = null;
			mCurrentAreaName = "";
		}else{
			ishaveCity = false;

		}
		mCity.setViewAdapter(new ArrayWheelAdapter<String>(Mcontext, cities));
		
		mCity.setCurrentItem(1);
		mCity.setCurrentItem(0);
		// Called directly as well as through the change listener, so the area wheel follows the
		// new city list even when the toggle above raises no change event.
		updateAreas();
	}

	/**
	 * 初始化省市区数据
	 */
	private static void initDatas() {
	     List<StateBean> list = UIHelper.getAreas(Mcontext);
		mProvinceDatas = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			// 遍历所有省的数据
			mProvinceDatas[i] = list.get(i).getId()+"_"+list.get(i).getState();
			String[] mCitiesDatas = new String[list.get(i).getCities().size()];
			for (int j = 0; j < list.get(i).getCities().size(); j++) {
				// 遍历省下面的所有市的数据
				mCitiesDatas[j] = list.get(i).getCities().get(j).getCity();
				// This same "id_name" string is the map key on the next lines, so the key for a
				// city's areas is exactly the text shown in the city wheel.
				mCitiesDatas[j] = list.get(i).getCities().get(j).getId()+"_"+list.get(i).getCities().get(j).getCity();
				String[] mAreasDatas = new String[list.get(i).getCities().get(j).getAreas().size()];
				for (int k = 0; k < list.get(i).getCities().get(j).getAreas().size(); k++) {
					// 遍历市下面所有区/县的数据
					mAreasDatas[k] = list.get(i).getCities().get(j).getAreas().get(k).getId()+"_"+list.get(i).getCities().get(j).getAreas().get(k).getArea();

				}
				// 市-区/县的数据，保存到mAreaDatasMap
			mAreaDatasMap.put(list.get(i).getCities().get(j).getId()+"_"+list.get(i).getCities().get(j).getCity(), mAreasDatas);
			}
			// 省-市的数据，保存到mCitisDatasMap
			mCitisDatasMap.put(list.get(i).getId()+"_"+list.get(i).getState(), mCitiesDatas);
		}
	}
	 public  interface DateListener{
			public void onReturnDate(String id , String fullAddress);

		}



}
