/*
 * Lets a user submit a name for identity authentication. onCreate binds the name field and OK
 * button, keeps OK enabled only while the name has text, and wires the phone icon to dial a fixed
 * service number. onClickOK sends the name to the UserIdentityModel with the flag false, and the
 * success callback closes the screen.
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
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.user.info.model.UserIdentityModel;
import com.zalravo.user.model.entity.ReqIndentityAuthent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class UserBossCysAuthenticationActivity extends AbstractLifecycleActivity<UserIdentityModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserBossCysAuthenticationActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.user_boss_cys_auto_activity);
        UtilStatus.initStatus(this,-1);

        tvName = findViewById(com.example.liblease.R.id.tvName);
        btOK = findViewById(com.zalravo.pluginreact.R.id.btOK);

        // RxBinding's textChanges emits the current text on subscribe, so OK starts disabled for
        // an empty field; TextUtils.isEmpty treats spaces as text, so a name of only spaces
        // enables it.
        putDisposable(RxTextView.textChanges(tvName).map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence) throws Exception {
                return !TextUtils.isEmpty(charSequence);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                btOK.setEnabled(aBoolean);
            }
        }));

        findViewById(com.example.liblease.R.id.iv_phone).setOnClickListener(
                view -> PhoneUtil.callPhone(UserBossCysAuthenticationActivity.this,"400-000-0000"));

    }

    private Button btOK;
    private EditTextCloseView tvName;

    @LiveDataMatch
    public void onAuthenticationSucess() {
        finish();
    }

    public void onClickOK(View view) {
        ReqIndentityAuthent content = new ReqIndentityAuthent();
        content.setCustomerName(tvName.getText().toString());
        // Only the name is set on the request; passing false here, versus true with an ID number
        // on the other authentication screen, is what sets the two requests apart.
        getViewModel().saveAuthentication(false,content);
    }
}
