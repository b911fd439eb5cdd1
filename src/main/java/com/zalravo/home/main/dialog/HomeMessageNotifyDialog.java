/*
 * Combines a batch of pushed messages into one notification dialog that cannot be cancelled and
 * closes only through its OK button. showDialogUI ignores finishing or destroyed activities, empty
 * lists and calls made while another instance is showing. It records the new dialog in a static
 * field, which the dialog's dismiss listener clears. onCreate joins the messages' non-empty
 * contents with newlines under a fixed heading. Pressing OK reports the whole list to the confirm
 * listener once, then dismisses.
 */
package com.zalravo.home.main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zalravo.home.main.model.rsp.RspHomeMessagePush;
import com.zalravo.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知弹框
 */
public class HomeMessageNotifyDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Tracks at most one dialog across calls; a request made while it is showing is dropped rather
     * than queued.
     */
    private static HomeMessageNotifyDialog sCurrentDialog;

    private final List<RspHomeMessagePush> messageList;
    private final OnConfirmListener onConfirmListener;
    /**
     * Makes onConfirm fire at most once per dialog, even if OK is tapped again before dismissal
     * completes.
     */
    private boolean confirmed;

    public static void showDialogUI(FragmentActivity context, List<RspHomeMessagePush> messageList, OnConfirmListener onConfirmListener) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        // Only a dialog that is still showing blocks a new one; a tracked but hidden dialog is
        // simply replaced.
        if (sCurrentDialog != null && sCurrentDialog.isShowing()) {
            return;
        }
        HomeMessageNotifyDialog dialog = new HomeMessageNotifyDialog(context, messageList, onConfirmListener);
        // The identity check stops a late dismiss of an older dialog from clearing the slot of a
        // newer one.
        dialog.setOnDismissListener(d -> {
            if (sCurrentDialog == dialog) {
                sCurrentDialog = null;
            }
        });
        sCurrentDialog = dialog;
        dialog.show();
    }

    protected HomeMessageNotifyDialog(@NonNull Context context, List<RspHomeMessagePush> messageList, OnConfirmListener onConfirmListener) {
        super(context, R.style.dialogToast);
        // Copies the list so later changes to the caller's list alter neither what is shown nor
        // what onConfirm receives.
        this.messageList = new ArrayList<>(messageList);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.home_message_notify_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tvTitle = findViewById(com.zalravo.libtools.R.id.tv_title);
        TextView tvContent = findViewById(com.zalravo.libtools.R.id.tv_content);
        // Lets long joined content scroll inside the text view instead of being cut off.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        View tvOk = findViewById(com.zalravo.comm.R.id.tv_ok);
        tvOk.setOnClickListener(this);

        StringBuilder contentBuilder = new StringBuilder();
        String title = "";
        // Null entries and empty contents are skipped without leaving a blank line: contents "A",
        // "" and "B" give "A\nB".
        for (RspHomeMessagePush messagePush : messageList) {
            if (messagePush == null) {
                continue;
            }
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(messagePush.getTitle())) {
                title = messagePush.getTitle();
            }
            String pushContent = messagePush.getContent();
            if (TextUtils.isEmpty(pushContent)) {
                continue;
            }
            if (contentBuilder.length() > 0) {
                contentBuilder.append("\n");
            }
            contentBuilder.append(pushContent);
        }
        tvTitle.setText("消息通知");
        tvContent.setText(contentBuilder.toString());
    }

    private void confirmAndDismiss() {
        if (!confirmed) {
            confirmed = true;
            if (onConfirmListener != null) {
                // Receives the copied list, including null or empty entries that were left out of
                // the display.
                onConfirmListener.onConfirm(messageList);
            }
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        confirmAndDismiss();
    }

    /**
     * Callback told which messages the user acknowledged with OK.
     */
    public interface OnConfirmListener {
        void onConfirm(List<RspHomeMessagePush> messageList);
    }
}
