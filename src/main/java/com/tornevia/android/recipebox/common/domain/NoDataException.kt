/*
 * Plain Exception, not IOException, signalling empty results, with a default message.
 */
package com.tornevia.android.recipebox.common.domain

class NoDataException(message:String="暂无数据"):Exception(message)
