/*
 * Shows the recipes of one saved collection in a two-column grid, with pull-to-refresh, paging on
 * scroll, a toolbar menu to delete or rename the collection, and a contextual action mode for
 * acting on checked recipes. User input is sent to the view model as CollectionRecipesEvent
 * values. The view model publishes a list state and an action state, and this fragment renders
 * them by feeding the controller, starting or finishing the action mode, and showing the loading
 * dialog and snackbars. Child dialogs call back through the listener interfaces and read the
 * checked recipe ids and the collection id from here. One-shot outcomes arrive wrapped in Event
 * and are acted on through getContentIfNotHandled.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.addtoactions.presentation.AddToActions
import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionDialog
import com.tornevia.android.recipebox.addtolist.presentation.AddToListDialog
import com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameDialog
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.InfiniteGridScrollListener
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe
import com.tornevia.android.recipebox.databinding.FragmentCollectionRecipesBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionRecipesFragment : Hilt_CollectionRecipesFragment(),
    CollectionRecipesController.Listener, AddToListDialog.Listener, CollectionRenameDialog.Listener, AddToActions.Listener,
    AddToCollectionDialog.Listener {

    /**
     * Navigation arguments carry the collection id and a nullable display name.
     */
    private val args: CollectionRecipesFragmentArgs by navArgs()
    private var _binding: FragmentCollectionRecipesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws.
     */
    private val binding get() = checkNotNull(_binding)

    internal val vm: CollectionRecipesViewModel by viewModels()
    /**
     * Held by the fragment rather than the view, so the same controller is reused when the view is
     * recreated; setupUi reattaches it to the new list.
     */
    private val controller by lazy { CollectionRecipesController() }
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.collection_recipes_menu, menu)
            }

            /**
             * Returns false for unknown items so that other menu providers on the activity can
             * still handle them.
             */
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_delete -> {
                        deleteCollection()
                        true
                    }
                    R.id.menu_rename -> {
                        renameCollection()
                        true
                    }
                    else -> false
                }
            }
        }
    }
    private var actionMode: ActionMode? = null
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.collection_recipes_action_menu, menu)
            return true
        }

        // Returning false reports that the menu was not changed after creation.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.menu_delete -> {
                    deleteRecipes()
                    true
                }
                R.id.menu_add_to -> {
                    showAddToActions()
                    true
                }
                else -> false
            }
        }

        // Runs however the mode ends, including the close button, so the view model is told to
        // leave action mode in every case.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(CollectionRecipesEvent.DestroyActionMode)
        }

    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * Keeps the name from a successful rename so a recreated view shows it instead of the
     * navigation argument.
     */
    private var renamedName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCollectionRecipesBinding.inflate(inflater, container, false)
        // Bound to the view lifecycle at RESUMED, so the delete and rename items exist only while
        // the view is resumed and are removed with the view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // The title falls back in order: a rename made on this screen, then the argument name,
        // then the generic string. For example, a null argument with no rename gives
        // recipe_collection.
        val containerName = renamedName ?: args.name ?: getString(R.string.recipe_collection)
        vm.handleEvent(CollectionRecipesEvent.Initial(args.id, containerName))
        setAppBarTitle(containerName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun setAppBarTitle(title: String) {
        if (activity is MainActivity) {
            (activity as MainActivity).setAppBarTitle(title)
        }
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(CollectionRecipesEvent.Refresh)
        }
        controller.listener = this
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
        // The cast holds because the layout manager is assigned on the line above.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as GridLayoutManager))
        binding.list.setController(controller)
    }

    internal fun deleteCollection() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.delete_collection))
            .setMessage(getString(R.string.can_not_undo_action))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
            }
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(CollectionRecipesEvent.DeleteCollection)
            }
            .show()
    }

    private fun showAddToActions() {
        AddToActions().show(childFragmentManager, "AddToActions")
    }

    private fun deleteRecipes() {
        // The confirmation is shown only when checkedIsReady returns true; otherwise the tap does
        // nothing.
        if (!vm.checkedIsReady()) { return }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.delete_recipe))
            .setMessage(getString(R.string.can_not_undo_action))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
            }
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(CollectionRecipesEvent.DeleteRecipes)
            }
            .show()
    }

    internal fun renameCollection() {
        CollectionRenameDialog().show(childFragmentManager, "CollectionRenameDialog")
    }

    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner, ::updateListState)
        vm.actionState.observe(viewLifecycleOwner, ::updateActionState)
    }

    /**
     * All controller fields are assigned first so that a single requestModelBuild renders them
     * together.
     */
    private fun updateListState(state: CollectionRecipesListState) = with(binding) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.footLoading = state.listFootLoading
        controller.totals = state.totals
        controller.items = state.recipes
        controller.requestModelBuild()
    }

    private fun updateActionState(state: CollectionRecipesActionState) {
        // While loading, the method returns early: the action mode, checked set, success and
        // failure are not applied until a later state arrives with loading false.
        if (state.loading) {
            showLoading()
            return
        } else {
            dismissLoading()
        }
        // handle action mode
        if (state.actionMode) {
            // A new mode starts only when none exists, so repeated states do not stack modes. If
            // the activity is not a MainActivity, actionMode stays null and a start is attempted
            // again on the next state.
            this.actionMode ?:run {
                this.actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
            }
        } else {
            // Finishing invokes the callback's onDestroyActionMode, which sends DestroyActionMode
            // to the view model even though it has already left action mode.
            actionMode?.finish()
            actionMode = null
        }
        // With three checked ids, the title is selected_count formatted with 3.
        actionMode?.setTitle(getString(R.string.selected_count, state.checkedIds.size))
        controller.actionMode = state.actionMode
        // Passes a set copy so the controller does not share the state's collection.
        controller.checkedIds = state.checkedIds.toSet()
        controller.requestModelBuild()
        // handle success
        handleSuccess(state.success)
        // handle failures
        handleFailures(state.failure)
    }

    private fun handleSuccess(state: Event<CollectionRecipesActionState.Success>?) {
        state?.getContentIfNotHandled()?.let {
            when(it) {
                // Both outcomes show the generic success snackbar and leave action mode. Deleting
                // the collection navigates up instead, and any other value is ignored.
                CollectionRecipesActionState.Success.DELETE_RECIPES,
                CollectionRecipesActionState.Success.ADD_TO_MEAL_PLAN -> {
                    handleActionSuccess()
                    vm.handleEvent(CollectionRecipesEvent.DestroyActionMode)
                }
                CollectionRecipesActionState.Success.DELETE_COLLECTION -> {
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }
    }

    private fun createInfiniteScrollListener(layoutManager: GridLayoutManager): RecyclerView.OnScrollListener =
        object: InfiniteGridScrollListener(layoutManager, 15) {
            // Paging stops whenever the view model reports it cannot load more; otherwise
            // loadMoreItems sends RequestMoreItems.
            override fun canLoadMore(): Boolean = this@CollectionRecipesFragment.vm.canLoadMore

            override fun loadMoreItems() {
                requestMoreRecipes()
            }
        }

    internal fun requestMoreRecipes() {
        vm.handleEvent(CollectionRecipesEvent.RequestMoreItems)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            val message = it.message
            // A null or empty message falls back to an_error_occurred. The isNotEmpty check then
            // skips the snackbar only if that resource itself is empty.
            val errorMessage = if (message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                message
            }
            if (errorMessage.isNotEmpty()) {
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The default empty message means the action_success string is shown.
     */
    private fun handleActionSuccess(message: String = "") {
        val snack = message.ifEmpty { getString(R.string.action_success) }
        if (snack.isNotEmpty()) {
            Snackbar.make(requireView(), snack, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showLoading() {
        // Reuses the held dialog first, then one found by tag (for example after the fragment is
        // recreated), and only otherwise shows a new one, so repeated loading states never stack
        // dialogs.
        loadingDialog = loadingDialog
            ?: (childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)
            ?: LoadingDialog().apply {
                show(childFragmentManager, "LoadingDialog")
            }
    }
    private fun dismissLoading() {
        (loadingDialog ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loadingDialog = null
    }

    override fun onRetry() {
        vm.handleEvent(CollectionRecipesEvent.Retry)
    }

    override fun onLongClickCell(item: UiSavedRecipe) {
        // A long press enters action mode with the pressed recipe as the first checked id.
        vm.handleEvent(CollectionRecipesEvent.CreateActionMode(item.id))
    }

    override fun onCheckCell(item: UiSavedRecipe, isChecked: Boolean) {
        vm.handleEvent(CollectionRecipesEvent.CheckItem(item.id, isChecked))
    }

    override fun onClickCell(item: UiSavedRecipe) {
        val action = NavMainDirections.actionToRecipe(item.id)
        findNavController().navigate(action)
    }

    /**
     * Gives the add-to dialogs a list copy of the view model's checked ids.
     */
    override fun getRecipeIds(): List<Long> = vm.checkedIds.toList()

    /**
     * After recipes are added to another collection, leave action mode and confirm with the
     * generic snackbar.
     */
    override fun onAddToCollectionSuccess() {
        vm.handleEvent(CollectionRecipesEvent.DestroyActionMode)
        handleActionSuccess()
    }

    override fun onAddToListSuccess() {
        vm.handleEvent(CollectionRecipesEvent.DestroyActionMode)
        // The snackbar's View action navigates to the shopping list.
        Snackbar.make(requireView(), getString(R.string.plan_add_to_success), Snackbar.LENGTH_SHORT)
            .apply {
                setAction(R.string.view) {
                    val action = CollectionRecipesFragmentDirections.actionToShoppinglist()
                    findNavController().navigate(action)
                }
            }
            .show()
    }

    override fun getRecipeCollectionId(): Long = args.id

    /**
     * Only the fragment's name and title change here; the view model gets the stored name through
     * Initial the next time the view is created.
     */
    override fun onCollectionRenameSuccess(name: String) {
        renamedName = name
        setAppBarTitle(name)
    }

    override fun onSelectedAddToActions(action: AddToActions.Action) {
        when(action) {
            AddToActions.Action.ADD_TO_COLLECTION -> {
                AddToCollectionDialog().show(childFragmentManager, "AddToCollectionDialog")
            }
            AddToActions.Action.ADD_TO_LIST -> {
                // This dialog is registered under the tag PlanToAddDialog.
                AddToListDialog().show(childFragmentManager, "PlanToAddDialog")
            }
            AddToActions.Action.ADD_TO_PLAN -> {
                showTagItemsDialog()
            }
            else -> {}
        }
    }

    private fun showTagItemsDialog() {
        // The tapped index maps back into the same names array, and that name is rebuilt into a
        // MealPlanTag for today's meal plan.
        val tags = MealPlanTag.getAllNames()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("选择餐点")
            .setItems(tags) { _, which ->
                val tag = MealPlanTag.build(tags[which])
                vm.handleEvent(CollectionRecipesEvent.AddToTodayMealPlan(tag))
            }
            .show()
    }

    /**
     * Reports the current collection's id as the only exclusive entry.
     */
    override fun getExclusiveCollections(): List<Long> = listOf(args.id)
}
