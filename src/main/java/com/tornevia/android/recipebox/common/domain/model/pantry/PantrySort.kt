/*
 * Pantry sort orders, each with an integer code and a display label.
 */
package com.tornevia.android.recipebox.common.domain.model.pantry

enum class PantrySort(val code: Int) {
    CREATED_DESC(1),
    PURCHASE_DESC(2),
    CATEGORY_DESC(3)
    ;
    /**
     * Recomputed on each access; the when must cover every constant.
     */
    val label: String
        get() = when(this){
            CREATED_DESC -> "添加时间"
            PURCHASE_DESC -> "购买时间"
            CATEGORY_DESC -> "按类型"
        }
}
