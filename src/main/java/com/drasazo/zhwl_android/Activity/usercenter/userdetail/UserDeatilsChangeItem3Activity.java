/*
 * Lets a carrier upload identity and licence photos and pick a qualification date, then submits
 * them to the server to upgrade the account. onCreate sets the layout and calls initView, which
 * binds the views and the confirm button, then initData fills the image ids, pictures and date
 * from the UserDetailModel passed in the intent. Tapping a picture starts an upload through
 * selectImage, and onPublishImageCompletedLoad stores the returned id in the field that matches
 * the view id. Tapping the date row opens a date dialog that rewrites departureStart. Confirming
 * runs doSaveClicked, which checks the required ids, sends everything in one GET request and, on
 * code 200, re-queries the member and finishes with RESULT_OK.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

@SuppressLint({ "SimpleDateFormat", "HandlerLeak" })
public class UserDeatilsChangeItem3Activity extends AbstractImagePublishActivity implements View.OnClickListener {

	
	private final static String TAG = "UserDeatilsChangeItem1";
	
	// Read from the "udm" intent extra; initData calls getCarriBean() on it without a null check,
	// so the launching intent must carry a model with a carrier bean.
	public UserDetailModel udm;

	ImageView	user_edit_tab3_cardLicenseImg;		//身份证正面照
	ImageView 	user_edit_tab3_card2LicenseImg;		//身份证反面照
	ImageView 	user_edit_tab3_driverLicenseImg;	//驾驶证正面照
	ImageView 	user_edit_tab3_driverLicenseImg2;	//年审证
	ImageView 	user_edit_tab3_roadLicenseImg;		//道路运输许可证
	LinearLayout 	linearlayout_despatchStart;		//驾驶资格证取得时间
	TextView 	textview_despatchStart ;//取得时间值
	
	// Created in initView and reused by each date pick; only year, month, day and hour are set
	// there, so minute and second keep whatever the instance already held.
	Calendar c;
	
	boolean falg;
	
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;//拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;//相册
	private static final int PHOTO_REQUEST_CUT = 3;
	boolean play1 ;
	boolean play2;
	boolean play3;
	boolean play4;
	boolean play5;
	boolean play6;
	File tempFile;
	private File img1;
	private File img2;
	private File img3;
	private File img4;
	// These id fields hold the server ids of the five images; null means none is known yet. Each
	// is filled either by initData from the stored model or by an upload result.
	String user_edit_tab3_driverLicenseImg_id; //驾驶证正面照id
	String user_edit_tab3_cardLicenseImg_id;	//身份证正面照id
	String user_edit_tab3_card2LicenseImg_id; //身份证反面照id
	String user_edit_tab3_driverLicenseImg2_id; //年审证id
	String user_edit_tab3_roadLicenseImg_id; //道路运输许可证id
	String departureStart; //取得时间
	
	String claimDates;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("升级为高级承运人");
		setContentView(R.layout.userdetailchangetab3);
		initView();
	}
	
	// Views must be bound before initData runs, because initData writes the loaded images and date
	// into them. The title button only asks for confirmation, and only the positive button starts
	// the save.
	private void initView(){
		c = Calendar.getInstance();
		initTitleMenu1(R.drawable.login_checkbox_selected, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(UserDeatilsChangeItem3Activity.this)
				.setTitle("提示")
				.setMessage("是否确认提交审核？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which) {
						doSaveClicked();
					}
					
				})
				.setNegativeButton("取消", null)
				.show();
			}
		});
		// This has to happen before initData, which reads every stored value from udm.
		udm = (UserDetailModel)getIntent().getSerializableExtra("udm");
		
		user_edit_tab3_driverLicenseImg=(ImageView) findViewById(R.id.user_edit_tab3_driverLicenseImg);
		user_edit_tab3_driverLicenseImg.setOnClickListener(this);
		user_edit_tab3_cardLicenseImg=(ImageView) findViewById(R.id.user_edit_tab3_cardLicenseImg);
		user_edit_tab3_cardLicenseImg.setOnClickListener(this);
		user_edit_tab3_card2LicenseImg=(ImageView) findViewById(R.id.user_edit_tab3_card2LicenseImg);
		user_edit_tab3_card2LicenseImg.setOnClickListener(this);
		user_edit_tab3_driverLicenseImg2=(ImageView) findViewById(R.id.user_edit_tab3_driverLicenseImg2);
		user_edit_tab3_driverLicenseImg2.setOnClickListener(this);
		user_edit_tab3_roadLicenseImg=(ImageView) findViewById(R.id.user_edit_tab3_roadLicenseImg);
		user_edit_tab3_roadLicenseImg.setOnClickListener(this);
		linearlayout_despatchStart=(LinearLayout) findViewById(R.id.linearlayout_despatchStart);
		textview_despatchStart=(TextView) findViewById(R.id.textview_despatchStart);
		linearlayout_despatchStart.setOnClickListener(this);
		initData();
	}
	
	// For each image, the id is recorded and the picture loaded from Https.imgIp plus the stored
	// URL only when the URL is non-null and non-empty; otherwise the id stays null. The two
	// driver-licence ids come from string getters, while the identity-card and road ids go through
	// String.valueOf, so a stored id of 0 becomes "0", which doSaveClicked rejects as not
	// uploaded.
	private void initData(){
		if (udm.getCarriBean().getDriverLicenseImgUrl() != null && !"".equals(udm.getCarriBean().getDriverLicenseImgUrl())) {
			user_edit_tab3_driverLicenseImg_id = udm.getCarriBean().getDriverLicenseImg();
			ImageLoader.getInstance().displayImage(Https.imgIp + udm.getCarriBean().getDriverLicenseImgUrl(), user_edit_tab3_driverLicenseImg);
		}
		
		if (udm.getCarriBean().getCardLicenseImgUrl() != null && !"".equals(udm.getCarriBean().getCardLicenseImgUrl())) {
			user_edit_tab3_cardLicenseImg_id = String.valueOf(udm.getCarriBean().getCardLicenseId());
			ImageLoader.getInstance().displayImage(Https.imgIp + udm.getCarriBean().getCardLicenseImgUrl(), 	user_edit_tab3_cardLicenseImg);
		}
			
		if (udm.getCarriBean().getCard2LicenseImgUrl() != null && !"".equals(udm.getCarriBean().getCard2LicenseImgUrl())) {
			user_edit_tab3_card2LicenseImg_id = String.valueOf(udm.getCarriBean().getCard2LicenseId());
			ImageLoader.getInstance().displayImage(Https.imgIp + udm.getCarriBean().getCard2LicenseImgUrl(), 	user_edit_tab3_card2LicenseImg);
		}
			
		if (udm.getCarriBean().getDriverLicenseImg2Url() != null && !"".equals(udm.getCarriBean().getDriverLicenseImg2Url())) {
			user_edit_tab3_driverLicenseImg2_id = udm.getCarriBean().getDriverLicenseImg2();
			ImageLoader.getInstance().displayImage(Https.imgIp + udm.getCarriBean().getDriverLicenseImg2Url(), user_edit_tab3_driverLicenseImg2);
		}
			
		if (udm.getCarriBean().getRoadLicenseImgUrl() != null && !"".equals(udm.getCarriBean().getRoadLicenseImgUrl())) {
			user_edit_tab3_roadLicenseImg_id = String.valueOf(udm.getCarriBean().getRoadLicenseId());
			ImageLoader.getInstance().displayImage(Https.imgIp + udm.getCarriBean().getRoadLicenseImgUrl(), user_edit_tab3_roadLicenseImg);
		}
		
		// This shows the stored claim date and keeps it in departureStart, so it is sent again
		// unless a new date is picked.
		departureStart = udm.getCarriBean().getClaimDate();
		textview_despatchStart.setText(udm.getCarriBean().getClaimDate());
	}
	
	// Kept as a field across submissions; every save puts the same set of keys, so each request
	// overwrites the values from the previous attempt.
	Map<String, String> map = new HashMap<String, String>();
	
	// The three required ids are checked in order: driving licence front, ID card front, ID card
	// back. The first one that is null, empty or "0" shows its toast and stops the save before any
	// request is made.
	private void doSaveClicked() {
		
		if (StringUtils.isEmpty(user_edit_tab3_driverLicenseImg_id) || user_edit_tab3_driverLicenseImg_id.equals("0")) {
			UIHelper.ToastMessage(getApplicationContext(), "请上传驾驶证正面图片");
			return;
		}
		
		if (StringUtils.isEmpty(user_edit_tab3_cardLicenseImg_id) || user_edit_tab3_cardLicenseImg_id.equals("0")) {
			UIHelper.ToastMessage(getApplicationContext(), "请上传身份证正面图片");
			return;
		}
		
		if (StringUtils.isEmpty(user_edit_tab3_card2LicenseImg_id) || user_edit_tab3_card2LicenseImg_id.equals("0")) {
			UIHelper.ToastMessage(getApplicationContext(), "请上传身份证反面图片");
			return;
		}
		
		map.put("driverLicenseImg", user_edit_tab3_driverLicenseImg_id);
		map.put("cardLicenseId", user_edit_tab3_cardLicenseImg_id);
		map.put("card2LicenseId", user_edit_tab3_card2LicenseImg_id);
		
		// The optional ids are turned from null into "" in the field itself, so the key is always
		// sent, empty when no image exists.
		if (user_edit_tab3_driverLicenseImg2_id == null){ user_edit_tab3_driverLicenseImg2_id = ""; }
		map.put("driverLicenseImg2", user_edit_tab3_driverLicenseImg2_id);
		
		if (user_edit_tab3_roadLicenseImg_id == null){ user_edit_tab3_roadLicenseImg_id=""; }
		map.put("roadLicenseId", user_edit_tab3_roadLicenseImg_id);
		
		// A null or empty claim date is sent as an empty string rather than being left out of the
		// request.
		if (departureStart == null || departureStart.equals("")){
			map.put("claimDate", "");
		}else{ 
			map.put("claimDate", departureStart);
		}
		
		map.put("lx", "2");
		
		// The user id comes from the user stored under the key "user" and is sent with the fixed
		// lx value "2".
		User user = UIHelper.getUser("user", this);
		map.put("userId", user.getUserId());
		
		// The loading dialog shown here is dismissed either at the end of onSuccess or in onError;
		// onRequest does nothing.
		showLoadingDialog();
		ApiClient.Get(this, Https.updateSubdMemberApp, map, new RequestManager.RequestListener() {

			@Override
			public void onSuccess(String response, String url, int actionId) {
				
				try {
					// A null response shows the generic network error. Otherwise any code other
					// than 200 shows the server's msg, and a JSON parsing exception is only
					// logged.
					if(response!=null){
						JSONObject jsonObject = new JSONObject(response);
						final int code=jsonObject.getInt("code");
						final String msg = jsonObject.getString("msg");
						if (code==200) {							
							// On 200, the member data is queried again first. Only when that
							// succeeds does the activity show the server message, return RESULT_OK
							// and finish. If the re-query fails, nothing happens and the page
							// stays open.
							executeReQueryMember(new NetResultListener() {
								@Override
								public void onResultSuccess() {
									UIHelper.ToastMessage(getApplicationContext(), msg);
				                    Intent intent = new Intent();
				                    setResult(RESULT_OK, intent);
				                    finish();
								}
								@Override
								public void onResultFialed() {}
							}, getApplicationContext());
						}else{
							UIHelper.ToastMessage(getApplicationContext(), msg);
						}
					}else{
						UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					}
				} catch (Exception e) {
					Log.e(TAG, "", e);
				}
				// This runs after the try/catch, so the dialog is closed on every success path,
				// including a caught exception. It closes right after the re-query starts, not
				// when it ends.
				dismissLoadingDialog();
			}

			@Override
			public void onRequest() {
				
			}

			@Override
			public void onError(String errorMsg, String url, int actionId) {
				UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
				dismissLoadingDialog();
			}
		});

	}
	
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.linearlayout_despatchStart:
				// The dialog is preset to the current date and time. "kk" gives hours 1 to 24, so
				// 00:30 is shown as "24:30".
				SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat sDatetime = new SimpleDateFormat("kk:mm");
				String sdate=sDate.format(System.currentTimeMillis());
				String sdate1=sDatetime.format(System.currentTimeMillis());
				SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);// 设置默认值
				// Of the three callbacks, only the one with year, month, day and hour changes
				// state; the other two are empty.
				SuqianWeatherDateDialog.getDateDialog(this, false,new SuqianWeatherDateDialog.DateListener() {
					@Override
					public void onReturnDate(int year, int month, int day, int hour, int minute) {
					}
					
					@Override
					public void onReturnDate(int year, int month, int day,int hour) {
						// Calendar.MONTH is zero-based, so the month from the dialog is used as
						// zero-based (0 means January).
						c.set(Calendar.YEAR, year);
						c.set(Calendar.MONTH, month);
						c.set(Calendar.DAY_OF_MONTH, day);
						c.set(Calendar.HOUR_OF_DAY, hour);
						// The value that gets sent uses the Date8String format, while the label
						// shows the Date12String form of the same time.
						departureStart = PowerDateUtils.Date8String(c.getTimeInMillis());
						textview_despatchStart.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
					}
	
					@Override
					public void onReturnDate(int year, int month, int day) {
					}
				});
				break;
			// Each picture passes itself to selectImage. Its view id is the tag that
			// onPublishImageCompletedLoad later matches to decide which id field to set.
			case R.id.user_edit_tab3_driverLicenseImg: this.selectImage(user_edit_tab3_driverLicenseImg); break;
			case R.id.user_edit_tab3_cardLicenseImg: this.selectImage(user_edit_tab3_cardLicenseImg); break;
			case R.id.user_edit_tab3_card2LicenseImg: this.selectImage(user_edit_tab3_card2LicenseImg); break;
			case R.id.user_edit_tab3_driverLicenseImg2: this.selectImage(user_edit_tab3_driverLicenseImg2); break;
			case R.id.user_edit_tab3_roadLicenseImg: this.selectImage(user_edit_tab3_roadLicenseImg); break;
			
		default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		falg=true;
		super.onDestroy();
	}
	
	// Called when an upload finishes. resultString becomes the id for the picture whose view id
	// equals targetTag, and doSaveClicked sends that id on the next save. Unknown tags are
	// ignored, and the file path and bundle data are not used here.
	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString, String resultFilePath, Object actionBoundleData) {
		switch(targetTag){
		case R.id.user_edit_tab3_driverLicenseImg: user_edit_tab3_driverLicenseImg_id = resultString; break; //驾驶证正面照id
		case R.id.user_edit_tab3_cardLicenseImg: user_edit_tab3_cardLicenseImg_id = resultString; break; //身份证正面照id
		case R.id.user_edit_tab3_card2LicenseImg: user_edit_tab3_card2LicenseImg_id = resultString; break; //身份证反面照id
		case R.id.user_edit_tab3_driverLicenseImg2: user_edit_tab3_driverLicenseImg2_id = resultString; break; //年审证id
		case R.id.user_edit_tab3_roadLicenseImg: user_edit_tab3_roadLicenseImg_id = resultString; break; //道路运输许可证id
		default :
			break;
		}
	}
	
}
