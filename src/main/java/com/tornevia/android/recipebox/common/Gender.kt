/*
 * Enumerates two gender values, MALE and FEMALE, carrying no extra data.
 */
package com.tornevia.android.recipebox.common

enum class Gender {
    MALE,
    FEMALE
}
