/*
 * Single-field holder for an error text, which is empty unless a value is supplied.
 */
package com.tornevia.android.recipebox.network

data class ErrorResponseData(
    val error: String = ""
)
