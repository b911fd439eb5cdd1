/*
 * First step of password recovery. "Get code" checks the phone number and creates a random code.
 * The code is sent to that number by a background HTTP call to the SMS endpoint and kept in
 * RandomNum. "Next step" compares the typed code with RandomNum on the device and, if they match,
 * opens FindPwd2Activity. All toasts and button changes go through the handler by what code.
 * setCodeText drives a 60-second countdown whose final message generates a new RandomNum, which
 * invalidates the code sent earlier.
 */
package com.drasazo.zhwl_android.Activity.LoginOrRegister;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

/***
 * 
 * @Description: 找回密码
 */
public class FindPwActivity extends BaseActivity implements View.OnClickListener {
	private Context context;
	private Button getcodeButton;
	private Button nextstepButton;
	/**
	 * Static, so it outlives this activity instance; it holds the number entered at the last "get
	 * code" tap.
	 */
	public static String phonenum;
	private EditText phoneEt;
	private EditText codeEt;
	/**
	 * Null until a code is requested; "next step" is refused while it is null.
	 */
	private String RandomNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("找回密码");
		setContentView(R.layout.findpw);
		context = this;
		initView();
	}

	@SuppressLint("ResourceAsColor")
	public void initView() {
		// 下一步
		nextstepButton = (Button) findViewById(R.id.findpwd_btn_nextstep);
		nextstepButton.setOnClickListener(this);
		// 获取验证码
		getcodeButton = (Button) findViewById(R.id.findpwd_btn_getcode);
		getcodeButton.setOnClickListener(this);
		// 输入框信息
		phoneEt = (EditText) findViewById(R.id.findpwd_edittext_phone);
		codeEt = (EditText) findViewById(R.id.findpwd_edittext_validateCode);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.findpwd_btn_getcode:
			// 获取输入框里的手机号码信息
			phonenum = phoneEt.getText().toString();
			// The code is generated before the connectivity check, so it is replaced even when no
			// message can be sent.
			if (UIHelper.isMobileNO(phonenum) == true) {
				RandomNum = UIHelper.getRandomNum();
				if (UIHelper.isConnect(context)) {
					// Clears any previously typed code so it cannot match the new one.
					codeEt.setText("");
					sendMessage();// 发送短信
				} else {
					handler.sendEmptyMessage(1);
				}
			} else {
				// 提示手机号码格式不正确
				handler.sendEmptyMessage(0);
			}
			break;
		case R.id.findpwd_btn_nextstep:
			if (RandomNum != null && codeEt.getText().toString().equals(RandomNum)) {
				UIHelper.goNextActivity(this, FindPwd2Activity.class);
			} else {
				handler.sendEmptyMessage(2);
			}
			break;
		}
	}

	/** 发送短信 */
	public void sendMessage() {
		Thread th = new Thread() {
			@Override
			public void run() {
				try {
					Map<String, String> params = new HashMap<String, String>();
					params.put("mobiles", phonenum);
					// The Content parameter carries the generated code itself as the message body.
					params.put("Content", String.valueOf(RandomNum));
					UIHelper.HttpGet(Https.sendMessage, params);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		th.start();
	}

	/**
	 * what values: 0 bad phone format, 1 network error, 2 wrong code, 3 countdown tick with
	 * seconds in obj, 4 countdown finished.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				UIHelper.ToastMessage(context, R.string.handler_phone_error);
				break;
			case 1:
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
				break;
			case 2:
				UIHelper.ToastMessage(context, R.string.loginorregister_code_error);
				break;
			case 3:
				getcodeButton.setText("验证码接收"+msg.obj+"秒钟");
				//获取验证码按钮背景颜色
				getcodeButton.setBackgroundResource(R.color.bgcolorgray);
				break;
			case 4:
				// Replacing the code here means a code sent before the countdown ended no longer
				// passes "next step".
				RandomNum=UIHelper.getRandomNum();
				getcodeButton.setText("获取\n验证码");
				getcodeButton.setEnabled(true);
				break;
			}
		};
	};

	/** 发送60秒重新请求 验证码 */
	public void setCodeText() {
		Thread th = new Thread() {
			@Override
			public void run() {
				// Runs i from 60 down to 0, one second apart: 60 ticks showing 60..1, then the
				// reset message.
				for (int i = 60; i >= 0; i--) {
					try {
						Message msg = new Message();
						if (i != 0) {
							msg.what = 3;
							msg.obj = i;
							handler.sendMessage(msg);
						} else {
							msg.what = 4;
							handler.sendMessage(msg);
						}
						sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};
		th.start();
	}
}
