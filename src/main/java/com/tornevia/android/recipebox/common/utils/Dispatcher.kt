package com.tornevia.android.recipebox.common.utils

import javax.inject.Qualifier

/** Qualifies a CoroutineDispatcher binding by its role (see common/data/di/DispatchersModule). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val rbDispatcher: RbDispatchers)

enum class RbDispatchers {
    Default,
    IO,
}
