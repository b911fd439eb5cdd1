/*
 * Custom row view for entering one goods item. It inflates its layout, wires a delete button and
 * two pickers, loads a GoodsItemBean into the widgets, and validates the widgets back into that
 * bean. setUIWithItemBean or setCurrentItemBean must run before a deletion or a call to
 * getCurrentItemBeanFromUi, since both work on currentItemBean. Deletion is not done here: after
 * confirmation the row posts a GoodsItemDeleteEvent on the default EventBus and leaves removal to
 * a subscriber. The unit label, set by the category picker or by setUIWithItemBean, later decides
 * whether the entered number is stored as volume or weight.
 */
package com.drasazo.zhwl_android.Activity.newAddOrder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.blueactionsheet.BlueActionSheet;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

public class GoodsItemLinearLayout extends LinearLayout {
	private TextView new_addorder_goods_item_linearlayout_tv_index;
	private TextView new_addorder_goods_item_linearlayout_delete;
	private EditText new_addorder_goods_item_linearlayout_et_name;
	private TextView new_addorder_goods_item_linearlayout_tv_type;
	private LinearLayout new_addorder_goods_item_linearlayout_type_input_layout;
	private EditText new_addorder_goods_item_linearlayout_et_type;
	private TextView new_addorder_goods_item_linearlayout_et_type_unit;
	private TextView new_addorder_goods_item_linearlayout_tv_package;

	/**
	 * The bean this row edits; getCurrentItemBeanFromUi writes into this same instance rather than
	 * building a new one.
	 */
	private GoodsItemBean currentItemBean;
	
	public GoodsItemBean getCurrentItemBean() {
		return currentItemBean;
	}

	public void setCurrentItemBean(GoodsItemBean currentItemBean) {
		this.currentItemBean = currentItemBean;
	}

	/**
	 * The click handlers and validation dialogs cast the context to Activity and BaseActivity, so
	 * it must be a BaseActivity.
	 */
	public GoodsItemLinearLayout(final Context context) {
		super(context);
		// Assigned first because every listener below reads mContext when clicked.
		mContext = context;
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.new_addorder_goods_item_linearlayout, this);

		new_addorder_goods_item_linearlayout_tv_index = (TextView) this
				.findViewById(R.id.new_addorder_goods_item_linearlayout_tv_index);
		new_addorder_goods_item_linearlayout_delete = (TextView) this
				.findViewById(R.id.new_addorder_goods_item_linearlayout_delete);
		new_addorder_goods_item_linearlayout_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// currentItemBean is read when the user confirms, not when the listener is
				// created, so the event carries whichever bean was set last.
				UIHelper.alertMsg((Activity) mContext, "确认删除该货物？", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 删除当前货物
						EventBus.getDefault().post(new EventForAddOrder.GoodsItemDeleteEvent(currentItemBean));
					}
				}, null);
			}
		});
		new_addorder_goods_item_linearlayout_et_name = (EditText) this
				.findViewById(R.id.new_addorder_goods_item_linearlayout_et_name);
		new_addorder_goods_item_linearlayout_tv_type = (TextView) this
				.findViewById(R.id.new_addorder_goods_item_linearlayout_tv_type);
		new_addorder_goods_item_linearlayout_type_input_layout = (LinearLayout) this
				.findViewById(R.id.new_addorder_goods_item_linearlayout_type_input_layout);
		new_addorder_goods_item_linearlayout_et_type = (EditText) this
				.findViewById(R.id.new_addorder_goods_item_linearlayout_et_type);
		new_addorder_goods_item_linearlayout_et_type_unit = (TextView) this
				.findViewById(R.id.new_addorder_goods_item_linearlayout_et_type_unit);
		new_addorder_goods_item_linearlayout_tv_package = (TextView) this
				.findViewById(R.id.new_addorder_goods_item_linearlayout_tv_package);
		new_addorder_goods_item_linearlayout_tv_type.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Offers the two categories, marking the one currently shown as selected.
				List<String> wordList = Arrays.asList("重货", "泡货");
				String currentSelectedString = new_addorder_goods_item_linearlayout_tv_type.getText().toString()
						.trim();
				BlueActionSheet.show((BaseActivity) mContext, "请选择货物类别", wordList, currentSelectedString,
						new BlueActionSheet.IBlueActionSheetItemClickListener() {
							@Override
							public void onItemClicked(String itemString) {
								// A pick that StringUtils reports as empty leaves the row
								// unchanged. Otherwise the value row is shown, and its hint and
								// unit follow the choice: 方 for 泡货, 吨 for 重货.
								if (!StringUtils.isEmpty(itemString)) {
									new_addorder_goods_item_linearlayout_type_input_layout.setVisibility(View.VISIBLE);
									new_addorder_goods_item_linearlayout_tv_type.setText(itemString);
									if ("重货".equals(itemString)) {
										new_addorder_goods_item_linearlayout_et_type.setHint("输入重量");
										new_addorder_goods_item_linearlayout_et_type_unit.setText("吨");
									} else if ("泡货".equals(itemString)) {
										new_addorder_goods_item_linearlayout_et_type.setHint("输入体积");
										new_addorder_goods_item_linearlayout_et_type_unit.setText("方");
									}
								}
							}
						});

			}
		});
		new_addorder_goods_item_linearlayout_tv_package.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				List<String> wordList = Arrays.asList("无", "纸箱", "木箱", "托盘", "袋装");
				String currentSelectedString = new_addorder_goods_item_linearlayout_tv_package.getText().toString()
						.trim();
				BlueActionSheet.show((BaseActivity) mContext, "请选择货物包装", wordList, currentSelectedString,
						new BlueActionSheet.IBlueActionSheetItemClickListener() {
							@Override
							public void onItemClicked(String itemString) {
								// Any returned text is shown as is, even empty;
								// getCurrentItemBeanFromUi then rejects an empty package.
								new_addorder_goods_item_linearlayout_tv_package.setText(itemString);
							}
						});
			}
		});
	}

	private Context mContext;

	/**
	 * 设置货物名称UI值，货物从1开始。
	 * 
	 * @param index
	 */
	public void setGoodsTitleIndex(int index) {
		if (new_addorder_goods_item_linearlayout_tv_index != null) {
			// The index is zero-based, so 0 shows 货物1.
			new_addorder_goods_item_linearlayout_tv_index.setText("货物" + (index + 1));
		}
	}

	/**
	 * Does nothing on null. Otherwise it records the bean, then shows the volume with 方 or the
	 * weight with 吨 according to getGoodsType. With an empty type the value row is left as it was.
	 * The package shown is never empty because getOrderPacking substitutes 无.
	 */
	public void setUIWithItemBean(GoodsItemBean pBean) {
		if (pBean != null) {
			setCurrentItemBean(pBean);
			new_addorder_goods_item_linearlayout_et_name.setText(pBean.getOrderName());
			new_addorder_goods_item_linearlayout_tv_type.setText(pBean.getGoodsType());
			if ("泡货".equals(pBean.getGoodsType())) {
				new_addorder_goods_item_linearlayout_et_type.setText(pBean.getOrderVolume());
				new_addorder_goods_item_linearlayout_et_type_unit.setText("方");
				new_addorder_goods_item_linearlayout_type_input_layout.setVisibility(View.VISIBLE);
			} else if ("重货".equals(pBean.getGoodsType())) {
				new_addorder_goods_item_linearlayout_et_type.setText(pBean.getOrderWeight());
				new_addorder_goods_item_linearlayout_et_type_unit.setText("吨");
				new_addorder_goods_item_linearlayout_type_input_layout.setVisibility(View.VISIBLE);
			}
			new_addorder_goods_item_linearlayout_tv_package.setText(pBean.getOrderPacking());
		}
	}

	public GoodsItemBean getCurrentItemBeanFromUi() {
		GoodsItemBean bean;
		// Title for every error dialog, built from the row's shown label, e.g. 货物2信息遗漏.
		String msgTitleString = new_addorder_goods_item_linearlayout_tv_index.getText().toString().trim() + "信息遗漏";

		// 获取名字
		String tmpName = new_addorder_goods_item_linearlayout_et_name.getText().toString().trim();
		// Checks run in the order name, category, value, package, and the first failure shows a
		// dialog and returns null. Fields already written into currentItemBean by earlier checks
		// stay written.
		if (StringUtils.isEmpty(tmpName)) {
			UIHelper.alertMsg((BaseActivity) mContext, msgTitleString, "货物名称不能为空", null);
			return null;
		} else if (tmpName.indexOf("*") != -1) {
			UIHelper.alertMsg((BaseActivity) mContext, msgTitleString, "货物名称不能包含‘*’非法字符！", null);
			return null;
		} else {
			currentItemBean.setOrderName(tmpName);
		}
		// 获取类别
		String tmpTypeName = new_addorder_goods_item_linearlayout_tv_type.getText().toString().trim();
		if (StringUtils.isEmpty(tmpTypeName)) {
			UIHelper.alertMsg((BaseActivity) mContext, msgTitleString, "请选择货物类别", null);
			return null;
		} else {
			// 获取重量或体积
			String tmpTypeValue = new_addorder_goods_item_linearlayout_et_type.getText().toString().trim();
			String tmpTypeUnit = new_addorder_goods_item_linearlayout_et_type_unit.getText().toString().trim();
			if (StringUtils.isEmpty(tmpTypeValue)) {
				// The unit label, not the category text, picks both the message and the field to
				// save.
				if ("方".equals(tmpTypeUnit)) {
					UIHelper.alertMsg((BaseActivity) mContext, msgTitleString, "请输入货物体积", null);
				} else {
					UIHelper.alertMsg((BaseActivity) mContext, msgTitleString, "请输入货物重量", null);
				}
				return null;
			} else {
				// 保存数据
				if ("方".equals(tmpTypeUnit)) {
					currentItemBean.setOrderVolume(tmpTypeValue);
					currentItemBean.setOrderWeight("");
				} else {
					currentItemBean.setOrderVolume("");
					currentItemBean.setOrderWeight(tmpTypeValue);
				}
			}
		}
		// 获取包装
		String tmpPackage = new_addorder_goods_item_linearlayout_tv_package.getText().toString().trim();
		if (StringUtils.isEmpty(tmpPackage)) {
			UIHelper.alertMsg((BaseActivity) mContext, msgTitleString, "请选择货物包装", null);
			return null;
		} else {
			currentItemBean.setOrderPacking(tmpPackage);
		}
		// Returns the same instance the row holds, so the caller and the row share any later
		// edits.
		bean = currentItemBean;
		return bean;
	}

}
