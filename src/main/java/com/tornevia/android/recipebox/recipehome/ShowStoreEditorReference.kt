package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

/**
 * Passes the Long id straight to showStoreEditor; nothing is checked here.
 */
internal class ShowStoreEditorReference(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(id: Long) = fragment.showStoreEditor(id)
}
