/*
 * Hosts a Compose screen for picking recipes and foods to add to a meal plan, sending most user
 * actions to MealPlanItemSelectorViewModel as events and redrawing from its uiState and themeBrand
 * flows. The parent fragment must implement Listener: it supplies the starting data, which is
 * passed to the view model once the view exists, and it is told when the selection succeeds. Child
 * dialogs for custom foods, recipes, store foods and the checked page are shown on
 * childFragmentManager. They report back through the listener interfaces this class implements,
 * and each result becomes another view model event. Only a successful checked page notifies the
 * parent and closes this dialog.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorDialog
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorDialog
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorData
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MealPlanItemSelectorDialog : Hilt_MealPlanItemSelectorDialog(), CustomFoodEditorDialog.Listener,
    StoreFoodSelectorDialog.Listener, CheckedPageDialog.Listener, RecipeEditorDialog.Listener {
    /**
     * onCreateView casts parentFragment to this interface, so showing this dialog without such a
     * parent fails with a cast exception.
     */
    interface Listener {
        fun onMealPlanItemSelectorSuccess()
        val mealPlanItemSelectorData: MealPlanItemSelectorData
    }

    /**
     * Assigned in onCreateView; onViewCreated and onCheckedPageDialogDismiss read it later, so it
     * is set by the time they run.
     */
    private lateinit var listener: Listener
    val vm: MealPlanItemSelectorViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, which
            // also stops the lifecycle-aware flow collection below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // The search and recipe-link callbacks hide the soft keyboard before sending their
                // query event.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    MealPlanItemSelectorScreen(uiState,
                        onDismiss = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(MealPlanItemSelectorEvent.DismissSnackbar) },
                        onCheckRecipe = { vm.handleEvent(MealPlanItemSelectorEvent.CheckRecipe(it)) },
                        onCheckFood = { vm.handleEvent(MealPlanItemSelectorEvent.CheckFood(it)) },
                        onSearchRecipe = {
                            keyboardController?.hide()
                            vm.handleEvent(MealPlanItemSelectorEvent.SearchRecipe(it))
                        },
                        onLoadMoreRecipe = { vm.handleEvent(MealPlanItemSelectorEvent.RequestMoreRecipes) },
                        onRetryRecipe = { vm.handleEvent(MealPlanItemSelectorEvent.RetryRecipeRequest) },
                        onSearchFood = {
                            keyboardController?.hide()
                            vm.handleEvent(MealPlanItemSelectorEvent.SearchFood(it))
                        },
                        onRetryFood = { vm.handleEvent(MealPlanItemSelectorEvent.RetryFoodRequest) },
                        onClickInsertFood = { CustomFoodEditorDialog().show(childFragmentManager, "CustomFoodEditorDialog") },
                        onClickInsertRecipe = { RecipeEditorDialog().show(childFragmentManager, "RecipeEditorDialog") },
                        onClickImportRecipe = { vm.handleEvent(MealPlanItemSelectorEvent.ShowImportRecipeDialog) },
                        onDismissImportRecipeDialog = { vm.handleEvent(MealPlanItemSelectorEvent.DismissImportRecipeDialog) },
                        onParseRecipeLink = {
                            keyboardController?.hide()
                            vm.handleEvent(MealPlanItemSelectorEvent.ParseRecipeLink(it))
                        },
                        onClickStore = {
                            vm.handleEvent(MealPlanItemSelectorEvent.ClickStore(it) {
                                // The show call is wrapped in the event rather than run here, so
                                // the view model decides when or whether the store selector opens;
                                // the child's data comes from getStoreFoodSelectorDialogData.
                                StoreFoodSelectorDialog().show(childFragmentManager, "StoreFoodSelectorDialog")
                            })
                        },
                        onSubmit = {
                            vm.handleEvent(MealPlanItemSelectorEvent.ShowCheckedPage {
                                // As with the store selector, the view model decides when this
                                // opens; the checked page reads vm.checkedPageData through
                                // checkedPageDialogData.
                                CheckedPageDialog().show(childFragmentManager, "CheckedPageDialog")
                            })
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs on every view creation, so the Initial event is sent again after the
        // view is recreated.
        val data = listener.mealPlanItemSelectorData
        vm.handleEvent(MealPlanItemSelectorEvent.Initial(data))
    }

    override fun onCustomFoodEditorSuccess(item: CustomFood) {
        // A custom food that has just been created is checked by its id, using the same event as
        // tapping a food in the list.
        vm.handleEvent(MealPlanItemSelectorEvent.CheckFood(item.id))
    }

    override fun getStoreFoodSelectorDialogData(): StoreFoodSelectorData {
        return vm.storeFoodSelectorData
    }

    override fun onStoreFoodSelectorDialogSuccess(items: List<CustomFood>) {
        vm.handleEvent(MealPlanItemSelectorEvent.SelectFoodFromStore(items))
    }

    override val checkedPageDialogData: CheckedPageData
        get() = vm.checkedPageData

    /**
     * When success is true, the parent is notified first and then this dialog is dismissed.
     * Otherwise the checked page was closed without confirming, and its returned items are synced
     * back into the view model.
     */
    override fun onCheckedPageDialogDismiss(success: Boolean, items: List<UiCheckedItem>) {
        if (success) {
            listener.onMealPlanItemSelectorSuccess()
            dismiss()
        } else {
            vm.handleEvent(MealPlanItemSelectorEvent.SyncWithCheckedPage(items))
        }
    }

    /**
     * The new recipe's id is forwarded to the view model as an InsertRecipeSuccess event.
     */
    override fun onRecipeEditorDialogSuccess(id: Long) {
        vm.handleEvent(MealPlanItemSelectorEvent.InsertRecipeSuccess(id))
    }

    // No existing recipe is edited from here; the editor creates a new one.
    override fun getRecipeId(): Long {
        return 0L
    }
}
