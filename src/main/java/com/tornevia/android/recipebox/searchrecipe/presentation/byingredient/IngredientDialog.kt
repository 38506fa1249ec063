/*
 * Full-screen dialog that shows the current search terms as checked chips above an Epoxy list of a
 * recipe's ingredients. It reads both from its parent fragment, which must implement Listener,
 * once the view exists. setupUi then fills the chip group and hands the ingredient list to a new
 * IngredientController.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeIngredient
import com.tornevia.android.recipebox.common.presentation.FullScreenDialog
import com.tornevia.android.recipebox.databinding.DialogRecipeIngredientBinding

class IngredientDialog: FullScreenDialog() {

    private var _binding: DialogRecipeIngredientBinding? = null
    private val binding get() = _binding!!

    interface Listener {
        val searchQuery: Set<String>
        val recipeIngredients: List<RecipeIngredient>
    }

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRecipeIngredientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a hard cast, so a missing parent fragment, or one that is not a Listener, throws
        // here.
        listener = (parentFragment as Listener)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the view hierarchy is not held after the view is destroyed.
        // binding must not be read after this point.
        _binding = null
    }

    private fun setupUi() {
        if (listener.searchQuery.isNotEmpty()) {
            listener.searchQuery.forEach {
                addChip(it)
            }
        }
        IngredientController().run {
            binding.epoxy.setControllerAndBuildModels(this.also {
                it.items = listener.recipeIngredients
            })
        }
    }

    private fun addChip(name: String) {
        // Each chip is inserted at index 0, so chips appear in reverse of the set's order: terms
        // a, b, c show as c, b, a.
        binding.chipgroupQuery.addView(Chip(requireContext(), null, R.attr.chipHeadSortStyle).also {
            it.isChecked = true
            it.text = name
        }, 0)
    }

}
