/*
 * Edits one ingredient's name and combined quantity-and-unit in a full-screen dialog and hands the
 * result back to the parent fragment, which must implement Callback. The parent serves both ends:
 * getTargetIngredient supplies the ingredient used to prefill the fields once in onViewCreated,
 * and successOnIngredientEditor receives the edited values on save. While the quantity field has
 * focus, a unit table appears and inserts tapped entries at the cursor. The search menu item opens
 * SearchFoodDialog as a child dialog, which reports back through finishOnSearchFoodDialog to
 * replace the name.
 */
package com.tornevia.android.recipebox.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeIngredient
import com.tornevia.android.recipebox.databinding.koin.DialogIngredientEditorBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.ui.search.SearchFoodDialog

class IngredientEditorBottomSheetDialog :
    FullScreenDialog(),
    SearchFoodDialog.Listener {

    private lateinit var binding: DialogIngredientEditorBinding
    private lateinit var callback: Callback

    /**
     * Read through the callback on each access rather than cached, so it only works after
     * onCreateView has assigned callback.
     */
    private val item: RecipeIngredient?
        get() = callback.getTargetIngredient()

    interface Callback {
        fun successOnIngredientEditor(
            name: String,
            quantity: String,
            unit: String
        )
        fun getTargetIngredient(): RecipeIngredient?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails with an exception if there is no parent fragment or it does not implement
        // Callback.
        callback = parentFragment as Callback
        binding = DialogIngredientEditorBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.setText(item?.name)
        binding.editQuantity.setText(Utils.composeQuantityAndUnit(item?.quantity, item?.unit))
        binding.editQuantity.setOnFocusChangeListener { _, hasFocus ->
            binding.unitTable.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.unitTable.also {
            it.visibility = View.GONE
            // Inserts the tapped entry at the cursor position, so a unit can be added after a
            // number already typed.
            it.onItemClick = { item: String ->
                val currentPosition = binding.editQuantity.selectionStart
                binding.editQuantity.text?.insert(currentPosition, item)
            }
            it.doBuild(3)
        }
        binding.button.setOnClickListener {
            val name = binding.editName.text.toString()
            // A blank name marks the input with an error and keeps the dialog open without calling
            // the parent.
            if (name.isBlank()) {
                binding.textInputName.error = getString(R.string.form_name_error)
                return@setOnClickListener
            }
            // Splits the single text field back into quantity and unit, the reverse of the compose
            // call used for prefilling.
            val (quantity, unit) = Utils.parseQuantityAndUnit(binding.editQuantity.text.toString())
            callback.successOnIngredientEditor(name, quantity, unit)
            dismiss()
        }
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.appBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.search) {
                SearchFoodDialog().show(childFragmentManager, null)
                return@setOnMenuItemClickListener true
            }
            // Returning false leaves other menu items to default handling.
            false
        }
    }

    override fun finishOnSearchFoodDialog(food: Food) {
        binding.editName.setText(food.name)
    }
}
