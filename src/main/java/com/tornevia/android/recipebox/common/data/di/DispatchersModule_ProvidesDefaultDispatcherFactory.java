/*
 * Supplies the default CoroutineDispatcher from DispatchersModule's shared INSTANCE. The factory
 * has no dependencies and no fields, so every caller of create() gets one shared instance of it.
 */
package com.tornevia.android.recipebox.common.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return providesDefaultDispatcher();
    }

    public static DispatchersModule_ProvidesDefaultDispatcherFactory create() {
        return DispatchersModule_ProvidesDefaultDispatcherFactory.InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providesDefaultDispatcher() {
        // A null dispatcher from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDefaultDispatcher());
    }

    /**
     * The JVM initializes this holder class once, on first access from create(), so the single
     * factory is created lazily.
     */
    private static final class InstanceHolder {
        private static final DispatchersModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatchersModule_ProvidesDefaultDispatcherFactory();
    }
}
