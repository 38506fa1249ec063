/*
 * Builds the payment screen's list with Epoxy, from the `items` and `currentLevel` that callers
 * set before a model build. Each `UiVipPayment` entry becomes a model in list order. A
 * `LevelGroup` becomes a horizontal carousel of selectable level cards. Comparison entries become
 * three-column text rows. Clicking a level card does not change `currentLevel` here; it only
 * forwards the chosen `VipLevel` through `listener`, so the new checked state appears after the
 * caller updates `currentLevel` and models are built again.
 */
package com.tornevia.android.recipebox.payment.presentation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiVipPayment
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.recipebox.databinding.CellPaymentItemBinding
import com.tornevia.android.recipebox.databinding.CellViplevelBinding

class PaymentController : EpoxyController() {

    var items: List<UiVipPayment> = emptyList()

    var currentLevel: VipLevelType = VipLevelType.Lifetime

    interface Listener {
        fun onCheckedVipLevel(data: VipLevel)
    }

    /**
     * This is read only when a level card is clicked, not during `buildModels`, so it must be
     * assigned before the first click or Kotlin throws an uninitialized-property exception.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        SectionHeadCell("套餐").id("cell_head").addTo(this)
        items.forEachIndexed { i, item ->
            when (item) {
                is UiVipPayment.LevelGroup -> {
                    // Exactly one card is checked when `currentLevel` matches a level's type, and
                    // none if it matches no level. Each card's id comes from its type's code, so a
                    // group should not repeat a type.
                    val levels = item.level.map { vipLevel ->
                        LevelCell(
                            data = vipLevel,
                            checked = currentLevel == vipLevel.type,
                            callback = { data -> listener.onCheckedVipLevel(data) }
                        ).id(vipLevel.type.code + 1)
                    }
                    // The id is fixed, so the list should hold at most one `LevelGroup`. Showing
                    // 1.5 views leaves part of a card visible at the edge, and the span override
                    // makes the carousel fill a whole row in a grid layout.
                    CarouselModel_()
                        .numViewsToShowOnScreen(1.5f)
                        .id("level_carousel")
                        .paddingDp(16)
                        .models(levels)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this)
                }
                is UiVipPayment.Comparison ->
                    ItemCell(item.title, item.base, item.vip)
                        .id("cell_item$i")
                        .addTo(this)
                is UiVipPayment.ComparisonHead ->
                    ItemCell("功能对比", "普通用户", "VIP用户", isHead = true)
                        .id("cell_comparison_head")
                        .addTo(this)
            }
        }
    }

    /**
     * This is a data class, so two cells with equal texts and head flag compare equal.
     */
    private data class ItemCell(
        private val title: String,
        private val base: String,
        private val vip: String,
        private val isHead: Boolean = false,
    ): ViewBindingKotlinModel<CellPaymentItemBinding>(R.layout.cell_payment_item) {
        override fun CellPaymentItemBinding.bind() {
            // The normal-style span is set explicitly for non-head rows. Example: the head row
            // gets bold text in all three columns, and every comparison row gets normal text.
            val span = if (isHead) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)
            val titleSpan = SpannableString(title).apply {
                // `SPAN_INCLUSIVE_EXCLUSIVE` allows a zero-length range, so an empty title or
                // value does not make `setSpan` throw.
                setSpan(span, 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            val baseSpan = SpannableString(base).apply {
                setSpan(span, 0, base.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            val vipSpan = SpannableString(vip).apply {
                setSpan(span, 0, vip.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            textTitle.text = titleSpan
            textNormal.text = baseSpan
            textVip.text = vipSpan
        }

    }

    private data class LevelCell(
        private val data: VipLevel,
        private val checked: Boolean,
        private val callback: (VipLevel) -> Unit
    ): ViewBindingKotlinModel<CellViplevelBinding>(R.layout.cell_viplevel) {
        override fun CellViplevelBinding.bind() {
            textTitle.text = data.title
            // The price is shown with its default string form after the yuan sign, with no extra
            // formatting.
            textPrice.text = "¥${data.price}"
            // The click listener is detached while the checked state is applied, and reattached
            // afterwards. A click only reports `data` through `callback` and does not update
            // `checked` itself.
            cardLifetime.setOnClickListener(null)
            cardLifetime.isChecked = checked
            cardLifetime.setOnClickListener {
                callback(data)
            }
        }

    }

}
