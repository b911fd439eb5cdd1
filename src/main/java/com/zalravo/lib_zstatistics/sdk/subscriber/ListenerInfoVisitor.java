/*
 * Wraps a view's existing click listener in a proxy that sends a click event and then delegates.
 * Reflection resolves View's private mListenerInfo and its mOnClickListener once, at class load.
 * handler uses them to read the current listener and replaces it unless it is already a proxy, so
 * repeated scans don't stack wrappers. handler returns true when the view ends up proxied.
 */
package com.zalravo.lib_zstatistics.sdk.subscriber;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.zalravo.lib_zstatistics.sdk.event.models.OnClickEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.Util;

import java.lang.reflect.Field;

/**
 * * 对 View 设置 OnClickListener 的反射操作
 */
public class ListenerInfoVisitor {
    /**
     * If any step of the static lookup fails, mListenerInfoField is left null or not accessible.
     * getListenerInfo then catches the exception and returns null, so handler returns false for
     * every view.
     */
    static Field mOnClickListenerField;
    static Field mListenerInfoField;

    static {
        try {
            //获取 ListenerInfo 中的 mOnClickListener 变量
            Class<?> listenerInfoClz = Class.forName(String.format("%s$ListenerInfo", View.class.getName()));
            mOnClickListenerField = listenerInfoClz.getDeclaredField("mOnClickListener");
            mOnClickListenerField.setAccessible(true);
            //获取mListenerInfo
            mListenerInfoField = View.class.getDeclaredField("mListenerInfo");
            mListenerInfoField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean handler(View view) {
        //判断是否可点击
        if (view.isClickable() && view.hasOnClickListeners()) {
            // Views whose id name Util.getIdName reports as empty are left untouched.
            if (TextUtils.isEmpty(Util.getIdName(view))) return false;
            //拿到这个view的mListenerInfo属性
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo == null) return false;
            //拿到这个View原有的OnClickListener对象
            View.OnClickListener originalOnClickListener = getOnClickListener(listenerInfo);
            if (originalOnClickListener == null) return false;
            // An already-proxied listener counts as success without being wrapped again.
            if (originalOnClickListener instanceof OnClickListenerProxy) return true;
            //将自己实现的OnClickListener对象设置给这个View
            view.setOnClickListener(new OnClickListenerProxy(originalOnClickListener));
            return true;
        }

        return false;
    }

    private Object getListenerInfo(View view) {
        try {
            return mListenerInfoField.get(view);
        } catch (Exception e) {
            LogUtil.e(ListenerInfoVisitor.class.getSimpleName(), "getListenerInfo(View view)" + e.getLocalizedMessage());
            return null;
        }
    }

    @Nullable
    private View.OnClickListener getOnClickListener(Object listenerInfo) {
        try {
            return (View.OnClickListener) mOnClickListenerField.get(listenerInfo);
        } catch (IllegalAccessException e) {
            LogUtil.e(ListenerInfoVisitor.class.getSimpleName(), "getOnClickListener(Object listenerInfo):" + e.getLocalizedMessage());
            return null;
        }
    }


    class OnClickListenerProxy implements View.OnClickListener {

        View.OnClickListener onClick;

        public OnClickListenerProxy(View.OnClickListener onClick) {
            this.onClick = onClick;
        }

        @Override
        public void onClick(View v) {
            LogUtil.d(ListenerInfoVisitor.class.getSimpleName(), "点击事件");
            //发送自己的事件
            new OnClickEvent(v).send();
            this.onClick.onClick(v);
        }
    }

}
