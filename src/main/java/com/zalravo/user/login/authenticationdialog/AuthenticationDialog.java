/*
 * Shows a modal prompt for an SMS authentication code tied to one ELogin. The host sets the login
 * and a Listener, then calls show(). Each show clears earlier input and starts a 120-second resend
 * countdown, and dismiss() stops that countdown. The code view enables the commit button once its
 * input is complete. Commit and resend clicks hand the stored login back to the Listener, which
 * does the actual checking or sending.
 */
package com.zalravo.user.login.authenticationdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.widget.WisdomVerifyCodeView;
import com.zalravo.libtools.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 描述：鉴权码提示
 */
public class AuthenticationDialog extends Dialog {

    /**
     * One listener serves all three clickable views, chosen by view id; the commit and resend
     * branches do nothing while no Listener is set.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_commit) {//确定
                if (mListener != null) {
                    // Passes whatever the code view currently holds; the button starts disabled
                    // and is enabled by the code view's completion callback.
                    mListener.onCommit(login, verifyCodeView.getInputValue());
                }
            } else if (id == com.example.liblease.R.id.img_close) {
                dismiss();
            } else if (id == com.example.liblease.R.id.tv_msg_code) {//发送验证码
                if (mListener != null) {
                    mListener.onReSendCode(login);
                    // Old digits are cleared and the countdown restarted, so the resend label is
                    // disabled again until the new wait has passed.
                    verifyCodeView.clearText();
                    countTime();
                }
            }
        }
    };
    private WisdomVerifyCodeView verifyCodeView;
    private Listener mListener;
    private static final int COUNT_TIME = 120;
    private TextView tvCountTime;
    private TextView btnCommit;
    private Disposable disposable;
    /**
     * Must be set through setLogin before commit or resend is pressed; it is handed back unchanged
     * to the Listener.
     */
    private ELogin login;

    public AuthenticationDialog(Context context) {
        super(context, com.example.liblease.R.style.base_common_toast_dialog);
    }

    public void setLogin(ELogin login) {
        this.login = login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.home_authentication_dialog);
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping the countdown here keeps its callbacks from updating the views of a dialog that
        // is no longer showing.
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void countTime() {
        // Disposing any previous countdown first keeps two timers from writing to the same label.
        if (disposable != null) {
            disposable.dispose();
        }
        // Emits ticks 0, 1, 2… once a second, starting at once. The map gives 120 - tick, so the
        // label shows 120, 119 … 0. take(121) stops after the 0, about 120 seconds in, which
        // triggers onComplete.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> (int) (COUNT_TIME - aLong))
                .take(COUNT_TIME + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before the first tick, so the label is disabled
                        // immediately.
                        disposable = d;
                        tvCountTime.setText("120秒后重新获取短信验证码");
                        tvCountTime.setEnabled(false);
                        tvCountTime.setTextColor(Color.parseColor("#999999"));
                    }

                    @Override
                    public void onNext(Integer aLong) {
                        tvCountTime.setText("(" + aLong + "s)后重新获取短信验证码");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tvCountTime.setText("重新获取短信验证码");
                        tvCountTime.setEnabled(true);
                        tvCountTime.setTextColor(Color.parseColor("#3C75ED"));
                    }
                });
    }

    private void initView() {
        tvCountTime = findViewById(com.example.liblease.R.id.tv_msg_code);
        findViewById(com.example.liblease.R.id.img_close).setOnClickListener(onClickListener);
        verifyCodeView = findViewById(com.example.liblease.R.id.verify_code_view);
        // The lambda reads btnCommit only when the code view reports input, by which time the
        // field below has been assigned.
        verifyCodeView.setListener((type, complete) -> btnCommit.setEnabled(complete));
        btnCommit = findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(onClickListener);
        btnCommit.setEnabled(false);

        tvCountTime.setOnClickListener(onClickListener);
    }

    @Override
    public void show() {
        // super.show() comes first because the dialog's onCreate, and so initView, runs during the
        // first show; before that verifyCodeView is still null.
        super.show();
        if (!TextUtils.isEmpty(verifyCodeView.getInputValue())) {
            verifyCodeView.clearText();
        }
        countTime();
    }

    public AuthenticationDialog setListener(Listener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface Listener {


        void onCommit(ELogin login, String code);

        void onReSendCode(ELogin login);
    }
}
