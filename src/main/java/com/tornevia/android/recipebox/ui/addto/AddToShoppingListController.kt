/*
 * Builds the Epoxy list for adding recipes' ingredients to a shopping list. It shows either one
 * page-state cell for the login, failure, not-found and permission states, or, for each recipe, a
 * header row followed by its ingredient rows. Assigning items always triggers a rebuild. Assigning
 * pageState triggers one only for those four states, so any other state appears with the next
 * items assignment. The cells bind their views and send taps back through Listener with the
 * affected recipe or ingredient, so the host can update its data and assign new items.
 */
package com.tornevia.android.recipebox.ui.addto

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.CompareShoppingListItem
import com.tornevia.android.recipebox.data.model.ShoppingListRecipe
import com.tornevia.android.recipebox.databinding.CellAddToHeadBinding
import com.tornevia.android.recipebox.databinding.CellShoppingListItemBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.TextCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class AddToShoppingListController(
    val listener: Listener,
    val context: Context
) : EpoxyController() {

    /**
     * Every branch of buildModels adds at most one page-state cell, so sharing this id never gives
     * two models the same id within one build.
     */
    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    // Only error-like states rebuild here; other states are rebuilt when items are set
    var pageState: PageState = PageState.Empty()
        set(value) {
            // Assigning a value equal to the current one does nothing, judged by PageState's
            // equals.
            if (field != value) {
                field = value
                if (field is PageState.NeedLogin || field is PageState.Failure || field is PageState.NotFound || field is PageState.NeedPermission) requestModelBuild()
            }
        }

    /**
     * There is no equality check here, so assigning the same list again still rebuilds.
     */
    var items: List<ShoppingListRecipe> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The branches are tested in order and the first match wins. Any state not matched by the
     * first three branches falls through to the item list.
     */
    override fun buildModels() {
        when {
            pageState is PageState.NeedLogin -> {
                PageStateCell(
                    state = pageState,
                    buttonText = context.getString(R.string.login),
                    handler = { listener.showLoginPage() },
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            pageState is PageState.Failure -> {
                PageStateCell(
                    state = pageState,
                    buttonText = context.getString(R.string.retry),
                    handler = { listener.doRetry() },
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            pageState is PageState.NotFound || pageState is PageState.NeedPermission -> {
                PageStateCell(
                    state = pageState,
                    needImage = true,
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            else -> {
                setupItems()
                // For an empty list, setupItems adds nothing, so only this empty-state cell is
                // shown.
                if (items.isEmpty()) PageStateCell(
                    state = PageState.Empty(context.getString(R.string.empty_text)),
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
        }
    }

    private fun setupItems() {
        // The id prefixes keep header, ingredient and empty-note ids apart. The ingredient id does
        // not include the recipe id, so ingredient ids must be unique across all recipes in the
        // list.
        items.forEach { recipe ->
            HeadCell(
                name = recipe.name.trim(),
                count = recipe.count,
                servings = recipe.servings,
                checked = recipe.checked,
                recipe = recipe,
                onCheckAll = { item, isCheck ->
                    listener.onCheckAll(item, isCheck)
                },
                onChangeServings = { item, servings ->
                    listener.changeServings(item, servings)
                }
            ).id("head_${recipe.id}").addTo(this)
            recipe.items?.forEach { item ->
                IngredientCell(
                    checked = item.checked,
                    item = item,
                    parent = recipe,
                    callback = { changed, isChecked, parent ->
                        listener.onCheckItem(changed, isChecked, parent)
                    }
                ).id("cell_${item.id}").addTo(this)
            }
            // This is true when items is null (null != false) or empty, so both cases show the
            // empty-ingredient note.
            if (recipe.items?.isEmpty() != false) {
                TextCell(context.getString(R.string.recipe_empty_ingredient)).id("empty_${recipe.id}").addTo(this)
            }
        }
    }

    data class HeadCell(
        private val name: String,
        private val count: Int,
        private val servings: Int,
        private val checked: Boolean,
        private val recipe: ShoppingListRecipe,
        private val onCheckAll: (ShoppingListRecipe, Boolean) -> Unit,
        private val onChangeServings: (ShoppingListRecipe, Int) -> Unit,
    ) : ViewBindingKotlinModel<CellAddToHeadBinding>(R.layout.cell_add_to_head) {
        override fun CellAddToHeadBinding.bind() {
            // For example, count 3 and name "Soup" give "(3X)Soup", while count 1 gives just
            // "Soup".
            textTitle.text = if (count>1) "(${count}X)" + name else name
            val empty = recipe.items==null || recipe.items.isEmpty()
            // isInvisible keeps the serving controls' space in the layout, while the sub-head and
            // button use isVisible and are removed from the layout.
            layoutServing.isInvisible = empty
            textSubHead.isVisible = !empty
            buttonCheckAll.isVisible = !empty
            if (!empty) {
                textServings.text = servings.toString()
                buttonCheckAll.text =
                    if (checked) root.context.getText(R.string.cancel_check_all) else
                        root.context.getText(R.string.check_all)
                updateState(servings)
                // Sends the opposite of the current state, so the same button both checks and
                // unchecks all items.
                buttonCheckAll.setOnClickListener { onCheckAll(recipe, !checked) }
                // Plus is visible only when servings > 0, and minus is enabled only when servings
                // > 1, so this cell only ever asks for a value of at least 1. For example, at 1
                // the minus button is disabled, and at 2 minus asks for 1.
                buttonPlus.setOnClickListener { onChangeServings(recipe, servings + 1) }
                buttonMinus.setOnClickListener { onChangeServings(recipe, servings - 1) }
            }
        }

        private fun updateState(servings: Int) {
            viewBinding.textServings.text = servings.toString()
            // With 0 or fewer servings, the count and both buttons are hidden but still take up
            // space.
            viewBinding.textServings.isInvisible = servings <= 0
            viewBinding.buttonMinus.isInvisible = servings <= 0
            viewBinding.buttonMinus.isEnabled = servings > 1
            viewBinding.buttonPlus.isInvisible = servings <= 0
        }
    }

    data class IngredientCell(
        val checked:Boolean,
        val item: CompareShoppingListItem,
        val parent: ShoppingListRecipe,
        val callback: (CompareShoppingListItem, Boolean, ShoppingListRecipe) -> Unit
    ) : ViewBindingKotlinModel<CellShoppingListItemBinding>(R.layout.cell_shopping_list_item) {
        override fun CellShoppingListItemBinding.bind() {
            with(textViewName) {
                // create spannable
                val spannableBuilder = SpannableStringBuilder()
                // add name and set bold
                var spannableStyle: Any = StyleSpan(BOLD)
                // The bold span covers the name plus two trailing spaces. SPAN_INCLUSIVE_EXCLUSIVE
                // makes text inserted at the span's start join the span, but not text inserted at
                // its end.
                val spannableStart: Int = spannableBuilder.length
                val spannableEnd: Int
                spannableBuilder.append(item.name)
                spannableBuilder.append("  ")
                spannableEnd = spannableBuilder.length
                spannableBuilder.setSpan(
                    spannableStyle,
                    spannableStart,
                    spannableEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // add quantity and unit
                val color = MaterialColors.getColor(root, android.R.attr.textColorSecondary)
                // The quantity and unit are joined with no space. For example, name "Flour", a
                // formatted quantity of "200" and unit "g" give "Flour  200g": "Flour  " (0 to 7)
                // is bold and "200g" (7 to 11) uses the secondary text colour.
                spannableStyle = ForegroundColorSpan(color)
                val spannableStart2: Int = spannableBuilder.length
                val spannableEnd2: Int
                spannableBuilder.append(Utils.formatQuantity(item.quantity))
                spannableBuilder.append(item.unit)
                spannableEnd2 = spannableBuilder.length
                spannableBuilder.setSpan(
                    spannableStyle,
                    spannableStart2,
                    spannableEnd2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // show text
                text = spannableBuilder
            }
            textViewNote.text = item.notes
            textViewNote.isVisible = item.notes.isNotBlank()
            // The listener is cleared first so that setting isChecked during bind, including on a
            // recycled view, does not call the callback.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = checked
            checkBox.setOnCheckedChangeListener { _, check ->
                callback(item, check, parent)
            }
            // Tapping the row toggles the checkbox, which fires the listener set above and so
            // reaches callback.
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

        }
    }

    interface Listener : ControllerListener {
        /**
         * Taps from HeadCell only pass values of 1 or more.
         */
        fun changeServings(recipe: ShoppingListRecipe, newServings: Int)
        fun onCheckItem(
            item: CompareShoppingListItem,
            isChecked: Boolean,
            recipe: ShoppingListRecipe
        )

        /**
         * isChecked is the inverse of the header's current checked state.
         */
        fun onCheckAll(recipe: ShoppingListRecipe, isChecked: Boolean)

    }
}
