/*
 * Shows the foods for the tag passed in the navigation arguments as a Compose screen, and sends
 * each screen callback to the view model as a TagCustomFoodEvent. Several events carry a lambda
 * that navigates or shows a dialog, so that work runs only if the view model calls it back. A
 * second collector of uiState starts a support action mode while any food is checked, titles it
 * with the checked count, and ends it once none are checked. The fragment also serves as the
 * listener for the meal-plan and food-editor dialogs and answers their data requests from the view
 * model.
 */
package com.tornevia.android.recipebox.tagcustomfood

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
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorDialog
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TagCustomFoodFragment : Hilt_TagCustomFoodFragment(),
    AddToMealPlanDialog.Listener,
    CustomFoodEditorDialog.Listener {

    private val vm by viewModels<TagCustomFoodViewModel>()

    private val args by navArgs<TagCustomFoodFragmentArgs>()

    /**
     * Non-null only while at least one food is checked; only updateUiState sets it.
     */
    private var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Both flows are collected with lifecycle awareness, so the screen recomposes on
                // each emission only while the view is at least started.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand = themeBrand) {
                    TagCustomFoodScreen(
                        uiState = uiState,
                        onRetry = { vm.handleEvent(TagCustomFoodEvent.Refresh) },
                        onClickNavigation = { findNavController().navigateUp() },
                        onDismissSnackbar = { vm.handleEvent(TagCustomFoodEvent.ShowSnackbar(null)) },
                        onDismissActionDialog = { vm.handleEvent(TagCustomFoodEvent.DismissActionDialog) },
                        onChangeSort = { vm.handleEvent(TagCustomFoodEvent.ChangeSort(it)) },
                        onClickItemActionEdit = ::showFoodEditor,
                        onClickItemActionDelete = { vm.handleEvent(TagCustomFoodEvent.ShowFoodDeletePrompt(it)) },
                        onClickItem = { vm.handleEvent(TagCustomFoodEvent.ClickFood(id = it){ food ->
                            findNavController().navigate(
                                MainGraphDirections.actionToCustomFood(id = food)
                            )
                        }) },
                        onLongClickItem = { vm.handleEvent(TagCustomFoodEvent.CheckFood(it)) },
                        onClickStore = { vm.handleEvent(TagCustomFoodEvent.ClickFoodStore(it){ food ->
                            findNavController().navigate(MainGraphDirections.actionToStore(id = food))
                        }) },
                        onClickItemActionBtn = { vm.handleEvent(TagCustomFoodEvent.ClickFoodActionBtn(it)) },
                        onClickFoodAddToShoppinglist = { vm.handleEvent(TagCustomFoodEvent.FoodAddToShoppinglist(it)) },
                        onClickFoodAddToMealPlan = { vm.handleEvent(TagCustomFoodEvent.ShowFoodAddToMealPlan(it){
                            // The dialog is shown on childFragmentManager under a fixed tag, and
                            // only once the view model calls this lambda.
                            AddToMealPlanDialog().show(childFragmentManager, "AddToMealPlanDialog")
                        }) },
                        onConfirmDeleteItems = { vm.handleEvent(TagCustomFoodEvent.DeleteFoods(it)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time a view is created, including on return from the back stack, so the view
        // model gets Initial with the same tag again. It is sent before the action-mode observer
        // below starts.
        vm.handleEvent(TagCustomFoodEvent.Initial(args.tag))
        observeViewStateUpdates()
    }

    /**
     * 监听ViewModel状态变化，根据状态变化更新UI。
     */
    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts with the
            // latest state, so the action mode follows the current selection after a return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.uiState.collect { updateUiState(it) }
                }
            }
        }
    }

    private fun updateUiState(state: TagCustomFoodUiState) {
        if (state.checkedFoodIds.isEmpty()) {
            // finish() makes appcompat call onDestroyActionMode, which sends DestroyActionMode to
            // the view model before the field is cleared.
            actionMode?.finish()
            actionMode = null
            return
        }
        // The mode is started only once. For example, checking a second food just changes the
        // title to a count of 2.
        if (actionMode == null) {
            // If the host is not a MainActivity, this stays null, the title is skipped, and a
            // start is tried again on the next state.
            actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
        }
        actionMode?.title = getString(R.string.checked_count, state.checkedFoodIds.size)
    }

    private fun showFoodEditor(foodId: Long) {
        vm.handleEvent(TagCustomFoodEvent.ShowFoodEditor(foodId) {
            CustomFoodEditorDialog().show(childFragmentManager, "CustomFoodEditorDialog")
        })
    }

    override fun getAddToMealPlanDialogData(): List<MealPlanItemEditData> = vm.getAddToMealPlanData()
    override fun onAddToMealPlanDialogSuccess() {
        vm.handleEvent(TagCustomFoodEvent.AddToSuccess)
    }

    override fun getCustomFoodEditorData(): CustomFoodEditorData = vm.getCustomFoodEditorData()
    /**
     * A successful edit needs no handling here.
     */
    override fun onCustomFoodEditorSuccess(item: CustomFood) = Unit

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.recipehome_action_menu, menu)
            return true
        }

        // Returning false means the menu is left as it was after inflation.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

        // Returning true marks the item as handled. The mode is not finished here; it ends only
        // when a later state has no checked foods.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.add_to -> {
                    vm.handleEvent(TagCustomFoodEvent.ClickBatchAddTo)
                    true
                }
                R.id.delete -> {
                    vm.handleEvent(TagCustomFoodEvent.ClickBatchDelete)
                    true
                }
                else -> false
            }
        }

        // Runs whenever the mode ends, whether through finish() in updateUiState or when the user
        // closes it.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(TagCustomFoodEvent.DestroyActionMode)
        }
    }
}
