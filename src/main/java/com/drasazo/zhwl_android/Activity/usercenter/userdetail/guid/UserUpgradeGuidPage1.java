/*
 * Collects and submits a member's basic profile as the first step of an upgrade flow. onCreate
 * reads the launch type and the serialized UserDetailModel, initView wires the views and
 * listeners, and initData copies the model's values into both the string fields and the on-screen
 * text. Each row click opens an input dialog or picker whose callback overwrites the matching
 * string field, while start and destination picks arrive as EventBus events. On Next, initMap
 * validates those fields into the shared map, the map is sent to the update endpoint, and on
 * success the member is re-queried before the next page opens for result.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail.guid;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.PlateListModel;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.citypicker.CityPicker;
import com.drasazo.zhwl_android.citypicker.CityPickerCompleteEvent;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.NetResultListener;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ValidateUtil;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;
import com.drasazo.zhwl_android.utils.ToastUtil;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserUpgradeGuidPage1 extends AbstractImagePublishActivity
{
	private static final String TAG = "UserUpgradeGuidPage1";
	private Button bt_user_upgrade_next;
	/**
	 * Request code used for both follow-up pages; onActivityResult finishes this page when either
	 * of them returns RESULT_OK with it.
	 */
	public static final int USER_UPGRADE_GUID_PAGE1_REQUESTCODE = 15;
	/**
	 * Taken from the "udm" Serializable intent extra in initView and forwarded unchanged to the
	 * next page; initData and initMap dereference it, so the extra must be present.
	 */
	public UserDetailModel udm;

	LinearLayout linearlayout_username, linearLayout_realName,linearLayout_sex,linearLayout_identification,linearLayout_areaId,
	             linearLayout_zipcode,linearLayout_mobile,linearLayout_userQq,linearLayout_fax,
	             linearLayout_contactPhone,linearLayout_contact,linearLayout_email;
	Button btn_areaId;
	TextView edittext_userName,edittext_realName,edittext_identification,edittext_areaId,edittext_zipcode,edittext_mobile,edittext_userQq,
	         edittext_fax,edittext_contactPhone,edittext_sex,edittext_contact,edittext_email;

	/**
	 * Request parameters built by initMap and sent by the Next button; it is filled in place and
	 * not cleared, so keys put by an earlier attempt stay in it.
	 */
	Map<String, String> map = new HashMap<String, String>();

	boolean falgphone = false;
	boolean falg;
	boolean play1;

	ImageView user_headimg;

	/**
	 * Edited values that initMap reads; each starts from the model in initData (email, username
	 * and headImg are not seeded there) and is overwritten by the matching dialog or upload
	 * callback.
	 */
	String  headImg,username,realName,sex,identification,ordertypeStart,areaId,zipcode,mobile, email,userQq,fax,contact,contactPhone, nameStart;
	private TextView textview_edit_cpxl_startplace, textview_edit_cpxl_endplace;
	/**
	 * Set only by onEventMainThread for request codes 2001 and 2002; while null, initMap falls
	 * back to the ids stored in udm.
	 */
	private CityPickerCompleteEvent cpxlStart;
	private CityPickerCompleteEvent cpxlEnd;
	private LinearLayout linearLayout_edit_cpxl_qiyundi, linearLayout_edit_cpxl_mudidi;
	ZHWLLoadingDialog zhwlLoadingDialog;

	/**
	 * Launch mode from the "type" extra: "1" leads to UserUpgradeGuidPage2, "2" to
	 * UserUpgradeGuidPageAddCar; any other value keeps the layout's button text and no page opens
	 * after a successful save.
	 */
	String type;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		super.setTitle("步骤1:完善基本信息");
		setContentView(R.layout.userdetailchangetab1);

		// Read before initView so the button label and the later navigation branch agree on the
		// same value.
		type=getIntent().getStringExtra("type");
		bt_user_upgrade_next=(Button)findViewById(R.id.bt_user_upgrade_next);
		bt_user_upgrade_next.setVisibility(View.VISIBLE);
		if(type!=null&&type.equals("1")){
			bt_user_upgrade_next.setText("下一步(完善货主资料)");
		}else if (type!=null&&type.equals("2")){
			bt_user_upgrade_next.setText("下一步(完善车辆信息)");
		}

		// initView also loads udm and fills the form, so it must run before anything that relies
		// on those views or fields.
		initView();
		// Registration enables onEventMainThread to receive the picker results; onDestroy
		// unregisters it.
		EventBus.getDefault().register(this);

		queryPlateList();
	}

	/**
	 * Binds every view, installs the Next, picker and row listeners, then calls initData; the view
	 * lookups must finish before initData writes text into them.
	 */
	private void initView(){
		zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(this);
		bt_user_upgrade_next.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A Boolean true tag on the head image view is treated as an upload still in
				// progress, and submission is refused with a wait message; a null or false tag
				// lets it proceed.
				if ((user_headimg.getTag() != null)
						&& ((Boolean) user_headimg.getTag() == true))
				{
					UIHelper.ToastMessage(getApplicationContext(),
							"头像正在上传请稍后...");
				} else
				{
					// initMap shows its own toast and returns false on any invalid field, so the
					// loading dialog and request only start once the map is complete.
					if (initMap()) {
						zhwlLoadingDialog.show();

						ApiClient.Get(UserUpgradeGuidPage1.this,
								Https.updateMember, map,
								new RequestManager.RequestListener() {

									@Override
									public void onRequest() {

									}

									@Override
									public void onSuccess(String result,
										String requestTag, int resourceCode) {
									// Every branch below, including the exception path, dismisses
									// the loading dialog so it cannot stay on screen after the
									// response.
									try {
										if (result != null) {
											JSONObject obj = new JSONObject(
													result);
											// The body must be JSON with an integer "code" and a
											// string "msg"; a missing key throws into the catch
											// block, which only logs.
											int code = obj.getInt("code");
											final String msg = obj
													.getString("msg");
											if (code == 200) {
												// Moving to the next page is deferred until the
												// member has been re-queried; a failed re-query
												// shows the generic error and keeps the user here.
												executeReQueryMember(new NetResultListener() {
													@Override
													public void onResultSuccess() {
														zhwlLoadingDialog.dismiss();
														UIHelper.ToastMessage(
																getApplicationContext(),
																msg);

														if (type!=null&&type.equals("1")) {
															Intent intent = new Intent(
																	UserUpgradeGuidPage1.this,
																	UserUpgradeGuidPage2.class);
															// The same udm object loaded in initView is passed
															// on, so edits made on this page are not written
															// into it here.
															intent.putExtra("udm", udm);
															// Started for result so that a RESULT_OK from the
															// next page also closes this one via
															// onActivityResult.
															startActivityForResult(intent, USER_UPGRADE_GUID_PAGE1_REQUESTCODE);
														}else if (type!=null&&type.equals("2")){
															Intent intent = new Intent(
																	UserUpgradeGuidPage1.this,
																	UserUpgradeGuidPageAddCar.class);
															intent.putExtra("udm", udm);
															startActivityForResult(intent, USER_UPGRADE_GUID_PAGE1_REQUESTCODE);
														}
													}

													@Override
													public void onResultFialed() {
														zhwlLoadingDialog.dismiss();
														UIHelper.ToastMessage(
																getApplicationContext(),
																R.string.handler_intent_error);
													}
												}, getApplicationContext());

											} else {
												zhwlLoadingDialog.dismiss();
												UIHelper.ToastMessage(
														getApplicationContext(),
														msg);
											}
										} else {
											zhwlLoadingDialog.dismiss();
											UIHelper.ToastMessage(
													getApplicationContext(),
													R.string.handler_intent_error);
										}
									} catch (Exception e) {
										zhwlLoadingDialog.dismiss();
										Log.e(TAG,
												"",
												e);
									}
								}

								@Override
								public void onError(
										String requestTag,
										String errorString,
										int resourceCode) {
									zhwlLoadingDialog.dismiss();
									UIHelper.ToastMessage(
											getApplicationContext(),
											R.string.handler_intent_error);
								}
							});
					}
				}
			}
		});



        // Loaded after the Next listener is installed but before initData, which is the first code
        // that reads it.
        udm = (UserDetailModel) getIntent().getSerializableExtra("udm");
		linearlayout_username = (LinearLayout) findViewById(R.id.linearlayout_username);
		linearLayout_realName = (LinearLayout) findViewById(R.id.linearLayout_realName);
		linearLayout_sex = (LinearLayout) findViewById(R.id.linearLayout_sex);
		linearLayout_identification = (LinearLayout) findViewById(R.id.linearLayout_identification);
		linearLayout_areaId = (LinearLayout) findViewById(R.id.linearLayout_areaId);
		linearLayout_zipcode = (LinearLayout) findViewById(R.id.linearLayout_zipcode);
		linearLayout_mobile = (LinearLayout) findViewById(R.id.linearLayout_mobile);
		linearLayout_userQq = (LinearLayout) findViewById(R.id.linearLayout_userQq);
		linearLayout_fax = (LinearLayout) findViewById(R.id.linearLayout_fax);
		linearLayout_contact = (LinearLayout) findViewById(R.id.linearLayout_contact);
		linearLayout_contactPhone = (LinearLayout) findViewById(R.id.linearLayout_contactPhone);
		linearLayout_email = (LinearLayout) findViewById(R.id.linearLayout_email);

		edittext_userName=(TextView)findViewById(R.id.edittext_userName);
		edittext_realName=(TextView)findViewById(R.id.edittext_realName);
		edittext_sex=(TextView)findViewById(R.id.edittext_sex);
		edittext_identification=(TextView)findViewById(R.id.edittext_identification);
		edittext_areaId=(TextView)findViewById(R.id.edittext_areaId);
		edittext_zipcode=(TextView)findViewById(R.id.edittext_zipcode);
		edittext_mobile=(TextView)findViewById(R.id.edittext_mobile);
		edittext_email=(TextView)findViewById(R.id.edittext_email);
		edittext_userQq=(TextView)findViewById(R.id.edittext_userQq);
		edittext_fax=(TextView)findViewById(R.id.edittext_fax);
		edittext_contact=(TextView)findViewById(R.id.edittext_contact);
		edittext_contactPhone=(TextView)findViewById(R.id.edittext_contactPhone);
		user_headimg = (ImageView) findViewById(R.id.user_headimg);
		btn_areaId=(Button)findViewById(R.id.btn_areaId);

		linearLayout_edit_cpxl_qiyundi = (LinearLayout) findViewById(R.id.linearLayout_edit_cpxl_qiyundi);
		linearLayout_edit_cpxl_mudidi = (LinearLayout) findViewById(R.id.linearLayout_edit_cpxl_mudidi);
		textview_edit_cpxl_startplace = (TextView) findViewById(R.id.textview_edit_cpxl_startplace);
		textview_edit_cpxl_endplace = (TextView) findViewById(R.id.textview_edit_cpxl_endplace);

		// 2001: start place, 2002: destination
		linearLayout_edit_cpxl_qiyundi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The request code travels to CityPicker and comes back in the
				// CityPickerCompleteEvent, which is how onEventMainThread tells the two pickers
				// apart.
				goDiquxuanzPage(2001);
			}
		});
		linearLayout_edit_cpxl_mudidi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goDiquxuanzPage(2002);
			}
		});
		btn_areaId.setOnClickListener(buttonClickListener);
		user_headimg.setOnClickListener(buttonClickListener);
		linearLayout_realName.setOnClickListener(buttonClickListener);
		linearLayout_sex.setOnClickListener(buttonClickListener);
		linearLayout_identification.setOnClickListener(buttonClickListener);
		linearLayout_areaId.setOnClickListener(buttonClickListener);
		linearLayout_zipcode.setOnClickListener(buttonClickListener);
		linearLayout_mobile.setOnClickListener(buttonClickListener);
		linearLayout_userQq.setOnClickListener(buttonClickListener);
		linearLayout_fax.setOnClickListener(buttonClickListener);
		linearLayout_email.setOnClickListener(buttonClickListener);
		linearLayout_contactPhone.setOnClickListener(buttonClickListener);
		linearLayout_contact.setOnClickListener(buttonClickListener);
		linearlayout_username.setOnClickListener(buttonClickListener);

		initData();
	}

	/**
	 * Copies the member's stored values into the working fields that initMap submits, so an
	 * untouched field is resubmitted unchanged. Sex "1" displays as male and "2" as female; any
	 * other value leaves the sex text as laid out.
	 */
	private void initData(){
		realName=udm.getMember().getRealName();
		sex=udm.getMember().getSex() ;
		identification=udm.getMember().getIdentification();
		areaId=udm.getMember().getAreaId();
		// ordertypeStart, not areaId, is the value initMap checks and sends as "areaId", so it
		// must start from the stored area.
		ordertypeStart=areaId;
		zipcode=udm.getMember().getZipCode();;
		mobile=udm.getMember().getMobile();
		userQq=udm.getMember().getUserQq();
		fax=udm.getMember().getFax();
		contact=udm.getMember().getContact();
		contactPhone=udm.getMember().getContactPhone();
		edittext_userName.setText(udm.getMember().getUserName());
		edittext_realName.setText(udm.getMember().getRealName());
		if("1".equals(udm.getMember().getSex())) edittext_sex.setText("男");
		else if("2".equals(udm.getMember().getSex())) edittext_sex.setText("女");
		edittext_identification.setText(udm.getMember().getIdentification());
		btn_areaId.setText(udm.getAreaName());
		edittext_zipcode.setText(udm.getMember().getZipCode());
		edittext_mobile.setText(udm.getMember().getMobile());
		edittext_email.setText(udm.getMember().getEmail());
		edittext_userQq.setText(udm.getMember().getUserQq());
		edittext_fax.setText(udm.getMember().getFax());
		edittext_contact.setText(udm.getMember().getContact());
		edittext_contactPhone.setText(udm.getMember().getContactPhone());
		ordertypeStart=udm.getMember().getAreaId();
		textview_edit_cpxl_startplace.setText(udm.getQydName());
		textview_edit_cpxl_endplace.setText(udm.getMddName());

		// The head image URL is the stored relative path appended to Https.imgIp.
		ImageLoader.getInstance().displayImage(Https.imgIp + udm.getHeadImgUrl(), user_headimg);
	}


	/**
	 * One shared listener for all editable rows, dispatched by view id. Each dialog callback
	 * writes the new value into both the working field and the visible text; the three-argument
	 * onReturnDate overloads are left empty.
	 */
	private View.OnClickListener buttonClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.user_headimg:
					selectImage(user_headimg);
					break;

				case R.id.linearlayout_username:
					// Username, real name and identification can only be edited while the stored
					// value is empty; once set, clicking the row does nothing.
					if(udm.getMember().getUserName().length()<1){
						ParserUtils.dialogs(UserUpgradeGuidPage1.this, edittext_userName.getText().toString(), "用户名(提交后无法更改)", new ParserUtils.DateListener()
						{

							@Override
							public void onReturnDate(String dissent, String pass1, String pass2)
							{
							}

							@Override
							public void onReturnDate(String date)
							{
								username = date;
								edittext_userName.setText(username);
							}
						});
					}
					break;
				case R.id.linearLayout_realName:
					if(udm.getMember().getRealName().length()<1) {
						ParserUtils.dialogs(UserUpgradeGuidPage1.this, edittext_realName.getText().toString(), "联系人（提交后不可更改）", new ParserUtils.DateListener() {

							@Override
							public void onReturnDate(String dissent, String pass1, String pass2) {
							}

							@Override
							public void onReturnDate(String date) {
								realName = date;
								edittext_realName.setText(realName);
							}
						});
					}
					break;
				case R.id.linearLayout_sex:
				{ParserUtils.dialogsex(UserUpgradeGuidPage1.this, sex,
						"性别", new ParserUtils.DateListener() {

							@Override
							public void onReturnDate(String dissent, String pass1, String pass2) {
							}

							@Override
							public void onReturnDate(String date) {
								sex = date;
								if (sex.equals("1"))
								{
									edittext_sex.setText("男");
								} else if (sex.equals("2")) {
									edittext_sex.setText("女");
								}
							}
						});}
					break;
				case R.id.linearLayout_identification:
					if(udm.getMember().getIdentification().length()<1){
					ParserUtils.dialogOnUserCenter(UserUpgradeGuidPage1.this, edittext_identification.getText().toString(), "身份证号（提交后不可更改）", 1, new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String dissent, String pass1, String pass2) {
						}

						@Override
						public void onReturnDate(String date) {
							// An empty value or one that fails ReflectUtil.isId leaves the
							// previous identification in place and only shows a toast.
							if(!StringUtils.isEmpty(date)&&ReflectUtil.isId(date))
							{
								identification = date;
								edittext_identification.setText(identification);
							}else {

								ToastUtil.showMsg("请输入正确的身份证号码");
							}


						}
					});}
					break;
				case R.id.linearLayout_zipcode:
					ParserUtils.dialogOnUserCenter(UserUpgradeGuidPage1.this, edittext_zipcode.getText().toString(), "邮编", 2, new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String dissent, String pass1, String pass2) {
						}

						@Override
						public void onReturnDate(String date) {
							zipcode = date;
							edittext_zipcode.setText(zipcode);
						}
					});
					break;
				case R.id.btn_areaId:
					// The picker returns an id and a display name; the id becomes ordertypeStart,
					// which initMap submits as "areaId".
					CitiesDialog.getCitiesDialog(UserUpgradeGuidPage1.this, new CitiesDialog.DateListener()
					{
						@Override
						public void onReturnDate(String id,String date)
						{
							ordertypeStart = id;
							nameStart = date;
							btn_areaId.setText(nameStart);
						}
					});
					break;
				case R.id.linearLayout_userQq:
					ParserUtils.dialogOnUserCenter(UserUpgradeGuidPage1.this, edittext_userQq.getText().toString(), "QQ", 2, new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String dissent, String pass1, String pass2) {
						}

						@Override
						public void onReturnDate(String date) {
							userQq = date;
							edittext_userQq.setText(userQq);
						}
					});
					break;
				case R.id.linearLayout_fax:
					ParserUtils.dialogOnUserCenter(UserUpgradeGuidPage1.this, edittext_fax.getText().toString(), "传真", InputType.TYPE_NUMBER_FLAG_DECIMAL, new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String dissent, String pass1, String pass2) {
						}

						@Override
						public void onReturnDate(String date) {
							fax = date;
							edittext_fax.setText(fax);
						}
					});
					break;
				case R.id.linearLayout_email:
					ParserUtils.dialogOnUserCenter(UserUpgradeGuidPage1.this, edittext_email.getText().toString(), "邮箱地址", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String dissent, String pass1, String pass2) {
						}

						@Override
						public void onReturnDate(String date) {
							// Only an address accepted by ReflectUtil.isEmail is stored; otherwise
							// the old value is kept and a format toast is shown.
							if (ReflectUtil.isEmail(date)) {
								email = date;
								edittext_email.setText(email);
							} else {
								UIHelper.ToastMessage(getApplicationContext(),
										"邮箱格式不正确");
							}
						}
					});
					break;
				case R.id.linearLayout_contact:
					ParserUtils.dialogsUnCheck(UserUpgradeGuidPage1.this, edittext_contact.getText().toString(), "紧急联系人", new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String dissent, String pass1, String pass2) {
						}

						@Override
						public void onReturnDate(String date) {
							contact = date;
							edittext_contact.setText(contact);
						}
					});
					break;
				case R.id.linearLayout_contactPhone:
					ParserUtils.dialogOnUserCenter(UserUpgradeGuidPage1.this, edittext_contactPhone.getText().toString(), "紧急联系电话", 3, new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String dissent, String pass1, String pass2) {
						}

						@Override
						public void onReturnDate(String date) {
							// The emergency phone must pass UIHelper.isMobile before it replaces
							// contactPhone; an invalid entry keeps the earlier number.
							if (UIHelper.isMobile(date)) {
								contactPhone = date;
								edittext_contactPhone.setText(contactPhone);
							} else {
								UIHelper.ToastMessage(getApplicationContext(),
										"紧急联系电话格式不正确");
							}

						}
					});
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Validates the working fields in a fixed order and writes them into map, returning true only
	 * when every check passes. Area, real name and emergency phone are required; zip code and fax
	 * are checked only when non-empty. A failing check shows one toast and returns false, possibly
	 * after some keys have already been put.
	 */
	public boolean initMap() {

		boolean result = false;
		// "0" is rejected together with null and empty, so a placeholder area id counts as no area
		// selected.
		if (ordertypeStart == null || "0".equals(ordertypeStart)
				|| "".equals(ordertypeStart)) {
			UIHelper.ToastMessage(getApplicationContext(), "请指定所在地区");
		} else if (realName == null || realName.equals("")) {
			UIHelper.ToastMessage(getApplicationContext(), "联系人不能为空！");
		} else {
			// Put before the phone check, so a failure there still leaves realName in the map.
			map.put("realName", realName);

			if (contactPhone == null || contactPhone.equals("")) {
				UIHelper.ToastMessage(getApplicationContext(), "紧急联系人手机号格式不正确");
			} else {
				map.put("contactPhone", contactPhone);
				if (contact == null || contact.equals("")) {
					// An empty or null contact is sent as an empty string rather than being left
					// out of the request.
					map.put("contact", "");
				} else {
					map.put("contact", contact);
				}

				// These optional fields are sent only when non-null; email is set only by its
				// dialog, so it is left out unless the user edited it.
				if (userQq != null) {
					map.put("userQq", userQq);
				}
				if (email != null) {
					map.put("email", email);
				}
				if (mobile != null) {
					map.put("mobile", mobile);
				}

				if (ordertypeStart != null) {
					map.put("areaId", ordertypeStart);
				}


				if (identification != null) {
					map.put("identification", identification);
				}
				// An empty zip code passes; a non-empty one must satisfy StringUtils.checkPost or
				// the whole submission is refused.
				if (StringUtils.isEmpty(zipcode)||StringUtils.checkPost(zipcode)) {


				}else {
					UIHelper.ToastMessage(getApplicationContext(), "邮编不正确");
					return result;
				}
				// Fax follows the same rule: empty is sent as "", and a non-empty value must pass
				// ReflectUtil.isFax.
				if (fax != null && !fax.equals("")) {
					if (ReflectUtil.isFax(fax)) {
						map.put("fax", fax);
					} else {
						UIHelper.ToastMessage(getApplicationContext(),
								"传真格式不正确");
						return result;
					}
				} else {
					map.put("fax", "");
				}

				if (sex != null) {
					map.put("sex", sex);
				} else {
					// With no sex chosen, "1" is sent as the default.
					map.put("sex", "1");
				}
				if (headImg != null) {
					map.put("headImg", headImg);
				}
				if (zipcode != null && !zipcode.equals("")) {
					map.put("zipCode", zipcode);
				}
				
				User user = UIHelper.getUser("user",
						this);
					// A new username is required only while the stored one is empty; it must pass
					// ValidateUtil.isLegalUserName and be at most 30 characters after trimming,
					// otherwise the stored name is resent.
					if (udm.getMember().getUserName().length()<1){
						if (ValidateUtil.isLegalUserName(username)&&username.trim().length() < 31) {
							map.put("userName", username);
						} else {
							UIHelper.ToastMessage(getApplicationContext(),
									"用户名由英文加字母组成，且长度小于30位");
							return result;
						}
					}else {
						map.put("userName", udm.getMember().getUserName());
					}
				// The user id comes from the user UIHelper.getUser stores under "user", not from
				// udm.
				map.put("userId", user.getUserId());
						if (udm != null)
						{
						// The ids stored in udm are written first and then overwritten by any
						// picker result; for example, a stored start id of 10 and a picked start
						// area with id 25 send qydId "25".
						map.put("qydId", udm.getQydId()
								+ "");
						map.put("mddId", udm.getMddId()
								+ "");
					}
					if (cpxlStart != null) {
						map.put("qydId", cpxlStart.getCountryBean().getAreaId()
								+ "");
					}
					if (cpxlEnd != null) {

						map.put("mddId", cpxlEnd.getCountryBean().getAreaId()
								+ "");
				}
				result = true;
			}
		}
		return result;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only the request code used for both next pages and a RESULT_OK close this page; a
		// cancelled next page returns the user here.
		if(requestCode==USER_UPGRADE_GUID_PAGE1_REQUESTCODE&&resultCode==RESULT_OK){
			finish();
		}
	}

	/**
	 * Builds a timestamped JPEG name: the quoted 'IMG' is a literal, so the result is "IMG_"
	 * followed by the date, an underscore, the time and ".jpg".
	 */
	private String getPhotoFileName()
	{
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	/**
	 * Maps each PlateListModel to its plate name, keeping list order; an empty list gives an empty
	 * array.
	 */
	private String[ ] getStringArray(List<PlateListModel> data){
		String[ ] values = new String[data.size()];

		for(int i = 0;i<values.length;i++){
			values[i] = data.get(i).getPlateName();
		}
		return values;
	}

	/**
	 * Opens CityPicker with the request code, a title and a subtitle chosen by that code. The
	 * result returns as an EventBus event rather than through onActivityResult, so a plain
	 * startActivity is enough.
	 */
	private void goDiquxuanzPage(int pAreaRequestCode) {
		Intent intent = new Intent(UserUpgradeGuidPage1.this, CityPicker.class);
		intent.putExtra(CityPicker.ExtraKeyIntRequestCode, pAreaRequestCode);
		intent.putExtra(CityPicker.ExtraKeyStringTitle, "选择地区");
		if (pAreaRequestCode == 2001) {
			intent.putExtra(CityPicker.ExtraKeyStringSubTitle, "启运地");
		} else if (pAreaRequestCode == 2002) {
			intent.putExtra(CityPicker.ExtraKeyStringSubTitle, "目的地");
		}
		// A senior shipper cannot choose the all-cities option; every other user can.
		if (AppContext.getInstance().getUser(true).isSeniorShipper()) {
			intent.putExtra(CityPicker.ExtraKeyBooleanCanSelectAllCity, false);
		} else {
			intent.putExtra(CityPicker.ExtraKeyBooleanCanSelectAllCity, true);
		}
		startActivity(intent);
	}

	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString,
	                                        String resultFilePath, Object actionBoundleData) {
		// Stores the upload result string so initMap can send it as "headImg"; until this callback
		// runs, no headImg key is added.
		headImg = resultString;

	}



	@Override
	public void onDestroy() {
		falg = true;
		super.onDestroy();
		// Balances the register call in onCreate so the destroyed activity no longer receives
		// picker events.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus calls this on the main thread, so the text views can be updated directly. Only
	 * request codes 2001 and 2002 are handled; any other event is ignored and leaves both picks as
	 * they were.
	 */
	public void onEventMainThread(CityPickerCompleteEvent pEvent) {
		int requestCode = pEvent.getRequestCode();
		if (requestCode == 2001) {
			cpxlStart = pEvent;
			textview_edit_cpxl_startplace.setText(cpxlStart.getAreaFullName()
					.toString());
		} else if (requestCode == 2002) {
			cpxlEnd = pEvent;
			textview_edit_cpxl_endplace.setText(cpxlEnd.getAreaFullName()
					.toString());
		}
	}



}
