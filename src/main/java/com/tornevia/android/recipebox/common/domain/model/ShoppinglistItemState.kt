/*
 * Maps item states to integer codes, and build turns a stored code back into a state.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class ShoppinglistItemState(val code: Int) {
    UNCHECKED(0),
    CHECKED(1),
    DELETED(2);

    companion object {
        fun build(code: Int): ShoppinglistItemState {
            return when (code) {
                1 -> CHECKED
                2 -> DELETED
                else -> UNCHECKED
            }
        }
    }
}
