/*
 * Builds and shows a fixed-layout, non-cancelable confirm dialog with a title, a message, a help
 * icon and two buttons, and hands the dialog to the caller through OnDialogButtonClickListener.
 * Button taps only log a statistics event and call the listener, so closing the dialog is left to
 * the listener.
 */
package com.zalravo.plugin.order.waybill.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;

public class AlertDialogUtils {

    public static void showConfirmDialog(Context context ,String title, String content, OnDialogButtonClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // show() runs before the layout is set. The window's content is replaced at the end, after
        // showing has installed the dialog's default layout, so the custom view takes its place.
        alertDialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_defaut, null, false);
        TextView titleTv = view.findViewById(R.id.title);//提示
        titleTv.setText(title);
        TextView contentTv = view.findViewById(R.id.content);//提示
        contentTv.setText(content);
        ImageView juZaiOlineHelp = view.findViewById(R.id.online_call_dialog);//在线客服
        // With cancel off, back and outside taps do nothing, so the dialog closes only when the
        // listener dismisses it.
        alertDialog.setCancelable(false);
        juZaiOlineHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZStatistics.onViewClick("com.zalravo.plugin.order.waybill.dialog.AlertDialogUtils","online_call_dialog");
                // 跳转在线客服
                AMainServer pluginServer = AMainServer.getPluginServer();
                // The help screen opens only when the plugin server is available; otherwise the
                // tap only logs.
                if (pluginServer != null) {
                    pluginServer.openLineServerHaveParams(context, "{\"customField26\":\"违约申请-多次违约冻结诚意金\"}");
                }
            }
        });
        View cancelBtn = view.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeButtonClick(alertDialog);
                }
                ZStatistics.onViewClick("ydy","ydy_click04");
            }
        });
        View comfirm_btn = view.findViewById(R.id.comfirm_btn);
        comfirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveButtonClick(alertDialog);
                }
                ZStatistics.onViewClick("ydy","ydy_click03");
            }
        });
        alertDialog.getWindow().setContentView(view);
    }

    /**
     * Both methods receive the shown dialog so the caller decides whether to dismiss it.
     */
    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog alertDialog);
        void onNegativeButtonClick(AlertDialog alertDialog);
    }

}
