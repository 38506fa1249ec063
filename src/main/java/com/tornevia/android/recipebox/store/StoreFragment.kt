/*
 * Shows one store, picked by the id in the navigation arguments, as a Compose screen, and turns
 * the screen's callbacks into navigation calls or StoreEvent objects for StoreViewModel. Screen
 * state and theme come from view model flows. Three dialogs open in childFragmentManager: the food
 * editor, add to meal plan, and the store editor. Through the listener methods at the bottom, they
 * read their input from the view model or the arguments and report success back here. A dialog
 * that needs prepared data opens from a lambda sent with its event, so the view model decides when
 * it runs.
 */
package com.tornevia.android.recipebox.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorDialog
import com.tornevia.android.recipebox.storeeditor.StoreEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreFragment : Hilt_StoreFragment(),
    CustomFoodEditorDialog.Listener,
    AddToMealPlanDialog.Listener,
    StoreEditorDialog.Listener {
    /**
     * Scoped to this fragment, so it outlives configuration changes, and all screen state is read
     * from it.
     */
    private val vm by viewModels<StoreViewModel>()
    /**
     * The store id is sent with Initial and also handed to the store editor.
     */
    private val args by navArgs<StoreFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the view tree's lifecycle, so it is released when
            // the fragment's view is destroyed, not when it is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least STARTED, and
                // each new value recomposes the screen.
                val theme = vm.themeBrand.collectAsStateWithLifecycle()
                val state = vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand = theme.value) {
                    // Dismissing the snackbar sends ShowSnackbar with null rather than a separate
                    // event.
                    StoreScreen(
                        uiState = state.value,
                        onRetry = { vm.handleEvent(StoreEvent.Retry) },
                        onClickNavigation = { findNavController().navigateUp() },
                        onDismissSnackbar = { vm.handleEvent(StoreEvent.ShowSnackbar(null)) },
                        onDismissActionDialog = { vm.handleEvent(StoreEvent.DismissActionDialog) },
                        onClickStoreActionEdit = {
                            StoreEditorDialog()
                                .show(childFragmentManager, "StoreEditorDialog")
                        },
                        onDeleteStore = { vm.handleEvent(StoreEvent.DeleteStore) },
                        onDeleteStoreSuccess = { findNavController().navigateUp() },
                        onClickFoodActionAddToMealPlan = {
                            vm.handleEvent(StoreEvent.ShowAddToMealPlan(it) {
                                // Runs only if the view model invokes the lambda passed with
                                // ShowAddToMealPlan. The dialog then reads its items through
                                // getAddToMealPlanDialogData.
                                AddToMealPlanDialog().show(childFragmentManager, "AddToMealPlanDialog")
                            })
                        },
                        onClickFoodActionAddToShoppinglist = { vm.handleEvent(StoreEvent.AddFoodToShoppinglist(it)) },
                        onClickFoodActionEdit = ::showFoodEditor,
                        onClickFoodActionDelete = { vm.handleEvent(StoreEvent.ShowDeleteFoodPrompt(it)) },
                        onDeleteFood = { vm.handleEvent(StoreEvent.DeleteFood(it)) },
                        onClickFood = { findNavController().navigate(MainGraphDirections.actionToCustomFood(it)) },
                        onClickPhone = ::startCall,
                        onClickFoodActions = { vm.handleEvent(StoreEvent.ShowItemActions(it)) },
                        onClickTag = {
                            findNavController().navigate(StoreFragmentDirections.actionToTagStore(it))
                        },
                        onClickInsertFoodBtn = {
                            showFoodEditor(0L)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs each time the view is recreated, for example on return from the back
        // stack, so Initial is sent again with the same id.
        vm.handleEvent(StoreEvent.Initial(args.id))
    }

    private fun showFoodEditor(foodId: Long) {
        // The editor dialog is opened only from the callback handed to the view model. It reads
        // its input back through getCustomFoodEditorData, which returns vm.customFoodEditorData.
        // onClickInsertFoodBtn passes 0L as foodId.
        vm.handleEvent(StoreEvent.ShowFoodEditor(foodId) {
            CustomFoodEditorDialog().show(
                childFragmentManager,
                "CustomFoodEditorDialog"
            )
        })
    }

    /**
     * Opens the dialer pre-filled with the store's phone number.
     */
    private fun startCall() {
        val tel = vm.storePhone
        // A blank number does nothing.
        if (tel.isBlank()) {
            return
        }
        // ACTION_DIAL only fills in the dialer, and the user places the call, so no call
        // permission is involved.
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$tel")
        }
        // Returns early if the fragment is detached from its activity. If no app handles the
        // intent, nothing happens.
        if (callIntent.resolveActivity(activity?.packageManager ?: return) != null) {
            startActivity(callIntent)
        }
    }

    /**
     * Whatever list the view model holds when the dialog asks is what the dialog shows.
     */
    override fun getAddToMealPlanDialogData(): List<MealPlanItemEditData> = vm.addToMealPlanDialogData

    override fun onAddToMealPlanDialogSuccess() {
        // The message goes through the view model's state, like every other snackbar on this
        // screen.
        vm.handleEvent(StoreEvent.ShowSnackbar(UiSnackbarState("添加成功")))
    }

    override fun onCustomFoodEditorSuccess(item: CustomFood) {
    }

    /**
     * Returns the view model's current editor data, which the ShowFoodEditor event sets up.
     */
    override fun getCustomFoodEditorData(): CustomFoodEditorData = vm.customFoodEditorData

    /**
     * The store editor gets the same id that was sent with Initial.
     */
    override fun getStoreEditorDialogData(): Long = args.id

    override fun onStoreEditorDialogSuccess(item: Store) {
        // Asks the view model to reload so the screen reflects the saved store.
        vm.handleEvent(StoreEvent.RefreshDetail)
    }
}
