/*
 * Adds an item-touch listener to each RecyclerView passed to handler. Its callbacks send click
 * events for item and item-child clicks reported through BaseQuickAdapter's OnItemClickListener. A
 * view tag marks the RecyclerView so repeated scans add only one listener, and handler always
 * returns true. The class also holds a leaf-view walk and two proxies for BaseQuickAdapter's item
 * and child listeners, each of which sends its event before delegating.
 */
package com.zalravo.lib_zstatistics.sdk.subscriber;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalravo.lib_zstatistics.sdk.event.models.OnClickEvent;
import com.zalravo.lib_zstatistics.sdk.event.models.OnItemEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.LinkedList;

public class ListenerRecyclerViewAdapterVisitor {

    private ListenerInfoVisitor onClickListenerInfoVisitor = new ListenerInfoVisitor();

    public boolean handler(RecyclerView adapterView) {
            LogUtil.d("PageSubscriber", "当前线程：",Thread.currentThread().getName(),"，父布局=",adapterView.getParent().getClass().getSimpleName(),"当前布局 =",adapterView.getClass().getSimpleName());
            // 每个 RecyclerView 只添加一次触摸监听
            if(adapterView.getTag(84159246) == null){
                adapterView.setTag(84159246, "1");
                adapterView.addOnItemTouchListener(new OnItemTouchListenerProxy());
            }
        return true;
    }

    /**
     * Descends into every group and passes only non-group views to the click visitor, so leaf
     * views get click proxies.
     */
    void findOnChildListener(View view) {
        LogUtil.d("PageSubscriber", "当前线程：",Thread.currentThread().getName()," findOnChildListener 事件 监听");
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

    /**
     * Being passed to addOnItemTouchListener makes this a RecyclerView touch listener. It is
     * static and holds no visitor reference, and one is created per tagged RecyclerView.
     */
    static class OnItemTouchListenerProxy extends OnItemClickListener{

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Sends an event without delegating anywhere. This listener is added alongside the
            // app's own listeners rather than replacing them.
            new OnClickEvent(view).send();
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            new OnClickEvent(view).send();
        }

        /**
         * Simple item clicks produce no event.
         */
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

        }
    }

    class OnItemClickListenerProxy implements BaseQuickAdapter.OnItemClickListener {

        BaseQuickAdapter.OnItemClickListener onItemClickListener;

        public OnItemClickListenerProxy(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The item proxy sends OnItemEvent, while the child proxy below sends OnClickEvent.
            new OnItemEvent(view).send();
            onItemClickListener.onItemClick(adapter, view, position);
        }
    }

    class OnItemChildClickListenerProxy implements BaseQuickAdapter.OnItemChildClickListener {
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener;

        public OnItemChildClickListenerProxy(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
            this.onItemChildClickListener = onItemChildClickListener;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            new OnClickEvent(view).send();
            onItemChildClickListener.onItemChildClick(adapter, view, position);
        }
    }
}
