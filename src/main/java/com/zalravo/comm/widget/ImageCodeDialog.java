/*
 * Dialog that shows a server-generated picture code for a phone number and hands the typed code to
 * a callback. Every show reloads the picture, and tapping the picture reloads it again. OK
 * requires non-empty input, dismisses the dialog, then passes the dialog and the code to
 * CodeCallback, so the caller can show it again to retry. The views are looked up in onCreate, so
 * anything that touches them works only after the first show.
 */
package com.zalravo.comm.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zalravo.comm.http.HttpBaseConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.ui.R;

public class ImageCodeDialog extends Dialog implements View.OnClickListener {

    ImageView ivCode;
    TextView tvOK;
    EditText etCode;

    String phone;
    CodeCallback codeCallback;
    public ImageCodeDialog(@NonNull Context context, String phone, CodeCallback codeCallback) {
        super(context, R.style.CommDialog);
        this.phone = phone;
        this.codeCallback = codeCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound here, so the view fields stay null until the dialog is first shown.
        // setBtTxt therefore needs to run after show.
        setContentView(R.layout.base_image_code);

        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        ivCode = findViewById(R.id.ivCode);
        tvOK = findViewById(R.id.tvOK);
        etCode = findViewById(R.id.etCode);
        ivCode.setOnClickListener(this);
        tvOK.setOnClickListener(this);

        // An empty phone shows a toast and closes the dialog at once, since the picture request
        // needs the number.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void show() {
        // On the first call, super.show runs onCreate, so the views exist before showPic loads
        // into them.
        super.show();
        showPic();
    }

    @Override
    public void onClick(View v) {
        if (v == ivCode) {
            v.setEnabled(false);
            showPic();
            v.setEnabled(true);
        } else if (v == tvOK) {
            String codes = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(codes)) {
                Toast.makeText(getContext(), "请输入图形中的数字", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is dismissed before the callback, so the callback may call show again,
            // which clears the input and fetches a new picture.
            v.setEnabled(false);
            dismiss();
            v.setEnabled(true);
            if (codeCallback != null) {
                codeCallback.onClickCode(this, codes);
            }
        }
    }

    public void setBtTxt(String text) {
        tvOK.setText(text);
    }

    /**
     * Clears the old input and requests a fresh picture. The memory cache is skipped and the
     * current time in milliseconds is appended as a query parameter, so each load produces a new
     * URL instead of reusing a cached image.
     */
    private void showPic() {
        if (etCode != null) {
            etCode.setText("");
        }
        if (ivCode != null) {
            Options options = Options.creator().setPlaceholder(R.drawable.base_ui_code_loading)
                    .setError(R.drawable.base_ui_code_refresh)
                    .setSkipMemoryCache(true);
            String url = HttpBaseConfig.getUrl() + "mms-app/mms/verifyCode/getImageVerifyCode?mobile=" + phone + "&time=" + System.currentTimeMillis();
            ImgUtil.loadUrl(ivCode, url, options);
        }
    }

    public interface CodeCallback {
        void onClickCode(ImageCodeDialog view, String code);
    }
}
