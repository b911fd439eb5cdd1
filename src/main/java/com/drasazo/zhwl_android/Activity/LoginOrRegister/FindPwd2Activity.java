/*
 * Second step of password recovery: sets a new password for the mobile number passed in the
 * "mobile" intent extra. onClick checks the length and that both fields match, shows the loading
 * dialog, and calls updatePwd. updatePwd sends the hashed password on a background thread and
 * reports back through the handler. Server code "200" closes this screen and opens LoginDialog;
 * any other result shows the server's msg or a fixed failure text.
 */
package com.drasazo.zhwl_android.Activity.LoginOrRegister;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 
 * @Description: 设置新密码
 */
public class FindPwd2Activity extends BaseActivity implements View.OnClickListener {
	/** 设置新密码 */
	private EditText resetpwEt;
	/** 设置新密码确认 */
	private EditText resetpwEt2;
	private Button resetBtn;
	private Context context;
	private String newPw;
	private String newPw2;
	/**
	 * Overwritten in onCreate by getStringExtra, which yields null when the extra is absent.
	 */
	private String mobile = "";
	private AppContext appcontext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("找回密码");
		setContentView(R.layout.findpw2);
		mobile = this.getIntent().getStringExtra("mobile");
		appcontext = (AppContext) this.getApplication();
		context = this;
		initView();
	}

	public void initView() {
		appcontext.InitDialog(this);
		resetpwEt = (EditText) findViewById(R.id.findpwd_edittext_resetpwd);
		resetpwEt2 = (EditText) findViewById(R.id.findpwd_edittext_resetpwd2);
		resetBtn = (Button) findViewById(R.id.findpwd_btn_commit);
		resetBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.findpwd_btn_commit:
			// 获取文本框的内容
			newPw = resetpwEt.getText().toString();
			newPw2 = resetpwEt2.getText().toString();
			// The length check runs first. For example, "abc" with a different confirmation
			// reports the length error, not the mismatch.
			if (newPw.length() < 8) {
				// 提示长度不能小于8位
				handler.sendEmptyMessage(0);
			} else if (!newPw.equals(newPw2)) {
				// 两次密码输入不相同
				handler.sendEmptyMessage(2);
			} else {
				// The loading dialog shown here is dismissed only in handler cases 1 and 3. Every
				// path through updatePwd must therefore post one of them.
				appcontext.ld.show();
				updatePwd();// 上传新密码到服务器
			}
			break;
		}
	}

	/** 修改密码 */
	public void updatePwd() {
		Thread th = new Thread() {
			public void run() {
				try {
					Map<String, String> params = new HashMap<String, String>();
					params.put("mobile", mobile);
					// Only the value from UIHelper.mmd5 is sent, never the typed text.
					params.put("newPwd", UIHelper.mmd5(newPw));
					String info = UIHelper.HttpGet(Https.updatePwd, params);
					JSONObject jsonobj = new JSONObject(info);
					Log.i("1", "jsonobj:" + jsonobj);
					// The server's code is compared as a string, so a numeric 200 also matches
					// after getString.
					if (jsonobj.getString("code").equals("200")) {
						// 成功，将状态传给handler去处理
						handler.sendEmptyMessage(3);
					} else {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = jsonobj.getString("msg");
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Network or JSON failures also post what 1, so the dialog closes and a fixed
					// message is shown.
					Message.obtain(handler, 1, "修改密码失败").sendToTarget();
				}
			};
		};
		th.start();
	}

	/**
	 * 用于handle的处理
	 */
	Handler handler = new Handler() {
		// Cases 0 and 2 come from onClick before the dialog is shown, so they do not dismiss it.
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				UIHelper.ToastMessage(context, "密码长度不能小于8位");
				break;
			case 1:
				appcontext.ld.dismiss();
				UIHelper.ToastMessage(context, msg.obj.toString());
				break;
			case 2:
				UIHelper.ToastMessage(context, "两次密码输入不相同");
				break;
			case 3:
				appcontext.ld.dismiss();
				// Closes this screen directly and through AppManager, then opens LoginDialog.
				finish();
				AppManager.getAppManager().finishActivity(FindPwd2Activity.this);
				UIHelper.goNextActivity(FindPwd2Activity.this, LoginDialog.class);
				break;
			}
		};
	};
}
