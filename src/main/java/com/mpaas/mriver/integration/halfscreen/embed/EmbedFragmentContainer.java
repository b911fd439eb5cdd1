/*
 * Starts the embedded app through an EmbedFragmentHelper, then sets up the half-screen panel UI
 * once the app reports it has started. The helper gets an app context that places pages and tabs
 * inside this fragment's own layout, and a prepare controller with one interceptor. Lifecycle
 * calls, key events, permission results and activity results are forwarded to the helper.
 * onDestroy resumes the host app's top page that the base class paused.
 */
package com.mpaas.mriver.integration.halfscreen.embed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppContext;
import com.alibaba.ariver.app.api.EntryInfo;
import com.alibaba.ariver.app.api.activity.StartClientBundle;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.prepare.PrepareCallback;
import com.alibaba.ariver.resource.api.prepare.PrepareContext;
import com.alibaba.ariver.resource.api.prepare.PrepareController;
import com.alibaba.ariver.resource.api.prepare.StepInterceptor;
import com.alipay.mobile.antui.basic.AUCircleImageView;
import com.alipay.mobile.antui.basic.AUTextView;
import com.mpaas.mriver.base.util.H5ImageListener;
import com.mpaas.mriver.base.util.H5ImageUtil;
import com.mpaas.mriver.integration.MriverResources;
import com.mpaas.mriver.integration.halfscreen.HalfscreenCacheManager;
import com.mpaas.mriver.integration.halfscreen.HalfscreenUIUtils;
import com.mpaas.mriver.integration.halfscreen.slideuppanel.SlidingUpPanelLayout;
import com.mpaas.mriver.integration.resource.MainPrepareController;
import com.mpaas.mriver.integration.resource.MriverPrepareInterceptor;

import java.util.Arrays;

public class EmbedFragmentContainer extends EmbedBaseFragmentContainer {
    private static final String TAG = "EmbedFragmentContainer";
    /**
     * Created in renderApp, which runs from onViewCreated. It can be null before that, which is
     * why each forwarding method checks it.
     */
    protected EmbedFragmentHelper mEmbedFragmentHelper;

    /**
     * The start data goes into the arguments bundle under the key read back in onViewCreated. The
     * host app is kept only in a field, not in the arguments.
     */
    public static EmbedFragmentContainer newInstance(App app, String appId, Bundle startParams, Bundle sceneParams) {
        EmbedFragmentContainer fragmentContainer = new EmbedFragmentContainer();
        fragmentContainer.setHostApp(app);
        StartClientBundle startClientBundle = new StartClientBundle();
        startClientBundle.appId = appId;
        startClientBundle.startParams = startParams;
        startClientBundle.sceneParams = sceneParams;

        Bundle args = new Bundle();
        args.putParcelable("startClientBundle", startClientBundle);
        fragmentContainer.setArguments(args);
        return fragmentContainer;
    }

    @Override
    protected void renderApp(String appId, Bundle startParams, Bundle sceneParams) {
        mEmbedFragmentHelper = new EmbedFragmentHelper(getActivity()) {
            @Override
            protected AppContext createAppContext(App app, FragmentActivity activity) {
                // Pages are placed in fragment_container and tabs in tab_container, both inside
                // this fragment's inflated layout.
                return new EmbedNebulaAppContext(app, activity, EmbedFragmentContainer.this,
                                            MriverResources.id.fragment_container, MriverResources.id.tab_container);
            }

            @Override
            protected PrepareController createPrepareController(PrepareContext prepareContext, PrepareCallback prepareCallback) {
                MainPrepareController controller =  new MainPrepareController(prepareContext, prepareCallback);
                // The prepare controller runs with a single step interceptor,
                // MriverPrepareInterceptor.
                controller.setInterceptors(Arrays.asList(new StepInterceptor[]{new MriverPrepareInterceptor()}));
                return controller;
            }
        };

        mEmbedFragmentHelper.startEmbedApp(appId, startParams, sceneParams, new EmbedFragmentHelper.AppStartedCallback() {
            @Override
            public void onAppStartedCallback(final App app) {
                // mApp is set before the view check, so back-key handling in the base class works
                // even when the UI setup below is skipped.
                mApp = app;
                // The view may already be gone by the time the app starts; in that case no panel
                // UI is set up.
                if (getView() == null) {
                    return;
                }
                final Activity activity = getActivity();
                HalfscreenUIUtils.setHalfscreenBackground(activity, (ViewGroup) getView(), app);
                // When the slide logic finishes, this fragment is removed with
                // commitAllowingStateLoss, which tolerates an already-saved state. The app's
                // half-screen cache entry is also dropped.
                HalfscreenUIUtils.handleSlideStatus(activity, (ViewGroup) getView(), app, new HalfscreenUIUtils.FinishActivityDirectly() {
                    @Override
                    public void finish(Activity act) {
                        ((FragmentActivity)act).getSupportFragmentManager().beginTransaction()
                                .remove(EmbedFragmentContainer.this).commitAllowingStateLoss();
                        HalfscreenCacheManager.getInstance().removeCache(app.getAppId());
                    }
                });

                final SlidingUpPanelLayout mLayout = (SlidingUpPanelLayout) HalfscreenUIUtils.findViewById(activity,
                        (ViewGroup) getView(), MriverResources.id.nebulax_root_view);
                if (mLayout != null) {
                    // Touch is turned off and the panel opens expanded, so the user cannot drag
                    // it. Only the close button below, or a back press, collapses it.
                    mLayout.setTouchEnabled(false);
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                View closeBtn = HalfscreenUIUtils.findViewById(activity, (ViewGroup) getView(), MriverResources.id.tiny_half_close);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                });

                final AUCircleImageView appIcon = getView().findViewById(MriverResources.id.tiny_half_app_icon);
                final AUTextView appName = getView().findViewById(MriverResources.id.tiny_half_app_name);
                // The icon and title are set only for tiny apps that carry EntryInfo. The icon
                // becomes visible only if the image load returns a bitmap.
                if (app.isTinyApp()) {
                    EntryInfo entryInfo = app.getData(EntryInfo.class);
                    if (entryInfo != null) {
                        if (!TextUtils.isEmpty(entryInfo.iconUrl)) {
                            H5ImageUtil.loadImage(entryInfo.iconUrl, app.getAppId(), new H5ImageListener() {
                                @Override
                                public void onImage(Bitmap bitmap) {
                                    if (bitmap != null) {
                                        appIcon.setVisibility(View.VISIBLE);
                                        appIcon.setImageBitmap(bitmap);
                                    }
                                }
                            });
                        }
                        // getResources needs an attached fragment, so the title is set only while
                        // the fragment is added.
                        if (isAdded()) {
                            HalfscreenUIUtils.setHalfScreenTitleText(getContext(), app, appName, entryInfo.title,
                                    getResources().getString(MriverResources.string.half_app_provide_service),
                                    getResources().getDrawable(MriverResources.drawable.mr_halfscreen_arrow));
                        }
                    }
                }

            }
        });
    }

    /**
     * The helper is destroyed first, then the host's top page is resumed, undoing the pause made
     * in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RVLogger.d(TAG, "onDestroy");

        if (mEmbedFragmentHelper != null) {
            mEmbedFragmentHelper.onDestroy();
        }

        notifyHostPageResume();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mEmbedFragmentHelper != null) {
            mEmbedFragmentHelper.onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RVLogger.d(TAG, "onPause");

        if (mEmbedFragmentHelper != null) {
            mEmbedFragmentHelper.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RVLogger.d(TAG, "onResume");

        if (mEmbedFragmentHelper != null) {
            mEmbedFragmentHelper.onResume();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base class handles the key first (panel collapse). The helper receives the event
        // only when the base class did not consume it.
        if (!super.onKeyDown(keyCode, event)) {
            if (mEmbedFragmentHelper != null) {
                return mEmbedFragmentHelper.onKeyDown(keyCode, event);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mEmbedFragmentHelper != null) {
            mEmbedFragmentHelper.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mEmbedFragmentHelper != null) {
            mEmbedFragmentHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

}
