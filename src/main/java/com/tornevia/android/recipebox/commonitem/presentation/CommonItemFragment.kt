/*
 * Shows the list of common items and a row of sort chips. It sends user input to
 * CommonItemViewModel as CommonItemEvent values and draws two LiveData streams from it. List state
 * sets the swipe-refresh spinner, the controller's items and its footer loading. Action state sets
 * the loading dialog, keeps the chips in step with the view model and shows success and failure
 * snackbars. Before the editor or the action sheet opens, the chosen item is stored in
 * vm.currentCommonItem, and those dialogs read it back through getCommonItem.
 */
package com.tornevia.android.recipebox.commonitem.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditor
import com.tornevia.android.recipebox.databinding.FragmentCommonItemsBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonItemFragment : Hilt_CommonItemFragment(), CommonItemController.Listener,
    CommonItemActions.Listener, CommonItemEditor.Listener {

    /**
     * Scoped to this fragment through the viewModels delegate, so list state and currentCommonItem
     * outlive configuration changes.
     */
    private val vm by viewModels<CommonItemViewModel>()

    private val controller by lazy { CommonItemController() }

    private var _binding: FragmentCommonItemsBinding? = null

    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding: FragmentCommonItemsBinding get() = _binding!!

    /**
     * Null after the fragment is recreated even if a dialog is still shown, which is why
     * showLoading and hideLoading also look it up by tag.
     */
    private var loading: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommonItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent only after both observers are registered, so the state it produces is rendered.
        vm.handleEvent(CommonItemEvent.Initial)
    }

    private fun setupUi() {
        controller.listener = this
        binding.list.setControllerAndBuildModels(controller)
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(CommonItemEvent.Refresh)
        }
        binding.floatingButton.setOnClickListener {
            // Opens the editor with no current item, because showEditor(null) clears
            // vm.currentCommonItem.
            showEditor(null)
        }
        binding.sortAll.setOnClickListener {
            vm.handleEvent(CommonItemEvent.SelectedSortAll)
        }
    }

    private fun observeViewStateUpdates() {
        vm.getState().observe(viewLifecycleOwner) {
            updateScreenListState(it)
        }
        vm.getActionState().observe(viewLifecycleOwner) {
            updateScreenActionState(it)
        }
    }

    private fun updateScreenListState(state: CommonItemViewState) {
        binding.swipeRefresh.isRefreshing = state.headLoading
        controller.items = state.items
        controller.footLoading = state.footLoading
        // All controller fields are set first, so the controller rebuilds its models once per
        // state.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: CommonItemActionState) {
        // Returns early, so sort chips, success and failure are left untouched until a state that
        // is not loading arrives.
        if (state.loading) {
            showLoading()
            return
        }
        hideLoading()
        handleHeadSort(state)
        handleSuccess(state.success)
        handleFailures(state.failure)
    }

    private fun handleSuccess(state: Event<CommonItemActionState.Success>?) {
        state?.getContentIfNotHandled()?.let {
            actionSucceed()
        }
    }

    private fun handleHeadSort(state: CommonItemActionState) {
        // Text of each chip now in the group; other child views are ignored.
        val currentSortTexts = binding.chipGroup.children
            .filter { it is Chip }
            .map { (it as Chip).text.toString() }
            .toSet()
        // Example: allSort [A, B] and chips {A, C} add B, then remove C unless vm.isPermanentSort
        // says C is permanent.
        state.allSort.subtract(currentSortTexts).forEach { name ->
            addHeadSort(name)
        }
        currentSortTexts.subtract(state.allSort.toSet()).forEach { name ->
            if (!vm.isPermanentSort(name)) {
                removeHeadSort(name)
            }
        }
        // Checks the chip whose text equals currentSort; if no chip matches, the checked chip
        // stays as it was.
        binding.chipGroup.children.firstOrNull {
            (it as? Chip)?.text == state.currentSort
        }?.let { binding.chipGroup.check(it.id) }
    }

    private fun addHeadSort(name: String) {
        Chip(requireContext(), null, R.attr.chipHeadSortClosableStyle).apply {
            text = name
            id = View.generateViewId()
            // Acts only on becoming checked, so a chip that unchecks when another is selected
            // sends no event.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    vm.handleEvent(CommonItemEvent.SelectedHeadSort(name))
                }
            }
            setOnCloseIconClickListener {
                vm.handleEvent(CommonItemEvent.RemoveHeadSort(name))
            }
        }.also { binding.chipGroup.addView(it, 1) }
    }

    private fun removeHeadSort(name: String) {
        binding.chipGroup.children.forEach {
            if (it is Chip && it.text.toString() == name) {
                binding.chipGroup.removeView(it)
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic error string.
            val msg = it.message?.takeIf { message ->
                message.isNotEmpty()
            } ?: getString(R.string.an_error_occurred)
            if (msg.isNotEmpty())
                Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onRetry() {
        vm.handleEvent(CommonItemEvent.Refresh)
    }

    private fun showEditor(item: CommonItem?) {
        // Set before the dialog is shown, so the editor gets this item when it calls
        // getCommonItem.
        vm.currentCommonItem = item
        CommonItemEditor().show(childFragmentManager, "CommonItemEditor")
    }

    override fun onClickCommonItemCell(item: CommonItem) {
        showEditor(item)
    }

    override fun onClickCommonItemCellButton(item: CommonItem) {
        vm.currentCommonItem = item
        CommonItemActions().show(childFragmentManager, "CommonItemActions")
    }

    override fun onCheckCommonItemCell(item: CommonItem, isChecked: Boolean) {
    }

    override fun onClickCommonItemCellTag(item: CommonItem) {
        // Tapping a cell's tag asks the view model to add the item's category as a head sort.
        vm.handleEvent(CommonItemEvent.AddNewHeadSort(item.category))
    }

    private fun showLoading() {
        (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loading = LoadingDialog().also {
            it.show(childFragmentManager, "LoadingDialog")
        }
    }

    private fun hideLoading() {
        (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loading = null
    }

    private fun actionSucceed() {
        Snackbar.make(binding.root, R.string.action_success, Snackbar.LENGTH_SHORT)
            .setAnchorView(binding.floatingButton).show()
    }

    override fun onClickCommonItemAction(action: CommonItemActions.Action) {
        vm.handleEvent(
            when (action) {
                CommonItemActions.Action.DELETE -> CommonItemEvent.DeleteCurrentItem
                CommonItemActions.Action.ADD_TO_LIST -> CommonItemEvent.AddToList
                CommonItemActions.Action.ADD_TO_PANTRY -> CommonItemEvent.AddToPantry
            }
        )
    }

    /**
     * The editor and action dialogs read the item chosen by showEditor or
     * onClickCommonItemCellButton through this.
     */
    override fun getCommonItem(): CommonItem? = vm.currentCommonItem

    override fun onCommonItemEditorFinished() {
        // nothing to do
    }

}
