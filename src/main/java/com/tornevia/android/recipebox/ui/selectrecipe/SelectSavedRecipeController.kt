/*
 * Turns paged CheckRecipe items into an Epoxy list for picking saved recipes, with a search field
 * and a status or loading cell around the rows. buildItemModel makes one row per paged item,
 * choosing the layout by owner. addModels then places those rows according to pageState and
 * queryText. Rows write check and tag changes straight into the shared CheckRecipe objects and
 * report them through the Listener, so the list's data and the rows' state stay the same objects.
 */
package com.tornevia.android.recipebox.ui.selectrecipe

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellRecipe3Binding
import com.tornevia.android.recipebox.databinding.CellRecipe5Binding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.RequestState
import com.tornevia.android.recipebox.domain.model.CheckRecipe
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.LoadingEpoxyCell
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.SearchFieldCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class SelectSavedRecipeController(
    private val owner: RecipesOwner, private val context: Context, private val listener: Listener
) : PagingDataEpoxyController<CheckRecipe>() {

    var pageState: PageState = PageState.Empty()
        set(value) {
            // The equality check skips a rebuild when the same state is set again. Only these four
            // states request a rebuild here; Loading and other states show up on the next rebuild
            // caused by paging.
            if (field != value) {
                field = value
                if (value is PageState.NeedLogin || value is PageState.Failure || value is PageState.NotFound || value is PageState.NeedPermission) {
                    requestModelBuild()
                }
            }
        }
    /**
     * Read only while models are built, so setting it does not redraw the search field by itself.
     */
    var queryText: String = ""

    interface Listener : ControllerListener {
        fun onClickRowCell(item: CheckRecipe)
        fun onSearch(text: String)
    }

    override fun buildItemModel(currentPosition: Int, item: CheckRecipe?): EpoxyModel<*> {
        // A null item, such as a paging placeholder, throws here, so the paging source must only
        // emit loaded items.
        item!!
        // Derived from the recipe id, so a recipe keeps its id across rebuilds and Epoxy can diff
        // it in place.
        val id = "cell_${item.recipe.id}"
        // Week and regular plans get the checkbox row with meal-tag chips; every other owner gets
        // the row that toggles a mask on tap.
        val cell =
            when (owner) {
                is RecipesOwner.WeekPlan, is RecipesOwner.RegularPlan ->
                    RecipeCell(item.isChecked, item, listener).id(id)
                else ->
                    RecipeCell2(item.isChecked, item) {
                        listener.onClickRowCell(it)
                    }.id(id)
            }
        return cell
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        when (pageState) {
            is PageState.NeedLogin -> {
                // Shows only the login prompt, and any loaded rows are left out.
                PageStateCell(
                    pageState, context.getString(R.string.login)
                ) {
                    listener.showLoginPage()
                }.id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Failure -> {
                SearchFieldCell(queryText) { listener.onSearch(it) }.id("cell_search").addTo(this)
                super.addModels(models)
                // Placed after the loaded rows, so a failed later page keeps earlier results above
                // the retry cell.
                PageStateCell(
                    pageState, context.getString(R.string.retry), models.isEmpty()
                ) {
                    listener.doRetry()
                }.id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.NotFound, is PageState.NeedPermission -> {
                // Shows only an image status cell, with no search field and no rows.
                PageStateCell(pageState, needImage = true).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Loading -> {
                SearchFieldCell(queryText) { listener.onSearch(it) }.id("cell_search").addTo(this)
                super.addModels(models)
                // With no rows yet, only the search field is shown during the first load.
                if (models.isNotEmpty())
                    LoadingEpoxyCell(RequestState.Loading())
                        .id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            else -> {
                SearchFieldCell(queryText) { listener.onSearch(it) }.id("cell_search").addTo(this)
                super.addModels(models)
                if (models.isEmpty()) {
                    // Shown only when the list is empty, and its click does nothing.
                    PageStateCell(
                        PageState.Empty(), context.getString(R.string.recipe_guide)
                    ) { }
                        .id(CellIds.PAGE_STATE_CELL).addTo(this)
                }
            }
        }
    }

    data class RecipeCell(
        private val isChecked: Boolean,
        private val item: CheckRecipe,
        val listener: Listener,
    ) : ViewBindingKotlinModel<CellRecipe3Binding>(R.layout.cell_recipe3) {

        /**
         * The energy label stays blank when nutrient is null or its energy is 0 or less; for
         * example, 250 fills value_unit_cal with "250".
         */
        override fun CellRecipe3Binding.bind() {
            Glide.with(root.context).load(item.recipe.avatar).placeholder(R.drawable.image_placeholder)
                .into(imageView)
            textViewTitle.text = item.recipe.name
            textTag.text = if (item.recipe.nutrient != null && item.recipe.nutrient!!.getEnergyInt() > 0) {
                root.context.getString(R.string.value_unit_cal, item.recipe.nutrient!!.getEnergyInt().toString())
            } else ""
            // Detach the listener so restoring the bound state does not report a click
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = isChecked
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                listener.onClickRowCell(item)
            }
            // Flipping the checkbox fires the listener above, which updates the item and notifies
            // the listener.
            root.setOnClickListener {
                checkbox.isChecked = !item.isChecked
            }
            // The chip listener is detached first so that clearing and restoring the chip does not
            // overwrite tags or check the row.
            chipGroup.setOnCheckedChangeListener(null)
            chipGroup.clearCheck()
            // Tags are compared with localized strings, so a tag that matches none of them leaves
            // no chip selected.
            val chipId = when (item.recipe.tags) {
                root.context.getString(R.string.breakfast) -> chip1.id
                root.context.getString(R.string.addition_breakfast) -> chip2.id
                root.context.getString(R.string.lunch) -> chip3.id
                root.context.getString(R.string.addition_lunch) -> chip4.id
                root.context.getString(R.string.dinner) -> chip5.id
                root.context.getString(R.string.addition_dinner) -> chip6.id
                else -> null
            }
            if (chipId != null) chipGroup.check(chipId)
            // Clearing the chip gives a non-positive id and sets tags to "others". Picking a chip
            // also checks an unchecked row, and that reports the item through the checkbox
            // listener.
            chipGroup.setOnCheckedChangeListener { group, checkedId ->
                item.recipe.tags =  when (checkedId) {
                    chip1.id -> root.context.getString(R.string.breakfast)
                    chip2.id -> root.context.getString(R.string.addition_breakfast)
                    chip3.id -> root.context.getString(R.string.lunch)
                    chip4.id -> root.context.getString(R.string.addition_lunch)
                    chip5.id -> root.context.getString(R.string.dinner)
                    chip6.id -> root.context.getString(R.string.addition_dinner)
                    else -> root.context.getString(R.string.others)
                }
                if (checkedId>0 && !checkbox.isChecked) checkbox.isChecked = true
            }
        }
    }

    data class RecipeCell2(
        private val isChecked: Boolean,
        private val item: CheckRecipe,
        val callback: (CheckRecipe)-> Unit
    ) : ViewBindingKotlinModel<CellRecipe5Binding>(R.layout.cell_recipe5) {
        override fun CellRecipe5Binding.bind() {
            Glide.with(root.context)
                .load(item.recipe.avatar)
                .placeholder(R.drawable.image_placeholder)
                .into(imageView)
            textViewTitle.text = item.recipe.name
            checkedMask.isVisible = item.isChecked
            root.setOnClickListener {
                // The mask is updated right away instead of waiting for a rebuild, and then the
                // callback gets the same item.
                item.isChecked = !item.isChecked
                checkedMask.isVisible = item.isChecked
                callback(item)
            }
        }
    }

    private object CellIds {
        /**
         * Shared by every status and loading cell, so at most one appears per build and it keeps
         * its id when the state changes.
         */
        const val PAGE_STATE_CELL = "cell_page_state"
    }
}
