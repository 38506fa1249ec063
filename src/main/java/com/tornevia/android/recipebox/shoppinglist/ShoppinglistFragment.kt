/*
 * Shows a shopping list as a Compose screen inside a fragment. It forwards most UI callbacks to
 * the view model as ShoppinglistEvent values and redraws from the view model's theme and UI state
 * flows. It also opens three child dialogs through childFragmentManager and implements their
 * listener interfaces, so those dialogs call back into this fragment to read the current item and
 * list id and to report their results.
 */
package com.tornevia.android.recipebox.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.recipebox.addshoppinglistitems.AddShoppinglistItemsDialog
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorDialog
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppinglistFragment :
    Hilt_ShoppinglistFragment(),
    ShoppinglistItemEditorDialog.Listener,
    AddShoppinglistItemsDialog.Listener,
    ShoppinglistListDialog.Listener {

    /**
     * Fragment-scoped view model that the Compose screen and the dialog listener methods below all
     * read from and send events to.
     */
    val vm by viewModels<ShoppinglistViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
        // fragment's view rather than when the ComposeView is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Both flows are collected only while the lifecycle is at least STARTED, and each new
            // value recomposes the screen.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val state by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                ShoppinglistScreen(
                    uiState = state,
                    onClickNavigation = ::onClickNavigation,
                    onShowItemEditor = ::showEditor,
                    onDismissSnackbar = { vm.handleEvent(ShoppinglistEvent.DismissSnackbar) },
                    onRetry = { vm.handleEvent(ShoppinglistEvent.Retry) },
                    onChangeSort = { vm.handleEvent(ShoppinglistEvent.ChangeSort(it)) },
                    onCheckedCard = { id, isChecked ->
                        vm.handleEvent(ShoppinglistEvent.CheckItem(id, isChecked))
                    },
                    onClearCheckedItems = { vm.handleEvent(ShoppinglistEvent.ClearCheckedItems) },
                    onCheckedItemsAddToPantry = {
                        vm.handleEvent(ShoppinglistEvent.CheckedItemsAddToPantry)
                    },
                    onShowAllList = {
                        ShoppinglistListDialog().show(
                            childFragmentManager,
                            "ShoppinglistListDialog"
                        )
                    },
                    onRenameList = { name -> vm.handleEvent(ShoppinglistEvent.RenameList(name)) },
                    onCopyList = { name -> vm.handleEvent(ShoppinglistEvent.CopyList(name)) },
                    onClearList = { vm.handleEvent(ShoppinglistEvent.ClearList) },
                    onDeleteList = { vm.handleEvent(ShoppinglistEvent.DeleteList) },
                    onSetDefaultList = { vm.handleEvent(ShoppinglistEvent.SetDefaultList) },
                    onShowCopyNameDialog = {
                        vm.handleEvent(ShoppinglistEvent.ShowCopyNameDialog)
                    },
                    onShowRenameDialog = { vm.handleEvent(ShoppinglistEvent.ShowRenameDialog) },
                    onDismissActionDialog = { vm.handleEvent(ShoppinglistEvent.DismissActionDialog) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so the event fires again whenever the fragment builds a
        // fresh view, such as when it returns from the back stack.
        vm.handleEvent(ShoppinglistEvent.Initial)
    }

    /**
     * Safe cast: if the host activity is not MainActivity, a navigation click does nothing.
     */
    fun onClickNavigation() {
        (activity as? MainActivity)?.openDrawer()
    }

    // A non-positive id opens the dialog for adding new items instead of the item editor
    fun showEditor(id: Long) {
        if (id <= 0) {
            AddShoppinglistItemsDialog().show(
                childFragmentManager,
                "AddShoppinglistItemsDialog"
            )
        } else {
            // Sent before the editor is shown so the view model already has the target id when the
            // editor reads the item through getShoppinglistItem.
            vm.handleEvent(ShoppinglistEvent.SetTargetItem(id))
            ShoppinglistItemEditorDialog().show(
                childFragmentManager,
                "ShoppinglistItemEditorDialog"
            )
        }
    }

    /**
     * The dialogs pull their data through these getters instead of arguments, so each call returns
     * the view model's value at that moment.
     */
    override fun getShoppinglistItem(): ShoppinglistItem = vm.currentItem
    override fun getShoppinglistId(): Long = vm.shoppinglistId

    override fun onShoppinglistListDialogSuccess(checkedId: Long) {
        // The id the user checked in the list dialog becomes the list this screen shows.
        vm.handleEvent(ShoppinglistEvent.NewShoppinglist(checkedId))
    }

    override fun onAddShoppinglistItemsDialogSuccess(newCount: Int) {
        // Reuses the Retry event to refresh only when items were added: a count of 0 sends
        // nothing, and a count of 3 sends one Retry.
        if (newCount > 0) vm.handleEvent(ShoppinglistEvent.Retry)
    }
}
