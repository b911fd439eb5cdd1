/*
 * Lets the user pick a province, city or district, depending on status 1, 2 or 3, from the list
 * returned by UIHelper.getAreas. The picked indices are kept in static one-based fields shared by
 * all dialog instances. This is how a later city dialog knows the chosen province, and an area
 * dialog knows the chosen city. Each pick is posted to the activity's handler with what 0, 1 or 2.
 * Province and city picks also post the first child as a default selection from a background
 * thread.
 */
package com.drasazo.zhwl_android.Activity.LoginOrRegister;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drasazo.zhwl_android.Adapter.ShengDialogAdapter;
import com.drasazo.zhwl_android.Model.AreaBean;
import com.drasazo.zhwl_android.Model.CityBean;
import com.drasazo.zhwl_android.Model.StateBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.List;

public class AreaDialog extends Dialog {

	private Context context;
	private ListView mlistview;
	private RegisterStep2Activity activity;
	private int status;
	/**
	 * One-based indices of the chosen province and city; 0 means none has been chosen yet.
	 */
	private static int sheng_xb;
	private static int shi_xb;

	public AreaDialog(Context context) {
		super(context);
		this.context = context;
	}

	public AreaDialog(RegisterStep2Activity activity, Context context,
			int theme, int status) {
		super(context, theme);
		this.activity = activity;
		this.context = context;
		this.status = status;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spinnerlist);
        
		initView();

	}

	public void initView() {
		mlistview = (ListView) this.findViewById(R.id.mlist);
		final List<StateBean> mlist = UIHelper.getAreas(context);
		List<CityBean> citylist = null;

		
		
		ShengDialogAdapter madapter = null;
		// If status is 2 or 3 and the earlier level has not been picked, madapter stays null and
		// the list shows nothing.
		if (status == 1) {//省
			madapter = new ShengDialogAdapter(context, mlist, 1);
		} else if (status == 2 && sheng_xb != 0) {//市
			citylist = mlist.get(sheng_xb-1).getCities();
			madapter = new ShengDialogAdapter(context, citylist, 2);
		} else if (status == 3 && shi_xb != 0) {
			citylist = mlist.get(sheng_xb - 1).getCities();
			List<AreaBean> arealist = citylist.get(shi_xb -1).getAreas();
			madapter = new ShengDialogAdapter(context, arealist, 3);
		}
		mlistview.setAdapter(madapter);
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int point,
					long id) {

				Message msg = new Message();
				if (status == 1) {//省
					msg.obj = mlist.get(point);
					msg.what = 0;
					// Stores point+1, so the first province is 1. shi_xb is reset to 1 so the city
					// index points at the new province's first city.
					sheng_xb = point + 1;
					shi_xb = 1;
					activity.handler.sendMessage(msg);
					
					// Posts the new province's first city as the default city, with what 1.
					new Thread() {
						public void run() {
							Message msg = new Message();
							msg.obj = mlist.get(sheng_xb - 1).getCities().get(0);// 获取这个省下对应的市中的第一个市区
							msg.what = 1;
							activity.handler.sendMessage(msg);
						};
					}.start();
				}

				if (status == 2) {//市
					msg.obj = mlist.get(sheng_xb - 1).getCities().get(point);
					msg.what = 1;
					shi_xb = point + 1;
					activity.handler.sendMessage(msg);
					// Posts the chosen city's first district as the default district, with what 2.
					new Thread() {
						public void run() {
							Message msg = new Message();
							msg.obj = mlist.get(sheng_xb - 1).getCities()
									.get(shi_xb - 1).getAreas().get(0);
							msg.what = 2;
							activity.handler.sendMessage(msg);
						};
					}.start();
				}

				if (status == 3) {
					msg.obj = mlist.get(sheng_xb - 1).getCities().get(shi_xb - 1)
							.getAreas().get(point);
					msg.what = 2;
					activity.handler.sendMessage(msg);
				}
				// The dialog closes after any tap, whatever the status.
				dismiss();
			}
		});
	}
}
