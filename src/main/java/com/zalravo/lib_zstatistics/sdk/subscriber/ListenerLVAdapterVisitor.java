/*
 * Wraps an AbsListView's item-click listener in a proxy that sends an item event and then
 * delegates. It then proxies click listeners on the leaf views currently inside the list. Only
 * visible lists whose listener exists and isn't already a proxy are changed. handler returns true
 * only when it installs a new proxy.
 */
package com.zalravo.lib_zstatistics.sdk.subscriber;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.zalravo.lib_zstatistics.sdk.event.models.OnItemEvent;

import java.util.LinkedList;

/**
 * @desc: 对 ListView/AbsListView 设置 OnItemClickListener 的代理
 */
public class ListenerLVAdapterVisitor {

    ListenerInfoVisitor onClickListenerInfoVisitor = new ListenerInfoVisitor();


    public boolean handler(View view) {
        AbsListView absListView = (AbsListView) view;
        // Lists that are not VISIBLE are skipped here and can be wrapped on a later scan once
        // shown.
        if (absListView.getVisibility() != View.VISIBLE) return false;
        AdapterView.OnItemClickListener onItemClickListener = absListView.getOnItemClickListener();
        // An already-wrapped list returns early, so its rows are scanned only on the first
        // successful wrap. Rows created afterwards are not revisited by this visitor.
        if (onItemClickListener == null || onItemClickListener instanceof OnItemClickListenerProxy)
            return false;
        absListView.setOnItemClickListener(new OnItemClickListenerProxy(onItemClickListener));
        findOnClickListener(view);
        return true;
    }

    /**
     * Groups are only descended into and never passed to the click visitor, so only non-group
     * views get click proxies.
     */
    void findOnClickListener(View view) {
        if (view instanceof ViewGroup) {
            LinkedList<ViewGroup> queue = new LinkedList<ViewGroup>();
            queue.add((ViewGroup) view);

            while (!queue.isEmpty()) {
                ViewGroup poll = queue.pop();
                int childCount = poll.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = poll.getChildAt(i);
                    if (childAt instanceof ViewGroup) {
                        queue.add((ViewGroup) childAt);
                    } else {
                        onClickListenerInfoVisitor.handler(childAt);
                    }
                }
            }
        }
    }


    class OnItemClickListenerProxy implements AdapterView.OnItemClickListener {

        AdapterView.OnItemClickListener sOnItemClickListener;

        public OnItemClickListenerProxy(AdapterView.OnItemClickListener sOnItemClickListener) {
            this.sOnItemClickListener = sOnItemClickListener;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Sends the item event before the original listener runs.
            new OnItemEvent(view).send();
            sOnItemClickListener.onItemClick(parent, view, position, id);
        }
    }
}
