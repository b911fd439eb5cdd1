/*
 * Shows the login screen and signs the user in, either with an account and password or through QQ
 * authorization, then opens the home screen. A password login hashes the typed password with
 * UIHelper.mmd5, and dologin sends the name, the hash and the colon-stripped MAC address from a
 * worker thread. The result comes back to the main thread through handler as message 0 on success
 * or message 1 with a failure text. On creation, a stored account and hash start the same dologin
 * path without typing. The QQ path instead takes the user id from ShareSDK and sends it to a
 * separate endpoint through RequestManager.
 */
package com.drasazo.zhwl_android.Activity.LoginOrRegister;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.Activity.HomeActivity;
import com.drasazo.zhwl_android.Activity.MessageManage.JPushMessageManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CargoTypes;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.VehicleTypes;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LoginDialog extends BaseActivity implements View.OnClickListener{
	private Button btn_login, btn_register, btn_forget;
	private EditText mAccount,mPwd;
	private AppContext appContext;
	private Context context;
	ImageButton btn_qq;

	/**
	 * Device MAC without colons, sent as "mac" on every password login and copied into the saved
	 * User; it is set before each dologin call, both in onCreate and in the login button branch.
	 */
	private String macAdress;

	/**
	 * Removes the QQ account from ShareSDK while its authorization is still valid, then opens
	 * RegisterActivity with type "1"; the forget button opens the same activity with type "2".
	 */
	private View.OnClickListener registerClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Platform qqPlat = ShareSDK.getPlatform(QQ.NAME);
			if (qqPlat.isAuthValid()) {
				qqPlat.removeAccount(true);
			}
			Intent intent = new Intent(context, RegisterActivity.class);
			intent.putExtra("type", "1");
			context.startActivity(intent);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ShareSDK is initialized here, before any click can fetch the QQ platform.
		cn.sharesdk.framework.ShareSDK.initSDK(this);
		setContentView(R.layout.activity_login);

		super.setTitle("用户登录");
		super.GoneBack();

		appContext = (AppContext) getApplication();
		// Set before any listener or the handler can run, since they start activities and read
		// saved data through it.
		context = this;
		initView();
		// 判断本地是否有账号和密码的MD5摘要，有则直接登录

		String user = UIHelper.getloginUser(context);
		String pw = UIHelper.getloginPw(context);
		// Auto-login needs both a saved account and a saved hash to be non-empty; the hash goes to
		// dologin unchanged, and a freshly built loading dialog is shown while the request runs,
		// to be dismissed by handler.
		if (user != null && !user.equals("") && pw != null && !pw.equals("")) {
			macAdress = UIHelper.getMacAddress(getApplicationContext()).replace(":", "");
			mAccount.setText(user);
			dologin(user, pw);
			appContext.InitDialog(this);
			appContext.ld.show();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// When the user returns to this screen, onRestart, onStart and onResume all run, so
		// stopServices is called three times in a row.
		stopServices();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		stopServices();
	}

	@Override
	protected void onResume() {
		super.onResume();
		stopServices();
	}

	/**
	 * Must run after setContentView; it also builds the loading dialog in appContext.ld, which
	 * both cases of handler dismiss.
	 */
	public void initView() {
		mAccount = (EditText) findViewById(R.id.login_account);
		mPwd = (EditText) findViewById(R.id.login_password);
		btn_register = (Button) findViewById(R.id.login_btn_register);
		btn_register.setOnClickListener(registerClickListener);
		btn_forget = (Button) findViewById(R.id.login_btn_forget);
		btn_login = (Button) findViewById(R.id.login_btn_login);
		btn_qq = (ImageButton) findViewById(R.id.btn_qq);

		btn_login.setOnClickListener(this);
		btn_forget.setOnClickListener(this);
		appContext.InitDialog(this);
		btn_qq.setOnClickListener(this);
	}

	/** pwd 为密码的MD5摘要，原样发送与保存 */
	public void dologin(final String account, final String pwd) {
		// Each attempt resets these shared AppContext flags before the request starts.
		AppContext.isShowUpdateGaojiDialog = true;
		AppContext.isUpdate = false;
		Thread th = new Thread() {
			public void run() {
				try {
					Map<String, String> map = new HashMap<String, String>();
					map.put("userName", account);
					map.put("password", pwd);
					map.put("mac", macAdress);

					// A null response, a parse error or any exception all end in message 1 with
					// the same generic failure text.
					String jsonstr = UIHelper.HttpGet(Https.dologin, map);
					if (jsonstr == null) {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = "登陆失败";
						handler.sendMessage(msg);
						return;
					}
					// The hash and the MAC are copied into the User, so that on success the
					// handler can read the hash back and store it for the next auto-login.
					User user = new Gson().fromJson(jsonstr, User.class);
					user.setMacAddress(macAdress);
					user.setUserPwdCacehWithMD5(pwd);
					// Checks run in order: isLegalUser first, then code "200" for success, then
					// "400" with the server's message; any other code sends nothing to handler,
					// and a null code throws into the catch below.
					if (!user.isLegalUser()) {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = user.getMsg();
						handler.sendMessage(msg);
					} else if (user.getCode().equals("200")) {
						try {
							// Any failure in queryType is ignored, so the User is still saved and
							// message 0 still sent.
							queryType();
						} catch (Exception e) {
						}
						UIHelper.saveUser("user", context, user);
						handler.sendEmptyMessage(0);
					} else if (user.getCode().equals("400")) {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = user.getMsg();
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 1;
					msg.obj = "登陆失败";
					handler.sendMessage(msg);
				}

			}
		};
		th.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens a confirmation; confirming finishes every activity through AppManager,
		// cancelling only closes the dialog, and returning true stops the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			new AlertDialog.Builder(this).setTitle("提示")
					.setMessage("确认要退出吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									AppManager.getAppManager().finishAllActivity();
								}
							}).setNegativeButton("取消", null).show();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Created on the main thread, so handleMessage runs there and may touch views; msg.obj carries
	 * the text for message 1.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				appContext.ld.dismiss();
				// Reads back the User that dologin saved just before sending message 0, then
				// registers its id as the push alias.
				User user = UIHelper.getUser("user", context);
				JPushMessageManager.setAliasOnZCZY((AppContext) getApplicationContext(),user.getUserId());
				// Stores the hash from the User, not the typed password, so the next onCreate
				// sends the same hash without hashing it again.
				UIHelper.savelogin(context, mAccount.getText().toString().trim(),user.getUserPwdCacehWithMD5());
				UIHelper.goNextActivity(LoginDialog.this, HomeActivity.class);
				finish();
				break;
			case 1:
				appContext.ld.dismiss();
				UIHelper.ToastMessage(context, msg.obj.toString());
				break;
			default:
				// do nothing
				break;
			}
		};
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn_login:
			String account = mAccount.getText().toString();
			String pwd = mPwd.getText().toString();

			if (StringUtils.isEmpty(account)) {
				UIHelper.ToastMessage(v.getContext(),getString(R.string.msg_login_username_error));
				return;
			}
			if (StringUtils.isEmpty(pwd)) {
				UIHelper.ToastMessage(v.getContext(),getString(R.string.msg_login_pwd_null));
				return;
			}
			if (UIHelper.isConnect(appContext)) {
				if (!isFinishing()) {
					// Dropping the old dialog and calling InitDialog again gives a new dialog,
					// shown only while the activity is not finishing.
					appContext.ld = null;
					appContext.InitDialog(this);
					appContext.ld.show();
				}
				macAdress = UIHelper.getMacAddress(getApplicationContext()).replace(":", "");
				// The typed password is hashed once here; dologin and the saved credentials keep
				// only the hash.
				dologin(account, UIHelper.mmd5(pwd));

			} else {
				// 网络连接不可用
				UIHelper.ToastMessage(this, R.string.network_not_connected);
			}

			break;
		case R.id.login_btn_forget:
			Intent intent = new Intent(context, RegisterActivity.class);
			intent.putExtra("type", "2");
			context.startActivity(intent);
			break;
			case R.id.btn_qq: {
				//实例化QQ,并调用SSOSetting
				Platform qqPlat = ShareSDK.getPlatform(QQ.NAME);
				qqPlat.SSOSetting(true);
				qqPlat.setPlatformActionListener(new PlatformActionListener() {

					@Override
					public void onError(Platform arg0, int arg1, Throwable arg2) {
						Log.e("QQ_SSO","onError");

					}

					@Override
					public void onComplete(final Platform platform, int arg1, HashMap<String, Object> arg2) {
						Log.e("QQ_SSO","onComplete");
						// runOnUiThread moves the toast, the network check and the request start
						// onto the main thread, whatever thread onComplete arrives on.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {


								// The ShareSDK user id is sent as QQId; a null id ends here with
								// no message.
								String token = platform.getDb().getUserId();
								if (token == null){
									return;
								}
								if (!Httpapi.isNetConnect(LoginDialog.this)) {
									UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
									return;
								}
								// Example: a MAC of "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF",
								// giving a URL ending "?QQId=<id>&mac=AABBCCDDEEFF".
								String qqloginUrl = String.format("%s?QQId=%s&mac=%s", Https.qqLogin, token,UIHelper.getMacAddress(getApplicationContext()).replace(":", ""));
								RequestManager.getInstance().get(qqloginUrl, new RequestManager.RequestListener() {
									@Override
									public void onSuccess(String content, final String tag, final int flag) {
										try {
											User user = new Gson().fromJson(content, User.class);
											// Code "200" means the QQ id maps to an account: alias
											// set, User saved with the MAC, home opened and this
											// screen finished. Any other code opens QQLoginGuid
											// and leaves this screen open. Unlike the password
											// path, savelogin is not called, so no auto-login
											// follows.
											if (user.getCode().equals("200")) {

												JPushMessageManager.setAliasOnZCZY((AppContext) getApplicationContext(),user.getUserId());

												UIHelper.ToastMessage(context, "登陆成功");
												user.setMacAddress(UIHelper.getMacAddress(getApplicationContext()).replace(":", ""));
												UIHelper.saveUser("user", LoginDialog.this, user);

												UIHelper.goNextActivity(LoginDialog.this, HomeActivity.class);
												LoginDialog.this.finish();
											} else {
												UIHelper.goNextActivity(LoginDialog.this, QQLoginGuid.class);
											}
										} catch (Exception e) {
											Log.e("aa", e.toString());
										}
									}

									@Override
									public void onRequest() {
									}

									@Override
									public void onError(String response, final String tag, final int flag) {
										// Request errors only show a toast; nothing else is
										// changed.
										UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
									}
								}, 2);
							}
						});
					}

					@Override
					public void onCancel(Platform arg0, int arg1) {
						Log.e("QQ_SSO","onCancel");

					}
				});
				// Starts the QQ authorization and user lookup; the outcome reaches the listener
				// set above.
				qqPlat.showUser(null);
				break;

			}
		default:
			break;
		}
	}

	/**
	 * 获取货物类型和车辆类型并保存到本地
	 */
	private void queryType() {
			// Each block checks the network on its own and then starts a request. Its listener
			// parses the JSON with ReflectUtil.init, using a prototype element to fill
			// CommonHttpParam, and saves the matching list locally. Parse errors are only logged.
			if (!Httpapi.isNetConnect(LoginDialog.this)) {
				UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
			} else {
				RequestManager.getInstance().get(Https.CargoTypes, new RequestManager.RequestListener() {
					@Override
					public void onSuccess(String content, final String tag, final int flag) {
						try {
							JSONObject object = new JSONObject(content);
							CommonHttpParam pageone = new CommonHttpParam();
							pageone = (CommonHttpParam) ReflectUtil.init(object,
									pageone.getClass(), new ArrayList(), new CargoTypes());
							List<CargoTypes> listway = (List<CargoTypes>) pageone.getCargoTypes();
							UIHelper.saveCargoTypes(LoginDialog.this, listway);
						} catch (Exception e) {
							Log.e("aa", e.toString());
						}
					}

					@Override
					public void onRequest() {
					}

					@Override
					public void onError(String response, final String tag,final int flag) {
						UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					}
				}, 2);
			}

			// The two remaining blocks parse with a VehicleTypes prototype and save through
			// saveVehicleTypes instead of saveCargoTypes.
			if (!Httpapi.isNetConnect(LoginDialog.this)) {
				UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
			} else {
				RequestManager.getInstance().get(Https.CargoTypes, new RequestManager.RequestListener() {
					@Override
					public void onSuccess(String content, final String tag, final int flag) {
						try {
							JSONObject object = new JSONObject(content);
							CommonHttpParam pageone = new CommonHttpParam();
							pageone = (CommonHttpParam) ReflectUtil.init(object, pageone.getClass(), new ArrayList(), new VehicleTypes());
							List<VehicleTypes> listway = (List<VehicleTypes>) pageone.getVehicleTypes();
							UIHelper.saveVehicleTypes(LoginDialog.this, listway);
						} catch (Exception e) {
							Log.e("aa", e.toString());
						}
					}

					@Override
					public void onRequest() {
					}

					@Override
					public void onError(String response, final String tag,final int flag) {
						UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					}
				}, 2);
			}

		if (!Httpapi.isNetConnect(LoginDialog.this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		} else {
			RequestManager.getInstance().get(Https.CargoTypes, new RequestManager.RequestListener() {
				@Override
				public void onSuccess(String content, final String tag, final int flag) {
					try {
						JSONObject object = new JSONObject(content);
						CommonHttpParam pageone = new CommonHttpParam();
						pageone = (CommonHttpParam) ReflectUtil.init(object, pageone.getClass(), new ArrayList(), new VehicleTypes());
						List<VehicleTypes> listway = (List<VehicleTypes>) pageone.getVehicleTypes();
						UIHelper.saveVehicleTypes(LoginDialog.this, listway);
					} catch (Exception e) {
						Log.e("aa", e.toString());
					}
				}

				@Override
				public void onRequest() {
				}

				@Override
				public void onError(String response, final String tag,final int flag) {
					UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
				}
			}, 2);
		}
	}

	/**
	 * Passes every message to Handler's default handling.
	 */
	Handler QQLoginHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

}
