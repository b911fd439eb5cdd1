// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.engine): no engine runs behind it. It keeps the
// bridge extensions registered with it, and callBridge does what the engine does when a mini-program page's script calls
// a bridge action: finds the registered extension method whose @ActionFilter names the action, binds its parameters
// from their Binding* annotations (the started app and its page, the host activity as the API context, the request and
// its named params, an executor, the callback) and calls it; a BridgeResponse it returns goes to the callback.
package com.mpaas.mriver.api.engine;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingExecutor;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingId;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.mpaas.mriver.api.integration.Mriver;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class MriverEngine {
    private static final Set<Class<?>> bridges = new LinkedHashSet<>();
    private static final AtomicInteger ids = new AtomicInteger();

    public MriverEngine() {
    }
    public static java.lang.Object enableDebugConsole() {
        return null;
    }
    public static java.lang.Object registerBridge(java.lang.Class p0) {
        synchronized (bridges) {
            bridges.add(p0);
        }
        return null;
    }

    /**
     * A bridge call from the page of the mini-program started last (Mriver.startApp). Returns false when no app runs or
     * no registered extension has the action.
     */
    public static boolean callBridge(String action, JSONObject params, BridgeCallback callback) {
        App app = Mriver.getRunningApp();
        Activity activity = Mriver.getRunningActivity();
        if (app == null) {
            return false;
        }
        Set<Class<?>> registered;
        synchronized (bridges) {
            registered = new LinkedHashSet<>(bridges);
        }
        for (Class<?> bridge : registered) {
            for (Method method : bridge.getMethods()) {
                ActionFilter filter = method.getAnnotation(ActionFilter.class);
                String name = filter == null ? null : filter.value().isEmpty() ? method.getName() : filter.value();
                if (action.equals(name)) {
                    invoke(bridge, method, app, activity, params == null ? new JSONObject() : params, callback);
                    return true;
                }
            }
        }
        return false;
    }

    private static void invoke(Class<?> bridge, Method method, App app, Activity activity, JSONObject params, BridgeCallback callback) {
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = new Object[types.length];
        Page page = new Page();
        for (int i = 0; i < types.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof BindingId) {
                    args[i] = String.valueOf(ids.incrementAndGet());
                } else if (annotation instanceof BindingNode) {
                    args[i] = ((BindingNode) annotation).value() == Page.class ? page : app;
                } else if (annotation instanceof BindingApiContext) {
                    args[i] = new ApiContext(activity);
                } else if (annotation instanceof BindingExecutor) {
                    args[i] = ((BindingExecutor) annotation).value() == ExecutorType.UI ? (Executor) new Handler(Looper.getMainLooper())::post
                            : Executors.newSingleThreadExecutor();
                } else if (annotation instanceof BindingRequest) {
                    args[i] = params;
                } else if (annotation instanceof BindingCallback) {
                    args[i] = callback;
                } else if (annotation instanceof BindingParam) {
                    args[i] = param(params, (BindingParam) annotation, types[i]);
                }
            }
        }
        try {
            Object result = method.invoke(bridge.getDeclaredConstructor().newInstance(), args);
            if (result instanceof BridgeResponse && callback != null) {
                callback.sendBridgeResponse(result);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object param(JSONObject params, BindingParam binding, Class<?> type) {
        String key = binding.value();
        if (type == boolean.class || type == Boolean.class) {
            return params.containsKey(key) ? params.getBooleanValue(key) : binding.booleanDefault();
        } else if (type == int.class) {
            return params.getIntValue(key);
        } else if (type == long.class) {
            return params.getLongValue(key);
        } else if (type == double.class) {
            return params.getDoubleValue(key);
        }
        return params.getObject(key, type);
    }
}
