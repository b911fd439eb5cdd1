/*
 * Shows a full-screen bottom popup for choosing a price range, either with three preset buttons or
 * by typing a minimum and a maximum. A preset button records its index in selectedRange, restyles
 * the buttons and writes fixed bounds into both fields. Typing by hand clears the preset
 * highlight, and the isProgrammaticChange flag keeps the preset's own writes from doing so.
 * Confirm passes the trimmed field texts to the Callback, and every dismissal also reports
 * onDismiss. initViews must run before initListeners, because the listeners use the fields it
 * sets.
 */
package com.zalravo.plugin.driver.oil;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravo.plugin.driver.R;

/**
 * 价格筛选弹窗
 */
public class SelectPriceDialog extends PopupWindow {
    /**
     * Kept for resolving color resources in updateButtonStates.
     */
    private final Activity activity;
    private final Callback callback;

    // 当前选中的价格区间（-1表示自定义输入，0=5元以下，1=5-7元，2=7元以上）
    private int selectedRange = -1;
    private TextView ivClose;
    private Button btnPriceBelow5;
    private Button btnPrice5To7;
    private Button btnPriceAbove7;
    private EditText etMinPrice;
    private EditText etMaxPrice;
    /**
     * Set by initViews to the inflated content. initListeners uses it to find the cancel and
     * confirm views.
     */
    private View itemView;
    /**
     * True only while setPriceRange writes the fields, so the text watchers can tell those writes
     * apart from user typing.
     */
    private boolean isProgrammaticChange = false;

    public SelectPriceDialog(Activity activity, Callback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        // This local shadows the itemView field; initViews copies it into the field.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.oil_price_dialog, null, false);
        setContentView(itemView);
        // Taps on the full-screen root outside the panel act as a backdrop and close the popup.
        itemView.setOnClickListener(v -> dismiss());
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);

        initViews(itemView);
        initListeners();
    }

    /**
     * 初始化视图控件
     */
    private void initViews(View itemView) {
        this.itemView = itemView;
        ivClose = (TextView) itemView.findViewById(R.id.iv_close);
        btnPriceBelow5 = (Button) itemView.findViewById(R.id.btn_price_below_5);
        btnPrice5To7 = (Button) itemView.findViewById(R.id.btn_price_5_7);
        btnPriceAbove7 = (Button) itemView.findViewById(R.id.btn_price_above_7);
        etMinPrice = (EditText) itemView.findViewById(R.id.et_min_price);
        etMaxPrice = (EditText) itemView.findViewById(R.id.et_max_price);
    }

    /**
     * 初始化事件监听
     */
    private void initListeners() {
        // 关闭按钮
        ivClose.setOnClickListener(view -> dismiss());

        // 价格区间按钮点击事件
        btnPriceBelow5.setOnClickListener(view -> {
            // setPriceRange's writes fire both watchers synchronously. Without its
            // isProgrammaticChange guard, they would reset selectedRange to -1 and clear this
            // highlight at once.
            selectedRange = 0;
            updateButtonStates();
            setPriceRange("0", "5");
        });

        btnPrice5To7.setOnClickListener(view -> {
            selectedRange = 1;
            updateButtonStates();
            setPriceRange("5", "7");
        });

        btnPriceAbove7.setOnClickListener(view -> {
            selectedRange = 2;
            updateButtonStates();
            setPriceRange("7", "999"); // 7元以上用999表示上限
        });

        // 输入框文本变化监听 - 当用户手动修改时，取消按钮选中
        etMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 只有用户主动修改时才取消按钮选中
                if (!isProgrammaticChange && selectedRange != -1) {
                    selectedRange = -1;
                    updateButtonStates();
                }
            }
        });

        etMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 只有用户主动修改时才取消按钮选中
                if (!isProgrammaticChange && selectedRange != -1) {
                    selectedRange = -1;
                    updateButtonStates();
                }
            }
        });

        itemView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Values are passed as trimmed text, possibly empty and not checked as numbers. The preset
        // above 7 sends "999" as its upper bound.
        itemView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String minPrice = etMinPrice.getText().toString().trim();
            String maxPrice = etMaxPrice.getText().toString().trim();
            // dismiss() runs first, so the Callback receives onDismiss before onSelect.
            dismiss();
            callback.onSelect(minPrice, maxPrice);
        });
    }

    /**
     * 更新按钮选中状态
     */
    private void updateButtonStates() {
        // 重置所有按钮为未选中状态
        btnPriceBelow5.setSelected(false);
        btnPrice5To7.setSelected(false);
        btnPriceAbove7.setSelected(false);

        // 恢复默认文字颜色
        int defaultColor = ContextCompat.getColor(activity, R.color.color_333333);
        btnPriceBelow5.setTextColor(defaultColor);
        btnPrice5To7.setTextColor(defaultColor);
        btnPriceAbove7.setTextColor(defaultColor);

        // 设置当前选中按钮
        switch (selectedRange) {
            case 0:
                btnPriceBelow5.setSelected(true);
                btnPriceBelow5.setTextColor(ContextCompat.getColor(activity, R.color.color_5086fc));
                break;
            case 1:
                btnPrice5To7.setSelected(true);
                btnPrice5To7.setTextColor(ContextCompat.getColor(activity, R.color.color_5086fc));
                //5-7
                break;
            case 2:
                btnPriceAbove7.setSelected(true);
                btnPriceAbove7.setTextColor(ContextCompat.getColor(activity, R.color.color_5086fc));
                break;
        }
    }

    /**
     * 设置价格范围到输入框
     */
    private void setPriceRange(String minPrice, String maxPrice) {
        // setText triggers afterTextChanged synchronously, so the flag must be set before both
        // writes and cleared after them.
        isProgrammaticChange = true;
        etMinPrice.setText(minPrice);
        etMaxPrice.setText(maxPrice);
        isProgrammaticChange = false;
    }

    /**
     * Overridden so every path that dismisses the popup also calls onDismiss: close, cancel,
     * backdrop and confirm. The callback must be non-null.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        callback.onDismiss();
    }

    /**
     * Same bottom anchoring as the fuel dialog. The y offset is the decor height minus the visible
     * frame's bottom, which lifts the popup above any area outside that frame.
     */
    public void show(Activity activity) {
        Rect visibleRect = new Rect();
        View rootView = activity.getWindow().getDecorView();
        rootView.getWindowVisibleDisplayFrame(visibleRect);
        super.showAtLocation(rootView, Gravity.BOTTOM, 0, rootView.getHeight() - visibleRect.bottom);
    }


    /**
     * 回调接口
     */
    public interface Callback {
        void onSelect(String minPrice, String maxPrice);

        void onDismiss();
    }
}
