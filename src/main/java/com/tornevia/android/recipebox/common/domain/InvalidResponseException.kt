/*
 * Plain Exception, not IOException, for unusable response data, with a default message.
 */
package com.tornevia.android.recipebox.common.domain

class InvalidResponseException(message: String = "无效的响应数据"):Exception(message)
