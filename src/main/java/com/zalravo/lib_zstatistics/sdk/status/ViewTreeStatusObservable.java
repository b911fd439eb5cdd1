/*
 * Coalesces global-layout and scroll notifications from every view tree it is attached to into one
 * layout-changed event. Both callbacks post the same message code to one static handler, so a
 * burst of changes from any attached tree yields a single event once the tree has been quiet for
 * 500 ms.
 */
package com.zalravo.lib_zstatistics.sdk.status;

import android.os.Handler;
import android.os.Message;
import android.view.ViewTreeObserver;

import com.zalravo.lib_zstatistics.sdk.event.ViewTreeStatusChangeEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

public class ViewTreeStatusObservable implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {


    private ViewTreeStatusObservable() {
    }

    public static ViewTreeStatusObservable getInstance() {
        return Hook.sInstance;
    }

    /**
     * Holder idiom: the instance is created the first time getInstance runs.
     */
    private static final class Hook {
        private final static ViewTreeStatusObservable sInstance = new ViewTreeStatusObservable();
    }

    // 布局或滚动变化后延迟 500ms 合并发送一次通知
    private static Handler handler = new Handler(){
        // Runs on the Looper the static handler was built with. The no-argument Handler
        // constructor binds to the looper of the thread that first initializes this class.
        @Override
        public void handleMessage(Message msg) {
            LogUtil.d(ViewTreeStatusObservable.class.getSimpleName(),"-----------onGlobalLayout----------------");
            new ViewTreeStatusChangeEvent(ViewTreeStatusChangeEvent.StatusType.LayoutChanged).send();
        }
    };

    @Override
    public void onGlobalLayout() {
        // Removing any pending message 135 before reposting restarts the window. For example,
        // layouts at 0, 300 and 600 ms produce a single event at 1100 ms.
        handler.removeMessages(135);
        handler.sendEmptyMessageDelayed(135,500);
    }

    @Override
    public void onScrollChanged() {
        handler.removeMessages(135);
        handler.sendEmptyMessageDelayed(135,500);
    }
}
