package com.tornevia.android.recipebox.mealplanitemselector

// Default per-item lambda that yields null for every item.
val itemsDefaultKeyNull: (Any?) -> Any? = {
    null
}
