package com.calvidor.lib.mvvm.service;

import com.calvidor.lib.ui.dialog.DialogBuilder;

/**
 * A request from a view model to its page: show or hide the loading dialog, a toast, a one-button
 * message dialog or a dialog.
 */
public class NetWorkState {

    /**
     * Values of getType. setNetWorkState ignores any other value.
     */
    public static final int SHOW_LOADING = 1;
    public static final int HIDE_LOADING = 2;
    public static final int TOAST = 3;
    public static final int DIALOG_TOAST = 4;
    public static final int DIALOG = 5;

    private final int type;
    /**
     * Each factory sets only its own field: cancelable for SHOW_LOADING, message for TOAST and
     * DIALOG_TOAST, dialogBuilder for DIALOG. The other fields stay false or null.
     */
    private boolean cancelable;
    private CharSequence message;
    private DialogBuilder dialogBuilder;

    private NetWorkState(int type) {
        this.type = type;
    }

    public static NetWorkState showLoading(boolean cancelable) {
        NetWorkState state = new NetWorkState(SHOW_LOADING);
        state.cancelable = cancelable;
        return state;
    }

    public static NetWorkState hideLoading() {
        return new NetWorkState(HIDE_LOADING);
    }

    public static NetWorkState showToast(CharSequence message) {
        NetWorkState state = new NetWorkState(TOAST);
        state.message = message;
        return state;
    }

    public static NetWorkState showDialogToast(CharSequence message) {
        NetWorkState state = new NetWorkState(DIALOG_TOAST);
        state.message = message;
        return state;
    }

    public static NetWorkState showDialog(DialogBuilder dialogBuilder) {
        NetWorkState state = new NetWorkState(DIALOG);
        state.dialogBuilder = dialogBuilder;
        return state;
    }

    public int getType() {
        return type;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public CharSequence getMessage() {
        return message;
    }

    public DialogBuilder getDialogBuilder() {
        return dialogBuilder;
    }
}
