package com.zalravo.plugin.order.navigation;

import android.os.Bundle;

import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.AMapNaviMarkerOptions;

/**
 * 导航算路页面：创建、销毁时登记到 AmapNaviPage1，供其添加、更新、移除位置图标和关闭页面
 */
public class AmapRouteActivity1 extends AmapRouteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmapNaviPage1.getInstance().onRouteActivityCreated(this);
    }

    @Override
    protected void onDestroy() {
        AmapNaviPage1.getInstance().onRouteActivityDestroyed();
        super.onDestroy();
    }

    public void addPositionMarker(AMapNaviMarkerOptions options) {
        super.addPositionMarker(options);
    }

    public void updateMarkerPosition(AMapNaviMarkerOptions options) {
        super.updateMarkerPosition(options);
    }

    public void removePositionMarker(AMapNaviMarkerOptions options) {
        super.removePositionMarker(options);
    }
}
