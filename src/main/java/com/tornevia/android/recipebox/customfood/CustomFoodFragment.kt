/*
 * Shows one custom food as a Compose screen, driven by the view model's theme and UI state flows.
 * Taps on the screen become either CustomFoodEvents sent to the view model or navigation actions.
 * Loading starts once the view exists, using the id from the navigation arguments. The fragment
 * also acts as the listener for the editor and add-to-meal-plan dialogs, which it shows in its
 * child fragment manager. When a dialog succeeds, the fragment sends an event to refresh the
 * detail or the log.
 */
package com.tornevia.android.recipebox.customfood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomFoodFragment : Hilt_CustomFoodFragment(), CustomFoodEditorDialog.Listener,
    AddToMealPlanDialog.Listener {
    /**
     * The view model is scoped to this fragment, so it outlives view recreation while the fragment
     * stays on the back stack.
     */
    private val vm: CustomFoodViewModel by viewModels()
    /**
     * The id from these arguments is used both for the first load and for the editor dialog data.
     */
    private val args: CustomFoodFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle rather than the fragment's, so the composition
            // is released when the view is destroyed while the fragment remains on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so state is not gathered
                // for a hidden screen.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    // Dismissing the snackbar sends ShowSnackbar(null) to clear the message. A
                    // store id of zero or less means there is no store, so that tap does nothing.
                    // A successful delete navigates back.
                    CustomFoodScreen(
                        uiState = uiState,
                        onRetry = { vm.handleEvent(CustomFoodEvent.Retry) },
                        onClickNavigation = { findNavController().navigateUp() },
                        onDismissSnackbar = { vm.handleEvent(CustomFoodEvent.ShowSnackbar(null)) },
                        onDismissActionDialog = { vm.handleEvent(CustomFoodEvent.DismissActionDialog) },
                        onClickActionEdit = {
                            CustomFoodEditorDialog().show(childFragmentManager, "CustomFoodEditorDialog")
                        },
                        onClickActionDelete = { vm.handleEvent(CustomFoodEvent.ShowDeletePrompt) },
                        onDelete = { vm.handleEvent(CustomFoodEvent.Delete) },
                        onAddToMealPlan = {
                            if (!vm.dataIsReady) {
                                // Ignores the tap until the view model reports its data as ready,
                                // so the dialog never opens before getAddToMealPlanDialogData has
                                // data to return.
                                return@CustomFoodScreen
                            }
                            AddToMealPlanDialog().show(childFragmentManager, "AddToMealPlanDialog")
                        },
                        onAddToShoppinglist = { vm.handleEvent(CustomFoodEvent.AddToShoppinglist) },
                        onClickLog = { vm.handleEvent(CustomFoodEvent.ShowItemDetail(it)) },
                        onClickStore = {
                            if (vm.storeId > 0) findNavController().navigate(MainGraphDirections.actionToStore(vm.storeId))
                        },
                        onDeleteSuccess = { findNavController().navigateUp() },
                        onClickTag = {
                            findNavController().navigate(CustomFoodFragmentDirections.actionToTagCustomFood(
                                it
                            ))
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including returning from the back stack, so Initial
        // can reach the same view model more than once.
        vm.handleEvent(CustomFoodEvent.Initial(args.id))
    }

    override fun getAddToMealPlanDialogData(): List<MealPlanItemEditData> {
        return vm.getAddToMealPlanDialogData()
    }

    override fun onAddToMealPlanDialogSuccess() {
        // Adding to the meal plan changes the log, so only the log is reloaded.
        vm.handleEvent(CustomFoodEvent.RefreshLog)
    }

    override fun getCustomFoodEditorData(): CustomFoodEditorData {
        // The editor gets only the id and loads the rest itself.
        return CustomFoodEditorData(args.id)
    }

    override fun onCustomFoodEditorSuccess(item: CustomFood) {
        // The edited item passed in is not used; the detail is fetched again instead.
        vm.handleEvent(CustomFoodEvent.RefreshDetail)
    }
}
