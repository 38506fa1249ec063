/*
 * Shows a paged list of recipes for one topic, taken from the navigation args id and name, and
 * draws it through the controller set on binding.epoxy. onViewCreated wires swipe-to-refresh,
 * infinite scroll and the controller, starts observing the view model's listState and actionState,
 * and only then sends the Initial event. List state drives the refresh spinner, the footer and the
 * items. Action state carries Event wrappers for success and failure snackbars. A cell button
 * stores the item in vm.currentItem and opens AddToActions, whose choice opens list, collection or
 * meal-plan dialogs that call back into this fragment.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.addtoactions.presentation.AddToActions
import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionDialog
import com.tornevia.android.recipebox.addtolist.presentation.AddToListDialog
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.InfiniteScrollListener
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable
import com.tornevia.android.recipebox.databinding.FragmentTopicRecipesBinding
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicRecipesFragment :
    Hilt_TopicRecipesFragment(),
    TopicRecipesController.Listener,
    AddToListDialog.Listener,
    AddToActions.Listener,
    AddToCollectionDialog.Listener {

    /**
     * Supplies the id and name for the Initial event and the app bar title.
     */
    private val args: TopicRecipesFragmentArgs by navArgs()
    /**
     * Scoped to the fragment, so it outlives view recreation. It also holds currentItem, which the
     * cell-button and dialog callbacks share.
     */
    internal val vm: TopicRecipesViewModel by viewModels()
    private var _binding: FragmentTopicRecipesBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Created once per fragment instance, so it survives view recreation; setupUi attaches it to
     * each new view.
     */
    private val controller by lazy { TopicRecipesController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = FragmentTopicRecipesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before observation starts, so the controller is attached to the list before any
        // state reaches updateListState.
        setupUi()

        observeViewStateUpdates()

        // Sent after the observers are registered, so the states this event produces land in a
        // view that is already bound.
        vm.handleEvent(TopicRecipesEvent.Initial(args.id, args.name))

        setAppBarTitle(args.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment stays alive, for example on the back stack.
        _binding = null
    }

    private fun setAppBarTitle(title: String) {
        // Copied to a local so the `is MainActivity` check smart-casts; when not hosted by
        // MainActivity, the title is left unchanged.
        val activity = activity
        if (activity is MainActivity) {
            activity.setAppBarTitle(title)
        }
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(TopicRecipesEvent.Refresh)
        }
        controller.listener = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // Reuses the layout manager set on the line above, so the listener reads the same
        // positions the list uses.
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager))
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner) { state ->
            updateListState(state)
        }
        vm.actionState.observe(viewLifecycleOwner) { state ->
            updateActionState(state)
        }
    }

    private fun updateListState(state: TopicRecipesListState) {
        // Both controller fields are set before the single requestModelBuild, so one rebuild
        // reflects the footer and the items together.
        binding.swipeRefresh.isRefreshing = state.isRefreshing
        controller.footLoading = state.listFootLoading
        controller.items = state.items
        controller.requestModelBuild()
        // List-level failures share the snackbar path with action failures.
        handleFailures(state.listActionFailure)
    }

    private fun updateActionState(state: TopicRecipesActionState) {
        handleActionSuccess(state.actionSuccess)
        handleFailures(state.failure)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // canLoadMore asks the view model on each call, so paging stops whenever vm.canLoadMore
        // turns false.
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreRecipes()
            }
            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun requestMoreRecipes() {
        vm.handleEvent(TopicRecipesEvent.RequestMoreItems)
    }

    // region ActionDelegates

    private fun handleActionSuccess(state: Event<out TopicRecipesActionState.Success?>?) {
        // A null event, or a null result from getContentIfNotHandled, falls to the else branch and
        // shows nothing.
        when (state?.getContentIfNotHandled()) {
            TopicRecipesActionState.Success.ADD_TO_MEAL_PLAN -> {
                Snackbar.make(
                    requireView(),
                    getString(R.string.plan_add_to_success),
                    Snackbar.LENGTH_SHORT
                ).setAction(R.string.view) {
                    findNavController().navigate(TopicRecipesFragmentDirections.actionToMealplan())
                }.show()
            }
            else -> {}
        }
    }

    private fun handleFailures(failure: Event<out Throwable?>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message is replaced by the generic error string.
            val message = it.message.orEmpty().ifEmpty {
                getString(R.string.an_error_occurred)
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // endregion

    // region TopicRecipesController.Listener

    override fun onRetry() {
        vm.handleEvent(TopicRecipesEvent.Retry)
    }

    override fun onCollectCell(item: UiRecipeCollectable, collected: Boolean) {
        // Only the id and the new collected flag are sent; the view model decides what to do with
        // them.
        vm.handleEvent(TopicRecipesEvent.CollectItem(item.id, collected))
    }

    override fun onClickCell(item: UiRecipeCollectable) {
        // Opens the recipe screen through the global action, keyed by the item id.
        findNavController().navigate(NavMainDirections.actionToRecipe(item.id))
    }

    override fun onClickCellButton(item: UiRecipeCollectable) {
        // Must be set before the sheet opens: getRecipeIds reads it later through checkNotNull, so
        // the add-to flows depend on this order.
        vm.currentItem = item
        AddToActions().show(childFragmentManager, "AddToActions")
    }

    // endregion

    // region AddToListDialog.Listener
    override fun getRecipeIds(): List<Long> {
        // Returns a one-element list holding the item chosen in onClickCellButton; throws if no
        // item was stored.
        return listOf(checkNotNull(vm.currentItem).id)
    }

    override fun onAddToListSuccess() {
        Snackbar.make(requireView(), getString(R.string.plan_add_to_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) {
                findNavController().navigate(TopicRecipesFragmentDirections.actionToShoppinglist())
            }
            .show()
    }
    // endregion

    // region AddToActions.Listener
    override fun onSelectedAddToActions(action: AddToActions.Action) {
        when (action) {
            AddToActions.Action.ADD_TO_LIST -> {
                // The strings are fragment-manager tags for the dialogs.
                AddToListDialog().show(childFragmentManager, "PlanToAddDialog")
            }
            AddToActions.Action.ADD_TO_COLLECTION -> {
                AddToCollectionDialog().show(childFragmentManager, "AddToCollectionDialog")
            }
            AddToActions.Action.ADD_TO_PLAN -> showTagItemsDialog()
            else -> {}
        }
    }

    private fun showTagItemsDialog() {
        // The same array is shown and then indexed by `which`, so the built tag matches the row
        // that was tapped.
        val mealPlanTags = MealPlanTag.getAllNames()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("选择餐点")
            .setItems(mealPlanTags) { _, which ->
                val tag = MealPlanTag.build(mealPlanTags[which])
                // The event carries only the chosen tag.
                vm.handleEvent(TopicRecipesEvent.AddToTodayMealPlan(tag))
            }
            .show()
    }
    // endregion

    // region AddToCollectionDialog.Listener

    override fun getExclusiveCollections(): List<Long> {
        // An empty list means no collection is excluded from the picker.
        return emptyList()
    }

    /**
     * Nothing is shown after a successful add to a collection.
     */
    override fun onAddToCollectionSuccess() {}
    // endregion
}
