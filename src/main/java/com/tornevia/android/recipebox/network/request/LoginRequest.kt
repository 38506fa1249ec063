/*
 * Holds login credentials, serialized with identifier and password as the JSON keys.
 */
package com.tornevia.android.recipebox.network.request

data class LoginRequest(
    val identifier: String,
    val password: String
)
