package com.zalravo.comm.widget.pulltorefresh;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zalravo.comm.R;

/**
 * The footer of SwipeRefreshMoreLayout's list: "loading", "failed, tap to retry" or "no more".
 * A screen may restyle the "no more" footer through setViewCallback.
 */
public class CustomLoadMoreView extends LoadMoreView {

    /** Gets the "no more" footer and its text each time it is shown. */
    public interface ViewCallback {
        void onEndView(View endView, TextView endText);
    }

    /**
     * Null leaves the end footer with the layout's default look.
     */
    private ViewCallback viewCallback;

    public void setViewCallback(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // This runs only for the end state, and again on every bind, so a callback should set each
        // value it changes every time.
        if (viewCallback != null && getLoadMoreStatus() == STATUS_END) {
            viewCallback.onEndView(holder.getView(getLoadEndViewId()), holder.getView(R.id.tv_load_more_end));
        }
    }

    /**
     * The load-more ids below, and tv_load_more_end, must all exist in this layout, because they
     * are looked up by id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.base_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
