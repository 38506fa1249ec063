/*
 * IOException subtype for missing connectivity, with a default user-facing message.
 */
package com.tornevia.android.recipebox.common.domain

import java.io.IOException

class NetworkUnavailableException(message:String=" 网络无连接"):IOException(message)
