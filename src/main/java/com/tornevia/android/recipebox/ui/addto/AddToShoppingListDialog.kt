/*
 * A full-screen dialog where the user ticks recipe ingredients and adds them to a shopping list.
 * The view model's LiveData drives the skeleton, the item list (through the controller), the list
 * name and the save button. Controller callbacks go back to the view model, and each one ends with
 * a model rebuild. Results tagged "submit" set the save button's spinner state; on success the
 * dialog closes and the host fragment is told.
 */
package com.tornevia.android.recipebox.ui.addto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.CompareShoppingListItem
import com.tornevia.android.recipebox.data.model.ShoppingListRecipe
import com.tornevia.android.recipebox.databinding.DialogAddToShoppingListBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.ui.components.FullScreenDialog
import com.tornevia.android.recipebox.ui.components.SpinnerButton
import com.tornevia.android.recipebox.ui.shoppinglists.ShoppingListsDialog
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

/**
 * Acts as the controller's listener and as the listener of the nested ShoppingListsDialog.
 */
class AddToShoppingListDialog : FullScreenDialog(),
    AddToShoppingListController.Listener,
    ShoppingListsDialog.Listener {

    /**
     * The host side of the dialog: supplies the origin and is told once a submit succeeds.
     */
    interface Listener {
        val addToOrigin: AddToOrigin
        fun finishOnAddToShoppingListDialog()
    }

    /**
     * Gives the nested list picker the id the view model currently holds.
     */
    override fun getCurrentShoppingListId(): Long {
        return vm.shoppingListId
    }

    companion object {
        const val TAG = "AddToShoppingListDialog"
        fun display(manager: FragmentManager) {
            AddToShoppingListDialog().show(manager, TAG)
        }
    }

    /**
     * Resolved on first use, not at creation. It fails unless the dialog was shown through a
     * parent fragment's child FragmentManager and that parent implements Listener.
     */
    private val listener by lazy {
        parentFragment as Listener
    }
    /**
     * Scoped to this dialog and built with two dependencies taken from the Koin scope.
     */
    private val vm: AddToShoppingListViewModel by viewModels {
        viewModelFactory {
            AddToShoppingListViewModel(
                getKoinScope().get(),
                getKoinScope().get())
        }
    }
    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val controller by lazy {
        AddToShoppingListController(this, requireContext())
    }

    private lateinit var binding: DialogAddToShoppingListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddToShoppingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.setController(controller)
        // Must be set before startRequest() at the end of this method, which begins loading.
        vm.origin = listener.addToOrigin
        vm.pageState.observe(viewLifecycleOwner) { state ->
            binding.skeleton.isVisible = state !is PageState.Success
            if (state is PageState.NeedLogin) {
                binding.skeleton.updateState(state, null) { showLoginPage() }
            } else if (state is PageState.Failure) {
                binding.skeleton.updateState(state, null) { vm.startRequest() }
            } else {
                binding.skeleton.updateState(state)
            }
        }
        vm.itemsPageState.observe(viewLifecycleOwner) { state -> controller.pageState = state }
        vm.items.observe(viewLifecycleOwner) { data -> controller.items = data }
        vm.shoppingList.observe(viewLifecycleOwner) { list -> binding.buttonList.text = list.name }
        // The save label always shows the count.
        vm.checkedCount.observe(viewLifecycleOwner) { checkedCount ->
            binding.buttonSave.setText(getString(R.string.selected_items_count, checkedCount))
            // The count never overrides LOADING, so ticking items during a submit cannot re-enable
            // the button. Otherwise 0 checked gives DISABLED and 3 gives NORMAL.
            if (binding.buttonSave.state != SpinnerButton.State.LOADING) {
                binding.buttonSave.state = if (checkedCount > 0) SpinnerButton.State.NORMAL else SpinnerButton.State.DISABLED
            }
        }
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonList.setOnClickListener { ShoppingListsDialog.display(childFragmentManager) }
        binding.buttonSave.addClickListener { vm.doSubmit() }
        // Collection is suspended while the dialog is below STARTED.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                if (result is ViewModelResult.Loading) {
                    // Only results tagged "submit" touch the save button. Other tags change
                    // nothing here on Loading or Success.
                    if (result.tag == "submit") {
                        binding.buttonSave.state = SpinnerButton.State.LOADING
                    }
                } else if (result is ViewModelResult.Failure) {
                    val r = result.error
                    // Every failure shows a snackbar whatever its tag. A null error gives an empty
                    // message.
                    Snackbar.make(requireView(), getString(R.string.toast_error, r?.message ?: ""), Snackbar.LENGTH_SHORT)
                        .show()
                    if (result.tag == "submit") {
                        binding.buttonSave.state = SpinnerButton.State.NORMAL
                    }
                } else if (result is ViewModelResult.Success<*>) {
                    if (result.tag == "submit") {
                        binding.buttonSave.state = SpinnerButton.State.NORMAL
                        // The dialog is dismissed before the host is notified.
                        dismiss()
                        listener.finishOnAddToShoppingListDialog()
                    }
                }
            }
        }
        vm.startRequest()
    }

    override fun showLoginPage() {
        // The completion callback is empty, so nothing reloads here after authentication.
        vm.requestAuthenticate {  }
    }

    /**
     * A retry reloads only the items, not the whole startRequest() sequence.
     */
    override fun doRetry() {
        vm.getItems()
    }

    override fun onCheckItem(
        item: CompareShoppingListItem,
        isChecked: Boolean,
        recipe: ShoppingListRecipe
    ) {
        // The view model applies the change and then runs the callback, which asks the controller
        // to rebuild with the updated data.
        vm.onCheckItem(item, isChecked, recipe) { controller.requestModelBuild() }
    }

    override fun onCheckAll(recipe: ShoppingListRecipe, isChecked: Boolean) {
        vm.onCheckAll(recipe, isChecked) { controller.requestModelBuild() }
    }

    override fun changeServings(recipe: ShoppingListRecipe, newServings: Int) {
        vm.modifyServings(recipe, newServings) { controller.requestModelBuild() }
    }
}
