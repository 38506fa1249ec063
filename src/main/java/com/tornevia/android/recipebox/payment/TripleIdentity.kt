/*
 * Identity lambda that returns a string triple unchanged, typed as Any.
 */
package com.tornevia.android.recipebox.payment

internal val TripleIdentity: (Triple<String, String, String>) -> Any = { it }
