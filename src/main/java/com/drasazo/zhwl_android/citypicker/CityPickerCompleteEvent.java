/*
 * Result posted on EventBus when the picker is confirmed; it carries the caller's request code and
 * the three chosen area beans unchanged.
 */
package com.drasazo.zhwl_android.citypicker;

public class CityPickerCompleteEvent {
	private int requestCode;
	private CityPickerAreaBean provinceBean, cityBean, countryBean;
		
	public CityPickerCompleteEvent(int requestCode, CityPickerAreaBean provinceBean, CityPickerAreaBean cityBean,
			CityPickerAreaBean countryBean) {
		super();
		this.requestCode = requestCode;
		this.provinceBean = provinceBean;
		this.cityBean = cityBean;
		this.countryBean = countryBean;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public CityPickerAreaBean getProvinceBean() {
		return provinceBean;
	}

	public CityPickerAreaBean getCityBean() {
		return cityBean;
	}

	public CityPickerAreaBean getCountryBean() {
		return countryBean;
	}

	/**
	 * Names are joined with no separator. A null bean throws on access, and the catch leaves that
	 * part empty, so a null city gives the province name directly followed by the district name.
	 */
	public String getAreaFullName() {
		String provinceName = "", cityName = "", countryName = "";
		try {
			provinceName = provinceBean.getAreaName();
		} catch (Exception e) {}
		try {
			cityName = cityBean.getAreaName();
		} catch (Exception e) {}
		try {
			countryName = countryBean.getAreaName();
		} catch (Exception e) {}
		return provinceName + cityName + countryName;
	}
}
