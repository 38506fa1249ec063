package com.tornevia.android.recipebox.common.decoder

/**
 * Generic interface to decode a [String] to [Long].
 */
interface LongDecoder {
    /**
     * The signature cannot return null, so implementations must produce a Long or throw.
     */
    fun decodeLong(encodedString: String): Long
}
