/*
 * Lets the user create or edit a pantry item in a fragment that closes itself with dismiss(),
 * reading the item from a parent fragment that must implement Listener. When the view is created
 * it wires the toolbar, date and category buttons, starts observing the view model's two LiveData
 * streams, and then sends an Initial event. Every user action becomes a PantryEditorEvent passed
 * to vm.handleEvent. The view model answers through state, which fills the form, and through
 * actionState, which shows loading, shows a failure snackbar, or on success notifies the parent
 * and closes. _binding is set only between onCreateView and onDestroyView.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogPantryEditorBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

@AndroidEntryPoint
class PantryEditor : Hilt_PantryEditor() {
    /**
     * Implemented by the parent fragment; a null pantryItem selects the new-item title, and any
     * other value selects the edit title.
     */
    interface Listener {
        val pantryItem: PantryItem?
        fun onPantryEditorFinished()
    }
    private var _binding: DialogPantryEditorBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener
    private val vm: PantryEditorViewModel by viewModels()
    private var loading: LoadingDialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPantryEditorBinding.inflate(inflater, container, false)
        // The cast throws if there is no parent fragment or if the parent does not implement
        // Listener.
        listener = parentFragment as Listener
        return _binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Runs after the observers are registered and again each time the view is recreated,
        // handing the parent's current item to the view model.
        vm.handleEvent(PantryEditorEvent.Initial(listener.pantryItem))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    private fun setupUi() {
        binding.appBar.title =
            if (listener.pantryItem == null) getString(R.string.pantry_editor_new_title)
            else getString(R.string.pantry_editor_edit_title)
        // The navigation icon asks before discarding; Cancel does nothing and Discard closes
        // without saving or notifying the listener.
        binding.appBar.setNavigationOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    dismiss()
                }
                .show()
        }
        binding.appBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_save -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }
        binding.buttonPurchase.setOnClickListener {
            showDatePicker(vm.getPurchaseStartDate(), true)
        }
        binding.buttonExpires.setOnClickListener {
            showDatePicker(vm.getExpiresStartDate(), false)
        }
        binding.buttonCategory.setOnClickListener {
            showCategoryList()
        }
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(this, ::updateActionState)
        vm.state.observe(this, ::updateScreenState)
    }

    /**
     * Checks in priority order: loading returns early, success notifies the parent and closes, and
     * only otherwise is a failure examined.
     */
    private fun updateActionState(state: PantryEditorActionState) {
        with(state) {
            if (loading) {
                showLoading()
                return
            }
            hideLoading()
            if (success) {
                listener.onPantryEditorFinished()
                dismiss()
                return
            }
            handleFailures(failure)
        }
    }

    private fun updateScreenState(state: PantryEditorViewState) {
        // Text fields are only filled while empty so user input is not overwritten
        if(binding.textName.text.isNullOrEmpty()) {
            binding.textName.setText(state.name)
        }
        if(binding.textQuantity.text.isNullOrEmpty()) {
            binding.textQuantity.setText(state.quantity)
        }
        if(binding.textDescription.text.isNullOrEmpty()) {
            binding.textDescription.setText(state.desc)
        }
        // Button labels come only from state, so each is overwritten whenever it differs.
        if (binding.buttonPurchase.text != state.purchase) {
            binding.buttonPurchase.text = state.purchase
        }
        if (binding.buttonExpires.text != state.expires) {
            binding.buttonExpires.text = state.expires
        }
        if (binding.buttonCategory.text != state.currentCategory) {
            binding.buttonCategory.text = state.currentCategory
        }
    }

    private fun onSubmit() {
        val name = binding.textName.text.toString()
        // A name such as "   " counts as blank: the field shows an error and no Save event is
        // sent, so quantity and description are not validated here.
        if(name.isBlank()) {
            binding.layoutName.error = getString(R.string.name_error)
            return
        }
        binding.layoutName.error = null
        val quantity = binding.textQuantity.text.toString()
        val desc = binding.textDescription.text.toString()
        vm.handleEvent(PantryEditorEvent.Save(name, quantity, desc))
    }

    private fun showDatePicker(defaultDate: LocalDate, isPurchase: Boolean) {
        // The picker works in epoch milliseconds, so the date is taken at midnight in UTC, as the
        // picker expects.
        val curDate = defaultDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val datePicker = MaterialDatePicker.Builder
            .datePicker()
            .setSelection(curDate)
            .build()
        datePicker.addOnPositiveButtonClickListener { selection ->
            val selectedDate = Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate()
            if(isPurchase) vm.handleEvent(PantryEditorEvent.SelectedPurchase(selectedDate))
            else vm.handleEvent(PantryEditorEvent.SelectedExpires(selectedDate))
        }
        // Hosted by this fragment's child manager, so the picker belongs to the editor.
        datePicker.show(childFragmentManager, null)
    }

    private fun showCategoryList() {
        val popupMenu = PopupMenu(context!!, binding.buttonCategory)
        vm.categories.forEach {
            // Each category string becomes a menu title, and the chosen title is sent back as the
            // category.
            popupMenu.menu.add(it)
        }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            vm.handleEvent(PantryEditorEvent.SelectedCategory(menuItem.title.toString()))
            // Returning false reports the click as not consumed, after the category event has
            // already been sent.
            false
        }
        popupMenu.show()
    }

    private fun showLoading() {
        // Dismisses any earlier loading dialog so that repeated loading states do not stack two
        // dialogs.
        loading?.dismiss()
        loading = LoadingDialog().also {
            it.show(childFragmentManager, "LoadingDialog")
        }
    }

    private fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A missing failure, or null content from getContentIfNotHandled, ends here without a
        // message.
        val error = failure?.getContentIfNotHandled() ?: return
        // An error with no message falls back to the generic text.
        val message = if (error.message.isNullOrEmpty()) getString(R.string.an_error_occurred)
                      else error.message!!
        if (message.isNotEmpty()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }
}
