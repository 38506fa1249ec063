/*
 * Builds the Epoxy list for the pantry screen: either pantry items grouped under category headers,
 * or a single page-state cell for login, failure, not-found, permission or empty cases. Assigning
 * isActionMode, pageState or items requests a rebuild, and buildModels picks what to show from
 * pageState. In action mode, tapping a cell toggles its checkbox, and that checkbox listener
 * records the selection, recolours the card and notifies the listener. Outside action mode, taps
 * and long presses go straight to the listener.
 */
package com.tornevia.android.recipebox.ui.pantry

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.koin.CellPantryItemBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.TableHeaderCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import java.util.Calendar

class PantryController(private val listener: Listener, val context: Context) : EpoxyController() {
    /**
     * Every page-state cell uses this one id, so Epoxy treats the login, failure and guide cells
     * as the same item when the state changes.
     */
    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    interface Listener : ControllerListener {
        fun onClickCell(item: UIPantryItem)
        fun onLongClickCell(item: UIPantryItem)
    }

    /**
     * Being a data class, models built with a different inActionMode or isChecked compare unequal,
     * so a mode switch yields changed models.
     */
    data class PantryItemCell(
        private val inActionMode: Boolean, val data: UIPantryItem, val callback: Listener
    ) :
        ViewBindingKotlinModel<CellPantryItemBinding>(R.layout.cell_pantry_item_koin) {
        /**
         * Resolved from the theme on first use and then cached for the life of this model
         * instance.
         */
        private val bg by lazy {
            MaterialColors.getColor(
                viewBinding.root,
                R.attr.colorSurface
            )
        }
        private val checkedBg by lazy {
            MaterialColors.getColor(
                viewBinding.root,
                R.attr.colorSelectedCell
            )
        }

        override fun CellPantryItemBinding.bind() {
            val binding = this
            val item = data.item
            updateBackground()
            binding.root.setOnClickListener {
                // A tap only flips the checkbox here; the checkbox listener below does the
                // selection work, so taps and direct checkbox clicks follow one path.
                if (inActionMode) {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                } else {
                    callback.onClickCell(data)
                }
            }
            binding.root.setOnLongClickListener {
                // The long press is consumed only when it is handled; in action mode it returns
                // false so the press is not consumed.
                if (!inActionMode) {
                    callback.onLongClickCell(data)
                    true
                } else {
                    false
                }
            }
            // Detach the listener so restoring the checked state doesn't fire it
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.visibility = if (inActionMode) View.VISIBLE else View.GONE
            // Restored from data so a recycled view shows this item's selection and not the
            // previous item's.
            binding.checkBox.isChecked = data.isChecked
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (inActionMode) {
                    // The selection is stored on the shared UIPantryItem so it survives rebinding
                    // and rebuilding the model.
                    data.isChecked = isChecked
                    updateBackground()
                    callback.onClickCell(data)
                }
            }
            val nameColor = MaterialColors.getColor(binding.root, R.attr.colorOnSurface)
            val descColor =
                MaterialColors.getColor(binding.root, android.R.attr.textColorSecondary)
            // Builds two coloured runs: the name plus two spaces, then quantity, unit and an
            // optional newline with the description; for the name "Rice" the name span covers 0 to
            // 6 and the second span starts at 6.
            val spannable = SpannableStringBuilder().apply {
                val nameStart = length
                append(item.name)
                append("  ")
                setSpan(ForegroundColorSpan(nameColor), nameStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val descStart = length
                append(Utils.formatQuantity(item.quantity))
                append(item.unit)
                if (!item.description.isBlank()) {
                    append("\n")
                    append(item.description)
                }
                setSpan(ForegroundColorSpan(descColor), descStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // An immutable copy is set so later edits to the builder cannot change the displayed
            // text.
            binding.textName.text = SpannedString(spannable)
            binding.textCreateTime.visibility = View.VISIBLE
            binding.textCreateTime.text =
                binding.root.context.getString(
                    R.string.pantry_create, Utils.toSimpleString(item.purchase)
                )
            item.expires?.let { date ->
                binding.textExpireTime.text =
                    binding.root.context.getString(
                        R.string.pantry_expire, Utils.toSimpleString(date)
                    )
                val now = Calendar.getInstance().time
                binding.textExpireTime.visibility = View.VISIBLE
                // The expired flag appears only when the current time is strictly after the expiry
                // date.
                binding.textExpiredFlag.visibility =
                    if (now > date) View.VISIBLE else View.GONE
            } ?: run {
                // Both expiry views are hidden explicitly so a recycled view does not keep an
                // earlier item's expiry text.
                binding.textExpireTime.visibility = View.GONE
                binding.textExpiredFlag.visibility = View.GONE
            }
        }

        private fun updateBackground() {
            // The selected colour applies only in action mode, so leftover isChecked values are
            // not shown after leaving it.
            viewBinding.card.setBackgroundColor(if (inActionMode && data.isChecked) checkedBg else bg)
        }
    }

    var isActionMode: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * Only NeedLogin, Failure, NotFound and NeedPermission request a rebuild; other states are
     * stored and take effect on the next rebuild triggered by items or action mode.
     */
    var pageState: PageState = PageState.Empty()
        set(value) {
            if (field != value) {
                field = value
                if (value is PageState.NeedLogin || value is PageState.Failure || value is PageState.NotFound || value is PageState.NeedPermission) requestModelBuild()
            }
        }
    var items: List<UIPantryItem> = listOf()
        set(value) {
            // Every assignment rebuilds, even if the same list is assigned again.
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        when (pageState) {
            is PageState.NeedLogin -> {
                PageStateCell(pageState) { listener.showLoginPage() }.id(CellIds.PAGE_STATE_CELL)
                    .addTo(this)
            }
            is PageState.Failure -> {
                // On failure the loaded items stay visible and the retry cell is added after them.
                setupItems()
                PageStateCell(pageState, null, items.isEmpty()) { listener.doRetry() }.id(CellIds.PAGE_STATE_CELL)
                    .addTo(this)
            }
            is PageState.NotFound, is PageState.NeedPermission -> {
                // These states show only the state cell and hide all items.
                PageStateCell(pageState, null, true).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            else -> {
                setupItems()
                if (items.isEmpty()) {
                    val guideMsg = context.getString(R.string.pantry_guide_text)
                    PageStateCell(PageState.Empty(), guideMsg) {
                        listener.goToGuidePage("https://docs.example/guide/pantry")
                    }.id(CellIds.PAGE_STATE_CELL).addTo(
                        this
                    )
                } else {
                    // Called on every build that finds a non-empty list, not just the first.
                    listener.firstPageIsDone()
                }
            }
        }
    }

    /**
     * A header is emitted whenever the category differs from the previous item's, so the list
     * should be grouped by category: categories A, A, B give header A, two cells, header B, one
     * cell.
     */
    private fun setupItems() {
        var lastCategory = ""
        for (item in items) {
            if (lastCategory != item.item.category) {
                lastCategory = item.item.category
                TableHeaderCell(item.item.category).id("header_$lastCategory").addTo(this)
            }
            PantryItemCell(isActionMode, item, listener).id("cell_${item.item.itemId}").addTo(this)
        }
    }
}
