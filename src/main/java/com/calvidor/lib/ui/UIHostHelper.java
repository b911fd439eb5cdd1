package com.calvidor.lib.ui;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What pages share: finding their view model class and calling their LiveDataMatch methods.
 */
final class UIHostHelper {

    /**
     * Filled per host class on first dispatch. Two concurrent first lookups may both build the
     * list; the last put stores the same content.
     */
    private static final Map<Class<?>, List<Method>> MATCH_METHODS = new ConcurrentHashMap<>();

    private UIHostHelper() {
    }

    /** The view model class the page names as type argument, BaseViewModel if none. */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClass(Class<?> hostClass) {
        Class<?> clazz = hostClass;
        // Walks up the superclasses, so subclasses of a page that names the view model get the
        // same class.
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // A parameterized argument is matched by its raw class. Type variables are not
                    // classes and are skipped.
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    // The first BaseViewModel argument of the nearest generic superclass wins.
                    if (raw instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<? extends BaseViewModel>) raw;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return BaseViewModel.class;
    }

    /** Calls host's LiveDataMatch method named action (or tagged with it) with args. */
    static void dispatch(Object host, String action, Object[] args) {
        Method fallback = null;
        for (Method method : matchMethods(host.getClass())) {
            LiveDataMatch match = method.getAnnotation(LiveDataMatch.class);
            // action must not be null. match is never null, because matchMethods keeps only
            // annotated methods. When no method matches, the request is dropped.
            if (!method.getName().equals(action) && !action.equals(match.tag()) && !action.equals(match.value())) {
                continue;
            }
            // A match with exactly as many parameters as args is called at once. Otherwise the
            // first match seen is used.
            if (method.getParameterTypes().length == args.length) {
                invoke(host, method, args);
                return;
            }
            if (fallback == null) {
                fallback = method;
            }
        }
        if (fallback != null) {
            // Missing trailing arguments become null and extra ones are dropped. For example, args
            // (a, b, c) call a two-parameter method with (a, b). A primitive parameter left null
            // fails in invoke.
            Object[] fitted = new Object[fallback.getParameterTypes().length];
            System.arraycopy(args, 0, fitted, 0, Math.min(args.length, fitted.length));
            invoke(host, fallback, fitted);
        }
    }

    private static List<Method> matchMethods(Class<?> hostClass) {
        List<Method> methods = MATCH_METHODS.get(hostClass);
        if (methods == null) {
            methods = new ArrayList<>();
            Class<?> clazz = hostClass;
            // Stops at classes named android..., which includes androidx, so only app classes are
            // scanned. Subclass methods come before inherited ones and so win a match.
            while (clazz != null && clazz != Object.class && !clazz.getName().startsWith("android")) {
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(LiveDataMatch.class)) {
                        // Lets private and protected methods be called.
                        method.setAccessible(true);
                        methods.add(method);
                    }
                }
                clazz = clazz.getSuperclass();
            }
            MATCH_METHODS.put(hostClass, methods);
        }
        return methods;
    }

    private static void invoke(Object host, Method method, Object[] args) {
        try {
            method.invoke(host, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                // Rethrows the method's own unchecked exception as it is. Checked exceptions are
                // wrapped once.
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            // Wrong argument types or count surface with the method named in the message.
            throw new RuntimeException(method + " " + e, e);
        }
    }
}
