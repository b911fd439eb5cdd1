/*
 * Keeps one process-wide object that turns an AmapNaviParams into an Intent for a route activity
 * (AmapRouteActivity1 unless another class is given) and tracks the registered activity instance.
 * showRouteActivity resets the way points, normalizes start, end and up to three way points,
 * checks the end point for the requested page and navigation type, then fills a data Bundle and a
 * theme Bundle under the keys declared at the bottom and starts the activity. addMarker,
 * updateMarker, removeMarker and exitRouteActivity reach the activity only while it is registered
 * through onRouteActivityCreated and until onRouteActivityDestroyed clears it. The display flags
 * and the callback stay on the instance until destroy() discards it.
 */
package com.zalravo.plugin.order.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.col.n3.lo;
import com.amap.api.col.n3.lv;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.AMapNaviMarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.zalravo.plugin.order.R;

import java.util.ArrayList;
import java.util.List;

public class AmapNaviPage1 {
    /**
     * Created lazily by getInstance and reset to null by destroy; both are static synchronized
     * methods, so they lock on the class and two threads never build separate instances.
     */
    private static AmapNaviPage1 OUR_INSTANCE = null;

    /**
     * These four flags start at the defaults shown, are overwritten by every showRouteActivity
     * call that gets past its null checks, and are read back only through the getters near the end
     * of the class.
     */
    private boolean isShowRouteStrategyPreferenceView = true;// 显示路线偏好
    private boolean isTrafficEnable = false;// 显示路况
    private boolean isDrawBackUpOverlay = true;// 显示备选路线
    private boolean isSecondAction = false;// 显示第二操作按钮
    /**
     * Way points handed to the route page; reset to null at the start of each showRouteActivity
     * call and filled in order by checkMid, so unused slots stay null.
     */
    private NaviPoi poi1;
    private NaviPoi poi2;
    private NaviPoi poi3;
    /**
     * Holds at most three usable way points for the current call. destroyImpl sets it to null, so
     * showRouteActivity on an instance kept past destroy() throws at clear(); the catch prints the
     * error and nothing is launched. Re-fetch the instance through getInstance after destroy.
     */
    private List<NaviPoi> wayPointList = new ArrayList<>();

    /**
     * Returned by getCallback; a showRouteActivity call that passes null keeps the earlier
     * callback instead of clearing it.
     */
    private INaviInfoCallback callback;
    /**
     * Set and cleared only by the two lifecycle hooks below; each method that forwards to it
     * checks it for null first.
     */
    private AmapRouteActivity1 mRouteActivity;
    public static final String TAG = "AmapNaviPage";
    private AmapNaviPage1() {

    }

    public static synchronized AmapNaviPage1 getInstance() {
        if (OUR_INSTANCE == null) {
            OUR_INSTANCE = new AmapNaviPage1();
        }
        return OUR_INSTANCE;
    }

    /**
     * Clears the callback and the way-point list but leaves mRouteActivity and the flags; destroy
     * then drops the instance, so getInstance cannot return it again.
     */
    private void destroyImpl() {
        callback = null;
        if (wayPointList != null) {
            wayPointList.clear();
            wayPointList = null;
        }
    }

    /**
     * The next getInstance call after this builds a fresh instance with the default flags and an
     * empty way-point list.
     */
    public static synchronized void destroy() {
        if (OUR_INSTANCE != null) {
            OUR_INSTANCE.destroyImpl();
        }
        OUR_INSTANCE = null;
    }

    public INaviInfoCallback getCallback() {
        return callback;
    }

    public void showRouteActivity(Context cont, AmapNaviParams param, INaviInfoCallback callback) {
        showRouteActivity(cont, param, callback, AmapRouteActivity1.class);
    }

    /**
     * 使用简报参数类打开算路页面
     *
     * @param cont
     * @param param
     * @param callback
     * @param uiClass  要打开的算路页面类
     */
    public void showRouteActivity(Context cont, AmapNaviParams param, INaviInfoCallback callback,
                                  Class uiClass) {
        // Every failure inside is caught by the Throwable handler, printed, and ends the call
        // without starting an activity. This includes the exception thrown for a null context or
        // params, and a NullPointerException from a null theme or navigation type in the switches
        // below.
        try {
            // Clearing the list and the three slots first keeps way points from a previous call
            // out of this launch.
            wayPointList.clear();
            // 条件检查
            poi1 = null;
            poi2 = null;
            poi3 = null;
            if (cont == null || param == null) {
                throw new Exception("context == null 或者 params == null");
            }
            if (callback != null) {
                this.callback = callback;
            }

            // A POI with neither a coordinate nor a POI id becomes null. Any other POI is copied
            // into a new NaviPoi, with a default label when its name is empty, so the caller's
            // object is left as it was.
            NaviPoi end = param.getEnd();
            if (end != null) {
                if (end.getCoordinate() == null && TextUtils.isEmpty(end.getPoiId())) {
                    end = null;
                } else {
                    String name = !TextUtils.isEmpty(end.getName()) ? end.getName() : "终点";
                    end = new NaviPoi(name, end.getCoordinate(), end.getPoiId());
                }
            }
            // Same normalization as the end point, with its own default label.
            NaviPoi start = param.getStart();
            if (start != null) {
                if (start.getCoordinate() == null && TextUtils.isEmpty(start.getPoiId())) {
                    start = null;
                } else {
                    String name = !TextUtils.isEmpty(start.getName()) ? start.getName() : "起点";
                    start = new NaviPoi(name, start.getCoordinate(), start.getPoiId());
                }
            }
            // Only indexes 0 to 2 are considered, and null or location-less entries are skipped
            // rather than replaced. For example, ways [A, empty, B, C] yield [A, B]: C sits at
            // index 3 and is never looked at.
            List<NaviPoi> listPoi = param.getWays();
            if (listPoi != null && listPoi.size() > 0) {
                for (int i = 0; i < listPoi.size(); i++) {
                    if (i < 3) {
                        NaviPoi pp = listPoi.get(i);
                        if (pp != null && (pp.getCoordinate() != null || !TextUtils.isEmpty(pp.getPoiId()))) {
                            wayPointList.add(pp);
                        }
                    }
                }
            }
            // 检查并赋值途径点
            checkMid();

            // The flags are stored before the page checks below, so they change even when a check
            // returns without launching.
            isTrafficEnable = param.isTrafficEnabled();
            isShowRouteStrategyPreferenceView = param.isShowRouteStrategyPreferenceView();
            isDrawBackUpOverlay = param.isDrawBackUpOverlay();
            isSecondAction = param.isSecondActionVisible();

            AmapPageType pageType = param.getPageType();
            AmapNaviType naviType = param.getNaviType();
            Bundle data;
            // Keys are added to whatever bundle param.getBundle() returns, or to a new one when it
            // returns null.
            if (param.getBundle() != null) {
                data = param.getBundle();
            } else {
                data = new Bundle();
            }
            // For a navigation page that calculates the route on open, the end must exist, and if
            // it has a coordinate that coordinate must pass lv.a. Otherwise lo.a is called with a
            // message and the method returns without launching.
            if (pageType == AmapPageType.NAVI) {
                if (param.isNeedCalculateRouteWhenPresent()) {
                    if (end == null || (end.getCoordinate() == null && TextUtils.isEmpty(end.getPoiId()))) {
                        lo.a(cont, "直接导航，终点不能为空!");
                        return;
                    }
                    if (end.getCoordinate() != null
                            && (!lv.a(new NaviLatLng(end.getCoordinate().latitude, end.getCoordinate().longitude)))) {
                        lo.a(cont, "终点经纬度不合法!");
                        return;
                    }
                }
                // navi_mode is read from the AMapNavi instance for this context, not from param.
                data.putInt("navi_mode", AMapNavi.getInstance(cont).getNaviType());
                data.putBoolean("isNaviPage", true);
            } else {
                data.putBoolean("isNaviPage", false);
                // Outside the navigation page, only ride and walk trips whose end has a coordinate
                // get the lv.a check; other trip types and ends with only a POI id go through
                // unchecked.
                if ((naviType == AmapNaviType.RIDE || naviType == AmapNaviType.WALK)
                        && end != null && end.getCoordinate() != null) {
                    if (!lv.a(
                            new NaviLatLng(end.getCoordinate().latitude, end.getCoordinate().longitude))) {
                        lo.a(cont, "终点经纬度不合法!");
                        return;
                    }
                }
            }


            // 传主题资源id
            int mThemeId;
            // Each named theme maps to one color resource id, and any other value falls back to
            // the ..._material_dark id; the chosen id goes in its own Bundle under themeId.
            AmapNaviTheme theme = param.getTheme();
            switch (theme) {
                case BLUE:
                    mThemeId = R.color.abc_background_cache_hint_selector_material_light;
                    break;
                case WHITE:
                    mThemeId = R.color.abc_btn_colored_borderless_text_material;
                    break;
                case BLACK:
                    mThemeId = R.color.abc_btn_colored_text_material;
                    break;
                default:
                    mThemeId = R.color.abc_background_cache_hint_selector_material_dark;
                    break;
            }
            // 导航类型：骑行 2，步行 1，其余 0
            int naviTypeValue;
            switch (naviType) {
                case RIDE:
                    naviTypeValue = 2;
                    break;
                case WALK:
                    naviTypeValue = 1;
                    break;
                default:
                    naviTypeValue = 0;
                    break;

            }
            // 路径是否需要实时算路
            data.putBoolean(ISNEEDCALCULATEROUTEWHENPRESENT, param.isNeedCalculateRouteWhenPresent());

            // 导航中心 退出后是否需要destroy mDriveInstance实例
            data.putBoolean(ISNEEDDESTROYDRIVEMANAGERINSTANCEWHENNAVIEXIT, param.isNeedDestroyDriveManagerInstanceWhenNaviExit());

            // 是否显示退出导航dialog
            data.putBoolean(ISSHOWEXITNAVIDIALOG, param.isShowExitNaviDialog());

            //主动设置是否使用sdk内置语音
            data.putBoolean(ISUSEINNERVOICE, param.getIsUseInnerVoice());

            // 是否显示转向图
            data.putBoolean(SHOWCROSSIMAGE, param.isShowCrossImage());

            // 是否显示路径规划策略偏好
            data.putBoolean(SHOWROUTESTRATEGYPREFERENCEVIEW, param.isShowRouteStrategyPreferenceView());

            data.putBoolean(ISMULTIPLEROUTENAVIMODE, param.isMultipleRouteNaviMode());
            // The strategy key is written only for a non-negative value; for example,
            // getRouteStrategy() returning -1 leaves planStrategy out of the bundle entirely.
            if(param.getRouteStrategy() >= 0){
                // 传入算路策略
                data.putInt(PLANSTRATEGY, param.getRouteStrategy());
            }
            // 设置传递数据
            data.putInt("navi_type", naviTypeValue);
            // Start, end and unused way slots may be null here; Bundle.putParcelable stores the
            // null under its key.
            data.putParcelable("start_poi", start);
            data.putParcelable("end_poi", end);
            data.putParcelable("way_poi1", poi1);
            data.putParcelable("way_poi2", poi2);
            data.putParcelable("way_poi3", poi3);
            data.putParcelable("car_info", param.getCarInfo());
            // 传主题资源id
            Bundle themeData = new Bundle();
            themeData.putInt("themeId", mThemeId);

            // FLAG_ACTIVITY_NEW_TASK is needed because cont may be an application or service
            // context, and Android rejects startActivity from such a context without this flag.
            Intent route = new Intent(cont, uiClass);
            route.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            route.putExtra(POI_DATA, data);
            route.putExtra(THEME_DATA, themeData);
            cont.startActivity(route);

        } catch (Throwable io) {
            io.printStackTrace();
        }
    }

    /**
     * 记录INaviRouteActivity实例
     *
     * @param activity
     */
    public void onRouteActivityCreated(AmapRouteActivity1 activity) {
        // Registering the activity here is what makes the marker methods and exitRouteActivity
        // reach it; a second call replaces the earlier reference.
        mRouteActivity = activity;
    }

    /**
     * 清除INaviRouteActivity实例
     */
    public void onRouteActivityDestroyed() {
        // Without this call the singleton keeps a reference to a destroyed activity, and the
        // forwarding methods would keep calling into it.
        mRouteActivity = null;
    }

    /**
     * 关闭算路页面
     */
    public void exitRouteActivity() {
        // Only finishes the activity; mRouteActivity stays set until onRouteActivityDestroyed
        // clears it.
        if (mRouteActivity != null) {
            mRouteActivity.finish();
        }
    }

    private void removeSamePois() {

    }

    /**
     * 按途径点数量（最多3个）赋值 poi1 ~ poi3，未命名的途径点补上默认名称
     */
    private void checkMid() {
        // showRouteActivity caps wayPointList at three entries, so cases 1 to 3 cover every
        // non-empty size. Each slot gets the same copy-with-default-name treatment as start and
        // end.
        try {
            if (wayPointList != null && wayPointList.size() > 0) {
                switch (wayPointList.size()) {
                    case 1:
                        poi1 = wayPointList.get(0);
                        if (TextUtils.isEmpty(poi1.getName())) {
                            poi1 = new NaviPoi("途径点1", poi1.getCoordinate(), poi1.getPoiId());
                        }
                        break;
                    case 2:
                        poi1 = wayPointList.get(0);
                        if (TextUtils.isEmpty(poi1.getName())) {
                            poi1 = new NaviPoi("途径点1", poi1.getCoordinate(), poi1.getPoiId());
                        }
                        poi2 = wayPointList.get(1);
                        if (TextUtils.isEmpty(poi2.getName())) {
                            poi2 = new NaviPoi("途径点2", poi2.getCoordinate(), poi2.getPoiId());
                        }
                        break;
                    case 3:
                        poi1 = wayPointList.get(0);
                        if (TextUtils.isEmpty(poi1.getName())) {
                            poi1 = new NaviPoi("途径点1", poi1.getCoordinate(), poi1.getPoiId());
                        }
                        poi2 = wayPointList.get(1);
                        if (TextUtils.isEmpty(poi2.getName())) {
                            poi2 = new NaviPoi("途径点2", poi2.getCoordinate(), poi2.getPoiId());
                        }
                        poi3 = wayPointList.get(2);
                        if (TextUtils.isEmpty(poi3.getName())) {
                            poi3 = new NaviPoi("途径点3", poi3.getCoordinate(), poi3.getPoiId());
                        }
                        break;
                }
            }
        } catch (Throwable io) {
            io.printStackTrace();
        }
    }

    /**
     * 添加一个图标覆盖物
     *
     * @param options
     */
    public void addMarker(AMapNaviMarkerOptions options) {
        // While no route activity is registered, this call and its update and remove counterparts
        // do nothing.
        if(mRouteActivity!=null){
            mRouteActivity.addPositionMarker(options);
        }

    }

    /**
     * 更新一个图标覆盖物
     *
     * @param options
     */
    public void updateMarker(AMapNaviMarkerOptions options) {
        if (mRouteActivity != null) {
            mRouteActivity.updateMarkerPosition(options);
        }
    }

    /**
     * 移除一个图标覆盖物
     *
     * @param options
     */
    public void removeMarker(AMapNaviMarkerOptions options) {
        if (mRouteActivity != null) {
            mRouteActivity.removePositionMarker(options);
        }
    }


    /**
     * These getters return the values stored by the last showRouteActivity call, or the field
     * defaults before any call.
     */
    public boolean isShowRouteStrategyPreferenceView() {
        return isShowRouteStrategyPreferenceView;
    }

    public boolean isTrafficEnable() {
        return isTrafficEnable;
    }

    public boolean isDrawBackUpOverlay() {
        return isDrawBackUpOverlay;
    }

    public boolean isSecondActionVisible() {
        return isSecondAction;
    }

    /**
     * PAGE_TYPE : 是否是算路页面或者导航页面
     */
    public static final String PAGE_TYPE = "isNaviPage";


    /**
     * 打开页面时是否立即发起算路请求
     */
    public static final String ISNEEDCALCULATEROUTEWHENPRESENT = "isNeedCalculateRouteWhenPresent";

    /**
     * 导航中心 退出后是否需要destroy mDriveInstance 单例对象
     */
    public static final String ISNEEDDESTROYDRIVEMANAGERINSTANCEWHENNAVIEXIT = "isNeedDestroyDriveManagerInstanceWhenNaviExit";

    /**
     * 是否显示退出导航dialog
     */
    public static final String ISSHOWEXITNAVIDIALOG = "isShowExitNaviDialog";
    
    /**
     * 是否使用sdk内置的语音
     */
    public static final String ISUSEINNERVOICE = "isUseInnerVoice";
    

    /**
     * 是否显示路口模式放大图
     */
    public static final String SHOWCROSSIMAGE = "showCrossImage";
    
    /**
     * 是否显示路径规划策略偏好选择界面
     */
    public static final String SHOWROUTESTRATEGYPREFERENCEVIEW = "showRouteStrategyPreferenceView";
    
    /**
     * 是否为多路径导航模式
     */ 
    public static final String ISMULTIPLEROUTENAVIMODE = "ismultipleroutenavimode";
    
	/**
	 * 使用的路径规划策略
	 */
    public static final String PLANSTRATEGY = "planStrategy";
    
    /**
     * 相关POI参数（起点、途径点、终点）
     */
    public static final String POI_START = "start_poi";
    /**
     * These values, like POI_START, equal the literal keys written in showRouteActivity, so change
     * both together or the constant and the stored key will no longer match.
     */
    public static final String POI_WAY1 = "way_poi1";
    public static final String POI_WAY2= "way_poi2";
    public static final String POI_WAY3 = "way_poi3";
    public static final String POI_END = "end_poi";

    /**
     * Same literal as the key under which param.getCarInfo() is stored.
     */
    public static final String CAR_INFO = "car_info";

    /**
     * INTENT 数据
     */
    public static final String POI_DATA = "data";

    /**
     * INTENT 主题
     */
    public static final String THEME_DATA = "theme";
    /**
     * Key inside the THEME_DATA bundle; it matches the themeId literal used when that bundle is
     * built.
     */
    public static final String THEME_ID = "themeId";
}
