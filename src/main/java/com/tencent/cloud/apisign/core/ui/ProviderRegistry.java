/*
 * Holds verification provider factories in a process-wide singleton and builds providers from
 * them. A provider is accepted only after it proves itself with a hash. createProvider picks a
 * factory by name, or else the first one in insertion order. It initializes a new provider with a
 * fresh random id and compares the token it returns with a SHA-256 computed locally; on a mismatch
 * it releases the provider and throws.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;

import com.tencent.cloud.apisign.core.IVerifyMethodProvider;
import com.tencent.cloud.apisign.core.Sha256Util;
import com.tencent.cloud.apisign.core.VerifyMethodProviderFactory;
import com.tencent.cloud.apisign.identity.ApiSignHuiYanLifecyclePolicy;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class ProviderRegistry {

    /**
     * volatile lets the double-checked lazy init in getInstance publish a fully built registry to
     * other threads.
     */
    public static volatile ProviderRegistry instance;
    /**
     * Insertion order defines which factory counts as first for the fallback.
     */
    public final LinkedHashMap factories = new LinkedHashMap();

    public static ProviderRegistry getInstance() {
        if (instance == null) {
            synchronized (ProviderRegistry.class) {
                if (instance == null) {
                    instance = new ProviderRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized serializes lookup and creation on this registry. A null, empty or unknown name
     * uses the first factory, and an empty map throws IllegalStateException.
     */
    public synchronized IVerifyMethodProvider createProvider(String name, Context context, ApiSignHuiYanLifecyclePolicy policy) {
        VerifyMethodProviderFactory factory;

        if (name != null && !name.isEmpty()) {
            factory = (VerifyMethodProviderFactory)factories.get(name);
        } else {
            factory = null;
        }
        // Fall back to the first registered factory.
        if (factory == null) {
            Iterator iterator = factories.values().iterator();

            if (iterator.hasNext()) {
                factory = (VerifyMethodProviderFactory)iterator.next();
            }
        }

        if (factory == null) {
            throw new IllegalStateException("No provider registered");
        }

        IVerifyMethodProvider provider = factory.create();
        // A new UUID on each call means a token produced for an earlier call never matches this
        // one.
        String providerId = UUID.randomUUID().toString();

        String token = provider.init(context, factory.name(), providerId, policy);

        // Salt characters, each stored XOR 0x3C (placeholder values).
        int[] saltCodes = new int[]{
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        };

        // The provider must answer with sha256(name + id + salt).
        boolean valid = Sha256Util.sha256Hex(factory.name() + providerId + createExpectedString(saltCodes))
                .equals(token);
        if (valid) {
            return provider;
        } else {
            try {
                // Release failures are swallowed, so the SecurityException below is always what
                // the caller sees.
                provider.release();
            } catch (Throwable t) {
                // ignored
            }

            throw new SecurityException("Invalid provider (code: E4901)");
        }
    }

    private static String createExpectedString(int[] expectedToken) {
        StringBuilder result = new StringBuilder(expectedToken.length);
        
        for (int i = 0; i < expectedToken.length; ++i) {
            // Each entry XOR 0x3C yields one char; for example, 0x7D gives 'A' (0x41).
            char c = (char)(expectedToken[i] ^ 0x3C);
            result.append(c);
        }
        
        return result.toString();
    }
}
