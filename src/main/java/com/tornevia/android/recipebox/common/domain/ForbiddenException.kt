/*
 * IOException subtype for refused operations, with a fixed default user-facing message.
 */
package com.tornevia.android.recipebox.common.domain

import java.io.IOException

class ForbiddenException(message:String = "无权进行此项操作"):IOException(message)
