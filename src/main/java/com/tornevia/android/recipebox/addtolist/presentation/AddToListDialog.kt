/*
 * Shows a dialog where the user picks a shopping list and chooses which ingredients, grouped in
 * sections, to add to it, for recipe ids or a meal plan date supplied by the parent fragment. The
 * host reads its input from that parent on view creation and reports success back to it. Button
 * clicks, the Epoxy controller's callbacks and the child list picker all become AddToListEvents
 * sent to the view model. Two LiveData streams come back: view state rebuilds the controller's
 * sections, while action state drives the name button, the submit spinner and dismissal. Failures
 * from either stream appear as a Snackbar.
 */
package com.tornevia.android.recipebox.addtolist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogAddtoListBinding
import com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class AddToListDialog: Hilt_AddToListDialog(),
    AddToListController.Listener,
    ShoppinglistsDialog.Listener {

    /**
     * Must be implemented by the parent fragment; getMealPlanDate defaults to null, so recipe-only
     * hosts need not override it.
     */
    interface Listener {
        fun onAddToListSuccess()
        fun getRecipeIds(): List<Long>
        fun getMealPlanDate(): LocalDate? = null
    }

    private var _binding: DialogAddtoListBinding? = null

    private lateinit var listener: Listener

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws because of the !!
     * on a cleared field.
     */
    private val binding get() = _binding!!

    private val vm: AddToListViewModel by viewModels()

    private val controller: AddToListController by lazy { AddToListController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddtoListBinding.inflate(inflater, container, false)

        // The cast throws unless this dialog was shown from a fragment's child fragment manager
        // and that fragment implements Listener.
        listener = parentFragment as Listener

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Recipe ids take precedence; the meal plan date is used only when there are none
        if (listener.getRecipeIds().isNotEmpty()) {
            vm.handleEvent(AddToListEvent.InitialRecipeMode(listener.getRecipeIds()))
        } else {
            // With no recipe ids and no date, no initial event is sent at all.
            listener.getMealPlanDate()?.let {
                vm.handleEvent(AddToListEvent.InitialMealPlanMode(it))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        binding.buttonName.setOnClickListener {
            ShoppinglistsDialog().show(childFragmentManager, "ShoppinglistsDialog")
        }
        binding.buttonSubmit.setOnClickListener {
            vm.handleEvent(AddToListEvent.Save)
        }

        controller.listener = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(this) {
            updateScreenViewState(it)
        }
        vm.actionState.observe(this) {
            updateScreenActionState(it)
        }
    }

    private fun updateScreenViewState(state: AddToListViewState) {
        controller.footLoading = state.footLoading
        controller.items = state.items
        // Setting the controller's fields does not redraw the list; the model build must be
        // requested explicitly.
        controller.requestModelBuild()

        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: AddToListActionState) {
        // The early return skips name, success and failure handling while saving; they are handled
        // on the next emission where loading is false.
        if (state.loading) {
            binding.buttonSubmit.startLoading()
            return
        }

        binding.buttonName.setText(state.name)
        binding.buttonSubmit.done()
        // The event is consumed here, so a repeated delivery of the same state does not call the
        // parent or dismiss a second time.
        if (state.success?.getContentIfNotHandled() == true) {
            listener.onAddToListSuccess()
            dismiss()
        }

        handleFailures(state.failure)

    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A throwable with a null or empty message falls back to the generic error string.
            val message: String = if (!it.message.isNullOrEmpty()) {
                it.message!!
            } else {
                getString(R.string.an_error_occurred)
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()

            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(AddToListEvent.Retry)
    }

    /**
     * The plus and minus amounts from the controller are not forwarded; only the section id is
     * sent.
     */
    override fun onSectionPlus(sectionId: Int, plus: Int) {
        vm.handleEvent(AddToListEvent.SectionHeadPlus(sectionId))
    }

    override fun onSectionMinus(sectionId: Int, minus: Int) {
        vm.handleEvent(AddToListEvent.SectionHeadMinus(sectionId))
    }

    override fun onSectionCheckAll(sectionId: Int, isCheckedAll: Boolean) {
        vm.handleEvent(AddToListEvent.SectionCheckAll(sectionId, isCheckedAll))
    }

    override fun onCheckItem(sectionId: Int, itemId: Int, isChecked: Boolean) {
        vm.handleEvent(AddToListEvent.CheckItem(sectionId, itemId, isChecked))
    }

    /**
     * Lets the child ShoppinglistsDialog know which list is currently selected in the view model.
     */
    override fun getShoppinglistId(): Long = vm.shoppinglistId

    /**
     * Called by the child picker; the name button shows whatever name the next action state
     * carries.
     */
    override fun onShoppinglistsDialogFinished(id: Long, name: String) {
        vm.handleEvent(AddToListEvent.SelectedShoppinglist(id, name))
    }
}
