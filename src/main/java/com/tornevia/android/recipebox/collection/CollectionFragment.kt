package com.tornevia.android.recipebox.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.addtocollection.AddToCollectionDialog
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistDialog
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.ui.model.UiCollectionRecipe
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment(),
    AddToShoppinglistDialog.Listener,
    AddToCollectionDialog.Listener,
    AddToMealPlanDialog.Listener {

    private val vm: CollectionViewModel by viewModels()
    private val args: CollectionFragmentArgs by navArgs()
    private var actionMode: ActionMode? = null

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.collection_action_menu, menu)
            return true
        }

        // False tells the framework the inflated menu was not changed.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = when(item?.itemId) {
            R.id.add_to -> {
                vm.handleEvent(CollectionEvent.ShowAddToActions)
                true
            }
            else -> false
        }

        // Runs both when the user closes the bar and when updateUiState calls finish(), so the
        // view model hears about every exit.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(CollectionEvent.DestroyActionMode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so it survives while the view is kept on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val themeBrand = vm.themeBrand.collectAsStateWithLifecycle()
                val uiState = vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand.value) {
                    CollectionScreen(
                        uiState = uiState.value,
                        onClickNavigation = ::onClickNavigation,
                        onDismissSnackbar = { vm.handleEvent(CollectionEvent.DismissSnackbar) },
                        onRefresh = { vm.handleEvent(CollectionEvent.Refresh) },
                        onRetry = { vm.handleEvent(CollectionEvent.Retry) },
                        onLoadMore = { vm.handleEvent(CollectionEvent.RequestMoreItems) },
                        onShowRenameDialog = { vm.handleEvent(CollectionEvent.ShowRenameDialog) },
                        onDismissActionDialog = {vm.handleEvent(CollectionEvent.DismissActionDialog) },
                        onNewName = {
                            keyboardController?.hide()
                            vm.handleEvent(CollectionEvent.UpdateCollectionName(it)) },
                        onDeleteCollection = { vm.handleEvent(CollectionEvent.DeleteCollection) },
                        onDeleteCollectionSuccess = { findNavController().navigateUp() },
                        onShowItemEditor = ::showEditor,
                        onClickRecipe = ::onClickRecipe,
                        onLongClickRecipe = { vm.handleEvent(CollectionEvent.CheckItem(it.id)) },
                        onClickRecipeActionBtn = { vm.handleEvent(CollectionEvent.ClickRecipeActionBtn(it.id)) },
                        onClickRecipeDeleteAction = { vm.handleEvent(CollectionEvent.DeleteItems(it)) },
                        onAddToShoppinglist = { itemIds ->
                            vm.handleEvent(CollectionEvent.SetAddToTarget(itemIds) {
                                // The dialog is created inside the callback given to the view
                                // model along with the target ids. It reads its input back through
                                // the Listener getters below.
                                AddToShoppinglistDialog().apply {
                                    show(childFragmentManager, "AddToShoppinglistDialog")
                                }
                            })
                        },
                        onAddToCollection = { ids -> // collection
                            vm.handleEvent(CollectionEvent.SetAddToTarget(ids) {
                                AddToCollectionDialog().apply {
                                    show(childFragmentManager, "AddToCollectionDialog")
                                }
                            })
                        },
                        onAddToMealPlan = { itemIds ->
                            vm.handleEvent(CollectionEvent.SetAddToTarget(itemIds) {
                                AddToMealPlanDialog().apply {
                                    show(childFragmentManager, "AddToMealPlanDialog")
                                }
                            })
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including a return from the back stack, always with the
        // collection id from the navigation args.
        vm.handleEvent(CollectionEvent.Initial(args.id))
        observeViewStateUpdates()
    }

    private fun onClickNavigation() {
        findNavController().navigateUp()
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops below STARTED and restarts with the
            // latest state, which brings the action mode back in line.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.uiState.collect { updateUiState(it) } }
            }
        }
    }

    /**
     * Keeps the contextual action bar in step with the selection. An empty checkedIds ends the
     * mode, and any other set starts it once and retitles it with the count, e.g. three checked
     * items give the checked_count string formatted with 3.
     */
    private fun updateUiState(state: CollectionUiState) {
        if (state.checkedIds.isEmpty()) {
            actionMode?.finish()
            // Cleared after finish() so the next non-empty selection starts a fresh mode instead
            // of retitling a finished one.
            actionMode = null
        } else {
            if (actionMode == null) {
                // With the safe cast, a host other than MainActivity leaves actionMode null, so
                // this start is tried again on the next state emission.
                actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
            }
            actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
        }
    }

    private fun showEditor() {

    }

    private fun onClickRecipe(item: UiCollectionRecipe) {
        // While selecting, a tap toggles the item's check instead of opening the recipe.
        when (vm.isActionMode) {
            true -> vm.handleEvent(CollectionEvent.CheckItem(item.id))
            else -> findNavController().navigate(MainGraphDirections.actionToRecipe(item.recipeId))
        }
    }

    // add to shoppinglist dialog
    override fun getAddToShoppinglistData(): AddToShoppinglistData {
        return vm.getAddToShoppinglistData()
    }
    /**
     * All three add-to dialogs report success with the same AddToSuccess event.
     */
    override fun onAddToShoppinglistDialogSuccess() {
        vm.handleEvent(CollectionEvent.AddToSuccess)
    }

    //add to collection dialog
    override fun getAddToCollectionData(): List<Long> {
        return vm.getAddToCollectionData()
    }
    // id unused
    override fun onAddToCollectionDialogSuccess(id: Long) {
        vm.handleEvent(CollectionEvent.AddToSuccess)
    }

    //add to meal dialog
    override fun getAddToMealPlanDialogData(): List<MealPlanItemEditData> {
        return vm.getAddToMealPlanData()
    }
    override fun onAddToMealPlanDialogSuccess() {
        vm.handleEvent(CollectionEvent.AddToSuccess)
    }
}
