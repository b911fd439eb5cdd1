package com.zalravo.comm.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through a builder; it closes when touched outside or on back.
 */
public class CustomPopWindow {

    /**
     * Set only by PopupWindowBuilder.create, because the private constructor means every instance
     * comes from there.
     */
    private PopupWindow popupWindow;

    private CustomPopWindow() {
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Does nothing when the popup is not showing, so it can be called more than once.
     */
    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static class PopupWindowBuilder {
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE;
        /**
         * -1 means not set, and create then leaves the popup's own soft input mode alone.
         */
        private int softInputMode = -1;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** Width and height in pixels or a LayoutParams constant such as MATCH_PARENT (-1). */
        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setInputMethodMode(int inputMethodMode) {
            this.inputMethodMode = inputMethodMode;
            return this;
        }

        public PopupWindowBuilder setSoftInputMode(int softInputMode) {
            this.softInputMode = softInputMode;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public CustomPopWindow create(Context context) {
            CustomPopWindow window = new CustomPopWindow();
            // The last argument makes the popup focusable, which is what lets back close it.
            PopupWindow popup = new PopupWindow(contentView, width, height, true);
            // A background, even a transparent one, is needed for outside touches to dismiss the
            // popup on older Android versions.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setInputMethodMode(inputMethodMode);
            if (softInputMode != -1) {
                popup.setSoftInputMode(softInputMode);
            }
            // A null listener is passed on when none was set.
            popup.setOnDismissListener(onDismissListener);
            window.popupWindow = popup;
            return window;
        }
    }
}
