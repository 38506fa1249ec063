/*
 * Shows the shopping lists in a dialog, where the user picks one or creates a new one, and passes
 * the chosen list's id and name to the parent fragment before closing. The parent must implement
 * Listener and also supplies the current list id, which is sent with the Initial event and given
 * to the controller. Each view-model state is copied into the controller, which then rebuilds the
 * list, and any failure is shown as a toast.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithCount
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.createshoppinglist.presentation.CreateShoppinglistDialog
import com.tornevia.android.recipebox.databinding.DialogShoppinglistListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppinglistsDialog : Hilt_ShoppinglistsDialog(),
        ShoppinglistsController.Listener,
        CreateShoppinglistDialog.Listener {

    interface Listener {
        fun getShoppinglistId(): Long
        fun onShoppinglistsDialogFinished(id: Long, name: String)
    }

    private var _binding: DialogShoppinglistListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it at any other time throws a
     * NullPointerException.
     */
    private val binding: DialogShoppinglistListBinding get() = _binding!!

    private val vm: ShoppinglistsViewModel by viewModels()
    private lateinit var listener: Listener
    private val controller by lazy { ShoppinglistsController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogShoppinglistListBinding.inflate(inflater, container, false)
        // Throws if there is no parent fragment or if the parent does not implement Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent each time a view is created, including after recreation, with the parent's current
        // list id.
        vm.handleEvent(ShoppinglistsEvent.Initial(listener.getShoppinglistId()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not hold the old view after the view is destroyed.
        _binding = null
    }

    private fun setupUi() {
        binding.buttonNew.setOnClickListener {
            CreateShoppinglistDialog().apply {
                listener = this@ShoppinglistsDialog
            }.show(childFragmentManager, "CreateShoppinglistDialog")
        }
        controller.listener = this
        binding.list.setControllerAndBuildModels(controller)
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) { state ->
            updateScreenListState(state)
        }
    }

    private fun updateScreenListState(state: ShoppinglistsViewState) {
        controller.apply {
            items = state.items
            footLoading = state.footLoading
            // Read from the parent on every state update, not cached, so each rebuild uses the
            // parent's current value.
            currentId = this@ShoppinglistsDialog.listener.getShoppinglistId()
            requestModelBuild()
        }
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let { t ->
            val msg = t.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.an_error_occurred)
            if (msg.isNotEmpty()) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }


    override fun onRetry() {
        vm.handleEvent(ShoppinglistsEvent.Refresh)
    }

    override fun onSelectedCell(item: ShoppinglistWithCount) {
        listener.onShoppinglistsDialogFinished(item.id, item.name)
        dismiss()
    }

    /**
     * A newly created list counts as a selection: the parent receives it and this dialog also
     * closes.
     */
    override fun onCreateShoppinglistSuccess(data: ShoppinglistWithItems) {
        listener.onShoppinglistsDialogFinished(data.id, data.name)
        dismiss()
    }

}
