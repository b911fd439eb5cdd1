/*
 * Drives a phone-number verification screen shared by three flows, chosen by the "type" extra: new
 * registration ("1"), password recovery ("2") and changing the bound phone ("3"). Tapping the
 * get-code button checks the number with UIHelper.validateZczyMobile. It then generates a code,
 * records it against the phone in map, sends it over HTTP on a background thread, and starts a
 * 60-second button countdown and a ten-minute expiry timer. Both timers run off the main thread
 * and post numbered messages to handler_timer or handler, which update the views. The next-step
 * button compares the typed code and phone with the stored pair, then either opens the follow-up
 * screen or, for type "3", returns the edited UserDetailModel to the caller.
 */
package com.drasazo.zhwl_android.Activity.LoginOrRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drasazo.zhwl_android.Activity.usercenter.userdetail.UserDeatilsChangeItem1Activity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.WebViewActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements OnClickListener {

    private Context context;
    private Button register_btn_getcode;
    private Button register_btn_nextstep;
    private EditText register_edittext_phone;
    private EditText register_edittext_validateCode;
    private CheckBox agree_row_checkBoxe;
    /**
     * Holds at most one entry, code to phone, and is cleared before each new code; it lets the
     * next step confirm that the code was sent to the number still in the phone field.
     */
    private Map<String, String> map = new HashMap<String, String>();
    /**
     * Last generated code; it is null until the first successful request and is compared as text
     * against the typed code.
     */
    private String RandomNum;
    /**
     * Set true by handler message 7 when the ten-minute timer fires, and reset to false when a new
     * code is requested; while it is true the next step is refused.
     */
    private boolean istime = false;
    /**
     * Flow selector, defaulting to registration.
     */
    private String type = "1";
    AppContext appContext;
    /**
     * Seconds left in the button countdown, decremented on the Timer thread by the task built in
     * downTime.
     */
    private int count;
    private Timer timer;
    private TimerTask task;
    /**
     * Message codes used only with handler_timer; the numeric codes sent to handler are a separate
     * set.
     */
    private final int DOWN_TIME = 0x111;
    private final int OVER = 0x222;
    private LinearLayout lin;
    /**
     * Created as a field during construction, so it is bound to the main thread's looper and
     * handleMessage runs on the main thread even though downTime's TimerTask posts from the Timer
     * thread.
     */
    private Handler handler_timer = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case DOWN_TIME:
                    int time = (Integer) msg.obj;
                    // Shows the remaining seconds; with count starting at 60 the text goes 60, 59
                    // and so on down to 1.
                    register_btn_getcode.setText("倒计时" + time + "(s)");
                    break;
                case OVER:
                    // OVER cancels the countdown timer and nulls both fields, so a later downTime
                    // call starts from fresh objects, and then re-enables the button.
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (task != null) {
                        task.cancel();
                    }
                    timer = null;
                    task = null;
                    register_btn_getcode.setEnabled(true);
                    register_btn_getcode.setText("获取\n验证码");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        context = this;
        Intent intent=getIntent();
        if(intent!=null){
            type=getIntent().getStringExtra("type");
            // A missing extra yields null, so fall back to registration before the equals calls
            // below run on type.
            if(type==null){
                type="1";
            }
        }
        appContext=(AppContext)context.getApplicationContext();
        if(type.equals("1"))//注册新用户
        {
            setTitle("注册新用户");
        }
        else if(type.equals("2"))//找回密码
        {
            setTitle("找回密码");
        }
        else if(type.equals("3"))//修改绑定手机号码
        {
            setTitle("修改绑定手机号码");
            // Only this flow reads the serialized user model; udm stays null for the other types,
            // and the next step touches it only for type "3".
            udm=(UserDetailModel)getIntent().getSerializableExtra("udm");
        }
        // initView reads type, so it must run after type has been resolved above.
        initView();
    }


    public void initView() {
        agree_row_checkBoxe = (CheckBox) findViewById(R.id.agree_row_checkBoxe);
        register_btn_nextstep = (Button) findViewById(R.id.register_btn_nextstep);
        register_btn_getcode = (Button) findViewById(R.id.register_btn_getcode);
        register_edittext_phone = (EditText) findViewById(R.id.register_edittext_phone);
        register_edittext_validateCode = (EditText) findViewById(R.id.register_edittext_validateCode);
        register_btn_nextstep.setOnClickListener(this);
        register_btn_getcode.setOnClickListener(this);
        // Both agreement labels open WebViewActivity with a page path appended to Https.IP.
        findViewById(R.id.lable_1).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "《远帆物流服务协议》");
                intent.putExtra("url", Https.IP+ "acceptChk.jsp");
                context.startActivity(intent);
            }
        });
        findViewById(R.id.lable_2).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "《远帆物流平台交易规则》");
                intent.putExtra("url", Https.IP
                        +"acceptChk1.jsp");
                context.startActivity(intent);
            }
        });
        lin = (LinearLayout) findViewById(R.id.xieyi);
        // Password recovery hides the agreement row; INVISIBLE keeps its space in the layout.
        if (type.equals("2")) {
            lin.setVisibility(View.INVISIBLE);
        } else {
            lin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the button and schedules a task at once and then every second. The first tick posts
     * 60; after 60 ticks count reaches 0, and the next tick posts OVER, whose handling cancels the
     * timer, so the button returns after about 60 seconds.
     */
    private void downTime() {
        count = 60;
        register_btn_getcode.setEnabled(false);
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                if (count != 0) {
                    Message msg = new Message();
                    msg.obj = count;
                    msg.what = DOWN_TIME;
                    handler_timer.sendMessage(msg);
                    count--;
                } else {
                    handler_timer.sendEmptyMessage(OVER);
                }
            }
        };
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.register_btn_getcode:

                // Checks run in order: number format via UIHelper.isMobileNO, then connectivity,
                // then the remote lookup; the first two failures post handler messages 0 and 1.
                if (UIHelper.isMobileNO(register_edittext_phone.getText().toString())) {
                    if (UIHelper.isConnect(context)) {
                        if(!this.isFinishing()){
                            // Drops the old dialog reference so that InitDialog sets ld for this
                            // activity before it is shown; this is skipped while finishing, yet
                            // both callbacks below still call dismiss on ld.
                            appContext.ld=null;
                            appContext.InitDialog(this);
                            appContext.ld.show();
                        }
                        UIHelper.validateZczyMobile(this.context, register_edittext_phone.getText().toString(), new UIHelper.IZczyMobileValidateListener() {
                            @Override
                            public void onZczyMobileValidated(Boolean mobileCanUse) {
                                appContext.ld.dismiss();
                                // mobileCanUse is read differently per flow: registration and
                                // rebinding need it true and otherwise post 33 or 35, while
                                // password recovery needs it false and otherwise posts 34.
                                if(type.equals("1"))
                                {
                                    if(mobileCanUse)
                                    {
                                        // A new code clears any earlier expiry and replaces the
                                        // single map entry with the new code-to-phone pair. It
                                        // then sends the SMS request and restarts both the
                                        // 60-second countdown and the ten-minute expiry.
                                        istime = false;
                                        register_btn_getcode.setEnabled(false);
                                        RandomNum = UIHelper.getRandomNum();
                                        String str = register_edittext_phone.getText().toString();
                                        map.clear();
                                        map.put("" + RandomNum, str);
                                        sendMessage();
                                        downTime();
                                        tenMinSava();
                                    }
                                    else {
                                        handler.sendEmptyMessage(33);
                                    }
                                }
                                else if(type.equals("2")){
                                    if(!mobileCanUse){
                                        istime = false;
                                        register_btn_getcode.setEnabled(false);
                                        RandomNum = UIHelper.getRandomNum();
                                        String str = register_edittext_phone.getText().toString();
                                        map.clear();
                                        map.put("" + RandomNum, str);
                                        sendMessage();
                                        downTime();
                                        tenMinSava();
                                    }
                                    else {
                                        handler.sendEmptyMessage(34);
                                    }

                                }
                                else if(type.equals("3")){
                                    if(mobileCanUse)
                                    {
                                        istime = false;
                                        register_btn_getcode.setEnabled(false);
                                        RandomNum = UIHelper.getRandomNum();
                                        String str = register_edittext_phone.getText().toString();
                                        map.clear();
                                        map.put("" + RandomNum, str);
                                        sendMessage();
                                        downTime();
                                        tenMinSava();
                                    }
                                    else{
                                        handler.sendEmptyMessage(35);
                                    }
                                }
                            }

                            @Override
                            public void onZczyMobileNetworkError() {
                                appContext.ld.dismiss();
                                // 305 shows the network-failure toast.
                                handler.sendEmptyMessage(305);
                            }
                        });

                    }
                    else {
                        handler.sendEmptyMessage(1);
                    }
                } else {
                    handler.sendEmptyMessage(0);
                }
                break;
            case R.id.register_btn_nextstep:
                // The agreement checkbox is checked first in every flow, before the code is
                // examined.
                if(!agree_row_checkBoxe.isChecked()){
                    UIHelper.ToastMessage(context, "请同意相关协议");
                    return;
                }
                if (!istime) {//未超时
                    if (register_edittext_validateCode.getText().toString().equals("" + RandomNum)) {
                        // Catches a phone field edited after the code was sent: if the code went
                        // to one number and the field now holds another, the lookup returns the
                        // old number and message 6 is shown.
                        if (map.get("" + RandomNum).equals(register_edittext_phone.getText().toString())) {
                            if (type.equals("1")) {
                                Intent intent = new Intent(context, RegisterStep2Activity.class);
                                intent.putExtra("code", RandomNum);
                                intent.putExtra("phone", register_edittext_phone.getText().toString());
                                startActivity(intent);
                            } else if (type.equals("2")) {
                                Intent intent = new Intent(this, FindPwd2Activity.class);
                                // Recovery passes the trimmed number, while registration above
                                // passes the untrimmed number along with the code.
                                intent.putExtra("mobile", register_edittext_phone.getText().toString().trim());
                                startActivity(intent);
                            }else if(type.equals("3")){
                                Intent intent=new Intent(context, UserDeatilsChangeItem1Activity.class);
                                // Writes the new number into the model received in onCreate and
                                // hands it back through setResult, so the caller gets it with
                                // RESULT_OK when this activity finishes.
                                udm.getMember().setMobile(register_edittext_phone.getText().toString().trim());
                                Bundle bundle=new Bundle();
                                bundle.putSerializable("udm",udm);
                                intent.putExtras(bundle);
                                setResult(RESULT_OK,intent);
                                finish();
                            }

                        } else {
                            handler.sendEmptyMessage(6);
                        }
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    UIHelper.ToastMessageShort(context, "验证码失效，请重新获取验证码");
                }
                break;
        }
    }

    /**
     * Main-thread handler for the numbered outcomes posted from click handling, the expiry timer
     * and setCodeText; 33 to 35 are the per-flow rejections and 305 is the lookup's network
     * failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case 0://手机号码不正确
                    UIHelper.ToastMessage(context, R.string.handler_phone_error);
                    break;
                case 1://无网络连接

                    UIHelper.ToastMessage(context, R.string.handler_intent_error);
                    break;
                case 2:
                    UIHelper.ToastMessage(context, R.string.loginorregister_code_error);
                    break;
                case 3:
                    // Messages 3 and 4 are posted only by setCodeText: 3 carries the remaining
                    // seconds, and 4 issues a new code and re-enables the button.
                    register_btn_getcode.setText("验证码接收" + msg.obj + "秒钟");
                    register_btn_getcode.setBackgroundResource(R.color.bgcolorgray);
                    break;
                case 4:
                    RandomNum = UIHelper.getRandomNum();
                    register_btn_getcode.setText("获取\n验证码");
                    register_btn_getcode.setEnabled(true);
                    break;
                case 6:
                    UIHelper.ToastMessageShort(context, "验证码和您注册的手机号不匹配");
                    break;
                case 7:
                    // Expiry from tenMinSava; from now on the next step shows the expired-code
                    // toast until a new code is requested.
                    istime = true;
                    register_btn_getcode.setEnabled(true);
                    break;
                case 33:
                    UIHelper.ToastMessage(context, "此手机号已经注册过，请更换手机号！");
                    break;
                case 34:
                    UIHelper.ToastMessage(context, "请输入您注册的手机号");
                    break;
                case 305:
                    UIHelper.ToastMessage(context, "网络异常，注册失败，请稍后再试");
                    break;
                case 35:
                    UIHelper.ToastMessage(context, "此手机号码已经绑定，请使用其他号码绑定");
                    break;
                default:
            }
        }

        ;
    };
    private Timer timer1;
    private TimerTask task1;

    // Marks the verification code as expired after ten minutes
    private void tenMinSava() {
        // Cancels any pending expiry first, so a new request restarts the ten minutes and an older
        // timer cannot expire the newer code.
        if (timer1 != null) {
            timer1.cancel();
        }
        if (task1 != null) {
            task1.cancel();
        }
        timer1 = null;
        task1 = null;
        timer1 = new Timer();
        task1 = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(7);
            }
        };
        // One-shot delay of 600000 ms, after which message 7 is posted once.
        timer1.schedule(task1, 10 * 60 * 1000);
    }

    public void sendMessage() {
        // Runs the HTTP request off the main thread; exceptions are printed and otherwise ignored,
        // so the countdown proceeds whether or not the send succeeded.
        Thread th = new Thread() {
            @Override
            public void run() {
                try {
                    // This local map shadows the field, so the request parameters never disturb
                    // the stored code-to-phone pair.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("mobiles", register_edittext_phone.getText().toString());
                    map.put("Content", RandomNum + "");
                    UIHelper.HttpGet(Https.sendMessage, map);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        th.start();
    }

    public void setCodeText() {
        Thread th = new Thread() {
            @Override
            public void run() {
                // Counts i from 60 down to 0 with a one-second sleep per step, posting 3 with i
                // for 60 through 1 and 4 at zero; an interrupt only cuts the current sleep short.
                for (int i = 60; i >= 0; i--) {
                    try {
                        Message msg = new Message();
                        if (i != 0) {
                            msg.what = 3;
                            msg.obj = i;
                            handler.sendMessage(msg);
                        } else {
                            msg.what = 4;
                            handler.sendMessage(msg);
                        }
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        th.start();
    }
    /**
     * Filled only for type "3", in onCreate.
     */
    UserDetailModel udm;
}
