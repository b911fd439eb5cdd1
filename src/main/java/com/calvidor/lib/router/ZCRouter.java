package com.calvidor.lib.router;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Opens a page: ZCRouter.newIntent(context).to(PageActivity.class).start(). With a RouterCallback
 * the page is started for a result, which the callback receives.
 */
public class ZCRouter {

    /**
     * Identifies this router's request in onActivityResult. It fits in the 16 bits that fragment
     * request codes are limited to.
     */
    private static final int REQUEST_CODE = 0x5a43;
    private static final String FRAGMENT_TAG = "ZCRouter.result";

    private final Context context;
    private final Intent intent = new Intent();
    private RouterCallback routerCallback;

    private ZCRouter(Context context) {
        this.context = context;
    }

    public static ZCRouter newIntent(Context context) {
        return new ZCRouter(context);
    }

    public ZCRouter to(Class<?> target) {
        intent.setClass(context, target);
        return this;
    }

    public ZCRouter withRouterCallback(RouterCallback routerCallback) {
        this.routerCallback = routerCallback;
        return this;
    }

    public void start() {
        Activity activity = activity(context);
        // A result can only be received through a FragmentActivity. Otherwise the page is just
        // started and the callback is never called.
        if (routerCallback != null && activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            ResultFragment fragment = new ResultFragment();
            fragment.intent = intent;
            fragment.callback = routerCallback;
            // commitNow attaches the fragment at once, because startActivityForResult throws on a
            // fragment that is not yet attached.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else if (activity != null) {
            activity.startActivity(intent);
        } else {
            // Starting an activity from a context that is not an activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Unwraps ContextWrappers down to an Activity. Returns null for an application or service
     * context.
     */
    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that receives the started page's result. */
    public static class ResultFragment extends Fragment {
        /**
         * Both fields are set before the fragment is added and are not saved, so a fragment the
         * system recreates has neither.
         */
        Intent intent;
        RouterCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // recreated without its callback: nothing to report to
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results with any other request code are left alone.
            if (requestCode == REQUEST_CODE) {
                if (callback != null) {
                    callback.onActivityForResult(resultCode, data);
                }
                // The fragment is removed after its one result, so each start adds a fresh
                // fragment.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
