/*
 * A bottom dialog for choosing a waybill date filter in one of two modes: a year-month wheel
 * picker embedded in fl_layout, or a list made of a recent-period entry followed by whole years.
 * Radio buttons switch which of the two views is visible, and the pickers record the current
 * choice in yearMonthSelect or select. The OK button dismisses the dialog and reports the choice
 * to OnSelectItem. The setters must be called before the dialog binds its view, since bindView
 * reads needMonth and searchUI once.
 */
package com.zalravo.plugin.order.waybill.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectDateDialog extends BaseDialog {

    RecyclerView recycler_view;
    FrameLayout fl_layout;
    boolean needMonth = true;
    boolean searchUI = false;

    /**
     * Setters return this so they can be chained before the dialog is shown.
     */
    public SelectDateDialog setNeedMonth(boolean needMonth) {
        this.needMonth = needMonth;
        return this;
    }

    public SelectDateDialog setSearchUI(boolean searchUI) {
        this.searchUI = searchUI;
        return this;
    }

    public SelectDateDialog setOnSelectItem(OnSelectItem onSelectItem) {
        this.onSelectItem = onSelectItem;
        return this;
    }

    OnSelectItem onSelectItem;

    /**
     * select is 1 for year-month mode and 0 for list mode; item is the value passed on and
     * showText is the label to display.
     */
    public interface OnSelectItem {
        void show(int select, String item, String showText);
    }

    @Override
    protected String getDialogTag() {
        return "SelectDateDialog";
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.waybill_select_date_dialog;
    }

    @Override
    protected DialogType getDialogType() {
        return DialogType.bottom;
    }

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        recycler_view = view.findViewById(R.id.recycler_view);
        fl_layout = view.findViewById(R.id.fl_layout);
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RadioGroup radio_group = view.findViewById(R.id.radio_group);
        // Hiding the left radio button removes the year-month mode from view; the dialog still
        // opens on the list.
        if (!needMonth) {
            RadioButton rb_left = view.findViewById(R.id.rb_left);
            rb_left.setVisibility(View.GONE);
        }
        // The statistics page key depends only on searchUI, and it is logged again each time the
        // mode changes.
        ZStatistics.onPageTime(searchUI ? "ydlb_qb_ssy_sjtc_sx" : "ydlb_qb_sjtc_sx");
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_left) {
                    fl_layout.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                    ZStatistics.onPageTime(searchUI ? "ydlb_qb_ssy_sjtc_ay" : "ydlb_qb_sjtc_ay");
                } else if (checkedId == R.id.rb_right) {
                    fl_layout.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                    ZStatistics.onPageTime(searchUI ? "ydlb_qb_ssy_sjtc_sx" : "ydlb_qb_sjtc_sx");
                }
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSelectItem != null) {
                    // Year-month mode sends the picked month as a yyyy-MM string, used as both
                    // value and label.
                    if (R.id.rb_left == radio_group.getCheckedRadioButtonId()) {
                        onSelectItem.show(1, yearMonthSelect, yearMonthSelect);
                        ZStatistics.onViewClick(searchUI ? "ydlb_qb_ssy_sjtc_ay" : "ydlb_qb_sjtc_ay", searchUI ? "ydlb_qb_ssy_sjtc_ay_qd" : "ydlb_qb_sjtc_ay_qd");
                    } else {
                        // In list mode, having nothing picked and picking the first entry both
                        // send value "1" with that entry's label. A year entry sends its number
                        // with the year suffix removed, and the full entry as the label.
                        if (TextUtils.isEmpty(select) || TextUtils.equals("近三个月", select)) {
                            onSelectItem.show(0, "1", "近三个月");
                        } else {
                            onSelectItem.show(0, select.replace("年", ""), select);
                        }
                        ZStatistics.onViewClick(searchUI ? "ydlb_qb_ssy_sjtc_sx" : "ydlb_qb_sjtc_sx", searchUI ? "ydlb_qb_ssy_sjtc_sx_qd" : "ydlb_qb_sjtc_sx_qd");
                    }
                }
            }
        });

        // Both views start in list mode, with the list visible and the picker hidden.
        fl_layout.setVisibility(View.GONE);
        recycler_view.setVisibility(View.VISIBLE);


        initTime(view);
        init(view);
    }


    String yearMonthSelect;

    private void initTime(View view) {
        // The picker's range runs from January 2015, on the current day-of-month, up to now.
        // yearMonthSelect starts at the current month, so OK without scrolling still has a value.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2015);
        startDate.set(Calendar.MONTH, 0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        yearMonthSelect = format.format(selectedDate.getTime());
        // Both the select callback and the scroll callback rewrite yearMonthSelect, so it follows
        // the wheel as it moves.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                yearMonthSelect = new SimpleDateFormat("yyyy-MM").format(date);
            }
        }).setLayoutRes(R.layout.waybill_select_date_dialog_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
            }
        })
                .setDividerColor(Color.parseColor("#999999"))
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {//滚动事件回调
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        yearMonthSelect = new SimpleDateFormat("yyyy-MM").format(date);
                    }
                })
                .setContentTextSize(20)
                .setDate(Calendar.getInstance())
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, selectedDate)
                .setDecorView(fl_layout)
                .setBgColor(Color.parseColor("#ffffff"))
                .isDialog(false)
                .setOutSideCancelable(false)
                .setLabel("年  ", "月  ", "", "", "", "").setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.setKeyBackCancelable(false);
        pvTime.setDate(selectedDate);
        // show(false) displays the picker without an animation.
        pvTime.show(false);
    }

    String select;

    private void init(View view) {
        // The list holds the recent-period entry, then every year from the current one down to
        // 2015, so a current year Y gives Y minus 2013 entries. The 9 is only an initial capacity.
        List<String> messageImages = new ArrayList<>(9);
        messageImages.add("近三个月");
        for (int i = Calendar.getInstance().get(Calendar.YEAR); i >= 2015; i--) {
            messageImages.add((i) + "年");
        }

        BaseQuickAdapter<String, BaseViewHolder> quickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.waybill_select_date_dialog_item, messageImages) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tv_item = helper.getView(R.id.tv_item);
                tv_item.setText(item);
                // A row is highlighted and its icon toggled when its text equals select; entries
                // are unique, so at most one row matches.
                if (TextUtils.equals(item, select)) {
                    tv_item.setSelected(true);
                    helper.setGone(R.id.iv_iocn, true);
                } else {
                    tv_item.setSelected(false);
                    helper.setGone(R.id.iv_iocn, false);
                }
            }
        };
        recycler_view.setAdapter(quickAdapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                select = messageImages.get(position);
                // Rebinding every row moves the highlight from the old choice to the new one.
                quickAdapter.notifyDataSetChanged();
            }
        });
    }
}
