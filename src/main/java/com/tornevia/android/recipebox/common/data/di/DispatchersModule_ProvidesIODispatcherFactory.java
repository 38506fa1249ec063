/*
 * Hands Dagger the IO CoroutineDispatcher: get() and the static providesIODispatcher() both ask
 * DispatchersModule for it and throw if it returns null. The factory keeps no state, so every
 * instance behaves the same.
 */
package com.tornevia.android.recipebox.common.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return providesIODispatcher();
    }

    public static DispatchersModule_ProvidesIODispatcherFactory create() {
        return DispatchersModule_ProvidesIODispatcherFactory.InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providesIODispatcher() {
        return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIODispatcher());
    }

    /**
     * The holder class loads only on the first create() call, which builds the one shared factory.
     */
    private static final class InstanceHolder {
        private static final DispatchersModule_ProvidesIODispatcherFactory INSTANCE = new DispatchersModule_ProvidesIODispatcherFactory();
    }
}
