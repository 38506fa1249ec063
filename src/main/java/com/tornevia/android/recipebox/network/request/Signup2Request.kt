/*
 * Holds a password and identifier, serialized with those property names as JSON keys.
 */
package com.tornevia.android.recipebox.network.request

data class Signup2Request(
    val password: String,
    val identifier: String
)
