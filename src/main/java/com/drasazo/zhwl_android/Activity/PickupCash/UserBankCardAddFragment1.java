/*
 * First step of the add-card flow: collects the cardholder name and card number. The next button
 * checks both with StringUtils. Only when both pass are they handed to the activity's listener,
 * followed by jumpedPageOnIndex(0) to move to the next step.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.AbstractFragment;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

public class UserBankCardAddFragment1 extends AbstractFragment{
    private View userBankCardAddFragment1View;

    private EditText userbankcard_add_frgment1_chikaren;
    private EditText userbankcard_add_frgment1_kahao;

    private Button userbankcard_add_frgment1_xiayibu;

    /**
     * Must be set before the next button is used. If it is null, valid input is silently dropped
     * and the page does not change.
     */
    private UserBankCardAddFragmentManager.IUserBankCardAddFragmentClickListener iUserBankCardAddFragmentClickListener;
    public void setiUserBankCardAddFragmentClickListener(UserBankCardAddFragmentManager.IUserBankCardAddFragmentClickListener iUserBankCardAddFragmentClickListener) {
        this.iUserBankCardAddFragmentClickListener = iUserBankCardAddFragmentClickListener;
    }

    /**
     * Creates the fragment with no arguments bundle. Its only setup is the listener, set
     * afterwards.
     */
    public static UserBankCardAddFragment1 newInstance(){
        UserBankCardAddFragment1 mUserBankCardAddFragment1=new UserBankCardAddFragment1();
        return mUserBankCardAddFragment1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.userbankcard_add_fragment1, container, false);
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

        userBankCardAddFragment1View=view;

        userbankcard_add_frgment1_chikaren=(EditText)view.findViewById(R.id.userbankcard_add_frgment1_chikaren);
        userbankcard_add_frgment1_kahao=(EditText)view.findViewById(R.id.userbankcard_add_frgment1_kahao);

        userbankcard_add_frgment1_xiayibu=(Button) view.findViewById(R.id.userbankcard_add_frgment1_xiayibu);
        // One shared listener is used, and it dispatches on the clicked view's id.
        userbankcard_add_frgment1_xiayibu.setOnClickListener(userBankCardAddFragment1ButtonClickListener);
    }

    private View.OnClickListener userBankCardAddFragment1ButtonClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.userbankcard_add_frgment1_xiayibu:
                    //input validate
                    goNextPageAction();
                    break;
                default:break;
            }
        }
    };

    private void goNextPageAction(){
        String chikarenStr=userbankcard_add_frgment1_chikaren.getText().toString();
        String kahaoStr=userbankcard_add_frgment1_kahao.getText().toString();

        // The name is checked before the number, and only the first failing field is reported.
        if(!StringUtils.isValidateRealName(chikarenStr)){
            UIHelper.ToastMessage(this.getActivity(),"请输入正确持卡人姓名！");
        } else if(!StringUtils.isValidateBankNumber(kahaoStr)){
            UIHelper.ToastMessage(this.getActivity(),"请输入正确银行卡号!");
        }else if (iUserBankCardAddFragmentClickListener!=null){
            // Both values are passed to the activity before the page jump, so the next step starts
            // with the bean already filled.
            iUserBankCardAddFragmentClickListener.completeNewCardInfoByChikaren(chikarenStr);
            iUserBankCardAddFragmentClickListener.completeNewCardInfoByKahao(kahaoStr);
            iUserBankCardAddFragmentClickListener.jumpedPageOnIndex(0);
        }

    }
}
