/*
 * Shows a full-screen dialog where the user searches saved recipes, checks some of them, and sends
 * the checked ones to a destination. The parent fragment picks the destination by returning a
 * RecipesOwner through Listener. With RecipesOwner.None, the save button opens an action sheet
 * (shopping list, collection or today plan); with any other owner, it saves straight through the
 * view model. Paged results go from vm.startRequest into the controller, whose load states drive
 * the refresh spinner and pageState. Events on vm.resultEvent drive the save button, and a success
 * closes the dialog and reports an AddToType to the parent.
 */
package com.tornevia.android.recipebox.ui.selectrecipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogSelectSavedRecipeBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.model.CheckRecipe
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.addto.AddToActionSheet
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import com.tornevia.android.recipebox.ui.components.FullScreenDialog
import com.tornevia.android.recipebox.ui.components.SpinnerButton
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoinScope
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CollectionRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.domain.repository.RegularPlanRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository

/**
 * Implements the listeners of the child dialogs it opens on childFragmentManager, so their results
 * come back here.
 */
class SelectSavedRecipeDialog :
    FullScreenDialog(),
    SelectSavedRecipeController.Listener,
    AddToActionSheet.Listener,
    CollectionListDialog.Listener,
    AddToShoppingListDialog.Listener {

    companion object {
        const val TAG = "SelectSavedRecipeDialog"
        /**
         * Each call creates a new instance and shows it under TAG.
         */
        fun display(manager: FragmentManager) =
            SelectSavedRecipeDialog().show(manager, TAG)
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    internal lateinit var binding: DialogSelectSavedRecipeBinding
    /**
     * The paging collection for the current query, kept so a new search can cancel it.
     */
    private var job: Job? = null
    /**
     * True while a submit is running, so the selected-count observer does not replace the LOADING
     * state of the button.
     */
    private var isSaving = false

    /**
     * Cast on first use, so it throws if the dialog is not hosted by a parent fragment that
     * implements Listener.
     */
    private val listener: Listener by lazy {
        parentFragment as Listener
    }
    /**
     * The repositories are pulled from the Koin scope, and the factory lambda runs only when
     * viewModels has no instance yet.
     */
    private val vm: SelectSavedRecipeViewModel by viewModels {
        viewModelFactory {
            SelectSavedRecipeViewModel(
                getKoinScope().get<RecipeRepository>(),
                getKoinScope().get<WeekPlanRepository>(),
                getKoinScope().get<CollectionRepository>(),
                getKoinScope().get<RegularPlanRepository>(),
                getKoinScope().get<AppPreferencesRepository>()
            )
        }
    }
    /**
     * Built lazily because it needs the parent's owner and a Context, and neither is available
     * before the fragment is attached.
     */
    internal val controller: SelectSavedRecipeController by lazy {
        SelectSavedRecipeController(
            listener.getRecipesOwner(),
            requireContext(),
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectSavedRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before doRequest runs at the end of this method.
        vm.recipeOwner = listener.getRecipesOwner()
        controller.addLoadStateListener { loadState ->
            binding.swipeRefresh.setRefreshing(loadState.refresh is LoadState.Loading)

            // Picks the first error in this order: refresh, source append/prepend, then the
            // combined append/prepend. A missing message becomes an empty string.
            when {
                loadState.refresh is LoadState.Error -> (loadState.refresh as LoadState.Error).error
                loadState.source.append is LoadState.Error -> (loadState.source.append as LoadState.Error).error
                loadState.source.prepend is LoadState.Error -> (loadState.source.prepend as LoadState.Error).error
                loadState.append is LoadState.Error -> (loadState.append as LoadState.Error).error
                loadState.prepend is LoadState.Error -> (loadState.prepend as LoadState.Error).error
                else -> null
            }?.let { error -> controller.pageState = PageState.Failure(error, error.message ?: "") }
            when {
                // Runs after the error branch, so a refresh error with source.append still Loading
                // leaves pageState as Loading. Refresh loading is shown by the swipe spinner
                // instead.
                loadState.source.append is LoadState.Loading -> PageState.Loading()
                loadState.source.prepend is LoadState.Loading -> PageState.Loading()
                loadState.append is LoadState.Loading -> PageState.Loading()
                loadState.prepend is LoadState.Loading -> PageState.Loading()
                else -> null
            }?.let { pageState -> controller.pageState = pageState }
            // Success is set only when refresh, append and prepend are all idle, and the query
            // text is copied into the controller at the same moment.
            if (loadState.refresh is LoadState.NotLoading && loadState.append is LoadState.NotLoading && loadState.prepend is LoadState.NotLoading) {
                controller.queryText = vm.queryText
                controller.pageState = PageState.Success()
            }
        }
        // Week and regular plans get a single column; every other owner gets a two-column grid.
        binding.list.layoutManager =
            when (listener.getRecipesOwner()) {
                is RecipesOwner.WeekPlan,
                is RecipesOwner.RegularPlan -> LinearLayoutManager(requireContext())
                else -> GridLayoutManager(requireContext(), 2)
            }
        binding.list.setController(controller)

        binding.swipeRefresh.setOnRefreshListener { controller.refresh() }
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.buttonSave.addClickListener {
                // A None owner has no fixed target, so the user picks one from the sheet, which
                // calls back finishOnAddToActionSheet.
                if (listener.getRecipesOwner() is RecipesOwner.None) {
                    AddToActionSheet().show(childFragmentManager, null)
                } else {
                    vm.doSave()
                }
        }
        // For example, a count of 0 shows the text for zero and disables the button, while 3
        // re-enables it unless a save is running.
        vm.selectedCount.observe(viewLifecycleOwner) { state ->
            binding.buttonSave.setText(getString(R.string.selected_items_count, state))
            if (!isSaving) binding.buttonSave.state =
                if (state > 0) SpinnerButton.State.NORMAL else SpinnerButton.State.DISABLED
        }
        // Collection pauses while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                when (it) {
                    is ViewModelResult.Loading -> {
                        // Only loads tagged tagSubmit drive the button; other loads are ignored
                        // here.
                        if (it.tag == "tagSubmit") {
                            isSaving = true
                            binding.buttonSave.state = SpinnerButton.State.LOADING
                        }
                    }
                    is ViewModelResult.Failure -> {
                        // Every failure shows a snackbar whatever its tag, but only a tagSubmit
                        // failure frees the button.
                        Snackbar.make(
                            requireView(),
                            getString(R.string.toast_error, it.error?.message ?: ""),
                            Snackbar.LENGTH_LONG
                        ).show()
                        if (it.tag == "tagSubmit") {
                            isSaving = false
                            binding.buttonSave.state =
                                SpinnerButton.State.NORMAL
                        }
                    }
                    is ViewModelResult.Success<*> -> {
                        // Both submit and today-plan successes close the dialog. The owner maps to
                        // the reported type, so None reports TodayPlan.
                        if (it.tag == "tagSubmit" || it.tag == "addToToday") {
                            isSaving = false
                            binding.buttonSave.state =
                                SpinnerButton.State.NORMAL
                            val type = when (listener.getRecipesOwner()) {
                                is RecipesOwner.RecipeCollection -> AddToType.SingleCollection
                                is RecipesOwner.WeekPlan -> AddToType.WeekPlan
                                is RecipesOwner.RegularPlan -> AddToType.RegularPlan
                                is RecipesOwner.None -> AddToType.TodayPlan
                            }
                            // The dialog dismisses itself before telling the parent.
                            dismiss()
                            listener.finishOnSelectSavedRecipeDialog(type)
                        }
                    }
                }
            }
        }
        doRequest()
    }

    /**
     * The empty default loads the unfiltered list on the first call.
     */
    private fun doRequest(query: String = "") {
        hideKeyboard()
        // Cancelling first means only the newest query can submit data to the controller.
        job?.cancel()
        job = lifecycleScope.launchWhenStarted {
            // collectLatest drops a submitData that is still running when a newer PagingData
            // arrives.
            vm.startRequest(query).collectLatest {
                controller.submitData(it)
            }
        }
    }

    override fun doRetry() = controller.retry()

    /**
     * Passes an empty callback, so nothing runs here after authentication.
     */
    override fun showLoginPage() = vm.requestAuthenticate {  }

    override fun onClickRowCell(item: CheckRecipe) = vm.onCheckRow(item)

    /**
     * Each search hides the keyboard and restarts paging with the new text.
     */
    override fun onSearch(text: String) = doRequest(text)

    override fun finishOnAddToActionSheet(action: AddToActionSheet.Action) {
        // Shopping list and collection open child dialogs that report back through finishOn
        // callbacks; today plan goes through the view model and ends in resultEvent.
        when (action) {
            AddToActionSheet.Action.AddToShoppingList -> AddToShoppingListDialog.display(
                childFragmentManager
            )
            AddToActionSheet.Action.AddToCollection -> CollectionListDialog.display(
                childFragmentManager
            )
            AddToActionSheet.Action.AddToTodayPlan -> vm.addRecipeToTodayPlan()
        }
    }

    /**
     * Read again on each access, so child dialogs see the checks as they are when they ask.
     */
    override val targetRecipeIds: List<Long>
        get() = vm.getCheckedRecipeIds()

    /**
     * Built from targetRecipeIds on each access.
     */
    override val addToOrigin: AddToOrigin
            get() = AddToOrigin.Recipes(targetRecipeIds)

    /**
     * Reports Collections rather than SingleCollection, since the user picked the collection from
     * a list.
     */
    override fun finishOnCollectionListDialog() {
        dismiss()
        listener.finishOnSelectSavedRecipeDialog(AddToType.Collections)
    }

    override fun finishOnAddToShoppingListDialog() {
        dismiss()
        listener.finishOnSelectSavedRecipeDialog(AddToType.ShoppingList)
    }

    /**
     * getRecipesOwner is called on each use here instead of being cached, including in the layout
     * choice and in the success mapping.
     */
    interface Listener {
        fun getRecipesOwner(): RecipesOwner
        fun finishOnSelectSavedRecipeDialog(type: AddToType)
    }

    /**
     * Tells the parent where the checked recipes were sent.
     */
    enum class AddToType {
        ShoppingList,
        TodayPlan,
        Collections,
        SingleCollection,
        WeekPlan,
        RegularPlan,
    }
}
