/*
 * Generic one-way mapping contract from a model type E to a view type V.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

interface UiMapper<E, V> {
    fun mapToView(input: E): V
}
