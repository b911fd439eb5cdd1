/*
 * A full-screen dialog fragment showing an order tip's route, its cargo and, when a price exists,
 * the price type and amount, with a close icon and a view button. showDialogUI creates a fresh
 * instance, and showDialog stores the data and listeners in fields before showing it through the
 * activity's fragment manager, so onCreateView can read them. Both buttons dismiss; the view
 * button then forwards its click to the caller's listener. dismiss skips finishing activities, and
 * onDismiss relays the event to the caller's dismiss listener.
 */
package com.zalravo.home.main.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.zalravo.home.main.model.entity.EShareOrderTipsOfCarrier;

public class MindOrderDialog extends DialogFragment implements View.OnClickListener {

    private DialogInterface.OnDismissListener onDismissListener;
    private EShareOrderTipsOfCarrier data;
    /**
     * Set by showDialog and called only for clicks on the view button.
     */
    public View.OnClickListener onClickListener;

    public static void showDialogUI(FragmentActivity activity, EShareOrderTipsOfCarrier data,View.OnClickListener onClickListener , DialogInterface.OnDismissListener onDismissListener) {
        new MindOrderDialog().showDialog(activity,data, onClickListener,onDismissListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_mind_order_dialog, container, false);

        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.bt_look).setOnClickListener(this);

        TextView StartTxt = view.findViewById(R.id.tv_start);
        TextView EndTxt = view.findViewById(R.id.tv_end);
        TextView InfoTxt = view.findViewById(R.id.tv_info);

        TextView TypeTxt = view.findViewById(R.id.tv_freightType);
        TextView MoneyTxt = view.findViewById(R.id.tv_money);

        // data is assigned in showDialog before show(). A recreated instance has no data, so it
        // closes instead.
        if (data == null) {
            dismiss();
            return view;
        }
        // City and district are joined with no separator, and string concatenation prints a null
        // part as "null".
        StartTxt.setText(data.getDespatchCity()+data.getDespatchDis());
        EndTxt.setText(data.getDeliverCity()+data.getDeliverDis());
        InfoTxt.setText(data.getAllCargoName());

        // An empty price hides both the type and the amount. Otherwise freight type "1" picks the
        // first label, and any other value, including null, picks the second.
        if(TextUtils.isEmpty(data.getPrice())){
            TypeTxt.setVisibility(View.GONE);
            MoneyTxt.setVisibility(View.GONE);
        }else{
            String TypeStr = TextUtils.equals("1",data.getFreightType())?"单价":"包车价";
            TypeTxt.setText(TypeStr);
            // A price of "120" is shown as "120元".
            MoneyTxt.setText(String.format("%s元",data.getPrice()));
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then, so the transparent background
        // and full-screen size replace the defaults.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog f = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added, which is why this happens
        // here and not in onStart.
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

    private void showDialog(FragmentActivity activity, EShareOrderTipsOfCarrier data,  View.OnClickListener onClickListener ,DialogInterface.OnDismissListener onDismissListener) {
        try {
            this.data=data;
            this.onDismissListener = onDismissListener;
            this.onClickListener=onClickListener;
            // The fields are already stored when these checks return, so they are set even when
            // nothing is shown.
            if (activity == null) {
                return;
            }
            if (isAdded()) {
                return;
            }
            // The class name serves as the fragment tag.
            show(activity.getSupportFragmentManager(), MindOrderDialog.class.getName());
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissal starts before the listener runs, so the caller's click handling happens while
        // the dialog is closing.
        dismiss();
        if(v.getId()==  R.id.bt_look){
            onClickListener.onClick(v);
        }
    }

    @Override
    public void dismiss() {
        // Skips removal when the activity is gone or finishing. dismissAllowingStateLoss lets
        // removal proceed after the state is saved.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissAllowingStateLoss();
    }
}
