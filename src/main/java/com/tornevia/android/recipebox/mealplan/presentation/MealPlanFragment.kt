/*
 * Shows one day's meal plan and turns every user action into a MealPlanEvent sent to the view
 * model. Taps, menu items and pull-to-refresh go in as events. The view model answers through
 * three LiveData states. The head state fills the date bar, the list state feeds the epoxy
 * controller, and the action state drives a shared loading dialog and one-shot dialogs. Child
 * dialogs and the controller call back through listener interfaces implemented here, and these
 * read the date, tag, target item and statistic straight from the view model. The binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.tornevia.android.recipebox.mealplan.presentation

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.addtolist.presentation.AddToListDialog
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiMealPlan
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticEnergyEditor
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientEditor
import com.tornevia.android.recipebox.databinding.FragmentMealplanBinding
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsDialog
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.mealplan.presentation.editor.EditorDialog
import com.tornevia.android.recipebox.mealplansection.presentation.MealPlanSectionDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Implements every listener interface its dialogs and the epoxy controller report to. Each
 * callback either forwards an event to vm or navigates.
 */
@AndroidEntryPoint
class MealPlanFragment : Hilt_MealPlanFragment(), InsertMealPlanItemsDialog.Listener, MealPlanController.Listener,
    EditorDialog.Listener, AddToListDialog.Listener, MealPlanSectionDialog.Listener,
    DailyStatisticEnergyEditor.Listener, DailyStatisticNutrientEditor.Listener {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while a view exists.
     */
    private var _binding: FragmentMealplanBinding? = null
    /**
     * Created lazily once per fragment instance and kept across view recreation; setupUi
     * reattaches it to each new epoxy view.
     */
    private val controller by lazy { MealPlanController() }
    /**
     * Cached loading dialog, null when none is known; dismissLoading clears it.
     */
    private var loading: LoadingDialog? = null
    /**
     * Lazy, so the same provider instance is registered again for every new view.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.mealplan_menu, menu)
            }

            /**
             * Returns true for the four handled ids; false leaves other menu items to other
             * handlers.
             */
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_helper -> {
                        showHelper()
                        true
                    }
                    R.id.menu_chart -> {
                        findNavController().navigate(MealPlanFragmentDirections.actionToChart())
                        true
                    }
                    R.id.menu_clear -> {
                        vm.handleEvent(MealPlanEvent.ShowClearConfirmDialog)
                        true
                    }
                    R.id.menu_add_to_list -> {
                        vm.handleEvent(MealPlanEvent.ShowAddToListDialog)
                        true
                    }
                    else -> false
                }
            }

        }
    }
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment through viewModels(), so state survives view and configuration
     * recreation.
     */
    internal val vm: MealPlanViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMealplanBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner at RESUMED, so the menu is shown only while the view is
        // resumed and needs no manual removal.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Wiring comes first so the epoxy view already has its controller and listener when the
        // first state arrives.
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.buttonDate.setOnClickListener { vm.handleEvent(MealPlanEvent.ShowDatePickerDialog) }
        binding.buttonToday.setOnClickListener { vm.handleEvent(MealPlanEvent.ShowToday) }
        binding.buttonPrev.setOnClickListener { vm.handleEvent(MealPlanEvent.PrevDate) }
        binding.buttonNext.setOnClickListener { vm.handleEvent(MealPlanEvent.NextDate) }
        binding.floatingButton.setOnClickListener { vm.handleEvent(MealPlanEvent.ShowTagsDialog) }
        // Only sends the event; the spinner stops when a list state arrives with headLoading
        // false.
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(MealPlanEvent.Refresh) }
        controller.listener = this
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        // Bound to viewLifecycleOwner so no update touches the binding after onDestroyView.
        vm.headState.observe(viewLifecycleOwner) { updateHeadStates(it) }
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
    }

    private fun updateHeadStates(state: MealPlanHeadState) {
        binding.buttonDate.setText(state.date)
        binding.buttonToday.visibility = if (state.showTodayButton) View.VISIBLE else View.GONE
    }

    private fun updateListState(state: MealPlanListState) {
        binding.swipeRefresh.isRefreshing = state.headLoading
        // All controller fields are set before the single requestModelBuild, so one state gives
        // one model rebuild.
        controller.loading = state.footLoading
        controller.head = state.statistic
        controller.items = state.items
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateActionState(state: MealPlanActionState) {
        // While loading is true, the dialog and failure of that state are not read.
        if (state.loading) {
            showLoading()
        } else {
            dismissLoading()
            // getContentIfNotHandled returning null means no dialog is shown for this state.
            state.dialog?.getContentIfNotHandled()?.let { content ->
                when (content) {
                    MealPlanActionState.ActionDialog.ADD_TO_LIST -> showAddToListDialog()
                    MealPlanActionState.ActionDialog.TAG_ITEMS -> showTagItemsDialog()
                    MealPlanActionState.ActionDialog.INSERT_ITEMS -> showInsertItemsDialog()
                    MealPlanActionState.ActionDialog.CLEAR_CONFIRM -> showClearConfirmDialog()
                    MealPlanActionState.ActionDialog.MEAL_PLAN_SECTION -> showSectionDialog()
                    MealPlanActionState.ActionDialog.DATE_PICKER -> showDatePicker()
                    MealPlanActionState.ActionDialog.ENERGY_EDITOR -> showEnergyEditor()
                    MealPlanActionState.ActionDialog.NUTRIENT_EDITOR -> showNutrientEditor()
                    MealPlanActionState.ActionDialog.HELPER -> showHelperDialog()
                }
            }
            handleFailures(state.failure)
        }
    }

    private fun showHelperDialog() {

    }

    private fun showTagItemsDialog() {
        // The same array is shown and then indexed by which, so build receives exactly the name
        // the user tapped.
        val tagNames = MealPlanTag.getAllNames()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("选择餐点")
            .setItems(tagNames) { _, which ->
                val selectedTag = MealPlanTag.build(tagNames[which])
                vm.handleEvent(MealPlanEvent.SelectedTag(selectedTag))
            }
            .show()
    }

    private fun showInsertItemsDialog() {
        // This fragment is the InsertMealPlanItemsDialog.Listener, and its
        // onInsertMealPlanItemsSuccess sends Refresh.
        InsertMealPlanItemsDialog().show(childFragmentManager, "InsertMealPlanItemsDialog")
    }

    private fun showClearConfirmDialog() {
        // Only the positive button sends Clear; the negative button just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.clear_mealplan))
            .setMessage("清空计划，将同时删除每日营养数据，确定要清空吗？此操作无法撤销")
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton("清空") { _, _ -> vm.handleEvent(MealPlanEvent.Clear) }
            .show()
    }

    private fun showDatePicker() {
        // The current date is sent as its start of day in UTC, as the picker expects, and the
        // picked value is read back in UTC below.
        val selectedDateMilli = vm.currentDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setSelection(selectedDateMilli)
                .build()
        datePicker.addOnPositiveButtonClickListener {
            // Converting in UTC returns the same calendar day that was sent. Converting in a zone
            // west of UTC would give the previous day.
            val date: LocalDate = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
            vm.handleEvent(MealPlanEvent.PickDate(date))
        }
        datePicker.show(childFragmentManager, null)
    }

    private fun showAddToListDialog() {
        AddToListDialog().show(childFragmentManager, "AddToListDialog")
    }

    private fun showSectionDialog() {
        MealPlanSectionDialog().show(childFragmentManager, "AddToListDialog")
    }

    private fun showEnergyEditor() {
        // The listener is assigned on the instance before it is shown.
        DailyStatisticEnergyEditor().apply{
            listener = this@MealPlanFragment
        }.show(childFragmentManager, "DailyStatisticEnergyEditor")
    }

    private fun showNutrientEditor() {
        DailyStatisticNutrientEditor().show(childFragmentManager, "DailyStatisticNutrientEditor")
    }

    /**
     * Falls back to the generic error string when the throwable has no message or an empty one. A
     * Snackbar appears only if the final text is not empty.
     */
    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            var errorText = getString(R.string.an_error_occurred)
            if (!it.message.isNullOrEmpty()) errorText = it.message!!
            if (errorText.isNotEmpty()) Snackbar.make(requireView(), errorText, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showLoading() {
       // Reuses the cached dialog, then one already registered under the tag (such as after
       // recreation), and only then creates a new one. Repeated loading states therefore never
       // stack dialogs.
       loading = loading
           ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
           ?: LoadingDialog().also {
               it.show(childFragmentManager, "LoadingDialog")
           }
    }

    private fun dismissLoading() {
        (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loading = null
    }

    internal fun showHelper() {
        MealPlanHelper().show(childFragmentManager, "DailyStatisticNutrientHelper")
    }

    /**
     * Reads through to vm on every access, so dialogs always see the date currently shown.
     */
    override val currentDate: LocalDate
        get() = vm.currentDate

    /**
     * Throws if vm has no current tag, so callers rely on a tag being chosen first.
     */
    override val currentTag: MealPlanTag
        get() = vm.currentTag!!

    override fun onInsertMealPlanItemsSuccess() {
        vm.handleEvent(MealPlanEvent.Refresh)
    }

    override fun retry() {
        vm.handleEvent(MealPlanEvent.Refresh)
    }

    override fun onClickSectionHead(tag: UiMealPlan.SectionHead) {
        vm.handleEvent(MealPlanEvent.ShowMealPlanSectionDialog(tag.tag))
    }

    override fun onClickItemCell(item: MealPlanItem) {
        // Stored before the editor opens because getTargetMealPlanItem reads it back with !!.
        vm.targetMealPlanItem = item
        EditorDialog().show(childFragmentManager, "EditorDialog")
    }

    override fun onClickStatisticEditButton() {
        vm.handleEvent(MealPlanEvent.ShowNutrientEditor)
    }

    override fun onClickStatisticEnergyEditButton() {
        vm.handleEvent(MealPlanEvent.ShowEnergyEditor)
    }

    override fun onClickBMR() {
        findNavController().navigate(MealPlanFragmentDirections.actionToTdeeCalculator())
    }

    override fun getTargetMealPlanItem(): MealPlanItem {
        // Throws if no item was stored by onClickItemCell.
        return vm.targetMealPlanItem!!
    }

    override fun onEditorDialogSuccess() {
        // After an edit, only the statistic is refreshed, not the whole list.
        vm.handleEvent(MealPlanEvent.RefreshStatistic)
    }

    override fun goToItemDetail(item: MealPlanItem) {
        // Only RECIPE and FOOD items have a detail screen; any other type returns without
        // navigating.
        val action = when (item.itemType) {
            MealPlanItemType.RECIPE -> NavMainDirections.actionToRecipe(item.itemId)
            MealPlanItemType.FOOD -> MealPlanFragmentDirections.actionToFoodDetail(item.itemId)
            else -> return
        }
        findNavController().navigate(action)
    }

    /**
     * Always an empty list.
     */
    override fun getRecipeIds(): List<Long> = emptyList()

    override fun getMealPlanDate(): LocalDate = vm.currentDate

    override fun onAddToListSuccess() {
        Snackbar.make(requireView(), getString(R.string.plan_add_to_success), Snackbar.LENGTH_SHORT)
            .apply {
                // The Snackbar action opens the shopping list that the items were just added to.
                setAction(R.string.view) {
                    findNavController().navigate(MealPlanFragmentDirections.actionToShoppinglist())
                }
            }
            .show()
    }

    /**
     * Getter, so the dialog reads vm's current section items on each access.
     */
    override val sectionItems: List<MealPlanItem> get() = vm.targetSectionItems

    /**
     * Also read from vm on each access rather than copied when the dialog opens.
     */
    override val mealPlanStatistic: DailyStatistic get() = vm.mealPlanStatistic

}
