/*
 * Binds the coroutine dispatchers that other classes request through the Dispatcher qualifier,
 * mapping RbDispatchers.IO to Dispatchers.IO and RbDispatchers.Default to Dispatchers.Default.
 */
package com.tornevia.android.recipebox.common.data.di

import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    /**
     * Unscoped, yet each request still gets the shared Dispatchers.IO object.
     */
    @Dispatcher(RbDispatchers.IO)
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Dispatcher(RbDispatchers.Default)
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
