/*
 * Sort orders for the pantry list, each tied to integer code 1, 2 or 3.
 */
package com.tornevia.android.recipebox.domain

enum class PantrySort(val code: Int) {
    Normal(1),
    Purchase(2),
    Expires(3);
}
