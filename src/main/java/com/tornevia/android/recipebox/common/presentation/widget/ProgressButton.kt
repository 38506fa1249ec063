/*
 * Draws a rounded button that shows centered text, or a rotating arc in place of the text while
 * loading. Text and colors are read once from styled attributes at construction. startLoading sets
 * the loading flag, disables clicks and starts an endless animator whose updates move the arc's
 * start angle and redraw. done clears the flag, restores clicks and cancels that animator, and
 * detaching from the window cancels it too.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.utils.dpToPx
import com.tornevia.android.recipebox.common.utils.getTextWidth

/**
 * 圆角的button, 内置圆角的loading
 */
class ProgressButton
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressButtonStyle,
    defStyleRes: Int = R.style.ProgressButtonStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var buttonText: String = ""

    private val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = dpToPx(context, 16f)
    }

    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val progressPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(context, 2f)
    }

    private val buttonRect = RectF()
    private val progressRect = RectF()
    private var buttonRadius = dpToPx(context, 8f)

    init {
        // Values resolve from the XML attributes first, then from the defStyleAttr theme style,
        // then from defStyleRes.
        context.obtainStyledAttributes(
            attrs, R.styleable.ProgressButton, defStyleAttr, defStyleRes
        ).also { ta ->
            buttonText = ta.getString(R.styleable.ProgressButton_buttonText) ?: ""
            // Without a buttonBackgroundColor, the fallback is the theme's colorPrimary; passing
            // resolveRefs as true follows references, so data holds the final value.
            backgroundPaint.color = ta.getColor(
                R.styleable.ProgressButton_buttonBackgroundColor,
                TypedValue().apply {
                    context.theme.resolveAttribute(
                        android.R.attr.colorPrimary,
                        this, true
                    )
                }.data
            )
            textPaint.color = ta.getColor(R.styleable.ProgressButton_buttonTextColor, Color.WHITE)
            progressPaint.color = ta.getColor(R.styleable.ProgressButton_buttonProgressColor, Color.WHITE)
            // Recycling must come after the last read from ta.
            ta.recycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        widthAnimator?.cancel()
        rotationAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect is rebuilt from the measured size on each draw, so the button follows layout
        // changes.
        buttonRect.also {
            it.top = 0f
            it.left = 0f
            it.right = measuredWidth.toFloat()
            it.bottom = measuredHeight.toFloat()
        }
        canvas.drawRoundRect(buttonRect, buttonRadius, buttonRadius, backgroundPaint)
        if (loading) {
            // The arc's box is a square centered in the button, with sides half the button height:
            // a 200 by 48 px button gives a box from 88,12 to 112,36.
            progressRect.left = measuredWidth / 2f - (buttonRect.height()) / 4f
            progressRect.top = measuredHeight / 2f - (buttonRect.height()) / 4f
            progressRect.right = measuredWidth / 2f + (buttonRect.height()) / 4f
            progressRect.bottom = measuredHeight / 2f + (buttonRect.height()) / 4f
            // Only startAngle changes between frames, so the fixed 140-degree arc spins.
            canvas.drawArc(progressRect, startAngle, 140f, false, progressPaint)
        } else {
            val x = measuredWidth / 2f - textPaint.getTextWidth(buttonText) / 2f
            // Ascent is negative and descent positive, so this centers the glyphs vertically: with
            // ascent -15, descent 4 and height 48, the baseline sits at 29.5.
            val y = measuredHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(buttonText, x, y, textPaint)
        }
    }

    private var widthAnimator: ValueAnimator? = null
    private var rotationAnimator: ValueAnimator? = null
    private var startAngle = 0f
    private var loading = false

    fun startLoading() {
        loading = true
        // Clicks stay off until done is called.
        isClickable = false
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        ValueAnimator.ofFloat(0f,360f).also {
            it.addUpdateListener { anim->
                startAngle = anim.animatedValue as Float
                invalidate()
            }
            it.duration = rotationDuration
            // The animation repeats without end at constant speed, one turn per rotationDuration,
            // until it is cancelled.
            it.repeatCount = ValueAnimator.INFINITE
            it.interpolator = LinearInterpolator()
            it.addListener(
                object : AnimatorListenerAdapter() {
                    // Cancelling also ends the animator, so detaching clears the loading flag and
                    // redraws as well.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        loading = false
                        invalidate()
                    }
                }
            )
            rotationAnimator = it
            it.start()
        }
    }

    fun done() {
        loading = false
        isClickable = true
        rotationAnimator?.cancel()
        invalidate()
    }

    companion object {
        private const val rotationDuration = 600L
    }
}
