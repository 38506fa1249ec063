/*
 * IOException subtype for missing or deleted resources, with a default message.
 */
package com.tornevia.android.recipebox.common.domain

import java.io.IOException

class NotFoundException(message: String = "资源不存在或已被删除"): IOException(message)
