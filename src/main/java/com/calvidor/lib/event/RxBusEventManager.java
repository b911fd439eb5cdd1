package com.calvidor.lib.event;

import com.calvidor.lib.utils.UtilLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Application-wide event bus. Pages and view models register themselves while alive; each method
 * annotated with RxBusEvent then gets the posted events of its parameter type.
 */
public final class RxBusEventManager {

    /**
     * Serialized so events may be posted from any thread. A PublishSubject replays nothing, so
     * handlers only see events posted after register.
     */
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    private RxBusEventManager() {
    }

    public static void postEvent(Object event) {
        // Null is dropped because RxJava subjects reject it.
        if (event != null) {
            BUS.onNext(event);
        }
    }

    /**
     * Subscribes every RxBusEvent method of target (its class and superclasses); disposing the
     * result ends the delivery.
     */
    public static Disposable register(final Object target) {
        CompositeDisposable disposables = new CompositeDisposable();
        Class<?> clazz = target.getClass();
        // Scanning stops at Object and at classes whose names begin with "android" (androidx
        // included), so framework handlers are never registered.
        while (clazz != null && clazz != Object.class && !clazz.getName().startsWith("android")) {
            for (final Method method : clazz.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(RxBusEvent.class) || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                // Primitive parameters are boxed because posted events are objects:
                // int.class.isInstance(5) is false.
                final Class<?> type = boxed(method.getParameterTypes()[0]);
                disposables.add(BUS.filter(type::isInstance)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> invoke(target, method, event),
                                e -> UtilLog.e(RxBusEventManager.class, "event error " + e)));
            }
            clazz = clazz.getSuperclass();
        }
        // The caller must dispose this; until then the bus holds target.
        return disposables;
    }

    /**
     * A handler's exception is logged here and swallowed, so its subscription keeps receiving
     * events.
     */
    private static void invoke(Object target, Method method, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            UtilLog.e(RxBusEventManager.class, method.getName() + " " + cause);
            cause.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
