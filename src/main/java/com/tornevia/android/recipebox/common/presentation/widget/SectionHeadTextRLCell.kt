/*
 * Binds a full-width header row with text on the left and right sides, where the right side falls
 * back to a fixed default string when none is given.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.SectionHeadTextRlBinding

data class SectionHeadTextRLCell(private val leftText:String,
                            private val rightText:String = "长按可进行批量操作"
) : ViewBindingKotlinModel<SectionHeadTextRlBinding>(R.layout.section_head_text_rl) {

    override fun SectionHeadTextRlBinding.bind() {
        textLeft.setText(leftText)
        textRight.setText(rightText)
    }

    /**
     * Spanning every column keeps the header alone on its grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
