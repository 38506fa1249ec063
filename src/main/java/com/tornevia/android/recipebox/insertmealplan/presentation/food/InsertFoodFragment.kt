/*
 * Displays a searchable, paged list of meal plan items and hands the chosen item back to the
 * enclosing fragment. Pressing Done in the name field sends a Search event to this fragment's own
 * view model, and scrolling down requests more items while that view model reports it can load
 * more. The view model's list state drives the header progress bar and the controller's items and
 * footer loader. Failures and selections go to a view model shared with the parent fragment.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.food

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
class InsertFoodFragment : Hilt_InsertFoodFragment(), InsertItemController.Listener {
    private var _binding: FragmentMealplanInsertItemBinding? = null
    internal val vm: InsertFoodViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this child and its parent share one instance;
     * requireParentFragment throws if the fragment is not nested.
     */
    private val parentVM: InsertMealPlanItemsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val controller: InsertItemController by lazy { InsertItemController() }
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentMealplanInsertItemBinding.inflate(inflater, container, false)
        _binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy
        // while the fragment itself lives on.
        _binding = null
    }

    private fun setupUi() {
        controller.setListenr(this)
        // The layout manager must be set before the next line, which casts it to
        // LinearLayoutManager.
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager))
        binding.epoxy.setController(controller)
        binding.textName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                vm.handleEvent(InsertItemEvent.Search(v.text.toString()))
                // Returning true consumes the Done action; other actions return false and keep
                // their default handling.
                true
            } else false
        }
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner) { updateActionStates(it) }
        vm.listState.observe(viewLifecycleOwner) { updateListStates(it) }
    }

    private fun updateActionStates(state: InsertItemActionState) {
        // A failure is passed to the parent only when getContentIfNotHandled returns non-null.
        state.failure?.getContentIfNotHandled()?.let {
            parentVM.handleEvent(InsertMealPlanItemEvent.ChildFailure(it))
        }
    }

    private fun updateListStates(state: InsertItemListState) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the list doesn't shift as
        // loading toggles.
        binding.progress.visibility = if(state.listHeadLoading) View.VISIBLE else View.INVISIBLE
        controller.setFootLoading(state.listFootLoading)
        controller.setItems(state.items)
        // The rebuild runs after both setters, so the new models reflect the footer flag and the
        // items together.
        controller.requestModelBuild()
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreRecipes()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    internal fun requestMoreRecipes() {
        vm.handleEvent(InsertItemEvent.RequestMoreItems)
    }

    override fun onRetry() {
        vm.handleEvent(InsertItemEvent.Retry)
    }

    override fun onClickMealPlanItemCell(item: MealPlanItem) {
        binding.textName.clearFocus()
        hideKeyboard()
        parentVM.handleEvent(InsertMealPlanItemEvent.SelectedItem(item))
    }
}
