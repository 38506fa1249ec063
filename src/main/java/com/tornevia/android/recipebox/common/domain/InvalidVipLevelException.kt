/*
 * Plain Exception, not IOException, for unrecognized plan level data, with a default message.
 */
package com.tornevia.android.recipebox.common.domain

class InvalidVipLevelException(message:String="无效的套餐数据，请升级APP"):Exception(message)
