/*
 * Hosts an embedded Ariver app inside an AndroidX fragment. The base class declares activity-style
 * hooks for leave hints, user interaction and key presses, which do nothing by default, so a
 * caller can forward these events to any SingleFragmentBase; Main overrides them. Main must
 * receive its app id and bundles through init before its view is created. onCreateView inflates
 * the layout and, 100 ms later, builds an EmbedViewHelper whose app and page contexts place the
 * rendered view into the layout's fragment container. Lifecycle and input events reach the helper
 * only once it exists.
 */
package com.mpaas.mriver.integration.single;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.ariver.app.activity.DefaultFragmentManager;
import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.ui.ViewSpecProvider;
import com.alibaba.ariver.app.api.ui.fragment.IFragmentManager;
import com.alibaba.ariver.app.api.ui.loading.SplashView;
import com.alibaba.ariver.app.ui.DefaultViewSpecProvider;
import com.alibaba.ariver.app.view.EmbedAppContext;
import com.alibaba.ariver.app.view.EmbedPageContext;
import com.alibaba.ariver.app.view.EmbedViewHelper;
import com.alibaba.ariver.resource.api.prepare.PrepareCallback;
import com.alibaba.ariver.resource.api.prepare.PrepareContext;
import com.alibaba.ariver.resource.api.prepare.PrepareController;
import com.mpaas.mriver.integration.MriverResources;
import com.mpaas.mriver.integration.resource.MainPrepareController;

public class SingleFragmentBase extends Fragment {

    /**
     * The base does nothing here; Main overrides this and onUserInteraction to pass the event to
     * its view helper.
     */
    public void onUserLeaveHint() {
    }

    public void onUserInteraction() {
    }

    /**
     * Returning false reports the key as not consumed, so the caller keeps handling it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * mViewHelper stays null until the delayed task in onCreateView runs, so every forwarding
     * method below checks it first.
     */
    public static class Main extends SingleFragmentBase {

        private static final String TAG = "SingleFragmentBase";

        protected EmbedViewHelper mViewHelper;
        private String appId;
        private Bundle startParam;
        private Bundle sceneParam;

        /**
         * Call this before onCreateView's delayed task runs, because that task reads these three
         * fields; the values are stored as given, with no null check.
         */
        public void init(String appId, Bundle startParam, Bundle sceneParam) {
            this.appId = appId;
            this.startParam = startParam;
            this.sceneParam = sceneParam;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            View viewGroup = inflater.inflate(MriverResources.layout.layout_mriver_main, container, false);

            // The view is returned at once, and building the helper and rendering wait 100 ms, so
            // they start only after the fragment's view is in place.
            viewGroup.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips rendering if the fragment lost its activity during the delay or its
                    // view was recreated, so the helper never renders into a stale layout.
                    if (getActivity() == null || getView() != viewGroup) {
                        return;
                    }
                    // Overrides the helper's factory methods so that the app and its pages are
                    // hosted by this fragment's layout.
                    mViewHelper = new EmbedViewHelper(getActivity()) {
                        @Override
                        protected EmbedAppContext createAppContext(App app, FragmentActivity activity) {
                            // The app context is bound to the activity that hosts this fragment.
                            return new EmbedAppContext(app, Main.this.getActivity()) {

                                @Override
                                protected IFragmentManager createFragmentManager() {
                                    return new DefaultFragmentManager(getApp(), 0, getActivity());
                                }

                                @Override
                                protected EmbedPageContext createPageContext() {
                                    return new EmbedPageContext(getActivity()) {
                                        @Override
                                        public void addRenderView(View view) {
                                            // Each render view is added to the fragment container
                                            // and fills it in both dimensions; repeated calls add
                                            // more children to the same container.
                                            ViewGroup viewNeedModify = viewGroup.findViewById(MriverResources.id.fragment_container);
                                            viewNeedModify.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                        }

                                        // Pages are not attached here; their view reaches the
                                        // screen only through addRenderView.
                                        @Override
                                        public void attachPage(Page page) {

                                        }

                                        @Override
                                        public ViewGroup getView() {
                                            // Looked up on each call, so it stays tied to the
                                            // layout inflated in this onCreateView run.
                                            return viewGroup.findViewById(MriverResources.id.fragment_container);
                                        }

                                        @Override
                                        public ViewGroup getContentView() {
                                            return null;
                                        }
                                    };
                                }

                                @Override
                                public ViewSpecProvider getViewSpecProvider() {
                                    return new DefaultViewSpecProvider(getActivity());
                                }

                                // No tab bar is built, no splash view is supplied and
                                // moveToForeground reports false for this embedded app.
                                @Override
                                public void createTabBar(Page page) {
                                }

                                @Override
                                public SplashView getSplashView() {
                                    return null;
                                }

                                @Override
                                public boolean moveToForeground(Context context, Bundle params) {
                                    return false;
                                }
                            };
                        }

                        @Override
                        protected PrepareController createPrepareController(PrepareContext context, PrepareCallback callback) {
                            // Resource preparation for this helper is handled by
                            // MainPrepareController.
                            return new MainPrepareController(context, callback);
                        }
                    };

                    // Uses the values given to init; they are read here, after the delay.
                    mViewHelper.renderView(appId, startParam, sceneParam);
                }
            }, 100);


            return viewGroup;
        }

        @Override
        public void onDestroy() {
            // The null check covers a fragment destroyed before the delayed task created the
            // helper; the helper is torn down before the fragment's own destroy.
            if (mViewHelper != null) {
                mViewHelper.onDestroy();
            }
            super.onDestroy();
        }

        @Override
        public void onStop() {
            // The fragment's own handling runs first, then the helper's; onPause and onResume
            // follow the same order.
            super.onStop();
            if (mViewHelper != null) {
                mViewHelper.onStop();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (mViewHelper != null) {
                mViewHelper.onPause();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (mViewHelper != null) {
                mViewHelper.onResume();
            }
        }

        @Override
        public void onUserLeaveHint() {
            if (mViewHelper != null) {
                mViewHelper.onUserLeaveHint();
            }
        }

        @Override
        public void onUserInteraction() {
            if (mViewHelper != null) {
                mViewHelper.onUserInteraction();
            }
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Passes on the helper's answer; before the helper exists it reports false so the key
            // is left to the caller.
            if (mViewHelper != null) {
                return mViewHelper.onKeyDown(keyCode, event);
            }
            return false;
        }
    }
}
