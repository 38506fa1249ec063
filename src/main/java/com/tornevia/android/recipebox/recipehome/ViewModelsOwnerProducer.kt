/*
 * Adapts a producer typed as Any into a ViewModelStoreOwner producer.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException when the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
