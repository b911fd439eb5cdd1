/*
 * Shows a cargo guarantee service prompt. One line reports how many users bought the service, with
 * the role word taken from the logged-in user. Two image buttons close the dialog and report `"1"`
 * (left) or `"2"` (right) to the listener. An extra advance-discount line appears only for a
 * carrier not linked to a boss and only when a reminder text was supplied. `setListener` and
 * `setPreferentialMoney` must be called before `bindView` runs, because it reads `num` and
 * `advanceCouponReminder` once.
 */
package com.zalravo.plugin.order.source.pick.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.plugin.order.R;

/**
 * 货物保障服务弹框
 */
public class CargoGuaranteeServiceDialog extends BaseDialog {
    private TextView tv2;
    private ImageView ivLeft, ivRight;
    private Listener onClickListener;
    private String num, advanceCouponReminder;

    /**
     * Receives `"1"` when `ivLeft` is tapped and `"2"` when `ivRight` is tapped, each after the
     * dialog has been dismissed.
     */
    public interface Listener {
        void onListener(String type);
    }

    /**
     * Returns this so the call can be chained. A null or empty `num` is displayed as `"0"`.
     */
    public CargoGuaranteeServiceDialog setListener(Listener onClickListener, String num) {
        this.onClickListener = onClickListener;
        this.num = num;
        return this;
    }

    /**
     * A null or empty value hides the discount line.
     */
    public CargoGuaranteeServiceDialog setPreferentialMoney(String advanceCouponReminder) {
        this.advanceCouponReminder = advanceCouponReminder;
        return this;
    }

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        tv2 = view.findViewById(R.id.tv2);
        ivLeft = view.findViewById(R.id.ivLeft);
        ivRight = view.findViewById(R.id.ivRight);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString preString = new SpannableString("截至昨天，已有 ");
        // For example, num `"1200"` for a boss gives `截至昨天，已有 1200位车老板购买货物保障服务`, and a null `num`
        // for a plain carrier gives `已有 0位司机…`.
        String s = TextUtils.isEmpty(num) ? "0" : num;

        SpannableString centerString = new SpannableString(s);
        // Only the number itself is coloured; the surrounding text keeps the TextView's default
        // colour.
        centerString.setSpan(new ForegroundColorSpan(Color.parseColor("#B08240")), 0, centerString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ELogin login = CommServer.getUserServer().getLogin();
        // The default applies when there is no login or when no role check matches. The checks run
        // in order and later ones overwrite earlier ones, so a relation that is both boss and
        // carrier ends as 司机, and any relation where `isCys` is true ends as 承运商.
        String type = "司机";
        if (login != null) {
            IRelation relation = login.getRelation();
            if (relation.isBoss()) {
                type = "车老板";
            }
            if (relation.isCarrier()) {
                type = "司机";
            }
            if (relation.isCys()) { // 承运商
                type = "承运商";
            }
        }

        SpannableString endString = new SpannableString("位" + type + "购买货物保障服务");

        builder.append(preString).append(centerString).append(endString);
        tv2.setText(builder);
        ivLeft.setOnClickListener(v -> {
            dismiss();
            // Both buttons dismiss even when no listener was set.
            if (onClickListener != null) {
                onClickListener.onListener("1");
            }
        });
        ivRight.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onListener("2");
            }
        });

        // 预支优惠
        TextView tv_preferential = view.findViewById(R.id.tv_preferential);
        // Only a carrier account without a linked boss can see the discount line. Every other
        // case, including no login, hides it.
        if (login != null && login.getRelation().isCarrier() && !login.relevanceBoss()) {
            if (TextUtils.isEmpty(advanceCouponReminder)) {
                tv_preferential.setVisibility(View.GONE);
            } else {
                tv_preferential.setVisibility(View.VISIBLE);
                SpannableHepler.Txt txt = new SpannableHepler.Txt(advanceCouponReminder, "#ED5400");
                txt.bold = true;
                // The result is two lines: the fixed text 仅限此单, then the reminder in bold with its
                // own colour.
                tv_preferential.setText(new SpannableHepler("仅限此单\n").append(txt).builder());
            }
        } else {
            tv_preferential.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getDialogTag() {
        return null;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.cargo_guarantee_servicedialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.custom_dialog2;
    }

}
