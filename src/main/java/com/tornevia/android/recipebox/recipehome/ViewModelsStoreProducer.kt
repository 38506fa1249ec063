/*
 * Yields the ViewModelStore of a lazily resolved owner.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The first call forces the Lazy; later calls reuse that owner and read its store again.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
