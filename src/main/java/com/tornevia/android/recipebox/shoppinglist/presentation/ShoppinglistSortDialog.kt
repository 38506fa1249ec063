/*
 * Shows a bottom sheet where the user picks how the shopping list is sorted. The hosting fragment
 * provides the current sort and receives the user's choice through Listener. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogShoppinglistSortBinding

class ShoppinglistSortDialog : BottomSheetDialogFragment() {
    private lateinit var listener: Listener

    interface Listener {
        fun onSelectedSort(sort: ShoppinglistSort)
        val currentSort: ShoppinglistSort
    }

    private var _binding: DialogShoppinglistSortBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogShoppinglistSortBinding.inflate(inflater, container, false)
        // The dialog must be shown as a child of a fragment that implements Listener; otherwise
        // this cast throws a ClassCastException.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sortRecipe.setOnClickListener { onClick(ShoppinglistSort.RECIPE) }
        binding.sortCategory.setOnClickListener { onClick(ShoppinglistSort.CATEGORY) }

        // Checks only the option that matches the host's current sort, so the sheet opens showing
        // the active ordering.
        val sort = listener.currentSort
        binding.sortRecipe.check(sort == ShoppinglistSort.RECIPE)
        binding.sortCategory.check(sort == ShoppinglistSort.CATEGORY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held; reading binding after this point
        // throws.
        _binding = null
    }

    /**
     * Passes the chosen sort to the host and then closes the sheet; choosing the sort that is
     * already active still calls the listener.
     */
    private fun onClick(sort: ShoppinglistSort) {
        listener.onSelectedSort(sort)
        dismiss()
    }
}
