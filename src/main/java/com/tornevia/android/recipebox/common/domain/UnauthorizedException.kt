/*
 * IOException subtype for unauthorized requests, with a default user-facing message.
 */
package com.tornevia.android.recipebox.common.domain

import java.io.IOException

class UnauthorizedException(message: String = "请先登录"): IOException(message)
