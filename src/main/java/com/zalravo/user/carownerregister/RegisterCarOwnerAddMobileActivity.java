/*
 * Collects a mobile number and runs a chain of checks before linking the logged-in user to the car
 * boss registered under that number. Typing enables Next only at exactly 11 characters. Tapping
 * Next asks the view model whether the carrier has final pass, then signCheck queries the user's
 * silent-sign state, then the model looks the boss up by mobile. Each model result comes back
 * through an @LiveDataMatch method whose name equals the key the model passes to setValue.
 * One-button dialogs can pause the chain until OK is tapped, and a found boss leads on to
 * RegisterAddCarOwnerActivity.
 */
package com.zalravo.user.carownerregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState;
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState;
import com.zalravo.user.carownerlist.req.ReqIsCarrierFinalPass;
import com.zalravo.user.carownerlist.req.RspIsCarrierFinalPass;
import com.zalravo.user.carownerregister.bean.AddCarOwnerbean;
import com.zalravo.user.carownerregister.model.AddCarOwnerModel;
import com.zalravo.user.carownerregister.req.ReqQueryInfo;

public class RegisterCarOwnerAddMobileActivity extends AbstractLifecycleActivity<AddCarOwnerModel> implements TextWatcher {
    /**
     * Extra key shared by both start methods and onCreate; the order number instead travels under
     * the literal "orderNo", which must stay spelled the same in all three places.
     */
    public static final String DISTINGUISH_FLAG = "distinguishFlag";
    private AppToolber appToolber;
    private TextView tvNext;
    private InputViewEdit mobile;
    private String distinguishFlag;
    private String orderNo;


    public static void start(Activity activity, String distinguishFlag, String orderNo) {
        Intent intent = new Intent(activity, RegisterCarOwnerAddMobileActivity.class);
        intent.putExtra(DISTINGUISH_FLAG, distinguishFlag);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    public static void start(Fragment fragment, String distinguishFlag, String orderNo) {
        Intent intent = new Intent(fragment.getContext(), RegisterCarOwnerAddMobileActivity.class);
        intent.putExtra(DISTINGUISH_FLAG, distinguishFlag);
        intent.putExtra("orderNo", orderNo);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_carowner_addmobile_activity);
        UtilStatus.initStatus(this, -1);
        distinguishFlag = getIntent().getStringExtra(DISTINGUISH_FLAG);
        orderNo = getIntent().getStringExtra("orderNo");
        appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        mobile = findViewById(R.id.mobile);
        // The phone input type only picks the keypad and does not cap the length; the 11-character
        // rule lives in afterTextChanged.
        mobile.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        tvNext = findViewById(com.example.liblease.R.id.tv_next);
        mobile.getEditText().addTextChangedListener(this);

        // Only starts the chain; the typed number is read later, in signCheck and again in the
        // confirm dialog, not at the moment of the tap.
        tvNext.setOnClickListener(v -> {
            getViewModel().isCarrierFinalPass(new ReqIsCarrierFinalPass());
        });
    }

    /**
     * Gets only data unwrapped from a successful response. Either branch reaches signCheck: at
     * once on true, or on false after the notice, whose cancel button is hidden so its only button
     * continues.
     */
    @LiveDataMatch
    public void onIsCarrierFinalPassSuccess(RspIsCarrierFinalPass data) {
        if (data.getData()) {
            signCheck();
        } else {
            DialogBuilder builder = new DialogBuilder();
            builder.setMessage("尊敬的会员：您即将与车老板进行关联。您的会员资料还未完善，关联后请尽快完善，以免影响后期的解绑操作。");
            builder.setOKText("我知道了");
            builder.setHideCancel(true);
            builder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                signCheck();
            });
            showDialog(builder);
        }
    }


    public void signCheck() {
        //获取免签状态
        getViewModel(BaseViewModel.class).execute(true, new ReqQueryMemberSilentSignState(CommServer.getUserServer().getLogin().getUserId()), new IResult<BaseRsp<RspQueryMemberSilentSignState>>() {
            @Override
            public void onSuccess(BaseRsp<RspQueryMemberSilentSignState> result) {
                if (result.success()) {
                    // A state of "1" stops the chain with a dialog whose only button opens the
                    // e-sign screen; any other value, null included since TextUtils.equals accepts
                    // null, goes on to the mobile lookup.
                    if (TextUtils.equals("1", result.getData().getSilentSignState())) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("温馨提示");
                        builder.setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证");
                        builder.setHideCancel(true);
                        builder.setOKTextListener("前往电签认证", new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //跳转电签认证
                                AMainServer.getPluginServer().changeMenuToEvent(RegisterCarOwnerAddMobileActivity.this, 5, 500, new ERNToNativeEvent("openElectorn", null));
                            }
                        });
                        showDialog(builder);
                    } else {
                        //按手机号查询车老板信息
                        ReqQueryInfo info = new ReqQueryInfo();
                        // The field is read when this callback runs, so edits made while the
                        // request was in flight are picked up; an empty value is rejected by
                        // queryUserInfoByMobile with a toast.
                        info.setMobile(mobile.getEditText().getText().toString());
                        getViewModel().queryUserInfoByMobile(info);

                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMessage());
            }
        });
    }

    /**
     * The model forwards this response whether or not it succeeded, so success() is checked here.
     * The two literal result codes get a fixed not-registered dialog, and any other failure shows
     * the response's own result message.
     */
    @LiveDataMatch
    public void onQueryUserInfoByMobileSuccess(BaseRsp<AddCarOwnerbean> baseRsp) {
        if (baseRsp.success()) {
            DialogBuilder builder = new DialogBuilder();
            // Html.fromHtml turns the markup into styled text: one clause is set in a font colour
            // and <br> tags break the lines.
            builder.setMessageGravity(Html.fromHtml("您即将关联车老板。" + "<font color =\"#F86714\">" + "关联后您名下车辆将被冻结，仅可通过车老板模式承运" + "</font>" + "，如需自行接单运输，请先解除关联。" +
                            "<br>" + "车老板模式运费将结算至车老板账户。产生的纠纷由双方自行协商，平台不承担责任。" +
                            "<br>" + "<br>" + "请谨慎确认是否继续关联！"), 3);
            builder.setOKText("继续关联");
            builder.setTitle("提示");
            builder.setCancelText("取消");
            builder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                //跳转到补充车老板信息界面
                RegisterAddCarOwnerActivity.start(this, baseRsp.getData().getName(), mobile.getEditText().getText().toString(), "2");
            });
            showDialog(builder);
        } else if (TextUtils.equals(baseRsp.getData().getResultCode(), "MC300167")
                ||TextUtils.equals(baseRsp.getData().getResultCode(), "MC300024")) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setOKText("我知道了");
            builder.setHideCancel(true);
            builder.setMessage("手机号未在平台注册车老板，请重新核实");
            showDialog(builder);
        } else {
            showDialogToast(baseRsp.getData().getResultMsg());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Next is enabled only when the text is exactly 11 characters long. For example, 10 or 12
     * characters, or an empty field, disable it. Spaces and dashes count toward the length.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (TextUtils.isEmpty(text) || text.length() != 11) {
            tvNext.setEnabled(false);
        } else {
            tvNext.setEnabled(true);
        }
    }
}
