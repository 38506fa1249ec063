/*
 * Two gender values, each returning a fixed Chinese display label.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class Gender {
    MALE, FEMALE;
    fun getLabel() = when(this){
        MALE -> "男性"
        FEMALE -> "女性"
    }
}
