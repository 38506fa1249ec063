/*
 * Shows a form that creates or edits a CommonItem, depending on whether the parent's Listener
 * supplies an item. User actions go to CommonItemEditorViewModel as Initial, Save and
 * SelectedCategory events. Each state the view model emits is drawn by updateScreenState, which
 * shows a loading dialog, finishes on success, reports failures in a snackbar and fills in the
 * fields. The parent fragment must implement Listener, because onCreateView casts it.
 */
package com.tornevia.android.recipebox.commonitemeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogCommonItemEditorBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonItemEditor: Hilt_CommonItemEditor() {
    private var _binding: DialogCommonItemEditorBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private val vm: CommonItemEditorViewModel by viewModels()
    private lateinit var listener: Listener
    private var loading: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCommonItemEditorBinding.inflate(inflater, container, false)
        // Throws ClassCastException when the parent fragment is not a Listener.
        listener = parentFragment as CommonItemEditor.Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent only after the observer is registered. A null item means a new item is being added.
        vm.handleEvent(CommonItemEditorEvent.Initial(listener.getCommonItem()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held after the fragment outlives it.
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.title = if(listener.getCommonItem()==null)
            getString(R.string.add_new_common_item)
        else
            getString(R.string.edit_common_item)
        binding.appBar.setNavigationOnClickListener {
            // Closing asks for confirmation first. Only the positive button dismisses the editor
            // and discards the input.
            MaterialAlertDialogBuilder(requireContext()).setMessage(
                resources.getString(R.string.discard_message)
            ).setNegativeButton(
                resources.getString(R.string.cancel)
            ) { _, _ -> }.setPositiveButton(
                resources.getString(R.string.discard)
            ) { _, _ -> dismiss() }.show()
        }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_save -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }
        binding.buttonCategory.setOnClickListener {
            showCategoryList()
        }
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) { updateScreenState(it) }
    }

    private fun updateScreenState(observed: CommonItemEditorViewState) {
        // While loading, the success, failure and field values are not applied until a later state
        // arrives.
        if (observed.loading) {
            showLoading()
            return
        } else {
            hideLoading()
        }
        // The parent is told before dismissal, so it can react, for example by reloading, while
        // the editor still exists.
        if (observed.success) {
            listener.onCommonItemEditorFinished()
            dismiss()
            return
        }
        handleFailures(observed.failure)
        with(binding) {
            // Fills only empty fields, so repeated states do not overwrite what the user has
            // typed.
            if(textName.text.toString().isEmpty()) textName.setText(observed.name)
            if(textQuantity.text.toString().isEmpty()) textQuantity.setText(observed.quantity)
            if(textExpires.text.toString().isEmpty()) textExpires.setText(observed.expires)
            // The category button always follows the state. This is how a choice from
            // showCategoryList shows up.
            if(buttonCategory.text != observed.currentCategory) buttonCategory.setText(observed.currentCategory)
        }
    }

    private fun onSubmit() {
        with(binding) {
            val name = textName.text.toString()
            if(name.isBlank()) {
                layoutName.error = getString(R.string.name_error)
                return
            } else {
                layoutName.error = null
            }
            val quantity = textQuantity.text.toString()
            val expires = textExpires.text.toString()
            // A blank or non-numeric expires value becomes 0. For example, "14" is sent as 14 and
            // "abc" as 0.
            vm.handleEvent(CommonItemEditorEvent.Save(name, quantity, expires.toIntOrNull() ?: 0))
        }
    }

    private fun showLoading() {
        // Closes any earlier dialog first, so back-to-back loading states never stack dialogs.
        loading?.dismiss()
        loading = LoadingDialog()
        loading!!.show(childFragmentManager, "LoadingDialog")
    }

    private fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    private fun showCategoryList() {
        val popupMenu = PopupMenu(context!!, binding.buttonCategory)
        vm.categories.forEach {
            popupMenu.menu.add(it)
        }
        popupMenu.setOnMenuItemClickListener {
            // The view model receives only the chosen title. The button text changes later,
            // through the next state.
            vm.handleEvent(CommonItemEditorEvent.SelectedCategory(it.title.toString()))
            false
        }
        popupMenu.show()
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // The Event wrapper decides whether there is content to deliver. A null result means
        // nothing is shown.
        val value = failure?.getContentIfNotHandled() ?: return
        var message = value.message
        // A missing or empty message falls back to a generic error string.
        if (message.isNullOrEmpty()) message = getString(R.string.an_error_occurred)
        if(message.isNotEmpty()) Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Implemented by the parent fragment, which supplies the item to edit and receives the finish
     * callback.
     */
    interface Listener {
        fun getCommonItem(): CommonItem?
        fun onCommonItemEditorFinished()
    }

}
