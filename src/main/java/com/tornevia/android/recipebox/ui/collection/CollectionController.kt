/*
 * Builds the Epoxy list for a recipe collection from three inputs: page state, recipe rows, and
 * whether multi-select action mode is on. Setting an input can request a rebuild. buildModels then
 * picks the layout from pageState: a status cell alone, or rows with a status cell after a
 * failure, or rows or an empty cell otherwise. Taps and long presses on rows go to the Listener,
 * which also handles login and retry.
 */
package com.tornevia.android.recipebox.ui.collection

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellRecipe5Binding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.model.CheckRecipe
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.TableHeaderCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class CollectionController(
    private val listener: Listener,
    val context: Context
) : EpoxyController() {
    /**
     * Rebuilds only on a real change, so every row is bound again with the new mode.
     */
    var inActionMode: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Only NeedLogin, Failure, NotFound and NeedPermission rebuild at once. Any other state is
     * stored without a rebuild and shows only after items or inActionMode next change.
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

    /**
     * Always rebuilds, even when the same list is set again.
     */
    var items: List<CheckRecipe> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    interface Listener : ControllerListener {
        fun onClickRowCell(item: CheckRecipe)
        fun onLongClickRowCll(item: CheckRecipe)
    }

    override fun buildModels() {
        when (pageState) {
            is PageState.NeedLogin -> {
                PageStateCell(
                    state = pageState,
                    handler = { listener.showLoginPage() })
                    .id(CellIds.PAGE_STATE_CELL)
                    .addTo(this)
            }
            is PageState.Failure -> {
                // Rows loaded before a failure stay on screen above the status cell. The large
                // image appears only when there are no rows: a failed refresh over 10 rows shows
                // the header, the 10 rows and a compact retry cell.
                setupItems()
                PageStateCell(
                    state = pageState,
                    needImage = items.isEmpty(),
                    handler = { listener.doRetry() }
                ).id(CellIds.PAGE_STATE_CELL)
                    .addTo(this)
            }
            is PageState.NotFound, is PageState.NeedPermission -> {
                PageStateCell(
                    state = pageState,
                    needImage = true
                ).id(CellIds.PAGE_STATE_CELL)
                    .addTo(this)
            }
            else -> {
                // Reached for every state without its own branch. An empty list always shows the
                // Empty cell here, whatever the actual state is.
                if (items.isNotEmpty()) {
                    setupItems()
                } else {
                    PageStateCell(
                        state = PageState.Empty()
                    ).id(CellIds.PAGE_STATE_CELL)
                        .addTo(this)
                }
            }
        }
    }

    private fun setupItems() {
        // The header counts the rows. With 3 items, recipe_count is formatted with 3.
        val header: EpoxyModel<View> = TableHeaderCell(
            context.getString(R.string.recipe_count, items.size)
        ).id("header")
        header.addTo(this)
        items.forEach {
            // Row ids come from recipe.primaryId, so recipes need distinct primaryId values to
            // keep their rows distinct when Epoxy diffs the list.
            RecipeCell(
                inActionMode = inActionMode,
                isChecked = it.isChecked,
                item = it,
                onClick = { recipe -> listener.onClickRowCell(recipe) },
                onLongClick = { recipe -> listener.onLongClickRowCll(recipe) }
            ).id("cell_${it.recipe.primaryId}")
                .addTo(this)
        }
    }

    private object CellIds {
        // static ids
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    /**
     * Data class equality covers the mode and isChecked as they were at build time, so a change in
     * either gives a model that differs from the last one.
     */
    data class RecipeCell(
        private val inActionMode: Boolean,
        private val isChecked: Boolean,
        private val item: CheckRecipe,
        val onClick: (CheckRecipe) -> Unit,
        val onLongClick: (CheckRecipe) -> Unit
    ) : ViewBindingKotlinModel<CellRecipe5Binding>(R.layout.cell_recipe5) {

        override fun CellRecipe5Binding.bind() {
            Glide.with(root.context)
                .load(item.recipe.avatar)
                .placeholder(R.drawable.image_placeholder)
                .into(imageView)
            textViewTitle.text = item.recipe.name
            // Reads the live item.isChecked, not the isChecked value captured in the constructor.
            checkedMask.visibility = if (item.isChecked) View.VISIBLE else View.GONE
            // Prep 10 plus cook 25 shows 35 minutes. A total of 0 hides the label.
            val totalTime = item.recipe.cookTime + item.recipe.prepTime
            time.text = root.context.getString(R.string.minute_num, totalTime)
            time.visibility = if (totalTime > 0) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // In action mode, a tap flips isChecked on the shared CheckRecipe in place and
                // updates the mask directly, with no rebuild. onClick runs in either mode, so the
                // listener sees the new checked state.
                if (inActionMode) {
                    item.isChecked = item.isChecked.not()
                    checkedMask.visibility = (if (item.isChecked) View.VISIBLE else View.GONE)
                }
                onClick(item)
            }
            root.setOnLongClickListener {
                // Returning false leaves the long press unconsumed in action mode. Outside action
                // mode it is consumed after onLongClick runs.
                if (inActionMode) {
                    return@setOnLongClickListener false
                }
                onLongClick(item)
                return@setOnLongClickListener true
            }
        }
    }
}
