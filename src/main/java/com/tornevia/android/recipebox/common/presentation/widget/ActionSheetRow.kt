/*
 * A custom action sheet row view that shows text and an icon, both styled from XML attributes,
 * with a method to hide the icon.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.ActionSheetRowBinding

/**
 * With defStyleAttr at 0, attributes missing from the XML are looked up in ActionSheetRowStyle
 * before the fallbacks in code apply.
 */
class ActionSheetRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ActionSheetRowStyle
)  : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: ActionSheetRowBinding =
        ActionSheetRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ActionSheetRow, defStyleAttr, defStyleRes)

        try {
            with(binding) {
                // Missing values fall back to empty text, black and the add icon.
                textView.text = a.getString(R.styleable.ActionSheetRow_rowText) ?: ""
                textView.setTextColor(a.getColor(R.styleable.ActionSheetRow_rowTextColor, Color.BLACK))
                val icResId = a.getResourceId(R.styleable.ActionSheetRow_rowIcon, R.drawable.ic_baseline_add_24)
                val color = a.getColor(R.styleable.ActionSheetRow_rowIconTint, Color.BLACK)
                binding.imageView.setImageResource(icResId)
                // The tint is applied as a color filter over the icon drawable, so one icon
                // resource can appear in any color.
                binding.imageView.setColorFilter(color)
            }
        } finally {
            a.recycle()
        }
    }

    fun showIcon(flag:Boolean) {
        // INVISIBLE keeps the icon's space, so hiding it does not change the row's layout.
        binding.imageView.visibility = if(flag) View.VISIBLE else View.INVISIBLE
    }
}
