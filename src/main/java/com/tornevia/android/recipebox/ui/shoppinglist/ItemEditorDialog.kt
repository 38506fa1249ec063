/*
 * A bottom-sheet dialog that edits or deletes one shopping-list item, which it reads from its
 * parent fragment through the Callback interface. When the view is created, the form is filled
 * from that item. Save and delete calls go to ItemEditorViewModel, and its result LiveData decides
 * whether the dialog dismisses or shows an error toast. The parent fragment must implement
 * Callback, because the parent is cast on first use.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.databinding.DialogShoppingListEditorBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.components.ExpandedBottomSheetDialog
import com.tornevia.android.recipebox.viewModelFactory
import org.koin.android.ext.android.getKoinScope

class ItemEditorDialog : ExpandedBottomSheetDialog() {

    private lateinit var binding: DialogShoppingListEditorBinding

    private val vm: ItemEditorViewModel by viewModels {
        viewModelFactory {
            ItemEditorViewModel(
                getKoinScope().get<ShoppingListRepository>()
            )
        }
    }
    /**
     * The lazy cast fails at first access if the dialog is not hosted by a parent fragment that
     * implements Callback.
     */
    private val callback: Callback by lazy { parentFragment as Callback }

    /**
     * This getter reads through the callback on every access, so the form, save, delete and recipe
     * link all use the parent's current item rather than a copy taken at creation.
     */
    private val currentItem: ShoppingListItem
        get() = callback.currentItem

    private val categoryList: Array<String>
        get() = requireContext().resources.getStringArray(R.array.ingredient_category)

    companion object {
        // The manager passed here should be the parent's child fragment manager, so that
        // parentFragment resolves to the Callback.
        fun display(manager: FragmentManager) {
            val d = ItemEditorDialog()
            d.show(manager, "ItemEditorDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShoppingListEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonDelete.setOnClickListener { vm.deleteItem(currentItem) }
        binding.buttonSave.setOnClickListener { doSave() }

        // Both a successful save and a successful delete dismiss the dialog. Only a result tagged
        // as a delete also notifies the parent.
        vm.result.observe(viewLifecycleOwner) {
            if (it.success) {
                dismiss()
                if (it.tag == "deleteShoppingListItem") {
                    callback.finishDeleteItem()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_error, it.errorMessage), Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.textLayoutName.editText?.setText(currentItem.name)
        binding.textLayoutNote.editText?.setText(currentItem.description)
        binding.textLayoutQuantity.editText?.setText(
            Utils.composeQuantityAndUnit(
                currentItem.quantity, currentItem.unit
            )
        )
        binding.textLayoutQuantity.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.unitTable.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.unitTable.isVisible = false
        // A tapped unit's text is inserted at the caret of the quantity field, so the combined
        // quantity-and-unit string is built by hand.
        binding.unitTable.onItemClick = { s ->
            val i = binding.textLayoutQuantity.editText?.selectionStart ?: 0
            binding.textLayoutQuantity.editText?.text?.insert(i, s)
        }
        binding.unitTable.doBuild(3)
        binding.inputLayoutCategory.editText?.setText(currentItem.category)
        // The recipe row appears only for items linked to a recipe, meaning a positive recipeId.
        // Tapping it closes the dialog and navigates to that recipe.
        binding.layoutRecipe.isVisible = currentItem.recipeId > 0L
        binding.layoutRecipe.setOnClickListener {
            dismiss()
            val action = MobileNavigationDirections
                .actionToRecipe(currentItem.recipeId, currentItem.recipeName)
            findNavController().navigate(action)
        }
        binding.textViewRecipeName.text = currentItem.recipeName
    }

    /**
     * The category adapter is rebuilt on every resume, and this code assumes the category field's
     * edit text is an AutoCompleteTextView.
     */
    override fun onResume() {
        super.onResume()
        // init categories dropdown
        val categoryDropDownAdapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_item, categoryList)
        (binding.inputLayoutCategory.editText as AutoCompleteTextView)
            .setAdapter(categoryDropDownAdapter)
        binding.textLayoutName.editText?.requestFocus()
    }

    private fun doSave() {
        val name = binding.textLayoutName.editText?.text.toString()
        // A blank name shows an inline error and stops the save. Otherwise the raw field texts,
        // including the unparsed quantity string, are handed to the view model.
        if (name.isBlank()) {
            binding.textLayoutName.error = getString(R.string.form_name_error)
            return
        }
        val quantity = binding.textLayoutQuantity.editText?.text.toString()
        val description = binding.textLayoutNote.editText?.text.toString()
        val category = binding.inputLayoutCategory.editText?.text.toString()
        vm.updateItem(currentItem, name, quantity, description, category)
    }

    /**
     * Implemented by the hosting fragment, which supplies the item being edited and is told when
     * that item was deleted.
     */
    interface Callback {
        val currentItem: ShoppingListItem
        fun finishDeleteItem()
    }
}
