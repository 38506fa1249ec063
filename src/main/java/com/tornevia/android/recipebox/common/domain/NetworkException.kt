/*
 * IOException subtype for network failures; unlike its siblings, it requires a message.
 */
package com.tornevia.android.recipebox.common.domain

import java.io.IOException

class NetworkException(message: String):IOException(message)
