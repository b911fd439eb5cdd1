/*
 * Shows a bubble with the unconsumed oil amount over an Activity's decor view, near a target view.
 * Builder.build has the view model run ReqShowGuideRefuelRedPoint with "1". Only a successful
 * response whose show flag is "1" leads to reading tagView's on-screen bounds, creating the bubble
 * and handing it to the callback. The private constructor attaches the bubble itself, so the
 * callback gets a view already on screen and can keep it to call hide later.
 */
package com.zalravo.home.main.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.req.ReqShowGuideRefuelRedPoint;
import com.zalravo.comm.req.RspRedPoint;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

public class ActionOilWindowView extends AppCompatTextView {
    private boolean onAttachedToWindow = false;
    /**
     * On-screen bounds of the tag view. Placement uses only its top.
     */
    Rect targetRect;

    public interface Callback {
        void show(ActionOilWindowView v);
    }

    public static class Builder {
        Activity context;
        Callback callback;

        public Builder(Activity activity, Callback callback) {
            this.context = activity;
            this.callback = callback;
        }

        public void build(BaseViewModel model, View tagView) {
            model.execute(new ReqShowGuideRefuelRedPoint("1"), new IResultSuccessNoFail<BaseRsp<RspRedPoint>>() {
                @Override
                public void onSuccess(BaseRsp<RspRedPoint> o) throws Exception {
                    if (o.success() && TextUtils.equals("1", o.getData().getShowFlag())) {
                        // Posting to tagView runs the bounds lookup and view creation in a later
                        // message on its UI thread.
                        tagView.post(() -> {
                            Rect rect = new Rect();
                            tagView.getGlobalVisibleRect(rect);
                            ActionOilWindowView v = new ActionOilWindowView(Builder.this, o.getData().getNoConsumeOilMoney(), rect);
                            callback.show(v);
                        });
                    }
                }
            });
        }
    }

    private ActionOilWindowView(Builder builder, String noConsumeOilMoney, Rect rect) {
        super(builder.context);
        this.targetRect = rect;
        setBackgroundResource(R.drawable.home_oil_redcomm_bg);
        // Padding values are raw pixels, not dp.
        setPadding(30, 5, 30, 25);
        setTextSize(14);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Label on the first line, then the amount with a yen sign at size 16.
        setText(new SpannableHepler()
                .append("未消费油品\n")
                .append(new SpannableHepler.Txt("¥" + noConsumeOilMoney, 16))
                .builder());

        FrameLayout content = (FrameLayout) builder.context.getWindow().getDecorView();
        // Inside the constructor this flag is still false, so the bubble is added to the decor
        // view on every construction.
        if (!onAttachedToWindow) {
            content.addView(this);
        }

        int height = ResUtil.dp2px(48);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height);
        // The bubble is 48 dp tall and its top sits 65% of that above the tag's top. At 3x
        // density, 144 * 0.65 = 93.6, so a tag top of 900 gives a margin of 806.
        layoutParams.topMargin = (int) (rect.top - (height * 0.65));
        // The left edge is fixed at 57.7% of screen width, whatever the tag's x position. For
        // example, 1080 px gives 623.
        layoutParams.leftMargin = (int) (displayMetrics.widthPixels * 0.577);
        setLayoutParams(layoutParams);
        // Recorded as a view-click event each time a bubble is constructed.
        ZStatistics.onViewClick(builder.context, "#view_ActionOilWindowView");
    }

    public void hide(Activity activity) {
        FrameLayout content = (FrameLayout) activity.getWindow().getDecorView();
        content.removeView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onAttachedToWindow = false;
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls made before attachment are ignored.
        if (onAttachedToWindow) {
            super.setVisibility(visibility);
        }
    }
}
