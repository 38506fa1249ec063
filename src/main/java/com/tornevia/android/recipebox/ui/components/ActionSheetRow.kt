/*
 * Shows a row with an icon, a tint and a label, all read once from XML attributes when the view is
 * built; nothing changes them afterward. The row inflates its own layout into itself as a child.
 */
package com.tornevia.android.recipebox.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.ActionSheetRowBinding

class ActionSheetRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    private val binding =
        ActionSheetRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Reads the attributes without default style attributes or style resources, so only values
        // set on the view or its theme apply.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ActionSheetRow, 0, 0)
        try {
            // styleable indices: 0 = icon, 1 = tint color, 2 = text
            val resId = ta.getResourceId(0, R.drawable.ic_baseline_check_24)
            // Takes a color resource reference, not a raw color; if the attribute is missing, the
            // default amber is used, and the id is then resolved through getColor.
            val color = ta.getResourceId(1, R.color.md_amber_900)
            binding.textView.text = ta.getString(2) ?: ""
            binding.imageView.setImageResource(resId)
            binding.imageView.setColorFilter(ContextCompat.getColor(context, color))
        } finally {
            // Recycles the typed array in finally, so it is released even if a read throws.
            ta.recycle()
        }
    }

}
