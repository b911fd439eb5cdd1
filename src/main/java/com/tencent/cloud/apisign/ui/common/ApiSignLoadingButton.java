/*
 * A FrameLayout that stacks a full-size Button under a centred 20 dp spinner and keeps its own
 * enabled and loading flags. The loading flag decides what the Button shows: while loading, the
 * text is cleared, the Button is disabled at half alpha and the spinner rotates. When loading
 * ends, the stored title and enabled state are put back. Setters store each value in a field
 * before applying it to the child views, so the values survive a trip through the loading state.
 */
package com.tencent.cloud.apisign.ui.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 带加载状态的自定义按钮视图。
 *
 * <p>loading 态隐藏文字、显示旋转的 spinner，并且不响应点击。</p>
 */
public class ApiSignLoadingButton extends FrameLayout {

    // 运行期可换的配置（非 final）
    public String title = "";
    public int buttonColor = 0xFF4073EB;
    public int titleColor = 0xFFFFFFFF;
    public float textSize = 16f;
    /**
     * Rounded to whole pixels: at density 2.75, 16.5 + 0.5 gives 17.
     */
    public float cornerRadius = (int) (getResources().getDisplayMetrics().density * 6f + 0.5f);

    /**
     * Tracked apart from the Button, whose own enabled state is forced off while loading.
     */
    public boolean enabled = true;
    public boolean loading = false;

    public OnClickListener clickListener;

    public final Button button;
    public final ImageView spinnerView;
    public ObjectAnimator spinAnimator;

    public ApiSignLoadingButton(Context context) {
        this(context, null);
    }

    @Override
    public CharSequence getContentDescription() {
        // The accessibility text lives on the inner Button, so it is read from there.
        return this.button.getContentDescription();
    }

    @Override
    public final boolean isEnabled() {
        // Reports the stored flag rather than the Button's state, so it stays true while loading
        // disables the Button.
        return enabled;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless rotation once the view leaves the window.
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    private static GradientDrawable makeBg(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public void setButtonColor(int color) {
        this.buttonColor = color;
        Button btn = this.button;
        float radius = this.cornerRadius;
        // A new drawable is built each time because it holds both the color and the radius;
        // setCornerRadius does the same with the stored color.
        btn.setBackground(makeBg(color, radius));
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // The View superclass constructor can set the description from XML before button is
        // assigned. That early call is kept on this view, and the constructor later copies it to
        // the Button.
        if (this.button == null) {
            super.setContentDescription(contentDescription);
            return;
        }
        this.button.setContentDescription(contentDescription);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        Button btn = this.button;
        int color = this.buttonColor;
        btn.setBackground(makeBg(color, radius));
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            // While loading, only the flag is recorded; setLoading(false) applies it to the Button
            // later.
            if (!loading) {
                button.setEnabled(enabled);
                button.setAlpha(enabled ? 1f : 0.4f);
            }
        }
    }

    public void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (!loading) {
            button.setEnabled(enabled);
            // A disabled button shows at alpha 0.4; a loading one at 0.5.
            button.setAlpha(enabled ? 1f : 0.4f);
            button.setText(title);
            if (spinAnimator != null) {
                spinAnimator.cancel();
                spinAnimator = null;
            }
            spinnerView.setVisibility(GONE);
        } else {
            button.setEnabled(false);
            button.setAlpha(0.5f);
            button.setText("");
            spinnerView.setVisibility(VISIBLE);
            if (spinAnimator == null) {
                // One full turn every 600 ms, repeating forever; a null interpolator makes the
                // rotation linear. The animator is dropped when loading ends, so each loading
                // phase builds a new one.
                spinAnimator = ObjectAnimator.ofFloat(spinnerView, "rotation", 0f, 360f);
                spinAnimator.setDuration(600);
                spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                spinAnimator.setInterpolator(null);
            }
            if (!spinAnimator.isStarted()) {
                spinAnimator.start();
            }
        }
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setTextSize(float sizeSp) {
        this.textSize = sizeSp;
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setTitle(String title) {
        this.title = title;
        // While loading, the text stays empty; the new title appears when loading ends.
        if (!loading) {
            button.setText(title);
        }
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
        button.setTextColor(color);
        // The spinner is tinted with the title color so the two match on the button.
        spinnerView.setImageTintList(ColorStateList.valueOf(color));
    }

    public ApiSignLoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApiSignLoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.button = new Button(context);
        this.button.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Dropping the state-list animator removes the Button's default state-change animation,
        // such as elevation on press.
        this.button.setStateListAnimator(null);
        this.button.setContentDescription(super.getContentDescription());
        addView(this.button);

        this.spinnerView = new ImageView(context);
        int spinnerSize = (int) (getResources().getDisplayMetrics().density * 20f + 0.5f);
        LayoutParams spinnerParams = new LayoutParams(spinnerSize, spinnerSize);
        spinnerParams.gravity = Gravity.CENTER;
        this.spinnerView.setLayoutParams(spinnerParams);
        // The spinner drawable is looked up by name at run time; an id of 0 means none was found,
        // and the spinner stays empty.
        int spinnerId = context.getResources().getIdentifier(
                "api_sign_ic_spinner_arc", "drawable", context.getPackageName());
        if (spinnerId != 0) {
            this.spinnerView.setImageResource(spinnerId);
        }
        this.spinnerView.setVisibility(GONE);
        addView(this.spinnerView);

        this.button.setOnClickListener(v -> {
            // The listener receives this wrapper, not the inner Button, as the clicked view.
            if (!loading && enabled && this.clickListener != null) {
                this.clickListener.onClick(this);
            }
        });

        // Applies the default field values to the new children; setButtonColor also builds the
        // rounded background from cornerRadius.
        button.setText(title);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        button.setTextColor(titleColor);
        setButtonColor(buttonColor);
        spinnerView.setImageTintList(ColorStateList.valueOf(titleColor));
    }
}
