/*
 * Row widget showing a title and a time field that opens a picker when tapped and writes the
 * chosen time back as text. All three constructors run init, which inflates the layout into this
 * view and wires the click handler. setTxt fills the title, hint and optional text, and getTime
 * reads the field back.
 */
package com.zalravo.plugin.order.shipments.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.comm.widget.pickerview.TimePickerUtil;
import com.zalravo.plugin.order.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SelectTimeView extends LinearLayout {
    public SelectTimeView(Context context) {
        super(context);
        init();
    }

    public SelectTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    TextView tv_title;
    TextView tv_time;

    void init() {
        inflate(getContext(), R.layout.shipment_bill_select_time_view, this);
        setBackgroundColor(Color.WHITE);

        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);

        tv_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time under the title 选择时间; the field changes
                // only when the picker calls back.
                TimePickerUtil.INSTANCE.showComm(v.getContext(), "选择时间", System.currentTimeMillis(), new Function1<Date, Unit>() {
                    @Override
                    public Unit invoke(Date date) {
                        // Seconds are written as a literal 00, so a chosen time part of 14:35:48
                        // shows as 14:35:00.
                        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(date));
                        return null;
                    }
                });
            }
        });

    }

    public void setTxt(String title, String hint) {
        tv_title.setText(title);
        tv_time.setHint(hint);
    }

    public void setTxt(String title, String hint, String txt) {
        tv_title.setText(title);
        tv_time.setHint(hint);
        // A null or empty txt clears the field so the hint shows.
        tv_time.setText(TextUtils.isEmpty(txt) ? "" : txt);
    }

    public TextView getTvTime() {
        return tv_time;
    }

    public TextView getTvTitle() {
        return tv_title;
    }

    /**
     * Returns "" when nothing was picked or set, since the hint is not part of the text.
     */
    public String getTime() {
        return tv_time.getText().toString();
    }

}
