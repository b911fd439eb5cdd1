/*
 * Runs a step-by-step flow for adding a bank card, with all steps shown as fragments in one
 * container switched by UserBankCardAddFragmentManager. currentFragmentTAG (0, 1 or 2) tracks the
 * visible step and is moved forward by jumpedPageOnIndex and back by the toolbar back button. Each
 * fragment reports its inputs through the shared listener, which writes them into
 * mUserBankCardBean or mUserBankCardMobile. When step 2 reports completion, the collected values
 * are sent to Https.addBankCard, and a "200" reply sets RESULT_OK and finishes the screen.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 银行卡添加主页面，包括隐藏显示Fragment页面
 */
public class UserBankAddActivity extends BaseActivity{
    public static final int USER_BANK_CARD_ADD_COMPLETE_TAG=123;

    private UserBankCardAddFragmentManager mUserBankCardAddFragmentManager;

    /**
     * Returns the same bean instance that the listener callbacks fill in, so it reflects whatever
     * steps have reported so far.
     */
    public UserBankCardBean getmUserBankCardBean() {
        return mUserBankCardBean;
    }

    //添加的时候是一个临时对象，在验证成功后统一提交
    private UserBankCardBean mUserBankCardBean;

    /**
     * Index of the visible step, from 0 to 2. The back button and the page listener both read it
     * and update it.
     */
    private int currentFragmentTAG;

    //记录当前手机号码
    private String mUserBankCardMobile;

    /**
     * Null until the step that calls completeNewCardInfoByShoujihaoma has reported.
     */
    public String getmUserBankCardMobile() {
        return mUserBankCardMobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.userbankcard_add);
        // The bean is created before the manager, so callbacks coming through addPageClickListener
        // always have a target to write into.
        mUserBankCardBean=new UserBankCardBean();
        mUserBankCardAddFragmentManager=new UserBankCardAddFragmentManager(this,addPageClickListener);

        currentFragmentTAG=0;
        // Shows step 0 first. Later steps are switched in through the same manager and container
        // id.
        mUserBankCardAddFragmentManager.changeFragmentByCache(currentFragmentTAG,R.id.fragment_container_userbankcard_add);

        setTitle("添加银行卡");
    }

    @Override
    public void onBasicTbarBackButtonClick(View vButton) {
        // Back at step 0 uses the default toolbar behaviour. At steps 1 and 2 it moves one step
        // back and restores that step's title. Values already written to the bean are kept.
        switch (currentFragmentTAG){
            case 0:
                super.onBasicTbarBackButtonClick(vButton);
                break;
            case 1:
                currentFragmentTAG=0;
                mUserBankCardAddFragmentManager.changeFragmentByCache(currentFragmentTAG,R.id.fragment_container_userbankcard_add);
                setTitle("添加银行卡");
                break;
            case 2:
                currentFragmentTAG=1;
                mUserBankCardAddFragmentManager.changeFragmentByCache(currentFragmentTAG,R.id.fragment_container_userbankcard_add);
                setTitle("填写银行卡信息");
                break;
            default: break;
        }
    }

    private UserBankCardAddFragmentManager.IUserBankCardAddFragmentClickListener addPageClickListener=new UserBankCardAddFragmentManager.IUserBankCardAddFragmentClickListener() {
        @Override
        public void jumpedPageOnIndex(int pageTAG) {
            // pageTAG is the step that just finished. Steps 0 and 1 move to the next step, and
            // step 2 submits instead of moving on.
            switch (pageTAG){
                case 0:
                    currentFragmentTAG=1;
                    mUserBankCardAddFragmentManager.changeFragmentByCache(currentFragmentTAG,R.id.fragment_container_userbankcard_add);
                    setTitle("填写银行卡信息");
                    break;
                case 1:
                    currentFragmentTAG=2;
                    mUserBankCardAddFragmentManager.changeFragmentByCache(currentFragmentTAG,R.id.fragment_container_userbankcard_add);
                    setTitle("验证手机号码");
                    break;
                case 2:
                    //添加银行卡--后台数据处理
                    doAddUserBankCardTask();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void completeNewCardInfoByChikaren(String chikarenStr) {
            // The cardholder name is stored through setBankName, and later sent as the "bank_name"
            // parameter.
            mUserBankCardBean.setBankName(chikarenStr);
        }

        @Override
        public void completeNewCardInfoByKahao(String kahaoStr) {
            mUserBankCardBean.setBankNumber(kahaoStr);
        }

        @Override
        public void completeNewCardInfoByKaleixing(BaseBankInfoBean kaleixingBean) {
            // Only the chosen bank's id is kept. It is sent as "bank_type_id".
            mUserBankCardBean.setBankTypeId(kaleixingBean.getId());
        }

        @Override
        public void completeNewCardInfoByShoujihaoma(String shoujihaomaStr) {
            mUserBankCardMobile=shoujihaomaStr;
        }
    };

    /**
     * 异步添加当前输入的银行卡信息
     */
    private void doAddUserBankCardTask() {
        // Offline, this shows a toast and stays on the current step with nothing sent.
        if (!UIHelper.isConnect(UserBankAddActivity.this)) {
            UIHelper.ToastMessage(UserBankAddActivity.this, R.string.handler_intent_error);
        } else {
            showLoadingDialog();

            Map<String, String> map = new HashMap<>();
            // Values come from earlier step callbacks, so every step must have reported before
            // step 2 triggers this.
            map.put("bank_name", mUserBankCardBean.getBankName());
            map.put("bank_type_id", String.valueOf(mUserBankCardBean.getBankTypeId()));
            map.put("bank_number", mUserBankCardBean.getBankNumber());
            map.put("identity_card_number", "456789132546522");
            ApiClient.Get((AppContext) getApplication(), Https.addBankCard, map, new RequestManager.RequestListener() {

                @Override
                public void onRequest() {
                }

                @Override
                public void onSuccess(String response, String url, int flag) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        // Only the string code "200" counts as success. Any other code shows the
                        // server's "msg" and keeps the flow open for another try.
                        if (jsonobj.getString("code").equals("200")) {
                            //添加成功
                            UIHelper.ToastMessage(UserBankAddActivity.this, jsonobj.getString("msg"));

                            //添加成功后跳转到列表页面，结束该页面
                            Intent intent = new Intent(UserBankAddActivity.this,UserBankCardListActivity.class);
                            // Sets RESULT_OK with an intent that has no extras, then closes the
                            // whole flow.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            UIHelper.ToastMessage(UserBankAddActivity.this, jsonobj.getString("msg"));
                        }
                        // Dismissed on both branches. Parse errors dismiss in the catch without a
                        // toast.
                        dismissLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onError(String response, String url, int flag) {
                    UIHelper.ToastMessage(UserBankAddActivity.this, R.string.handler_intent_error);
                    dismissLoadingDialog();
                }
            });
        }
    }
}
