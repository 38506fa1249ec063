/*
 * Pairs each search mode with a fixed integer code: FUZZY is 0 and STRICT is 1.
 */
package com.tornevia.android.recipebox.common

enum class SearchMode(val code: Int) {
    FUZZY(0),
    STRICT(1)
}
