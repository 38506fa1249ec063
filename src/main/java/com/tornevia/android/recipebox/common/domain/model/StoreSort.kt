/*
 * Lists the store sort orders. Each has an int code, and the exhaustive desc switch gives it a
 * user-facing label.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class StoreSort(val code: Int) {
    CREATED(0), RATING(1), LOG_COUNT(2), AMOUNT(3);

    val desc: String
        get() = when (this) {
            CREATED -> "按添加时间"
            RATING -> "按评分"
            LOG_COUNT -> "按消费次数"
            AMOUNT -> "按花费金额"
        }
}
