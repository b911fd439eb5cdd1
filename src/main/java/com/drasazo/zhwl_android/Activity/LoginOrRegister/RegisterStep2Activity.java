/*
 * Second step of user registration: the phone number comes from the launching intent, and the
 * screen collects a password typed twice, an area chosen from a city dialog, and the agreement
 * checkbox. The button click checks these in order and then calls doRegister, which runs the
 * request on a worker thread and posts the outcome to the handler as a message code. The handler
 * turns each code into a toast and, for server replies, into navigation back to login.
 * doRegisterOnNew builds the same request but sends it through ApiClient's callback instead of a
 * thread.
 */
package com.drasazo.zhwl_android.Activity.LoginOrRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterStep2Activity extends BaseActivity implements View.OnClickListener {

	private TextView landtv;
	private EditText pwet1, pwet2;
	private TextView registerstep2_btn_regster;
	private AppContext appContext;
	private Context context;
	private String code;
	private String phonenum;
	/**
	 * Stays null until an area is picked through OnGetLand; onClick refuses to register while it
	 * is null and sends message 5 instead.
	 */
	private String quId;
	private CheckBox checkBox;
	private TextView tv_xieyi;
	/**
	 * Starts true, so agreement counts as given until the checkbox is unchecked; the listener
	 * below keeps it equal to the checkbox state.
	 */
	private boolean isSure = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("注册新用户");
		Intent intent = getIntent();
		phonenum = intent.getStringExtra("phone");
		code = intent.getStringExtra("code");
		appContext = (AppContext) getApplication();
		context = this;
		setContentView(R.layout.activity_register_step2);
		initView();
	}

	private void initView() {
		registerstep2_btn_regster = (TextView) findViewById(R.id.register_btn_nextstep);
		landtv = (TextView) findViewById(R.id.landtv);
		registerstep2_btn_regster.setOnClickListener(this);
		pwet1 = (EditText) findViewById(R.id.pwet1);
		pwet2 = (EditText) findViewById(R.id.pwet2);
		// The handler later dismisses appContext.ld in cases 1, 2 and 6.
		appContext.InitDialog(this);
		checkBox = (CheckBox) findViewById(R.id.sure);
		tv_xieyi = (TextView) findViewById(R.id.xieyi);
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					isSure = true;
				} else {
					isSure = false;
				}

			}
		});
		tv_xieyi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_btn_nextstep:
			// Checks run in order: length, then match, then area, then agreement, and only the
			// first failure is reported. Length is inclusive, so 8 to 16 characters pass; a
			// 7-character password sends message 3 even if the two fields differ.
			if (pwet1.getText().length() >= 8 && pwet1.getText().length() <= 16) {
				if (pwet1.getText().toString()
						.equals(pwet2.getText().toString())) {
					if (quId != null) {
						if(isSure){
							doRegister();
						}else {
							handler.sendEmptyMessage(55);
						}
					} else {
						handler.sendEmptyMessage(5);
					}
				} else {
					handler.sendEmptyMessage(4);
				}
			}
			else {
				handler.sendEmptyMessage(3);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 得到区域
	 * @param view
	 */
	public void OnGetLand(View view) {
		// The dialog's callback stores the selected area id for the request and shows the area
		// name on landtv.
		CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
			@Override
			public void onReturnDate(String areadid, String name) {
				quId = areadid;
				landtv.setText(name);
			}
		});
	}
	
	public void doRegisterOnNew(){
		// Clears any saved user and login data before building the request.
		UIHelper.saveUser("user", this,
				new User());
		UIHelper.cleanLoginData(context);
		// 两位随机字母加手机号作为用户名
		String base = "abcdefghijklmnopqrstuvwxyz";
		// Math.random() * 26 truncates to an index from 0 to 25, so the name is two lowercase
		// letters followed by the phone, e.g. "kq" plus "13800000000" gives "kq13800000000".
		String username = ""+ base.charAt((int) (Math.random() * 26))+ base.charAt((int) (Math.random() * 26)) + phonenum;
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobile", phonenum);
		map.put("userName", ""+ username);
		map.put("areaId", quId);
		// Only the mmd5 result of the first field is sent; the second field was only used for the
		// match check.
		map.put("password", UIHelper.mmd5(pwet1.getText().toString()));
		String url = "";
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		// A valid QQ authorization switches the endpoint to QQRegister and adds the authorized
		// user id as QQId; otherwise the plain Register endpoint is used.
		if (qq.isValid()&&qq.isAuthValid()) {// 判断是否已经存在QQ授权
			String qqID = qq.getDb().getUserId();// 获取授权用户id
			map.put("QQId", qqID);
			url = Https.QQRegister;
		} else {
			url = Https.Register;
		}
		// Every callback path below, success, exception or error, dismisses this dialog.
		showUnCancelableLoadingDialog();
		ApiClient.Get(context, url, map, new RequestManager.RequestListener() {
			
			@Override
			public void onSuccess(String response, String url, int statusCode) {
				try {
					JSONObject jsonobj = new JSONObject(response);
			
					if (jsonobj.getString("code").equals("200")) {
						UIHelper.ToastMessage(context,
								jsonobj.getString("msg"));
						AppManager.getAppManager().finishAllActivity();
						UIHelper.goNextActivity(RegisterStep2Activity.this, LoginDialog.class);
						AppManager.getAppManager().finishActivity(RegisterStep2Activity.class);
					} else {
						UIHelper.ToastMessage(context,
								jsonobj.getString("msg"));
						AppManager.getAppManager().finishAllActivity();
						UIHelper.goNextActivity(RegisterStep2Activity.this, LoginDialog.class);
						UIHelper.goNextActivity(RegisterStep2Activity.this, RegisterActivity.class);
						finish();
					}
					UIHelper.ToastMessage(context, "用户注册成功，请用新账号登录");
					dismissLoadingDialog();
				} catch (Exception e) {
					UIHelper.ToastMessage(context, "注册用户失败");
					dismissLoadingDialog();
				}
			}
			
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String response, String url, int statusCode) {
				dismissLoadingDialog();
				UIHelper.ToastMessage(context, "注册用户失败");
			}
		});
	}
	/**
	 * 注册用户
	 */
	public void doRegister() {
		// The HTTP call runs off the main thread; results reach the UI only through handler
		// messages.
		Thread th = new Thread() {
			public void run() {

				try {
					// 两位随机字母加手机号作为用户名
					String base = "abcdefghijklmnopqrstuvwxyz";
					String username = ""
							+ base.charAt((int) (Math.random() * 26))
							+ base.charAt((int) (Math.random() * 26))
							+ phonenum;
					Map<String, String> map = new HashMap<String, String>();

					map.put("mobile", phonenum);
					map.put("userName", ""
							+ username);
					map.put("areaId", quId);
					map.put("password", UIHelper.mmd5(
							pwet1.getText().toString()));
					// If the plain Register call returns null or an empty string, jsonobj stays
					// null, so getString throws and the catch sends message 6.
					JSONObject jsonobj = null;
					Platform qq = ShareSDK.getPlatform(QQ.NAME);
					if (qq.isValid()&&qq.isAuthValid()) {// 判断是否已经存在QQ授权
						String qqID = qq.getDb().getUserId();// 获取授权用户id
						map.put("QQId", qqID);
						jsonobj = new JSONObject(UIHelper.HttpGet(Https.QQRegister, map));
					} else {
						String resultJsonString = UIHelper.HttpGet(Https.Register,
								map);
						if (resultJsonString != null
								&& resultJsonString.length() > 0)
							jsonobj = new JSONObject(resultJsonString);
					}
					Message msg = new Message();
					msg.obj = jsonobj.getString("msg");
					// Message 1 is sent for code "200" and message 2 for any other code; both
					// carry the server's "msg" text in obj for the toast.
					if (jsonobj.getString("code").equals("200")) {
						msg.what = 1;
						
					} else {
						msg.what = 2;
						
					}
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(6);
				}
			}
		};
		th.start();

	}

	/**
	 * 处理注册结果和输入校验提示
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Codes 1 and 2 are server replies, 3, 4, 5 and 55 are input checks from onClick, and
			// 6 is any exception in doRegister.
			switch (msg.what) {
			case 1:
				appContext.ld.dismiss();
				UIHelper.ToastMessage(context, msg.obj.toString());
				// On success, all activities are closed and only the login screen is opened.
				AppManager.getAppManager().finishAllActivity();
				UIHelper.goNextActivity(RegisterStep2Activity.this, LoginDialog.class);
				AppManager.getAppManager().finishActivity(RegisterStep2Activity.class);
				break;
			case 2:
				appContext.ld.dismiss();
				UIHelper.ToastMessage(context, msg.obj.toString());
				AppManager.getAppManager().finishAllActivity();
				UIHelper.goNextActivity(RegisterStep2Activity.this, LoginDialog.class);
				// On a rejected registration, LoginDialog is started first and RegisterActivity
				// second, so the user lands back on the first registration step with login beneath
				// it.
				UIHelper.goNextActivity(RegisterStep2Activity.this, RegisterActivity.class);
				finish();
				break;
			case 3:
				// 密码设置过于简单
				UIHelper.ToastMessage(context, "密码设置过于简单");
				break;
			case 4:
				// 两次密码设置不正确
				UIHelper.ToastMessage(context, "两次密码设置不正确");
				break;
			case 5:
				// 请选择区域
				UIHelper.ToastMessage(context, "请选择区域");
				break;
			case 6:
				appContext.ld.dismiss();
				UIHelper.ToastMessage(context, "注册用户失败");
				break;
			// Sent only when every other check passed but the agreement checkbox is unchecked.
			case 55:
				UIHelper.ToastMessage(context, "本软件需要同意使用协议");
			}

		}
	};
}
