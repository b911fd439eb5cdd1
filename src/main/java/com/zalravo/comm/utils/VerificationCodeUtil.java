package com.zalravo.comm.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.widget.RxTimeCountView;

/**
 * Drives the two "send code" buttons of a screen: by text message (type "1") and by voice call
 * (type "2"). A tap builds the request for the phone number the screen supplies and hands it to
 * the screen, which sends it; the screen reports back through onSendCodeResult, and on success
 * the tapped button counts down 60 seconds. The voice row shows once a text message was sent.
 */
public class VerificationCodeUtil implements View.OnClickListener {

    /**
     * Sent as the request's type.
     */
    public static final String TYPE_SMS = "1";
    public static final String TYPE_VOICE = "2";
    private static final int COUNT_SECONDS = 60;

    /**
     * Implemented by the screen: it supplies the number, sends the request and shows messages.
     */
    public interface IOnCallback {
        String getPhone();

        void onClickCode(ReqSendCode req);

        void showToast(CharSequence msg);
    }

    private final String moduleType;
    private final IOnCallback callback;
    private RxTimeCountView tvSms;
    private RxTimeCountView tvVoice;
    private LinearLayout lyVoice;

    /**
     * @param moduleType the business the code is for, sent with the request as moduleType
     */
    public VerificationCodeUtil(String moduleType, IOnCallback callback) {
        this.moduleType = moduleType;
        this.callback = callback;
    }

    /**
     * Any of the three views may be null; every later call skips a null view.
     */
    public VerificationCodeUtil build(RxTimeCountView tvSms, RxTimeCountView tvVoice, LinearLayout lyVoice) {
        this.tvSms = tvSms;
        this.tvVoice = tvVoice;
        this.lyVoice = lyVoice;
        if (tvSms != null) {
            tvSms.setTextContent("获取验证码", "重新发送(%ss)");
            tvSms.setOnClickListener(this);
        }
        if (tvVoice != null) {
            tvVoice.setTextContent("语音验证码", "%ss后重新获取");
            tvVoice.setOnClickListener(this);
        }
        return this;
    }

    /** A tap on one of the two buttons; a screen may also call it to send the first code at once. */
    @Override
    public void onClick(View v) {
        // Any view other than the voice button, a null one included, sends a text message code.
        onClickCode(v == tvVoice ? TYPE_VOICE : TYPE_SMS);
    }

    private void onClickCode(String type) {
        // The number is read at tap time, so edits made before the tap count.
        String phone = callback.getPhone();
        // An empty number only shows a toast and sends nothing.
        if (TextUtils.isEmpty(phone)) {
            callback.showToast("请输入手机号");
            return;
        }
        ReqSendCode req = new ReqSendCode();
        req.setMobile(phone);
        req.setType(type);
        req.setModuleType(moduleType);
        callback.onClickCode(req);
    }

    /**
     * @param success whether the code went out
     * @param type    the type of the request that was sent ("1" text message, "2" voice)
     */
    public void onSendCodeResult(boolean success, String type) {
        // A failed send starts no countdown, so the button can be tapped again at once.
        if (!success) {
            return;
        }
        // Any type other than "2" is taken as a text message, and only a text message reveals the
        // voice row.
        if (TextUtils.equals(TYPE_VOICE, type)) {
            if (tvVoice != null) {
                tvVoice.startInterval(COUNT_SECONDS);
            }
        } else {
            if (tvSms != null) {
                tvSms.startInterval(COUNT_SECONDS);
            }
            if (lyVoice != null) {
                lyVoice.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Enables or disables both buttons; a button that is counting down stays disabled. */
    public void setAbled(boolean enabled) {
        // A button that is counting stays disabled, so enabling the form allows no second send
        // before its 60 seconds end.
        if (tvSms != null && !tvSms.isCounting()) {
            tvSms.setEnabled(enabled);
        }
        if (tvVoice != null && !tvVoice.isCounting()) {
            tvVoice.setEnabled(enabled);
        }
    }
}
