/*
 * Renders a filter bar for an order list: a start-place label, a destination label, a filter label
 * with an arrow, a voice button and a swap button, all inflated into this horizontal LinearLayout.
 * The view owns the start and end city lists. setStartCity and setEndCity copy the caller's
 * entries in and repaint the labels, falling back to "全国" when a list is empty or yields an empty
 * name. Every click records which label is selected, forwards the tap to OnItemClickListener and
 * then refreshes the selected states. The swap button only spins its icon; when the spin ends it
 * flips isConvert and reports it through OnConvertListener, and doConvertLocationAction is the
 * call that actually writes swapped or normal text into the labels.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.comm.utils.ScreenUtils;
import com.zalravo.comm.utils.ex.CollectionUtil;
import com.zalravo.plugin.order.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class OrderStartEndViewV5 extends LinearLayout {

    /**
     * Selection codes held in selectIndex: refreshSelect marks the start label for 1, the end
     * label for 2, and the filter label plus its arrow for 3, while 0 leaves everything
     * unselected.
     */
    public static final int SELECT_NONE = 0;
    public static final int SELECT_START = 1;
    public static final int SELECT_END = 2;
    public static final int SELECT_OTHER_TYPE = 3;

    private TextView tvStart, tvEnd, tvOther;
    private RelativeLayout rl_convert_location;
    private ImageView imgCarType, iv_convert_location, btn_yuyin;
    /*起始城市列表*/
    private final List<ECityAddress> startCities = new ArrayList<>();
    /*目的地城市列表*/
    private final List<ECityAddress> endCities = new ArrayList<>();
    private String mVehicleLength, mVehicleType;
    private OnItemClickListener onItemClickListener;
    private OnConvertListener onConvertListener;
    /**
     * Current highlight, set by start and end clicks or by setSelectState; filter, voice and swap
     * clicks leave it unchanged.
     */
    private int selectIndex = SELECT_NONE;

    /*货源列表是否颠倒了 true是颠倒了 false 未颠倒*/
    private boolean isConvert = false;

    public OrderStartEndViewV5(Context context) {
        super(context);
        init();
    }

    public OrderStartEndViewV5(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderStartEndViewV5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors share this. It inflates the layout into this view, wires every
     * tappable child to the single clickListener, and paints the initial "全国" labels and the
     * filter text. clickListener is already assigned here because instance field initializers run
     * before a constructor body.
     */
    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        inflate(getContext(), R.layout.order_main_start_end_view_v5, this);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        tvOther = findViewById(R.id.tv_car_type);
        rl_convert_location = findViewById(R.id.rl_convert_location);
        iv_convert_location = findViewById(R.id.iv_convert_location);
        imgCarType = findViewById(R.id.img_down_car_type);
        btn_yuyin = findViewById(R.id.btn_yuyin);
        tvStart.setOnClickListener(clickListener);
        tvEnd.setOnClickListener(clickListener);
        tvOther.setOnClickListener(clickListener);
        imgCarType.setOnClickListener(clickListener);
        rl_convert_location.setOnClickListener(clickListener);
        btn_yuyin.setOnClickListener(clickListener);
        refreshStart();
        refreshEnd();
        refreshVehicle();
    }

    /**
     * 把起始地和目的地颠倒位置
     */
    private void doConvertLocation() {
        doConvertLocationAnim();
    }

    /**
     * Writes the labels from the stored lists without changing the lists. When isConvert is true,
     * the end list's name goes into the start label and the start list's name into the end label;
     * otherwise both labels are repainted in normal order. The parameter shadows the field, so the
     * field is neither read nor updated here.
     */
    public void doConvertLocationAction(boolean isConvert) {

        if (isConvert) {
            if (startCities.isEmpty()) {
                tvEnd.setText("全国");
            } else {
                String startCityName = citiesToDisplayName(startCities);
                tvEnd.setText(startCityName.isEmpty() ? "全国" : startCityName);
            }

            if (endCities.isEmpty()) {
                tvStart.setText("全国");
            } else {
                String endCityName = citiesToDisplayName(endCities);
                tvStart.setText(endCityName.isEmpty() ? "全国" : endCityName);
            }
        } else {
            refreshStart();
            refreshEnd();
        }
    }

    private void doConvertLocationAnim() {

        // Spins the swap icon from 0 to 180 degrees, and the state toggles only when the animation
        // ends. Each completed spin flips isConvert and then notifies the listener with the new
        // value, e.g. false becomes true on the first swap and false again on the second.
        AnimationTool.rotate(iv_convert_location, 0, 180, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isConvert) {
                    isConvert = true;
                } else {
                    isConvert = false;
                }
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
     * An empty list and an empty joined name both show "全国", so a list whose addresses have no
     * area names looks the same as no selection.
     */
    private void refreshStart() {
        if (startCities.isEmpty()) {
            tvStart.setText("全国");
        } else {
            String cityName = citiesToDisplayName(startCities);
            tvStart.setText(cityName.isEmpty() ? "全国" : cityName);
        }
        changeCityStatus();
    }

    private void refreshEnd() {
        if (endCities.isEmpty()) {
            tvEnd.setText("全国");
        } else {
            String cityName = citiesToDisplayName(endCities);
            tvEnd.setText(cityName.isEmpty() ? "全国" : cityName);
        }
        changeCityStatus();
    }

    /*calculate the start/end city view text*/
    private String citiesToDisplayName(List<ECityAddress> cities) {
        // Maps each address to the area name of its last ECity, using an empty string when that
        // ECity or its name is null, and joins the results with CollectionUtil.toCommaString.
        return CollectionUtil.toCommaString(cities, it -> {
            ECity lastECity = ECityAddressKt.getLastECity(it);
            String cityName = "";
            if (lastECity != null) {
                cityName = lastECity.getAreaName() != null ? lastECity.getAreaName() : "";
            }
            return cityName;
        });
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
     * Applies selectIndex to the children's selected state, which their drawables or colour lists
     * can react to. Any value other than 1, 2 or 3 clears all four.
     */
    private void refreshSelect() {
        tvStart.setSelected(selectIndex == SELECT_START);
        tvEnd.setSelected(selectIndex == SELECT_END);
        imgCarType.setSelected(selectIndex == SELECT_OTHER_TYPE);
        tvOther.setSelected(selectIndex == SELECT_OTHER_TYPE);
    }

    private void refreshVehicle() {
        tvOther.setText("筛选");
    }

    /**
     * One listener serves all six children and dispatches by view id. Start and end taps pass the
     * live internal city lists, so a listener that edits them changes this view's data with no
     * repaint until setStartCity or setEndCity is called. refreshSelect runs after every branch,
     * including ids that match none.
     */
    private View.OnClickListener clickListener = v -> {
        if (v.getId() == R.id.tv_start) {
            selectIndex = SELECT_START;
            if (onItemClickListener != null) {
                onItemClickListener.onClickStart(OrderStartEndViewV5.this, startCities);
            }
        } else if (v.getId() == R.id.tv_end) {
            selectIndex = SELECT_END;
            if (onItemClickListener != null) {
                onItemClickListener.onClickEnd(OrderStartEndViewV5.this, endCities);
            }
        } else if (v.getId() == R.id.tv_car_type || v.getId() == R.id.img_down_car_type) {
            if (onItemClickListener != null) {
                onItemClickListener.onClickOther(OrderStartEndViewV5.this);
            }
        } else if (v.getId() == R.id.btn_yuyin) {
            if (onItemClickListener != null) {
                onItemClickListener.onClickYuYin(OrderStartEndViewV5.this);
            }
        } else if (v.getId() == R.id.rl_convert_location) {
            doConvertLocation();
        }
        refreshSelect();
    };

    /**
     * Replaces rather than appends: the internal list is cleared first, a null argument leaves it
     * empty so the label shows "全国", and the caller's entries are copied into the internal list.
     */
    public void setStartCity(List<ECityAddress> tempStartCities) {
        startCities.clear();
        if (tempStartCities != null) startCities.addAll(tempStartCities);
        refreshStart();
    }

    /**
     * Returns the internal list itself, not a copy; changes made through it do not reach the label
     * until the next refresh.
     */
    public List<ECityAddress> getStartCity() {
        return startCities;
    }

    public List<ECityAddress> getEndCity() {
        return endCities;
    }

    public void setEndCity(List<ECityAddress> tempEndCities) {
        endCities.clear();
        if (tempEndCities != null) endCities.addAll(tempEndCities);
        refreshEnd();
    }

    public void setVehicle(String vehicleType, String vehicLength) {
        mVehicleType = vehicleType;
        mVehicleLength = vehicLength;
        refreshVehicle();
    }

    @IntDef({SELECT_NONE, SELECT_START, SELECT_END})
    @Retention(RetentionPolicy.SOURCE)
    @interface SelectModeV2 {
    }

    /**
     * Sets the highlight from outside, for example 0 to clear every label, and repaints
     * immediately.
     */
    public void setSelectState(int sSelectIndex) {
        selectIndex = sSelectIndex;
        refreshSelect();
    }

    public void setUpDownVisible(boolean visible) {
    }

    public interface OnItemClickListener {

        void onClickStart(View view, List<ECityAddress> startCities);

        void onClickEnd(View view, List<ECityAddress> endCities);

        void onClickOther(View view);

        void onClickYuYin(View view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void setOnConverPositionListener(OnConvertListener onItemClickListener) {
        onConvertListener = onItemClickListener;
    }

    public interface OnConvertListener {
        void onConvertDone(boolean isConvert);
    }

    /**
     * Switches to the alternative colour scheme and icons. Padding is given in raw pixels, while
     * the side margins are 6dp converted to pixels. This view must already have
     * LinearLayout.LayoutParams from a LinearLayout parent, otherwise the cast or setMargins
     * throws.
     */
    public void setNewStyle() {
        setBackgroundResource(R.drawable.order_start_end_select_bg_new);

        tvStart.setTextColor(Color.parseColor("#5086FC"));
        tvEnd.setTextColor(Color.parseColor("#5086FC"));
        tvOther.setTextColor(Color.parseColor("#5086FC"));
        imgCarType.setImageResource(R.drawable.order_main_list_down_ic_new);
        btn_yuyin.setImageResource(R.drawable.source_yuyin_new);
        iv_convert_location.setImageResource(R.drawable.icon_change_location_new);
        setPadding(0, 25, 0, 25);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(ScreenUtils.dpToPixels(getContext(), 6), 0, ScreenUtils.dpToPixels(getContext(), 6), 0);
        setLayoutParams(layoutParams);
    }

}
