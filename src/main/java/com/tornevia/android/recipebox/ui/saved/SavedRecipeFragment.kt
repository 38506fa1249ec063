/*
 * Shows the user's saved recipes in a two-column paged grid inside a parent SavedFragment, whose
 * snackbar it borrows. Paging data flows from the view model's startRequest into the controller
 * through submitData. The controller's load-state flow comes back through handleLoadState as a
 * page state and the swipe-refresh spinner. Tapping a cell's action stores that recipe in
 * vm.currentRecipe, and the action sheet and the three dialogs later read their target from that
 * shared field. Scroll position goes to the view model on stop and is restored once the controller
 * reports its first page.
 */
package com.tornevia.android.recipebox.ui.saved

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentSavedChildBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import com.tornevia.android.recipebox.ui.recipeeditor.RecipeEditorDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.navigation.koinNavGraphViewModel

class SavedRecipeFragment : Fragment(),
    SavedRecipeController.Listener,
    SavedRecipeActionSheet.Listener,
    RecipeEditorDialog.Listener,
    AddToShoppingListDialog.Listener,
    CollectionListDialog.Listener {

    private lateinit var binding: FragmentSavedChildBinding
    internal lateinit var controller: SavedRecipeController
    /**
     * Scoped to the mobile_navigation graph rather than this fragment, so queryText, listState and
     * currentRecipe outlive a recreated view.
     */
    internal val vm by koinNavGraphViewModel<SavedRecipeViewModel>(R.id.mobile_navigation)
    /**
     * Holds the running paging collection so a new search can cancel the old one before starting.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new controller is built for every view, and it must exist before the flows below and
        // doRequest touch it.
        controller = SavedRecipeController(requireContext(), this)
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.setController(controller)
        binding.swipeRefresh.setOnRefreshListener { controller.refresh() }
        // Both collectors run only while the view is started and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                controller.loadStateFlow.collectLatest(::handleLoadState)
            }
            launch {
                // Only a Success tagged "addRecipeToTodayPlan" shows UI; Loading and any other tag
                // are ignored.
                vm.resultEvent.collect {
                    when (it) {
                        is ViewModelResult.Loading -> {}
                        is ViewModelResult.Failure -> getSnackBar(it.error?.message).show()
                        is ViewModelResult.Success<*> -> {
                            when (it.tag) {
                                "addRecipeToTodayPlan" -> {
                                    getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
                                        .setAction(R.string.view) {
                                            findNavController().navigate(R.id.navigation_plan)
                                        }.show()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Repeats the last query held by the view model, so a recreated view shows the same search
        // instead of an empty one.
        doRequest(vm.queryText)
    }

    override fun onStop() {
        super.onStop()
        // Saves the grid scroll position; firstPageIsDone applies it once new data arrives.
        vm.listState = binding.list.layoutManager?.onSaveInstanceState()
    }

    private fun doRequest(query: String = "") {
        hideKeyboard()
        job?.cancel()
        // Cancelling first means only one PagingData stream feeds the controller, and
        // collectLatest drops work on an older page set when a newer one is emitted.
        job = lifecycleScope.launchWhenStarted {
            vm.startRequest(query).collectLatest { controller.submitData(it) }
        }
    }

    /**
     * The cast throws if this fragment is hosted by anything other than SavedFragment.
     */
    internal fun getSnackBar(message: String?, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
        (parentFragment as SavedFragment).getSnackBar(message, duration)

    /**
     * Later assignments win. An error found first is overwritten if any append or prepend is still
     * loading. Success needs refresh, append and prepend all NotLoading. For example, refresh
     * NotLoading with append Loading ends as Loading, not Success.
     */
    internal fun handleLoadState(loadState: CombinedLoadStates) {
        binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
        // Errors are checked in order: refresh, then source append and prepend, then combined
        // append and prepend; the first match supplies the message.
        val errorState = (loadState.refresh as? LoadState.Error)
            ?: (loadState.source.append as? LoadState.Error)
            ?: (loadState.source.prepend as? LoadState.Error)
            ?: (loadState.append as? LoadState.Error)
            ?: (loadState.prepend as? LoadState.Error)
        errorState?.let {
            // A null error message becomes an empty string.
            controller.pageState = PageState.Failure(it.error, it.error.message ?: "")
        }
        val loadingState = (loadState.source.append as? LoadState.Loading)
            ?: (loadState.source.prepend as? LoadState.Loading)
            ?: (loadState.append as? LoadState.Loading)
            ?: (loadState.prepend as? LoadState.Loading)
        loadingState?.let {
            controller.pageState = PageState.Loading()
        }
        if (loadState.refresh is LoadState.NotLoading &&
            loadState.append is LoadState.NotLoading &&
            loadState.prepend is LoadState.NotLoading
        ) {
            // Passes the query only on success, so the controller sees the query whose results are
            // actually shown.
            controller.queryText = vm.queryText
            controller.pageState = PageState.Success()
        }
    }

    override fun onSearch(text: String) {
        doRequest(text)
    }

    /**
     * Restores scroll once, then clears it so later page loads don't jump back to the old
     * position.
     */
    override fun firstPageIsDone() {
        vm.listState?.let {
            binding.list.layoutManager?.onRestoreInstanceState(it)
            vm.listState = null
        }
    }

    override fun doRetry() {
        controller.retry()
    }

    override fun showLoginPage() {
        // The empty callback means nothing further happens here after authentication.
        vm.requestAuthenticate {}
    }

    override fun goToGuidePage(url: String) {
        val uri = Uri.parse(url)
        // Hands the URL to whatever app handles ACTION_VIEW; startActivity throws if none does.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onClickRecipeCell(item: UIRecipe) {
        val direction = MobileNavigationDirections.actionToRecipe(item.id, item.name)
        findNavController().navigate(direction)
    }

    override fun onClickRecipeCellAction(item: UIRecipe) {
        // Stored before the sheet opens because every later action and dialog reads the target
        // from vm.currentRecipe.
        vm.currentRecipe = item
        SavedRecipeActionSheet.display(childFragmentManager)
    }

    private fun showRecipeEditor() =
        RecipeEditorDialog.display(childFragmentManager)

    override fun onSelectSavedRecipeAction(action: SavedRecipeActionSheet.Action) {
        when (action) {
            SavedRecipeActionSheet.Action.AddToList -> {
                AddToShoppingListDialog.display(childFragmentManager)
            }
            SavedRecipeActionSheet.Action.AddToTodayPlan -> {
                // Does nothing without a selected recipe; the outcome returns through resultEvent.
                vm.currentRecipe?.let { vm.addRecipeToTodayPlan(it) }
            }
            SavedRecipeActionSheet.Action.AddToCollection -> {
                CollectionListDialog.display(childFragmentManager)
            }
            SavedRecipeActionSheet.Action.EditRecipe -> {
                vm.currentRecipe?.let { showRecipeEditor() }
            }
            SavedRecipeActionSheet.Action.DeleteRecipe -> {
                // Deletion runs only from the positive button; cancel just closes the dialog.
                MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm
                ).setMessage(R.string.delete_recipe_dialog_message)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        vm.deleteRecipe()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            else -> {}
        }
    }

    /**
     * Always a single-element list, with id 0 when no recipe is selected.
     */
    override val targetRecipeIds get() = listOf(vm.currentRecipe?.id ?: 0L)
    override fun finishOnCollectionListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
    }

    override val targetRecipeId get() = vm.currentRecipe?.id ?: 0L
    /**
     * A null recipeId means nothing was saved, so there is no snackbar and no refresh. Otherwise
     * the saved recipe can be opened, and the grid reloads to show the change.
     */
    override fun finishOnRecipeEditorDialog(recipeId: Long?) {
        recipeId?.let{
            getSnackBar(getString(R.string.recipe_has_saved), Snackbar.LENGTH_SHORT)
                .setAction(R.string.view) { _ ->
                    val direction = MobileNavigationDirections.actionToRecipe(it, null)
                    findNavController().navigate(direction)
                }.show()
            controller.refresh()
        }
    }

    /**
     * Throws if read while vm.currentRecipe is null.
     */
    override val addToOrigin: AddToOrigin get() = AddToOrigin.Recipes(listOf(vm.currentRecipe!!.id))
    override fun finishOnAddToShoppingListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) {
                // The snackbar action jumps to the shopping list destination.
                findNavController().navigate(R.id.navigation_shopping_list)
            }.show()
    }
}
