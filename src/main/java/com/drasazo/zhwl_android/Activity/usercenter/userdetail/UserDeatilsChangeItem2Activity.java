/*
 * Lets the user edit enterprise details and upload certificate images, then submits them to
 * Https.updateSubdMemberApp as a GET request. initView wires the views and the submit action, and
 * then calls initData, which fills the form from the UserDetailModel passed in the intent. Text
 * rows open ParserUtils.dialogs, which write the edited value back into the TextView. Image taps
 * call selectImage, and onPublishImageCompletedLoad stores the returned id for that image. On
 * submit, three image ids are checked, initMap rebuilds the shared map from the visible text, and
 * a 200 reply leads to executeReQueryMember before the activity returns RESULT_OK and finishes.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager.RequestListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.NetResultListener;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.ParserUtils.DateListener;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用户中心货主认证模块：升级为高级货主
 */
@SuppressLint("HandlerLeak")
public class UserDeatilsChangeItem2Activity extends AbstractImagePublishActivity implements
		OnClickListener {
	
	/**
	 * These views are the values that initMap sends, so anything set by initData or by a dialog
	 * must end up in their text to be submitted.
	 */
	TextView edittext_contactPosition,edittext_legalRepresentativeId,edittext_enterpriseName,edittext_industries,edittext_address,edittext_registrationNumber;
	ImageView img_registration,img_organizationCode,img_legalRepresentative,img_legalRepresentative1,img_qualification,img_businessLicense;
	File tempFile;
	private File img1,img2,img3,img4,img5,img6;

	private final static String TAG = "UserDeatilsChangeItem1";

	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private static final int PHOTO_REQUEST_CUT = 3;// 结果
	/**
	 * Backing copies of the text fields; initMap overwrites all six from the views before it
	 * builds the request.
	 */
	String registrationNumber, legalRepresentativeIdn,
			contactPosition, enterprisename, industries, address;
	/**
	 * Reused for every submission: each put replaces the value under its key, and nothing is ever
	 * removed.
	 */
	Map<String, String> map = new HashMap<String, String>();
	/**
	 * Must arrive as the Serializable extra "udm", because initData dereferences it without a null
	 * check.
	 */
	public UserDetailModel udm;
	LinearLayout linearlayout_enterpriseName,linearlayout_industries,linearlayout_address,linearlayout_registrationNumber,linearlayout_legalRepresentativeId,linearlayout_contactPosition;
	/**
	 * The six image ids start from the saved shipper data and are replaced by each upload result,
	 * matched by image view id.
	 */
	String registrationId;
	String legalRepresentativeId;
	String qualificationId;
	String businesslicenseId;
	String organizationcodeId;
	/**
	 * enter and industr only hold the latest dialog result; initMap reads the TextViews instead.
	 */
	String legalRepresentative1Id,enter,industr;

	/**
	 * The falg field is set in onDestroy; initMap declares a local falg that hides it.
	 */
	boolean falg,play1,play2,play3,play4,play5,play6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("升级为高级货主");
		// The layout must be set before initView, because every findViewById call there depends on
		// it.
		setContentView(R.layout.userdetailchangetab2);
		initView();
	}

	@SuppressWarnings("deprecation")
	private void initView() {
		// The listener given to initTitleMenu1 is the submit path: it first shows a confirmation
		// dialog, and nothing is sent unless the user presses 确定.
		initTitleMenu1(R.drawable.login_checkbox_selected,
				new OnClickListener() {

					public void onClick(View v) {
						new AlertDialog.Builder(UserDeatilsChangeItem2Activity.this).setTitle("提示").setMessage("是否确认提交审核？")
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// Checks run in this order: registration, business
										// licence, organization code. Only the first missing one
										// is reported. An id of "0" counts as not uploaded, the
										// same as null or empty. The other three images are not
										// required here.
										if(StringUtils.isEmpty(registrationId) || registrationId.equals("0"))
										{
											UIHelper.ToastMessage(getApplicationContext(),
													"请上传税务登记证图片");
										}else 
										if(StringUtils.isEmpty(businesslicenseId) || businesslicenseId.equals("0"))
										{
											UIHelper.ToastMessage(getApplicationContext(),
													"请上传营业执照图片");
										}else 
										if(StringUtils.isEmpty(organizationcodeId) || organizationcodeId.equals("0"))
										{
											UIHelper.ToastMessage(getApplicationContext(),
													"请上传组织机构代码证图片");
										}else{
											// initMap shows its own toast and returns false on
											// invalid input, so no request is made in that case.
											if (initMap()) {
												// The whole map, including any keys kept from an
												// earlier attempt, goes out as request parameters.
												ApiClient.Get(
														UserDeatilsChangeItem2Activity.this,
														Https.updateSubdMemberApp, map,
														new RequestListener() {
															@Override
															public void onRequest() {
															}

															@Override
															public void onSuccess(
																	String result,
																	String url, int stat) {
																// A malformed body, or a missing "code" or "msg",
																// throws inside this block. The error is only
																// logged, and the user sees no toast.
																try {
																	if (result != null) {
																		JSONObject object = new JSONObject(
																				result);
																		final int code = object
																				.getInt("code");
																		final String msg = object
																				.getString("msg");
																		if (code == 200) {
																			// Only onResultSuccess shows the server message and
																			// finishes. If the re-query fails, the activity
																			// stays open with nothing shown.
																			executeReQueryMember(new NetResultListener() {

																				@Override
																				public void onResultSuccess() {
																					UIHelper.ToastMessage(getApplicationContext(), msg);
																					Intent intent = new Intent();
																					// RESULT_OK tells the caller the
																					// upgrade request was accepted.
																					setResult(RESULT_OK, intent);
																					UserDeatilsChangeItem2Activity.this.finish();
																				}

																				@Override
																				public void onResultFialed() {
																				}
																			}, getApplicationContext());
																		} else {
																			// For any code other than 200, the server's msg is
																			// shown and the form stays editable for another try.
																			UIHelper.ToastMessage(
																					getApplicationContext(),
																					msg);

																		}
																	} else {
																		// A null body is treated like a network error and
																		// gets the generic error string.
																		UIHelper.ToastMessage(
																				getApplicationContext(),
																				R.string.handler_intent_error);

																	}
																} catch (Exception e) {
																	Log.e(TAG, "", e);
																}
															}

															@Override
															public void onError(
																	String errorCode,
																	String msg, int stat) {
																// Transport errors ignore errorCode and msg and show
																// the same generic string as a null body.
																UIHelper.ToastMessage(
																		getApplicationContext(),
																		R.string.handler_intent_error);
															}
														});
											}
										}

										
									}
								}).setNegativeButton("取消", null).show();
						
					}
				});
		// Read after the submit listener is set, but before initData needs it.
		udm = (UserDetailModel) getIntent().getSerializableExtra("udm");
		linearlayout_enterpriseName= (LinearLayout)findViewById(R.id.linearlayout_enterpriseName);
		linearlayout_industries= (LinearLayout)findViewById(R.id.linearlayout_industries);
		linearlayout_address= (LinearLayout)findViewById(R.id.linearlayout_address);
		
		edittext_enterpriseName = (TextView) findViewById(R.id.edittext_enterpriseName);
		edittext_industries = (TextView) findViewById(R.id.edittext_industries);
		edittext_address = (TextView) findViewById(R.id.edittext_address);
		
		linearlayout_registrationNumber= (LinearLayout)findViewById(R.id.linearlayout_registrationNumber);
		linearlayout_legalRepresentativeId= (LinearLayout)findViewById(R.id.linearlayout_legalRepresentativeId);
		linearlayout_contactPosition= (LinearLayout)findViewById(R.id.linearlayout_contactPosition);
		
		edittext_registrationNumber = (TextView) findViewById(R.id.edittext_registrationNumber);
		edittext_legalRepresentativeId = (TextView) findViewById(R.id.edittext_legalRepresentativeId);
		edittext_contactPosition = (TextView) findViewById(R.id.edittext_contactPosition);
		
		img_organizationCode = (ImageView) findViewById(R.id.img_organizationCode);
		img_registration = (ImageView) findViewById(R.id.img_registration);
		img_legalRepresentative = (ImageView) findViewById(R.id.img_legalRepresentative);
		img_legalRepresentative1 = (ImageView) findViewById(R.id.img_legalRepresentative1);
		img_qualification = (ImageView) findViewById(R.id.img_qualification);
		img_businessLicense = (ImageView) findViewById(R.id.img_businessLicense);

		// Every row and image uses this activity as its listener; onClick tells them apart by view
		// id.
		linearlayout_enterpriseName.setOnClickListener(this);
		linearlayout_industries.setOnClickListener(this);
		linearlayout_address.setOnClickListener(this);
		
		linearlayout_registrationNumber.setOnClickListener(this);
		linearlayout_legalRepresentativeId.setOnClickListener(this);
		linearlayout_contactPosition.setOnClickListener(this);
		img_organizationCode.setOnClickListener(this);
		img_registration.setOnClickListener(this);
		img_legalRepresentative.setOnClickListener(this);
		img_legalRepresentative1.setOnClickListener(this);
		img_qualification.setOnClickListener(this);
		img_businessLicense.setOnClickListener(this);
		// Runs last, because it writes into the views found above.
		initData();
	}

	/**
	 * Copies the saved shipper data into the fields and image views. When getHzBean() is null,
	 * nothing is filled and the method returns before the image and id steps.
	 */
	private void initData() {


		// Each text field is copied only when non-null. A null leaves the layout's default text,
		// and the backing string keeps its previous value.
		if (udm.getHzBean() != null) {
			if (udm.getHzBean().getEnterpriseName() != null) {
				edittext_enterpriseName.setText(udm.getHzBean()
						.getEnterpriseName());
				enterprisename = udm.getHzBean().getEnterpriseName();
			}
			if (udm.getHzBean().getIndustries() != null) {
				edittext_industries.setText(udm.getHzBean().getIndustries());
				industries = udm.getHzBean().getIndustries();
			}
			if (udm.getHzBean().getAddress() != null) {
				edittext_address.setText(udm.getHzBean().getAddress());
				address = udm.getHzBean().getAddress();
			}
			if (udm.getHzBean().getRegistrationNumber() != null) {
				registrationNumber = udm.getHzBean().getRegistrationNumber();
				edittext_registrationNumber.setText(registrationNumber);
			}
			if (udm.getHzBean().getLegalRepresentativeId() != null) {
				legalRepresentativeIdn = udm.getHzBean()
						.getLegalRepresentativeId();
				edittext_legalRepresentativeId.setText(legalRepresentativeIdn);
			}
			if (udm.getHzBean().getContactPosition() != null) {
				contactPosition = udm.getHzBean().getContactPosition();
				edittext_contactPosition.setText(contactPosition);
			}
		}
		if (udm.getHzBean() == null) {
			return;
		}
		// A null or empty URL skips loading, so the view keeps its layout image. Otherwise the
		// full address is Https.imgIp followed by the stored relative path.
		if (udm.getHzBean().getOrganizationCodeUrl() != null
				&& !udm.getHzBean().getOrganizationCodeUrl().equals("")) {
			ImageLoader.getInstance().displayImage(
					Https.imgIp + udm.getHzBean().getOrganizationCodeUrl(),
					img_organizationCode);
		}
		if (udm.getHzBean().getRegistrationUrl() != null
				&& !udm.getHzBean().getRegistrationUrl().equals("")) {
			ImageLoader.getInstance()
					.displayImage(
							Https.imgIp + udm.getHzBean().getRegistrationUrl(),
							img_registration);
		}
		if (udm.getHzBean().getLegalRepresentativeUrl() != null
				&& !udm.getHzBean().getLegalRepresentativeUrl().equals("")) {
			ImageLoader
					.getInstance()
					.displayImage(
							Https.imgIp
									+ udm.getHzBean()
											.getLegalRepresentativeUrl(),
							img_legalRepresentative);
		}
		if (udm.getHzBean().getLegalRepresentative1Url() != null
				&& !udm.getHzBean().getLegalRepresentative1Url().equals("")) {
			ImageLoader.getInstance()
					.displayImage(
							Https.imgIp
									+ udm.getHzBean()
											.getLegalRepresentative1Url(),
							img_legalRepresentative1);
		}
		if (udm.getHzBean().getQualificationUrl() != null
				&& !udm.getHzBean().getQualificationUrl().equals("")) {
			ImageLoader
					.getInstance()
					.displayImage(
							Https.imgIp
									+ udm.getHzBean().getQualificationUrl(),
							img_qualification);
		}
		if (udm.getHzBean().getBusinessLicenseUrl() != null
				&& !udm.getHzBean().getBusinessLicenseUrl().equals("")) {
			ImageLoader.getInstance().displayImage(
					Https.imgIp + udm.getHzBean().getBusinessLicenseUrl(),
					img_businessLicense);
		}
		// Ids are copied even when null. initMap then omits any null id, and the submit check
		// rejects a null registration, business licence or organization code.
		registrationId = udm.getHzBean().getRegistration();
		legalRepresentativeId = udm.getHzBean().getLegalRepresentative();
		legalRepresentative1Id = udm.getHzBean().getLegalRepresentative1();
		qualificationId = udm.getHzBean().getQualification();
		businesslicenseId = udm.getHzBean().getBusinessLicense();
		organizationcodeId = udm.getHzBean().getOrganizationCode();
	}

	/**
	 * Each text row opens ParserUtils.dialogs with the current text and a title. Only the
	 * one-argument onReturnDate callback acts, and the three-argument form is left empty. Image
	 * views go to selectImage, and their results come back through onPublishImageCompletedLoad.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linearlayout_enterpriseName:
			// 公司名称
			ParserUtils.dialogs(this,edittext_enterpriseName.getText().toString(),"企业名称",new DateListener() {
					@Override
					public void onReturnDate(String dissent,String pass1, String pass2) {
				
					}

					@Override
					public void onReturnDate(String str) {
						// Only the TextView text reaches the request, because initMap does not
						// read enter.
						enter = str;
						edittext_enterpriseName.setText(enter);
					}
				});
			break;
		case R.id.linearlayout_industries:
			// 行业
			ParserUtils.dialogs(this,edittext_industries.getText().toString(),"公司所属行业",new DateListener() {
					@Override
					public void onReturnDate(String dissent,String pass1, String pass2) {
					}

					@Override
					public void onReturnDate(String str) {
						industr = str;
						edittext_industries.setText(industr);
					}
				});
			break;
		case R.id.linearlayout_address:
			// 公司地址
			ParserUtils.dialogs(this,edittext_address.getText().toString(),"公司地址",new DateListener() {
				
				@Override
				public void onReturnDate(String dissent,String pass1, String pass2) {
					
				}
				
				@Override
				public void onReturnDate(String str) {
					// Saved here too, but initMap re-reads address from edittext_address.
					address = str;
					edittext_address.setText(address);
				}
			});
			break;
		case R.id.linearlayout_registrationNumber:
			//税务登记号
			ParserUtils.dialogs(this,edittext_registrationNumber.getText().toString(),"税务登记号",new DateListener() {
				
				@Override
				public void onReturnDate(String dissent,String pass1, String pass2) {
					
				}
				
				@Override
				public void onReturnDate(String str) {
					// The number is checked by ReflectUtil.isRationNumber only when initMap runs
					// at submit time, not when it is entered here.
					registrationNumber = str;
					edittext_registrationNumber.setText(registrationNumber);
				}
			});
			break;
		case R.id.linearlayout_legalRepresentativeId:
			//法人身份证号
			ParserUtils.dialogs(this,edittext_legalRepresentativeId.getText().toString(),"法人身份证号",new DateListener() {
				
				@Override
				public void onReturnDate(String dissent,String pass1, String pass2) {
					
				}
				
				@Override
				public void onReturnDate(String str) {
					
					// An empty or invalid ID number is rejected and the previous value stays in
					// place. initMap sends the value shown as legalRepresentativeId.
					if(!StringUtils.isEmpty(str) && ReflectUtil.isId(str)){
						legalRepresentativeIdn = str;
						edittext_legalRepresentativeId.setText(legalRepresentativeIdn);
					}else{
						ToastUtil.showMsg("请输入正确的身份证号");
					}
				}
			});
			break;
		case R.id.linearlayout_contactPosition:
			//联系人所在岗位
			ParserUtils.dialogs(this,edittext_contactPosition.getText().toString(),"联系人所在岗位",new DateListener() {
				
				@Override
				public void onReturnDate(String dissent,String pass1, String pass2) {
					
				}
				
				@Override
				public void onReturnDate(String str) {
					// Accepted as typed, including empty text; initMap then sends contactPosition
					// as "".
					contactPosition = str;
					edittext_contactPosition.setText(contactPosition);
				}
			});
			break;
		// Each image case passes its own view, so the six uploads stay separate and are told apart
		// by id in onPublishImageCompletedLoad.
		case R.id.img_registration: {
			selectImage(img_registration);
			break;
		}
		case R.id.img_legalRepresentative: {
			selectImage(img_legalRepresentative);
			break;
		}
		case R.id.img_legalRepresentative1: {
			selectImage(img_legalRepresentative1);
			break;
		}
		case R.id.img_qualification: {
			selectImage(img_qualification);
			break;
		}
		case R.id.img_businessLicense: {
			selectImage(img_businessLicense);
			break;
		}
		case R.id.img_organizationCode: {
			selectImage(img_organizationCode);
			break;
		}
		}
	}

	/**
	 * Builds the request parameters from the visible text, trimmed. The enterprise name, address
	 * and a registration number accepted by ReflectUtil.isRationNumber are required; industries,
	 * contact position and the legal representative's ID number are sent as "" when blank.
	 */
	public boolean initMap() {
		// The local flag is never changed, so every early return below returns false.
		boolean falg = false;

		// Reading the views covers both the values loaded by initData and any edits made through
		// the dialogs.
		enterprisename = edittext_enterpriseName.getText().toString().trim();
		industries = edittext_industries.getText().toString().trim();
		address = edittext_address.getText().toString().trim();
		registrationNumber = edittext_registrationNumber.getText().toString()
				.trim();
		legalRepresentativeIdn = edittext_legalRepresentativeId.getText()
				.toString().trim();
		contactPosition = edittext_contactPosition.getText().toString().trim();

		// Checks stop at the first failure. For example, a name of "A Co" with an empty address
		// puts enterpriseName and industries into the map, shows 请输入企业地址 and returns false. Those
		// two entries stay in the shared map.
		if (!enterprisename.equals("")) {
			map.put("enterpriseName", enterprisename);
		} else {
			UIHelper.ToastMessage(getApplicationContext(), "请输入企业名称");
			return falg;
		}
		if (!industries.equals("")) {
			map.put("industries", industries);
		} else {
			map.put("industries", "");
		}
		if (!address.equals("")) {
			map.put("address", address);
		} else {
			UIHelper.ToastMessage(getApplicationContext(), "请输入企业地址");
			return falg;
		}
		// The registration number must be non-empty and pass ReflectUtil.isRationNumber. The two
		// failures show different messages.
		if (!registrationNumber.equals("")) {
			if (ReflectUtil.isRationNumber(registrationNumber)) {
				map.put("registrationNumber", registrationNumber);
			} else {
				UIHelper.ToastMessage(getApplicationContext(),
						"税务登记号不正确");
				return falg;
			}
		} else {
			UIHelper.ToastMessage(getApplicationContext(), "请输入税务登记号");
			return falg;
		}
		if (!contactPosition.equals("")) {
			map.put("contactPosition", contactPosition);
		} else {
			map.put("contactPosition", "");
		}
		// Sent as read from the view, with no check here; an empty field is sent as "".
		map.put("legalRepresentativeId", legalRepresentativeIdn);

		// A null id adds no key, but an id put by an earlier call stays in the shared map. An id
		// of "0" is still sent here for the three images that the submit dialog does not check.
		if (registrationId != null) {
			map.put("registration", registrationId);
		}
		if (organizationcodeId != null) {
			map.put("organizationCode", organizationcodeId);
		}
		if (businesslicenseId != null) {
			map.put("businessLicense", businesslicenseId);
		}
		if (qualificationId != null) {
			map.put("qualification", qualificationId);
		}
		if (legalRepresentative1Id != null) {
			map.put("legalRepresentative1", legalRepresentative1Id);
		}
		if (legalRepresentativeId != null) {
			map.put("legalRepresentative", legalRepresentativeId);
		}
		// "lx" is always sent as the fixed value "1".
		map.put("lx", "1");
		
		// This assumes a user is stored under "user"; a null return would make getUserId() throw.
		User user = UIHelper.getUser("user",this);
		map.put("userId", user.getUserId());
		return true;
	}


	
	@Override
	public void onDestroy() {
		// Set before the superclass teardown so the flag already reads true once destruction
		// starts.
		falg = true;
		super.onDestroy();
	}

	/**
	 * Only resultString is kept, as the id of the image whose view id matches targetTag.
	 * resultFilePath and actionBoundleData are ignored, and an unknown tag changes nothing. The
	 * stored ids are sent later by initMap.
	 */
	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString, String resultFilePath, Object actionBoundleData) {
		// 判断返回图片是哪个id
		switch (targetTag) {
		case R.id.img_registration:
			registrationId = resultString;
			break;
			
		case R.id.img_legalRepresentative:
			legalRepresentativeId = resultString;
			break;
			
		case R.id.img_legalRepresentative1:
			legalRepresentative1Id = resultString;
			break;
			
		case R.id.img_qualification:
			qualificationId = resultString;
			break;
			
		case R.id.img_businessLicense:
			businesslicenseId = resultString;
			break;
			
		case R.id.img_organizationCode:
			organizationcodeId = resultString;
			break;
		}
	}
	
}
