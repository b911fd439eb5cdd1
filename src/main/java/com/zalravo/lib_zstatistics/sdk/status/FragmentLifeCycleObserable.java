/*
 * Reports fragment view creation and fragment destruction as statistics events, skipping classes
 * that SDKCenter.isContains matches. A single lazily created instance is shared by every
 * activity's fragment manager, so registering and unregistering always refer to the same object.
 */
package com.zalravo.lib_zstatistics.sdk.status;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.event.FragmentLifecycleEvent;

public class FragmentLifeCycleObserable extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * The holder class loads on the first getInstance call. Its one instance is therefore created
     * once, under the JVM's class-initialization locking.
     */
    private static final class Hook {
        static final FragmentLifeCycleObserable lifeCycleObserable = new FragmentLifeCycleObserable();
    }

    private FragmentLifeCycleObserable() {
    }

    public static FragmentLifeCycleObserable getInstance() {
        return Hook.lifeCycleObserable;
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        if(SDKCenter.isContains(f.getClass().getName()))
            return;
        // Fires only after the fragment's view exists, so a fragment that creates no view sends no
        // event here.
        FragmentLifecycleEvent.createOnViewCreated(f).send();
    }

    @Override
    public void onFragmentDestroyed(@NonNull  FragmentManager fm, @NonNull Fragment f) {
        if(SDKCenter.isContains(f.getClass().getName()))
            return;
        FragmentLifecycleEvent.createOnDestroyedEvent(f).send();
    }
}
