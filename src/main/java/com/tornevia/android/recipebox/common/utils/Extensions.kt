package com.tornevia.android.recipebox.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import coil.load
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * Loads the image at imgUrl; the placeholder shows while it loads and when it fails.
 */
fun ImageView.setImage(imgUrl: String?, placeholderDrawable: Drawable? = null) {
    load(imgUrl) {
        crossfade(true)
        placeholder(placeholderDrawable)
        error(placeholderDrawable)
        fallback(placeholderDrawable)
    }
}

fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

fun Context.dpToPx(dp: Int): Float = dpToPx(this, dp.toFloat())

fun Paint.getTextWidth(text: String): Float = measureText(text)

/**
 * The colour the context's theme gives the attribute.
 */
fun getThemeColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

/**
 * The activity this context belongs to, unwrapping ContextWrappers; null if there is none.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun DayOfWeek.displayText(): String = getDisplayName(TextStyle.SHORT, Locale.getDefault())

fun YearMonth.displayText(): String = "${year}年${monthValue}月"
