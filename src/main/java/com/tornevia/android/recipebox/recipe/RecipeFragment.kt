/*
 * Shows one recipe as a Compose screen and sends the screen's callbacks to the view model as
 * RecipeEvent values. Actions like share, edit, cook mode and the three "add to" flows open
 * dialogs on childFragmentManager. The fragment implements each dialog's Listener interface, so
 * those dialogs pull their input from the navigation args or from view-model fields and report
 * success back here. Success is shown as a snackbar or passed on as an event. Loading starts in
 * onViewCreated, which sends Initial with the recipe id; after that, uiState drives the screen.
 */
package com.tornevia.android.recipebox.recipe

import android.content.Intent
import android.net.Uri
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
import androidx.navigation.fragment.navArgs
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.addtocollection.AddToCollectionDialog
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistDialog
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.cookmode.CookModeDialog
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorDialog
import com.tornevia.android.recipebox.recipeposter.RecipePosterData
import com.tornevia.android.recipebox.recipeposter.RecipePosterDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment so that viewModels() can supply the Hilt-provided RecipeViewModel.
 * Each Listener interface below answers one of the dialogs opened from the screen callbacks.
 */
@AndroidEntryPoint
class RecipeFragment : Hilt_RecipeFragment(),
    AddToShoppinglistDialog.Listener,
    AddToCollectionDialog.Listener,
    RecipeEditorDialog.Listener,
    CookModeDialog.Listener,
    AddToMealPlanDialog.Listener,
    RecipePosterDialog.Listener {

    /**
     * This view model is scoped to the fragment, so it outlives configuration changes. Every
     * callback and listener method below reads from or sends events to this same instance.
     */
    private val vm: RecipeViewModel by viewModels()
    /**
     * args.id is the recipe being shown. It is used for the initial load, the collection and
     * shopping-list data, the editor, and the log navigation.
     */
    private val args: RecipeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not the
        // fragment's own lifecycle. A fragment kept on the back stack therefore drops its UI and
        // rebuilds it in a later onCreateView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Both flows are collected only while the view lifecycle is at least STARTED. Each new
            // value recomposes the themed screen.
            val brand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()

            BbTheme(themeBrand = brand) {
                RecipeScreen(uiState = uiState,
                    onRetry = { vm.handleEvent(RecipeEvent.Retry) },
                    onClickNavigation = { findNavController().navigateUp() },
                    onDismissSnackbar = { vm.handleEvent(RecipeEvent.ShowSnackbar(null)) },
                    onDismissActionDialog = { vm.handleEvent(RecipeEvent.DismissActionDialog) },
                    onClickDeleteMarkBtn = { vm.handleEvent(RecipeEvent.DeleteRecipeMark) },
                    onClickMarkBtn = { vm.handleEvent(RecipeEvent.ClickMarkButton) },
                    onClickActionShare = {
                        vm.handleEvent(RecipeEvent.ClickShare {
                            // The dialog is wrapped in a lambda handed to the view model. It opens
                            // only if and when the view model runs that callback.
                            RecipePosterDialog().show(childFragmentManager, "RecipePosterDialog")
                        })
                    },
                    onClickActionEdit = {
                        RecipeEditorDialog().show(childFragmentManager, "RecipeEditorDialog")
                    },
                    onClickMinusServings = { vm.handleEvent(RecipeEvent.MinusServings) },
                    onClickPlusServings = { vm.handleEvent(RecipeEvent.PlusServings) },
                    onClickSourceName = ::onClickSourceName,
                    onClickExpandDesc = { vm.handleEvent(RecipeEvent.ExpandDesc) },
                    onAddToShoppinglist = {
                        AddToShoppinglistDialog().show(
                            childFragmentManager,
                            "AddToShoppinglistDialog"
                        )
                    },
                    onAddToCollection = {
                        AddToCollectionDialog().show(
                            childFragmentManager,
                            "AddToCollectionDialog"
                        )
                    },
                    onAddToMealPlan = {
                        if (vm.dataIsReady) AddToMealPlanDialog().show(
                            childFragmentManager,
                            "AddToMealPlanDialog"
                        )
                    },
                    onClickForkRecipe = {
                        if (vm.forkRecipeId > 0) {
                            // Fork ids of zero or below are ignored. For example, forkRecipeId 42
                            // navigates to actionToRecipe(42), which pushes another recipe screen
                            // on top of this one.
                            findNavController().navigate(
                                MainGraphDirections.actionToRecipe(vm.forkRecipeId)
                            )
                        }
                    },
                    onClickCookMode = { CookModeDialog().show(childFragmentManager, "CookModeDialog") },
                    onClickLog = {
                        findNavController().navigate(
                            RecipeFragmentDirections.actionToRecipeLog(args.id)
                        )
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs every time the view is recreated, including on return from the back stack. The
        // view model can therefore receive Initial with the same id more than once.
        vm.handleEvent(RecipeEvent.Initial(args.id))
    }

    /**
     * A blank sourceUrl does nothing. If parsing or startActivity throws, for example when no app
     * can handle ACTION_VIEW, the exception message is shown as a snackbar. A null message gives
     * an empty snackbar text.
     */
    fun onClickSourceName() {
        if (vm.sourceUrl.isBlank()) return
        try {
            val website = Uri.parse(vm.sourceUrl)
            startActivity(Intent(Intent.ACTION_VIEW, website))
        } catch (e: Exception) {
            vm.handleEvent(RecipeEvent.ShowSnackbar(UiSnackbarState(e.message ?: "")))
        }
    }

    // ------- dialog listener: AddToCollectionDialog
    override fun getAddToCollectionData(): List<Long> = listOf(args.id)

    override fun onAddToCollectionDialogSuccess(id: Long) {
        // Shows a fixed "added successfully" snackbar. The returned id does not change the
        // message.
        vm.handleEvent(RecipeEvent.ShowSnackbar(UiSnackbarState("添加成功")))
    }

    // ------- dialog listener: AddToShoppinglistDialog

    override fun getAddToShoppinglistData(): AddToShoppinglistData =
        AddToShoppinglistData(recipeIds = listOf(args.id))

    override fun onAddToShoppinglistDialogSuccess() {
        // Uses the same success snackbar as the collection dialog.
        vm.handleEvent(RecipeEvent.ShowSnackbar(UiSnackbarState("添加成功")))
    }

    // ------- dialog listener: RecipeEditorDialog
    override fun getRecipeId(): Long = args.id

    override fun onRecipeEditorDialogSuccess(id: Long) {
        // Passes the id the editor returns to the view model as EditSuccess, so the view model
        // decides how to update the shown recipe.
        vm.handleEvent(RecipeEvent.EditSuccess(id))
    }

    // ------- dialog listener: CookModeDialog
    override fun getRecipeSteps(): List<UiRecipeStep> = vm.steps

    // ------- dialog listener: AddToMealPlanDialog
    override fun getAddToMealPlanDialogData(): List<MealPlanItemEditData> = vm.addToMealPlanDialogData

    // ------- dialog listener: RecipePosterDialog
    override fun getRecipePosterDialogData(): RecipePosterData {
        // posterData is read from the view model at the moment the poster dialog asks for it, not
        // when the share callback ran.
        return vm.posterData
    }
}
