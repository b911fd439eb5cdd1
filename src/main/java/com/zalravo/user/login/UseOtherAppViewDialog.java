/*
 * Shows a full-screen dialog saying the phone number is already registered in another app, and
 * offers to open that app or, when it is not installed, a download page. showDialogUI stores the
 * code, phone and listener, and show then attaches the fragment to the activity. onCreateView maps
 * the code to a display name and package, checks whether that package is installed, and labels the
 * OK button to match. It stores the installed result in isCheckPackInfo so the later click makes
 * the same choice. code and phone are saved in onSaveInstanceState and read back in onCreateView.
 */
package com.zalravo.user.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.home.main.dialog.SafeDialog;

/**
 * code must be set before the view is created, because getOtherPackName switches on it and a
 * switch on a null String throws NullPointerException.
 */
public class UseOtherAppViewDialog extends DialogFragment {

    /**
     * Server result code that chooses the other app; set by setCode or restored from the saved
     * state.
     */
    String code;
    String phone;
    DilaogOnClickListener onClick;

    /**
     * Fields are set before show(); code and phone are kept in the saved instance state when the
     * fragment is recreated, the listener is not.
     */
    public static UseOtherAppViewDialog showDialogUI(FragmentActivity activity,String phone,String code, DilaogOnClickListener onClick) {
        UseOtherAppViewDialog showRemindDialog = new UseOtherAppViewDialog();
        showRemindDialog.setCode(code);
        showRemindDialog.setPhone(phone);
        showRemindDialog.setOnClickListener(onClick);
        return showRemindDialog.show(activity);
    }

    /**
     * Only the reject button calls this, always with index 2; the OK and close buttons never reach
     * the listener.
     */
    public interface DilaogOnClickListener {
        /**
         * @param index 2 表示取消按钮
         */
        void onClick(UseOtherAppViewDialog view, int index);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Set in onCreateView from the installed check and read by the OK button's click; it stays
     * false until the view exists.
     */
    boolean isCheckPackInfo = false;

    public void setCode(String code) {
        this.code = code;
    }

    private void setOnClickListener(DilaogOnClickListener onClick) {
        this.onClick = onClick;
    }

    private UseOtherAppViewDialog show(FragmentActivity activity) {
        // A null activity or an already added fragment returns at once, so calling show twice on
        // one instance does not add it twice.
        if (activity == null || isAdded()) {
            return this;
        }
        try {
            // Uses the SafeDialog class name as its tag, the same tag UserArgeementViewDialog
            // uses.
            show(activity.getSupportFragmentManager(), SafeDialog.class.getName());
        } catch (Exception e) {
            // failure to show is ignored
        }
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores code and phone before getOtherPackName and the description need them.
        if (savedInstanceState != null) {
            code = savedInstanceState.getString("code");
            phone = savedInstanceState.getString("phone");
        }
        View view = inflater.inflate(R.layout.user_login_otherapp_dialog, container, false);
        TextView tv_description = view.findViewById(com.example.liblease.R.id.tv_description);
        view.findViewById(com.example.liblease.R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(com.zalravo.pluginreact.R.id.tv_reject).setOnClickListener(v -> {
            dismiss();
            // A dialog restored after the page was recreated has no listener and only closes.
            if (onClick != null) {
                onClick.onClick(this, 2);
            }
        });
        // Resolved once per view, so the description, the button text and the click all use the
        // same name and package.
        Pair<String, String> otherPackName = getOtherPackName();
        TextView tv_ok = view.findViewById(com.zalravo.comm.R.id.tv_ok);
        tv_ok.setOnClickListener(v->{
            open(otherPackName,isCheckPackInfo);
        });
        // Builds 手机号码 + phone + 已注册 + app name + the closing clause, with the phone and the app
        // name both colored #FF6500.
        tv_description.setText(new SpannableHepler("手机号码")
                .append(new SpannableHepler.Txt(phone,"#FF6500"))
                .append("已注册").append(new SpannableHepler.Txt(otherPackName.first, "#FF6500"))
                .append(",一个手机只能注册一个账号")
                .builder()
        );
        // The single = assigns and then tests. An installed package stores true and the label says
        // 使用; otherwise it says 下载. An unknown code gives an empty package, so the label always
        // says 下载.
        if(isCheckPackInfo = checkPackInfo(otherPackName.second)){
            tv_ok.setText(String.format("登错软件 使用%sAPP", otherPackName.first));
        }else{
            tv_ok.setText(String.format("登错软件 下载%sAPP", otherPackName.first));
        }
        return view;
    }

    private void open(Pair<String, String> otherPackName,boolean checkPackInfo) {
        // Not installed: opens the download page in a browser. NEW_TASK is set because the start
        // goes through the fragment's context.
        if(!checkPackInfo){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("https://www.app-site.example/app.html");
            intent.setData(content_url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }else {
            // Installed, but the package may have no launch activity; a null intent falls back to
            // the same download page.
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(otherPackName.second);
            if(intent!=null){
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }else {
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://www.app-site.example/app.html");
                intent1.setData(content_url);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent1);
            }
        }
        // Closes the dialog whichever page was opened; the listener is not told.
        dismiss();
    }

    private Pair<String, String> getOtherPackName() {
        // Two codes can share one result, e.g. "MC300356" gives the same pair as "MC300307". Any
        // code not listed falls through to a generic name and an empty package.
        switch (code){
            case "MC300307":
            case "MC300356":
                return Pair.create("货主A","com.zalravo.cargo_owner");
            case "MC300308":
                return Pair.create("加盟运力","com.zalravo.dispatch");
            case "MC300309":
            case "MC300310":
                return Pair.create("示例物流水运版","com.zalravo.shipping");
        }
        return Pair.create("应用","");
    }

    private boolean checkPackInfo(String packname) {
        // An empty package skips the PackageManager lookup and counts as not installed.
        if(TextUtils.isEmpty(packname)){
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // NameNotFoundException means the package is not installed; packageInfo then stays
            // null and the method returns false.
            packageInfo = getContext().getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView.
        outState.putString("code", code);
        outState.putString("phone", phone);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied after super.onStart, once the dialog window exists: the transparent background
        // and full-screen size let the inflated layout draw its own panel and backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets its content, so it is done here, before
        // the fragment's view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
