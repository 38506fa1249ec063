/*
 * Common contract for presentation mappers that turn a domain value E into a view value V.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

interface UiMapper<E, V> {
    fun mapToView(input: E): V
}
