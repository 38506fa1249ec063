/*
 * Custom food sort orders, each carrying an integer code and a fixed Chinese display label.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class CustomFoodSort(val code:Int) {

    CREATED(0), LOG_COUNT(1);

    fun getDesc():String = when(this) {
        CREATED -> "按添加时间"
        LOG_COUNT -> "按使用次数"
    }
}
