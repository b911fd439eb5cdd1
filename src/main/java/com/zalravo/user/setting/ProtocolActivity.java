/*
 * Lists platform rules and protocols and opens each one in a web view. Items 1 to 4 open fixed
 * pages under HttpURLConfig.getWebUrl(), and item 7 opens PersonDownLoadActivity. Items 5 and 6
 * depend on two flags and two URLs that queryRulesAndProtocolsSuccess stores after initData
 * requests them. That callback also decides which of items 5 and 6 become visible, and it may copy
 * the silent signature URL into url2, which onClick then reads.
 */
package com.zalravo.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.drasazo.zhwl_android.R;
import com.zalravo.certification.carrier.model.SilentProtocolModel;
import com.zalravo.certification.carrier.req.RulesAndProtocols;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;

public class ProtocolActivity extends BaseActivity<SilentProtocolModel> implements View.OnClickListener {
    ELogin login = CommServer.getUserServer().getLogin();
    IRelation relation = login == null ? null : login.getRelation();
    String carrierOrBoss="";
    TextView tvProtocol5;
    TextView tvProtocol6;

    /**
     * url1 holds the silent signature URL and url2 the commitment letter URL, unless the callback
     * copies url1 into url2. Both stay empty until the callback runs.
     */
    String url1 ="",url2="";
    /**
     * Flags from the server, compared only against "1"; any other value, empty or null, counts as
     * not set.
     */
    String silentSignature ="",commitmentLetter ="";

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProtocolActivity.class));
    }


    @Override
    protected int getLayout() {
        return R.layout.protocol_activty;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        TextView userAgreement = findViewById(R.id.tvProtocol1);
        TextView userAgreement2 = findViewById(R.id.tvProtocol2);
        TextView userAgreement3 = findViewById(R.id.tvProtocol3);
        TextView tvProtocol4 = findViewById(R.id.tvProtocol4);
        TextView tv_root_root = findViewById(R.id.tvProtocol7);

        tvProtocol5 = findViewById(R.id.tvProtocol5);
        tvProtocol6 = findViewById(R.id.tvProtocol6);

        userAgreement.setOnClickListener(this);
        userAgreement2.setOnClickListener(this);
        userAgreement3.setOnClickListener(this);
        tvProtocol4.setOnClickListener(this);
        tvProtocol5.setOnClickListener(this);
        tvProtocol6.setOnClickListener(this);
        tv_root_root.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The login is read again here rather than taken from the field, so the check reflects the
        // login state when initData runs.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            // The rules are asked for a logged-in user only; logged out, items 1 to 4 and 7 still
            // open.
            getViewModel().rulesAndProtocols();
            if (login.getRelation().isCarrier()) {
                carrierOrBoss = "2";
            } else {
                carrierOrBoss = "10";
            }
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvProtocol1) {
            X5WebActivity.startContentUI(this,"云途物流平台交易规则",HttpURLConfig.getWebUrl()+"form_h5/documents/acceptChk1_cyr_h5.html");
        }

        if(v.getId() == R.id.tvProtocol2){
            X5WebActivity.startContentUI(this,"云途物流服务协议",HttpURLConfig.getWebUrl()+"form_h5/documents/zczyService.html");
        }
        if(v.getId() == R.id.tvProtocol3){
            X5WebActivity.startContentUI(this,"隐私协议",HttpURLConfig.getWebUrl()+"form_h5/documents/privacy.html");
        }

        if(v.getId() == R.id.tvProtocol4){
            X5WebActivity.startContentUI(this,"授权协议",HttpURLConfig.getWebUrl()+"form_h5/documents/authorize.html");
        }

        if(v.getId() == R.id.tvProtocol5){
                // With both flags set, item 5 opens type=2 with url2, the commitment letter URL.
                // With only the silent signature set, it opens type=1 with url2, which the
                // callback has made equal to url1. In any other case, including taps before the
                // callback, it opens type=2 with url2 as it stands.
                if(TextUtils.equals("1",commitmentLetter)&&TextUtils.equals("1",silentSignature)){
                    // The _t timestamp changes on every tap, so each opened URL is different.
                    X5WebNoToolBarActivity.startContentUI(this,HttpURLConfig.getWebUrl()+"form_h5/contract/index.html?_t="+System.currentTimeMillis()+"#/cooperationAgreement?type=2&url="+url2);
                }else if(TextUtils.equals("1",silentSignature)){
                    X5WebNoToolBarActivity.startContentUI(this,HttpURLConfig.getWebUrl()+"form_h5/contract/index.html?_t="+System.currentTimeMillis()+"#/cooperationAgreement?type=1&url="+url2);
                }else{
                    X5WebNoToolBarActivity.startContentUI(this,HttpURLConfig.getWebUrl()+"form_h5/contract/index.html?_t="+System.currentTimeMillis()+"#/cooperationAgreement?type=2&url="+url2);
                }
        }
        if(v.getId() == R.id.tvProtocol6){
            // Item 6 opens the silent signature URL with type=1, or the commitment letter with
            // type=2 when only the commitment letter is flagged.
            if(!TextUtils.equals("1",silentSignature)&&TextUtils.equals("1",commitmentLetter)){
                // With both flags "1" the first test fails, so the else branch opens type=1 with
                // url1.
                X5WebNoToolBarActivity.startContentUI(this,HttpURLConfig.getWebUrl()+"form_h5/contract/index.html?_t="+System.currentTimeMillis()+"#/cooperationAgreement?type=2&url="+url2);
            }else{
                X5WebNoToolBarActivity.startContentUI(this,HttpURLConfig.getWebUrl()+"form_h5/contract/index.html?_t="+System.currentTimeMillis()+"#/cooperationAgreement?type=1&url="+url1);
            }
        }

       if(v.getId() == R.id.tvProtocol7){

           PersonDownLoadActivity.startUI(this);
       }

    }
    @LiveDataMatch()
    public void queryRulesAndProtocolsSuccess(RulesAndProtocols rulesAndProtocols){

        this.url1 = rulesAndProtocols.getSilentSignatureUrl();
        this.url2 = rulesAndProtocols.getCommitmentLetterUrl();

        this.silentSignature = rulesAndProtocols.getSilentSignature();
        this.commitmentLetter = rulesAndProtocols.getCommitmentLetter();

            // Example: silentSignature "1" and commitmentLetter "0" take the second branch. Item 5
            // is shown, relabelled as the silent signature authorisation, and url2 is set to the
            // silent URL, so item 5 then opens type=1 with that URL.
            if (TextUtils.equals("1", rulesAndProtocols.getSilentSignature())&&TextUtils.equals("1", rulesAndProtocols.getCommitmentLetter())) {
                tvProtocol5.setVisibility(View.VISIBLE);
                tvProtocol6.setVisibility(View.VISIBLE);
            }
            else if (TextUtils.equals("1", rulesAndProtocols.getSilentSignature())) {
                tvProtocol5.setVisibility(View.VISIBLE);
                tvProtocol5.setText("5、静默签授权书");
                // 仅有静默签时，第5项打开静默签授权书
                this.url2 = this.url1;
            } else if (TextUtils.equals("1", rulesAndProtocols.getCommitmentLetter())) {
                // When only the commitment letter is set, item 6 is shown and relabelled with
                // number 5, and tapping it opens type=2 with url2.
                tvProtocol6.setVisibility(View.VISIBLE);
                tvProtocol6.setText("5、周期承诺函");
            }

    }
}
