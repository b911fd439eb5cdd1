/*
 * Collects a recharge amount and forwards it, tagged as personal or enterprise, to
 * VoucherCenterActivity. onCreate reads an optional preset amount from the intent before viewInit,
 * which pre-fills the field only when that preset is positive; both buttons share one listener
 * that parses the field and opens the next screen only for an amount above zero.
 */
package com.drasazo.zhwl_android.Activity.MyZhiYunBao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.utils.ToastUtil;

public class BankCardRechargeActivity  extends BaseActivity{
	private EditText edittext_chongzhi_money;
	private Button button_chongzhi_money_geren;
	private Button button_chongzhi_money_qiye;
	private Double currentChongzhijine;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("充值业务");
		setContentView(R.layout.bankcardrecharge);
		
		// A missing extra yields 0.0, which viewInit treats as no preset.
		currentChongzhijine = getIntent().getDoubleExtra("currentChongzhijine",0.0);
		
		viewInit();
	}
	
	private void viewInit(){
		edittext_chongzhi_money = (EditText)findViewById(R.id.edittext_chongzhi_money);
		button_chongzhi_money_geren = (Button)findViewById(R.id.button_chongzhi_money_geren);
		button_chongzhi_money_qiye = (Button)findViewById(R.id.button_chongzhi_money_qiye);
		
		button_chongzhi_money_geren.setOnClickListener(chongzhiClickListener);
		button_chongzhi_money_qiye.setOnClickListener(chongzhiClickListener);
		
		if (currentChongzhijine != null && currentChongzhijine > 0.0){
			edittext_chongzhi_money.setText(String.valueOf(currentChongzhijine));
		}
	}
	
	/**
	 * Initialised with the instance, so it already exists when viewInit attaches it to both
	 * buttons.
	 */
	private View.OnClickListener chongzhiClickListener = new View.OnClickListener() 
	{
		@Override
		public void onClick(View view) 
		{
			String chongzhijineStr = edittext_chongzhi_money.getText().toString().trim();
			// Stays 0 when parsing fails, so bad text falls into the rejection branch below.
			double congzhijine = 0;
			try 
			{
				congzhijine = Double.parseDouble(chongzhijineStr);
				
			} catch (Exception e) 
			{
				
			}
			
			// Written as a negated comparison so NaN is rejected too, since NaN > 0 is false;
			// "abc" gives 0, "-5" gives -5, and both show the toast.
			if (!(congzhijine > 0))
			{
				ToastUtil.showMsg("请输入正确的充值金额");
			}
			else
			{
				Intent intent = new Intent(BankCardRechargeActivity.this, VoucherCenterActivity.class);
				// The pressed button's id picks the type extra; any other id sends only the
				// amount.
				switch (view.getId()) 
				{
				case R.id.button_chongzhi_money_geren:
					intent.putExtra("chongzhitype", "chongzhi_money_geren");
					break;
				case R.id.button_chongzhi_money_qiye:
					intent.putExtra("chongzhitype", "chongzhi_money_qiye");
					break;
				default:
					break;
				}
				intent.putExtra("money", congzhijine);
				startActivity(intent);
			}
		}
	};
}
