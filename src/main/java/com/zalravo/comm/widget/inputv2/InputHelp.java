package com.zalravo.comm.widget.inputv2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.comm.utils.ResUtil;
import com.zalravo.ui.R;

/**
 * Fills the title row of a BaseInputView: the title with an optional red "*", and the small
 * icons left (warning) and right (hint) of it.
 */
class InputHelp {

    static void setTitle(TextView tvTitle, String title, boolean asterisk) {
        // Without the asterisk the title is shown unchanged.
        if (!asterisk) {
            tvTitle.setText(title);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("*");
        // The colour covers only the star. EXCLUSIVE_EXCLUSIVE keeps the appended title from
        // taking it.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4040")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null title shows the star alone.
        builder.append(title == null ? "" : title);
        tvTitle.setText(builder);
    }

    /** Shows the drawable left of the title, or removes the icon when it is null. */
    static void setTitleLeftImg(BaseInputView<?> view, Drawable drawable, View.OnClickListener listener) {
        setTitleImg(view, R.id.img_left_title, drawable, listener, true);
    }

    /** Shows the drawable right of the title, or removes the icon when it is null. */
    static void setTitleRightImg(BaseInputView<?> view, Drawable drawable, View.OnClickListener listener) {
        setTitleImg(view, R.id.img_right_title, drawable, listener, false);
    }

    private static void setTitleImg(BaseInputView<?> view, int id, Drawable drawable, View.OnClickListener listener, boolean left) {
        // The icon is found by a fixed id, so repeated calls reuse one view per side.
        ImageView imageView = view.findViewById(id);
        if (drawable == null) {
            if (imageView != null) {
                // Removed, not hidden. A later call with a drawable builds it again.
                view.removeView(imageView);
            }
            return;
        }
        if (imageView == null) {
            TextView tvTitle = view.getTvTitle();
            imageView = new ImageView(view.getContext());
            imageView.setId(id);
            int size = ResUtil.dp2px(16f);
            // 16dp square icon, centred vertically on the title, 4dp away from it. The constraints
            // point at the title's id, so the title needs one.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(size, size);
            params.topToTop = tvTitle.getId();
            params.bottomToBottom = tvTitle.getId();
            if (left) {
                params.endToStart = tvTitle.getId();
                params.rightMargin = ResUtil.dp2px(4f);
            } else {
                params.startToEnd = tvTitle.getId();
                params.leftMargin = ResUtil.dp2px(4f);
            }
            view.addView(imageView, params);
        }
        // The click listener is replaced on every call, including for an icon that already exists.
        imageView.setOnClickListener(listener);
        imageView.setImageDrawable(drawable);
    }
}
