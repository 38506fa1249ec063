/*
 * Implements the injectable StringDecoder by URL-decoding input with Android's Uri.
 */
package com.google.samples.apps.nowinandroid.core.decoder

import android.net.Uri
import com.tornevia.android.recipebox.common.decoder.StringDecoder
import javax.inject.Inject

class UriDecoder @Inject constructor() : StringDecoder {

    override fun decodeString(encodedString: String): String {
        // Percent-escaped octets are decoded as UTF-8.
        return Uri.decode(encodedString)
    }
}
