/*
 * Shows a full-screen dialog that lists meal plan items taken from the parent fragment, lets the
 * user check items one at a time or all at once, and reports the result back when the user
 * submits. Each user action becomes an AddedEvent sent to AddedViewModel, and the view model's
 * state LiveData redraws the delete button, the energy text, the header checkbox and the list
 * drawn by AddedController. The hosting parent fragment must implement Listener. When a state
 * reports success, the dialog passes vm.deletedKeys to the parent and closes.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.added

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.FullScreenDialog
import com.tornevia.android.recipebox.databinding.DialogMealplanAddedBinding
import kotlin.Pair

class AddedDialog : FullScreenDialog(), AddedController.Listener {
    private var _binding: DialogMealplanAddedBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window `_binding` is null
     * and this throws.
     */
    private val binding get() = _binding!!
    private val vm by viewModels<AddedViewModel>()
    private lateinit var listener: Listener
    private val controller by lazy { AddedController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMealplanAddedBinding.inflate(inflater, container, false)
        // The cast fails if the parent fragment is missing or does not implement Listener.
        listener = (parentFragment as Listener)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()
        // Sent after the observer is registered, so the state it produces reaches
        // updateScreenViewState.
        vm.handleEvent(AddedEvent.Initial(listener.getMealPlanItems()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.apply {
            title = listener.getMealPlanTag().name
            setNavigationOnClickListener { dismiss() }
        }

        binding.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            vm.handleEvent(AddedEvent.CheckAll(isChecked))
        }

        binding.buttonDelete.setOnClickListener {
            vm.handleEvent(AddedEvent.Submit)
        }

        controller.listener = this
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(this) {
            updateScreenViewState(it)
        }
    }

    private fun updateScreenViewState(viewState: AddedViewState) {
        if (viewState.success) {
            // Runs before any view update, so a success state never touches the binding after
            // dismiss.
            listener.onAddedDialogSuccess(vm.deletedKeys)
            dismiss()
            return
        }

        // With 0 checked items the button is disabled; the label shows the count, such as 3 when
        // three rows are checked.
        binding.buttonDelete.isEnabled = viewState.checkedCount > 0
        binding.buttonDelete.text = "删除(${viewState.checkedCount})"
        binding.textCal.text = viewState.totalEnergy

        // update header check all
        binding.checkboxAll.setOnCheckedChangeListener(null)
        // The listener is removed first, so this programmatic change does not send CheckAll back
        // to the view model, which would check or uncheck every row.
        binding.checkboxAll.isChecked = viewState.checkedAll
        binding.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            vm.handleEvent(AddedEvent.CheckAll(isChecked))
        }

        // update list
        controller.checkedKeys = viewState.checkedKeys
        controller.items = viewState.items
        // Called after both fields are set, so the rebuild sees matching items and checked keys.
        controller.requestModelBuild()
    }

    /**
     * Called by AddedController when a row's check box changes.
     */
    override fun onCheckCell(item: MealPlanItem, isChecked: Boolean) {
        vm.handleEvent(AddedEvent.CheckItem(item, isChecked))
    }

    /**
     * Implemented by the parent fragment, which supplies the items and tag and receives the
     * deleted keys.
     */
    interface Listener {
        fun getMealPlanItems(): List<MealPlanItem>
        fun getMealPlanTag(): MealPlanTag
        fun onAddedDialogSuccess(keys: Set<Pair<Long, MealPlanItemType>>)
    }
}
