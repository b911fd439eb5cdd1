/*
 * Binds OrderDriverAndCarInfoBean items from the AbstractListAdapter's bean list into
 * driverandcar_infolist_item rows, showing vehicle number, driver name and mobile. Rows are
 * recycled through a ViewHolder kept in the view tag. The delete button is shown only while the
 * list holds at least two entries.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drasazo.zhwl_android.AbstractListAdapter;
import com.drasazo.zhwl_android.R;

public class CysZhipaifIndexListAdapter extends AbstractListAdapter<OrderDriverAndCarInfoBean> {

	private Context context;

	public CysZhipaifIndexListAdapter(Context pContext) {
		this.context = pContext;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.driverandcar_infolist_item, null);
			convertView.setPadding(0, 5, 0, 5);

			vh.driverandcar_infolist_item_car = (TextView) convertView.findViewById(R.id.driverandcar_infolist_item_car);
			vh.driverandcar_infolist_item_driver = (TextView) convertView.findViewById(R.id.driverandcar_infolist_item_driver);
			vh.driverandcar_infolist_item_phone = (TextView) convertView.findViewById(R.id.driverandcar_infolist_item_phone);
			vh.driverandcar_infolist_item_edit_button = (Button) convertView.findViewById(R.id.driverandcar_infolist_item_edit_button);
			vh.driverandcar_infolist_item_delete_button = (Button) convertView.findViewById(R.id.driverandcar_infolist_item_delete_button);
			convertView.setTag(vh);

		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// Any exception while binding is caught and ignored, so the row keeps whatever text it had
		// when inflated or last bound.
		try {
			if (getBeanList() != null) {
				final OrderDriverAndCarInfoBean tmpItenBean = getBeanList().get(position);
				vh.driverandcar_infolist_item_car.setText(tmpItenBean.getVehicleNumber());
				vh.driverandcar_infolist_item_driver.setText(tmpItenBean.getDriverName());
				vh.driverandcar_infolist_item_phone.setText(tmpItenBean.getMobile());

				// Visibility is set in both branches because recycled rows keep it. With one entry
				// the delete button is hidden; with two or more, a row hidden earlier is shown
				// again.
				if (getBeanList().size() < 2) {  //必须保留一条司机信息，不让删除
					vh.driverandcar_infolist_item_delete_button.setVisibility(View.GONE);
				}else {
					vh.driverandcar_infolist_item_delete_button.setVisibility(View.VISIBLE);
				}

			}
		} catch (Exception e) {}
		return convertView;
	}

	class ViewHolder {
		private TextView driverandcar_infolist_item_car;
		private TextView driverandcar_infolist_item_driver;
		private TextView driverandcar_infolist_item_phone;
		private Button driverandcar_infolist_item_edit_button;
		private Button driverandcar_infolist_item_delete_button;
		
	}
}
