/*
 * Serializable holder that pairs one CryDetailMemberBean with one DetailExpectFormBean; both
 * fields are null until set, and neither setter touches the other field.
 */
package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

public class CryDetailDataBean implements Serializable {

	/**
	 * Fixed stream version id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 5598679708211833552L;
	private CryDetailMemberBean member;
	private DetailExpectFormBean expectForm;

	public CryDetailMemberBean getMember() {
		return member;
	}

	public void setMember(CryDetailMemberBean member) {
		this.member = member;
	}

	public DetailExpectFormBean getExpectForm() {
		return expectForm;
	}

	public void setExpectForm(DetailExpectFormBean expectForm) {
		this.expectForm = expectForm;
	}
}
