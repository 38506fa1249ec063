/*
 * Hosts the recipe home screen as a Compose view inside a Hilt fragment and forwards user actions
 * to RecipeHomeViewModel as events. One uiState flow feeds both the composable content and a
 * view-lifecycle collector that opens, retitles or closes a contextual action mode from the
 * checked recipe and food ids. Editor and add-to dialogs open under the child fragment manager.
 * The fragment implements their listener interfaces, answering data requests from view-model
 * getters and reporting successes back as events.
 */
package com.tornevia.android.recipebox.recipehome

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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.addtocollection.AddToCollectionDialog
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistDialog
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorDialog
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorDialog
import com.tornevia.android.recipebox.storeeditor.StoreEditorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecipeHomeFragment : Hilt_RecipeHomeFragment(),
    AddToShoppinglistDialog.Listener,
    AddToCollectionDialog.Listener,
    RecipeEditorDialog.Listener,
    AddToMealPlanDialog.Listener,
    CustomFoodEditorDialog.Listener,
    StoreEditorDialog.Listener {

    /**
     * Scoped to this fragment by viewModels and public so helpers such as RecipeHomeRetryRecipe
     * can send events to it.
     */
    val vm by viewModels<RecipeHomeViewModel>()

    /**
     * Kept between state updates so only one action mode is started and its title is changed in
     * place; null while nothing is checked.
     */
    private var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                // Inside setContent, this is the ComposeView created above, handed to the content
                // along with the fragment.
                RecipeHomeContent(fragment = this@RecipeHomeFragment, uiState = uiState, view = this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Collects only while the view is at least STARTED and restarts after each stop;
            // uiState is a StateFlow, so each restart reapplies the current state to the action
            // mode.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.uiState.collect { uiState ->
                        updateUiState(uiState)
                    }
                }
            }
        }
    }

    // Shows the action mode with the number of checked items, or closes it when nothing is checked.
    fun updateUiState(uiState: RecipeHomeUiState) {
        // Finishing the mode triggers onDestroyActionMode, which sends DestroyActionMode; clearing
        // the field lets the next checked item start a new mode.
        if (uiState.checkedRecipeIds.isEmpty() && uiState.checkedFoodIds.isEmpty()) {
            actionMode?.finish()
            actionMode = null
        } else {
            if (actionMode == null) {
                // Stays null if the host is not a MainActivity; then no title is set and a start
                // is tried again on the next update.
                actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
            }
            // Recipe ids win when both sets are non-empty: with 3 recipes and 2 foods checked, the
            // title shows 3.
            val checkedCount = if (uiState.checkedRecipeIds.isNotEmpty()) {
                uiState.checkedRecipeIds.size
            } else {
                uiState.checkedFoodIds.size
            }
            actionMode?.title = getString(R.string.checked_count, checkedCount)
        }
    }

    fun onClickNavigation() {
        (activity as? MainActivity)?.openDrawer()
    }

    fun gotoStore(id: Long) {
        findNavController().navigate(MainGraphDirections.actionToStore(id))
    }

    fun showRecipeEditor(id: Long) {
        // The fragment never shows the editor itself; it hands handleEvent a callback that opens
        // the dialog under the child fragment manager.
        vm.handleEvent(RecipeHomeEvent.ShowRecipeEditor(id) {
            RecipeEditorDialog().show(childFragmentManager, "RecipeEditorDialog")
        })
    }

    fun showFoodEditor(id: Long) {
        vm.handleEvent(RecipeHomeEvent.ShowFoodEditor(id) {
            CustomFoodEditorDialog().show(childFragmentManager, "CustomFoodEditorDialog")
        })
    }

    fun showStoreEditor(id: Long) {
        vm.handleEvent(RecipeHomeEvent.ShowStoreEditor(id) {
            StoreEditorDialog().show(childFragmentManager, "StoreEditorDialog")
        })
    }

    override fun getAddToShoppinglistData(): AddToShoppinglistData = vm.getAddToShoppinglistData()

    override fun onAddToShoppinglistDialogSuccess() {
        vm.handleEvent(RecipeHomeEvent.AddToSuccess)
    }

    override fun onRecipeEditorDialogSuccess(id: Long) {
        // Only a recipe the editor created (opened with no target recipe) gets the snackbar.
        if (vm.getTargetRecipeId() != 0L) return
        // Stored before the event is sent so the view model holds the new id when it handles
        // ClickNewRecipe, whose callback navigates to the recipe id it receives.
        vm.newRecipeId = id
        vm.handleEvent(RecipeHomeEvent.ClickNewRecipe { findNavController().navigate(MainGraphDirections.actionToRecipe(it)) })
    }

    override fun getAddToCollectionData(): List<Long> = vm.getAddToCollectionData()

    override fun onAddToCollectionDialogSuccess(id: Long) {
        vm.handleEvent(RecipeHomeEvent.AddToSuccess)
    }

    override fun getRecipeId(): Long = vm.getTargetRecipeId()

    override fun getAddToMealPlanDialogData(): List<MealPlanItemEditData> = vm.getAddToMealPlanData()

    override fun onAddToMealPlanDialogSuccess() {
        vm.handleEvent(RecipeHomeEvent.AddToSuccess)
    }

    override fun getCustomFoodEditorData(): CustomFoodEditorData = vm.getCustomFoodEditorData()

    override fun onCustomFoodEditorSuccess(item: CustomFood) {}

    /**
     * Created with the fragment, so it already exists when updateUiState first starts an action
     * mode.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.recipehome_action_menu, menu)
            // Returning true lets the action mode start; false would cancel it.
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // Reports a click as handled only for the two known menu items.
            return when (item?.itemId) {
                R.id.add_to -> {
                    vm.handleEvent(RecipeHomeEvent.ClickBatchAddTo)
                    true
                }
                R.id.delete -> {
                    vm.handleEvent(RecipeHomeEvent.ClickBatchDelete)
                    true
                }
                else -> false
            }
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // False tells the framework the menu was not changed, since the inflated items are
            // fixed.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Runs whenever the mode closes, whether finished from updateUiState or dismissed by
            // the user, so the view model is told in both cases.
            vm.handleEvent(RecipeHomeEvent.DestroyActionMode)
        }
    }

    override fun getStoreEditorDialogData(): Long = vm.getTargetStoreId()

    override fun onStoreEditorDialogSuccess(item: Store) {}

}
