/*
 * Supplies the injectable DispatchersProvider and keeps its default IO dispatcher as is.
 */
package com.tornevia.android.recipebox.common.utils

import javax.inject.Inject

class CoroutineDispatchersProvider @Inject constructor() : DispatchersProvider
