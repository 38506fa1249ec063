/*
 * Builds the Epoxy model list for the regular plan screen. Each plan becomes a card cell, and a
 * page-state cell covers the login, failure, not-found, permission and empty cases. Setting items,
 * inActionMode or one of the error states requests a rebuild, and buildModels reads all three. In
 * action mode each card shows an edit button and a checkbox whose changes are written back into
 * the item; outside it, taps and long presses go straight to the Listener.
 */
package com.tornevia.android.recipebox.ui.regularlist

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellRegularPlanBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class RegularPlanListController(
    private val listener: Listener,
    val context: Context
) : EpoxyController() {

    /**
     * Only a real change rebuilds, and every Cell copies this flag, so flipping it rebinds all
     * cards to show or hide their checkbox and edit button.
     */
    var inActionMode: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Only NeedLogin, Failure, NotFound and NeedPermission request a rebuild here. Moving to any
     * other state, such as Empty, shows only when items or inActionMode next change.
     */
    var pageState: PageState = PageState.Empty()
        set(value) {
            if (field != value) {
                field = value
                when (value) {
                    is PageState.NeedLogin,
                    is PageState.Failure,
                    is PageState.NotFound,
                    is PageState.NeedPermission -> requestModelBuild()
                    else -> {}
                }
            }
        }

    var items: List<CheckRegularPlan> = emptyList()
        set(value) {
            // Every assignment rebuilds, even with an equal list.
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        when (pageState) {
            is PageState.NeedLogin -> PageStateCell(
                state = pageState,
                handler = { listener.showLoginPage() }
            ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            is PageState.Failure -> {
                // On failure the current items stay listed with a retry cell after them. The
                // cell's image shows only when there are no items: with no items it is a full-page
                // error, and with three items it is a retry cell without an image.
                setupItems()
                PageStateCell(
                    state = pageState,
                    handler = { listener.doRetry() },
                    needImage = items.isEmpty(),
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.NotFound,
            is PageState.NeedPermission -> PageStateCell(
                state = pageState,
                needImage = true
            ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            else -> {
                // Any state outside the four above, Empty included, shows the items if there are
                // any, else an empty-state cell whose button opens the guide page.
                if (items.isNotEmpty()) {
                    setupItems()
                } else {
                    PageStateCell(
                        state = PageState.Empty(),
                        buttonText = context.getString(R.string.regular_plan_text),
                        handler = {
                            listener.goToGuidePage("https://app.example/guide/menu")
                        }
                    ).id(CellIds.PAGE_STATE_CELL).addTo(this)
                }
            }
        }
    }

    private fun setupItems() {
        // Each model id is built from the plan id, so the plans in items need distinct ids for
        // Epoxy to tell their cells apart across rebuilds.
        items.forEach { item ->
            Cell(
                inActionMode = inActionMode,
                isChecked = item.isChecked,
                item = item,
                listener = listener
            ).id("cell_${item.plan.id}")
                .addTo(this)
        }
    }

    /**
     * Being a data class, its equals covers all four values, so a changed mode or check state
     * yields a model that differs from the one already bound.
     */
    data class Cell(
        private val inActionMode: Boolean,
        private val isChecked: Boolean,
        private val item: CheckRegularPlan,
        private val listener: Listener,
    ) : ViewBindingKotlinModel<CellRegularPlanBinding>(R.layout.cell_regular_plan) {

        /**
         * Both colors are resolved lazily from the first bound view's theme and then kept for this
         * model instance.
         */
        private val bg by lazy { MaterialColors.getColor(viewBinding.root, R.attr.colorSurface) }
        private val checkedBg by lazy {
            MaterialColors.getColor(
                viewBinding.root,
                R.attr.colorSelectedCell
            )
        }

        override fun CellRegularPlanBinding.bind() {
            updateBg()
            textName.text = item.plan.name
            textDays.text =
                root.context.getString(R.string.regular_plan_days, item.plan.days)
            buttonEdit.apply {
                isVisible = inActionMode
                setOnClickListener {
                    if (inActionMode) listener.onEditCell(item)
                }
            }
            checkBox.apply {
                isVisible = inActionMode
                // Clearing the listener first keeps the programmatic check below from firing
                // onClickCell during bind.
                setOnCheckedChangeListener(null)
                this.isChecked = this@Cell.isChecked
                // User changes are written into the item, so later rebuilds that read
                // item.isChecked keep the new state.
                setOnCheckedChangeListener { _, isChecked ->
                    item.isChecked = isChecked
                    if (inActionMode) {
                        updateBg()
                        listener.onClickCell(item)
                    }
                }
            }
            card.apply {
                setOnClickListener {
                    if (inActionMode) {
                        // Toggling fires the checked-change listener above, which updates the
                        // background and reports the click, so a card tap acts like a checkbox
                        // tap.
                        checkBox.toggle()
                    } else {
                        listener.onClickCell(item)
                    }
                }
                setOnLongClickListener {
                    // Returning false in action mode leaves the long press unconsumed.
                    if (inActionMode) false
                    else {
                        listener.onLongClickCell(item)
                        true
                    }
                }
            }
        }

        private fun updateBg() {
            // The checked color needs both action mode and a checked item. Leaving action mode
            // restores bg even for items still marked checked.
            viewBinding.card.setBackgroundColor(if (inActionMode && item.isChecked) checkedBg else bg)
        }
    }

    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    interface Listener : ControllerListener {
        fun onClickCell(item: CheckRegularPlan)
        fun onLongClickCell(item: CheckRegularPlan)
        fun onEditCell(item: CheckRegularPlan)
    }
}
