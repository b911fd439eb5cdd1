/*
 * Holds four text values, which can be set together through the four-argument constructor or one
 * at a time through setters.
 */
package com.drasazo.zhwl_android.Model;

/**
 * 
 * 
 * 保单信息实体类
 *
 */

public class InsureListBean {
	/**
	 * Unlike the other model classes, this one does not implement Serializable, so writing it with
	 * ObjectOutputStream throws NotSerializableException.
	 */
	private String toubaoren;
	private String toubaohuowu;
	private String xianzhong;
	private String toubaojine;
	public InsureListBean(){}
	/**
	 * All four parameters are Strings, so passing them out of order still compiles and silently
	 * stores values in the wrong fields.
	 */
	public InsureListBean(String toubaoren, String toubaohuowu,
			String xianzhong, String toubaojine) {
		super();
		this.toubaoren = toubaoren;
		this.toubaohuowu = toubaohuowu;
		this.xianzhong = xianzhong;
		this.toubaojine = toubaojine;
	}
	public String getToubaoren() {
		return toubaoren;
	}
	public void setToubaoren(String toubaoren) {
		this.toubaoren = toubaoren;
	}
	public String getToubaohuowu() {
		return toubaohuowu;
	}
	public void setToubaohuowu(String toubaohuowu) {
		this.toubaohuowu = toubaohuowu;
	}
	public String getXianzhong() {
		return xianzhong;
	}
	public void setXianzhong(String xianzhong) {
		this.xianzhong = xianzhong;
	}
	public String getToubaojine() {
		return toubaojine;
	}
	public void setToubaojine(String toubaojine) {
		this.toubaojine = toubaojine;
	}
	
	
}
