/*
 * Hosts the pantry screen as a Compose view and turns each user callback into a PantryEvent for
 * PantryViewModel. A second collector on the same uiState drives an action-bar ActionMode that
 * exists only while at least one item is checked. The fragment also serves as listener for the
 * single-item and batch editor dialogs: it answers their id queries from view-model state and
 * reports their success back as events.
 */
package com.tornevia.android.recipebox.pantry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorDialog
import com.tornevia.android.recipebox.pantryeditor.PantryEditorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PantryFragment : Hilt_PantryFragment(), PantryEditorDialog.Listener,
    PantryBatchEditorDialog.Listener {

    private val vm: PantryViewModel by viewModels()
    private var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
        // because the fragment can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand = themeBrand) {
                PantryScreen(
                    uiState = uiState,
                    onClickNavigation = { onClickNavigation() },
                    onDismissSnackbar = { vm.handleEvent(PantryEvent.DismissSnackbar) },
                    onRetry = { vm.handleEvent(PantryEvent.Retry) },
                    onChangeTab = { vm.handleEvent(PantryEvent.ChangeTab(it)) },
                    onClickCard = { vm.handleEvent(PantryEvent.ClickItem(it.id)) },
                    onLongClickCard = { vm.handleEvent(PantryEvent.CheckItem(it.id)) },
                    onClickCategory = {
                        vm.handleEvent(PantryEvent.ChangeTab(PantryHeaderTab.Category(it.category)))
                    },
                    onClickActionButton = { vm.handleEvent(PantryEvent.ShowItemActions(it.id)) },
                    onDismissActionDialog = { vm.handleEvent(PantryEvent.DismissActionDialog) },
                    onUpdateQuantity = { vm.handleEvent(PantryEvent.UpdateQuantity(it)) },
                    onShowItemEditor = ::showEditor,
                    onDeleteItems = { vm.handleEvent(PantryEvent.DeleteItems) },
                    onClickItemDelete = { vm.handleEvent(PantryEvent.ShowDeletePrompt) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
    }

    /**
     * Defines the contextual menu shown while items are checked; onPrepareActionMode returns
     * false, so the menu inflated in onCreateActionMode is kept as it is.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.pantry_action_menu, menu)
            return true
        }

        override fun onActionItemClicked(
            mode: ActionMode?,
            item: MenuItem?
        ): Boolean {
            when (item?.itemId) {
                R.id.shoppinglist -> {
                    vm.handleEvent(PantryEvent.AddItemToShoppinglist)
                    return true
                }

                R.id.delete -> {
                    vm.handleEvent(PantryEvent.ShowDeletePrompt)
                    return true
                }

                R.id.batch_update -> {
                    PantryBatchEditorDialog().show(childFragmentManager, "PantryBatchEditorDialog")
                    return true
                }

                R.id.search -> {
                    // Navigation happens only if the view model invokes this lambda, passing the
                    // argument handed to actionToSearchRecipeByII.
                    vm.handleEvent(PantryEvent.GotoSearchRecipeByII {
                        findNavController().navigate(
                            PantryFragmentDirections.actionToSearchRecipeByII(it)
                        )
                    })
                    return true
                }

                else -> return false
            }
        }

        // Runs both when the user closes the mode and when updateUiState calls finish(), so the
        // view model hears DestroyActionMode in either case.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(PantryEvent.DestroyActionMode)
        }

        override fun onPrepareActionMode(
            mode: ActionMode?,
            menu: Menu?
        ): Boolean = false
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Uses the view's lifecycle, so collection stops below STARTED and restarts on return,
            // and it never touches a destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.uiState.collect {
                        updateUiState(it)
                    }
                }
            }
        }
    }

    /**
     * An empty checked set finishes and clears the mode. A non-empty set starts the mode only once
     * and refreshes the title on every emission; with 3 checked ids, the title is checked_count
     * formatted with 3. If the activity is not a MainActivity, actionMode stays null and the start
     * is attempted again on the next emission.
     */
    private fun updateUiState(state: PantryUiState) {
        when {
            state.checkedIds.isEmpty() -> {
                actionMode?.finish()
                actionMode = null
            }
            else -> {
                if (actionMode == null) {
                    actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
                }
                actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
            }
        }
    }

    private fun onClickNavigation() {
        (activity as? MainActivity)?.openDrawer()
    }

    private fun showEditor(itemId: Long) {
        // Set before the dialog is shown so pantryItemId returns this item when the editor asks
        // for it.
        vm.handleEvent(PantryEvent.SetTargetItem(itemId))
        PantryEditorDialog().show(childFragmentManager, "PantryEditorDialog")
    }

    /**
     * Reads the id that showEditor stored through SetTargetItem, so it only reflects the intended
     * item after that event has been handled.
     */
    override val pantryItemId: Long
        get() = vm.currentItemId

    /**
     * A successful single-item edit is reported by sending the same Retry event the screen's retry
     * action uses.
     */
    override fun onPantryEditorSuccess() {
        vm.handleEvent(PantryEvent.Retry)
    }

    /**
     * Returns the view model's checked ids at the moment the batch editor asks, not a snapshot
     * taken when the dialog opened.
     */
    override fun getBatchPantryItemIds(): List<Long> {
        return vm.checkedIds
    }

    override fun onPantryBatchEditorDialogSuccess() {
        vm.handleEvent(PantryEvent.BatchUpdateSuccess)
    }
}
