/*
 * Serializable wrapper around one partnersCar string, used as the element type of
 * DetailExpectFormBean's partnershipList.
 */
package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

public class CryDetailPartnershipListBean implements Serializable {

	private static final long serialVersionUID = 8798089670333264297L;

	private String partnersCar;

	public String getPartnersCar() {
		return partnersCar;
	}

	public void setPartnersCar(String partnersCar) {
		this.partnersCar = partnersCar;
	}
}
