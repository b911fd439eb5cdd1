/*
 * Walks a view hierarchy breadth-first and hands each child to the visitor for its kind.
 * AbsListViews go to the list visitor, RecyclerViews to the recycler visitor, and other views to
 * the click-listener visitor. Only plain ViewGroups are queued for further descent, so list and
 * recycler contents are left to their own visitors.
 */
package com.zalravo.lib_zstatistics.sdk.subscriber;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.LinkedList;

public class BaseSubscriber {

    protected ListenerInfoVisitor onClickListenerInfoVisitor = new ListenerInfoVisitor();
    protected ListenerRecyclerViewAdapterVisitor adapterVisitor = new ListenerRecyclerViewAdapterVisitor();
    protected ListenerLVAdapterVisitor listenerLVAdapterVisitor = new ListenerLVAdapterVisitor();

    public void findOnClickListener(View view) {
        // Any exception during the walk is logged and ends it, so views later in the order are
        // skipped for this pass.
        try {
            // A root that is not a ViewGroup is ignored, and the root itself is never passed to a
            // visitor.
            if (view instanceof ViewGroup) {
                LinkedList<ViewGroup> queue = new LinkedList<ViewGroup>();
                queue.add((ViewGroup) view);

                while (!queue.isEmpty()) {
                    // pop takes from the head while add appends to the tail, which makes the walk
                    // level by level.
                    ViewGroup poll = queue.pop();
                    int childCount = poll.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = poll.getChildAt(i);
                        if (childAt instanceof AbsListView) {
                            listenerLVAdapterVisitor.handler(childAt);
                        } else if (childAt instanceof RecyclerView || childAt.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                            adapterVisitor.handler((RecyclerView) childAt);
                        } else if (childAt instanceof ViewGroup) {
                            // A group is both visited and queued, so a clickable container and the
                            // clickable views inside it can each be proxied.
                            onClickListenerInfoVisitor.handler(childAt);
                            queue.add((ViewGroup) childAt);
                        } else {
                            onClickListenerInfoVisitor.handler(childAt);
                        }
                    }
                }
            }
        }catch (Exception e){
            LogUtil.e("PageSubscriber","异常了："+e);
        }

    }
}
