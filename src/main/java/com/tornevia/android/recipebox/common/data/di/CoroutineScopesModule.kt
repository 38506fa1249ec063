/*
 * Provides one CoroutineScope, qualified by @ApplicationScope, that lives as long as the singleton
 * component.
 */
package com.tornevia.android.recipebox.common.data.di

import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopesModule {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its siblings.
     * Work runs on the dispatcher bound under RbDispatchers.Default.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun providesCoroutineScope(
        @Dispatcher(RbDispatchers.Default) dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
