package com.zalravo.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drasazo.zhwl_android.R;

/**
 * 登录失败的提示框，确定关闭
 */
public class UserLoginOtherErrorDialogActivity extends AppCompatActivity {

    public static void startContentUI(Context context, String msg) {
        Intent intent = new Intent(context, UserLoginOtherErrorDialogActivity.class);
        intent.putExtra("msg", msg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login_other_error_dialog_activity);
        TextView tvContent = findViewById(R.id.tv_content);
        // The message is shown as the caller gives it; a missing extra leaves the text empty.
        tvContent.setText(getIntent().getStringExtra("msg"));
        // OK is the only button, and it just closes the prompt.
        findViewById(R.id.tv_ok).setOnClickListener(v -> finish());
    }
}
