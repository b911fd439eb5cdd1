/*
 * Builds the report record for a fragment lifecycle step, stamped with its creation time.
 * beforeTask turns the weakly held fragment into a page string and then drops the reference.
 * putProperty then reports ON_VIEW with that string as pageId and the lifecycle type name as
 * tableId.
 */
package com.zalravo.lib_zstatistics.sdk.event.models;

import androidx.fragment.app.Fragment;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.event.FragmentLifecycleEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.ViewPathUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class FragmentEvent extends VPAEvent {
    private final WeakReference<Fragment> fragmentWeakReference;
    private FragmentLifecycleEvent.EVENT_TYPE type;
    private String ui;

    public FragmentEvent(Fragment fragment, FragmentLifecycleEvent.EVENT_TYPE type) {
        super(System.currentTimeMillis());
        this.fragmentWeakReference = new WeakReference<>(fragment);
        this.type = type;
    }

    @Override
    protected void beforeTask() {
        Fragment fragment = fragmentWeakReference.get();
        if(fragment != null){
            // Joins the activity name found from the fragment's view with the fragment class. For
            // example, the activity name plus "/com.example.HomeFragment".
            ui = ViewPathUtil.getActivityName(fragment.getView()) + "/" +fragment.getClass().getName();
            LogUtil.d(FragmentEvent.class.getSimpleName(), "  Fragment() ", ui, ", type=", type);
        }
        // Cleared whether or not the fragment was still alive. If it was already collected, ui
        // stays null and pageId is reported as null.
        fragmentWeakReference.clear();
    }

    @Override
    public Map<String, Object> putProperty() {
        Map<String, Object> property = getCommonProperty();
        property.put("event", EventType.ON_VIEW.toString());
        property.put("pageId", ui);
        // Gives the enum constant name, for example "ON_VIEW_CREATED". A null type would throw
        // here.
        property.put("tableId", type.toString());
        return property;
    }
}
