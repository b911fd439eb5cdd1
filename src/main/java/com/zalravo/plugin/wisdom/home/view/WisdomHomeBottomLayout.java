/*
 * Bottom bar view that inflates its own layout, centers it and exposes one customer-service image.
 * Taps on that image reach onClick, which forwards them to the one registered
 * OnClickCustomerServiceListener. All three constructors end in initView, so the view is fully
 * built whichever way it is created.
 */
package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalravo.libstyle.LanguageImage;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.plugin.wisdom.R;

public class WisdomHomeBottomLayout extends LinearLayout implements View.OnClickListener {
    private ImageView ivCustomerService;
    private OnClickCustomerServiceListener onClickCustomerServiceListener;
    public WisdomHomeBottomLayout(Context context) {
        super(context);
        initView();
    }

    public WisdomHomeBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WisdomHomeBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView() {
        inflate(getContext(), R.layout.wisdom_home_bottom_view, this);
        setGravity(Gravity.CENTER);
        ivCustomerService = findViewById(R.id.iv_customer_service);
        ivCustomerService.setOnClickListener(this);
        // Registers the image with LanguageLinster under the two drawables user_forget_v2 and
        // user_forget_v2_wy, wrapped in a LanguageImage.
        new LanguageLinster().putIV(getIvCustomerService(),new LanguageImage(R.drawable.user_forget_v2,R.drawable.user_forget_v2_wy)).showOnlyOne();
    }

    public ImageView getIvCustomerService() {
        return ivCustomerService;
    }
    /**
     * Callback fired once per tap on the customer-service image.
     */
    public interface OnClickCustomerServiceListener{
        void onClickCustomerServiceListener();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_customer_service) {
            // With no listener set, the tap is ignored. Setting a new listener replaces the old
            // one.
            if (onClickCustomerServiceListener != null) {
                onClickCustomerServiceListener.onClickCustomerServiceListener();
            }
        }
    }


    public void setOnClickCustomerServiceListener(OnClickCustomerServiceListener onClickCustomerServiceListener) {
        this.onClickCustomerServiceListener = onClickCustomerServiceListener;
    }
}
