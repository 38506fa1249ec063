/*
 * Binds a full-width section header row with a title and an optional button, and forwards button
 * clicks to the supplied listener.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.SectionHeadBinding

data class SectionHeadCell(private val title: String,
                      private val buttonText:String? = null,
                      private val listener: (()-> Unit)? = null
) : ViewBindingKotlinModel<SectionHeadBinding>(R.layout.section_head) {

    override fun SectionHeadBinding.bind() {
        textName.setText(title)
        button.setText(buttonText)
        // A null or blank button text hides the button, so a header with only a title shows no
        // empty button.
        button.isVisible = !buttonText.isNullOrBlank()
        // With a null listener, a click on the button does nothing.
        button.setOnClickListener { listener?.invoke() }
    }

    /**
     * Returning the total span count makes the header fill a whole grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
