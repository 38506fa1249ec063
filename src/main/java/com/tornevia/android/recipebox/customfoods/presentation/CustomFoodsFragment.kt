/*
 * Shows the user's custom foods in a list driven by an Epoxy controller and sends every gesture
 * (pull-to-refresh, check, long-press, tap, delete, retry) to the view model as an event. Two
 * LiveData streams come back. The list state drives the refresh spinner, the contextual action
 * mode, the floating button and the controller's fields. The action state drives a loading dialog,
 * a success snackbar and error messages. The action mode is started and finished only in response
 * to state, and its teardown is reported back to the view model as an event.
 */
package com.tornevia.android.recipebox.customfoods.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_SHORT
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import com.tornevia.android.recipebox.customfooddetail.presentation.CustomFoodDetailDialog
import com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditor
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodsEvent.CheckItem
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodsEvent.CreateActionMode
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodsEvent.DeleteItems
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodsEvent.DestroyActionMode
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodsEvent.Refresh
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodsEvent.SetTargetItem
import com.tornevia.android.recipebox.databinding.FragmentCustomFoodsBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomFoodsFragment : Hilt_CustomFoodsFragment(),
    CustomFoodsEpoxyController.Listener,
    CustomFoodEditor.Listener,
    CustomFoodDetailDialog.Listener {

    private var _binding: FragmentCustomFoodsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var loading: LoadingDialog? = null
    private var actionMode: ActionMode? = null

    private val vm: CustomFoodViewModel by viewModels()

    /**
     * The controller outlives the view, so its listener and model state are set again each time
     * the view is rebuilt.
     */
    private val controller by lazy { CustomFoodsEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomFoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not hold it while it sits on the back
        // stack.
        _binding = null
    }

    private fun setupUi() {
        controller.listener = this
        with(binding) {
            list.setControllerAndBuildModels(controller)
            swipeRefresh.setOnRefreshListener { vm.handleEvent(Refresh) }
            floatingButton.setOnClickListener { showCustomFoodEditor() }
        }
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) {
            updateScreenListState(it)
        }
        vm.actionState.observe(viewLifecycleOwner) {
            updateScreenActionState(it)
        }
    }

    private fun updateScreenListState(state: CustomFoodsViewState) {
        with(binding) {
            swipeRefresh.isRefreshing = state.headLoading
            if (state.actionMode) {
                // State can be emitted many times while selection is active; this guard keeps a
                // second action mode from starting on top of the first.
                if (actionMode == null) {
                    actionMode = (activity as? MainActivity)
                        ?.startSupportActionMode(actionModeCallback)
                }
            } else {
                // finish() also calls the callback's onDestroyActionMode, which sends
                // DestroyActionMode to the view model.
                actionMode?.finish()
                actionMode = null
            }
            floatingButton.isVisible = !state.actionMode
            // For example, three checked ids make the title the selected_count string formatted
            // with 3.
            actionMode?.title = getString(R.string.selected_count, state.checkedIds.count())
        }
        controller.actionMode = state.actionMode
        controller.checkedIds = state.checkedIds
        controller.items = state.items
        controller.footLoading = state.footLoading
        // All four fields are set first, so the list is rebuilt once per state rather than once
        // per field.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: CustomFoodsActionState) {
        if (state.loading) {
            // The return inside also leaves this method, so success and failure are not handled
            // while loading is true.
            showLoading().also { return }
        }
        hideLoading()
        // The success event is taken only when unhandled, so a state delivered again after a
        // configuration change does not show the snackbar twice or end the action mode twice.
        if (state.success?.getContentIfNotHandled() != null) {
            actionSucceed()
            vm.handleEvent(DestroyActionMode)
        }
        handleFailures(state.failure)
    }

    // Shows the failure's message, or a generic error text when it has none.
    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message
        }?.let {
            if (it.isNotEmpty()) {
                Snackbar.make(requireView(), it, LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() = vm.handleEvent(Refresh)

    override fun onCheckFoodCell(item: UiFood, isChecked: Boolean) = vm.handleEvent(
        CheckItem(item.id, isChecked)
    )

    override fun onLongClickFoodCell(item: UiFood) = vm.handleEvent(CreateActionMode(item.id))

    override fun onClickFoodCell(item: UiFood) {
        // The target must be set before the dialog opens, because the dialog reads it through
        // getTargetCustomFood, which asserts it is non-null.
        vm.handleEvent(SetTargetItem(item.id))
        CustomFoodDetailDialog().show(childFragmentManager, "CustomFoodDetailDialog")
    }

    private fun showLoading() {
        (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loading = LoadingDialog().also { it.show(childFragmentManager, "LoadingDialog") }
    }

    private fun hideLoading() {
        (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loading = null
    }

    private fun actionSucceed() {
        Snackbar.make(binding.root, R.string.action_success, LENGTH_SHORT)
            .setAnchorView(binding.floatingButton)
            .show()
    }

    private fun showCustomFoodEditor() {
        CustomFoodEditor().show(childFragmentManager, "CustomFoodEditor")
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.custom_foods_action_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false means the menu needs no update.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                // Returns true to mark the click as handled; the view model then deletes the
                // checked items.
                R.id.menu_delete -> vm.handleEvent(DeleteItems).let { true }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(DestroyActionMode)
        }
    }

    /**
     * The editor opened from the floating button gets null here.
     */
    override fun getCustomFood(): CustomFood? = null

    override fun getTargetCustomFood(): CustomFood = vm.targetCustomFood!!

    override fun onCustomFoodEditorFinished() {}
}
