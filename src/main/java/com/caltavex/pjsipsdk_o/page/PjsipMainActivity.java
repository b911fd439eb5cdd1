/*
 * Places a SIP call from the extras of the launching Intent. It builds request headers, then
 * resolves a domain token for the account, which is cached in static fields and reused while the
 * account stays the same. Type 0 fetches SIP account details and registers an active call with a
 * listener, and that listener dials the stored phone number when event 2 arrives. Type 1 takes a
 * cached or freshly fetched service URL and calls the service number directly. Paths that reach a
 * call open PjsipCallMainActivity and close this screen without animation; failures broadcast an
 * error, report false to the HollyPhoneManager callback, and finish.
 */
package com.caltavex.pjsipsdk_o.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.CallEventListener;

import c.ActiveCall;
import c.CallRegistry;
import c.SipCall;
import c.SipCallManager;

import com.caltavex.pjsipsdk_o.R;
import com.caltavex.pjsipsdk_o.broadcast.PJSipErrorBroadcast;
import com.caltavex.pjsipsdk_o.utils.HollyPhoneManager;

import net.http.ApiClient;
import net.http.ResponseCallback;
import net.http.ServiceUrlHolder;

import h.AppUtils2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PjsipMainActivity extends AppCompatActivity {

    /**
     * Read later by CallStateListener; if it is empty the listener never dials, even after event
     * 2.
     */
    public String phone;//当前内呼电话号码
    //静态变量
    public static String lastAccount="";//用来判断是否第一次登录
    /**
     * Not used when dialling; it is copied onto the new SipCall's info only after makeCall
     * succeeds.
     */
    public boolean hidePhone;
    //呼叫类型
    public int callType=0;
    /**
     * Sent with both service calls and internal calls. The fixed keys are added first and
     * extraParams entries after them, so a JSON key such as "platform" replaces the default value.
     */
    public Map<String,String> headers=new HashMap<>();

    public SipCallManager sipManager;//SDK API 管理类
    /**
     * Attached to the active call in placeCall and detached in onDestroy; the same instance is
     * reused across every placeCall branch.
     */
    public CallStateListener callListener;//通话监听

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjsip_main);

        // Both fields must be set before init(), because parseIntent can reach placeCall, which
        // registers callListener on a call.
        sipManager =SipCallManager.getInstance();
        callListener=new CallStateListener();

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除通话事件监听
        if(sipManager.getActiveCall() !=null){
            // Detaches this screen's listener from the call, which can outlive the activity. If no
            // active call exists, the field is left as it is.
            sipManager.getActiveCall().removeListener(callListener);
            callListener=null;
        }
    }


    /**
     * 初始化
     */
    public final void init(){
        // Views are wired first because parseIntent starts requests whose callbacks may finish the
        // activity.
        initViews();
        parseIntent();
    }

    /**
     * 解析 Intent
     */
    public final void parseIntent(){
        //0内呼，1服务号直接呼叫
        callType = this.getIntent().getIntExtra("type",0);
        //电话域名
        final String account = TextUtils.isEmpty(this.getIntent().getStringExtra("account")) ? "" : this.getIntent().getStringExtra("account");
        //内呼电话号码
        phone = TextUtils.isEmpty(this.getIntent().getStringExtra("phone")) ? "" : this.getIntent().getStringExtra("phone");
        //额外参数
        String extraParams = TextUtils.isEmpty(this.getIntent().getStringExtra("extraParams")) ? "" : this.getIntent().getStringExtra("extraParams");
        //登录用户帐号
        final String loginName = TextUtils.isEmpty(this.getIntent().getStringExtra("loginName")) ? "" : this.getIntent().getStringExtra("loginName");
        //登录用户密码
        final String password = TextUtils.isEmpty(this.getIntent().getStringExtra("password")) ? "" : this.getIntent().getStringExtra("password");
        //隐藏来电显示
        hidePhone = this.getIntent().getBooleanExtra("hidePhone",false);
        //服务号
        final String serviceNumber=TextUtils.isEmpty(this.getIntent().getStringExtra("serviceNumber")) ? "" : this.getIntent().getStringExtra("serviceNumber");

        // Fixed headers are set on every launch, before any user-supplied keys.
        headers.put("platform","android");
        headers.put("sdkversion", "1.2.9");
        headers.put("appUnique", AppUtils2.getAppUnique(this));
        headers.put("appCreateTime", HollyPhoneManager.appCreateTime);
        // extraParams must be a JSON object. For example, {"a":"x","b":2} adds headers a=x and
        // b=2.
        if(!TextUtils.isEmpty(extraParams)){
            try {
                JSONObject json = new JSONObject(extraParams);
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // getString turns non-string values into text, so the number 2 becomes "2".
                    headers.put(key, json.getString(key));
                }
            } catch (JSONException e) {
                // A parse error stops adding further keys but keeps those already added, and the
                // call flow still continues.
                e.printStackTrace();
            }
        }

        // The domain is fetched again when the account differs from the last successful one or no
        // domain is cached. For example, launching with account A twice reuses the domain, while
        // switching to B requests it again.
        if (!account.equals(lastAccount) || TextUtils.isEmpty(ServiceUrlHolder.domain)) {
            ApiClient.getInstance().requestDomain(account, new ResponseCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    ServiceUrlHolder.domain = token;
                    // lastAccount changes only after a successful lookup, so a failed lookup is
                    // retried on the next launch.
                    lastAccount = account;
                    // Callback thread here is whatever ApiClient uses. Call types other than 0 and
                    // 1 start no further step.
                    if(callType==0){//内呼，获取 Pjsip 帐号信息
                        fetchSipInfo(loginName,password,ServiceUrlHolder.domain);
                    }else if(callType==1){//服务号直接呼叫，无需获取Pjsip帐号信息
                        //解析服务号
                        resolveAndCall(serviceNumber,phone,ServiceUrlHolder.domain);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // Error handling moves to the UI thread before broadcasting and finishing the
                    // activity.
                    AppUtils2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PjsipMainActivity.this,PJSipErrorBroadcast.PJSIP_LOGIN_REQUEST_ERRORCODE ,"获取CloudTalk网络电话域名失败");
                            HollyPhoneManager.getHollyPhoneCallbackMap().onResult(false ,"获取CloudTalk网络电话域名失败");
                            finish();
                            overridePendingTransition(0,0);
                        }
                    });
                }
            });
        }else{
            // Cached-domain path: the same branching as the success callback, run synchronously on
            // the calling thread.
            if(callType==0){
                fetchSipInfo(loginName,password,ServiceUrlHolder.domain);
            }else if(callType==1){
                resolveAndCall(serviceNumber,phone,ServiceUrlHolder.domain);
            }
        }
    }

    public final void initViews(){
        ImageView img_back_PjsipMainActivity = findViewById(R.id.img_back_PjsipMainActivity);
        img_back_PjsipMainActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button only closes the screen; it does not release any call.
                finish();
                overridePendingTransition(0,0);
            }
        });

        TextView tv_registState_PjsipMainActivity = findViewById(R.id.tv_registState_PjsipMainActivity);
        final TextView tv_version_PjsipMainActivity = findViewById(R.id.tv_version_PjsipMainActivity);
        tv_version_PjsipMainActivity.setText("1.2.9");

        // Tapping the registration-state label makes the version label visible.
        tv_registState_PjsipMainActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_version_PjsipMainActivity.setVisibility(View.VISIBLE);
            }
        });
    }



    /**
     * 通过服务号获取 serviceURL
     * @param serviceNumber 服务号
     * @param phone 内呼号码
     */
    public final void resolveAndCall(final String serviceNumber, final String phone,final String token) {
        // Service URLs are cached per service number in the "serviceURL" preferences. An empty
        // result means there is no cached entry, so the URL is requested and ServiceUrlCallback
        // takes over.
        final String serviceURL= AppUtils2.getPreference(this ,"serviceURL" , serviceNumber , "");
        if(TextUtils.isEmpty(serviceURL)){
            ApiClient.getInstance().requestServiceUrl(serviceNumber, token, new ServiceUrlCallback(this, serviceNumber, phone));
        }else{
            // A cached hit is still posted to the UI thread, because this method can be reached
            // from the domain request's callback.
            AppUtils2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    makeServiceCall(serviceNumber,phone,serviceURL,headers);
                }
            });
        }

    }

    /**
     * 服务号直接呼叫
     * @param serviceNumber
     * @param phone
     * @param serviceURL
     * @param headers
     */
    public final void makeServiceCall(String serviceNumber , String phone, String serviceURL, Map<String, String> headers){
        // Checks CallRegistry, not sipManager, for the existing call before making a new one.
        CallRegistry callRegistry= CallRegistry.getInstance();

        // release the pending call, if any exists
        if(callRegistry.getActiveCall()!=null){
            ActiveCall activeCall= callRegistry.getActiveCall();
            // A call already in progress wins: the user is told, and the existing call screen is
            // shown instead of dialling.
            if(activeCall.getCurrentCall()!=null){
                AppUtils2.showToast(PjsipMainActivity.this,"当前已存在一个通话");
                //打开 通话界面 PjsipCallMainActivity
                startActivity(new Intent(this,PjsipCallMainActivity.class));
                finish();
                overridePendingTransition(0,0);
                return;
            }else{
                // An active call with no current call is released, so the new service call does
                // not sit beside it.
                sipManager.releaseActiveCall(activeCall);
            }

        }

        // make SIP call
        if (sipManager.callService(serviceNumber,phone, serviceURL, headers)) {

            HollyPhoneManager.getHollyPhoneCallbackMap().onResult(true ,"呼入服务号成功");
            //打开 通话界面 PjsipCallMainActivity
            startActivity(new Intent(this,PjsipCallMainActivity.class));
            finish();
            overridePendingTransition(0,0);
        } else {
            // On failure the whole serviceURL preference store is cleared, so every service
            // number's URL is fetched again next time.
            PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(PjsipMainActivity.this, PJSipErrorBroadcast.PJSIP_CALL_ERRORCODE, "呼叫服务号失败");
            HollyPhoneManager.getHollyPhoneCallbackMap().onResult(false, "呼入服务号失败");
            //清除缓存的 serviceURL 并关闭当前界面
            AppUtils2.clearPreferences("serviceURL");
            finish();
            overridePendingTransition(0, 0);
        }
    }





    /**
     * 获取SIP帐号相关信息
     * @param loginName
     * @param password
     * @param token
     */
    public final void fetchSipInfo(final String loginName, String password, String token) {
        // The domain token from parseIntent is passed along with the user's credentials.
        ApiClient.getInstance().requestSipInfo(loginName, password, token, new ResponseCallback<Map<String, String>>(){
            @Override
            public void onSuccess(final Map<String, String> info) {
                AppUtils2.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String sipNo = info.get("sipNo");//sip号码
                        String sipPassword = info.get("sipPassword");//sip 密码
                        String standbyPbxExIp = info.get("standbyPbxExIp");
                        String pbx=info.get("pbx");
                        // The standby external IP is preferred, and pbx is used only when it is
                        // empty. For example, standbyPbxExIp "" with pbx "p1" gives "p1".
                        String pbxIp = TextUtils.isEmpty(standbyPbxExIp) ? pbx : standbyPbxExIp;
                        //使用SIP账号登录注册，并呼叫内呼号码
                        placeCall(sipNo, sipPassword, pbxIp);
                    }
                });

            }

            @Override
            public void onError(String errorMsg) {
                AppUtils2.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PjsipMainActivity.this,PJSipErrorBroadcast.PJSIP_LOGIN_REQUEST_ERRORCODE ,"获取CloudTalk sip信息失败");
                        HollyPhoneManager.getHollyPhoneCallbackMap().onResult(false ,"获取CloudTalk sip信息失败");
                        finish();
                        overridePendingTransition(0,0);
                    }
                });
            }
        });
    }

    /**
     * 使用SIP账号登录注册；已存在通话时直接打开通话界面
     * @param sipNo
     * @param sipPassword
     * @param pbxIp
     */
    public final void placeCall(String sipNo , String sipPassword ,String pbxIp) {
        //获取当前是否存在活动通话
        ActiveCall activeCall = sipManager.getActiveCall();
        // No active call: create one with these credentials. The number is dialled later by
        // callListener, not here.
        if(activeCall==null){
            activeCall=sipManager.createActiveCall(sipNo,sipPassword,pbxIp);
            //添加通话事件监听
            activeCall.addListener(callListener);
            //更新当前活动通话
            sipManager.setActiveCall(activeCall);
        }else{
            // An active call with no call in progress is replaced, so the new credentials and
            // server take effect.
            if (activeCall.getCurrentCall() == null) {
                sipManager.releaseActiveCall(activeCall);
                activeCall= sipManager.createActiveCall(sipNo, sipPassword, pbxIp);
                //添加通话事件监听
                activeCall.addListener(callListener);
                //更新当前活动通话
                sipManager.setActiveCall(activeCall);
            } else {
                // A call is already in progress: only the listener is attached and the call screen
                // is opened; phone is not dialled here.
                activeCall.addListener(callListener);
                startActivity(new Intent(this,PjsipCallMainActivity.class));
                finish();
                overridePendingTransition(0,0);
            }
        }
    }





    /**
     * 通话监听器
     */
    public class CallStateListener implements CallEventListener {
        public CallStateListener() {
        }

        /**
         * Events other than 2, and an empty phone, are ignored.
         */
        @Override
        public void onCallEvent(int event, String phoneNumber){
            //事件 2 时呼叫内呼号码
            if (event == 2 && !TextUtils.isEmpty(phone)) {
                // Dialling and starting activities run on the UI thread, whatever thread delivered
                // the event.
                AppUtils2.runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        // Dials through whatever active call sipManager holds now, using the same
                        // headers built in parseIntent.
                        SipCall sipCall = sipManager.getActiveCall().makeCall(phone, headers);
                        if(sipCall!=null){
                            sipCall.getCallInfo().setHidePhone(hidePhone);
                            // Success is reported before the call screen opens and this activity
                            // finishes.
                            HollyPhoneManager.getHollyPhoneCallbackMap().onResult(true ,"外呼成功");
                            //打开 通话界面 PjsipCallMainActivity
                            startActivity(new Intent(PjsipMainActivity.this,PjsipCallMainActivity.class));
                            finish();
                            overridePendingTransition(0,0);
                        }else{
                            //错误提示并关闭当前界面
                            HollyPhoneManager.getHollyPhoneCallbackMap().onResult(false ,"外呼失败");
                            PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(PjsipMainActivity.this, PJSipErrorBroadcast.PJSIP_CALL_ERRORCODE, "外呼失败");
                            // The failure path reads the active call from CallRegistry and
                            // releases it. The activity finishes only when CallRegistry has an
                            // active call.
                            CallRegistry callRegistry= CallRegistry.getInstance();
                            ActiveCall activeCall=callRegistry.getActiveCall();
                            if(activeCall!=null){
                                sipManager.releaseActiveCall(activeCall);
                                finish();
                                overridePendingTransition(0, 0);
                            }
                        }

                    }
                });
            }
        }

        /**
         * Session changes are not handled on this screen.
         */
        @Override
        public void onSessionChanged(SipCall sipCall) {

        }
    }


}
