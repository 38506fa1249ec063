/*
 * A custom action sheet row view that shows a name taken from its XML attribute and a marker
 * switched on or off by check.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.ActionSheetRowRadioBinding

class ActionSheetRadioRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: ActionSheetRowRadioBinding =
        ActionSheetRowRadioBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The attributes are read before the typed array is recycled in the finally block, which
        // runs even if reading throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ActionSheetRadioRow, defStyleAttr, defStyleRes)

        try {
            with(binding) {
                textName.text = a.getString(R.styleable.ActionSheetRadioRow_rowName) ?: ""
            }
        } finally {
            a.recycle()
        }
    }

    fun check(isChecked:Boolean) {
        // INVISIBLE rather than GONE keeps the marker's space, so the row's layout stays the same
        // whether it is checked or not.
        binding.button.visibility = if(isChecked) View.VISIBLE else View.INVISIBLE
    }
}
