/*
 * Activity screen where a carrier attaches five certificate photos and submits their upload IDs,
 * with an optional claim date, for review. onCreate calls initView, which binds the views, reads
 * the "udm" Intent extra and calls initData to show any images already on file and seed their IDs.
 * Tapping an image hands that view to selectImage, and onPublishImageCompletedLoad stores the
 * returned ID under the matching view id. The title-bar button asks for confirmation, then
 * doSaveClicked checks the three required IDs, sends the map with ApiClient.Get and, on code 200,
 * re-queries the member before returning RESULT_OK.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail.guid;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.NetResultListener;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 高级承运人升级引导第三步：上传证件图片并提交审核。
 */

public class UserUpgradeGuidPage3 extends AbstractImagePublishActivity implements View.OnClickListener{
	
	/**
	 * Each ImageView is both a click target and the id that onPublishImageCompletedLoad matches
	 * its targetTag against, to know which upload finished.
	 */
	ImageView user_edit_tab3_driverLicenseImg;//驾驶证
	ImageView user_edit_tab3_card2LicenseImg;//身份证反面
	ImageView user_edit_tab3_cardLicenseImg;//身份证正面
	ImageView user_edit_tab3_driverLicenseImg2;//资格证 driverLicenseImg2
	ImageView user_edit_tab3_roadLicenseImg;//道运证
	/**
	 * The ID fields stay null until initData or an upload callback sets them; the first three must
	 * be non-empty and not "0" before doSaveClicked will submit.
	 */
	String 	user_edit_tab3_driverLicenseImg_id;//用户 上传图片凭证ID 驾驶证
	String 	user_edit_tab3_card2LicenseImg_id;//用户 上传图片凭证ID身份证反面
	String 	user_edit_tab3_cardLicenseImg_id;//用户 上传图片凭证ID身份证正面
	String 	user_edit_tab3_driverLicenseImg2_id;//用户 上传图片凭证ID资格证
	String 	user_edit_tab3_roadLicenseImg_id;//用户 上传图片凭证ID道运证
	
	
	private static final String TAG = "UserUpgradeGuidPage3";
	private Button bt_user_upgrade_3_next;
	  
	
	
	
	
	/**
	 * initView reads this from the Intent extra "udm", and initData calls getCarriBean on it
	 * without a null check, so the launcher is expected to supply it.
	 */
	public UserDetailModel udm;
	
	
	
	long startlong;
	/**
	 * This map is a field, so each submit writes the same keys again and the request always
	 * carries the latest values.
	 */
	Map<String, String> map=new HashMap<String, String>();
	LinearLayout linearlayout_despatchStart;
	TextView textview_despatchStart;
	/**
	 * This holds the dialog's date in PowerDateUtils.Date8String form; null or empty sends
	 * claimDate as "".
	 */
	String departureStart;
	/** 调用系统相机. */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    /** 调用系统相册 */
    private static final int PHOTO_REQUEST_GALLERY = 2;
    /** 照片截取 */
    private static final int PHOTO_REQUEST_CUT = 3;
	/**
	 * setContentView has to run before initView, because initView looks up views from this layout.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("步骤3:完善高级承运人信息");
		setContentView(R.layout.userdetailchangetab3);
		initView();
		
		linearlayout_despatchStart=(LinearLayout) findViewById(R.id.linearlayout_despatchStart);
		textview_despatchStart=(TextView) findViewById(R.id.textview_despatchStart);
	
		linearlayout_despatchStart.setOnClickListener(this);
	}
	
	/**
	 * initView creates this once with the current time, and the date dialog sets only year, month,
	 * day and hour on it. Minutes and seconds keep their values from when the screen opened.
	 */
	Calendar c;
	@SuppressWarnings("deprecation")
	private void initView() {
		c=Calendar.getInstance();
		
		//用户完善高级承运人资料第三步
		initTitleMenu1(R.drawable.login_checkbox_selected, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(UserUpgradeGuidPage3.this).setTitle("提示")
				.setMessage("是否确认提交审核？").setPositiveButton("确定",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

								doSaveClicked();
							}
						}).setNegativeButton("取消", null).show();
			}
		});
		
		// udm has to be read here, before initData runs at the end of this method.
		udm = (UserDetailModel) getIntent().getSerializableExtra("udm");
		
		user_edit_tab3_driverLicenseImg = (ImageView) findViewById(R.id.user_edit_tab3_driverLicenseImg);// 驾驶证
		user_edit_tab3_driverLicenseImg.setOnClickListener(this);
		
		user_edit_tab3_cardLicenseImg = (ImageView) findViewById(R.id.user_edit_tab3_cardLicenseImg);// 身份证正面
		user_edit_tab3_cardLicenseImg.setOnClickListener(this);

		user_edit_tab3_card2LicenseImg = (ImageView) findViewById(R.id.user_edit_tab3_card2LicenseImg);// 身份证反面
		user_edit_tab3_card2LicenseImg.setOnClickListener(this);
		
		user_edit_tab3_driverLicenseImg2 = (ImageView) findViewById(R.id.user_edit_tab3_driverLicenseImg2);// 资格证
		user_edit_tab3_driverLicenseImg2.setOnClickListener(this);
		
		user_edit_tab3_roadLicenseImg = (ImageView) findViewById(R.id.user_edit_tab3_roadLicenseImg);// 道运证
		user_edit_tab3_roadLicenseImg.setOnClickListener(this);
	
		linearlayout_despatchStart=(LinearLayout) findViewById(R.id.linearlayout_despatchStart);
		textview_despatchStart=(TextView) findViewById(R.id.textview_despatchStart);
	
		linearlayout_despatchStart.setOnClickListener(this);
		
		// initData comes last because it needs both the bound ImageViews and udm.
		initData();
	}
	

	@Override
	public void onDestroy() {
		falg = true;
		super.onDestroy();
	}

	/**
	 * For each certificate, only a non-null, non-empty image URL seeds the ID and loads
	 * Https.imgIp plus that relative URL into the view. With an empty URL the ID stays null, so a
	 * required certificate blocks submission until the user uploads one.
	 */
	private void initData() {
		if (udm.getCarriBean().getDriverLicenseImgUrl() != null && !"".equals(udm.getCarriBean().getDriverLicenseImgUrl())) {
			user_edit_tab3_driverLicenseImg_id=udm.getCarriBean().getDriverLicenseImg();
			//初始化数据，驾驶证照片
			ImageLoader.getInstance().displayImage(Https.imgIp+udm.getCarriBean().getDriverLicenseImgUrl(), user_edit_tab3_driverLicenseImg);
		} 
		if (udm.getCarriBean().getCardLicenseImgUrl() != null && !"".equals(udm.getCarriBean().getCardLicenseImgUrl())) {
			//初始化数据，身份证正面照片
			user_edit_tab3_cardLicenseImg_id=String.valueOf(udm.getCarriBean().getCardLicenseId());
			ImageLoader.getInstance().displayImage(Https.imgIp+udm.getCarriBean().getCardLicenseImgUrl(), user_edit_tab3_cardLicenseImg);
		} 
		if (udm.getCarriBean().getCard2LicenseImgUrl() != null && !"".equals(udm.getCarriBean().getCard2LicenseImgUrl())) {
			//初始化数据，身份证反面照片
			user_edit_tab3_card2LicenseImg_id=String.valueOf(udm.getCarriBean().getCard2LicenseId());
			ImageLoader.getInstance().displayImage(Https.imgIp+udm.getCarriBean().getCard2LicenseImgUrl(), user_edit_tab3_card2LicenseImg);
		} 
		if (udm.getCarriBean().getDriverLicenseImg2Url() != null && !"".equals(udm.getCarriBean().getDriverLicenseImg2Url())) {
			user_edit_tab3_driverLicenseImg2_id=udm.getCarriBean().getDriverLicenseImg2();
			//初始化数据，资格证
			ImageLoader.getInstance().displayImage(Https.imgIp+udm.getCarriBean().getDriverLicenseImg2Url(), user_edit_tab3_driverLicenseImg2);
		} 
		if (udm.getCarriBean().getRoadLicenseImgUrl() != null && !"".equals(udm.getCarriBean().getRoadLicenseImgUrl())) {
			user_edit_tab3_roadLicenseImg_id=String.valueOf(udm.getCarriBean().getRoadLicenseId());
			//初始化数据，道运证
			ImageLoader.getInstance().displayImage(Https.imgIp+udm.getCarriBean().getRoadLicenseImgUrl(), user_edit_tab3_roadLicenseImg);
		} 
	}



	/**
	 * 保存修改后的值
	 */
	private void doSaveClicked() {
		
		// The checks run in order: driver licence, ID front, then ID back. Only the first one that
		// fails shows its toast, and a value of "0" counts as missing, just like null or empty.
		if(!StringUtils.isEmpty(user_edit_tab3_driverLicenseImg_id) && !user_edit_tab3_driverLicenseImg_id.equals("0")){
			if(!StringUtils.isEmpty(user_edit_tab3_cardLicenseImg_id) && !user_edit_tab3_cardLicenseImg_id.equals("0")){
				if(!StringUtils.isEmpty(user_edit_tab3_card2LicenseImg_id) && !user_edit_tab3_card2LicenseImg_id.equals("0")){
					//执行保存操作
					//用户 上传图片凭证ID 驾驶证
					map.put("driverLicenseImg", user_edit_tab3_driverLicenseImg_id);//driverLicenseImg
					//用户 上传图片凭证ID 身份证正反面
					map.put("cardLicenseId", user_edit_tab3_cardLicenseImg_id);
					map.put("card2LicenseId", user_edit_tab3_card2LicenseImg_id);
					//用户 上传图片凭证ID资格证
					if (user_edit_tab3_driverLicenseImg2_id == null) {
						user_edit_tab3_driverLicenseImg2_id = "";
					}
					map.put("driverLicenseImg2", user_edit_tab3_driverLicenseImg2_id);
					//用户 上传图片凭证ID道运证
					if (user_edit_tab3_roadLicenseImg_id == null) {
						user_edit_tab3_roadLicenseImg_id = "";
					}
					map.put("roadLicenseId", user_edit_tab3_roadLicenseImg_id);
					
					// When no date was picked, claimDate is sent as an empty string.
					if(departureStart!=null&&!departureStart.equals("")){
						map.put("claimDate", departureStart);
					}else{
						map.put("claimDate", "");
					}
					map.put("lx", "2");
					// userId comes from the user object stored under "user" through
					// UIHelper.getUser.
					User user=UIHelper.getUser("user",UserUpgradeGuidPage3.this);
					map.put("userId", user.getUserId());
					
					// The response is JSON with an int "code" and a string "msg". Any other code
					// shows msg as a toast.
					ApiClient.Get(UserUpgradeGuidPage3.this, Https.updateSubdMemberApp, map, new RequestManager.RequestListener() {
						@Override
						public void onSuccess(String respones, String url, int flag) {
							try {
								if(respones!=null){
									JSONObject jObject = new JSONObject(respones);
									int code=jObject.getInt("code");
									final String msg=jObject.getString("msg");
									if(code==200){
										// On code 200 the member is queried again first. Only its
										// success callback shows msg, sets RESULT_OK and finishes;
										// on failure the screen stays open with no message.
										executeReQueryMember(new NetResultListener() {
											
											@Override
											public void onResultSuccess() {
												// 成功
												UIHelper.ToastMessage(getApplicationContext(),msg);
												Intent intent = new Intent();
												setResult(RESULT_OK, intent);
												finish();
											}

											@Override
											public void onResultFialed() {
											}
										}, getApplicationContext());
										
									}else{
										UIHelper.ToastMessage(getApplicationContext(),msg);
									}
								}else{
									// A null response body gets the generic network-error toast.
									UIHelper.ToastMessage(getApplicationContext(),R.string.handler_intent_error);
								}
							} catch (Exception e) {
								Log.e(TAG, "", e);
							}
						}
						
						@Override
						public void onRequest() {
							
						}
						
						@Override
						public void onError(String error, String url, int flag) {
							UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
						}
					});
				}else{
					UIHelper.ToastMessage(getApplicationContext(), "请上传身份证反面图片");
				}
			}else{
				UIHelper.ToastMessage(getApplicationContext(), "请上传身份证正面图片");
			}
		}else{
			UIHelper.ToastMessage(getApplicationContext(), "请上传驾驶证正面图片");
		}
		
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onClick(View v) {
		// Clicks on the date row and the five certificate images all arrive here, routed by view
		// id.
		switch (v.getId()) {
		case R.id.linearlayout_despatchStart:
			// The dialog is seeded with today's date and the current time. "kk" is the 1–24 hour
			// field, so midnight shows as 24.
			SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sDatetime = new SimpleDateFormat("kk:mm");
			String sdate = sDate.format(System.currentTimeMillis());
			String sdate1 = sDatetime.format(System.currentTimeMillis());
			SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);
			SuqianWeatherDateDialog.getDateDialog(this, false, new SuqianWeatherDateDialog.DateListener() {

				@Override
				public void onReturnDate(int year, int month, int day, int hour, int min) {
				
				}

				@Override
				public void onReturnDate(int year, int month, int day, int hours) {
						// Only the four-argument callback stores a date. month goes straight into
						// Calendar.MONTH, which counts January as 0.
						c.set(Calendar.YEAR,year);
						c.set(Calendar.MONTH,month);
						c.set(Calendar.DATE,day);
						c.set(Calendar.HOUR_OF_DAY,hours);
						// Two formats of the same instant: departureStart holds the Date8String
						// form that is submitted, and the label shows the Date12String form.
						departureStart = PowerDateUtils.Date8String(c.getTimeInMillis());
						textview_despatchStart.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
				}

				@Override
				public void onReturnDate(int year, int month, int day) {
					
				}

			});
				
			break;
		// selectImage receives the tapped view; its upload result comes back through
		// onPublishImageCompletedLoad with that view's id.
		case R.id.user_edit_tab3_driverLicenseImg:// 驾驶证
			selectImage(user_edit_tab3_driverLicenseImg);
			break;
		case R.id.user_edit_tab3_cardLicenseImg:// 身份证正面
			selectImage(user_edit_tab3_cardLicenseImg);
			break;
		case R.id.user_edit_tab3_card2LicenseImg:// 身份证反面
			selectImage(user_edit_tab3_card2LicenseImg);
			break;
		case R.id.user_edit_tab3_driverLicenseImg2:// 资格证
			selectImage(user_edit_tab3_driverLicenseImg2);
			break;
		case R.id.user_edit_tab3_roadLicenseImg:// 道运证
			selectImage(user_edit_tab3_roadLicenseImg);
			break;
		default:
			break;
		}
	}
	
	
	
	

	/**
	 * The upload result string becomes the certificate's ID and replaces any ID seeded by
	 * initData. A tag that matches none of the five views is ignored.
	 */
	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString,
			String resultFilePath, Object actionBoundleData) {
		
		switch (targetTag) {
		case R.id.user_edit_tab3_driverLicenseImg:// 驾驶证
			user_edit_tab3_driverLicenseImg_id = resultString;
			break;
		case R.id.user_edit_tab3_cardLicenseImg:// 身份证正面
			user_edit_tab3_cardLicenseImg_id = resultString;
			break;
		case R.id.user_edit_tab3_card2LicenseImg:// 身份证反面
			user_edit_tab3_card2LicenseImg_id = resultString;
			break;
		case R.id.user_edit_tab3_driverLicenseImg2:// 资格证
			user_edit_tab3_driverLicenseImg2_id = resultString;
			break;
		case R.id.user_edit_tab3_roadLicenseImg:// 道运证
			user_edit_tab3_roadLicenseImg_id = resultString;
			break;
		default:
			break;
		}
	}
	
	File tempFile;
	private File img1;
	private File img2;
	private File img3;
	private File img4;
	boolean play1,play2,play3,play4,play5,play6;
	boolean falg;
	private String buytime;
	String claimDates;
	
}
