/*
 * Shows one week of meal-plan days and recipes in a RecyclerView built by WeekController, with
 * WeekViewModel loading the items and holding the week range. A tap on a day head or recipe cell
 * first stores the chosen date or item in the view model, then opens a child sheet or dialog on
 * childFragmentManager. The listener methods implemented here read that stored state back and turn
 * each choice into a view model call. Progress and errors come back through the view model's
 * resultEvent flow, which drives the refresh spinner, snackbars and reloads.
 */
package com.tornevia.android.recipebox.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentWeekBinding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.ui.addto.AddToActionSheet
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import com.tornevia.android.recipebox.ui.dayplan.UIWeekDay
import com.tornevia.android.recipebox.ui.dayplan.WeekCreateRegularEditor
import com.tornevia.android.recipebox.ui.selectdate.SelectDateDialog
import com.tornevia.android.recipebox.ui.selectrecipe.RecipesOwner
import com.tornevia.android.recipebox.ui.selectrecipe.SelectSavedRecipeDialog
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

/**
 * The shared selection lives in the view model, not in fields here, so every listener callback
 * reads the value set by the last tap.
 */
class WeekFragment : Fragment(),
    WeekController.Listener,
    SelectSavedRecipeDialog.Listener,
    PlanItemActionSheet.Listener,
    SelectDateDialog.Listener,
    AddToActionSheet.Listener,
    AddToShoppingListDialog.Listener,
    WeekPlanActionSheet.Listener,
    PlanHeadActionSheet.Listener,
    WeekCreateRegularEditor.Listener,
    CollectionListDialog.Listener
{
    // Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
    private lateinit var binding: FragmentWeekBinding
    private val vm: WeekViewModel by viewModels {
        // The factory builds the view model with two dependencies resolved from the fragment's
        // Koin scope; viewModels keeps one instance for this fragment.
        viewModelFactory { WeekViewModel(getKoinScope().get(), getKoinScope().get()) }
    }
    // Lazy because requireContext only works once the fragment is attached; the first use is in
    // onViewCreated.
    private val controller : WeekController by lazy { WeekController(this, requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeekBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.list.setController(controller)
        // Each new range updates the header and refetches, so the next and previous buttons only
        // move the range and rely on this observer to reload.
        vm.dateRangeText.observe(viewLifecycleOwner) {
            binding.textDate.setText(getString(R.string.week_plan_date_range, it.first, it.second))
            vm.requestItems()
        }
        vm.items.observe(viewLifecycleOwner) { items ->
            controller.items = items
        }
        binding.swipeRefresh.setOnRefreshListener {
            vm.requestItems()
        }
        binding.buttonNext.setOnClickListener {
            vm.goToNextWeek()
        }
        binding.buttonPrev.setOnClickListener {
            vm.goToPrevWeek()
        }
        binding.floatingButton.setOnClickListener {
            vm.requestAuthenticate {
                WeekPlanActionSheet().show(childFragmentManager, null)
            }
        }
        // launchWhenStarted suspends collection below STARTED, so snackbars and spinner changes
        // only happen while the view is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                when (it) {
                    is ViewModelResult.Loading -> {
                        // Only loads tagged getItems show the spinner, but any Failure or Success
                        // hides it again whatever its tag.
                        if (it.tag == "getItems") binding.swipeRefresh.isRefreshing = true
                    }
                    is ViewModelResult.Failure -> {
                        // A null error or message still shows the snackbar, with an empty detail.
                        getSnackBar(getString(R.string.toast_error, it.error?.message ?: "")).show()
                        binding.swipeRefresh.isRefreshing = false
                    }
                    is ViewModelResult.Success<*> -> {
                        binding.swipeRefresh.isRefreshing = false
                        // Moving or deleting plans refetches the whole week; other successes leave
                        // the list as it is.
                        if (it.tag == "itemChangeDate" || it.tag == "delWeekPlans") vm.requestItems()
                    }
                }
            }
        }
    }

    // Anchored to the floating button so the snackbar appears above it rather than over it.
    private fun getSnackBar(message:String = "", duration:Int=Snackbar.LENGTH_LONG) = Snackbar.make(requireView(), message, duration).apply {
        setAnchorView(binding.floatingButton)
    }

    // The date is stored first because getRecipesOwner and finishOnPlanHeadActionSheet read it
    // later. isAction chooses the action sheet, otherwise the recipe picker.
    override fun onClickHead(item: UIWeekDay, isAction:Boolean) {
        vm.currentDateAt = item.dateAt
        if (isAction) PlanHeadActionSheet.display(childFragmentManager)
        else SelectSavedRecipeDialog.display(childFragmentManager)
    }

    override fun onClickRecipeCell(item: UIRecipe) {
        findNavController().navigate(MobileNavigationDirections.actionToRecipe(item.id, item.name))
    }

    // Stores the item and its origin before the sheet opens, because Remove, ChangeDay, ChangeTag,
    // checkedDate, targetRecipeIds and addToOrigin all read them afterwards.
    override fun onClickRecipeCellAction(item: UIRecipe) {
        vm.currentWeekPlanItem = item
        vm.setupAddToOrigin(item.id)
        PlanItemActionSheet.display(childFragmentManager)
    }

    override fun getRecipesOwner(): RecipesOwner {
        return RecipesOwner.WeekPlan(vm.currentDateAt)
    }

    // The chosen type is ignored; only the current day is reloaded.
    override fun finishOnSelectSavedRecipeDialog(type: SelectSavedRecipeDialog.AddToType) {
        vm.requestItemsByDate(vm.currentDateAt)
    }

    override fun finishOnPlanItemActionSheet(action: PlanItemActionSheet.Action) {
        when (action) {
            PlanItemActionSheet.Action.AddTo -> AddToActionSheet.display(childFragmentManager)
            PlanItemActionSheet.Action.Remove -> vm.removeWeekPlanItem()
            PlanItemActionSheet.Action.ChangeDay -> SelectDateDialog().show(childFragmentManager, null)
            PlanItemActionSheet.Action.ChangeTag -> {
                // Tags are compared as localized display strings. If the old tag is not one of
                // them, indexOf gives -1 and no choice is preselected; for example, an empty tag
                // gives -1.
                val items = arrayOf(getString(R.string.breakfast), getString(R.string.lunch), getString(R.string.dinner), getString(R.string.dessert), getString(R.string.snack), getString(R.string.midnight_snack), getString(R.string.drink))
                val oldTag = vm.currentWeekPlanItem?.tags ?: ""
                var checkedItem = items.indexOf(oldTag)
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.change_tag))
                    .setSingleChoiceItems(items, checkedItem) { dialog, which ->
                        checkedItem = which
                    }
                    .setPositiveButton(R.string.ok) { _, _ ->
                        items.getOrNull(checkedItem)?:return@setPositiveButton
                        // Here checkedItem is a valid index. Confirming the old tag does nothing.
                        // Otherwise the tag changes and the list rebuilds in the callback. The !!
                        // assumes onClickRecipeCellAction set the item.
                        if (items[checkedItem] == oldTag) return@setPositiveButton
                        else {
                            vm.changeTag(vm.currentWeekPlanItem!!, items[checkedItem]) {
                                controller.requestModelBuild()
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }

    override fun finishSelectDate(dates: List<String>) {
        // The picked dates are passed through unchanged; the view model applies them to the stored
        // item.
        vm.changeDay(dates)
    }

    override val checkedDate: String get() {
        // With no item selected, the date dialog gets an empty string.
        return vm.currentWeekPlanItem?.dateAt ?: ""
    }

    override fun finishOnAddToActionSheet(action: AddToActionSheet.Action) {
        // Actions other than these two are ignored.
        when (action) {
            AddToActionSheet.Action.AddToShoppingList -> AddToShoppingListDialog.display(childFragmentManager)
            AddToActionSheet.Action.AddToCollection -> CollectionListDialog.display(childFragmentManager)
            else -> return
        }
    }

    // Limits the add-to sheet to the shopping list and collections.
    override fun getValidAddToAction(): List<AddToActionSheet.Action> {
        return listOf(AddToActionSheet.Action.AddToShoppingList, AddToActionSheet.Action.AddToCollection)
    }

    override val addToOrigin: AddToOrigin get() {
        return vm.addToOrigin
    }

    override fun finishOnAddToShoppingListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
    }

    override fun onSelectWeekPlanAction(action: WeekPlanActionSheet.Action) {
        when (action) {
            WeekPlanActionSheet.Action.CreateRegularPlan -> WeekCreateRegularEditor.display(childFragmentManager)
            WeekPlanActionSheet.Action.AddToList -> {
                // Builds the checklist from the loaded days and preselects today. For example,
                // with seven days and today at index 3, checks is [f,f,f,t,f,f,f] and chooseDays
                // starts as {3}.
                val items = vm.items.value ?: emptyList()
                val days = items.map { it.title }
                val chooseDays = mutableSetOf<Int>()
                val checks = arrayListOf<Boolean>().apply {
                    items.forEachIndexed { index, uiWeekDay ->
                        if (uiWeekDay.isToday) chooseDays.add(index)
                        add(uiWeekDay.isToday)
                    }
                }
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.select_date))
                    .setMultiChoiceItems(days.toTypedArray(), checks.toBooleanArray()) { _, which, isChecked ->
                        if (isChecked) chooseDays.add(which)
                        else chooseDays.remove(which)
                    }
                    .setPositiveButton(R.string.ok) { _, _ ->
                        val selectedDays = days.filterIndexed { index, _ -> chooseDays.contains(index) }
                        // Checked indices become titles, and the titles are matched back to days.
                        // Their dates are joined with commas, so two days give "d1,d2". With
                        // nothing checked the string is empty and the dialog still opens.
                        val selectedItems = items.filter { selectedDays.contains(it.title) }
                        val concatDate = selectedItems.joinToString(",") { it.dateAt }
                        vm.setupAddToOrigin(dateAt = concatDate)
                        AddToShoppingListDialog.display(childFragmentManager)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            // A success tagged delWeekPlans makes the collector above reload the week.
            WeekPlanActionSheet.Action.ClearPlan -> vm.deleteWeekPlans()
        }
    }

    override fun finishOnPlanHeadActionSheet(action: PlanHeadActionSheet.Action) {
        when (action) {
            PlanHeadActionSheet.Action.AddToList -> {
                // Uses the day stored by onClickHead, so the shopping list dialog covers only that
                // day.
                vm.setupAddToOrigin(dateAt = vm.currentDateAt)
                AddToShoppingListDialog.display(childFragmentManager)
            }
            // Clears only the day stored by onClickHead.
            PlanHeadActionSheet.Action.Clear -> vm.deleteWeekPlanByDate(vm.currentDateAt)
        }
    }

    override fun getWeekDates(): String {
        // The view model supplies the week's dates as a single string for the regular-plan editor.
        return vm.getDatesString()
    }

    override fun finishOnWeekCreateRegularEditor(planId: Long) {
        // The View action opens the new regular plan by planId, passing an empty string as the
        // second argument.
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) { findNavController().navigate(MobileNavigationDirections.actionToRegularPlan(planId, "")) }.show()
    }

    override val targetRecipeIds: List<Long> get() {
        // Always a one-element list; with no item selected it holds 0L.
        return listOf(vm.currentWeekPlanItem?.id ?: 0L)
    }

    override fun finishOnCollectionListDialog() {
        // Only confirms success; the week list is not reloaded here.
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
    }
}
