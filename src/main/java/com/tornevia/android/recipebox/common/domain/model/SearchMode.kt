/*
 * Lists the two search modes, each with an integer code and a display label returned by desc.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class SearchMode(val code: Int) {
    FUZZY(0),
    STRICT(1);

    val desc: String
        get() {
            return when (this) {
                FUZZY -> "模糊模式"
                STRICT -> "精准模式"
            }
        }
}
