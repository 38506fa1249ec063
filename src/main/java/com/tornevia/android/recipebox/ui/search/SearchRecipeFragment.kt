/*
 * Shows paged recipe search results and lets the user open a recipe, save it, or add it to a
 * collection, a shopping list or today's plan. A query goes from handleSearch to requestRecipes,
 * which collects the view model's paging flow into the controller. The controller's load-state
 * flow comes back through handleLoadState, which drives the refresh spinner and the controller's
 * page state. Add-to actions first store the chosen recipe in vm.currentRecipe, and the dialogs
 * opened later read it back through targetRecipeIds and addToOrigin.
 */
package com.tornevia.android.recipebox.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.koin.FragmentSearchRecipeBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.addto.AddToActionSheet
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import org.koin.android.ext.android.getKoinScope

class SearchRecipeFragment :
    Fragment(),
    SearchRecipeController.Listener,
    AddToActionSheet.Listener,
    CollectionListDialog.Listener,
    AddToShoppingListDialog.Listener {

    /**
     * Built on first access from three repositories taken from the fragment's Koin scope.
     */
    internal val vm by viewModels<SearchRecipeViewModel> {
        viewModelFactory {
            SearchRecipeViewModel(
                getKoinScope().get<RecipeRepository>(),
                getKoinScope().get<WeekPlanRepository>(),
                getKoinScope().get<AppPreferencesRepository>()
            )
        }
    }
    private lateinit var binding: FragmentSearchRecipeBinding
    /**
     * Lazy, so it is created when first used, with this fragment as its listener.
     */
    internal val controller by lazy { SearchRecipeController(this) }
    /**
     * Holds the collection for the current query, so a new query can cancel the old one.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.setControllerAndBuildModels(controller)
        binding.swipeRefresh.setOnRefreshListener {
            // With no search text there is nothing to reload, so the spinner is just stopped.
            // Otherwise handleLoadState clears it once the refresh finishes.
            if (vm.currentSearchText.isBlank()) binding.swipeRefresh.isRefreshing = false else controller.refresh()
        }
        // Both collectors pause while the view is below STARTED and end when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                controller.loadStateFlow.collectLatest { loadStates ->
                    handleLoadState(loadStates)
                }
            }
            launch {
                vm.resultEvent.collect { result ->
                    when (result) {
                        is ViewModelResult.Failure -> {
                            // A failure with a null error still shows the snackbar, with an empty
                            // message.
                            val message = result.error?.message ?: ""
                            Snackbar.make(
                                requireView(),
                                getString(R.string.toast_error, message),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        is ViewModelResult.Success<*> -> {
                            // Only a success tagged "addToTodayPlan" gets feedback here; other
                            // successes, such as saving, show nothing.
                            if (result.tag == "addToTodayPlan") {
                                Snackbar.make(
                                    requireView(),
                                    getString(R.string.toast_success),
                                    Snackbar.LENGTH_SHORT
                                )
                                    .setAction(R.string.view) {
                                        findNavController().navigate(R.id.navigation_plan)
                                    }
                                    .show()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun handleSearch(query: String) {
        hideKeyboard()
        // A blank query, or one equal to the current search, keeps the shown results and only
        // stops the spinner.
        if (query.isNotBlank() && query != vm.currentSearchText) {
            requestRecipes(query)
        }else {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Later assignments overwrite earlier ones. For example, refresh Error with append Loading
     * first sets Failure, then the loading check sets Loading. Success is skipped because refresh
     * is not NotLoading, so the final state is Loading.
     */
    internal fun handleLoadState(loadState: CombinedLoadStates) {
        binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
        (loadState.refresh as? LoadState.Error
                ?: (loadState.source.append as? LoadState.Error)
                ?: (loadState.source.prepend as? LoadState.Error)
                ?: (loadState.append as? LoadState.Error)
                ?: (loadState.prepend as? LoadState.Error)
                )?.let { errorState ->
            (errorState).error.let { e ->
                controller.pageSate = PageState.Failure(e, e.message ?: "")
            }
        }
        (loadState.source.append as? LoadState.Loading
            ?: (loadState.source.prepend as? LoadState.Loading)
            ?: (loadState.append as? LoadState.Loading)
            ?: (loadState.prepend as? LoadState.Loading)
                )?.let {
            controller.pageSate = PageState.Loading()
        }
        // All three combined states must be NotLoading, so an error or load in any of them blocks
        // Success.
        if (loadState.refresh is LoadState.NotLoading
            && loadState.append is LoadState.NotLoading
            && loadState.prepend is LoadState.NotLoading) {
            controller.pageSate = PageState.Success()
        }
    }

    private fun requestRecipes(text: String) {
        // Cancelling the previous collection stops pages from the old query being submitted after
        // the new query's pages.
        job?.cancel()
        // Uses the fragment's scope rather than the view's, and pauses while the fragment is not
        // started. collectLatest drops an unfinished submitData when newer paging data arrives.
        job = lifecycleScope.launchWhenStarted {
            vm.requestRecipes(text).collectLatest {
                controller.submitData(it)
            }
        }
    }

    override fun doRetry() {
        controller.retry()
    }

    override fun showLoginPage() {
        // The callback is empty, so this fragment takes no action on the outcome of
        // authentication.
        vm.requestAuthenticate { }
    }

    override fun onClickRecipeCell(item: UIRecipe) {
        // Passes the recipe's id and name as navigation arguments.
        val directions = MobileNavigationDirections.actionToRecipe(item.id, item.name)
        findNavController().navigate(directions)
    }

    override fun onClickRecipeCellAction(item: UIRecipe) {
        // Must be set before the sheet opens, because the follow-up dialogs read it through
        // targetRecipeIds and addToOrigin.
        vm.currentRecipe = item
        AddToActionSheet.display(childFragmentManager)
    }

    override fun onClickRecipeCellSaveButton(item: UIRecipe, saveState: Boolean) {
        vm.saveRecipe(item, saveState)
    }

    override fun finishOnAddToActionSheet(action: AddToActionSheet.Action) {
        when (action) {
            AddToActionSheet.Action.AddToCollection -> {
                CollectionListDialog.display(childFragmentManager)
            }
            AddToActionSheet.Action.AddToShoppingList -> {
                AddToShoppingListDialog.display(childFragmentManager)
            }
            AddToActionSheet.Action.AddToTodayPlan -> {
                // Does nothing if no recipe was chosen. The success snackbar comes from the
                // resultEvent collector above.
                vm.currentRecipe?.let {
                    vm.addToTodayPlan(it.id)
                }
            }
            else -> {}
        }
    }

    /**
     * The !! throws if read before onClickRecipeCellAction has set a recipe.
     */
    override val targetRecipeIds: List<Long>
        get() = listOf(vm.currentRecipe!!.id)

    override fun finishOnCollectionListDialog() {
        Snackbar.make(requireView(), getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Same precondition as targetRecipeIds; wraps the single chosen id.
     */
    override val addToOrigin: AddToOrigin
        get() = AddToOrigin.Recipes(listOf(vm.currentRecipe!!.id))

    override fun finishOnAddToShoppingListDialog() {
        Snackbar.make(requireView(), getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) {
                // The snackbar's action opens the shopping list destination.
                findNavController().navigate(R.id.navigation_shopping_list)
            }
            .show()
    }

}
