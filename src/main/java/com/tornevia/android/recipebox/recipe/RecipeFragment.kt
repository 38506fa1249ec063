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
import androidx.navigation.navArgs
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
 * Each dialog below is shown through childFragmentManager, and this fragment answers that dialog's
 * Listener calls with data from args or vm.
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
     * Scoped to this fragment, so the dialog listener methods read the same state the screen
     * renders.
     */
    private val vm: RecipeViewModel by viewModels()
    private val args: RecipeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, not on window detach,
        // so a view rebuilt after returning from the back stack gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED and resumes with the latest
            // value.
            val brand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()

            BbTheme(themeBrand = brand) {
                RecipeScreen(uiState = uiState,
                    onClickRetry = { vm.handleEvent(RecipeEvent.Retry) },
                    onBackClick = { findNavController().navigateUp() },
                    onShowSnackbar = { vm.handleEvent(RecipeEvent.ShowSnackbar(null)) },
                    onDismissDialog = { vm.handleEvent(RecipeEvent.DismissActionDialog) },
                    onClickDeleteMark = { vm.handleEvent(RecipeEvent.DeleteRecipeMark) },
                    onClickMark = { vm.handleEvent(RecipeEvent.ClickMarkButton) },
                    onClickShare = {
                        vm.handleEvent(RecipeEvent.ClickShare {
                            // The poster dialog opens only if the view model invokes this
                            // callback, so it decides whether the poster data is ready.
                            RecipePosterDialog().show(childFragmentManager, "RecipePosterDialog")
                        })
                    },
                    onClickEdit = {
                        RecipeEditorDialog().show(childFragmentManager, "RecipeEditorDialog")
                    },
                    onClickMinusServings = { vm.handleEvent(RecipeEvent.MinusServings) },
                    onClickPlusServings = { vm.handleEvent(RecipeEvent.PlusServings) },
                    onClickSourceName = ::onClickSourceName,
                    onExpandDescription = { vm.handleEvent(RecipeEvent.ExpandDesc) },
                    onClickAddToShoppinglist = {
                        AddToShoppinglistDialog().show(
                            childFragmentManager,
                            "AddToShoppinglistDialog"
                        )
                    },
                    onClickAddToCollection = {
                        AddToCollectionDialog().show(
                            childFragmentManager,
                            "AddToCollectionDialog"
                        )
                    },
                    onClickAddToMealPlan = {
                        if (vm.dataIsReady) AddToMealPlanDialog().show(
                            childFragmentManager,
                            "AddToMealPlanDialog"
                        )
                    },
                    onClickFork = {
                        if (vm.forkRecipeId > 0) {
                            // Pushes another recipe screen for the fork. The guard above skips
                            // navigation while forkRecipeId is zero or negative.
                            findNavController().navigate(
                                MainGraphDirections.actionToRecipe(vm.forkRecipeId)
                            )
                        }
                    },
                    onClickCookMode = { CookModeDialog().show(childFragmentManager, "CookModeDialog") },
                    onClickViewRecipeLogs = {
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
        // Runs each time the view is recreated, so the Initial event can arrive more than once for
        // the same id.
        vm.handleEvent(RecipeEvent.Initial(args.id))
    }

    fun onClickSourceName() {
        // A blank source URL is ignored without feedback.
        if (vm.sourceUrl.isBlank()) return
        try {
            val website = Uri.parse(vm.sourceUrl)
            // Throws if no installed app can handle the URI; the catch turns that into a snackbar.
            startActivity(Intent(Intent.ACTION_VIEW, website))
        } catch (e: Exception) {
            // Falls back to empty text when the exception carries no message.
            vm.handleEvent(RecipeEvent.ShowSnackbar(UiSnackbarState(e.message ?: "")))
        }
    }

    // ------- dialog listener: AddToCollectionDialog
    override fun getAddToCollectionData(): List<Long> = listOf(args.id)

    override fun onAddToCollectionDialogSuccess(id: Long) {
        vm.handleEvent(RecipeEvent.ShowSnackbar(UiSnackbarState("添加成功")))
    }

    // ------- dialog listener: AddToShoppinglistDialog

    override fun getAddToShoppinglistData(): AddToShoppinglistData =
        AddToShoppinglistData(recipeIds = listOf(args.id))

    override fun onAddToShoppinglistDialogSuccess() {
        vm.handleEvent(RecipeEvent.ShowSnackbar(UiSnackbarState("添加成功")))
    }

    // ------- dialog listener: RecipeEditorDialog
    override fun getRecipeId(): Long = args.id

    /**
     * Passes on the id reported by the editor rather than args.id.
     */
    override fun onRecipeEditorDialogSuccess(id: Long) {
        vm.handleEvent(RecipeEvent.EditSuccess(id))
    }

    // ------- dialog listener: CookModeDialog
    override fun getRecipeSteps(): List<UiRecipeStep> = vm.steps

    // ------- dialog listener: AddToMealPlanDialog
    override fun getAddToMealPlanDialogData(): List<MealPlanItemEditData> = vm.addToMealPlanDialogData

    // ------- dialog listener: RecipePosterDialog
    override fun getRecipePosterDialogData(): RecipePosterData {
        // Read at the moment the dialog asks, so it reflects the view model's current state.
        return vm.posterData
    }
}
