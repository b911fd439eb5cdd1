package com.calvidor.lib.utils.cache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory values shared between pages: kept for the process, or, when put with an owner, until
 * that owner is destroyed.
 */
public final class UILifecycleCache {

    /**
     * ConcurrentHashMap takes no null keys or values. A null value therefore means removal, and a
     * null key throws.
     */
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private UILifecycleCache() {
    }

    public static void put(String key, Object value) {
        if (value == null) {
            CACHE.remove(key);
        } else {
            CACHE.put(key, value);
        }
    }

    public static void put(final String key, Object value, LifecycleOwner owner) {
        put(key, value);
        // A null value has already removed the key, so there is nothing to watch for.
        if (owner != null && value != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself, so it fires once. Each put with an owner
                        // adds a new observer.
                        source.getLifecycle().removeObserver(this);
                        CACHE.remove(key);
                    }
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        // The cast is unchecked. A wrong type fails with ClassCastException where the caller
        // assigns the result.
        return (T) CACHE.get(key);
    }

    public static <T> T get(String key, LifecycleOwner owner) {
        return get(key);
    }
}
