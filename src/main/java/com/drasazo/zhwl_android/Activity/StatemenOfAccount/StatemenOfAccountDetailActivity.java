/*
 * Screen for one statement's details: onCreate sets the title, inflates the detail layout and
 * calls initView, which leaves the declared list view and list untouched.
 */
package com.drasazo.zhwl_android.Activity.StatemenOfAccount;

import android.os.Bundle;
import android.widget.ListView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.WaybillListModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class StatemenOfAccountDetailActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("账目详情");
		setContentView(R.layout.statementofaccountdetail);
		initView();
	}

	public ListView soalistview;
	private List<WaybillListModel> demolist;
	
	public void initView(){
	}
}
