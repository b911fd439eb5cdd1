/*
 * Draws a white header bar with an origin label, a destination label, a filter label, a voice
 * button and a swap button, and keeps its own copies of the origin and destination address lists.
 * Setters copy the lists in and rebuild the labels through refreshStart and refreshEnd, which fall
 * back to "全国" when nothing can be shown. Clicks record which label is selected, forward to the
 * OnItemClickListener and then refresh the selected states. The swap button rotates its icon,
 * flips isConvert when the animation ends and reports the new value to the OnConvertListener; the
 * label text is swapped only through doConvertLocationAction.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.certificate.util.ViewUtilKt;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.comm.utils.ScreenUtils;
import com.zalravo.plugin.order.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class OrderStartEndViewV2 extends ConstraintLayout {
    /**
     * Owned by this view: setters copy into these lists, while the getters and click callbacks
     * hand out these same list objects.
     */
    private final List<ECityAddress> startCities = new ArrayList<>();
    private final List<ECityAddress> endCities = new ArrayList<>();
    private String mVehicleType, mVehicleLength;
    /**
     * Holds one of the SelectModeV2 values; refreshSelect reads it to set the highlight.
     */
    private int selectIndex = SELECT_NONE;
    private TextView tvStart, tvOther;
    private ImageView imgCarType, imgStart, imgEnd;
    private RelativeLayout rl_convert_location;
    private ImageView iv_convert_location;
    private ImageView btn_yuyin;
    /**
     * Flipped each time the swap animation ends; the listener receives the value after the flip.
     */
    private boolean isConvert = false;
    private TextView tvEnd;

    public OrderStartEndViewV2(Context context) {
        super(context);
        init();
    }

    public OrderStartEndViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderStartEndViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.WHITE);
        // Child views must be found before the refresh calls below, which write their text; the
        // lists are still empty at this point, so both labels start as "全国".
        inflate(getContext(), R.layout.order_main_start_end_view_v2, this);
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
        imgCarType.setOnClickListener(clickListener);
        rl_convert_location.setOnClickListener(clickListener);
        btn_yuyin.setOnClickListener(clickListener);
        refreshStart();
        refreshEnd();
        refreshVehicle();
    }

    /**
     * 显示空、启运地、目的地、车辆样式
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SELECT_NONE, SELECT_START, SELECT_END, SELECT_OTHER_TYPE})
    @interface SelectModeV2 {
    }

    /**
     * 当前状态无
     */
    public static final int SELECT_NONE = 0;
    /**
     * 当前选中起运地
     */
    public static final int SELECT_START = 1;
    /**
     * 当前选中目的地
     */
    public static final int SELECT_END = 2;

    /**
     * 当前选中车辆
     */
    public static final int SELECT_OTHER_TYPE = 3;


    private OnItemClickListener onItemClickListener;

    private OnConvertListener onConvertListener;

    /**
     * 转换定义监听
     **/
    public interface OnConvertListener {
        void onConvertDone(boolean isConvert);
    }

    /**
     * 视图点击事件
     */
    public interface OnItemClickListener {
        void onClickStart(View view, List<ECityAddress> startCity);

        void onClickEnd(View view, List<ECityAddress> endCity);

        void onClickOther(View view);

        void onClickYuYin(View view);
    }

    /**
     * 点击回调
     */
    private View.OnClickListener clickListener = view -> {
        // The callbacks receive this whole view, not the tapped child, together with the live
        // internal list.
        if (view.getId() == R.id.tv_start) {
            //点击起运地
            selectIndex = SELECT_START;
            if (onItemClickListener != null) {
                onItemClickListener.onClickStart(this, startCities);
            }
        } else if (view.getId() == R.id.tv_end) {
            //点击目的地
            selectIndex = SELECT_END;
            if (onItemClickListener != null) {
                onItemClickListener.onClickEnd(this, endCities);
            }
        } else if (view.getId() == R.id.tv_car_type
                || view.getId() == R.id.img_down_car_type) {
            // 筛选
            if (onItemClickListener != null)
                onItemClickListener.onClickOther(this);
        } else if (view.getId() == R.id.btn_yuyin) {
            if (onItemClickListener != null)
                onItemClickListener.onClickYuYin(this);
        } else if (view.getId() == R.id.rl_convert_location) {
            // The swap result is reported later, when the rotation ends, not here.
            doConvertLocation();
        }

        // Filter, voice and swap taps leave selectIndex unchanged, so only origin and destination
        // taps move the highlight; SELECT_OTHER_TYPE is reached only through setSelectState.
        refreshSelect();
    };

    private void doConvertLocation() {
        doConvertLocationAnim();
    }

    /**
     * true 时交换显示起运地和目的地文字，否则按原数据刷新
     */
    public void doConvertLocationAction(boolean isConvertSuccess) {
        // With true, the destination label gets the first origin's name and the origin label gets
        // the first destination's name; unlike refreshEnd, only the first destination is shown.
        if (isConvertSuccess) {
            // 转换成功，纯转换显示文字
            if (startCities.isEmpty()) {
                tvEnd.setText("全国");
            } else {
                ECity eCity = ECityAddressKt.getLastECity(startCities.get(0));
                if (eCity != null) {
                    // As in refreshEnd, a null area name is replaced with an empty string.
                    String text = eCity.getAreaName();
                    if (text == null) {
                        text = "";
                    }
                    // Names longer than 4 characters are cut to their first 3, e.g. a 5-character
                    // name shows 3 characters while a 4-character name is shown whole.
                    if (text.length() > 4) {
                        //截取
                        tvEnd.setText(text.substring(0, 3));
                    } else {
                        tvEnd.setText(text);
                    }
                } else {
                    tvEnd.setText("全国");
                }
            }
            if (endCities.isEmpty()) {
                tvStart.setText("全国");
            } else {
                ECity eCity = ECityAddressKt.getLastECity(endCities.get(0));
                if (eCity != null) {
                    String text = eCity.getAreaName();
                    if (text == null) {
                        text = "";
                    }
                    if (text.length() > 4) {
                        //截取
                        tvStart.setText(text.substring(0, 3));
                    } else {
                        tvStart.setText(text);
                    }
                } else {
                    tvStart.setText("全国");
                }
            }
        } else {
            // With false, both labels are rebuilt from the stored lists, which undoes an earlier
            // swap of the text.
            refreshStart();
            refreshEnd();
        }
    }

    private void doConvertLocationAnim() {
        AnimationTool.rotate(iv_convert_location, 0, 180, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //切换起运地、目的地
                if (!isConvert) {
                    isConvert = true;
                } else {
                    isConvert = false;
                }
                // isConvert changes only here, after the rotation has finished.
                if (onConvertListener != null) onConvertListener.onConvertDone(isConvert);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * 刷新起运地
     */
    private void refreshStart() {
        // Only the first origin entry is shown, using its last city's name, or "全国" when that city
        // is null.
        if (startCities.isEmpty()) {
            tvStart.setText("全国");
        } else {
            ECity eCity = ECityAddressKt.getLastECity(startCities.get(0));
            if (eCity != null) {
                String text = eCity.getAreaName();
                if (text == null) {
                    text = "";
                }
                if (text.length() > 4) {
                    //截取
                    tvStart.setText(text.substring(0, 3));
                } else {
                    tvStart.setText(text);
                }
            } else {
                tvStart.setText("全国");
            }
        }
        changeCityStatus();
    }

    /**
     * 刷新目的地
     */
    private void refreshEnd() {
        if (endCities.isEmpty()) {
            tvEnd.setText("全国");
        } else {
            // All destinations are joined with commas: a comma goes before each name and the first
            // comma is removed at the end, e.g. names A and B give ",A,B" and then "A,B". An entry
            // whose last city is null still adds its comma, so A, null, B gives "A,,B".
            StringBuilder builder = new StringBuilder();
            for (ECityAddress address : endCities) {
                builder.append(",");
                ECity eCity = ECityAddressKt.getLastECity(address);
                if (eCity != null) {
                    String text = eCity.getAreaName();
                    if (text == null) {
                        text = "";
                    }
                    if (text.length() > 4) {
                        builder.append(text.substring(0, 3));
                    } else {
                        builder.append(text);
                    }
                }
            }
            // The list is not empty here, so the builder always holds at least one comma; a single
            // entry with a null city therefore ends as an empty label rather than "全国".
            if (builder.length() > 0) {
                builder.deleteCharAt(0);
            }
            tvEnd.setText(builder);
        }
        changeCityStatus();
    }

    /**
     * 更改城市状态
     */
    private void changeCityStatus() {
        //起运地、目的地均为全国时保持全国显示
        if (tvEnd.getText().equals("全国")
                || tvEnd.getText().equals("目的地")) {
            if (tvStart.getText().equals("全国")) {
                tvStart.setText("全国");
            }
        }
        if (tvStart.getText().equals("全国")
                || tvStart.getText().equals("启运地")) {
            if (tvEnd.getText().equals("全国")) {
                tvEnd.setText("全国");
            }
        }
    }

    /**
     * 刷新选中状态
     */
    private void refreshSelect() {
        // Each label and its arrow share one flag, so at most one pair is highlighted; SELECT_NONE
        // clears all six.
        tvStart.setSelected(selectIndex == SELECT_START);
        imgStart.setSelected(selectIndex == SELECT_START);
        tvEnd.setSelected(selectIndex == SELECT_END);
        imgEnd.setSelected(selectIndex == SELECT_END);
        imgCarType.setSelected(selectIndex == SELECT_OTHER_TYPE);
        tvOther.setSelected(selectIndex == SELECT_OTHER_TYPE);
    }

    /**
     * 刷新车辆显示
     */
    private void refreshVehicle() {
        tvOther.setText("筛选");
    }

    /**
     * 设置启运地地址
     */
    public void setStartCity(List<ECityAddress> startCity) {
        // The list is cleared before copying, so passing the list returned by getStartCity leaves
        // the origin empty; null also empties it.
        startCities.clear();
        if (startCity != null) {
            startCities.addAll(startCity);
        }
        refreshStart();
    }

    public List<ECityAddress> getStartCity() {
        return startCities;
    }

    public List<ECityAddress> getEndCity() {
        return endCities;
    }

    /**
     * 设置目的地地址
     */
    public void setEndCity(List<ECityAddress> endCity) {
        // Follows the same copy rule as setStartCity; refreshEnd then shows every entry, not just
        // the first.
        endCities.clear();
        if (endCity != null) {
            endCities.addAll(endCity);
        }
        refreshEnd();
    }

    /**
     * 设置车辆
     */
    public void setVehicle(String vehicleType, String vehicleLength) {
        this.mVehicleType = vehicleType;
        this.mVehicleLength = vehicleLength;
        refreshVehicle();
    }

    /**
     * 设置选中状态
     */
    public void setSelectState(@SelectModeV2 int state) {
        // Changes only the highlight; the label text stays as it is.
        selectIndex = state;
        refreshSelect();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnConverPositionListener(OnConvertListener listener) {
        onConvertListener = listener;
    }

    /**
     * getLayoutParams must already be a LinearLayout.LayoutParams, so the view needs a
     * LinearLayout parent before this is called; the padding is 25 raw pixels, while the side
     * margins are 6 dp converted to pixels.
     */
    public void setNewStyle() {
        setBackgroundResource(R.drawable.order_start_end_select_bg_new);
        tvStart.setTextColor(Color.parseColor("#5086FC"));
        imgStart.setImageResource(R.drawable.order_main_list_down_ic_new);
        tvEnd.setTextColor(Color.parseColor("#5086FC"));
        imgEnd.setImageResource(R.drawable.order_main_list_down_ic_new);
        tvOther.setTextColor(Color.parseColor("#5086FC"));
        imgCarType.setImageResource(R.drawable.order_main_list_down_ic_new);
        btn_yuyin.setImageResource(R.drawable.source_yuyin_new);
        iv_convert_location.setImageResource(R.drawable.icon_change_location_new);
        setPadding(0, 25, 0, 25);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(ScreenUtils.dpToPixels(getContext(), 6), 0, ScreenUtils.dpToPixels(getContext(), 6), 0);
        setLayoutParams(layoutParams);
    }

    /**
     * 控制起运地、目的地下拉图标的显隐
     */
    public void setUpDownVisible(boolean visible) {
        ViewUtilKt.setGone(imgStart, visible);
        ViewUtilKt.setGone(imgEnd, visible);
    }

    /**
     * 设置控件是否显示
     *
     * @param visible true 显示，false 不显示
     */
    public void showOther(boolean visible) {
        // The filter label, its arrow and divider_3 are shown or hidden together.
        tvOther.setVisibility(visible ? View.VISIBLE : View.GONE);
        imgCarType.setVisibility(visible ? View.VISIBLE : View.GONE);
        findViewById(R.id.divider_3).setVisibility(visible ? VISIBLE : GONE);
    }
}
