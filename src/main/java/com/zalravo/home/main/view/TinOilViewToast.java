/*
 * Shows a translucent promotion banner that recommends a service station, driven by entries in the
 * POPUP content store. show() sends a promotion request over the shared websocket until a banner
 * has been displayed once. While the view is attached, each change to the POPUP content runs
 * checkAndShow through the observer. checkAndShow picks visible tasks of type "532", parses their
 * value into a RspPromotionActivities and displays it for 5 seconds, reading it aloud when voice
 * is enabled. Tapping the banner opens a React Native page for that station.
 */
package com.zalravo.home.main.view;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.drasazo.zhwl_android.R;
import com.zalravo.AppMainContext;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.socket.ZczyWebSocketModel;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.home.main.req.RspPromotionActivities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TinOilViewToast extends ConstraintLayout {

    private static final String TAG = "TinOilViewToast";
    TextView tv_start;
    RspPromotionActivities promotionActivities;
    /**
     * Posted on tv_start with a delay. It is removed before each new display and on detach, so
     * only the latest timer hides the banner.
     */
    private Runnable hide = () -> setVisibility(GONE);
    /**
     * Set only in showActivity and never reset here, so after the first banner this instance stops
     * sending requests from show().
     */
    private boolean hasShownSuccessfully = false;
    /**
     * Every change notification rescans the whole POPUP list. It is registered in
     * onAttachedToWindow and unregistered in onDetachedFromWindow, so a detached view reacts to
     * nothing.
     */
    private ContentObserver observer = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean selfChange) {
            checkAndShow();
        }
    };

    public TinOilViewToast(Context context) {
        super(context);
        init();
    }

    public TinOilViewToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates the layout into this view itself, which is why tv_start can be found on this. The
     * click handler reads promotionActivities, which showActivity assigns.
     */
    void init() {
        inflate(getContext(), R.layout.tin_oil_view, this);
        setBackgroundColor(Color.parseColor("#79000000"));
        tv_start =  findViewById(R.id.tv_start);
        setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            // The station id goes under the key channelDealersId, and the map is serialized to
            // JSON as the page parameters.
            map.put("channelDealersId",promotionActivities.getStationId());
            AMainServer.getPluginServer().openReactNativeActivity(getContext(), "CardholderDetailPage", JsonUtil.toJson(map));
        });
    }

    /**
     * The viewModel argument is not read. With user id "u1" the message is
     * {"promotionActFlag":"1","userId":"u1"}. With no login the userId is an empty string, and
     * with no websocket instance nothing is sent.
     */
    public void show(BaseViewModel viewModel) {
        if (hasShownSuccessfully) {
            return;
        }
        ZczyWebSocketModel webSocket = ZczyWebSocketModel.getInstance();
        if(webSocket != null) {
            ELogin login = CommServer.getUserServer().getLogin();
            webSocket.sendMsg("{\"promotionActFlag\":\"1\",\"userId\":\"" + ((login != null) ? login.getUserId() : "") + "\"}");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        UriMatcherType.POPUP.registerContentObserverByQuery(getContext(), observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(tv_start != null) {
            tv_start.removeCallbacks(hide);
        }
        UriMatcherType.POPUP.unregisterContentObserver(getContext(), observer);
    }

    private void checkAndShow() {
        // Reads the list through the application context, but clears entries through the view
        // context.
        List<RspPendingTask> taskList = UriMatcherType.POPUP.getDataList(AppCacheManager.getApplication(), RspPendingTask.class);
        if (null == taskList || taskList.isEmpty()) {
            return;
        }
        // Every matching task is displayed in turn, so when several match, the last one parsed is
        // the one left on screen.
        for (RspPendingTask rspEvent : taskList) {
            if (rspEvent == null) {
                continue;
            }
            try {
                // A task qualifies only if its type is "532", it is flagged to show, and its value
                // is non-empty.
                if (TextUtils.equals("532", rspEvent.getTaskType()) && rspEvent.getTaskShow()  && !TextUtils.isEmpty(rspEvent.getTaskValue())) {
                    RspPromotionActivities activity = parseActivity(rspEvent.getTaskValue());
                    if (activity != null) {
                        showActivity(activity);
                        // The task is cleared only after it parses to an activity. Tasks that fail
                        // to parse, or whose parsing throws, stay in the store.
                        UriMatcherType.POPUP.clearNoNotifyChange(getContext(), rspEvent.getTaskType());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Tries JsonUtil first and, if that yields null or an empty list, reads the first element of a
     * JSON array by hand. Fields missing there become "" through optString. An input of "[]" ends
     * in null, and text that is not a JSON array throws JSONException, which checkAndShow's catch
     * absorbs.
     */
    private RspPromotionActivities parseActivity(String taskValue) throws JSONException {
        List<RspPromotionActivities> jsonModels = JsonUtil.toJsonArray(taskValue, RspPromotionActivities.class);
        if (jsonModels != null && !jsonModels.isEmpty()) {
            return jsonModels.get(0);
        }
        JSONArray array = new JSONArray(taskValue);
        if (array.length() > 0) {
            JSONObject object = array.optJSONObject(0);
            if (object != null) {
                return new RspPromotionActivities(
                        object.optString("activityName"),
                        object.optString("postDistance"),
                        object.optString("interval"),
                        object.optString("stationId"),
                        object.optString("stationName")
                );
            }
        }
        return null;
    }

    private void showActivity(RspPromotionActivities activity) {
        // Setting the flag before anything else means even a display that is hidden at once counts
        // as shown for show().
        hasShownSuccessfully = true;
        promotionActivities = activity;
        String text1 = "为您推荐附近示例物流" + activity.getStationName() + "服务站，如有停车休息、维修保养、车辆救援、购买重卡需求，可点击前往了解";
        tv_start.setText(text1);
        // Cancels any pending hide so that a newly arrived activity gets its full 5 seconds.
        tv_start.removeCallbacks(hide);
        setVisibility(VISIBLE);
        // Speech defaults to on when no VOICE_OPEN_STATUS value is cached.
        if(AppCacheManager.getCache("VOICE_OPEN_STATUS", Boolean.class, true)){
            AppMainContext.readText(getContext(),text1);
        }
        tv_start.postDelayed(hide, 5000);
    }

}
