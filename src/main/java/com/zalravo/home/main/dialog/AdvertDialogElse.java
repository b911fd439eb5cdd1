/*
 * Shows an advert as an AlertDialog with refuse and agree buttons, one at a time, tracked through
 * a static current-dialog reference that the dismiss wrapper clears. Agreeing reports the second
 * comma-separated value of the advert's urlIdData to HomeModel and closes the dialog. Refusing
 * opens a confirmation through the host activity, whose OK button closes both dialogs and calls
 * the application's token-loss handler. The host activity is kept in a static field at show time
 * and is used by both actions.
 */
package com.zalravo.home.main.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.main.model.HomeModel;
import com.zalravo.home.main.model.entity.EAllAdvert;
import com.zalravo.ui.R;

public class AdvertDialogElse extends AlertDialog implements View.OnClickListener {

    private ImageView ivIcon;
    private TextView tvRefuse, tvAgree;
    private EAllAdvert mAdvert;
    private static AdvertDialogElse sCurrentDialog;
    /**
     * Static so the button handlers can reach the activity passed to showDialogUI; each show
     * overwrites it.
     */
    private static Context mContext;

    public static void showDialogUI(FragmentActivity context, EAllAdvert advert, DialogInterface.OnDismissListener listener) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        if (sCurrentDialog != null && sCurrentDialog.isShowing()) {
            return;
        }
        AdvertDialogElse dialog = new AdvertDialogElse(context, advert);
        // The wrapper clears the static reference only if it still points to this dialog, then
        // forwards to the caller's listener when one was given.
        dialog.setOnDismissListener(dialogInterface -> {
            if (sCurrentDialog == dialog) {
                sCurrentDialog = null;
            }
            if (listener != null) {
                listener.onDismiss(dialogInterface);
            }
        });
        mContext = context;
        sCurrentDialog = dialog;
        dialog.show();
    }

    protected AdvertDialogElse(@NonNull Context context, EAllAdvert advert) {
        super(context, R.style.dialogToast);
        mAdvert = advert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.home_advert_dialog_else);
        // Neither outside taps nor the back key close it, so the user has to pick one of the two
        // buttons.
        setCancelable(false);
        ivIcon = findViewById(com.zalravo.pluginreact.R.id.ivIcon);
        tvRefuse = findViewById(com.drasazo.zhwl_android.R.id.tv_refuse);
        tvAgree = findViewById(com.drasazo.zhwl_android.R.id.tv_agree);
        tvRefuse.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        // Without an advert the image view stays unloaded, but both buttons still work.
        if (mAdvert != null) {
            ImgUtil.loadUrl(ivIcon, HttpURLConfig.getUrlImage(mAdvert.getAdPicture()),
                    Options.creator()
                            .setPlaceholder(com.zalravo.libtools.R.drawable.base_img_placeholder_defualt)
                            .setError(com.zalravo.comm.R.drawable.base_img_error_defualt)
                            .setSkipMemoryCache(true));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tvRefuse) {
            // The confirmation is shown through the host activity over this dialog, which stays
            // until the logout is confirmed, so 返回 leads back to the choice.
            showRefuseConfirmDialog();
        } else if (v == tvAgree) {
            reportAdvertAgreeLimit();
            dismiss();
        }
    }

    private void showRefuseConfirmDialog() {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setGravity(Gravity.CENTER);
        builder.setMessage("您确认不同意，即将退出登录～");
        builder.setHideCancel(false);
        builder.setCancelText("返回");
        builder.setOKText("确定");
        builder.setCancelable(false);
        builder.setCancelListener((dialog, which) -> dialog.dismiss());
        // OK closes the confirmation and then this dialog, which runs the dismiss wrapper and
        // clears the static reference, and only then calls onLoseToken with empty arguments.
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            dismiss();
            ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("", "");
        });
        // mContext is tried first and the dialog's own context is the fallback; if neither is an
        // AbstractLifecycleActivity, no confirmation appears and the refuse tap does nothing.
        if (mContext instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity) mContext).showDialog(builder);
        } else if (getContext() instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity) getContext()).showDialog(builder);
        }
    }

    private void reportAdvertAgreeLimit() {
        if (mAdvert == null || TextUtils.isEmpty(mAdvert.getUrlIdData())) {
            return;
        }
        // For example, "a,b" reports b. "a" and "a," both give one part, because split drops
        // trailing empty strings, and "a,,c" gives an empty second part, so all three return
        // without reporting.
        String[] elementPurpose = mAdvert.getUrlIdData().split(",");
        if (elementPurpose.length < 2 || TextUtils.isEmpty(elementPurpose[1])) {
            return;
        }
        // Only a HomeActivity host gets the report; with any other host, agreeing just closes the
        // dialog.
        if (mContext instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) mContext;
            HomeModel homeModel = homeActivity.getViewModel(HomeModel.class);
            homeModel.handleStartAdvertiseLimit(elementPurpose[1]);
        }
    }
}
