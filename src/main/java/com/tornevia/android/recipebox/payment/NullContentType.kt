/*
 * Shared content-type lambda that maps every lazy item to null.
 */
package com.tornevia.android.recipebox.payment

internal val NullContentType: (Any) -> Any? = { null }
