/*
 * Shows the outcome of saving coordinates: the given message plus a success or error animated GIF,
 * closed by either of two icons. showDialogUI builds and shows it in one call.
 */
package com.zalravo.home.main.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.drasazo.zhwl_android.R;

public class SaveCoordinateDialog extends AlertDialog {


    public static void showDialogUI(FragmentActivity context, boolean ok  ,String msg) {
        new SaveCoordinateDialog(context,ok,msg).show();
    }

    /**
     * True loads the success GIF, false the error GIF.
     */
    boolean ok;
    String msg;

    protected SaveCoordinateDialog(@NonNull FragmentActivity context, boolean ok, String msg) {
        super(context, R.style.server_dialog);
        this.ok=ok;
        this.msg=msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.use_save_coordinate_dialog);

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.iv_ok).setOnClickListener(v -> {
            dismiss();
        });

        ImageView ivGif=findViewById(R.id.iv_icon);

        TextView tv_content=findViewById(R.id.tv_content);

        tv_content.setText(msg);

        // Glide.with(view) ties the load to the view's lifecycle, and asGif decodes the drawable
        // as an animated GIF.
        Glide.with(ivGif).asGif().load(ok?R.drawable.save_coordinate_ok:R.drawable.save_coordinate_error).into(ivGif);
    }

}
