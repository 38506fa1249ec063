/*
 * Qualifier that marks which CoroutineScope binding an injection point wants.
 */
package com.tornevia.android.recipebox.common.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
