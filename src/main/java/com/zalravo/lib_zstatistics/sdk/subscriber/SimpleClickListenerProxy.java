/*
 * Detects taps on RecyclerView item views from the touch stream and reports them through the
 * abstract onItemClick, with the item's position and adapter id. Touches are observed but never
 * intercepted. On down, the gesture listener records the child under the finger; it marks that
 * child pressed on show-press and drops it on scroll. On tap-up, or on a raw ACTION_UP while a
 * child is still held, it resolves the child's position and id and calls the subclass. The
 * constructor creates the detector and listener for one RecyclerView, and they keep that view.
 */
package com.zalravo.lib_zstatistics.sdk.subscriber;

import android.os.Build;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class SimpleClickListenerProxy implements RecyclerView.OnItemTouchListener {

    private final ItemClickGestureListener mGestureListener;
    private final GestureDetectorCompat mGestureDetector;

    SimpleClickListenerProxy(RecyclerView recyclerView) {
        mGestureListener = new ItemClickGestureListener(recyclerView);
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), mGestureListener);
    }

    private boolean isAttachedToWindow(RecyclerView rv) {
        // From KITKAT on, the framework's attach check is used. Earlier versions treat a non-null
        // Handler as attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return rv.isAttachedToWindow();
        } else {
            return rv.getHandler() != null;
        }
    }

    private boolean hasAdapter(RecyclerView rv) {
        return rv.getAdapter() != null;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Events are ignored while the view is detached or has no adapter, because tap handling
        // reads the item id from the adapter.
        if (isAttachedToWindow(rv) && hasAdapter(rv)) {
            mGestureDetector.onTouchEvent(e);

            // Masking the action makes an up event carrying pointer-index bits still match
            // ACTION_UP. If the detector already reported the tap, onSingleTapUp has cleared the
            // target, so this dispatch does nothing and the click is not sent twice.
            if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                mGestureListener.dispatchSingleTapUpIfNeeded(e);
            }
        }

        // Returning false leaves every event to the RecyclerView and its children.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Its return value becomes onSingleTapUp's result.
     */
    abstract boolean onItemClick(RecyclerView parent, View view, int position, long id);

    private class ItemClickGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The child under the last down event. Null means no tap is pending.
         */
        private View mTargetChild;
        private final RecyclerView mHostView;

        public ItemClickGestureListener(RecyclerView hostView) {
            mHostView = hostView;
        }

        public void dispatchSingleTapUpIfNeeded(MotionEvent e) {
            if (mTargetChild != null) {
                onSingleTapUp(e);
            }
        }

        @Override
        public boolean onDown(MotionEvent e) {
            int x = (int) e.getX();
            int y = (int) e.getY();
            mTargetChild = mHostView.findChildViewUnder(x, y);

            // Returns true only when a child lies under the touch point.
            return mTargetChild != null;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            if (mTargetChild != null) {
                mTargetChild.setPressed(true);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            boolean handled = false;

            if (mTargetChild != null) {
                mTargetChild.setPressed(false);
                // The position comes from the RecyclerView, and the id comes from the adapter's
                // getItemId for that position.
                int position = mHostView.getChildPosition(mTargetChild);
                long id = mHostView.getAdapter().getItemId(position);
                handled = onItemClick(mHostView, mTargetChild, position, id);
                // Clearing the target ends the tap, so the explicit ACTION_UP dispatch that
                // follows does nothing.
                mTargetChild = null;
            }

            return handled;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (mTargetChild != null) {
                mTargetChild.setPressed(false);
                // A scroll cancels the tap. For example, after a down on a row and a drag, this
                // clears the target, so the following up dispatches no click.
                mTargetChild = null;
                return true;
            }

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }
}
