/*
 * Shows a full-screen image popup without a title for a step-activity entry. showDialogUI creates
 * a new fragment, then showDialog stores the advert and the dismiss listener and adds the fragment
 * to the activity's fragment manager. onCreateView loads the advert's push image. Both taps close
 * the popup first: a tap on the image then opens the step-activity URL in ActionWebActivity, and a
 * tap on the close icon records a statistics click. onDismiss forwards to the stored listener.
 */
package com.zalravo.home.main.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.home.main.model.rsp.RspStepActivityEntryPopNew;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.user.activities.ActionWebActivity;

public class AdvertAuthenDialog extends DialogFragment implements View.OnClickListener {

    private ImageView ivIcon;
    private RspStepActivityEntryPopNew mAdvert;
    private DialogInterface.OnDismissListener onDismissListener;

    public static void showDialogUI(FragmentActivity context, RspStepActivityEntryPopNew advert, DialogInterface.OnDismissListener listener) {
        AdvertAuthenDialog dialog = new AdvertAuthenDialog();
        dialog.showDialog(context, advert, listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_advert_dialog, container, false);
        view.findViewById(com.example.liblease.R.id.ivColse).setOnClickListener(this);
        ivIcon = view.findViewById(com.zalravo.pluginreact.R.id.ivIcon);
        ivIcon.setOnClickListener(this);
        // The advert is assigned in showDialog before show, so it is normally present here;
        // without it the image simply stays empty.
        if (mAdvert != null) {
            ImgUtil.loadUrl(ivIcon, HttpURLConfig.getUrlImage(mAdvert.getPushUrl()),
                    Options.creator().setPlaceholder(-1).setSkipMemoryCache(true));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background and a match-parent size leave the layout itself to draw
        // the visible popup over the whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to be called before the dialog gets its content, which is why this
        // happens here and not in onStart.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void showDialog(FragmentActivity context, RspStepActivityEntryPopNew advert, DialogInterface.OnDismissListener listener) {
        // Any exception during show is caught and dropped, for example IllegalStateException when
        // the fragment manager has already saved its state. The advert and listener are assigned
        // before the checks, so they are set even when nothing is shown.
        try {
            mAdvert = advert;
            onDismissListener = listener;
            if (context == null) {
                return;
            }
            if (isAdded()) {
                return;
            }
            super.show(context.getSupportFragmentManager(), AdvertAuthenDialog.class.getName());
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first for every tap, so it closes even when the image tap leads
        // nowhere.
        dismiss();
        if (v == ivIcon && mAdvert != null) {
            if (getActivity() == null) {
                return;
            }
            // A null step URL means the tap only closes the popup; a value starting with http is
            // used as is, and anything else goes through HttpURLConfig.getUrl.
            String stepActUrl = mAdvert.getStepActUrl();
            if (stepActUrl == null) {
                return;
            }
            // A relative path is turned into a full URL.
            if (!stepActUrl.startsWith("http")) {
                stepActUrl = HttpURLConfig.getUrl(stepActUrl);
            }
            ActionWebActivity.statUI(getContext(), mAdvert.getActivityIdName(), stepActUrl);
        } else if (v.getId() == com.example.liblease.R.id.ivColse) {
            ZStatistics.onViewClick(getContext(), "popup_activity&close");
        }
    }

    @Override
    public void dismiss() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissAllowingStateLoss();
    }
}
