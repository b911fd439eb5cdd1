package com.zalravo.plugin.order.pickWeather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.MapView;

/**
 * 沿途天气地图：拖动地图时不让外层滚动控件拦截手势
 */
public class RouteWeatherMapView extends MapView {

    public RouteWeatherMapView(Context context) {
        super(context);
    }

    public RouteWeatherMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP
                    && ev.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
