/*
 * Shows the user's shopping lists in a bottom sheet and lets them pick one or start creating a new
 * one. The parent fragment supplies the current list id and receives the chosen list through
 * Listener. The view model loads the lists and the Epoxy controller renders them. Failures
 * reported by the view model appear as a long toast while the dialog is started.
 */
package com.tornevia.android.recipebox.ui.shoppinglists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.databinding.DialogShoppingListsBinding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.ui.components.ExpandedBottomSheetDialog
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class ShoppingListsDialog : ExpandedBottomSheetDialog(),
    ShoppingListsController.Callback,
    ModifyDialog.Callback {

    companion object {
        const val TAG = "ShoppingListsDialog"

        fun display(fragmentManager: FragmentManager) {
            ShoppingListsDialog().show(fragmentManager, TAG)
        }
    }

    private lateinit var binding: DialogShoppingListsBinding
    private val vm: ShoppingListsViewModel by viewModels {
        viewModelFactory {
            ShoppingListsViewModel(getKoinScope().get())
        }
    }
    /**
     * Resolved on first use by casting parentFragment, so showing this dialog from a fragment that
     * does not implement Listener, or with no parent fragment, throws on that first access.
     */
    private val listener: Listener by lazy { parentFragment as Listener }
    override val modifyShoppingList: ShoppingList? get() = null
    private val controller: ShoppingListsController by lazy {
        ShoppingListsController(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShoppingListsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Failure results are acted on; success events are collected and ignored.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                if (it is ViewModelResult.Failure) {
                    Toast.makeText(requireContext(), getString(R.string.toast_error, it.error?.message ?: ""), Toast.LENGTH_LONG).show()
                }
            }
        }

        // The host's current list is passed to the controller before the items observer is
        // registered.
        controller.activeShoppingListId = listener.getCurrentShoppingListId()
        vm.items.observe(viewLifecycleOwner) {
            controller.items = it
        }
        binding.epoxyList.setController(controller)

        binding.submit.setOnClickListener {
            ModifyDialog.display(childFragmentManager)
        }

        // Loading starts only after the observer and controller are in place, so the first list
        // posted reaches the view.
        vm.queryItems()
    }

    /**
     * The choice is saved, the sheet is closed, then the host is told; the view model's write
     * keeps running after the dismissal.
     */
    override fun onRowClick(item: ShoppingList) {
        vm.selectShoppingList(item)
        dismiss()
        listener.onSelectShoppingList(item)
    }

    override fun finishModify() {
        dismiss()
    }

    /**
     * Both members have default bodies, so a host overrides only what it needs; without an
     * override the current id reported is 0.
     */
    interface Listener {
        fun getCurrentShoppingListId(): Long {
            return 0L
        }
        fun onSelectShoppingList(item: ShoppingList) {}
    }
}
