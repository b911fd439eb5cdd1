/*
 * Shows a waybill item's actions as up to four labelled buttons plus a "more" button that opens a
 * popup list of the rest. A caller gets the cleared map from getKeyVue, fills it with
 * label-to-shown entries in order, and may register special labels and a callback. It then calls
 * setGoneView and show. show only turns buttons on, so setGoneView must reset a reused view first.
 * Taps on a button or a popup item go to OnButtonClickListener with the trimmed label and the
 * waybill and position stored by setAdapterPosition. A special label placed on a button fires
 * OnCallBackItem, which can call showRed to move the red dot next to that button.
 */
package com.zalravo.plugin.order.waybill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 仿照布局
 */
public class WaybillButtonLayout extends ConstraintLayout implements View.OnClickListener {

    private EWaybill waybill;

    /**
     * Passed back unchanged in every click callback.
     */
    private int position = 0;
    private OnButtonClickListener onButtonClickListener;

    /**
     * A LinkedHashMap keeps insertion order, and that order decides which button each label lands
     * on.
     */
    private Map<String, Boolean> KeyVue = new LinkedHashMap<String, Boolean>(7);
    /**
     * Text colour for the outlined buttons (indices 1 to 3); the first button is filled with white
     * text.
     */
    int txtColor = Color.parseColor("#ff3d85ff");
    /**
     * Indices 0 to 3 are the action buttons and index 4 is "more"; init fills it in this order.
     */
    private TextView[] tvList;
    /**
     * Labels that do not fit on the buttons. The same list object is given to the popup adapter,
     * so a later show call changes what an open popup lists.
     */
    private List<String> showName;
    private ImageView iv_read_icon;
    /**
     * 特殊按钮
     */
    private SparseArray<String> specialKey = new SparseArray<>(7);
    /**
     * Cleared by getKeyVue together with the special keys.
     */
    private OnCallBackItem sigleOnCallBackItem;

    public WaybillButtonLayout(Context context) {
        super(context);
        init();
    }

    public WaybillButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaybillButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Inflating with this as root adds the layout's children directly to this view, so the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.order_waybill_button_layout, this);
        TextView tv_one = findViewById(R.id.tv_one);
        TextView tv_twon = findViewById(R.id.tv_twon);
        TextView tv_three = findViewById(R.id.tv_three);
        TextView tv_four = findViewById(R.id.tv_four);
        TextView tv_more = findViewById(R.id.tv_more);
        iv_read_icon = findViewById(R.id.iv_read_icon);
        tv_one.setOnClickListener(this);
        tv_twon.setOnClickListener(this);
        tv_three.setOnClickListener(this);
        tv_four.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        tvList = new TextView[]{tv_one, tv_twon, tv_three, tv_four, tv_more};
    }

    /**
     * Hides all five buttons and the red dot, and restores the default styles in case a
     * special-label callback restyled them. The "more" button's style is left unchanged.
     */
    public void setGoneView() {
        for (TextView textView : tvList) {
            textView.setVisibility(GONE);
        }
        tvList[0].setBackgroundResource(R.drawable.base_ui_shape_blue_solid_5radius);
        tvList[0].setTextColor(Color.WHITE);
        tvList[1].setBackgroundResource(R.drawable.base_ui_shape_blue_stroke_5radius);
        tvList[1].setTextColor(txtColor);
        tvList[2].setBackgroundResource(R.drawable.base_ui_shape_blue_stroke_5radius);
        tvList[2].setTextColor(txtColor);
        tvList[3].setBackgroundResource(R.drawable.base_ui_shape_blue_stroke_5radius);
        tvList[3].setTextColor(txtColor);
        iv_read_icon.setVisibility(GONE);
    }

    /**
     * Worked example with six shown labels A to F: A to D go to buttons 0 to 3. At E (count 4)
     * button 3 is hidden, D and then E go to the overflow list, and "more" appears. F is added
     * after them, so the buttons show A, B, C and the popup shows D, E, F. With four or fewer
     * shown labels, "more" stays hidden.
     */
    public void show(Map<String, Boolean> map) {
        if (showName == null) {
            showName = new ArrayList<>(5);
        }
        showName.clear();
        int count = 0;
        boolean isShow = false;
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            // Entries mapped to false are skipped and take no slot.
            if (entry.getValue()) {
                if (count < 4) {
                    tvList[count].setVisibility(VISIBLE);
                    tvList[count].setText(entry.getKey());

                    handSpecial(tvList[count], entry.getKey());

                } else if (count == 4) {
                    //处理第5个数据时，把index=3的按钮移入更多列表
                    tvList[3].setVisibility(GONE);
                    showName.add(tvList[3].getText().toString());
                    tvList[4].setVisibility(VISIBLE);
                    showName.add(entry.getKey());
                } else {
                    showName.add(entry.getKey());
                }
                count++;
                isShow = true;
            }
        }
        // If no entry is shown, the whole layout is hidden.
        setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Fires only when a callback is set and the label was registered through putSpecialKey.
     */
    private void handSpecial(TextView textView, String text) {
        if (sigleOnCallBackItem != null
                && !TextUtils.isEmpty(specialKey.get(text.hashCode()))) {
            sigleOnCallBackItem.backItem(this, textView, text);
        }
    }

    /**
     * Returns this so several keys can be chained; call it after getKeyVue, which clears them.
     */
    public WaybillButtonLayout putSpecialKey(String key) {
        specialKey.put(key.hashCode(), key);
        return this;
    }

    public void setSigleOnCallBackItem(OnCallBackItem sigleOnCallBackItem) {
        this.sigleOnCallBackItem = sigleOnCallBackItem;
    }

    public void showRed(View toView) {
        // Moves the dot so its right edge lines up with toView's right edge, using toView's id as
        // the constraint target.
        LayoutParams layoutParams = (LayoutParams) iv_read_icon.getLayoutParams();
        layoutParams.rightToRight = toView.getId();
        iv_read_icon.setLayoutParams(layoutParams);
        iv_read_icon.setVisibility(VISIBLE);
    }

    /**
     * Must be called on each bind; until a listener is set, onClick ignores every tap.
     */
    public void setAdapterPosition(EWaybill waybill, int position, OnButtonClickListener onButtonClickListener) {
        this.position = position;
        this.waybill = waybill;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onButtonClickListener == null) return;

        // "More" opens a popup over the current overflow labels; any other button reports its own
        // trimmed text.
        if (v == tvList[4]) {
            SelectButtonView selectButtonView = new SelectButtonView(getContext(), showName);
            selectButtonView.showAsDropDown(v);
        } else {
            onButtonClickListener.onButtonClick(v, ((TextView) v).getText().toString().trim(), waybill, position);
        }
    }

    /**
     * 总array 返回上层处理功能为不可用或者 可点击
     */
    public Map<String, Boolean> getKeyVue() {
        // Clears the special callback and special keys as well as the map, so this must come
        // before putSpecialKey and setSigleOnCallBackItem for a new bind.
        sigleOnCallBackItem = null;
        specialKey.clear();
        KeyVue.clear();
        return KeyVue;
    }

    /**
     * Popup listing the overflow labels; picking one dismisses it and reports the label through
     * the outer layout's listener, waybill and position.
     */
    class SelectButtonView extends PopupWindow implements View.OnClickListener {
        SelectButtonView(Context context, List<String> buttonList) {
            super(context);
            View inflates = View.inflate(context, R.layout.order_waybill_button_view, null);
            setContentView(inflates);

            // Setting a background drawable together with outside-touchable lets a touch outside
            // the popup dismiss it.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setClippingEnabled(false);
            //设置PopupWindow可获得焦点
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            ListView listView = inflates.findViewById(R.id.lv);
            listView.setAdapter(new ItemAdapter(context, buttonList, this));
        }

        @Override
        public void showAsDropDown(View anchor) {
            View contentView = getContentView();
            // measure(0, 0) passes UNSPECIFIED specs, giving the content's natural height before
            // the popup is shown.
            contentView.measure(0, 0);
            int height = contentView.getMeasuredHeight();
            int xoff = -10;

            // Shifts the popup upward by its own height, twice the anchor height and 15 more
            // pixels; e.g. content 300 and anchor 40 give -300 - 80 - 15 = -395.
            int yoff = -height - anchor.getHeight() * 2 - 15;
            super.showAsDropDown(anchor, xoff, yoff, Gravity.TOP);
        }

        @Override
        public void onClick(View v) {
            dismiss();
            TextView textView = (TextView) v;
            // The popup only opens when the outer listener was non-null, so it is set here.
            onButtonClickListener.onButtonClick(v, textView.getText().toString().trim(), waybill, position);
        }

        /**
         * Its showName is the same list object as the outer layout's overflow list, not a copy.
         */
        class ItemAdapter extends BaseAdapter {

            Context context;
            List<String> showName;
            OnClickListener onClickListener;

            ItemAdapter(Context context, List<String> showName, OnClickListener onClickListener) {
                this.context = context;
                this.showName = showName;
                this.onClickListener = onClickListener;
            }

            @Override
            public int getCount() {
                return showName.size();
            }

            @Override
            public String getItem(int position) {
                return showName.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Builds a new TextView on every call and does not reuse convertView; padding is
                // in pixels and text size in sp.
                TextView textView = new TextView(context);
                textView.setPadding(7, 5, 5, 7);
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.BLACK);
                textView.setText(getItem(position));
                textView.setOnClickListener(onClickListener);
                return textView;
            }
        }
    }


    public interface OnButtonClickListener {
        /**
         * text is the trimmed label of the tapped button or popup item.
         */
        void onButtonClick(View view, String text, EWaybill waybill, int position);
    }

    public interface OnCallBackItem {
        /**
         * Called while show places a registered special label, with the button that received it.
         */
        void backItem(WaybillButtonLayout layout, TextView textView, String text);
    }
}
