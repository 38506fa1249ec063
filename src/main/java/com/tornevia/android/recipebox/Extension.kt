/*
 * Builds ViewModel factories from lambdas and hides the soft keyboard from a fragment. Both
 * factories ignore the requested class and cast the lambda's result to it, so callers must request
 * the type the lambda builds.
 */
package com.tornevia.android.recipebox

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

inline fun <VM : ViewModel> viewModelFactory(crossinline f: () -> VM) =
    object : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(aClass: Class<T>) = f() as T
    }

@Suppress("UNCHECKED_CAST")
inline fun <VM : ViewModel> SavedStateRegistryOwner.savedStateViewModelFactory(
    crossinline f: (handle: SavedStateHandle) -> VM
) = object : AbstractSavedStateViewModelFactory(this, null) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return f(handle) as T
    }
}

fun Fragment.hideKeyboard() {
    // The as? cast and ?. call skip hiding when the fragment has no context.
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}
