package com.zalravo.plugin.driver.oilboss;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.driver.databinding.DriverOilBossSelecttimeActivityBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择查询月份（最近12个月），返回 yyyy-MM（结果键 Time）
 */
public class OilBossSelectTimeActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * Callers match this in onActivityResult. The chosen month comes back in the extra "Time" as
     * yyyy-MM.
     */
    public static final int REQUEST_CODE = 1000;
    private static final int MONTHS = 12;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, OilBossSelectTimeActivity.class), REQUEST_CODE);
    }

    private DriverOilBossSelecttimeActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverOilBossSelecttimeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.tvSelectType.setText("按月选择");
        binding.tvSelectDate.setText("选择月份");
        // Clear only resets the label. It sets no result and does not finish.
        binding.ivClear.setOnClickListener(v -> binding.tvSelectDate.setText("选择月份"));

        float density = getResources().getDisplayMetrics().density;
        ScrollView scrollView = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        // The returned value has a zero-padded month. The visible label does not.
        SimpleDateFormat valueFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Starts at the current month and steps back one month per row, giving 12 rows from newest
        // to oldest. Calendar.add rolls January back to December of the previous year.
        for (int i = 0; i < MONTHS; i++) {
            // Formatted before the calendar moves. Each row's listener keeps its own copy.
            String value = valueFormat.format(calendar.getTime());
            TextView item = new TextView(this);
            // Calendar.MONTH is zero-based, hence the + 1 for display.
            item.setText(String.format(Locale.CHINA, "%d年%d月", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
            item.setOnClickListener(v -> onSelect(value));
            list.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            calendar.add(Calendar.MONTH, -1);
        }
        binding.flContent.addView(scrollView);
        binding.lineMonthDate.setVisibility(View.VISIBLE);
    }

    private void onSelect(String value) {
        binding.tvSelectDate.setText(value);
        Intent data = new Intent();
        data.putExtra("Time", value);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
