/*
 * Serializable area record filled by Gson from server JSON, holding an area's id and name and its
 * parent's id and name; the picker uses it for each of province, city and district.
 */
package com.drasazo.zhwl_android.citypicker;

import com.drasazo.zhwl_android.common.StringUtils;

import java.io.Serializable;

/**
 * Json数据 Area Bean
 * 
 */
public class CityPickerAreaBean implements Serializable {
	private String areaName; // 区域名称
	private String fatherAreaName; // 上级区域名称
	private long fatherAreaId; // 上级区域ID
	private long areaId; // 区域ID

	public CityPickerAreaBean() {
	}

	public CityPickerAreaBean(String areaName, String fatherAreaName,
			long fatherAreaId, long areaId) {
		this.areaName = areaName;
		this.fatherAreaName = fatherAreaName;
		this.fatherAreaId = fatherAreaId;
		this.areaId = areaId;
	}

	/**
	 * A null name is replaced with "" and stored, so concatenated summaries never show "null".
	 */
	public String getAreaName() {
		if (areaName == null)
			areaName = "";
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getFatherAreaName() {
		return fatherAreaName;
	}

	public void setFatherAreaName(String fatherAreaName) {
		this.fatherAreaName = fatherAreaName;
	}

	public long getFatherAreaId() {
		return fatherAreaId;
	}

	public void setFatherAreaId(long fatherAreaId) {
		this.fatherAreaId = fatherAreaId;
	}

	public long getAreaId() {
		return areaId;
	}

	public void setAreaId(long areaId) {
		this.areaId = areaId;
	}

	/**
	 * A bean built with the no-argument constructor has areaId 0 and fails this, which is how the
	 * picker marks a level as not yet chosen.
	 */
	public boolean isValidated() {
		return areaId > 0 && !StringUtils.isEmpty(areaName);
	}
}
