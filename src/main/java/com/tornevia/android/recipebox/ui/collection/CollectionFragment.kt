/*
 * Shows the recipes of one collection in a two-column grid. It feeds the view model's LiveData
 * into the grid controller, swipe refresh, app bar title and a multi-select action mode. A long
 * press asks the view model to start selection, and the view model's actionMode state then opens
 * or finishes the support action mode. The checked ids reach the add-to sheets and dialogs through
 * targetRecipeIds and addToOrigin, and each child reports back through a listener method here.
 * One-shot results from resultEvent, keyed by a string tag, drive the loading dialog, snackbars
 * and navigation.
 */
package com.tornevia.android.recipebox.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.viewModelFactory
import com.tornevia.android.recipebox.databinding.FragmentCollectionRecipesBinding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.model.CheckRecipe
import com.tornevia.android.recipebox.ui.addto.AddToActionSheet
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import androidx.appcompat.app.AppCompatActivity
import com.tornevia.android.recipebox.ui.saved.CollectionInfoEditor
import com.tornevia.android.recipebox.ui.selectrecipe.RecipesOwner
import com.tornevia.android.recipebox.ui.selectrecipe.SelectSavedRecipeDialog
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

/**
 * Acts as the listener for the grid controller and for every sheet and dialog it opens, all of
 * which are shown on childFragmentManager.
 */
class CollectionFragment : Fragment(),
    CollectionController.Listener,
    SelectSavedRecipeDialog.Listener,
    AddToActionSheet.Listener,
    AddToShoppingListDialog.Listener,
    CollectionListDialog.Listener,
    CollectionActionSheet.Listener,
    CollectionInfoEditor.Listener {

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentCollectionRecipesBinding
    private val args: CollectionFragmentArgs by navArgs()
    /**
     * The view model gets three dependencies resolved from the Koin scope and the collection id
     * from the navigation arguments.
     */
    private val vm: CollectionViewModel by viewModels {
        viewModelFactory {
            CollectionViewModel(
                getKoinScope().get(),
                getKoinScope().get(),
                getKoinScope().get(),
                args.id
            )
        }
    }
    /**
     * Created lazily on first use in onViewCreated, when requireContext already has an attached
     * context.
     */
    private val controller by lazy {
        CollectionController(this, requireContext())
    }
    /**
     * Non-null only while the support action mode is showing. Click handlers use it to choose
     * between opening a recipe and toggling its check.
     */
    private var actionMode: ActionMode? = null
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectionRecipesBinding.inflate(inflater, container, false)
        // Without this call onCreateOptionsMenu is never invoked and the more_action item does not
        // appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        vm.pageState.observe(viewLifecycleOwner) {
            controller.pageState = it
        }
        vm.items.observe(viewLifecycleOwner) {
            controller.items = it
        }
        vm.recipeCollection.observe(viewLifecycleOwner) {
            setAppbarTitle(it.name)
        }
        vm.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        // True starts the action mode and keeps its handle, and false finishes it. finish() also
        // runs onDestroyActionMode, which calls destroyActionMode on the view model a second time.
        // The floating button is hidden while selecting.
        vm.actionMode.observe(viewLifecycleOwner) {
            if(it) {
                actionMode = (activity as AppCompatActivity)
                    .startSupportActionMode(actionModeCallback)
            } else {
                actionMode?.finish()
            }
            controller.inActionMode = it
            binding.floatingButton.visibility = if(!it) View.VISIBLE else View.GONE
        }
        // With three recipes checked, the title becomes selected_count formatted with 3.
        vm.checkedRecipes.observe(viewLifecycleOwner) { list->
            actionMode?.setTitle(getString(R.string.selected_count, list.count()))
        }
        binding.list.layoutManager = GridLayoutManager(context, 2)
        binding.list.setController(controller)
        // Refreshing clears any selection before reloading.
        binding.swipeRefresh.setOnRefreshListener {
            vm.destroyActionMode()
            vm.startRequest()
        }
        binding.floatingButton.setOnClickListener {
            // The recipe picker opens only from requestAuthenticate's callback.
            vm. requestAuthenticate{
                SelectSavedRecipeDialog.display(childFragmentManager)
            }
        }
        // launchWhenStarted suspends collection while the view is below STARTED, so no dialog or
        // snackbar is shown in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                // Only these three tags show the loading dialog. Loading events with any other tag
                // are ignored.
                if (it is ViewModelResult.Loading) {
                    when (it.tag) {
                        "addToTodayPlan",
                        "deleteCollectionRecipes",
                        "deleteCollection" -> {
                            loadingDialog.show()
                        }
                    }
                } else if (it is ViewModelResult.Failure) {
                    // A failure dismisses the dialog whatever the tag is. A null error message
                    // shows an empty snackbar.
                    loadingDialog.dismiss()
                    getSnackBar(it.error?.message ?: "").show()
                } else if (it is ViewModelResult.Success<*>) {
                    loadingDialog.dismiss()
                    when (it.tag) {
                        "addToTodayPlan" -> {
                            getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
                                .setAction(R.string.view) {
                                    findNavController().navigate(R.id.navigation_plan)
                                }.show()
                            vm.destroyActionMode()
                        }
                        "deleteCollectionRecipes" -> {
                            getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
                            vm.destroyActionMode()
                        }
                        "deleteCollection" -> {
                            // After the collection is deleted this screen leaves with navigateUp.
                            Toast.makeText(requireContext(), getString(R.string.delete_success), Toast.LENGTH_SHORT).show()
                            findNavController().navigateUp()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // Uses the name passed in the arguments so a title shows before recipeCollection loads.
        // The observer above replaces it with the stored name.
        setAppbarTitle(args.name ?: "")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.collection_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when(item.itemId) {
            R.id.more_action -> {
                // The collection sheet opens only from onReady's callback.
                vm. onReady {
                    CollectionActionSheet.display(childFragmentManager)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onStop() {
        super.onStop()
        // Ends any selection when the fragment stops, so the action mode does not outlive the
        // visible screen.
        vm.destroyActionMode()
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.collection_action_mode_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false reports that the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
            when (item?.itemId) {
                R.id.delete -> {
                    // Delete and add_to both need at least one checked recipe. Otherwise only a
                    // snackbar is shown.
                    if (vm.checkedRecipeIds().isEmpty()) {
                        getSnackBar(getString(R.string.select_recipe_is_empty), Snackbar.LENGTH_SHORT).show()
                    } else {
                        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm)
                            .setTitle(R.string.delete_recipe_title)
                            .setMessage(R.string.you_can_not_undo_this_action)
                            .setPositiveButton(R.string.confirm_delete) { _, _->
                                vm.delRecipes()
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    }
                    true
                }
                R.id.add_to -> {
                    if (vm.checkedRecipeIds().isEmpty()) {
                        getSnackBar(getString(R.string.select_recipe_is_empty), Snackbar.LENGTH_SHORT).show()
                    } else {
                        AddToActionSheet.display(childFragmentManager)
                    }
                    true
                }
                else -> false
            }

        // Also runs when the user closes the action mode. It clears the handle first, so row taps
        // open recipes again.
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionMode = null
            vm.destroyActionMode()
        }
    }

    private fun setAppbarTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * Anchored to the floating button so the snackbar sits above it. A null message becomes an
     * empty string.
     */
    fun getSnackBar(message: String?, duration: Int = Snackbar.LENGTH_LONG) =
        Snackbar.make(requireView(), message ?: "", duration)
            .apply {
                anchorView = binding.floatingButton
            }

    /**
     * Outside action mode a tap opens the recipe. Inside it, the tap passes the item to the view
     * model to toggle.
     */
    override fun onClickRowCell(item: CheckRecipe) {
        if (actionMode == null) {
            findNavController().navigate(
                MobileNavigationDirections.actionToRecipe(
                    item.recipe.id,
                    item.recipe.name
                )
            )
        } else {
            vm.onItemChecked(item)
        }
    }

    /**
     * A long press during action mode does nothing. Otherwise it starts selection and marks this
     * item checked before handing it to the view model.
     */
    override fun onLongClickRowCll(item: CheckRecipe) {
        if (actionMode == null) {
            vm.startActionMode()
            item.isChecked = true
            vm.onItemChecked(item)
        }
    }

    override fun doRetry() {
        vm.startRequest()
    }

    override fun goToGuidePage(url: String) {
    }

    /**
     * Runs requestAuthenticate with an empty callback, so no follow-up action happens after it.
     */
    override fun showLoginPage() {
        vm. requestAuthenticate {
        }
    }

    /**
     * Tells the picker dialog that chosen recipes belong to this collection's id.
     */
    override fun getRecipesOwner() = RecipesOwner.RecipeCollection(args.id)

    /**
     * Reloads so the newly added recipes appear in the grid.
     */
    override fun finishOnSelectSavedRecipeDialog(type: SelectSavedRecipeDialog.AddToType) {
        Toast.makeText(requireContext(), getString(R.string.toast_success), Toast.LENGTH_SHORT).show()
        vm.startRequest()
    }

    override fun finishOnAddToActionSheet(action: AddToActionSheet.Action) {
        when (action) {
            AddToActionSheet.Action.AddToShoppingList -> {
                AddToShoppingListDialog.display(childFragmentManager)
            }
            AddToActionSheet.Action.AddToCollection -> {
                CollectionListDialog.display(childFragmentManager)
            }
            // Today's plan needs no dialog. Its outcome arrives on resultEvent under the
            // addToTodayPlan tag.
            AddToActionSheet.Action.AddToTodayPlan -> {
                vm.addRecipeToTodayPlan()
            }
            else -> {}
        }
    }

    /**
     * Built from the currently checked ids each time it is read.
     */
    override val addToOrigin get() = AddToOrigin.Recipes(targetRecipeIds)

    override fun finishOnAddToShoppingListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) {
                findNavController().navigate(R.id.navigation_shopping_list)
            }.show()
        vm.destroyActionMode()
    }

    /**
     * Reads the view model on every access, so it always matches the current selection.
     */
    override val targetRecipeIds get() = vm.checkedRecipeIds()

    override fun finishOnCollectionListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
        vm.destroyActionMode()
    }

    override fun finishOnCollectionActionSheet(action: CollectionActionSheet.Action) {
        when (action) {
            CollectionActionSheet.Action.Rename -> {
                CollectionInfoEditor.display(childFragmentManager)
            }
            CollectionActionSheet.Action.Delete -> {
                MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm)
                    .setTitle(R.string.delete_collection_title)
                    .setMessage(R.string.you_can_not_undo_this_action)
                    .setPositiveButton(R.string.confirm_delete) { _, _->
                        vm.deleteCollection()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }

    /**
     * Null until the view model has loaded the collection.
     */
    override val targetCollection get() = vm.recipeCollection.value

    /**
     * Only the app bar title is updated here.
     */
    override fun finishOnCollectionInfoEditor(name: String) {
        setAppbarTitle(name)
    }
}
