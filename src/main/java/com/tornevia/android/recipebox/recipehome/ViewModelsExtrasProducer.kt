/*
 * Supplies CreationExtras for a ViewModel request, resolving the lazy owner only when the explicit
 * producer is absent or returns null.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

// Uses the given extras if any, otherwise the owner's default creation extras.
private class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        if (result != null) {
            return result
        }
        // The Lazy is forced only on this path, so explicit extras never trigger owner resolution.
        val owner = ownerDelegate.value
        // An owner without a default factory yields CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
