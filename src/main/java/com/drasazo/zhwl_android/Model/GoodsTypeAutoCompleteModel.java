/*
 * Pairs an identifier string with a display string and prints both through toString.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 * 
 * 
 * 货物信息类型
 *
 */
public class GoodsTypeAutoCompleteModel implements Serializable {
	
	/**
	 * Declared explicitly, so the serialization identity stays the same when compatible fields are
	 * added.
	 */
	private static final long serialVersionUID = 8695950221349819144L;
	
	
	private String typeId;
	private String typeString;
	
	public GoodsTypeAutoCompleteModel(){}
	
	public GoodsTypeAutoCompleteModel(String typeId, String typeString) {
		super();
		this.typeId = typeId;
		this.typeString = typeString;
	}

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getTypeString() {
		return typeString;
	}

	public void setTypeString(String typeString) {
		this.typeString = typeString;
	}

	@Override
	public String toString() {
		// For an instance built as ("7", "Steel"), this returns GoodsTypeAutoCompleteModel
		// [typeId=7, typeString=Steel]; fields left unset by the no-argument constructor print as
		// null.
		return "GoodsTypeAutoCompleteModel [typeId=" + typeId + ", typeString="
				+ typeString + "]";
	}

	
	
	
}
