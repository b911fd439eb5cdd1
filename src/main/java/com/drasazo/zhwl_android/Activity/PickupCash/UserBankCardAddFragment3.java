/*
 * Page for the verification code in the same multi-page flow. Its send button reads the bank bean
 * and the mobile number from the hosting UserBankAddActivity, checks them, and starts a
 * UserBankCardCount timer of 60000 ms with 1000 ms ticks. Its xiayibu button validates the typed
 * code with StringUtils.isValidateYanzhengma and a length of 6, then asks the shared listener to
 * jump to page index 2.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.AbstractFragment;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.Activity.PickupCash.UserBankCardAddFragmentManager.IUserBankCardAddFragmentClickListener;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

public class UserBankCardAddFragment3 extends AbstractFragment {

	/**
	 * Assigned by the manager; the xiayibu branch skips the jump while it is null.
	 */
	private IUserBankCardAddFragmentClickListener iUserBankCardAddFragmentClickListener;
	private View userBankCardAddFragment3View;

	private EditText userbankcard_add_frgment3_yanzhengma;
	private Button userbankcard_add_frgment3_fa_yanzhengma;
	private Button userbankcard_add_frgment3_xiayibu;
	
	
	/**
	 * Replaced by a new timer on each successful send click.
	 */
	private UserBankCardCount mUserBankCardCount;
	
	
	public void setiUserBankCardAddFragmentClickListener(
			IUserBankCardAddFragmentClickListener iUserBankCardAddFragmentClickListener) {
		this.iUserBankCardAddFragmentClickListener = iUserBankCardAddFragmentClickListener;
	};

	public static UserBankCardAddFragment3 newInstance() {
		return new UserBankCardAddFragment3();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		return inflater.inflate(R.layout.userbankcard_add_fragment3, container,
				false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		userBankCardAddFragment3View = view;
		
		
		userbankcard_add_frgment3_yanzhengma = (EditText) view.findViewById(R.id.userbankcard_add_frgment3_yanzhengma);
		userbankcard_add_frgment3_fa_yanzhengma = (Button) view.findViewById(R.id.userbankcard_add_frgment3_fa_yanzhengma);
		userbankcard_add_frgment3_fa_yanzhengma.setOnClickListener(userBankCardAddFragment3ButtonClickListener);
		userbankcard_add_frgment3_xiayibu = (Button) view.findViewById(R.id.userbankcard_add_frgment3_xiayibu);
		userbankcard_add_frgment3_xiayibu.setOnClickListener(userBankCardAddFragment3ButtonClickListener);

	}

	private View.OnClickListener userBankCardAddFragment3ButtonClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.userbankcard_add_frgment3_fa_yanzhengma:
				// The cast assumes the host is UserBankAddActivity; any other host throws
				// ClassCastException here.
				UserBankAddActivity tmpMaster=(UserBankAddActivity)getActivity();
				UserBankCardBean tmpUserBankCardBean=tmpMaster.getmUserBankCardBean();
				// The send path requires a bank name already stored on the activity's bean, which
				// is separate from the phone check that follows.
				if(StringUtils.isEmpty(tmpUserBankCardBean.getBankName()))
				{
					UIHelper.ToastMessage(getActivity(), "请指定手机号码！");
					return;
				}
				// The number is read from the activity rather than from a field on this page.
				String shoujihaomaStr=tmpMaster.getmUserBankCardMobile();
				if(!UIHelper.isMobile(shoujihaomaStr))
				{
					UIHelper.ToastMessage(getActivity(), "请指定正确的手机号码！");
					return;
				}
				// 60000 ms total with a 1000 ms interval gives about 60 onTick calls before
				// onFinish.
				mUserBankCardCount = new UserBankCardCount(60000, 1000);
				mUserBankCardCount.start();
				break;
			case R.id.userbankcard_add_frgment3_xiayibu:
				String yanzhengmaStr=userbankcard_add_frgment3_yanzhengma.getText().toString();
				// The 6 is the length argument passed to the check. Any code the check rejects
				// stops at the toast, and the page does not change.
				if(!StringUtils.isValidateYanzhengma(yanzhengmaStr, 6))
				{
					UIHelper.ToastMessage(getActivity(), "请输入正确的验证码！");
					return;
				}
				if(iUserBankCardAddFragmentClickListener!=null)
				{
					// Index 2 is STEP_TAG3 in UserBankCardAddFragmentManager.
					iUserBankCardAddFragmentClickListener.jumpedPageOnIndex(2);
				}
				break;
			}
		}
	};

	/* 定义一个倒计时的内部类 */
	class UserBankCardCount extends CountDownTimer {
		/**
		 * Arguments are total duration and tick interval in milliseconds, both passed straight to
		 * CountDownTimer.
		 */
		public UserBankCardCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程中触发
		}
	}
}
