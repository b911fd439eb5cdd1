/*
 * Runs the second step of upgrading a user to an advanced shipper. Enterprise details and document
 * images are shown prefilled from the UserDetailModel passed in the launching intent. Each text
 * row is edited through a dialog, and each image through selectImage, whose upload result is
 * stored in an id field by onPublishImageCompletedLoad. When the next button is pressed, initMap
 * validates the text views and those upload ids, copies them into the shared request map, and only
 * then is the update sent. The member data is re-queried before the server's reply is shown, and
 * the activity finishes with RESULT_OK only when the reply's code is 200.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail.guid;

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
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserUpgradeGuidPage2 extends AbstractImagePublishActivity implements View.OnClickListener {
	private static final String TAG = "UserDeatilsChangeItem1";
	private Button  bt_user_upgrade_2_next;
	private View view;
	ZHWLLoadingDialog zhwlLoadingDialog;


	/**
	 * Each LinearLayout is a tappable row that opens an input dialog for the matching TextView
	 * below.
	 */
	LinearLayout linearlayout_enterpriseName, linearlayout_industries,
			linearlayout_address, linearlayout_registrationNumber,
			linearlayout_legalRepresentativeId, linearlayout_contactPosition;
	TextView edittext_enterpriseName, edittext_address, edittext_industries,
			edittext_registrationNumber, edittext_legalRepresentativeId,
			edittext_contactPosition;
	/**
	 * These hold the trimmed text values; initMap overwrites all six from the text views before
	 * validating, so the view text, not the prefill, decides what is sent.
	 */
	String enterprisename;
	String address;
	String industries;
	String legalRepresentativeIdn;
	String registrationNumber;
	String contactPosition;

	/**
	 * Each image is both a display of the current document and a tap target for choosing a
	 * replacement.
	 */
	ImageView img_organizationCode, // 组织机构代码证
			img_registration, // 税务登记证
			img_legalRepresentative, img_legalRepresentative1, // 法人身份证复印件
			img_qualification, // 货运资质
			img_businessLicense; // 营业执照
	boolean falg;
	public UserDetailModel udm;
	/**
	 * Request parameters shared between initMap and the update request; it is a field, so keys
	 * written by an earlier attempt remain until overwritten.
	 */
	Map<String, String> map = new HashMap<String, String>();
	String industr;
	String enter;

	/**
	 * Server results for uploaded images, set in onPublishImageCompletedLoad; each stays null
	 * until its image has been uploaded on this screen.
	 */
	String registrationId;
	String businesslicenseId;
	String organizationcodeId;
	String qualificationId;
	String legalRepresentative1Id;
	String legalRepresentativeId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("步骤2:升级为高级货主");
		this.setContentView(R.layout.userdetailchangetab2);
		initView();
		bt_user_upgrade_2_next = (Button) findViewById(R.id.bt_user_upgrade_2_next);
		bt_user_upgrade_2_next.setVisibility(View.VISIBLE);
		bt_user_upgrade_2_next.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// initMap returns true only when every required check passes; on false it has
				// already shown a toast naming the first problem, so no request is made.
				if(initMap()){
					zhwlLoadingDialog.show();
					// The validated map is sent with a GET to the update endpoint; the loading
					// dialog shown just before is dismissed in both the error path and the
					// re-query callback.
					ApiClient.Get(UserUpgradeGuidPage2.this, Https.updateSubdMemberApp,map, new RequestManager.RequestListener() {
	
						public void onSuccess(final String response, String ErrorCode, int ResultCode) {
							// The member data is re-queried first, and the update response
							// captured as final is parsed only inside this callback.
							executeReQueryMember(new NetResultListener() {
	
								@Override
								public void onResultSuccess() {
									zhwlLoadingDialog.dismiss();
									try {
										if (response != null) {
											JSONObject jSONObject = new JSONObject(response);
											// getInt and getString throw if "code" or "msg" is
											// missing; that exception is caught below and only
											// logged, so the user sees no message in that case.
											int code = jSONObject.getInt("code");
											String msg = jSONObject.getString("msg");
											// Only code 200 ends the step: the message is shown,
											// RESULT_OK is returned to the caller and the activity
											// closes; any other code shows the server message and
											// keeps the form open.
											if (code == 200) {
												UIHelper.ToastMessage(getApplicationContext(), msg);
												setResult(RESULT_OK);
												finish();
											} else {
		
												UIHelper.ToastMessage(getApplicationContext(), msg);
											}
		
										} else {
											UIHelper.ToastMessage(
													getApplicationContext(),
													R.string.handler_intent_error);
											}
		
									} catch (Exception e) {
										Log.e(TAG, "", e);
									}
		
								}
	
								@Override
								public void onResultFialed() {
									// A failed re-query takes the same path as a successful one,
									// so the update result is still reported to the user.
									onResultSuccess();
								}
							}, getApplicationContext());
						}
	
						@Override
						public void onError(String ErrorCode, String ErrorMsg, int ResultCode) {
							// The loading dialog shown before the request is dismissed on this path.
							zhwlLoadingDialog.dismiss();
							UIHelper.ToastMessage(getApplicationContext(),
									R.string.handler_intent_error);
						}
	
						@Override
						public void onRequest() {
	
						}
					});
				}

			}
		});

	}

	private void initView() {
		// The loading dialog is created here, before any click can reach the submit handler that
		// shows it.
		zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(UserUpgradeGuidPage2.this);
		// The model comes from the intent extra "udm"; initData reads it straight away to prefill
		// the form.
		udm = (UserDetailModel) getIntent().getSerializableExtra("udm");
		linearlayout_enterpriseName = (LinearLayout) findViewById(R.id.linearlayout_enterpriseName);
		linearlayout_industries = (LinearLayout) findViewById(R.id.linearlayout_industries);
		linearlayout_address = (LinearLayout) findViewById(R.id.linearlayout_address);
		edittext_enterpriseName = (TextView) findViewById(R.id.edittext_enterpriseName);
		edittext_industries = (TextView) findViewById(R.id.edittext_industries);
		edittext_address = (TextView) findViewById(R.id.edittext_address);
		linearlayout_registrationNumber = (LinearLayout) findViewById(R.id.linearlayout_registrationNumber);
		linearlayout_legalRepresentativeId = (LinearLayout) findViewById(R.id.linearlayout_legalRepresentativeId);
		linearlayout_contactPosition = (LinearLayout) findViewById(R.id.linearlayout_contactPosition);
		edittext_registrationNumber = (TextView) findViewById(R.id.edittext_registrationNumber);
		edittext_legalRepresentativeId = (TextView) findViewById(R.id.edittext_legalRepresentativeId);
		edittext_contactPosition = (TextView) findViewById(R.id.edittext_contactPosition);

		img_organizationCode = (ImageView) findViewById(R.id.img_organizationCode);
		img_registration = (ImageView) findViewById(R.id.img_registration);
		img_legalRepresentative = (ImageView) findViewById(R.id.img_legalRepresentative);
		img_legalRepresentative1 = (ImageView) findViewById(R.id.img_legalRepresentative1);
		img_qualification = (ImageView) findViewById(R.id.img_qualification);
		img_businessLicense = (ImageView) findViewById(R.id.img_businessLicense);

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

		initData();
	}

	private void initData() {

		// Every field is copied only when non-null, so a missing value leaves the layout's default
		// text and the backing field unset.
		if (udm.getShipperCargo() != null) {

			if (udm.getShipperCargo().getEnterpriseName() != null) {
				edittext_enterpriseName.setText(udm.getShipperCargo().getEnterpriseName());
				enterprisename = udm.getShipperCargo().getEnterpriseName();
			}

			if (udm.getShipperCargo().getIndustries() != null) {
				edittext_industries.setText(udm.getShipperCargo().getIndustries());

				industries = udm.getShipperCargo().getIndustries();
			}

			if (udm.getShipperCargo().getAddress() != null) {
				edittext_address.setText(udm.getShipperCargo().getAddress());
				address = udm.getShipperCargo().getAddress();
			}

			if (udm.getShipperCargo().getRegistrationNumber() != null) {

				registrationNumber = udm.getShipperCargo().getRegistrationNumber();
				edittext_registrationNumber.setText(registrationNumber);
			}

			if (udm.getShipperCargo().getLegalRepresentativeId() != null) {

				legalRepresentativeIdn = udm.getShipperCargo().getLegalRepresentativeId();
				edittext_legalRepresentativeId.setText(legalRepresentativeIdn);
			}

			if (udm.getShipperCargo().getContactPosition() != null) {

				contactPosition = udm.getShipperCargo().getContactPosition();
				edittext_contactPosition.setText(contactPosition);
			}

		}
		// Each list is non-null only when the server has a stored file; its first entry's path is
		// appended to Https.imgIp to build the image URL.
		if (udm.getOrganizationCodeUrl() != null) {

			ImageLoader.getInstance().displayImage(
					Https.imgIp
							+ udm.getOrganizationCodeUrl().get(0).getFilePath(),
					img_organizationCode);
		}
		if (udm.getRegiatrationUrl() != null) {
			ImageLoader.getInstance().displayImage(
					Https.imgIp
							+ udm.getRegiatrationUrl().get(0).getFilePath(),
					img_registration);

		}
		if (udm.getLegalRepresentativeUrl() != null) {
			ImageLoader.getInstance().displayImage(
					Https.imgIp
							+ udm.getLegalRepresentativeUrl().get(0)
									.getFilePath(), img_legalRepresentative);
		}
		if (udm.getLegalRepresentativeUrl1() != null) {
			ImageLoader.getInstance().displayImage(
					Https.imgIp
							+ udm.getLegalRepresentativeUrl1().get(0)
									.getFilePath(), img_legalRepresentative1);
		}
		// The null check reads getQualificationUrl but the path comes from
		// getShipperQualificationUrl, so the second list is also checked for null and emptiness.
		if (udm.getQualificationUrl() != null && udm.getShipperQualificationUrl() != null
				&& !udm.getShipperQualificationUrl().isEmpty()) {
			ImageLoader.getInstance().displayImage(
					Https.imgIp
							+ udm.getShipperQualificationUrl().get(0)
									.getFilePath(), img_qualification);
		}

		if (udm.getBusinessLIcenseUrl() != null) {

			ImageLoader.getInstance().displayImage(
					Https.imgIp
							+ udm.getBusinessLIcenseUrl().get(0).getFilePath(),
					img_businessLicense);
		}
	}

	@Override
	public void onClick(final View v) {
		// Text rows open ParserUtils.dialogs seeded with the current text and a title, and only
		// the one-string onReturnDate callback is used; image views call selectImage, whose result
		// arrives later in onPublishImageCompletedLoad.
		switch (v.getId()) {
		//输入企业名称
		case R.id.linearlayout_enterpriseName:
			ParserUtils.dialogs(this, edittext_enterpriseName.getText().toString(),
					"企业名称", new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String paste) {
							// The value goes to enter and the text view; initMap later reads the
							// text view, not this field.
							enter = paste;
							edittext_enterpriseName.setText(enter);
						}

						@Override
						public void onReturnDate(String paste1, String paste2,
								String paste3) {

						}
					});

			break;
		//输入公司所属行业
		case R.id.linearlayout_industries:
			ParserUtils.dialogs(this, edittext_industries.getText().toString(),
					"公司所属行业", new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String paste) {
							// As with the enterprise name, industr is not read by initMap; the
							// text view carries the value.
							industr = paste;
							edittext_industries.setText(industr);
						}

						@Override
						public void onReturnDate(String paste1, String paste2,
								String paste3) {

						}
					});

			break;
		case R.id.linearlayout_address:
			ParserUtils.dialogs(this, edittext_address.getText().toString(),
					"公司地址", new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String paste) {
							address = paste;
							edittext_address.setText(address);
						}

						@Override
						public void onReturnDate(String paste1, String paste2,
								String paste3) {

						}
					});

			break;
		case R.id.linearlayout_registrationNumber:
			ParserUtils.dialogs(this, edittext_registrationNumber.getText()
					.toString(), "税务登记号", new ParserUtils.DateListener() {

				@Override
				public void onReturnDate(String paste) {
					registrationNumber = paste;
					edittext_registrationNumber.setText(registrationNumber);
				}

				@Override
				public void onReturnDate(String paste1, String paste2,
						String paste3) {

				}
			});

			break;
		case R.id.linearlayout_legalRepresentativeId:
			ParserUtils.dialogs(this, edittext_legalRepresentativeId.getText()
					.toString(), "法人身份证号", new ParserUtils.DateListener() {

				@Override
				public void onReturnDate(String paste) {
					
					// A new ID number is accepted only when it is non-empty and passes
					// ReflectUtil.isId; otherwise a toast is shown and both the field and the text
					// view keep their previous value.
					if(!StringUtils.isEmpty(paste)&&ReflectUtil.isId(paste)){
					legalRepresentativeIdn = paste;					
					edittext_legalRepresentativeId.setText(legalRepresentativeIdn);					
					}else{
						ToastUtil.showMsg("请输入合法的身份证号");
					}
					
				}

				@Override
				public void onReturnDate(String paste1, String paste2,
						String paste3) {

				}
			});

			break;
		case R.id.linearlayout_contactPosition:
			ParserUtils.dialogs(this, edittext_contactPosition.getText()
					.toString(), "联系人所在岗位", new ParserUtils.DateListener() {

				@Override
				public void onReturnDate(String paste) {
					contactPosition = paste;
					edittext_contactPosition.setText(contactPosition);
				}

				@Override
				public void onReturnDate(String paste1, String paste2,
						String paste3) {

				}
			});

			break;
		case R.id.img_registration:
			selectImage(img_registration);

			break;
		case R.id.img_legalRepresentative:
			selectImage(img_legalRepresentative);

			break;
		case R.id.img_legalRepresentative1:
			selectImage(img_legalRepresentative1);

			break;
		case R.id.img_qualification:
			selectImage(img_qualification);

			break;
		case R.id.img_businessLicense:
			selectImage(img_businessLicense);

			break;

		case R.id.img_organizationCode:
			selectImage(img_organizationCode);

			break;
		default:
			break;
		}
	}

	// 验证信息准确性
	public boolean initMap() {
		// The checks are nested so they run in order: enterprise name, address, registration
		// number presence, then its format, then the three required uploads; the first failure
		// shows a toast and leaves res false. For example, a name with an empty address puts
		// enterpriseName and industries into the map, asks for the address and returns false.
		boolean res = false;

		enterprisename = edittext_enterpriseName.getText().toString().trim();// 企业名称
		industries = edittext_industries.getText().toString().trim();
		address = edittext_address.getText().toString().trim();

		registrationNumber = edittext_registrationNumber.getText().toString()
				.trim();
		legalRepresentativeIdn = edittext_legalRepresentativeId.getText()
				.toString().trim();
		contactPosition = edittext_contactPosition.getText().toString()
				.trim();
		if (!"".equals(enterprisename)) {
			map.put("enterpriseName", enterprisename);
			// Industries is optional: an empty text view sends an empty string rather than leaving
			// the key out.
			if (!"".equals(industries)) {
				map.put("industries", industries);
			} else {
				map.put("industries", "");
			}
			if (!"".equals(address)) {
				map.put("address", address);

				if (!"".equals(registrationNumber)) {
					// The format rule itself lives in ReflectUtil.isRationNumber; a failure shows
					// the format message and stops before any upload checks.
					if (ReflectUtil.isRationNumber(registrationNumber)) {
						map.put("registrationNumber", registrationNumber);
						if (!"".equals(contactPosition)) {
							map.put("contactPosition", contactPosition);
						} else {
							map.put("contactPosition", "");
						}
						// The legal representative ID is added even when empty; its format is
						// checked only when it is entered through the dialog.
						map.put("legalRepresentativeId", legalRepresentativeIdn);
						// The registration, business licence and organisation code uploads are
						// required, checked in that order, so only the first missing one is
						// reported per attempt.
						if(StringUtils.isEmpty(registrationId)){
							UIHelper.ToastMessageShort(UserUpgradeGuidPage2.this, "请上传税务登记证");
						}else if(StringUtils.isEmpty(businesslicenseId)){
							UIHelper.ToastMessageShort(UserUpgradeGuidPage2.this, "请上传营业执照");
						}else if(StringUtils.isEmpty(organizationcodeId)){
							UIHelper.ToastMessageShort(UserUpgradeGuidPage2.this, "请上传组织机构代码证");
						}else{
							// Only ids set by an upload are added, so the qualification and both
							// legal representative images stay optional.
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
								map.put("legalRepresentative1",legalRepresentative1Id);
							}
							if (legalRepresentativeId != null) {
								map.put("legalRepresentative", legalRepresentativeId);
							}
							map.put("lx", "1");
							// The stored user supplies userId; lx is always "1" for this request,
							// and res becomes true only on this fully validated branch.
							User user = UIHelper.getUser("user", UserUpgradeGuidPage2.this);
							map.put("userId", user.getUserId());
							res = true;
						}

					} else {
				        UIHelper.ToastMessage(getApplicationContext(),"税务登记号格式错误！15-18字符（前六位为地区代码，后9位是组织机构代码）数字，字母和 \"-\" 组成");
					}

				} else {
					UIHelper.ToastMessage(getApplicationContext(), "请输入税务登记号");
				}

			} else {
				UIHelper.ToastMessage(getApplicationContext(), "请输入企业地址");
			}

		} else {
			UIHelper.ToastMessage(getApplicationContext(), "请输入企业名称");
		}

		return res;
	}

	@Override
	public void onDestroy() {
		falg = true;
		super.onDestroy();
	}

	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString,
			String resultFilePath, Object actionBoundleData) {
		// targetTag is compared against the image view ids, so each upload result is stored in the
		// id field belonging to the view that was tapped; an unknown tag is ignored.
		switch (targetTag) {
		case R.id.img_registration: // 税务登记证
			// A later upload for the same image replaces the earlier id, and initMap sends
			// whichever id was stored last.
			registrationId = resultString;
			break;
		case R.id.img_legalRepresentative: // 法人身份证
			legalRepresentativeId = resultString;
			break;
		case R.id.img_legalRepresentative1: // 法人身份证
			legalRepresentative1Id = resultString;
			break;
		case R.id.img_qualification: // 货运资质
			qualificationId = resultString;
			break;
		case R.id.img_businessLicense: // 营业执照
			businesslicenseId = resultString;
			break;
		case R.id.img_organizationCode: // 组织机构代码证
			organizationcodeId = resultString;
			break;
		default:
			break;
		}
		
	}

}
