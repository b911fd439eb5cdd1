/*
 * Settings screen with two rows: card management opens UserBankCardListActivity and password
 * management opens PickUpCashPasswordSetActivity.
 */
package com.drasazo.zhwl_android.Activity.MyZhiYunBao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import com.drasazo.zhwl_android.Activity.PickupCash.PickUpCashPasswordSetActivity;
import com.drasazo.zhwl_android.Activity.PickupCash.UserBankCardListActivity;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

public class MyZhiYunBaoSettingActivity extends BaseActivity {
	
	private RelativeLayout zhiyunbao_setting_kaguanli;//卡管理
	
private RelativeLayout zhiyunbao_setting_mimaguanli;//密码管理
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("智运宝设置");
		setContentView(R.layout.myzhiyunbaosetting);
		zhiyunbao_setting_kaguanli=(RelativeLayout)findViewById(R.id.zhiyunbao_setting_kaguanli);
		zhiyunbao_setting_mimaguanli=(RelativeLayout)findViewById(R.id.zhiyunbao_setting_mimaguanli);
		
		zhiyunbao_setting_kaguanli.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyZhiYunBaoSettingActivity.this, UserBankCardListActivity.class);
				// Both rows send frontActivityTag "guanli". The wallet screen's withdrawal prompt
				// sends "zhiyunbaohome" to the same password activity, so this extra is the only
				// difference between the intents that open it.
				intent.putExtra("frontActivityTag", "guanli");
				startActivity(intent);
			}
		});
		
		zhiyunbao_setting_mimaguanli.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Opened with a plain startActivity, so no result comes back to this screen.
				Intent intent = new Intent(MyZhiYunBaoSettingActivity.this, PickUpCashPasswordSetActivity.class);
				intent.putExtra("frontActivityTag", "guanli");
				startActivity(intent);
			}
		});
	}
}
