/*
 * Shows one recipe: it inflates a view binding, feeds view-model state into a list controller, and
 * turns view-model output into dialogs, menus, snackbars and navigation. Taps from the list, the
 * options menu, the floating button and child dialogs are passed to the view model as RecipeEvent
 * values instead of being acted on here. Results return through three LiveData streams and a
 * dialog-event flow, so most dialogs open only after a round trip through the view model. Child
 * dialogs call back through the listener interfaces implemented here to read the recipe id, steps
 * and nutrient data, and to report success.
 */
package com.tornevia.android.recipebox.recipe.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.addtoactions.presentation.AddToActions
import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionDialog
import com.tornevia.android.recipebox.addtolist.presentation.AddToListDialog
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeNutrient
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeStep
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.cookmode.presentation.CookModeDialog
import com.tornevia.android.recipebox.databinding.FragmentRecipeBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorDialog
import com.tornevia.android.recipebox.recipenutrient.presentation.RecipeNutrientDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest

/**
 * Implements the listener of each child dialog it opens, so those dialogs can call back into this
 * fragment for data and results.
 */
@AndroidEntryPoint
class RecipeFragment : Hilt_RecipeFragment(), RecipeController.Listener,
    AddToActions.Listener, AddToCollectionDialog.Listener,
    AddToListDialog.Listener, CookModeDialog.Listener, RecipeNutrientDialog.Listener,
    RecipeEditorDialog.Listener {
    /**
     * Navigation arguments; their id is the recipe shown, sent in the initial event and handed to
     * the add-to dialogs.
     */
    private val args by navArgs<RecipeFragmentArgs>()

    private val vm by viewModels<RecipeViewModel>()

    private var _binding: FragmentRecipeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback that can run
     * while the view is gone must not touch it.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so it outlives view recreation; setupUi reattaches it to
     * each new list view.
     */
    private val controller by lazy { RecipeController() }

    /**
     * Cached loading dialog, set by showLoading and cleared by dismissLoading.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Last menu provider handed to the activity, kept so it can be removed before the next one is
     * added.
     */
    private var menuProvider: MenuProvider? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Collection runs only while the view is resumed, so the dialogs below are shown only on a
        // resumed screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            vm.actionDialogEvent
                .collectLatest { dialog ->
                    when (dialog) {
                        RecipeActionDialog.DeleteConfirm -> showDeleteConfirm()
                        RecipeActionDialog.AddToDialog -> showAddToDialog()
                        RecipeActionDialog.CookModeDialog -> showCookModeDialog()
                        RecipeActionDialog.NutrientDialog -> showNutrientDialog()
                        RecipeActionDialog.RecipeEditor -> showEditorDialog()
                        else -> {
                        }
                    }
                }
        }
        // Sent after the observers are registered; the flag is true only on a fresh start, not
        // when the fragment is restored from saved state.
        vm.handleEvent(RecipeEvent.Initial(args.id, savedInstanceState == null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        // Listener is set before the controller is attached, so list callbacks reach this
        // fragment.
        controller.listener = this
        binding.epoxy.setController(controller)
        binding.floatingButton.setOnClickListener {
            // The add-to dialog is not opened here; it comes back as an AddToDialog action event.
            vm.handleEvent(RecipeEvent.ShowAddToDialog)
        }
    }

    private fun observeViewStateUpdates() {
        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // cannot reach the cleared binding.
        vm.state.observe(viewLifecycleOwner, this::updateScreenState)
        vm.actionState.observe(viewLifecycleOwner, this::updateScreenActionState)
        vm.menuState.observe(viewLifecycleOwner, this::updateScreenMenuState)
    }

    private fun updateScreenState(state: RecipeViewState) {
        binding.progressBar.isVisible = state.loading.loading
        (activity as? MainActivity)?.setAppBarTitle(state.name)
        controller.footLoading = state.loading
        controller.notFound = state.notFound
        controller.items = state.items
        // Runs after all three fields are set, so a single model build reflects the whole new
        // state.
        controller.requestModelBuild()
        // Failures go through the same snackbar path as action failures.
        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: RecipeActionState) {
        if (state.loading) {
            showLoading()
        } else {
            dismissLoading()
            // A null result, meaning no success content to act on, falls through to the else
            // branch.
            when (state.success?.getContentIfNotHandled()) {
                RecipeActionState.Success.DELETE_RECIPE -> {
                    findNavController().navigateUp()
                    // Returns so failure handling is skipped, since the screen is being left.
                    return
                }
                RecipeActionState.Success.ADD_TO_MEAL_PLAN -> {
                    handleActionSuccess()
                }
                else -> {}
            }
            handleFailures(state.failure)
        }
    }

    private fun updateScreenMenuState(state: RecipeState?) {
        // A null menu state leaves the current menu in place.
        if (state == null) return
        this.menuProvider?.let {
            // The old provider is removed first so menu items from a previous state do not stack
            // up.
            requireActivity().removeMenuProvider(it)
        }
        // Tied to the view lifecycle at RESUMED, so the menu shows only while resumed and is
        // dropped with the view.
        requireActivity().addMenuProvider(
            getMenuProvider(state),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Besides building the provider, stores it in menuProvider, which updateScreenMenuState relies
     * on to remove it on the next change.
     */
    private fun getMenuProvider(state: RecipeState = RecipeState.EMPTY): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Each recipe state inflates its own menu resource.
                when (state) {
                    RecipeState.OWNER -> menuInflater.inflate(R.menu.recipe_owner_menu, menu)
                    RecipeState.COLLECTED -> menuInflater.inflate(R.menu.recipe_collected_menu, menu)
                    RecipeState.EMPTY -> menuInflater.inflate(R.menu.recipe_empty_menu, menu)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handled ids return true; any other id returns false so other menu providers can
                // handle it.
                when (menuItem.itemId) {
                    R.id.menu_collect_recipe -> {
                        vm.handleEvent(RecipeEvent.Collect(true))
                    }
                    R.id.menu_cancel_collect -> {
                        vm.handleEvent(RecipeEvent.Collect(false))
                    }
                    R.id.menu_fork_recipe -> {
                        // Fork confirmation opens directly, unlike delete, which goes through the
                        // view model first.
                        showForkConfirm()
                    }
                    R.id.menu_edit_recipe -> {
                        vm.handleEvent(RecipeEvent.ShowEditorDialog)
                    }
                    R.id.menu_delete_recipe -> {
                        vm.handleEvent(RecipeEvent.ShowDeleteConfirm)
                    }
                    else -> return false
                }
                return true
            }
        }.also {
            this.menuProvider = it
        }
    }

    private fun showDeleteConfirm() {
        // Delete is sent only from the positive button; the negative button just closes the
        // dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.removed_from_saved))
            .setMessage(getString(R.string.can_not_undo_action))
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                vm.handleEvent(RecipeEvent.Delete)
            }.show()
    }

    private fun showForkConfirm() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fork_recipe_title))
            .setMessage(getString(R.string.fork_recipe_message))
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.fork)) { _, _ ->
                vm.handleEvent(RecipeEvent.Fork)
            }.show()
    }

    private fun showAddToDialog() {
        // Shown on the child fragment manager under a fixed tag; each call adds a new instance.
        AddToActions().show(childFragmentManager, "AddToActions")
    }

    private fun showCookModeDialog() {
        CookModeDialog().show(childFragmentManager, "CookModeDialog")
    }

    private fun showNutrientDialog() {
        RecipeNutrientDialog().show(childFragmentManager, "RecipeNutrientDialog")
    }

    private fun showEditorDialog() {
        RecipeEditorDialog().show(childFragmentManager, "RecipeEditorDialog")
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Returns when there is no failure or getContentIfNotHandled yields null.
        val t = failure?.getContentIfNotHandled() ?: return
        // Falls back to the generic error text when the message is null or empty.
        val msg = t.message.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.an_error_occurred)
        if (msg.isNotEmpty()) {
            Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).apply {
                // Anchored to the floating button so the snackbar appears above it, not over it.
                anchorView = binding.floatingButton
            }.show()
        }
    }

    private fun handleActionSuccess(msg: String = "") {
        // An empty msg falls back to the generic success text; every caller shown passes none.
        val message = msg.takeUnless { msg.isEmpty() } ?: getString(R.string.action_success)
        if (message.isNotEmpty()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).apply {
                anchorView = binding.floatingButton
            }.show()
        }
    }

    private fun showLoading() {
        // Also finds a dialog the fragment manager restored under the same tag, so a second
        // loading dialog is not shown after recreation.
        loadingDialog = loadingDialog
            ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog().apply {
            this.show(childFragmentManager, "LoadingDialog")
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Cleared so the next showLoading looks up or creates a dialog again.
        loadingDialog = null
    }

    override fun onRetry() {
        vm.handleEvent(RecipeEvent.Retry)
    }

    override fun onClickSourceName(url: String) {
        // Any exception from parsing or from starting the activity, such as no app able to open
        // the link, becomes an invalid-link snackbar.
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            Snackbar.make(binding.root, R.string.invalid_uri, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onChangeServings(number: Int) {
        vm.handleEvent(RecipeEvent.ChangeServings(number))
    }

    override fun onClickCookMode() {
        vm.handleEvent(RecipeEvent.ShowCookModeDialog)
    }

    override fun onClickViewNutrient() {
        vm.handleEvent(RecipeEvent.ShowNutrientDialog)
    }

    override fun onClickMaster(masterId: Long) {
        // Opens another recipe screen for the master recipe through the global navigation action.
        findNavController().navigate(NavMainDirections.actionToRecipe(masterId))
    }

    override fun onSelectedAddToActions(action: AddToActions.Action) {
        when (action) {
            AddToActions.Action.ADD_TO_PLAN -> {
                showTagItemsDialog()
            }
            AddToActions.Action.ADD_TO_LIST -> {
                AddToListDialog().show(childFragmentManager, "AddToListDialog")
            }
            AddToActions.Action.ADD_TO_COLLECTION -> {
                AddToCollectionDialog().show(childFragmentManager, "AddToCollectionDialog")
            }
        }
    }

    private fun showTagItemsDialog() {
        // The same array backs the list and the lookup, so a tapped position always maps back to
        // the name shown.
        val items = MealPlanTag.getAllNames()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("选择餐点")
            .setItems(items) { _, position ->
                val tag = MealPlanTag.build(items[position])
                vm.handleEvent(RecipeEvent.AddToTodayMealPlan(tag))
            }
            .show()
    }

    /**
     * The add-to dialogs act only on the recipe shown here.
     */
    override fun getRecipeIds(): List<Long> = listOf(args.id)

    override fun onAddToListSuccess() {
        handleActionSuccess()
    }

    override fun onAddToCollectionSuccess() {
        handleActionSuccess()
    }

    override fun getRecipeSteps(): List<RecipeStep> = vm.getRecipeSteps()

    /**
     * Asserts the view model holds nutrient data; the nutrient dialog is opened only through the
     * view model's dialog event.
     */
    override fun getRecipeNutrient(): RecipeNutrient = vm.getRecipeNutrient()!!

    /**
     * Id the editor dialog works on, read from the view model rather than from the navigation
     * arguments.
     */
    override fun getRecipeId(): Long = vm.editRecipeId

    override fun onRecipeEditorSuccess() {
        // Sends the same Retry event as onRetry, so the edited recipe is loaded the same way as
        // after an error.
        vm.handleEvent(RecipeEvent.Retry)
    }
}
