/*
 * Shows a searchable, endlessly scrolling list of saved recipes inside a parent meal-plan
 * insertion screen. Searches submitted with the keyboard's Done action and scroll-driven page
 * requests go as events to this fragment's own view model. Its list state then drives the progress
 * bar and the list controller, which is rebuilt on every update. Failures and picked items are
 * passed to the parent fragment's view model. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.InfiniteScrollListener
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.databinding.FragmentMealplanInsertItemBinding
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemActionState
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemController
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemEvent
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemListState
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemEvent
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsertSavedRecipeFragment : Hilt_InsertSavedRecipeFragment(), InsertItemController.Listener {
    private var _binding: FragmentMealplanInsertItemBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentMealplanInsertItemBinding get() = _binding!!

    internal val vm by viewModels<InsertSavedRecipeViewModel>()
    /**
     * Scoped to the parent fragment, so this resolves to the parent's own view model instance and
     * events sent here reach the parent screen.
     */
    private val parentVM by viewModels<InsertMealPlanItemsViewModel>(
        ownerProducer = {requireParentFragment()})

    private val controller by lazy { InsertItemController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMealplanInsertItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    private fun setupUi() {
        // Registers this fragment so retry and cell clicks come back through onRetry and
        // onClickMealPlanItemCell.
        controller.setListenr(this)
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // The cast inside createInfiniteScrollListener succeeds only because a LinearLayoutManager
        // was set on the line above.
        this.binding.epoxy.addOnScrollListener(
            createInfiniteScrollListener(
                binding.epoxy.layoutManager as LinearLayoutManager
            )
        )
        this.binding.epoxy.setController(controller)
        binding.textName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                val key = v.text.toString()
                vm.handleEvent(InsertItemEvent.Search(key))
                true
            } else {
                false
            }
        }
    }

    private fun observeViewStateUpdates() = with(vm) {
        // Tied to viewLifecycleOwner so updates stop with the view and never reach a null binding.
        getActionState().observe(viewLifecycleOwner) {
            updateActionStates(it)
        }
        getListState().observe(viewLifecycleOwner) {
            updateListStates(it)
        }
    }

    private fun updateActionStates(actionState: InsertItemActionState) {
        actionState.failure
            ?.getContentIfNotHandled()
            ?.let {
                // Failures are reported through the parent rather than shown here.
                parentVM.handleEvent(InsertMealPlanItemEvent.ChildFailure(it))
            }
    }

    private fun updateListStates(listState: InsertItemListState) {
        // The bar shows only for head loading. INVISIBLE keeps its layout space, and foot loading
        // is handed to the controller.
        binding.progress.visibility = when {
            listState.listHeadLoading -> View.VISIBLE
            else -> View.INVISIBLE
        }
        controller.setFootLoading(listState.listFootLoading)
        controller.setItems(listState.items)
        // One rebuild after both setters applies the loading flag and the items together.
        controller.requestModelBuild()
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(
            layoutManager,
            15
        ) {
            override fun loadMoreItems() {
                requestMoreRecipes()
            }

            override fun canLoadMore() = vm.getCanLoadMore()
        }

    internal fun requestMoreRecipes() {
        vm.handleEvent(InsertItemEvent.RequestMoreItems)
    }

    override fun onRetry() {
        vm.handleEvent(InsertItemEvent.Retry)
    }

    override fun onClickMealPlanItemCell(item: MealPlanItem) {
        // Clears focus and hides the keyboard before the parent handles the selection.
        binding.textName.clearFocus()
        hideKeyboard()
        parentVM.handleEvent(InsertMealPlanItemEvent.SelectedItem(item))
    }
}
