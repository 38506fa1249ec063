/*
 * Four exclusive states, where NOT_FOUND is separate from FAILURE.
 */
package com.tornevia.android.recipebox.common.presentation.model

enum class UiDetailState {
    FAILURE,
    LOADING,
    SUCCESS,
    NOT_FOUND
}
