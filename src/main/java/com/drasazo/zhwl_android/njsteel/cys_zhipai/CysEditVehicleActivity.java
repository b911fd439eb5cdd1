/*
 * Shows one carrier vehicle and, when the caller allows it, lets the user edit and save it.
 * onCreate reads the vehicle id and edit flag from the Intent, wires the views, and starts three
 * server calls: the carriage-length list, the vehicle detail that fills the form and sets which
 * widgets are enabled, and, on demand, the driver list for a multi-select dialog. Image uploads
 * report back through onPublishImageCompletedLoad and vehicle-type picks arrive as an EventBus
 * event. Both feed fields that the save listener validates, asks to confirm, and sends as one
 * parameter map.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Activity.newAddOrder.EventForAddOrder;
import com.drasazo.zhwl_android.Activity.newAddOrder.VehicleTypeActionSheet;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ZczyPlateNumberInputer.ZczyPlateNumberInputerLinearLayout;
import com.drasazo.zhwl_android.ZczyPlateNumberInputer.ZczyPlateNumberPicker;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CysEditVehicleActivity extends AbstractImagePublishActivity {
	private static String TAG = "CysEditVehicleActivity";
	private ImageView cys_edit_vehicle_img_license_left;
	private ImageView cys_edit_vehicle_img_license_right;
	private ZczyPlateNumberInputerLinearLayout cys_edit_vehicle_plate_number_picker;
	private EditText cys_edit_vehicle_et_engine_number;
	private TextView cys_edit_vehicle_tv_vehicle_length;
	private EditText cys_edit_vehicle_et_vehicle_width;
	private EditText cys_edit_vehicle_et_vehicle_height;
	private EditText cys_edit_vehicle_et_vehicle_hearvy;
	private TextView cys_edit_vehicle_tv_vehicle_type;
	private TextView cys_edit_vehicle_tv_buy_date;
	private TextView cys_edit_vehicle_tv_drivers;
	private LinearLayout activity_cys_edit_vehicle_buttom_layout;
	private Button activity_cys_edit_vehicle_bt_save;

	private TimePickerView mTimePickerView;

	/**
	 * Carriage-length options loaded asynchronously by initVehicleLengthData. The picker shows
	 * their content strings, and saving maps the chosen text back to an id through this list.
	 */
	private List<BeforCarAddModel> vehicleLengthListData;
	/**
	 * Drivers linked to the vehicle. The detail response fills it and the driver dialog replaces
	 * it; saving sends their ids joined by commas.
	 */
	private List<CysDriverBean> driverArray;
	/**
	 * Selected vehicle type. It is rebuilt from the detail response or replaced by the selection
	 * event, and its id is sent as vehicleTypeId.
	 */
	private BeforCarAddModel currentCarTypeBean;
	/**
	 * Server file ids of the two license images, not local paths. They come from the detail
	 * response or from a finished upload, so an image the user never changes is still resent on
	 * save.
	 */
	private String cys_edit_vehicle_img_license_left_file_id;
	private String cys_edit_vehicle_img_license_right_file_id;
	/**
	 * Set only when save is pressed, from the plate input, and then reused for the request.
	 */
	private String cys_edit_vehicle_plate_number_string;

	private CysVehicleBean currentCysVehicleBean;
	/**
	 * Sent back as "id" on save. When it is empty the detail request is skipped.
	 */
	private String currentVehicleId;
	/**
	 * Stays false unless the extra "isEditable" is exactly "1". A missing extra makes equals
	 * throw, the catch swallows it, and the field keeps its default.
	 */
	private boolean isEditable;

	/**
	 * One time picker serves the screen. The id of the view that opened it is handed back here, so
	 * only a buy-date click updates the buy-date text, using the same yyyy-MM-dd pattern that save
	 * parses.
	 */
	private TimePickerView.OnTimeSelectListener timeSelectedListener = new TimePickerView.OnTimeSelectListener() {

		@Override
		public void onTimeSelect(Date date, int clickedViewID) {
			if (R.id.cys_edit_vehicle_tv_buy_date == clickedViewID) {// 更新车辆购买日期
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				String tmpBuyVehicleDateString = format.format(date);
				cys_edit_vehicle_tv_buy_date.setText(tmpBuyVehicleDateString);
			}
		}

	};

	/**
	 * Extras are read before initView because the title depends on isEditable, and the detail load
	 * later uses isEditable to enable or lock the widgets. EventBus registration here is paired
	 * with unregister in onDestroy.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cys_edit_vehicle);

		driverArray = new ArrayList<CysDriverBean>();
		currentCysVehicleBean = new CysVehicleBean();
		currentVehicleId = "";
		try {
			currentVehicleId = getIntent().getStringExtra("currentVehicleId");
		} catch (Exception e) {
		}

		try {
			isEditable = getIntent().getStringExtra("isEditable").equals("1");
		} catch (Exception e) {
		}

		if(isEditable){
			setTitle("修改车辆信息");
		}else{
			setTitle("车辆详情");
		}
		
		// 初始化界面
		initView();
		// 获取车长列表信息
		initVehicleLengthData();
		// 初始化界面数据
		initUIDataWhitVehicleId(currentVehicleId);

		EventBus.getDefault().register(this);
	}

	private void initView() {
		cys_edit_vehicle_img_license_left = (ImageView) findViewById(R.id.cys_edit_vehicle_img_license_left);
		cys_edit_vehicle_img_license_right = (ImageView) findViewById(R.id.cys_edit_vehicle_img_license_right);
		cys_edit_vehicle_plate_number_picker = (ZczyPlateNumberInputerLinearLayout) findViewById(R.id.cys_edit_vehicle_plate_number_picker);
		cys_edit_vehicle_et_engine_number = (EditText) findViewById(R.id.cys_edit_vehicle_et_engine_number);
		cys_edit_vehicle_tv_vehicle_length = (TextView) findViewById(R.id.cys_edit_vehicle_tv_vehicle_length);
		cys_edit_vehicle_et_vehicle_width = (EditText) findViewById(R.id.cys_edit_vehicle_et_vehicle_width);
		cys_edit_vehicle_et_vehicle_height = (EditText) findViewById(R.id.cys_edit_vehicle_et_vehicle_height);
		cys_edit_vehicle_et_vehicle_hearvy = (EditText) findViewById(R.id.cys_edit_vehicle_et_vehicle_hearvy);
		cys_edit_vehicle_tv_vehicle_type = (TextView) findViewById(R.id.cys_edit_vehicle_tv_vehicle_type);
		cys_edit_vehicle_tv_buy_date = (TextView) findViewById(R.id.cys_edit_vehicle_tv_buy_date);
		// The picker is created once and reused. Its listener is attached below, after the click
		// handler that shows it.
		mTimePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
		mTimePickerView.setCancelable(true);
		cys_edit_vehicle_tv_buy_date.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Each time it opens, the picker starts at the current date, not at the date
				// already shown in the field.
				mTimePickerView.setTime(new Date());
				mTimePickerView.setmClickedViewID(view.getId());
				mTimePickerView.show();
			}
		});
		mTimePickerView.setOnTimeSelectListener(timeSelectedListener);

		cys_edit_vehicle_tv_drivers = (TextView) findViewById(R.id.cys_edit_vehicle_tv_drivers);

		activity_cys_edit_vehicle_buttom_layout = (LinearLayout) findViewById(R.id.activity_cys_edit_vehicle_buttom_layout);
		activity_cys_edit_vehicle_bt_save = (Button) findViewById(R.id.activity_cys_edit_vehicle_bt_save);

		// 添加监听
		cys_edit_vehicle_img_license_left
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// selectImage gets the clicked view. Its id later comes back as targetTag
						// in onPublishImageCompletedLoad, which tells the two image slots apart.
						selectImage((ImageView) view);
					}
				});

		cys_edit_vehicle_img_license_right
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						selectImage((ImageView) view);
					}
				});

		cys_edit_vehicle_tv_vehicle_length.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				List<String> vehicleLengthStringListData = new ArrayList<String>();
				// The lengths may not have arrived yet. An empty list lets the picker open with no
				// options instead of failing on null.
				if (vehicleLengthListData == null) {
					vehicleLengthListData = new ArrayList<BeforCarAddModel>();
				}
				for (BeforCarAddModel tmpBean : vehicleLengthListData) {
					vehicleLengthStringListData.add(tmpBean.getContent());
				}

				// The current text is passed as the preselected value, and the chosen string is
				// written straight back into the field.
				ZczyPlateNumberPicker.show(CysEditVehicleActivity.this, vehicleLengthStringListData,
						cys_edit_vehicle_tv_vehicle_length.getText().toString(), new ZczyPlateNumberPicker.IZczyPlateNumberPickerItemClickListener() {

							@Override
							public void onItemClicked(String itemString) {
								cys_edit_vehicle_tv_vehicle_length.setText(itemString);
							}
						});

			}
		});

		cys_edit_vehicle_tv_vehicle_type.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(CysEditVehicleActivity.this, VehicleTypeActionSheet.class);
				// The current type is passed along so the sheet can show it. The answer comes back
				// through onEventMainThread, not through an activity result.
				if (currentCarTypeBean != null) {
					intent.putExtra("currentVehicleTypeBean", currentCarTypeBean);
				}
				startActivity(intent);
			}
		});

		cys_edit_vehicle_tv_drivers.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				addRelationWithDriverInfo();
			}
		});

		activity_cys_edit_vehicle_bt_save.setOnClickListener(addVehicleButtonClickListener);
	}

	/**
	 * Loads one vehicle and copies its values into the form. Enabling, the read-only hints and the
	 * save bar visibility are applied only after a response with code "200". Any other code, a
	 * parse failure, or an error callback leaves the widgets in their layout defaults.
	 */
	private void initUIDataWhitVehicleId(String pVehicleId) {
		if (!StringUtils.isEmpty(pVehicleId)) {
			Map<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("vehicleId", pVehicleId);
			ApiClient.Get(this, Https.queryCarrierVehicleDtail, paramMap, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String responseString, String responseMsg, int statusCode) {
					try {
						JSONObject tmpJsonObj = new JSONObject(responseString);
						String resultCode = tmpJsonObj.getString("code");
						if ("200".equals(resultCode)) {
							currentCysVehicleBean = new Gson().fromJson(tmpJsonObj.getString("data"), CysVehicleBean.class);
							// The driver list is taken from the response, so saving without
							// opening the driver dialog keeps the existing links.
							driverArray = currentCysVehicleBean.getSelectedDriverList();

							cys_edit_vehicle_img_license_left_file_id = currentCysVehicleBean.getBigCarrierVehicle();
							// Image URLs are the configured image host followed by the path from
							// the response. The matching file ids above are what save sends.
							String imgLeftUrlString = Https.imgIp + currentCysVehicleBean.getBigCarrierVehicleimg();
							ImageLoader.getInstance().displayImage(imgLeftUrlString, cys_edit_vehicle_img_license_left, AppContext.displayImageOptions);

							cys_edit_vehicle_img_license_right_file_id = currentCysVehicleBean.getBigCarrierVehicleR();
							String imgRightUrlString = Https.imgIp + currentCysVehicleBean.getBigCarrierVehicleRimg();
							ImageLoader.getInstance().displayImage(imgRightUrlString, cys_edit_vehicle_img_license_right, AppContext.displayImageOptions);

							cys_edit_vehicle_plate_number_picker.setPlateNumber(currentCysVehicleBean.getPlateNumber());
							cys_edit_vehicle_et_engine_number.setText(currentCysVehicleBean.getEnginenumber());
							cys_edit_vehicle_tv_vehicle_length.setText(currentCysVehicleBean.getCarriageLength());
							cys_edit_vehicle_et_vehicle_width.setText(currentCysVehicleBean.getVehicleWidth());
							
							// A stored height of "0" is shown as an empty field, which save treats
							// as "not given".
							cys_edit_vehicle_et_vehicle_height.setText(currentCysVehicleBean.getVehicleHeight().equals("0")?"":currentCysVehicleBean.getVehicleHeight());
							cys_edit_vehicle_et_vehicle_hearvy.setText(currentCysVehicleBean.getHeavy());
							cys_edit_vehicle_tv_vehicle_type.setText(currentCysVehicleBean.getVehicleTypeName());
							
							// Rebuilds the type model from the detail so that save sends the
							// existing type id unless the user picks another. The "" +
							// concatenation turns the id into a string.
							currentCarTypeBean = new BeforCarAddModel();
							currentCarTypeBean.setContent(currentCysVehicleBean.getVehicleTypeName());
							currentCarTypeBean.setId("" + currentCysVehicleBean.getVehicleTypeId());
							cys_edit_vehicle_tv_buy_date.setText(currentCysVehicleBean.getBuyCarTime());
							cys_edit_vehicle_tv_drivers.setText(currentCysVehicleBean.getDriverNames());
							
							cys_edit_vehicle_img_license_left.setEnabled(isEditable);
							cys_edit_vehicle_img_license_right.setEnabled(isEditable);
							cys_edit_vehicle_plate_number_picker.setPlateNumberEditable(isEditable);
							cys_edit_vehicle_et_engine_number.setEnabled(isEditable);
							cys_edit_vehicle_tv_vehicle_length.setEnabled(isEditable);
							cys_edit_vehicle_et_vehicle_width.setEnabled(isEditable);
							cys_edit_vehicle_et_vehicle_height.setEnabled(isEditable);
							cys_edit_vehicle_et_vehicle_hearvy.setEnabled(isEditable);
							cys_edit_vehicle_tv_vehicle_type.setEnabled(isEditable);
							cys_edit_vehicle_tv_buy_date.setEnabled(isEditable);
							cys_edit_vehicle_tv_drivers.setEnabled(isEditable);
							// In read-only mode, empty fields show a placeholder hint instead of
							// being left blank.
							if(!isEditable){
								cys_edit_vehicle_et_engine_number.setHint("无");
								cys_edit_vehicle_tv_vehicle_length.setHint("无");
								cys_edit_vehicle_et_vehicle_width.setHint("无");
								cys_edit_vehicle_et_vehicle_height.setHint("无");
								cys_edit_vehicle_et_vehicle_hearvy.setHint("无");
								cys_edit_vehicle_tv_vehicle_type.setHint("无");
								cys_edit_vehicle_tv_buy_date.setHint("无");
								cys_edit_vehicle_tv_drivers.setHint("无");
							}
							// Hiding the bottom layout removes the save button in view mode, so
							// only editable screens can submit.
							activity_cys_edit_vehicle_buttom_layout.setVisibility(isEditable ? View.VISIBLE : View.GONE);

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onRequest() {
					
				}

				@Override
				public void onError(String responseString, String responseMsg, int statusCode) {
					
				}
			});
		}
	}

	/**
	 * Runs the checks in form order and returns at the first failure with a toast, so no request
	 * is built. Fields that pass are collected into one map. It is sent only after the user
	 * confirms the dialog.
	 */
	private View.OnClickListener addVehicleButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// 检查车牌号码
			cys_edit_vehicle_plate_number_string = cys_edit_vehicle_plate_number_picker.getPlateNumber();
			if (!UIHelper.isCarNum(cys_edit_vehicle_plate_number_string)) {
				UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "请输入正确的车牌号码");
				return;
			}

			// 车头图
			if (StringUtils.isEmpty(cys_edit_vehicle_img_license_left_file_id)) {
			}

			// 车尾图
			if (StringUtils.isEmpty(cys_edit_vehicle_img_license_right_file_id)) {
			}

			// 检查发动机号
			String engineNumber = cys_edit_vehicle_et_engine_number.getText().toString().trim();
			// The engine number is optional and is validated only when something was typed.
			if (!StringUtils.isEmpty(engineNumber)) {
				if (!UIHelper.isValidateZCZYEngineNumber(engineNumber)) {
					UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "请输入正确的发动机号");
					return;
				}
			}

			// 检查车长
			String vehicleLength = cys_edit_vehicle_tv_vehicle_length.getText().toString().trim();
			if (StringUtils.isEmpty(vehicleLength)) {
			}

			// Looks up the id by exact content match. If the lengths have not loaded, or the text
			// matches no entry, carriageId is sent as "".
			String vehicleLengthId = "";
			if (vehicleLengthListData != null) {
				for (BeforCarAddModel tmpBean : vehicleLengthListData) {
					if (vehicleLength.equals(tmpBean.getContent())) {
						vehicleLengthId = tmpBean.getId();
						break;
					}
				}
			}

			// 检查宽度
			String vehicleWidth = cys_edit_vehicle_et_vehicle_width.getText().toString().trim();
			// An empty width becomes "0" and is sent that way.
			if (StringUtils.isEmpty(vehicleWidth)) {
				vehicleWidth = "0";
			}
			double vehicleWidthDouble;
			try {
				vehicleWidthDouble = Double.parseDouble(vehicleWidth);
			} catch (NumberFormatException e) {
				UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "请输入正确车辆宽度(1~25米)");
				return;
			}
			// Zero means "not given": an empty field becomes "0" and skips the range check, so
			// only non-zero widths must fall within 1 to 25 metres. A non-numeric entry is
			// rejected above with the same message.
			if (vehicleWidthDouble != 0 && (vehicleWidthDouble < 1 || vehicleWidthDouble > 25)) {
				UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "请输入正确车辆宽度(1~25米)");
				return;
			}

			// 检查高度
			String vehicleHeight = cys_edit_vehicle_et_vehicle_height.getText().toString().trim();
			// Height is optional and, unlike width and load, an empty value is sent as "" rather
			// than "0". For example, "0.5" is rejected, while "0" and "3" pass.
			if (!StringUtils.isEmpty(vehicleHeight)) {
				double vehicleHeightDouble;
				try {
					vehicleHeightDouble = Double.parseDouble(vehicleHeight);
				} catch (NumberFormatException e) {
					UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "请输入正确车辆高度(1~24米)");
					return;
				}
				if (vehicleHeightDouble != 0 && (vehicleHeightDouble < 1 || vehicleHeightDouble > 24)) {
					UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "请输入正确车辆高度(1~24米)");
					return;
				}
			}

			// 检查载重
			String vehicleHearvy = cys_edit_vehicle_et_vehicle_hearvy.getText().toString().trim();
			// As with width, an empty load becomes "0". Only the upper bound is checked: "100"
			// passes and "100.5" is rejected.
			if (StringUtils.isEmpty(vehicleHearvy)) {
				vehicleHearvy = "0";
			}

			double vehicleHearvyDouble;
			try {
				vehicleHearvyDouble = Double.parseDouble(vehicleHearvy);
			} catch (NumberFormatException e) {
				UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "请输入正确车辆载重(0~100吨，3位小数)");
				return;
			}
			if (vehicleHearvyDouble > 100) {
				UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "请输入正确车辆载重(0~100吨，3位小数)");
				return;
			}

			// 检查车型
			if (currentCarTypeBean == null || StringUtils.isEmpty(currentCarTypeBean.getId())) {
				// Without a chosen type, a blank model is used, and whatever its id holds is sent
				// as vehicleTypeId.
				currentCarTypeBean = new BeforCarAddModel();
			}
			String chexingId = currentCarTypeBean.getId();

			// 检查购买日期是否小于当前日期
			String tmpTime = cys_edit_vehicle_tv_buy_date.getText().toString().trim();

			// The buy date is optional. A value of today parses to local midnight, which is before
			// now, so it passes; only later dates are rejected.
			if (!StringUtils.isEmpty(tmpTime)) {
				Date tmpTimeDate;
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
					tmpTimeDate = format.parse(tmpTime);
				} catch (Exception e) {
					tmpTimeDate = new Date();
				}
				if (tmpTimeDate.compareTo(new Date()) >= 0) {
					UIHelper.ToastMessageShort(CysEditVehicleActivity.this, "购车日期必须小于当前日期");
					return;
				}
			}

			// 组织参数
			Map<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("id", currentVehicleId);
			paramMap.put("plateNumber", cys_edit_vehicle_plate_number_string);
			// carrierId comes from the logged-in user held by AppContext.
			paramMap.put("carrierId", AppContext.getInstance().getUser(false).getUserId());
			paramMap.put("vehicleTypeId", chexingId);
			paramMap.put("enginenumber", engineNumber);
			paramMap.put("heavy", vehicleHearvy);
			paramMap.put("carriageId", vehicleLengthId);
			paramMap.put("vehicleWidth", vehicleWidth);
			paramMap.put("vehicleHeight", vehicleHeight);
			paramMap.put("buyCarTime", cys_edit_vehicle_tv_buy_date.getText().toString().trim());
			paramMap.put("bigCarrierVehicle", cys_edit_vehicle_img_license_left_file_id);
			paramMap.put("bigCarrierVehicleR", cys_edit_vehicle_img_license_right_file_id);
			
			
			// Each id is prefixed with a comma and the leading one is then dropped. For example,
			// ids 7 and 9 give ",7,9" and then "7,9". An empty or null list sends "".
			String tmoDriversString="";
			if (driverArray != null && driverArray.size() > 0) {
				for (CysDriverBean driver : driverArray) {
					tmoDriversString = tmoDriversString + "," + driver.getDriverId();
				}
				if (tmoDriversString.length() > 1) {
					tmoDriversString = tmoDriversString.substring(1);
				}
			}

			paramMap.put("driverIds", tmoDriversString.trim());

			// The map is built first, but the request only goes out from the confirm button's
			// callback. Dismissing the dialog sends nothing.
			UIHelper.alertMsg(CysEditVehicleActivity.this, "确认保存对该车辆的修改吗？", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					showLoadingDialog();
					// 发送请求
					ApiClient.Get(CysEditVehicleActivity.this, Https.cysEditVehicle, paramMap, new RequestManager.RequestListener() {

						@Override
						public void onSuccess(String responseString, String responseMsg, int statusCode) {
							try {
								JSONObject tmpJsonObj = new JSONObject(responseString);
								String resultCode = tmpJsonObj.getString("code");
								String resultMsg = tmpJsonObj.getString("msg");
								if ("200".equals(resultCode)) {
									// The event lets subscribers elsewhere react to the saved
									// vehicle before this screen closes.
									EventBus.getDefault().post(new ZczyEvent.CYSAddVehicleCompleteEvent());
									finish();
								} else {
									UIHelper.alertMsg(CysEditVehicleActivity.this, resultMsg, null);
								}
							} catch (Exception e) {
							}
							// Placed after the try, so the loading dialog is dismissed even when
							// the response cannot be parsed.
							dismissLoadingDialog();
						}

						@Override
						public void onRequest() {
						}

						@Override
						public void onError(String errorString, String errorMsg, int errorCode) {
							dismissLoadingDialog();
						}

					});
				}
			}, null);
		}

	};


	/**
	 * Called by the base class when an image upload finishes. targetTag is the id of the image
	 * view that started it, and resultString is stored as the file id that save sends.
	 */
	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString, String resultFilePath, Object actionBoundleData) {
		if (targetTag == R.id.cys_edit_vehicle_img_license_left) {
			cys_edit_vehicle_img_license_left_file_id = resultString;
		} else if (targetTag == R.id.cys_edit_vehicle_img_license_right) {
			cys_edit_vehicle_img_license_right_file_id = resultString;
		}
	}

	/**
	 * 初始化车长信息数据
	 */
	private void initVehicleLengthData() {
		// The request sends no parameters.
		Map<String, String> map = new HashMap<String, String>();
		ApiClient.Get(this, Https.UserBeforCarAdd, map, new RequestManager.RequestListener() {

			@Override
			public void onSuccess(String responseString, String responseMsg, int statusCode) {
				// The list is made non-null before parsing, so a non-"200" reply leaves an empty
				// list rather than null. A "200" reply replaces it with the array under
				// "carriageLength".
				if (vehicleLengthListData == null) {
					vehicleLengthListData = new ArrayList<BeforCarAddModel>();
				}
				try {
					JSONObject jsonobj = new JSONObject(responseString);
					if (jsonobj.getString("code").equals("200")) {
						Type type = new TypeToken<List<BeforCarAddModel>>() {
						}.getType();
						vehicleLengthListData = new Gson().fromJson(jsonobj.getString("carriageLength"), type);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRequest() {
			}

			@Override
			public void onError(String responseString, String responseMsg, int statusCode) {
				UIHelper.ToastMessage(CysEditVehicleActivity.this, R.string.handler_intent_error);
			}
		});
	}

	/**
	 * 添加司机关联信息
	 */
	private void addRelationWithDriverInfo() {
		// The loading dialog is dismissed on both success and error paths below.
		showLoadingDialog();
		Map<String, String> map = new HashMap<String, String>();
		// Page 1 with a page size of 9999 fetches the carrier's drivers in a single request, so
		// the dialog can list them all.
		map.put("nowPage", "1");
		map.put("pageSize", "9999");
		map.put("searchText", "");

		ApiClient.Get(this, Https.queryCarrierDriverList, map, new RequestManager.RequestListener() {

			@Override
			public void onSuccess(String responseString, String responseMsg, int statusCode) {
				try {
					JSONObject jsonobj = new JSONObject(responseString);
					Type jsonType = new TypeToken<List<CysDriverBean>>() {
					}.getType();
					List<CysDriverBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
					// The dialog gets every driver plus the current selection. On completion the
					// selection replaces driverArray wholesale.
					new CysRelationMutiSelectedDialog<CysDriverBean>(CysEditVehicleActivity.this, tmpListData, driverArray, new CysRelationMutiSelectedDialog.ICysRelationMutiSelectedDialogSelecteCompleteListener() {

						@Override
						public void selectedComplete(List selectedListData) {
							driverArray = selectedListData;
							String tmoDriversString="";
							// Driver names are joined the same way as the ids on save: leading
							// commas, then the first character is dropped.
							for (CysDriverBean driver : driverArray) {
								tmoDriversString = tmoDriversString + "," + driver.getDriverName();
							}
							if (tmoDriversString.length() > 1) {
								tmoDriversString = tmoDriversString.substring(1);
							}
							cys_edit_vehicle_tv_drivers.setText(tmoDriversString.trim());
						}
					}).show("请选择关联的司机");
				} catch (Exception e) {
					e.printStackTrace();
				}
				dismissLoadingDialog();
			}

			@Override
			public void onRequest() {
			}

			@Override
			public void onError(String responseString, String responseMsg, int statusCode) {
				dismissLoadingDialog();
				UIHelper.ToastMessage(CysEditVehicleActivity.this, R.string.handler_intent_error);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus calls this on the main thread when a type-selection event is posted. That is the
	 * answer this screen waits for after opening VehicleTypeActionSheet. Null events or events
	 * without a model are ignored.
	 */
	public void onEventMainThread(EventForAddOrder.ChexingxuanzeSelectCompletedEvent pEvent) {
		if (pEvent != null && pEvent.getCartypeBean() != null) {
			currentCarTypeBean = pEvent.getCartypeBean();
			cys_edit_vehicle_tv_vehicle_type.setText(currentCarTypeBean.getContent());
		}
	}
}
