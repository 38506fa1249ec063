/*
 * Shows one regular plan as a list and handles the user's actions on it through action sheets and
 * dialogs. State flows one way: the LiveData in RegularViewModel (items, plan, pageState,
 * isRefreshing) feeds the list controller, the swipe-refresh spinner and the action bar title.
 * One-off results arrive on resultEvent, and their tag decides whether to show a loading dialog, a
 * snackbar, a toast or a navigation. A tap on a day head or a recipe cell stores that target in
 * vm.currentUIPlanItem or vm.currentRecipeItem and clears the other before opening a sheet. The
 * later callbacks read that stored selection back, so it must be set before those sheets open.
 */
package com.tornevia.android.recipebox.ui.regular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.data.model.RegularPlanRecipe
import com.tornevia.android.recipebox.databinding.FragmentRegularPlanBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.RegularPlanRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.addto.AddToActionSheet
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import androidx.appcompat.app.AppCompatActivity
import com.tornevia.android.recipebox.ui.plan.PlanHeadActionSheet
import com.tornevia.android.recipebox.ui.plan.PlanItemActionSheet
import com.tornevia.android.recipebox.ui.regularlist.RegularPlanEditor
import com.tornevia.android.recipebox.ui.selectrecipe.RecipesOwner
import com.tornevia.android.recipebox.ui.selectrecipe.SelectSavedRecipeDialog
import com.tornevia.android.recipebox.viewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class RegularFragment : Fragment(),
    RegularController.Listener,
    SelectSavedRecipeDialog.Listener,
    RegularPlanEditor.Listener,
    RegularActionSheet.Listener,
    PlanHeadActionSheet.Listener,
    AddToShoppingListDialog.Listener,
    PlanItemActionSheet.Listener,
    AddToActionSheet.Listener,
    CollectionListDialog.Listener{

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentRegularPlanBinding
    /**
     * Built with three repositories taken from the Koin scope; viewModels keeps the same instance
     * across configuration changes of this fragment.
     */
    private val vm: RegularViewModel by viewModels {
        viewModelFactory {
            RegularViewModel(
                getKoinScope().get(RegularPlanRepository::class, null, null),
                getKoinScope().get(WeekPlanRepository::class, null, null),
                getKoinScope().get(AppPreferencesRepository::class, null, null),
            )
        }
    }
    /**
     * Supplies the plan id for every request and the name shown as the title before the plan
     * loads.
     */
    private val args: RegularFragmentArgs by navArgs()
    /**
     * Lazy because requireContext only works once the fragment is attached; first touched in
     * onViewCreated.
     */
    private val controller by lazy {
        RegularController(this, requireContext())
    }
    /**
     * Created on the first Loading event with a blocking tag, then reused for later events.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegularPlanBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is never called and the more-action item does not
        // appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.setController(controller)

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again when it is recreated.
        vm.items.observe(viewLifecycleOwner) { controller.items = it }
        vm.plan.observe(viewLifecycleOwner) { setAppbarTitle(it.name) }
        // Loading turns the refresh spinner on and any other state turns it off. isRefreshing
        // below writes the same flag, so whichever emits last decides what is shown.
        vm.pageState.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it is PageState.Loading
            controller.pageState = it
        }
        vm.isRefreshing.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }

        binding.swipeRefresh.setOnRefreshListener { startRequest() }

        // launchWhenStarted suspends collection while the view is below STARTED, so events are
        // shown only when the fragment is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                // Only these five tags show the blocking dialog; Loading events with any other tag
                // leave the screen unchanged.
                if (it is ViewModelResult.Loading) {
                    when (it.tag) {
                        "deletePlan", "deleteDay", "deleteRecipe", "addRecipeToTodayPlan", "createWeekPlan" -> loadingDialog.show()
                    }
                } else if (it is ViewModelResult.Failure) {
                    // Dismissed on failure so the dialog does not stay on screen; a null error or
                    // message gives an empty detail in the text.
                    loadingDialog.dismiss()
                    Snackbar.make(
                        requireView(),
                        getString(R.string.toast_error, "${it.error?.message ?: ""}"),
                        Snackbar.LENGTH_LONG
                    ).show()
                } else if (it is ViewModelResult.Success<*>) {
                    // Any success closes the dialog first, whatever the tag; the tag then picks
                    // the follow-up.
                    loadingDialog.dismiss()
                    when (it.tag) {
                        "deletePlan" -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.delete_success),
                                Toast.LENGTH_SHORT
                            ).show()
                            // The plan no longer exists, so the screen leaves instead of
                            // reloading.
                            findNavController().navigateUp()
                        }
                        "deleteRecipe" -> {
                            // The selection is cleared so later sheets do not act on the removed
                            // recipe.
                            vm.currentRecipeItem = null
                            getSnackBar(getString(R.string.delete_success), Snackbar.LENGTH_SHORT).show()
                        }
                        "deleteDay" -> {
                            vm.currentUIPlanItem = null
                            getSnackBar(getString(R.string.delete_success), Snackbar.LENGTH_SHORT).show()
                        }
                        "addRecipeToTodayPlan" -> {
                            vm.currentRecipeItem = null
                            getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
                                .setAction(R.string.view) { findNavController().navigate(R.id.navigation_plan) }
                                .show()
                        }
                        "createWeekPlan" -> {
                            getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
                                .setAction(R.string.view) {
                                    // The plan destination receives showToday = true in its
                                    // arguments.
                                    Bundle().apply {
                                    }.also {
                                        it.putBoolean("showToday", true)
                                        findNavController().navigate(R.id.navigation_plan, it)
                                    }
                                }
                                .show()
                        }
                    }
                }
            }
        }

        // A null name gives an empty title until the plan observer replaces it with the loaded
        // name.
        setAppbarTitle(args.name ?: "")

        // Runs on every view creation, including a return from the back stack, so the list is
        // reloaded each time.
        startRequest()
    }

    /**
     * Defaults to a long snackbar; a null message is shown as empty text.
     */
    private fun getSnackBar(message: String?, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
        return Snackbar.make(requireView(), message ?: "", duration)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.regular_plan_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.more_action -> {
                // The sheet opens through vm.onReady rather than directly, and the click counts as
                // handled either way.
                vm.onReady {
                    RegularActionSheet.display(childFragmentManager)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The editor's result comes back through finishOnRegularPlanEditor.
     */
    private fun renamePlan() {
        RegularPlanEditor.display(childFragmentManager)
    }

    private fun deletePlan() {
        // Only the positive button deletes; its progress and result arrive on resultEvent with the
        // tag "deletePlan".
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm)
            .setTitle(R.string.delete_regular_plan_title)
            .setMessage(R.string.you_can_not_undo_this_action)
            .setPositiveButton(R.string.confirm_delete) { dialog, which ->
                vm.deletePlan()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun startRequest() {
        vm.startRequest(args.id)
    }

    /**
     * Does nothing unless the host is an AppCompatActivity with a support action bar.
     */
    private fun setAppbarTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * The recipe selection is cleared so that addToOrigin takes the day branch. isAction chooses
     * the head action sheet; otherwise the saved-recipe picker opens for this day.
     */
    override fun onClickHead(item: UIPlanItem, isAction: Boolean) {
        vm.currentRecipeItem = null
        vm.currentUIPlanItem = item
        if (isAction) {
            PlanHeadActionSheet.display(childFragmentManager)
        } else {
            SelectSavedRecipeDialog.display(childFragmentManager)
        }
    }

    override fun onClickRecipeCell(item: RegularPlanRecipe) {
        MobileNavigationDirections.actionToRecipe(item.recipeId, item.name).also {
            findNavController().navigate(it)
        }
    }

    /**
     * Selecting a recipe clears the day selection, the reverse of onClickHead.
     */
    override fun onClickRecipeCellAction(item: RegularPlanRecipe) {
        vm.currentUIPlanItem = null
        vm.currentRecipeItem = item
        PlanItemActionSheet.display(childFragmentManager)
    }

    override fun doRetry() {
        startRequest()
    }

    /**
     * The completion callback is empty, so nothing on this screen reacts once authentication
     * finishes.
     */
    override fun showLoginPage() {
        vm.requestAuthenticate {  }
    }

    /**
     * Needs currentUIPlanItem to be set, as onClickHead does before it opens the picker; with no
     * day selected, the !! throws.
     */
    override fun getRecipesOwner(): RecipesOwner {
        return RecipesOwner.RegularPlan(
            planId = vm.currentUIPlanItem!!.planId,
            dateAt = vm.currentUIPlanItem!!.dateAt
        )
    }

    /**
     * The chosen type is ignored; only the selected day's recipes are reloaded.
     */
    override fun finishOnSelectSavedRecipeDialog(type: SelectSavedRecipeDialog.AddToType) {
        getRecipesOwner().let {
            if (it is RecipesOwner.RegularPlan) {
                vm.refreshRecipes(it.dateAt)
            }
        }
    }

    /**
     * Null until the first plan has loaded.
     */
    override val currentRegularPlan: RegularPlan? get() {
        return vm.plan.value
    }

    /**
     * The id is not used; only the title changes, to the new name.
     */
    override fun finishOnRegularPlanEditor(id: Long, name: String) {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
        setAppbarTitle(name)
    }

    override fun finishOnRegularActionSheet(action: RegularActionSheet.Action) {
        when (action) {
            RegularActionSheet.Action.Rename -> {
                renamePlan()
            }
            RegularActionSheet.Action.Delete -> {
                deletePlan()
            }
            RegularActionSheet.Action.CreateWeekPlan -> {
                // The initial selection shifts local now by the zone offset so that its UTC day
                // matches the local date. For example, 01:00 on 5 May at UTC+2 is 23:00 UTC on 4
                // May; adding 2 hours gives 01:00 UTC on 5 May, so 5 May is preselected.
                MaterialDatePicker.Builder
                        .datePicker()
                        .setTitleText(getString(R.string.select_start_date))
                        .setSelection(Calendar.getInstance().run { timeInMillis + timeZone.getOffset(timeInMillis) })
                        .build().also {
                            // The selection is the day at UTC midnight and is sent to createWeek
                            // as a yyyy-MM-dd string of that UTC day, with Latin digits.
                            it.addOnPositiveButtonClickListener{ timeSpan ->
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.let { pattern ->
                                    vm.createWeek(pattern.format(Date(timeSpan)), false)
                                }
                            }
                        }.show(childFragmentManager, null)
            }
            else -> { }
        }
    }

    /**
     * Clear deletes the selected day's recipes and does nothing if no day is selected. AddToList
     * opens the dialog that reads addToOrigin.
     */
    override fun finishOnPlanHeadActionSheet(action: PlanHeadActionSheet.Action) {
        when (action) {
            PlanHeadActionSheet.Action.Clear -> {
                vm.currentUIPlanItem?.also {
                    vm.deletePlanByDay(it.dateAt)
                }
            }
            PlanHeadActionSheet.Action.AddToList -> {
                AddToShoppingListDialog.display(childFragmentManager)
            }
            else -> {}
        }
    }

    /**
     * A selected recipe takes priority over a selected day. If neither is set, this throws, so the
     * add-to dialogs must open only after a selection.
     */
    override val addToOrigin: AddToOrigin get() {
        return if (vm.currentRecipeItem != null) {
            AddToOrigin.Recipes(listOf(vm.currentRecipeItem!!.recipeId))
        } else {
            if (vm.currentUIPlanItem == null) {
                throw Exception("currentRecipeItem And currentUIPlanItem is null")
            } else {
                AddToOrigin.Regular(
                    vm.currentUIPlanItem!!.planId,
                    vm.currentUIPlanItem!!.dateAt.toString()
                )
            }
        }
    }

    /**
     * The snackbar's action opens the shopping list destination.
     */
    override fun finishOnAddToShoppingListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) { findNavController().navigate(R.id.navigation_shopping_list) }
            .show()
    }

    override fun finishOnPlanItemActionSheet(action: PlanItemActionSheet.Action) {
        when (action) {
            PlanItemActionSheet.Action.ChangeTag -> {
                // The tag is compared and stored as the localized label, so the order and text of
                // these strings define the choices.
                val tagOptions = arrayOf(
                    getString(R.string.breakfast),
                    getString(R.string.lunch),
                    getString(R.string.dinner),
                    getString(R.string.dessert),
                    getString(R.string.snack),
                    getString(R.string.midnight_snack),
                    getString(R.string.drink)
                )
                val oldTag = vm.currentRecipeItem?.tag ?: ""
                // indexOf gives -1 for an empty or unknown tag, so nothing is preselected. If OK
                // is then pressed without a choice, getOrNull returns null and nothing changes.
                var choice = tagOptions.indexOf(oldTag)
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.change_tag))
                    .setSingleChoiceItems(tagOptions, choice) { dialog, which ->
                        choice = which
                    }
                    .setPositiveButton(R.string.ok) {dialog, which ->
                        tagOptions.getOrNull(choice)?.also {
                            // Picking the same tag skips the call; after a change, the callback
                            // rebuilds the list models.
                            if (it != oldTag) {
                                vm.currentRecipeItem!!.also { recipe ->
                                    vm.changeRecipeTag(recipe, it) {
                                        controller.requestModelBuild()
                                    }
                                }
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }

            PlanItemActionSheet.Action.AddTo -> {
                AddToActionSheet.display(childFragmentManager)
            }

            PlanItemActionSheet.Action.Remove -> {
                vm.currentRecipeItem?.also {
                    // Removes by the recipe entry's id and its day; does nothing when no recipe is
                    // selected.
                    vm.removeRecipe(id = it.id, dateAt = it.dateAt)
                }
            }

            else -> {}
        }
    }

    /**
     * These are the three actions the item sheet receives, all handled in
     * finishOnPlanItemActionSheet.
     */
    override val planItemAction: List<PlanItemActionSheet.Action> get() {
        return listOf(
            PlanItemActionSheet.Action.ChangeTag,
            PlanItemActionSheet.Action.AddTo,
            PlanItemActionSheet.Action.Remove
        )
    }

    override fun finishOnAddToActionSheet(action: AddToActionSheet.Action) {
        when(action) {
            // Adds by recipeId, not by the plan entry's id.
            AddToActionSheet.Action.AddToTodayPlan -> {
                vm.currentRecipeItem?.also { vm.addToTodayPlan(it.recipeId) }
            }
            AddToActionSheet.Action.AddToShoppingList -> {
                AddToShoppingListDialog.display(childFragmentManager)
            }
            AddToActionSheet.Action.AddToCollection -> {
                CollectionListDialog.display(childFragmentManager)
            }
            else -> {}
        }
    }

    /**
     * Empty when no recipe is selected, for example after a day head was tapped.
     */
    override val targetRecipeIds: List<Long> get() {
        return vm.currentRecipeItem?.let { listOf(it.recipeId) } ?: emptyList()
    }

    /**
     * Reports success only; the snackbar has no view action here.
     */
    override fun finishOnCollectionListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
    }
}
