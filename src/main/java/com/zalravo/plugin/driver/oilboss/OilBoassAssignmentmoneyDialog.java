/*
 * Lets the user enter an amount to assign to a child card and shows that card's available amount.
 * Each button forwards to the listener with position 0 for the left button or 1 for the right,
 * plus the raw input text. The dialog never dismisses itself, so the listener decides whether to
 * close it.
 */
package com.zalravo.plugin.driver.oilboss;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oilboss.entity.OilBossChildCar;

public class OilBoassAssignmentmoneyDialog extends AlertDialog implements View.OnClickListener {

    public interface OnListener{
        void onClick(OilBoassAssignmentmoneyDialog dialog , int positin , String money);
    }

    private EditTextCloseView etMoney;
    private OilBossChildCar childCar;
    private OnListener listener;

    public OilBoassAssignmentmoneyDialog(Context context, OilBossChildCar data , OnListener listener) {
        super(context, R.style.CommDialog);
        this.childCar = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_oil_boss_assignmentmoney_dialog);
        etMoney = findViewById(R.id.et_money);

        findViewById(R.id.tvLeftClick).setOnClickListener(this);
        findViewById(R.id.tvRightClick).setOnClickListener(this);

        UtilTool.setEditTextInputSize(etMoney , 2);

        TextView tvMoney = findViewById(R.id.tv_money);
        // The available amount comes from the card's oil-card money, followed by the 元 unit.
        tvMoney.setText(String.format("可分配金额: %s元" , childCar.getOilCardMoney()));

        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM by default, which keeps the soft keyboard from
        // serving the EditText. Clearing it and requesting a visible state opens the keyboard with
        // the dialog, and ADJUST_PAN pans the window instead of resizing it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onClick(View v) {
        // The text is passed unchecked and may be empty, so callers must validate it.
        if (v.getId() == R.id.tvLeftClick){
            listener.onClick(this , 0 , etMoney.getText().toString());
        }
        else if (v.getId() == R.id.tvRightClick){
            listener.onClick(this , 1 , etMoney.getText().toString());
        }
    }
}
