/*
 * IOException subtype for server-side failures, with a default user-facing message.
 */
package com.tornevia.android.recipebox.common.domain

import java.io.IOException

class InternalServerException(message:String="服务器遇到了点问题"):IOException(message)
