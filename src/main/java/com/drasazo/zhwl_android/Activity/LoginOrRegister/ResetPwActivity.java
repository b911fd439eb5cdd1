/*
 * Lets a signed-in user change their password. onCreate loads the layout and calls initView, which
 * prepares the application's shared loading dialog and wires the confirm button to onClick.
 * onClick checks the three entries against each other and against the stored user's cached
 * password hash. Only when every check passes does it show the dialog and call changePw, which
 * sends hashed values to the modify-password endpoint. The request callbacks dismiss that dialog
 * and toast the outcome; code 200 leads to the login screen.
 */
package com.drasazo.zhwl_android.Activity.LoginOrRegister;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPwActivity extends BaseActivity implements View.OnClickListener {

	private EditText new_password, ag_password, old_password;
	private ImageView okbtn;
	private AppContext appcontext;
	private Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("修改密码");
		setContentView(R.layout.resetpw);
		context=this;
		appcontext = (AppContext)getApplication();
		initView();
	}

	public void initView() {
		// Sets up appcontext.ld, which onClick shows and the request callbacks dismiss, so this
		// must run before any click.
		appcontext.InitDialog(this);
		old_password=(EditText) findViewById(R.id.old_password);
		new_password = (EditText) findViewById(R.id.new_password);
		ag_password = (EditText) findViewById(R.id.ag_password);
		okbtn = (ImageView) findViewById(R.id.okbtn);
		okbtn.setOnClickListener(this);
	}

	//修改密码接口
	public void changePw(String oldpwd,String newpwd) {

		Map<String, String> map = new HashMap<String, String>();
		map.put("oldPwd", UIHelper.mmd5(oldpwd));
		map.put("newPwd", UIHelper.mmd5(newpwd));
		// affirmPwd reuses newpwd because onClick has already required the new and repeated
		// entries to be equal.
		map.put("affirmPwd", UIHelper.mmd5(newpwd));
		ApiClient.Get(appcontext, Https.modifyPwd, map, new RequestManager.RequestListener() {
			
			@Override
			public void onSuccess(String response, String url, int statusCode) {
				try {
					JSONObject jsonobj = new JSONObject(response);
					appcontext.ld.dismiss();
					UIHelper.ToastMessage(context, jsonobj.getString("msg"));	
					//如果密码更改成功，则需要重新登录
					if(jsonobj.getString("code").equals("200")){
						UIHelper.goNextActivity(ResetPwActivity.this, LoginDialog.class);
					}
				}catch (JSONException e) {

					e.printStackTrace();
				}
			}
			
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String response, String url, int statusCode) {
				// Transport failures show a generic error string instead of a server message.
				appcontext.ld.dismiss();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
		        
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.okbtn:
			String old_password_str = old_password.getText().toString();
			String new_password_str = new_password.getText().toString();
			String ag_password_str = ag_password.getText().toString();
			User user=UIHelper.getUser("user", context);
			// Only the old password is trimmed; the new one is length-checked as typed, so 7
			// characters are rejected and 16 accepted.
			if(old_password_str.trim().equals("")){
				UIHelper.ToastMessage(context, "旧密码不能为空");
			}else if(new_password_str.length() < 8 || new_password_str.length() > 16){
				UIHelper.ToastMessage(context, "新密码设置8-16位");
			}else if (old_password_str.equals(new_password_str)) {
				UIHelper.ToastMessage(context, "新密码不得与旧密码相同");
			} else if (!new_password_str.equals(ag_password_str)) {
				UIHelper.ToastMessage(context, "两次密码输入不正确");
			} else if (!UIHelper.mmd5(old_password_str).equals(user.getUserPwdCacehWithMD5())) {
				UIHelper.ToastMessage(context, "旧密码不正确");
			} else {
				appcontext.ld.show();
				changePw(old_password_str,new_password_str);
			}
			break;
		}
	}
}
