/*
 * First screen for changing the bound mobile number. It checks the typed number's format, the
 * network connection and whether the number may be used. It then makes a random code locally,
 * hands it with the number to UIHelper.HttpGet on a background thread, and runs a 60-second
 * countdown on the code button. The worker threads and the validation listener report back only
 * through the handler's message codes, which show toasts or update the button. Next step compares
 * the typed code with RandomNum and, on a match, passes the updated "udm" model on to
 * UserDeatilsChangeItem1Activity.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改绑定手机号码第一步 （填写新手机号码界面）
 * 功能：
 * 1、验证手机号是否符合规定
 * 2、发送验证码给手机是否正确
 * 3、进入下一步
 *
 */
public class NumberChangeActivity extends BaseActivity implements View.OnClickListener{

	private Button register_btn_nextstep;
	private Button register_btn_getcode;
	private EditText register_edittext_phone;
	private EditText register_edittext_validateCode;
	private UserDetailModel udm;
	private Context context;
	/**
	 * Expected code, null until the first accepted request, so next step fails until then; it is
	 * replaced again when the countdown ends.
	 */
	private String RandomNum;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		udm=(UserDetailModel) getIntent().getSerializableExtra("udm");
		context=this;
		setTitle("修改绑定手机号码");
		initView();
	}
	public void initView(){
		register_btn_nextstep=(Button) findViewById(R.id.register_btn_nextstep);
		register_btn_getcode=(Button) findViewById(R.id.register_btn_getcode);
		register_edittext_phone=(EditText)findViewById(R.id.register_edittext_phone);
		register_edittext_validateCode=(EditText)findViewById(R.id.register_edittext_validateCode);
		register_btn_nextstep.setOnClickListener(this);
		register_btn_getcode.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case  R.id.register_btn_nextstep:
			// The typed code must equal RandomNum exactly and is not trimmed; only the phone
			// number is trimmed before it is stored.
			if(RandomNum!=null && register_edittext_validateCode.getText().toString().equals(RandomNum)){
				Intent intent=new Intent(context, UserDeatilsChangeItem1Activity.class);
				udm.getMember().setMobile(register_edittext_phone.getText().toString().trim());
				Bundle bundle=new Bundle();
				bundle.putSerializable("udm", udm);
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
			}else{
				handler.sendEmptyMessage(2);
			}
			break;
		case R.id.register_btn_getcode:
			// Checks run in order: format (code 0 on failure), connectivity (code 1), then number
			// availability (33 if refused, 303 on a network error).
			if(UIHelper.isMobileNO(register_edittext_phone.getText().toString())){
				if(UIHelper.isConnect(context)){
					UIHelper.validateZczyMobile(context, register_edittext_phone.getText().toString(),
							new UIHelper.IZczyMobileValidateListener() {
						
								@Override
								public void onZczyMobileValidated(Boolean mobileCanUse) {
									if(mobileCanUse)
									{
										Log.e("=======================>>>>>","--------------------");
										// The countdown starts before the button is disabled; only
										// handler code 4 enables it again.
										setCodeText();
										register_btn_getcode.setEnabled(false);
										RandomNum=UIHelper.getRandomNum();
										register_edittext_validateCode.setText("");
										sendMessage();//发送验证码
									}else{
										handler.sendEmptyMessage(33);
									}
								}
						
								@Override
								public void onZczyMobileNetworkError() {
									handler.sendEmptyMessage(303);
								}
							});
				}else{
					handler.sendEmptyMessage(1);
				}
			}else{
				handler.sendEmptyMessage(0);
			}
			break;
		}
	}
	/**
	 * Created on the main thread, so handleMessage runs there and may touch views for the worker
	 * threads.
	 */
	Handler  handler= new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:                                       UIHelper.ToastMessage(context, R.string.handler_phone_error);
					break;
			case 1:                                        UIHelper.ToastMessage(context, R.string.handler_intent_error);
							break;
			case 2:                                        UIHelper.ToastMessage(context, R.string.loginorregister_code_error);
									break;
			// Code 3 carries the remaining seconds in msg.obj, for example 60 on the first tick.
			case 3:                                       register_btn_getcode.setText("验证码接收"+msg.obj+"秒钟");
															register_btn_getcode.setBackgroundResource(R.color.bgcolorgray);
											break;
			// Code 4 replaces RandomNum with a new value that was never sent, so the old code
			// stops matching once the countdown ends.
			case 4:                                       RandomNum=UIHelper.getRandomNum();
															register_btn_getcode.setText("获取\n验证码");
															register_btn_getcode.setEnabled(true);
				 							break;
			case 303:                                    UIHelper.ToastMessage(context, "网络异常，注册失败，请稍后再试");
														break;
			case 33:                                       UIHelper.ToastMessage(context, "此手机号码注册过，请使用其他手机号码");
																	break;
			}
			
		};
	};
	/**
	 * Runs the request on its own thread so it stays off the main thread; failures are only
	 * printed and the user gets no message.
	 */
	public void sendMessage(){
		Thread th = new Thread() {
			public void run() {
				try {
					Map<String, String> map = new HashMap<String, String>();
					map.put("mobiles", register_edittext_phone.getText().toString());
					map.put("Content", String.valueOf(RandomNum));
					String url = Https.sendMessage;
					//用GET方式向服务器推送信息
					UIHelper.HttpGet(url,map);
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		};
		th.start();
	}
	    
	public void setCodeText(){
		   Thread th = new Thread() {
				public void run() {
					// Sends 61 messages one second apart: i=60 down to 1 send code 3 with i, and
					// i=0 sends code 4 about 60 seconds after the start.
					for(int i=60;i>=0;i--){
						try {
							//发送到窗体
							Message msg=new Message();
							if(i!=0){
								msg.what=3;
								msg.obj=i;
								handler.sendMessage(msg);
							}else{
								msg.what=4;
								handler.sendMessage(msg);
							}
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
					}
				};
			};
			th.start();
	
	}	
	
}
