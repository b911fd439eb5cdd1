package com.zalravo.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drasazo.zhwl_android.R;
import com.zalravo.user.register.UserRegisterSelectActivity;

/**
 * 登录账号不存在的提示框：取消关闭，确定去注册
 */
public class UserLoginErrorDialogActivity extends AppCompatActivity {

    public static void startContentUI(Context context, String msg) {
        Intent intent = new Intent(context, UserLoginErrorDialogActivity.class);
        intent.putExtra("msg", msg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login_error_dialog_activity);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(getIntent().getStringExtra("msg"));
        // Cancel closes only the prompt.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        // OK opens registration and closes the prompt, so going back from registration skips it.
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            UserRegisterSelectActivity.start(this, "");
            finish();
        });
    }
}
