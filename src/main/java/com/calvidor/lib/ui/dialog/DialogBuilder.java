package com.calvidor.lib.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorRes;

/**
 * What a message dialog shows: title, message (or a custom view), the OK and cancel buttons with
 * their texts, colours (colour resources), sizes (sp) and listeners, and whether it can be
 * cancelled. A button without a listener just closes the dialog.
 */
public class DialogBuilder {

    /** The shown dialog, as listeners see it. */
    public interface DialogInterface {

        /**
         * Both buttons' default action when no listener is set, and what a listener calls to close
         * the dialog.
         */
        void dismiss();

        interface OnClickListener {
            /**
             * which is the id of the clicked view. ToastDialog sets no ids, so it receives
             * View.NO_ID.
             */
            void onClick(DialogInterface dialog, int which);
        }
    }

    private CharSequence title;
    /**
     * Colour fields hold resource ids, not ARGB values. 0 keeps the dialog's own colour.
     */
    @ColorRes
    private int titleColor;
    private int titleSize;
    private CharSequence message;
    /**
     * Applied only to the message text, not to a custom view.
     */
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    @ColorRes
    private int messageTextColor;
    private int messageTextSize;
    /**
     * When set, this replaces the message text entirely, even if a message was given too.
     */
    private View view;
    private DialogInterface.OnClickListener viewListener;

    /**
     * Default labels. An empty or null text hides that button.
     */
    private CharSequence okText = "确定";
    @ColorRes
    private int okTextColor;
    private int okTextSize;
    private DialogInterface.OnClickListener okListener;

    private CharSequence cancelText = "取消";
    @ColorRes
    private int cancelTextColor;
    private int cancelTextSize;
    private DialogInterface.OnClickListener cancelListener;

    /**
     * Hiding cancel also hides the divider between the buttons.
     */
    private boolean hideCancel;
    private boolean hideOk;
    /**
     * Covers both the back key and a touch outside the dialog.
     */
    private boolean cancelable = true;

    public CharSequence getTitle() {
        return title;
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * Replaces the title as well, so passing null or "" hides the title.
     */
    public DialogBuilder setTitleColor(CharSequence title, @ColorRes int titleColor) {
        this.title = title;
        this.titleColor = titleColor;
        return this;
    }

    /** Title text size in sp, 0 for the default. */
    public int getTitleSize() {
        return titleSize;
    }

    /**
     * Replaces the title as well, so the text must be passed again.
     */
    public DialogBuilder setTitleSize(CharSequence title, int titleSize) {
        this.title = title;
        this.titleSize = titleSize;
        return this;
    }

    public CharSequence getMessage() {
        return message;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Sets the message together with its gravity, replacing any message set before.
     */
    public DialogBuilder setMessageGravity(CharSequence message, int gravity) {
        this.message = message;
        this.gravity = gravity;
        return this;
    }

    /** Gravity of the message text. */
    public int getGravity() {
        return gravity;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getMessageTextColor() {
        return messageTextColor;
    }

    public DialogBuilder setMessageTextColor(@ColorRes int messageTextColor) {
        this.messageTextColor = messageTextColor;
        return this;
    }

    public int getMessageTextSize() {
        return messageTextSize;
    }

    /** A custom view shown in place of the message. */
    public View getView() {
        return view;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public DialogInterface.OnClickListener getViewListener() {
        return viewListener;
    }

    /** Called when the message (or custom view) is clicked. */
    public DialogBuilder setViewListener(DialogInterface.OnClickListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    public CharSequence getOkText() {
        return okText;
    }

    /**
     * setOkText is the same call under another name.
     */
    public DialogBuilder setOKText(CharSequence okText) {
        this.okText = okText;
        return this;
    }

    public DialogBuilder setOkText(CharSequence okText) {
        return setOKText(okText);
    }

    public int getOkTextColor() {
        return okTextColor;
    }

    /**
     * Replaces the OK text as well. An empty text hides the button.
     */
    public DialogBuilder setOKTextColor(CharSequence okText, @ColorRes int okTextColor) {
        this.okText = okText;
        this.okTextColor = okTextColor;
        return this;
    }

    /** OK text size in sp, 0 for the default. */
    public int getOkTextSize() {
        return okTextSize;
    }

    public DialogBuilder setOKTextSize(CharSequence okText, int okTextSize) {
        this.okText = okText;
        this.okTextSize = okTextSize;
        return this;
    }

    public DialogInterface.OnClickListener getOkListener() {
        return okListener;
    }

    /**
     * Once set, a click no longer closes the dialog; the listener must call dismiss().
     */
    public DialogBuilder setOkListener(DialogInterface.OnClickListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public DialogBuilder setOKTextListener(CharSequence okText, DialogInterface.OnClickListener okListener) {
        this.okText = okText;
        this.okListener = okListener;
        return this;
    }

    public CharSequence getCancelText() {
        return cancelText;
    }

    public DialogBuilder setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public DialogBuilder setCancelTextColor(CharSequence cancelText, @ColorRes int cancelTextColor) {
        this.cancelText = cancelText;
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public DialogInterface.OnClickListener getCancelListener() {
        return cancelListener;
    }

    /**
     * Once set, a click no longer closes the dialog; the listener must call dismiss().
     */
    public DialogBuilder setCancelListener(DialogInterface.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public DialogBuilder setCancelTextListener(CharSequence cancelText, DialogInterface.OnClickListener cancelListener) {
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
        return this;
    }

    public boolean isHideCancel() {
        return hideCancel;
    }

    public DialogBuilder setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    public boolean isHideOk() {
        return hideOk;
    }

    public DialogBuilder setHideOk(boolean hideOk) {
        this.hideOk = hideOk;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
}
