/*
 * Draws an origin, destination and filter bar over an order list from its own copies of the chosen
 * address lists, shortening each area name for display. Label taps are passed to
 * OnItemClickListener with the live lists and mark the tapped label through selectIndex and
 * refreshSelect. The swap control rotates its icon; when the rotation ends, isConvert flips,
 * doConvertLocationAction redraws the labels crosswise and OnConvertListener receives the new
 * flag. setStartCity and setEndCity redraw only through refreshStart and refreshEnd, getStartCity
 * and getEndCity expose the stored lists, and setNewStyle restyles the bar after construction.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.plugin.order.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class OrderStartEndViewV4 extends ConstraintLayout {

    /**
     * Lint-only constraint for setSelectState; it is dropped from compiled code.
     */
    @IntDef({SELECT_NONE, SELECT_START, SELECT_END, SELECT_OTHER_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    @interface SelectModeV2 {
    }

    /**
     * 不选中
     */
    public static final int SELECT_NONE = 0;
    /**
     * 选中起点
     */
    public static final int SELECT_START = 1;
    /**
     * 选中目的地
     */
    public static final int SELECT_END = 2;
    /**
     * 选中其他类型
     */
    public static final int SELECT_OTHER_TYPE = 3;

    /**
     * Cleared and refilled by the setters; getStartCity and getEndCity return these same objects.
     */
    private final List<ECityAddress> startCities = new ArrayList<>();
    private final List<ECityAddress> endCities = new ArrayList<>();

    private TextView tvStart;
    private TextView tvEnd;
    private TextView tvOther;
    private ImageView imgStart;
    private ImageView imgEnd;
    private ImageView imgCarType;
    /**
     * Highlight state; written by label taps and setSelectState, and read by refreshSelect.
     */
    private int selectIndex = SELECT_NONE;
    private RelativeLayout rl_convert_location;
    private ImageView iv_convert_location;
    /**
     * Swap state: false at construction and flipped only at the end of each swap rotation.
     */
    private boolean isConvert = false;

    /**
     * Callbacks receive this view; onClickStart and onClickEnd also receive the internal lists by
     * reference.
     */
    public interface OnItemClickListener {
        void onClickStart(View view, List<ECityAddress> cities);

        void onClickEnd(View view, List<ECityAddress> cities);

        void onClickOther(View view);

        void onClickYuYin(View view);
    }

    public interface OnConvertListener {
        void onConvertDone(boolean isConvert);
    }

    private OnItemClickListener onItemClickListener;
    private OnConvertListener onConvertListener;

    public OrderStartEndViewV4(Context context) {
        super(context);
        init();
    }

    public OrderStartEndViewV4(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderStartEndViewV4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by all three constructors after super. clickListener is non-null here because field
     * initializers run before the constructor body. The initial refreshes run on empty lists, so
     * both labels show 全国.
     */
    private void init() {
        inflate(getContext(), R.layout.order_main_start_end_view_v4, this);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        tvOther = findViewById(R.id.tv_car_type);
        rl_convert_location = findViewById(R.id.rl_convert_location);
        iv_convert_location = findViewById(R.id.iv_convert_location);
        imgStart = findViewById(R.id.img_down_start);
        imgEnd = findViewById(R.id.img_down_end);
        imgCarType = findViewById(R.id.img_down_car_type);

        tvStart.setOnClickListener(clickListener);
        tvEnd.setOnClickListener(clickListener);
        tvOther.setOnClickListener(clickListener);
        rl_convert_location.setOnClickListener(clickListener);

        refreshStart();
        refreshEnd();
        refreshVehicle();
    }

    private void doConvertLocation() {
        doConvertLocationAnim();
    }

    /**
     * When swapped, the first origin's area lands on the end label and the first destination's
     * area on the start label, with 全国 for an empty list or a null getLastECity result. When not
     * swapped, refreshStart and refreshEnd restore the normal rendering, including the
     * comma-joined destinations.
     */
    private void doConvertLocationAction(boolean isConvert) {
        if (isConvert) {
            if (startCities.isEmpty()) {
                tvEnd.setText("全国");
            } else {
                ECity city = ECityAddressKt.getLastECity(startCities.get(0));
                if (city != null) {
                    String area = city.getAreaName();
                    if (area == null) {
                        area = "";
                    }
                    // Any area longer than four characters keeps only its first three, so a
                    // six-character area shows three characters while a four-character one is
                    // untouched.
                    if (area.length() > 4) {
                        area = area.substring(0, 3);
                    }
                    tvEnd.setText(area);
                } else {
                    tvEnd.setText("全国");
                }
            }

            if (endCities.isEmpty()) {
                tvStart.setText("全国");
            } else {
                ECity city = ECityAddressKt.getLastECity(endCities.get(0));
                if (city != null) {
                    String area = city.getAreaName();
                    if (area == null) {
                        area = "";
                    }
                    if (area.length() > 4) {
                        area = area.substring(0, 3);
                    }
                    tvStart.setText(area);
                } else {
                    tvStart.setText("全国");
                }
            }
        } else {
            refreshStart();
            refreshEnd();
        }
    }

    /**
     * Each tap starts a 0 to 180 degree rotation of the swap icon and defers the toggle to its end
     * callback.
     */
    private void doConvertLocationAnim() {
        AnimationTool.rotate(iv_convert_location, 0, 180, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Toggles the flag only once the rotation ends, keeping the label content and
                // isConvert in step.
                if (!isConvert) {
                    isConvert = true;
                } else {
                    isConvert = false;
                }
                // Labels are updated first and the listener second, so the callback observes the
                // updated view.
                doConvertLocationAction(isConvert);
                if (onConvertListener != null) {
                    onConvertListener.onConvertDone(isConvert);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Renders only the first origin's last-level area, or 全国 for an empty list or a null
     * getLastECity result.
     */
    private void refreshStart() {
        if (startCities.isEmpty()) {
            tvStart.setText("全国");
        } else {
            ECity city = ECityAddressKt.getLastECity(startCities.get(0));
            if (city != null) {
                String area = city.getAreaName();
                if (area == null) {
                    area = "";
                }
                if (area.length() > 4) {
                    area = area.substring(0, 3);
                }
                tvStart.setText(area);
            } else {
                tvStart.setText("全国");
            }
        }
        changeCityStatus();
    }

    private void refreshEnd() {
        if (endCities.isEmpty()) {
            tvEnd.setText("全国");
        } else {
            // Every destination contributes a comma plus its area. An entry with no getLastECity
            // result adds only its comma, so a single such entry leaves an empty label once the
            // leading comma is removed.
            StringBuilder builder = new StringBuilder();
            for (ECityAddress city : endCities) {
                builder.append(",");
                ECity eCity = ECityAddressKt.getLastECity(city);
                if (eCity != null) {
                    String area = eCity.getAreaName();
                    if (area == null) {
                        area = "";
                    }
                    if (area.length() > 4) {
                        area = area.substring(0, 3);
                    }
                    builder.append(area);
                }
            }
            // Removes the comma written before the first entry.
            if (builder.length() > 0) {
                builder.deleteCharAt(0);
            }
            tvEnd.setText(builder);
        }
        changeCityStatus();
    }

    private void changeCityStatus() {
        if (tvEnd.getText().equals("全国") || tvEnd.getText().equals("目的地")) {
            if (tvStart.getText().equals("全国")) {
                tvStart.setText("全国");
            }
        }
        if (tvStart.getText().equals("全国") || tvStart.getText().equals("启运地")) {
            if (tvEnd.getText().equals("全国")) {
                tvEnd.setText("全国");
            }
        }
    }

    /**
     * Each pair is selected only when selectIndex equals its constant, so SELECT_NONE or an
     * unknown value deselects everything.
     */
    private void refreshSelect() {
        tvStart.setSelected(selectIndex == SELECT_START);
        imgStart.setSelected(selectIndex == SELECT_START);
        tvEnd.setSelected(selectIndex == SELECT_END);
        imgEnd.setSelected(selectIndex == SELECT_END);
        imgCarType.setSelected(selectIndex == SELECT_OTHER_TYPE);
        tvOther.setSelected(selectIndex == SELECT_OTHER_TYPE);
    }

    /**
     * Fixed 筛选 text; nothing else feeds this label.
     */
    private void refreshVehicle() {
        tvOther.setText("筛选");
    }

    /**
     * Copies the caller's elements and redraws with refreshStart, which renders the unswapped
     * layout whatever isConvert holds.
     */
    public void setStartCity(List<ECityAddress> startCity) {
        startCities.clear();
        if (startCity != null) {
            startCities.addAll(startCity);
        }
        refreshStart();
    }

    /**
     * Returns the live internal list, not a copy; changes made through it are not drawn until the
     * next redraw.
     */
    public List<ECityAddress> getStartCity() {
        return startCities;
    }

    public List<ECityAddress> getEndCity(){
        return endCities;
    }

    /**
     * Same copy-then-redraw pattern as setStartCity, through refreshEnd.
     */
    public void setEndCity(List<ECityAddress> endCity) {
        endCities.clear();
        if (endCity != null) {
            endCities.addAll(endCity);
        }
        refreshEnd();
    }

    /**
     * The only path to SELECT_OTHER_TYPE, since no tap assigns it.
     */
    public void setSelectState(@SelectModeV2 int selectState) {
        this.selectIndex = selectState;
        refreshSelect();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnConverPositionListener(OnConvertListener onConvertListener) {
        this.onConvertListener = onConvertListener;
    }

    /**
     * Origin and destination taps update selectIndex before calling back; the filter and swap
     * branches leave it unchanged. Callbacks are skipped when no listener is set.
     */
    private OnClickListener clickListener = view -> {
        if (view.getId() == R.id.tv_start) {
            selectIndex = SELECT_START;
            if (onItemClickListener != null) {
                onItemClickListener.onClickStart(OrderStartEndViewV4.this, startCities);
            }
        } else if (view.getId() == R.id.tv_end) {
            selectIndex = SELECT_END;
            if (onItemClickListener != null) {
                onItemClickListener.onClickEnd(OrderStartEndViewV4.this, endCities);
            }
        } else if (view.getId() == R.id.tv_car_type) {
            if (onItemClickListener != null) {
                onItemClickListener.onClickOther(OrderStartEndViewV4.this);
            }
        } else if (view.getId() == R.id.btn_yuyin) {
            if (onItemClickListener != null) {
                onItemClickListener.onClickYuYin(OrderStartEndViewV4.this);
            }
        } else if (view.getId() == R.id.rl_convert_location) {
            doConvertLocation();
        }

        // Reapplies the highlight after every tap.
        refreshSelect();
    };

    // 设置新样式
    public void setNewStyle(){
        // Recolors the three labels, swaps in the alternate arrow and swap icons, and sets 25
        // pixels of top and bottom padding, since setPadding takes pixels. It works any time after
        // construction because init has already bound every view it touches.
        tvStart.setTextColor(Color.parseColor("#5086FC"));
        imgStart.setImageResource(R.drawable.order_main_list_down_ic_new);
        tvEnd.setTextColor(Color.parseColor("#5086FC"));
        imgEnd.setImageResource(R.drawable.order_main_list_down_ic_new);
        tvOther.setTextColor(Color.parseColor("#5086FC"));
        imgCarType.setImageResource(R.drawable.order_main_list_down_ic_new);
        iv_convert_location.setImageResource(R.drawable.icon_change_location_new);
        setPadding(0, 25, 0, 25);
    }


}
