/*
 * Groups a code, password and identifier into one signup request body.
 */
package com.tornevia.android.recipebox.network.request

data class SignupRequest(
    val code: String,
    val password: String,
    val identifier: String
)
