/*
 * A full-screen dialog fragment with scrollable text, a checkbox, a countdown label and a button.
 * It closes when the button is pressed or when the countdown reaches zero. showDialogUI sets the
 * checkbox listener, and show then adds the fragment and starts an RxJava interval whose values
 * count down from TIME to 0. Each value reaches onSuccess, which writes it to the label and
 * dismisses at 0. A close through dismiss first reports the checkbox's current state to the
 * checkbox listener, and onDismiss passes the close event on to the dismiss listener.
 */
package com.zalravo.home.main.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.drasazo.zhwl_android.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SafeDialog extends DialogFragment implements View.OnClickListener, IResult<Long> {

    /**
     * Not attached to the checkbox itself; dismiss calls it with the checkbox's state at closing
     * time.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private DialogInterface.OnDismissListener onDismissListener;

    public static void showDialogUI(FragmentActivity activity, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, DialogInterface.OnDismissListener onDismissListener) {
        new SafeDialog().setOnCheckedChangeListener(onCheckedChangeListener)
                .show(activity, onDismissListener);
    }

    private CheckBox ckSelect;
    private TextView btTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_safe_dialog, container, false);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        view.findViewById(R.id.tvRightClick).setOnClickListener(this);
        ckSelect = view.findViewById(R.id.ckSelect);
        // Holds the countdown label that onSuccess updates each second.
        btTime = view.findViewById(R.id.tvTime);
        return view;
    }

    private SafeDialog setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog f = super.onCreateDialog(savedInstanceState);
        f.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return f;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private SafeDialog show(FragmentActivity activity, DialogInterface.OnDismissListener onDismissListener) {
        try {
            // An activity that is missing or an instance already added returns early, before the
            // dismiss listener is stored or the timer started.
            if (activity == null || isAdded()) {
                return this;
            }
            this.onDismissListener = onDismissListener;
            show(activity.getSupportFragmentManager(), SafeDialog.class.getName());
            // The interval starts as soon as showing is requested. Values that arrive before the
            // view exists are skipped by the checks in onSuccess.
            intervalTime(TIME);
        } catch (Exception e) {
        }
        return this;
    }

    /**
     * Countdown length in seconds, and also the first value shown, since the mapping subtracts
     * from it.
     */
    private static final long TIME = 12;

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        if (onCheckedChangeListener != null) {
            // Reports the checkbox view and its state before the dialog closes, on the button path
            // and on the timeout path alike.
            onCheckedChangeListener.onCheckedChanged(ckSelect, ckSelect.isChecked());
        }
        try {
            // Closes the underlying dialog directly. The fragment's dismiss callbacks then reach
            // onDismiss, which relays to the caller.
            getDialog().dismiss();
        } catch (Exception e) {
        }
    }

    private Disposable disposable;

    private void intervalTime(long second) {
        // Disposing an earlier subscription keeps a single countdown running.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = RetrofitManager.executeSigin(Observable.interval(1, TimeUnit.SECONDS)
                .take(second + 1).map(aLong -> TIME - aLong), this);
    }

    @Override
    public void onFail(HandleException e) {
        // A failed stream is disposed, and the dialog then stays open until the button is pressed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onSuccess(Long aLong) throws Exception {
        if (isAdded() && btTime != null) {
            btTime.setText(String.valueOf(aLong));
            // Zero ends the stream before dismissing, so no further values arrive after the close
            // begins.
            if (aLong == 0) {
                if (disposable != null) {
                    disposable.dispose();
                }
                dismiss();
            }
        }
    }
}
