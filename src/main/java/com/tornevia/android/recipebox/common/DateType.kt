/*
 * Enumerates two date spans, WEEK and MONTH, carrying no extra data.
 */
package com.tornevia.android.recipebox.common

enum class DateType {
    WEEK,
    MONTH
}
