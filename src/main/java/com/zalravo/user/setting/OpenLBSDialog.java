/*
 * Shows a fixed layout with a close icon and an OK button: the close icon dismisses the dialog,
 * and OK is passed to the registered ICallback.
 */
package com.zalravo.user.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalravo.libtools.R;

public class OpenLBSDialog extends AlertDialog implements View.OnClickListener {
    public interface ICallback {
        void onClickOK(DialogInterface dialog);
    }

    TextView tvOK;

    ICallback callback;

    public OpenLBSDialog(Context context) {
        super(context, R.style.UserBossDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.user_open_lbs_dialog);
        // Views are looked up in onCreate, which runs when the dialog is first created for
        // showing, so tvOK is null before that.
        tvOK = findViewById(com.zalravo.comm.R.id.tvOK);
        tvOK.setOnClickListener(this);
        findViewById(com.example.liblease.R.id.ivColse).setOnClickListener(this);
    }

    /**
     * Returns this so it can be chained, as in new OpenLBSDialog(context).setCallback(cb).show().
     */
    public OpenLBSDialog setCallback(ICallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.example.liblease.R.id.ivColse) {
            dismiss();
        } else if (id == com.zalravo.comm.R.id.tvOK) {
            // OK does not dismiss the dialog itself; the callback receives this dialog and must
            // dismiss it if wanted, and with no callback set OK does nothing.
            if (this.callback != null) {
                this.callback.onClickOK(this);
            }
        }
    }
}
