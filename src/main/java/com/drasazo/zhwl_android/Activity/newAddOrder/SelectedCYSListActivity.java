/*
 * Lets the user pick carriers for an order from a list fetched from the server. onCreate reads any
 * earlier selection from the "selectedBigCarrierBean" extra, wires up the list and buttons, and
 * calls queryMyCysList. That query replaces currentCysListData with the fetched list and marks the
 * entries found in the earlier selection. Tapping a row toggles one entry and recomputes the
 * check-all box, while the check-all box sets every entry; both act on currentCysListData and then
 * refresh the adapter. Confirming posts the selected entries as CYSSelectCompletedEvent and
 * closes, and cancelling only closes.
 */
package com.drasazo.zhwl_android.Activity.newAddOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 指定承运商-选择承运商
 */

public class SelectedCYSListActivity extends BaseActivity
{

	/**
	 * The selection passed in, which is null when absent or unreadable; the confirm button
	 * rebuilds it from the checked entries.
	 */
	private List<BigCarrierBean> selectedBigCarrierBean;
	private CheckBox addorder_select_cys_checkall;
	private ListView addorder_select_cys_listview;
	private Button addorder_select_cys_list_bt_yes;
	private Button addorder_select_cys_list_bt_no;


	/**
	 * Starts empty, so the adapter shows no rows until the query succeeds and replaces the whole
	 * list.
	 */
	private List<BigCarrierBean> currentCysListData;
	private SelectCysListAdapter mSelectCysListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addorder_select_cys);
		setTitle("指定承运商");

		try
		{
			selectedBigCarrierBean = (List<BigCarrierBean>) getIntent().getSerializableExtra("selectedBigCarrierBean");
		}
		catch (Exception e) {}

		currentCysListData = new ArrayList<>();

		addorder_select_cys_checkall = (CheckBox) findViewById(R.id.addorder_select_cys_checkall);
		addorder_select_cys_listview = (ListView) findViewById(R.id.addorder_select_cys_listview);
		addorder_select_cys_list_bt_yes = (Button) findViewById(R.id.addorder_select_cys_list_bt_yes);
		addorder_select_cys_list_bt_no = (Button) findViewById(R.id.addorder_select_cys_list_bt_no);

		mSelectCysListAdapter = new SelectCysListAdapter();
		addorder_select_cys_listview.setAdapter(mSelectCysListAdapter);

		// The request is asynchronous, so the listeners below are attached before any data
		// arrives.
		queryMyCysList();

		addorder_select_cys_listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// position indexes currentCysListData directly, because the adapter maps rows one
				// to one onto it.
				BigCarrierBean model = currentCysListData.get(position);
				model.setSelected(!model.isSelected());
				currentCysListData.set(position, model);

				// Check-all is turned on only when every entry is selected; with three entries and
				// two selected it ends up off.
				boolean isAllSelected = true;
				for (int i = 0; i < currentCysListData.size(); i++)
				{
					BigCarrierBean tmpItem = currentCysListData.get(i);
					if (!tmpItem.isSelected())
					{
						isAllSelected = false;
					}
				}
				addorder_select_cys_checkall.setChecked(isAllSelected);

				mSelectCysListAdapter.notifyDataSetChanged();
			}
		});

		addorder_select_cys_list_bt_yes.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// A fresh list is built from the current flags, so confirming with nothing
				// selected posts an empty list.
				selectedBigCarrierBean = new ArrayList<BigCarrierBean>();

				for (BigCarrierBean tmpItem : currentCysListData)
				{
					if (tmpItem.isSelected())
					{
						selectedBigCarrierBean.add(tmpItem);
					}
				}

				EventBus.getDefault().post(new EventForAddOrder.CYSSelectCompletedEvent(selectedBigCarrierBean));

				SelectedCYSListActivity.this.finish();
			}
		});

		addorder_select_cys_list_bt_no.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				SelectedCYSListActivity.this.finish();
			}
		});

		addorder_select_cys_checkall.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The box's state after the click becomes the state of every entry, and the row
				// icons follow on refresh.
				boolean isChecked = addorder_select_cys_checkall.isChecked();
				for (int i = 0; i < currentCysListData.size(); i++)
				{
					BigCarrierBean tmpItem = currentCysListData.get(i);
					tmpItem.setSelected(isChecked);
					currentCysListData.set(i, tmpItem);
				}
				mSelectCysListAdapter.notifyDataSetChanged();
			}
		});

	}

	/**
	 * Rows map one to one onto currentCysListData; each row shows the company name and a selected
	 * or unselected square.
	 */
	private class SelectCysListAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			return currentCysListData.size();
		}

		@Override
		public Object getItem(int position)
		{
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{

			// Recycled row views carry their ViewHolder as a tag, so the view lookups run once per
			// inflated row.
			ViewHolder vh;
			if (convertView == null)
			{
				convertView = LayoutInflater.from(SelectedCYSListActivity.this)
						.inflate(R.layout.addorder_select_cys_list_item, null);
				vh = new ViewHolder();

				vh.addorder_select_cys_list_item_title = (TextView) convertView
						.findViewById(R.id.addorder_select_cys_list_item_title);
				vh.addorder_select_cys_list_item_check = (ImageView) convertView
						.findViewById(R.id.addorder_select_cys_list_item_check);

				convertView.setTag(vh);
			}
			else
			{
				vh = (ViewHolder) convertView.getTag();
			}

			BigCarrierBean model = currentCysListData.get(position);
			vh.addorder_select_cys_list_item_title.setText(model.getCompanyName());
			vh.addorder_select_cys_list_item_check
					.setImageResource(model.isSelected() ? R.drawable.radiobutton_orange_square_selected
							: R.drawable.radiobutton_orange_square_unselected);

			return convertView;
		}

		class ViewHolder
		{
			TextView addorder_select_cys_list_item_title;
			ImageView addorder_select_cys_list_item_check;
		}
	}

	/**
	 * 查询承运商列表
	 */
	private void queryMyCysList()
	{

		// Both the success path and the error path dismiss this dialog.
		showLoadingDialog();

		Map<String, String> params = new HashMap<String, String>();
		ApiClient.Get(SelectedCYSListActivity.this, Https.queryAllBigCarriers, params, new RequestManager.RequestListener()
		{

			@Override
			public void onSuccess(String pResponse, String pMessage, int pStatusCode)
			{
				try
				{
					JSONObject jsonObj = new JSONObject(pResponse);
					String tmpCode = jsonObj.getString("code");
					// Only code "200" updates the list; any other code or a parse exception leaves
					// the old data in place but still closes the dialog.
					if ("200".equals(tmpCode))
					{
						Type type = new TypeToken<List<BigCarrierBean>>()
						{
						}.getType();
						List<BigCarrierBean> mlist = new Gson().fromJson(jsonObj.getJSONArray("bigCarrierList")
								.toString(), type);

						currentCysListData = mlist;
						// Without a prior selection, the fetched entries keep whatever selected
						// flag Gson gave them and check-all is left alone. With one, each entry is
						// marked through isBelongToList, and check-all is set only if every entry
						// matches.
						if (null != selectedBigCarrierBean)
						{
							boolean isAllSelected = true;
							for (int i = 0; i < currentCysListData.size(); i++)
							{
								BigCarrierBean tmpItem = currentCysListData.get(i);
								if (tmpItem.isBelongToList(selectedBigCarrierBean))
								{
									tmpItem.setSelected(true);
								}
								else {
									tmpItem.setSelected(false);
									isAllSelected = false;
								}
								currentCysListData.set(i, tmpItem);
							}
							addorder_select_cys_checkall.setChecked(isAllSelected);

						}

						mSelectCysListAdapter.notifyDataSetChanged();

					}
				}
				catch (Exception e) {}
				dismissLoadingDialog();
			}

			@Override
			public void onRequest()
			{
			}

			@Override
			public void onError(String pResponse, String pMessage, int pStatusCode)
			{
				dismissLoadingDialog();
			}
		});
	}

}
