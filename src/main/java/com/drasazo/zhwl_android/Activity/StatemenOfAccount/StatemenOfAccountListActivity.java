/*
 * Shows the statement-of-account list. onCreate sets the title and layout, then initView binds the
 * list view, fills a ten-entry list and attaches an adapter whose rows are the plain item layout.
 * Tapping any row opens the detail screen through UIHelper, and nothing about the tapped row is
 * passed along.
 */
package com.drasazo.zhwl_android.Activity.StatemenOfAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.WaybillListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class StatemenOfAccountListActivity extends BaseActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("对账管理");		
		setContentView(R.layout.statementofaccountlist);
		initView();
	}
	
	public ListView soalistview;
	private List<WaybillListModel> demolist;
	
	public void initView(){
		soalistview = (ListView) findViewById(R.id.soalist);
		
		// placeholder entries for the demo list
		demolist = new ArrayList<WaybillListModel>();
		// Ten null entries only set the row count, since getCount reads the list size and getView
		// never reads the models.
		for (int i = 0; i < 10; i++) {
			demolist.add(null);
		}
		soalistview.setAdapter(new demoAdpater());
		soalistview.setOnItemClickListener( new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				UIHelper.goNextActivity(StatemenOfAccountListActivity.this, StatemenOfAccountDetailActivity.class);
			}
		});
	}
	
	class demoAdpater extends BaseAdapter{

		@Override
		public int getCount() {
			return demolist.size();
		}

		@Override
		public Object getItem(int position) {
			// The position itself is returned as the item because the backing entries hold no
			// data.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
	
			// A recycled row is returned unchanged, so the item layout is inflated only when the
			// list has no view to reuse.
			if (convertView==null) {

				convertView = LayoutInflater.from(StatemenOfAccountListActivity.this).inflate(R.layout.statementofaccountlist_item, null);
			}
			
			return convertView;
		}
		
		
		
	}
	
	

}
