/*
 * Runs the reset-fund-password flow on a two-step keypad screen, using a token passed in by the
 * caller instead of checking an old password. The widgets start at input type "1" for the new
 * password and move to "2" for the confirmation. A matching confirmation enables btSuccess, whose
 * click submits firstPwd with the token through the view model's setPassWord. The success result
 * shows a dialog that posts a close message on the Rx bus and finishes; the error result offers to
 * start over or resubmit.
 */
package com.zalravo.plugin.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.utils.Md5Util;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;
import com.zalravo.plugin.wisdom.modle.password.WisdomForgetPassWordModle;
import com.zalravo.plugin.wisdom.postdata.RxCloseMessage;
import com.zalravo.plugin.wisdom.req.password.ReqSetPwd;

/**
 * 忘记密码
 */
public class WisdomForgetPwdActivity extends AbstractLifecycleActivity<WisdomForgetPassWordModle> implements View.OnClickListener, WisdomKeyboard.OnClickKeyboardListener, WisdomPayEditText.OnInputFinishedListener {
    private AppToolber appToolber;
    private TextView tvTopTitle;
    private WisdomPayEditText wisdomEt;
    private TextView tvBottomTitle;
    private WisdomKeyboard wisdomKb;
    private Button btSuccess;
    private String firstPwd;
    private String twoPwd;
    /**
     * Read once from the "token" extra in onCreate; null if the caller passed none, and sent
     * unchanged with every request.
     */
    private String token;

    public static void startContentUI(Context context, String token) {
        Intent intent = new Intent(context, WisdomForgetPwdActivity.class);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_set_pwd_activity);
        token = getIntent().getStringExtra("token");
        initView();
        initListener();
    }

    private void initListener() {
        btSuccess.setOnClickListener(this);
        wisdomKb.setOnClickKeyboardListener(this);
        wisdomEt.setOnInputFinishedListener(this);
        // Starting at type "1" makes the first finished entry the new password; this screen has no
        // old-password step.
        wisdomEt.setInputType("1");
        wisdomKb.setInputType("1");
    }

    private void initView() {
        appToolber = (AppToolber) findViewById(R.id.appToolber);
        tvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        wisdomEt = (WisdomPayEditText) findViewById(R.id.wisdom_et);
        tvBottomTitle = (TextView) findViewById(R.id.tv_bottom_title);
        wisdomKb = (WisdomKeyboard) findViewById(R.id.wisdom_kb);
        btSuccess = (Button) findViewById(R.id.bt_success);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_success) {//成功
            ReqSetPwd req = new ReqSetPwd();
            // Submit is enabled only after the confirmation matched, so firstPwd is the confirmed
            // value; it goes through Md5Util.mmd5 first.
            req.setUserPwd(Md5Util.mmd5(firstPwd));
            req.setToken(token);
            getViewModel().setPassWord(req);

        }
    }

    @Override
    public void onKeyClick(String value) {//输入中
        wisdomEt.add(value);
    }

    @Override
    public void onKeyDeleteClick(String type) {
        // Deleting wipes the whole entry and disables submit, blanking only the stored password
        // for the reported step.
        wisdomEt.removeAll();
        btSuccess.setEnabled(false);
        if (TextUtils.equals("1", type)) {
            firstPwd = "";
        }
        if (TextUtils.equals("2", type)) {
            twoPwd = "";
        }
    }

    @Override
    public void onInputFinished(String pwd, String type) {//输入完成
        // A type other than "1" or "2" is ignored, and nothing changes.
        if (TextUtils.equals("1", type)) {
            firstPwd = pwd;
            btSuccess.setVisibility(View.VISIBLE);
            btSuccess.setEnabled(false);
            wisdomEt.removeAll();
            tvTopTitle.setText("再次输入资金密码");
            tvBottomTitle.setVisibility(View.GONE);
            wisdomEt.setInputType("2");
            wisdomKb.setInputType("2");
        } else if (TextUtils.equals("2", type)) {
            twoPwd = pwd;
            // Example: firstPwd 654321 with confirmation 654321 enables submit; any other value
            // hides the button, shows the hint and clears the boxes for another try at step "2".
            if (TextUtils.equals(firstPwd, pwd)) {
                btSuccess.setEnabled(true);
                btSuccess.setVisibility(View.VISIBLE);
                tvBottomTitle.setVisibility(View.GONE);
            } else {
                btSuccess.setVisibility(View.GONE);
                tvBottomTitle.setVisibility(View.VISIBLE);
                twoPwd = "";
                wisdomEt.setInputType("2");
                wisdomKb.setInputType("2");
                wisdomEt.removeAll();
            }
        }
    }

    @LiveDataMatch
    public void onSetPassWordSuccess(String msg) {//提交成功
        showDialog(new DialogBuilder()
                .setMessage(msg)
                .setTitle("提示")
                .setOKTextColor("我知道了", R.color.color_5086fc)
                .setOkListener((dialog, which) -> {
                    // With the cancel button hidden, this is the dialog's exit: the RxCloseMessage
                    // with close set is posted on the bus before this activity finishes.
                    dialog.dismiss();
                    RxCloseMessage rxCloseMessage = new RxCloseMessage();
                    rxCloseMessage.setClose(true);
                    RxBusEventManager.postEvent(rxCloseMessage);
                    finish();
                })
                .setHideCancel(true));
    }

    @LiveDataMatch
    public void onSetPassWordError(String msg) {
        commitPwdErrorAlert(msg);
    }

    public void commitPwdErrorAlert(String msg) {
        showDialog(new DialogBuilder()
                .setTitle("提示")
                .setMessage(msg)
                .setCancelTextColor("重新设置", R.color.color_5086fc)
                .setOKTextColor("重新提交", R.color.color_5086fc)
                .setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                        btSuccess.setVisibility(View.GONE);
                        btSuccess.setEnabled(false);
                        wisdomEt.setInputType("1");
                        wisdomKb.setInputType("1");
                        firstPwd = "";
                        twoPwd = "";
                        wisdomEt.removeAll();
                        tvTopTitle.setText("请输入新的资金密码，用于金融交易转出");
                        tvBottomTitle.setVisibility(View.GONE);
                        dialog.dismiss();

                    }
                })
                .setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ReqSetPwd req = new ReqSetPwd();
                        req.setUserPwd(Md5Util.mmd5(firstPwd));
                        req.setToken(token);
                        getViewModel().setPassWord(req);
                    }
                })
        );
    }
}
