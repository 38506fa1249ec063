/*
 * A dialog fragment that edits one shopping-list item, which it takes from its parent fragment,
 * and sends each user action to ItemEditorViewModel as an ItemEditorEvent. Two LiveData streams
 * come back: the view state fills the form, and the action state toggles the buttons, shows
 * failures as toasts or closes the dialog on success. The parent must implement Listener, because
 * onCreateView casts it. The binding exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogShoppinglistItemEditorBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemEditor : Hilt_ItemEditor() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the dialog does not keep a destroyed
     * view hierarchy.
     */
    private var _binding: DialogShoppinglistItemEditorBinding? = null

    /**
     * Throws if it is read outside that window, for example by a callback that arrives after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val vm by viewModels<ItemEditorViewModel>()

    private lateinit var listener: Listener

    /**
     * The parent fragment must provide these: it supplies the item to edit and handles completion
     * and navigation to a recipe.
     */
    interface Listener {
        fun onItemEditorFinished()
        val shoppinglistItem: ShoppinglistItem
        fun goToRecipe(id: Long)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogShoppinglistItemEditorBinding.inflate(inflater, container, false)
        // Fails when there is no parent fragment or when the parent does not implement Listener.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Hands the parent's item to the view model, whose state then fills the form through the
        // observers above.
        listener.shoppinglistItem.let { item -> vm.handleEvent(ItemEditorEvent.Initial(item)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.buttonDelete.setOnClickListener {
            vm.handleEvent(ItemEditorEvent.Delete)
        }
        binding.buttonSave.setOnClickListener {
            onSubmit()
        }
        binding.layoutRecipe.setOnClickListener {
            listener.goToRecipe(vm.getRecipeId())
        }
        binding.buttonCategory.setOnClickListener { showCategoryList() }
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner) {
            updateActionState(it)
        }
        vm.state.observe(viewLifecycleOwner) {
            updateScreenState(it)
        }
    }

    private fun updateActionState(state: ItemEditorActionState) {
        // While loading, both buttons are disabled and the success and failure branches are
        // skipped.
        if (state.loading) {
            showLoading()
            return
        }
        hideLoading()
        // The parent is notified before the dialog closes.
        if (state.success) {
            listener.onItemEditorFinished()
            dismiss()
            return
        }

        handleFailures(state.failure)
    }

    private fun updateScreenState(state: ItemEditorViewState) {
        // Fields are filled only while they are empty, so later state updates, such as choosing a
        // category, do not overwrite what the user has typed.
        if (binding.textName.text.isNullOrEmpty()) {
            binding.textName.setText(state.name)
        }
        if (binding.textQuantity.text.isNullOrEmpty()) {
            binding.textQuantity.setText(state.quantity)
        }
        if (binding.textComment.text.isNullOrEmpty()) {
            binding.textComment.setText(state.description)
        }
        if (binding.buttonCategory.text != state.category) {
            binding.buttonCategory.text = state.category
        }
        binding.buttonDelete.isVisible = state.showDeleteButton
        binding.layoutRecipe.isVisible = state.showRecipeSection
        // Unlike the editable fields, the recipe name is reset on every update.
        binding.textRecipeName.setText(state.recipeName)
    }

    private fun showCategoryList() {
        val pm = PopupMenu(context!!, binding.buttonCategory)
        vm.categories.forEach {
            pm.menu.add(it)
        }
        // The chosen title is sent as the category, and returning false leaves the click
        // unconsumed.
        pm.setOnMenuItemClickListener {
            vm.handleEvent(ItemEditorEvent.SelectedCategory(it.title.toString()))
            false
        }
        pm.show()
    }

    private fun onSubmit() {
        val name = binding.textName.text.toString()
        // A blank name is rejected here with an error on the field and nothing reaches the view
        // model; a valid submit clears any earlier error.
        if (name.isBlank()) {
            binding.layoutName.error = getString(R.string.name_error)
            return
        } else {
            binding.layoutName.error = null
        }

        val qty = binding.textQuantity.text.toString()
        val comment = binding.textComment.text.toString()
        // Quantity and comment are sent exactly as typed, and either may be empty.
        vm.handleEvent(ItemEditorEvent.Edit(name, qty, comment))
    }

    private fun showLoading() {
        binding.buttonSave.isEnabled = false
        binding.buttonDelete.isEnabled = false
    }

    private fun hideLoading() {
        binding.buttonSave.isEnabled = true
        binding.buttonDelete.isEnabled = true
    }

    /**
     * A null failure, or one that getContentIfNotHandled returns nothing for, shows no toast.
     */
    private fun handleFailures(failure: Event<Throwable>?) {
        // Falls back to a generic message when the error carries none
        val error = failure?.getContentIfNotHandled()?.let {
            val message = it.message
            if (message.isNullOrEmpty()) getString(R.string.an_error_occurred) else message
        }
        if (!error.isNullOrEmpty()) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }
}
