package com.zalravo.comm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.comm.utils.ResUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A keyboard at the bottom of the screen for typing a licence plate: first the province
 * characters, then letters and digits. The screen's ISelect gets each key and each delete, and
 * writes the plate so far back through setShowTitleText (setShowTitleText1 and 2 for the
 * 8-character plates of new-energy vehicles, shown as prefix and rest).
 */
public class PlateNumberDialog extends Dialog {

    /**
     * Eight keys per row. The province page's 31 keys fill four rows, the last with seven; the 37
     * letter keys fill five.
     */
    private static final int COLUMNS = 8;

    /** One page of keys; name is the key last picked on it. */
    public static class Build<T> {
        /**
         * The list is kept as passed, not copied.
         */
        private final List<T> data;
        /**
         * Null until a key on this page is pressed, so onSelect reports null for any page never
         * used.
         */
        private String name;

        public Build(List<T> data) {
            this.data = data;
        }

        public List<T> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        @SuppressWarnings("unchecked")
        public static <T> Build<T> getPalteProvinceData() {
            return new Build<>((List<T>) Arrays.asList("京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁",
                    "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"));
        }

        @SuppressWarnings("unchecked")
        public static <T> Build<T> getPalteLetterData() {
            return new Build<>((List<T>) Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
                    "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T",
                    "U", "V", "W", "X", "Y", "Z", "挂", "学", "警"));
        }
    }

    /**
     * What the screen does with the keys. onItemSelect gets every key pressed, onDelte the delete
     * key. When a key of the last page is pressed, onSelect also gets what was picked on every
     * page, as names and as pages.
     */
    public interface ISelect<T> {
        /**
         * Called before the dialog turns the page. A listener that calls changeData here chooses
         * the next page itself, and the automatic step in onKey is skipped.
         */
        default void onItemSelect(PlateNumberDialog dialog, Build<T> build, View view, T data, int position) {
        }

        default void onDelte(PlateNumberDialog dialog, Build<T> build) {
        }

        /**
         * One name per page, in page order.
         */
        @SuppressWarnings("unchecked")
        default void onSelect(T... selected) {
        }

        /**
         * A new list of the pages in page order, so the screen may keep it.
         */
        default void onSelect(ArrayList<T> selected) {
        }
    }

    private final boolean newEnergy;
    /**
     * Page order is the order given to setData; the last page is the one that reports onSelect.
     */
    private final List<Build> builds = new ArrayList<>();
    private Build current;
    private ISelect iSelect;
    private TextView tvTitle;
    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvToast;
    private GridLayout grid;

    /**
     * @param newEnergy true for an 8-character plate, whose title shows prefix and rest apart
     */
    public PlateNumberDialog(Context context, boolean newEnergy) {
        super(context);
        this.newEnergy = newEnergy;
    }

    /**
     * The first page becomes current. Keys are only drawn in onCreate and changeData, so after the
     * dialog is shown, call changeData to redraw. An empty list leaves the grid empty.
     */
    public PlateNumberDialog setData(List<? extends Build> data) {
        builds.clear();
        builds.addAll(data);
        current = builds.isEmpty() ? null : builds.get(0);
        return this;
    }

    /**
     * Without an ISelect, keys still turn the page but nothing is reported.
     */
    public PlateNumberDialog setISelect(ISelect<?> iSelect) {
        this.iSelect = iSelect;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F0F2F5"));
        int dp10 = ResUtil.dp2px(10f);
        root.setPadding(dp10, dp10, dp10, dp10);

        LinearLayout titleRow = new LinearLayout(getContext());
        titleRow.setGravity(Gravity.CENTER);
        tvTitle = titleText(20);
        tvTitle1 = titleText(20);
        tvTitle2 = titleText(20);
        // Only one title layout is attached. On a new-energy dialog tvTitle is never shown, so
        // setShowTitleText has no visible effect; on an ordinary one, setShowTitleText1 and 2 have
        // none.
        titleRow.addView(newEnergy ? tvTitle1 : tvTitle);
        if (newEnergy) {
            TextView dot = titleText(20);
            dot.setText(" · ");
            titleRow.addView(dot);
            titleRow.addView(tvTitle2);
        }
        root.addView(titleRow);

        tvToast = titleText(13);
        tvToast.setTextColor(Color.parseColor("#FF602E"));
        tvToast.setVisibility(View.GONE);
        root.addView(tvToast);

        grid = new GridLayout(getContext());
        grid.setColumnCount(COLUMNS);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView delete = key("删除");
        // Delete reports the page shown now and does not change the page.
        delete.setOnClickListener(v -> {
            if (iSelect != null) {
                iSelect.onDelte(this, current);
            }
        });
        LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.dp2px(44f));
        deleteParams.topMargin = ResUtil.dp2px(6f);
        root.addView(delete, deleteParams);

        setContentView(root);
        // A transparent window background lets only the grey root show, docked full width at the
        // bottom.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // grid exists only from here on. Before this, showKeys returns at once.
        showKeys();
    }

    private TextView titleText(int sp) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return textView;
    }

    private TextView key(String text) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.parseColor("#333333"));
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        key.setBackgroundColor(Color.WHITE);
        return key;
    }

    @SuppressWarnings("unchecked")
    private void showKeys() {
        if (grid == null) {
            return;
        }
        grid.removeAllViews();
        if (current == null) {
            return;
        }
        final Build build = current;
        // The 20dp matches the root's padding on both sides. Example: 1080 px wide at density 3
        // gives (1080 − 60) / 8 = 127 px per cell, so keys are 127 − 12 = 115 px wide.
        int width = (getContext().getResources().getDisplayMetrics().widthPixels - ResUtil.dp2px(20f)) / COLUMNS;
        int margin = ResUtil.dp2px(2f);
        for (int i = 0; i < build.getData().size(); i++) {
            final Object item = build.getData().get(i);
            final int position = i;
            TextView key = key(String.valueOf(item));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width - 2 * margin;
            params.height = ResUtil.dp2px(40f);
            params.setMargins(margin, margin, margin, margin);
            key.setOnClickListener(v -> onKey(build, v, item, position));
            grid.addView(key, params);
        }
    }

    @SuppressWarnings("unchecked")
    private void onKey(Build build, View view, Object item, int position) {
        // Stored before any callback, so onSelect already sees this key.
        build.name = String.valueOf(item);
        if (iSelect != null) {
            iSelect.onItemSelect(this, build, view, item, position);
        }
        // A page passed to changeData that is not in the list gives −1: it neither reports
        // onSelect nor advances.
        int index = builds.indexOf(build);
        // On the last page every key press reports onSelect again. The page never advances past
        // it.
        if (index == builds.size() - 1) {
            if (iSelect != null) {
                String[] names = new String[builds.size()];
                for (int i = 0; i < builds.size(); i++) {
                    names[i] = builds.get(i).name;
                }
                iSelect.onSelect(names);
                iSelect.onSelect(new ArrayList<>(builds));
            }
        } else if (current == build && index >= 0) {
            // the screen did not turn the page itself: the next page follows
            changeData(builds.get(index + 1));
        }
    }

    /** Shows the keys of another page, e.g. letters after the province was picked. */
    public void changeData(Build build) {
        // The page need not be one from setData. Null clears the keys.
        current = build;
        showKeys();
    }

    public void setShowTitleText(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    /** The first two characters of an 8-character plate. */
    public void setShowTitleText1(String text) {
        if (tvTitle1 != null) {
            tvTitle1.setText(text);
        }
    }

    /** The characters of an 8-character plate after the first two. */
    public void setShowTitleText2(String text) {
        if (tvTitle2 != null) {
            tvTitle2.setText(text);
        }
    }

    /** A hint under the title; empty text hides it. */
    public void showToast(String msg) {
        if (tvToast != null) {
            tvToast.setText(msg);
            // Null text also hides the hint.
            tvToast.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
    }
}
