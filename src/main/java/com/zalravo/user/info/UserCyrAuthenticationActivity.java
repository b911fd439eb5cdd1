/*
 * Lets a user submit a name and ID number for identity authentication. onCreate binds the fields
 * and OK button, wires the phone icon to dial a fixed service number, then init ties OK's enabled
 * state to both fields. onClickOK sends both values to the UserIdentityModel with the flag true;
 * success closes the screen and an error clears the number.
 */
package com.zalravo.user.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.user.info.model.UserIdentityModel;
import com.zalravo.user.model.entity.ReqIndentityAuthent;

import io.reactivex.Observable;

public class UserCyrAuthenticationActivity extends AbstractLifecycleActivity<UserIdentityModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserCyrAuthenticationActivity.class));
    }

    private Button btOK;
    private EditTextCloseView tvName, etNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_cyr_auto_activity);
        UtilStatus.initStatus(this,-1);

        tvName = findViewById(com.example.liblease.R.id.tvName);
        etNumber = findViewById(R.id.etNumber);
        btOK = findViewById(com.zalravo.pluginreact.R.id.btOK);
        findViewById(com.example.liblease.R.id.iv_phone).setOnClickListener(
                view -> PhoneUtil.callPhone(UserCyrAuthenticationActivity.this,"400-000-0000"));
        init();
    }

    private void init() {
        // combineLatest waits until both fields have emitted, which textChanges does at once with
        // the current text; the combiner returns true when either is empty, hence the negation:
        // name "A" with an empty number gives true, so OK is disabled.
        putDisposable(Observable.combineLatest(RxTextView.textChanges(etNumber), RxTextView.textChanges(tvName),
                ((charSequence, charSequence2) -> (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence2))))
                .subscribe(aBoolean -> btOK.setEnabled(!aBoolean)));
    }

    public void onClickOK(View view) {
        ReqIndentityAuthent content = new ReqIndentityAuthent();
        content.setIdCardNo(etNumber.getText().toString());
        content.setCustomerName(tvName.getText().toString());
        getViewModel().saveAuthentication(true,content);
    }

    @LiveDataMatch
    public void onAuthenticationSucess() {
        finish();
    }

    @LiveDataMatch
    public void onAuthenticationError() {
        // Clearing the number fires textChanges, so OK is disabled again until a new number is
        // typed.
        etNumber.setText("");
    }
}
