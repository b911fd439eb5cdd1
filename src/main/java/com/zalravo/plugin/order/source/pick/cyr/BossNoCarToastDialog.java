/*
 * Shows a full-screen, focusable popup built from its own layout, with a translucent background
 * and a close button that dismisses it; show pins it to the bottom of an activity's window.
 */
package com.zalravo.plugin.order.source.pick.cyr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalravo.plugin.order.R;

public class BossNoCarToastDialog extends PopupWindow {

    public BossNoCarToastDialog(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.pick_offer_boss_car_no_empty_dialog, null);

        this.setContentView(view);

        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setAlpha(100);
        setBackgroundDrawable(colorDrawable);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(Activity activity) {
        Rect rect = new Rect();
        View view = activity.getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // The y offset lifts the popup by the strip of the decor view lying below the visible
        // frame. For example, a decor height of 2000 with a visible bottom of 1400 gives 600, so
        // the popup's bottom edge sits above whatever covers that strip.
        showAtLocation(view, Gravity.BOTTOM, 0, view.getHeight() - rect.bottom);
    }
}
