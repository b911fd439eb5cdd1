/*
 * Shows a bar of origin, destination and filter controls above an order list. It keeps its own
 * copies of the chosen origin and destination address lists and renders them as short area-name
 * labels. Taps on the labels go to OnItemClickListener together with the current lists, and the
 * tapped label is highlighted through selectIndex and refreshSelect. Tapping the swap control
 * rotates its icon; when the rotation ends, isConvert flips, doConvertLocationAction redraws the
 * labels crosswise and OnConvertListener is told the new state. setStartCity and setEndCity redraw
 * through that same method, so new data keeps the current swap state.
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

public class OrderStartEndViewV3 extends ConstraintLayout {

    /**
     * Source-retained, so only lint checks callers of setSelectState; at runtime any int is
     * accepted.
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

    private String mVehicleType;
    private String mVehicleLength;

    /**
     * Filled only by copying in setStartCity and setEndCity. An empty list renders as the 全国
     * label, and a null argument leaves the list empty.
     */
    private final List<ECityAddress> startCities = new ArrayList<>();
    private final List<ECityAddress> endCities = new ArrayList<>();

    private TextView tvStart;
    private TextView tvEnd;
    private TextView tvOther;
    private ImageView imgStart;
    private ImageView imgEnd;
    private ImageView imgCarType;
    private ImageView btn_yuyin;
    /**
     * Which label pair is highlighted; set by label taps and by setSelectState, and read only by
     * refreshSelect.
     */
    private int selectIndex = SELECT_NONE;
    private RelativeLayout rl_convert_location;
    private ImageView iv_convert_location;
    /**
     * True while the labels show the swapped layout; toggled only when the swap rotation ends.
     */
    private boolean isConvert = false;

    /**
     * onClickStart and onClickEnd receive this view's own startCities and endCities, not copies,
     * so a listener that changes them alters the view's data without redrawing the labels.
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

    public OrderStartEndViewV3(Context context) {
        super(context);
        init();
    }

    public OrderStartEndViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderStartEndViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from each constructor after super. clickListener is already assigned here because
     * instance field initializers run before the rest of the constructor body. The three refresh
     * calls draw the empty state, so both city labels start as 全国.
     */
    private void init() {
        setBackgroundColor(Color.WHITE);
        inflate(getContext(), R.layout.order_main_start_end_view_v3, this);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        tvOther = findViewById(R.id.tv_car_type);
        rl_convert_location = findViewById(R.id.rl_convert_location);
        iv_convert_location = findViewById(R.id.iv_convert_location);
        imgStart = findViewById(R.id.img_down_start);
        imgEnd = findViewById(R.id.img_down_end);
        imgCarType = findViewById(R.id.img_down_car_type);
        btn_yuyin = findViewById(R.id.btn_yuyin);

        tvStart.setOnClickListener(clickListener);
        tvEnd.setOnClickListener(clickListener);
        tvOther.setOnClickListener(clickListener);
        rl_convert_location.setOnClickListener(clickListener);
        btn_yuyin.setOnClickListener(clickListener);

        refreshStart();
        refreshEnd();
        refreshVehicle();
    }

    private void doConvertLocation() {
        doConvertLocationAnim();
    }

    /**
     * With isConvert true, the first origin's area goes to the end label and the first
     * destination's area goes to the start label. Each falls back to 全国 when its list is empty or
     * getLastECity returns null. With false, the normal rendering is rebuilt from the lists. Only
     * the first destination is used when swapped, whereas refreshEnd joins all of them.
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
                    // Names longer than four characters are cut to their first three: a
                    // five-character name shows three characters, while a four-character name
                    // shows in full.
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
     * Rotates the swap icon from 0 to 180 degrees; the state change happens only in the end
     * callback.
     */
    private void doConvertLocationAnim() {
        AnimationTool.rotate(iv_convert_location, 0, 180, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Flipping here rather than on tap means the labels and the flag change together
                // once the rotation has finished.
                if (!isConvert) {
                    isConvert = true;
                } else {
                    isConvert = false;
                }
                // Labels are redrawn before the listener is called, so onConvertDone sees the view
                // already in its new state.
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
     * Shows only the first origin's last-level area, truncated by the same rule. An empty list or
     * a null getLastECity result shows 全国.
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
            // Joins the area of every destination with commas. A comma is written before each
            // entry, even one whose getLastECity is null, so entries A, (null), B build ",A,,B"
            // and show "A,,B".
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
            // Drops the leading comma; the list is non-empty here, so the builder always holds at
            // least one character.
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
     * At most one text-and-arrow pair is selected; SELECT_NONE or any value outside 0 to 3 clears
     * all six views.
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
     * Always writes the same 筛选 text.
     */
    private void refreshVehicle() {
        tvOther.setText("筛选");
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach this view. It
     * redraws through doConvertLocationAction so the current swap state is kept.
     */
    public void setStartCity(List<ECityAddress> startCity) {
        startCities.clear();
        if (startCity != null) {
            startCities.addAll(startCity);
        }
        doConvertLocationAction(isConvert);
    }

    public void setEndCity(List<ECityAddress> endCity) {
        endCities.clear();
        if (endCity != null) {
            endCities.addAll(endCity);
        }
        doConvertLocationAction(isConvert);
    }

    public void setVehicle(String vehicleType, String vehicleLength) {
        this.mVehicleType = vehicleType;
        this.mVehicleLength = vehicleLength;
        refreshVehicle();
    }

    /**
     * Lets the host set the highlight directly; this is the only way to reach SELECT_OTHER_TYPE,
     * since taps never set it.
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
     * Origin and destination taps move the highlight before the listener runs; filter, voice and
     * swap taps leave selectIndex as it was. With no listener set, the callback is simply skipped.
     */
    private OnClickListener clickListener = view -> {
        if (view.getId() == R.id.tv_start) {
            selectIndex = SELECT_START;
            if (onItemClickListener != null) {
                onItemClickListener.onClickStart(OrderStartEndViewV3.this, startCities);
            }
        } else if (view.getId() == R.id.tv_end) {
            selectIndex = SELECT_END;
            if (onItemClickListener != null) {
                onItemClickListener.onClickEnd(OrderStartEndViewV3.this, endCities);
            }
        } else if (view.getId() == R.id.tv_car_type) {
            if (onItemClickListener != null) {
                onItemClickListener.onClickOther(OrderStartEndViewV3.this);
            }
        } else if (view.getId() == R.id.btn_yuyin) {
            if (onItemClickListener != null) {
                onItemClickListener.onClickYuYin(OrderStartEndViewV3.this);
            }
        } else if (view.getId() == R.id.rl_convert_location) {
            doConvertLocation();
        }

        // Runs after every tap so the highlight matches selectIndex, including after a swap tap.
        refreshSelect();
    };
}
