/*
 * A form row that shows one cargo item and lets the user edit its pre-delivery weight and, when
 * required, its gross and tare weights. Every constructor inflates the layout and looks up the
 * child views. setInfo must run before getData, because getData writes the three edited values
 * back into the EGoodInfo that setInfo stored and returns that same object.
 */
package com.zalravo.plugin.order.shipments.view;

import android.content.Context;
import android.graphics.Color;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.shipments.entity.EGoodInfo;

public class ShipmentsGoodsItemView extends ConstraintLayout {


    public ShipmentsGoodsItemView(Context context) {
        super(context);
        init();
    }

    public ShipmentsGoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShipmentsGoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.order_shipments_goodsinfo_view, this);
        setBackgroundColor(Color.WHITE);
        tvInfo = findViewById(R.id.tv_info);
        etAccount = findViewById(R.id.et_account);
        tvType = findViewById(R.id.tv_type);

        cl_gross_tare = findViewById(R.id.cl_gross_tare);
        et_gross = findViewById(R.id.et_gross);
        tv_gross_type = findViewById(R.id.tv_gross_type);
        et_tare = findViewById(R.id.et_tare);
        tv_tare_type = findViewById(R.id.tv_tare_type);

        // The three weight fields get the same UtilTool.setEditTextInputSize setting, with the
        // same argument.
        UtilTool.setEditTextInputSize(etAccount, 4);
        UtilTool.setEditTextInputSize(et_gross, 4);
        UtilTool.setEditTextInputSize(et_tare, 4);
    }

    private TextView tvInfo;
    private EditTextCloseView etAccount;
    private TextView tvType;
    private EGoodInfo data;

    private View cl_gross_tare;
    private EditTextCloseView et_gross;
    private TextView tv_gross_type;
    private EditTextCloseView et_tare;
    private TextView tv_tare_type;


    /**
     * The label is the cargo name followed by weight and unit in brackets; for example, name
     * "Coal", weight "30" and unit "t" give Coal【30t】. Saved weights are copied into the edit
     * fields only when non-empty, so an empty value leaves whatever text the field already shows.
     */
    public void setInfo(EGoodInfo data, boolean uploadElecContract) {
        this.data = data;
        tvInfo.setText(data.getCargoName() + "【" + data.getWeight() + data.getUnitText() + "】");
        tvType.setText(data.getUnitText());
        if (!TextUtils.isEmpty(data.getBeforeDeliverCargoWeight())) {
            etAccount.setText(data.getBeforeDeliverCargoWeight());
        }

        // The gross/tare group is visible only when uploadElecContract is true, but its fields are
        // filled either way, and getData reads them regardless of visibility.
        cl_gross_tare.setVisibility(uploadElecContract ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(data.getBeforeDeliverGrossWeight())) {
            et_gross.setText(data.getBeforeDeliverGrossWeight());
        }
        tv_gross_type.setText(data.getUnitText());

        if (!TextUtils.isEmpty(data.getBeforeDeliverTareWeight())) {
            et_tare.setText(data.getBeforeDeliverTareWeight());
        }
        tv_tare_type.setText(data.getUnitText());

    }

    public TextView getTextViewInfo() {
        return tvInfo;
    }

    public EditTextCloseView getEditTextAccount() {
        return etAccount;
    }

    public TextView getTextViewType() {
        return tvType;
    }

    public EGoodInfo getData() {
        data.setBeforeDeliverCargoWeight(this.etAccount.getText().toString());
        data.setBeforeDeliverGrossWeight(this.et_gross.getText().toString());
        data.setBeforeDeliverTareWeight(this.et_tare.getText().toString());
        return data;
    }

}
