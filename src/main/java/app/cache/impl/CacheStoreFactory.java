/*
 * Builds a new CacheStore on every get() call from a context, a cache directory and an app config.
 * Each of the three is fetched from its own provider at the time of that call, so nothing is
 * cached between calls.
 */
package app.cache.impl;

import android.content.Context;

import app.common.core.data.store.cache.AppConfig;
import app.common.core.data.store.cache.ContextSource;
import app.common.core.data.store.inject.Provider;

import java.io.File;

public final class CacheStoreFactory implements Provider {

    private final Provider<Context> contextProvider;
    private final Provider<File> directoryProvider;
    private final Provider<AppConfig> configProvider;

    public CacheStoreFactory(Provider<Context> contextProvider, Provider<File> directoryProvider, Provider<AppConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.directoryProvider = directoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The context provider must also be a ContextSource, or this cast throws
        // ClassCastException; its getContext() is used, not get().
        Context appContext = ((ContextSource) contextProvider).getContext();
        File cacheDirectory = directoryProvider.get();
        AppConfig appConfig = configProvider.get();
        return new CacheStore(appContext, cacheDirectory, appConfig);
    }

}
