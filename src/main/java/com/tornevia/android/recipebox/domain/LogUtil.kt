package com.tornevia.android.recipebox.domain

import android.util.Log
import com.tornevia.android.recipebox.Constants

/**
 * Debug logging that is written only in the develop environment (Constants.isDev).
 */
object LogUtil {
    fun d(tag: String, msg: String) {
        if (Constants.isDev) Log.d(tag, msg)
    }
}
