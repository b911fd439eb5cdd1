/*
 * Holds the app's switchAlert, switchShock, switchBell and switchVoice settings plus the
 * isShowFahuowanchengDialog flag, as one serializable object read and written through plain
 * accessors. All five are nullable Boolean wrappers.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class AppSettingBean implements Serializable {

	/**
	 * Static and not final, so any reassignment changes the value seen by every caller.
	 */
	public static String SPKEY = "AppSettingBean";

	private Boolean switchAlert;
	private Boolean switchShock;
	private Boolean switchBell;
	private Boolean switchVoice;
	private Boolean isShowFahuowanchengDialog;

	/**
	 * Leaves every field null; unboxing one, as in if (bean.getSwitchBell()), throws
	 * NullPointerException.
	 */
	public AppSettingBean() {

	}

	/**
	 * The last parameter is a primitive boolean that is autoboxed, so this constructor never
	 * stores null there, while the first four may still receive null.
	 */
	public AppSettingBean(Boolean switchAlert, Boolean switchShock,
			Boolean switchBell, Boolean switchVoice,boolean 
			isShowFahuowancheng) {
		super();
		this.switchAlert = switchAlert;
		this.switchShock = switchShock;
		this.switchBell = switchBell;
		this.switchVoice = switchVoice;
		this.isShowFahuowanchengDialog = isShowFahuowancheng;
	}

	public Boolean getSwitchAlert() {
		return switchAlert;
	}

	public void setSwitchAlert(Boolean switchAlert) {
		this.switchAlert = switchAlert;
	}

	public Boolean getSwitchShock() {
		return switchShock;
	}

	public void setSwitchShock(Boolean switchShock) {
		this.switchShock = switchShock;
	}

	public Boolean getSwitchBell() {
		return switchBell;
	}

	public void setSwitchBell(Boolean switchBell) {
		this.switchBell = switchBell;
	}

	public Boolean getSwitchVoice() {
		return switchVoice;
	}

	public void setSwitchVoice(Boolean switchVoice) {
		this.switchVoice = switchVoice;
	}

	public Boolean getIsShowFahuowanchengDialog() {
		return isShowFahuowanchengDialog;
	}

	public void setIsShowFahuowanchengDialog(Boolean isShowFahuowanchengDialog) {
		this.isShowFahuowanchengDialog = isShowFahuowanchengDialog;
	}
	

}
