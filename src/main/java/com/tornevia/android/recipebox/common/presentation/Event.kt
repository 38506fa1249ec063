/*
 * Wraps a value so getContentIfNotHandled returns it only on the first call and null afterwards,
 * while getContent always returns it.
 */
package com.tornevia.android.recipebox.common.presentation

data class Event<T>(private val content: T) {
    private var hasBeenHandled = false
    fun getContentIfNotHandled() =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun getContent(): T = content
}
