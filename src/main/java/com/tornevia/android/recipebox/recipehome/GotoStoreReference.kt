package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

/**
 * Forwards the Long id to gotoStore as given, with no check.
 */
internal class GotoStoreReference(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(id: Long) = fragment.gotoStore(id)
}
