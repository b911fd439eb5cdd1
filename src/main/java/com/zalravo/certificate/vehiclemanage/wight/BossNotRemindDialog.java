/*
 * Shows a dialog with scrollable content, the tv_not_remind checkbox and a tvRightClick button,
 * then acts according to fromTag. On click with BOSS_ADD_VEHICLE, it caches true under the
 * logged-in user's id if the box is checked and starts BossVehicleNewActivity. With
 * BOSS_ADD_DRIVER, it caches true under the fixed key BOSS_ADD_DRIVER if the box is checked and
 * asks the plugin server to open the add-driver screen. onClick uses views and the user id that
 * onCreate sets, so onCreate must run first.
 */
package com.zalravo.certificate.vehiclemanage.wight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.certificate.R;
import com.zalravo.certification.boss.BossVehicleNewActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.pluginserver.AMainServer;

public class BossNotRemindDialog extends AlertDialog implements View.OnClickListener {

    private Context mContext;
    private Spanned content;
    private String fromTag;
    private CheckBox tv_not_remind;
    private String userId;

    public BossNotRemindDialog(Context context, Spanned content, String fromTag) {
        super(context, R.style.base_common_toast_dialog);
        this.content = content;
        this.fromTag = fromTag;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.boss_widget_not_remind_dialog);
        findViewById(R.id.tvRightClick).setOnClickListener(this);
        TextView tvContent = findTypedView(R.id.tvContent);
        tv_not_remind = findTypedView(R.id.tv_not_remind);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setText(content);
        // Read once here; onClick uses it as the cache key in the vehicle branch, so that flag is
        // stored per user.
        userId = CommServer.getUserServer().getLogin().getUserId();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvRightClick) {
            // TextUtils.equals also accepts a null fromTag, so null or any other tag skips both
            // branches and the dialog is only dismissed.
            if (TextUtils.equals(fromTag, "BOSS_ADD_VEHICLE")) {
                if (tv_not_remind.isChecked()) {
                    AppCacheManager.putCache(userId, true);
                }
                BossVehicleNewActivity.start(mContext);
            } else if (TextUtils.equals(fromTag, "BOSS_ADD_DRIVER")) {
                if (tv_not_remind.isChecked()) {
                    AppCacheManager.putCache("BOSS_ADD_DRIVER", true);
                }
                AMainServer pluginServer = AMainServer.getPluginServer();
                // A failure in the jump is printed and swallowed, so dismiss below still runs.
                try {
                    pluginServer.jumpAddDriver(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs on every click that reaches this method, whatever the view id or tag.
        dismiss();
    }

    /**
     * A generic wrapper so findViewById results can be assigned without casts; T is inferred from
     * the assignment target.
     */
    private <T extends View> T findTypedView(int id) {
        return super.findViewById(id);
    }
}
