package com.tornevia.android.recipebox.common.decoder

/**
 * Generic interface to decode a [String] to [String].
 */
interface StringDecoder {
    /**
     * The result is never null. Handling of bad input is up to implementations.
     */
    fun decodeString(encodedString: String): String
}
