/*
 * Gives step fragments the editor view model, read from the parent RecipeEditorDialog; the cast
 * throws if hosted elsewhere.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import androidx.fragment.app.Fragment

open class BaseStepFragment : Fragment() {

    val vm: RecipeEditorViewModel
        get() {
            return (parentFragment as RecipeEditorDialog).vm
        }

}
