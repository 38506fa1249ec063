/*
 * Dialog for adding items to a shopping list whose id comes from the parent fragment, which must
 * implement Listener. Once the view exists, it wires the Epoxy controller and the save button,
 * observes two LiveData streams from CHIViewModel, and then sends the Initial event. List state
 * feeds the controller. Action state drives a LoadingDialog and, on success, dismisses the dialog.
 * User input goes back as Save, CheckItem and Refresh events.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogCreateShoppinglistItemBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CHIDialog :
    Hilt_CHIDialog(),
    CHIEpoxyController.Listener {
    private val vm: CHIViewModel by viewModels()
    /**
     * Set in onCreateView from the parent fragment; the cast fails if the parent is null or
     * doesn't implement Listener.
     */
    private lateinit var listener: Listener
    private var _binding: DialogCreateShoppinglistItemBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears the backing field.
     */
    private val binding: DialogCreateShoppinglistItemBinding get() = _binding!!
    private var loading: LoadingDialog? = null

    private val controller by lazy { CHIEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCreateShoppinglistItemBinding.inflate(
            inflater,
            container,
            false
        )

        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent last, after the observers are registered, so the state it produces is rendered.
        vm.handleEvent(CHIEvent.Initial(listener.getShoppinglistId()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        controller.listener = this
        binding.epoxy.setControllerAndBuildModels(controller)
        binding.buttonSave.setOnClickListener { onSave() }
    }

    private fun observeViewStateUpdates() {
        // Observing with the view lifecycle stops updates once the view and its binding are gone.
        vm.state.observe(viewLifecycleOwner, ::updateScreenListState)
        vm.actionState.observe(viewLifecycleOwner, ::updateScreenActionState)
    }

    private fun updateScreenListState(state: CHIViewState) {
        controller.checkedIds = state.checkedIds
        controller.items = state.items
        controller.footLoading = state.footLoading
        // All fields are set before a single rebuild, so the models reflect one consistent state.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: CHIActionState) {
        // While loading, any success or failure in the same state is ignored.
        if (state.loading) {
            showLoading()
            return
        } else {
            hideLoading()
        }

        if (state.success) {
            // This is the state's isAdded flag, not the fragment's; the parent is notified only
            // when it is true, but the dialog is dismissed on success either way.
            if (state.isAdded) {
                listener.onCHIDialogFinished()
            }
            dismiss()
        } else {
            handleFailures(state.failure)
        }
    }

    private fun onSave() {
        val name = binding.textName.text.toString()
        vm.handleEvent(CHIEvent.Save(name))
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // The Event yields its throwable only if it has not been handled yet, so each failure
        // shows at most one snackbar.
        val handledFailure = failure?.getContentIfNotHandled()
        handledFailure?.let {
            // A null or empty throwable message falls back to the generic error string.
            val message =
                if (!it.message.isNullOrEmpty()) it.message else getString(R.string.an_error_occurred)
            if (message!!.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(CHIEvent.Refresh)
    }

    override fun onClickCommonItemCell(item: CommonItem) {
    }

    override fun onClickCommonItemCellTag(item: CommonItem) {
    }

    override fun onClickCommonItemCellButton(item: CommonItem) {
    }

    override fun onCheckCommonItemCell(item: CommonItem, isChecked: Boolean) {
        vm.handleEvent(CHIEvent.CheckItem(item.id, isChecked))
    }

    private fun showLoading() {
        // Dismissing any previous dialog first keeps repeated loading states from stacking
        // dialogs.
        loading?.dismiss()
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "LoadingDialog")
    }

    private fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    interface Listener {
        fun getShoppinglistId(): Long
        fun onCHIDialogFinished()
    }
}
