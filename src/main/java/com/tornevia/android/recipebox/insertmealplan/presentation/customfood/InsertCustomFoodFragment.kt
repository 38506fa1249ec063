/*
 * Shows meal plan items in an Epoxy-backed RecyclerView and passes selections and failures to the
 * parent fragment's view model. Its own view model provides two LiveData streams: action state
 * carries failures, and list state drives the spinner and the controller's items. A cell tap
 * becomes a SelectedItem event on the parent view model, and a retry tap becomes a Retry event on
 * its own view model.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.customfood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.databinding.FragmentMealplanInsertItemBinding
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemActionState
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemController
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemEvent
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemListState
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemEvent
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsertCustomFoodFragment : Hilt_InsertCustomFoodFragment(), InsertItemController.Listener {

    private var _binding: FragmentMealplanInsertItemBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val vm: InsertCustomFoodViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this is the parent's own instance; requireParentFragment
     * throws if this fragment is not nested.
     */
    private val parentVM: InsertMealPlanItemsViewModel by viewModels(ownerProducer = { requireParentFragment() } )
    private val controller by lazy { InsertItemController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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
        // Dropping the binding stops the fragment from holding a destroyed view hierarchy while
        // the fragment itself lives on.
        _binding = null
    }

    private fun setupUi() = binding.run {
        layoutName.visibility = View.GONE
        // Registers this fragment so the controller's retry and cell-click callbacks reach it.
        controller.setListenr(this@InsertCustomFoodFragment)
        epoxy.run {
            layoutManager = LinearLayoutManager(requireContext())
            setController(controller)
        }
    }

    private fun observeViewStateUpdates() = vm.run {
        // viewLifecycleOwner removes these observers with the view, so recreating the view does
        // not stack duplicates.
        actionState.observe(viewLifecycleOwner) { updateActionStates(it) }
        listState.observe(viewLifecycleOwner) { updateListStates(it) }
    }

    private fun updateActionStates(state: InsertItemActionState) {
        // Forwards only when a failure exists and getContentIfNotHandled yields content.
        state.failure?.getContentIfNotHandled()?.let {
            parentVM.handleEvent(InsertMealPlanItemEvent.ChildFailure(it))
        }
    }

    private fun updateListStates(state: InsertItemListState) = binding.run {
        // INVISIBLE keeps the spinner's layout space, so the list does not shift when loading
        // toggles.
        progress.visibility = if(state.listHeadLoading) View.VISIBLE else View.INVISIBLE
        controller.setFootLoading(state.listFootLoading)
        controller.setItems(state.items)
        // Both setters run before a single build, so one rebuild reflects the footer and the items
        // together.
        controller.requestModelBuild()

    }

    override fun onRetry() {
        vm.handleEvent(InsertItemEvent.Retry)
    }

    override fun onClickMealPlanItemCell(item: MealPlanItem) {
        parentVM.handleEvent(InsertMealPlanItemEvent.SelectedItem(item))
    }
}
