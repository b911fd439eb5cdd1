/*
 * Shows a customer-service dialog that offers a voice line, online chat, a hotline, feedback, help
 * and appointment pages, and switches the phone entries according to a remote setting.
 * showDialogUI moves creation onto the main thread and skips activities that are finishing or
 * destroyed. onCreate requests the INTERNET_TELEPHONE_SWITCH dictionary value and wires each
 * entry; most entries dismiss the dialog before starting their target. The voice-line entries go
 * through callPhoneLineContinue. It asks for audio and storage permission, then either starts the
 * network call or, when offline, offers online chat or the hotline in a second dialog built on the
 * stored activity.
 */
package com.zalravo.home.main.dialog;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV4;
import com.zalravo.certification.carrier.req.RspQueryDictConfig;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.mileage.UtilTool;
import com.zalravo.onlinecall.OnLineCallActivity;
import com.zalravo.user.login.UserLoginAccountActivity;
import com.zalravo.utils.NetPhoneUtils;

import java.util.HashMap;
import java.util.Map;

public class ServerPhoneDialog extends AlertDialog {

    /**
     * Alternative phone entries; which of them are visible depends on the switch value.
     */
    ConstraintLayout cl_phone_merge, cl_photo_2, cl_phone;

    /**
     * Last switch value from the server; it stays empty until a successful response arrives.
     */
    String value = "";

    /**
     * Kept so the network-error dialog can be built on the activity after this dialog has been
     * dismissed.
     */
    FragmentActivity activity;

    /**
     * Protected, so code outside the package and subclasses opens the dialog through showDialogUI.
     */
    protected ServerPhoneDialog(@NonNull FragmentActivity context) {
        super(context, R.style.server_dialog);
        activity = context;
    }

    public static void showDialogUI(FragmentActivity lifecycleOwner) {
        // Dialogs must be created on the main thread; from any other thread, creation is posted to
        // the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createServerPhoneDialog(lifecycleOwner);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> createServerPhoneDialog(lifecycleOwner));
        }
    }

    private static void createServerPhoneDialog(FragmentActivity lifecycleOwner) {
        // Skips a null, finishing or destroyed activity, where a dialog can no longer be shown.
        if (lifecycleOwner != null && !lifecycleOwner.isFinishing() && !lifecycleOwner.isDestroyed()) {
            new ServerPhoneDialog(lifecycleOwner).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_server_phone_dialog);

        cl_phone_merge = findViewById(R.id.cl_phone_merge);
        cl_photo_2 = findViewById(R.id.cl_photo_2);
        cl_phone = findViewById(R.id.cl_phone);

        // Value "1" shows the merged entry and hides the separate voice and hotline entries; any
        // other value does the reverse. An unsuccessful response or a failure leaves the layout's
        // default visibility.
        RetrofitManager.executeSigin(new ReqQueryDictConfigV4("INTERNET_TELEPHONE_SWITCH").getTask(), new IResult<BaseRsp<RspQueryDictConfig>>() {
            @Override
            public void onSuccess(BaseRsp<RspQueryDictConfig> data) throws Exception {
                if (data.success()) {
                    value = data.getData().getValue();
                    if (TextUtils.equals("1", value)) {
                        cl_phone_merge.setVisibility(View.VISIBLE);
                        cl_photo_2.setVisibility(View.GONE);
                        cl_phone.setVisibility(View.GONE);
                    } else {
                        cl_phone_merge.setVisibility(View.GONE);
                        cl_photo_2.setVisibility(View.VISIBLE);
                        cl_phone.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(HandleException e) {

            }
        });

        findViewById(R.id.cl_photo_2).setOnClickListener(view -> {
            callPhoneLineContinue();
        });


        cl_phone_merge.setOnClickListener(view -> {
            callPhoneLineContinue();
            ZStatistics.onViewClick("ServerPhoneDialog", "#ly_cl_phone_merge");
        });
        findViewById(R.id.cl_line).setOnClickListener(view -> {
            dismiss();
            OnLineCallActivity.start(getContext(), "");
            ZStatistics.onViewClick("ServerPhoneDialog", "#ly_cl_line");
        });
        findViewById(R.id.cl_phone).setOnClickListener(view -> {
            dismiss();
            PhoneUtil.callPhone(getContext(), "400-000-0000");
        });
        findViewById(R.id.cl_bug).setOnClickListener(view -> {
            dismiss();
            // Feedback needs a logged-in user; otherwise the login screen opens instead.
            if (CommServer.getUserServer().isLogin()) {
                Map<String, String> params = new HashMap<>();
                params.put("page", "UserTicklingPage");
                RouterUtils.skipRouter("zczy://driver/react/page", params);
            } else {
                UserLoginAccountActivity.start(getContext());
            }
            ZStatistics.onViewClick("ServerPhoneDialog", "#ly_cl_bug");
        });
        findViewById(R.id.cl_help).setOnClickListener(view -> {
            dismiss();
            // The current time in the _t query parameter makes each opened URL different.
            X5VideoWebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/operateGuide?isNative=1"));
            ZStatistics.onViewClick("ServerPhoneDialog", "#ly_cl_help");
        });
        findViewById(R.id.cl_appoint).setOnClickListener(view -> {
            dismiss();
            X5WebActivity.startNoTitleContentUI(getContext(), HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/appointmentFollowup"));
        });
        findViewById(com.example.liblease.R.id.tv_close).setOnClickListener(v -> dismiss());


    }

    /**
     * Runs the voice call only after RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are granted; the
     * message text explains to the user why they are needed.
     */
    private void callPhoneLineContinue(){
        PermissionUtil.checkPermissions(getContext(), "示例物流需申请您的录制音频权限与文件存储权限，以便您能正常使用语音通话功能。拒绝或取消授权不影响使用其他服务", new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                ServerPhoneDialog.this.dismiss();
                ZStatistics.onViewClick(ServerPhoneDialog.this.getContext(), "ServerPhoneDialog&cl_photo_2");
                // When offline, no call is attempted; the user instead gets a dialog offering
                // online chat on OK or the hotline on cancel.
                if (UtilTool.isConnect(ServerPhoneDialog.this.getContext())) {
                    NetPhoneUtils.callPhoneLine(activity, null);
                }else {
                    // AbstractLifecycleActivity hosts its own DialogBuilder dialogs. Other
                    // activities fall back to a plain AppCompat dialog with the same title, text
                    // and choices.
                    if (activity instanceof AbstractLifecycleActivity){
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("网络异常");
                        dialogBuilder.setGravity(Gravity.CENTER);
                        dialogBuilder.setMessage("很抱歉，当前网络异常，为了帮您更快捷的解决问题，您可以联系在线客服或400人工客服！");
                        dialogBuilder.setOKTextColor("在线客服", com.zalravo.pluginreact.R.color.color_3c75ed);
                        dialogBuilder.setCancelTextColor("人工电话客服", com.zalravo.pluginreact.R.color.color_3c75ed);
                        dialogBuilder.setOkListener((dialog, i) -> {
                            dialog.dismiss();
                            OnLineCallActivity.start(getContext(), "");
                        });
                        dialogBuilder.setCancelListener((dialog, i) -> {
                            dialog.dismiss();
                            PhoneUtil.callPhone(getContext(), "400-000-0000");
                        });
                        AbstractLifecycleActivity abstractLifecycleActivity = (AbstractLifecycleActivity)activity;
                        abstractLifecycleActivity.showDialog(dialogBuilder);
                    }else {
                        new androidx.appcompat.app.AlertDialog.Builder(activity)
                                .setTitle("网络异常")
                                .setMessage("很抱歉，当前网络异常，为了帮您更快捷的解决问题，您可以联系在线客服或400人工客服！")
                                .setNegativeButton("人工电话客服", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        PhoneUtil.callPhone(ServerPhoneDialog.this.getContext(), "400-000-0000");
                                    }
                                })
                                .setPositiveButton("在线客服", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        OnLineCallActivity.start(getContext(), "");
                                    }
                                }).show();
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        View view = findViewById(R.id.cl_photo_2);
        // The entry's visibility is checked once, at the moment show runs.
        if (view.getVisibility() == View.VISIBLE) {
            // This local value shadows the field of the same name.
            long value = AppCacheManager.getCache("ServerPhoneDialog_Time", Long.class, 0L);
            boolean isloss = (System.currentTimeMillis() - value) / 1000 < 30;
            if (isloss) {
                view.setBackgroundColor(Color.parseColor("#e3e3e3"));
            } else {
                view.setBackgroundResource(R.drawable.home_server_phone_bg2);
            }
        }

    }


}
