/*
 * Hosts the meal plan screen as Compose content inside a fragment and turns each UI callback into
 * a MealPlanEvent for MealPlanViewModel. Several events carry a lambda that the view model can
 * invoke to let the fragment open a child dialog or navigate. The dialogs talk back through the
 * listener interfaces this fragment implements. Their getters read vm.addToShoppinglistData,
 * vm.mealPlanItemSelectorData, vm.editTarget and vm.posterData, so each dialog sees whatever the
 * view model holds when it asks.
 */
package com.tornevia.android.recipebox.mealplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistDialog
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorDialog
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorData
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorDialog
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterData
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MealPlanFragment :
    AddToShoppinglistDialog.Listener,
    MealPlanItemSelectorDialog.Listener,
    MealPlanEditorDialog.Listener,
    MealPlanPosterDialog.Listener,
    Hilt_MealPlanFragment() {

    /**
     * Scoped to this fragment, so the composed screen and every child dialog's listener getter
     * read the same view model instance.
     */
    private val vm by viewModels<MealPlanViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than the
        // fragment's, so nothing composed outlives a destroyed view while the fragment sits on the
        // back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED and resumes with the latest
            // value.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                MealPlanScreen(
                    uiState = uiState,
                    onClickNavigation = ::onClickNavigation,
                    onDismissSnackbar = { vm.handleEvent(MealPlanEvent.DismissSnackbar) },
                    onRefresh = { vm.handleEvent(MealPlanEvent.Refresh) },
                    onClickCart = {
                        if (vm.canShowCart) {
                            // After this opens, the dialog fetches its input through
                            // getAddToShoppinglistData below.
                            AddToShoppinglistDialog().show(childFragmentManager, "AddToShoppinglistDialog")
                        }
                    },
                    onClickItem = { vm.handleEvent(MealPlanEvent.ShowItemDetail(it)) },
                    onClickItemActionBtn = { vm.handleEvent(MealPlanEvent.ShowItemAction(it)) },
                    onClickDate = { vm.handleEvent(MealPlanEvent.SelectDate(it)) },
                    onShowItemSelector = {
                        vm.handleEvent(MealPlanEvent.SelectTag(MealPlanTag.LUNCH) {
                            // The tag passed is always LUNCH. The selector opens only if the view
                            // model runs this lambda, and a successful selection triggers Refresh
                            // through onMealPlanItemSelectorSuccess.
                            MealPlanItemSelectorDialog().show(
                                childFragmentManager,
                                "MealPlanItemSelectorDialog"
                            )
                        })
                    },
                    onSelectedCalendarTag = { vm.handleEvent(MealPlanEvent.SelectedCalendarTag(it)) },
                    onClickClear = { vm.handleEvent(MealPlanEvent.Clear) },
                    onClickShare = {
                        MealPlanPosterDialog().show(childFragmentManager, "MealPlanPosterDialog")
                    },
                    onDismissDialog = { vm.handleEvent(MealPlanEvent.DismissDialog) },
                    onConfirmDeleteItem = { vm.handleEvent(MealPlanEvent.DeleteItem(it)) },
                    onClickItemActionDelete = {
                        vm.handleEvent(MealPlanEvent.ShowDeletePrompt(it))
                    },
                    onClickItemActionEdit = {
                        vm.handleEvent(MealPlanEvent.ClickItemActionEdit(it, {
                            // Required because getMealPlanEditorDialogData unwraps editTarget with
                            // !!. Opening the editor while it is null would throw when the dialog
                            // requests its data.
                            if (vm.editTarget != null) {
                                MealPlanEditorDialog().show(childFragmentManager, "MealPlanEditorDialog")
                            }
                        }))
                    },
                    onClickItemActionShoppinglist = {
                        vm.handleEvent(MealPlanEvent.ClickItemActionAddToShoppinglist(it, {
                            AddToShoppinglistDialog().show(childFragmentManager, "AddToShoppinglistDialog")
                        }))
                    },
                    onNavigateToDetail = {
                        vm.handleEvent(MealPlanEvent.NavigateToDetail(it) { item -> onNavigateToItem(item) })
                    },
                    onNavigateToStore = { id ->
                        vm.handleEvent(MealPlanEvent.NavigateToStore(id) {
                            // Navigates with the value the view model hands to the lambda, which
                            // need not be the clicked id.
                            findNavController().navigate(
                                MainGraphDirections.actionToStore(it)
                            )
                        })
                    },
                    onChangeCalendarMode = { vm.handleEvent(MealPlanEvent.ChangeCalendarMode(it)) }
                )
            }
        }
    }

    /**
     * Does nothing when the host activity is not a MainActivity.
     */
    private fun onClickNavigation() {
        (activity as? MainActivity)?.openDrawer()
    }

    private fun onNavigateToItem(item: MealPlanItem) {
        // The when yields a direction or null, and only non-null results navigate. For example, a
        // RECIPE item with itemId 42 goes to actionToRecipe(42), while any type other than RECIPE
        // or CUSTOM_FOOD leaves the screen unchanged.
        when (item.itemType) {
            MealPlanItemType.RECIPE -> {
                MainGraphDirections.actionToRecipe(item.itemId)
            }
            MealPlanItemType.CUSTOM_FOOD -> {
                MainGraphDirections.actionToCustomFood(item.itemId)
            }
            else -> {
                null
            }
        }?.run { findNavController().navigate(this) }
    }

    /**
     * Shared by both routes into AddToShoppinglistDialog: the cart button and the per-item
     * shopping list action.
     */
    override fun getAddToShoppinglistData(): AddToShoppinglistData = vm.addToShoppinglistData

    override fun onAddToShoppinglistDialogSuccess() {

    }

    override fun onAddToShoppinglistDialogDismiss() {
        // Runs on every dismissal, whichever of the two routes opened the dialog.
        vm.handleEvent(MealPlanEvent.ResetShoppinglistItemId)
    }

    override val mealPlanItemSelectorData: MealPlanItemSelectorData
        get() = vm.mealPlanItemSelectorData

    override fun onMealPlanItemSelectorSuccess() {
        // Reloads the plan so newly selected items appear.
        vm.handleEvent(MealPlanEvent.Refresh)
    }

    override fun getMealPlanEditorDialogData(): MealPlanItem {
        // Throws if editTarget is null. The only guard is the check before showing the editor in
        // onClickItemActionEdit.
        return vm.editTarget!!
    }

    override fun onMealPlanEditorDialogSuccess() {

    }

    override fun getMealPlanPosterDialogData(): MealPlanPosterData {
        // The share button opens the poster dialog without sending any event, so this returns
        // whatever posterData the view model holds at that moment.
        return vm.posterData
    }
}
