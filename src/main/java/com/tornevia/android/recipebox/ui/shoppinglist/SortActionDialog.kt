/*
 * Bottom sheet that lets the user order shopping list items by category or by recipe. It reads the
 * current order from its parent fragment through Callback and hands the chosen order back to it.
 * Tapping a row or checking a radio button closes the sheet and applies the sort.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogShoppingListItemsSortBinding
import com.tornevia.android.recipebox.domain.ShoppingListItemSort

class SortActionDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogShoppingListItemsSortBinding
    private lateinit var callback: Callback

    private fun currentSort() = callback.currentSort

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShoppingListItemsSortBinding.inflate(inflater, container, false)
        // The callback is resolved here, before onViewCreated reads currentSort(); with no parent
        // fragment the cast throws.
        callback = parentFragment as Callback // the parent fragment must implement Callback
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //initial
        binding.radioCategory.isChecked = currentSort() == ShoppingListItemSort.Category
        binding.radioRecipe.isChecked = currentSort() == ShoppingListItemSort.Recipe
        binding.actionCategory.setOnClickListener { setSort(ShoppingListItemSort.Category) }
        binding.actionRecipe.setOnClickListener { setSort(ShoppingListItemSort.Recipe) }
        // Only a newly checked button triggers a sort; the unchecked side is ignored, so one
        // change sends one sort.
        binding.radioRecipe.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                setSort(ShoppingListItemSort.Recipe)
            }
        }
        binding.radioCategory.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                setSort(ShoppingListItemSort.Category)
            }
        }
    }

    private fun setSort(sort: ShoppingListItemSort) {
        // The sheet closes before the parent is told, whichever control made the choice.
        dismiss()
        callback.setSort(sort)
    }

    interface Callback {
        val currentSort: ShoppingListItemSort
        fun setSort(sort: ShoppingListItemSort)
    }
}
