/*
 * Shows a full-screen dialog that lists agreements as tappable 《title》 links, with a reject button
 * and an accept button. showDialogUI stores the agreement data and the accept listener, then
 * attaches the fragment. onCreateView builds the description from the data, making a click span
 * for each agreement that has none and keeping it on that agreement. Accept closes the dialog and
 * then calls the listener; reject only closes it. Neither field is saved, so an instance the
 * system recreates closes itself.
 */
package com.zalravo.user.login;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.zalravo.home.main.dialog.SafeDialog;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.user.widget.AgreementView;

public class UserArgeementViewDialog extends DialogFragment {

    /**
     * Links appear in SparseArray iteration order, which is ascending key order, not the order
     * entries were put in.
     */
    SparseArray<AgreementView.AgreementTxt> showData;
    View.OnClickListener onClickListener;

    public static UserArgeementViewDialog showDialogUI(FragmentActivity activity, SparseArray<AgreementView.AgreementTxt> showData, View.OnClickListener onClick) {
        UserArgeementViewDialog showRemindDialog = new UserArgeementViewDialog();
        showRemindDialog.setOnClickListener(onClick);
        showRemindDialog.setShowData(showData);
        return showRemindDialog.show(activity);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setShowData(SparseArray<AgreementView.AgreementTxt> showData) {
        this.showData = showData;
    }
    private UserArgeementViewDialog show(FragmentActivity activity) {
        // A null activity or an already added fragment returns without showing again.
        if (activity == null || isAdded()) {
            return this;
        }
        try {
            // Uses the same SafeDialog tag as UseOtherAppViewDialog.
            show(activity.getSupportFragmentManager(), SafeDialog.class.getName());
        } catch (Exception e) {
            // failure to show is ignored
        }
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the system (a rotation, a restored process), it has lost the agreements and
        // the listener, which are not saved: it closes, and the user's next tap shows it again.
        if (showData == null) {
            // dismissAllowingStateLoss is used because this can run while state is being restored.
            // Returning null leaves the dialog with no content view.
            dismissAllowingStateLoss();
            return null;
        }
        View  view = inflater.inflate(R.layout.user_agreement_dialogs, container, false);
        TextView tv_description = view.findViewById(com.example.liblease.R.id.tv_description);
        view.findViewById(com.zalravo.pluginreact.R.id.tv_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(com.zalravo.comm.R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then calls the listener with the tapped view.
                dismiss();
                onClickListener.onClick(v);
            }
        });
        SpannableStringBuilder diaglog = new SpannableStringBuilder("请您认真阅读");
        int size = showData.size();
        for(int i = 0;i<size;i++) {
            AgreementView.AgreementTxt agreementTxt = showData.valueAt(i);
            String result = "《" + agreementTxt.title + "》";
            SpannableString spannableString = new SpannableString(result);
            // The span is stored on the caller's AgreementTxt, so later shows with the same data
            // reuse it instead of making a new one.
            if (agreementTxt.click == null) {
                agreementTxt.click = new AgreementView.TextClick(getContext(), agreementTxt.title, agreementTxt.url);
            }
            // The span covers the whole bracketed string; a four-character title gives a
            // six-character span, brackets included.
            spannableString.setSpan(agreementTxt.click, 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            diaglog.append(spannableString);
        }
        diaglog.append("的全部条款，接收后可开始使用我的服务");
        // Without LinkMovementMethod the TextView ignores taps on clickable spans.
        tv_description.setMovementMethod(LinkMovementMethod.getInstance());
        tv_description.setText(diaglog);
        // Replaces the two button labels with the entries for Register_M and Register_N.
        new LanguageLinster()
                .putTxt(view.findViewById(com.zalravo.pluginreact.R.id.tv_reject), LanguageTxt.Register_M)
                .putTxt(view.findViewById(com.zalravo.comm.R.id.tv_ok), LanguageTxt.Register_N)
                .showOnlyOne();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same transparent full-screen window setup as UseOtherAppViewDialog, applied once the
        // dialog window exists.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must come before the window gets its content.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
