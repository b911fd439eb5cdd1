/*
 * Base fragment that hosts a second app inside a half-screen sliding panel on top of a host app.
 * onCreateView inflates the panel layout. onViewCreated reads the StartClientBundle from the
 * arguments, hands it to the subclass's renderApp, and pauses the host app's top page; subclasses
 * must resume that page when they go away. onKeyDown collapses the panel on a first back press
 * while the embedded app is on its first page.
 */
package com.mpaas.mriver.integration.halfscreen.embed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.activity.StartClientBundle;
import com.alibaba.ariver.app.api.ui.fragment.RVFragment;
import com.mpaas.mriver.integration.MriverResources;
import com.mpaas.mriver.integration.halfscreen.HalfscreenUIUtils;
import com.mpaas.mriver.integration.halfscreen.slideuppanel.SlidingUpPanelLayout;

public abstract class EmbedBaseFragmentContainer extends Fragment {
    /**
     * Set through setHostApp before the view is created. When it is null, the host pause and
     * resume steps do nothing.
     */
    protected App mHostApp;
    /**
     * Assigned by subclasses once the embedded app has started. Until then it is null, so back
     * presses are not consumed here.
     */
    protected App mApp;

    public void setHostApp(App mHostApp) {
        this.mHostApp = mHostApp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(MriverResources.layout.layout_mr_trans_and_half, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The key must match the one newInstance puts into the arguments bundle.
            StartClientBundle startClientBundle = args.getParcelable("startClientBundle");
            if (startClientBundle != null) {
                renderApp(startClientBundle.appId, startClientBundle.startParams,
                        startClientBundle.sceneParams);
            }
        }
        // The host page is paused even when no bundle was found and nothing was rendered.
        notifyHostPagePause();
    }

    protected void notifyHostPagePause() {
        if (mHostApp != null) {
            RVFragment topFragment = HalfscreenUIUtils.getTopFragment(mHostApp);
            if (topFragment != null && topFragment.getPage() != null) {
                topFragment.getPage().pause();
            }
        }
    }

    protected void notifyHostPageResume() {
        if (mHostApp != null) {
            RVFragment topFragment = HalfscreenUIUtils.getTopFragment(mHostApp);
            if (topFragment != null && topFragment.getPage() != null) {
                topFragment.getPage().resume();
            }
        }
    }

    /**
     * This is not a Fragment callback, so the hosting code must forward key events to it. It
     * returns true only for an initial back press (repeat count 0) on the embedded app's first
     * page when the panel view is found. The code is read from the event, not from keyCode.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown = (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
        if (isKeyDown) {
            if (mApp != null && mApp.isFirstPage()) {
                SlidingUpPanelLayout mLayout = (SlidingUpPanelLayout) HalfscreenUIUtils.findViewById(getActivity(),
                        (ViewGroup) getView(), MriverResources.id.nebulax_root_view);
                if (mLayout != null) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The appId, startParams and sceneParams come straight from the StartClientBundle and are
     * passed on unchecked.
     */
    protected abstract void renderApp(String appId, Bundle startParams, Bundle sceneParams);
}
