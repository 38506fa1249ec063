/*
 * Shows the user's regular plans and lets them open, create, edit or bulk-delete them. LiveData
 * from RegularPlanListViewModel flows into RegularPlanListController, which calls back into this
 * fragment for cell taps, retries, login and guide links. Selection mode is driven by
 * vm.actionMode: the fragment starts or finishes the support ActionMode to match it, and closing
 * the bar reports back through vm.destroyActionMode. One-shot events from vm.resultEvent drive a
 * loading dialog and snackbars, and the "deletePlans" tag marks deletion results. The editor
 * dialog reads the plan to edit through currentRegularPlan, so vm.setCurrentPlan must be called
 * before RegularPlanEditor.display.
 */
package com.tornevia.android.recipebox.ui.regularlist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentRegularListBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import androidx.appcompat.app.AppCompatActivity
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class RegularPlanListFragment : Fragment(),
    RegularPlanListController.Listener,
    RegularPlanEditor.Listener {

    /**
     * Non-null only while the contextual bar is shown; onClickCell and onLongClickCell check it to
     * tell whether a tap should toggle selection.
     */
    private var actionMode: ActionMode? = null
    private lateinit var binding: FragmentRegularListBinding
    private val vm: RegularPlanListViewModel by viewModels {
        viewModelFactory {
            RegularPlanListViewModel(getKoinScope().get(), getKoinScope().get())
        }
    }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val controller: RegularPlanListController by lazy {
        RegularPlanListController(this, requireContext())
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.delete_action_mode_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false tells the framework the menu was not changed after creation.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.delete -> {
                    // With nothing checked, a snackbar appears instead of the confirm dialog, and
                    // the action mode stays open.
                    if (vm.checkedPlanIds().isNotEmpty()){
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm
                        )
                            .setTitle(R.string.delete_regular_plan_title)
                            .setMessage(R.string.you_can_not_undo_this_action)
                            .setPositiveButton(R.string.confirm_delete){_,_ ->
                                vm.deleteRegularPlan()
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    } else {
                        getSnackBar(getString(R.string.select_recipe_is_empty), Snackbar.LENGTH_SHORT).show()
                    }
                    // The click counts as handled even if the user cancels or nothing is selected.
                    true
                }
                else -> false
            }
        }

        // Runs both when the user closes the bar and when the observer calls finish(). Clearing
        // actionMode before telling the view model means the observer's actionMode?.finish() then
        // finds null and does not finish the bar a second time.
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionMode = null
            vm.destroyActionMode()
        }
    }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegularListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both pageState and isLoading set swipeRefresh.isRefreshing, so whichever emits last
        // decides the spinner.
        vm.pageState.observe(viewLifecycleOwner){
            binding.swipeRefresh.isRefreshing = it is PageState.Loading
            controller.pageState = it
        }
        vm.items.observe(viewLifecycleOwner){
            controller.items = it
            controller.requestModelBuild()
        }
        vm.actionMode.observe(viewLifecycleOwner){
            // The cast assumes the host activity is an AppCompatActivity.
            if (it) actionMode = (activity as AppCompatActivity).startSupportActionMode(actionModeCallback)
            else actionMode?.finish()
            controller.inActionMode = it
            // The floating button is hidden during selection, so no new plan can be started while
            // plans are checked.
            binding.floatingButton.visibility = if (it) View.GONE else View.VISIBLE
        }
        vm.checkedPlans.observe(viewLifecycleOwner){
            // Sets the bar title to the number of checked plans; it does nothing when no action
            // mode is open.
            actionMode?.title = getString(R.string.selected_count, it.size)
        }
        vm.isLoading.observe(viewLifecycleOwner){
            binding.swipeRefresh.isRefreshing = it
        }
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.setController(controller)
        // Leaves selection mode before reloading, so checked items do not outlive the refresh.
        binding.swipeRefresh.setOnRefreshListener {
            vm.destroyActionMode()
            vm.startRequest()
        }
        binding.floatingButton.setOnClickListener {
            vm.requestAuthenticate {
                    // Clearing the current plan makes the editor read a null currentRegularPlan,
                    // so it opens as a new plan.
                    vm.setCurrentPlan(null)
                    RegularPlanEditor.display(childFragmentManager)
            }
        }
        // launchWhenStarted pauses collection while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                when(result) {
                    is ViewModelResult.Loading -> {
                        // Only deletion shows the blocking dialog; other loading states use the
                        // refresh indicator.
                        if (result.tag == "deletePlans") loadingDialog.show()
                    }
                    is ViewModelResult.Failure -> {
                        loadingDialog.dismiss()
                        // A failure with no error message gives a snackbar with empty text.
                        getSnackBar(result.error?.message?:"").show()
                    }
                    is ViewModelResult.Success<*> -> {
                        loadingDialog.dismiss()
                        if (result.tag == "deletePlans"){
                            getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
                            // After a successful delete, selection mode ends.
                            vm.destroyActionMode()
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaving the screen always exits selection mode.
     */
    override fun onPause() {
        super.onPause()
        vm.destroyActionMode()
    }

    /**
     * Anchored to the floating button so the snackbar sits above it; a null message becomes empty
     * text.
     */
    fun getSnackBar(message: String?, duration: Int = Snackbar.LENGTH_LONG) = Snackbar.make(
        requireView(), message?:"", duration
    ).setAnchorView(binding.floatingButton)

    /**
     * In selection mode a tap toggles the cell's checked state; otherwise it opens the plan by id
     * and name.
     */
    override fun onClickCell(item: CheckRegularPlan) {
        if (actionMode != null){
            vm.onItemChecked(item)
        } else {
            val directions: NavDirections = MobileNavigationDirections.actionToRegularPlan(item.plan.id, item.plan.name)
            findNavController().navigate(directions)
        }
    }

    override fun onEditCell(item: CheckRegularPlan) {
        vm.setCurrentPlan(item.plan)
        RegularPlanEditor.display(childFragmentManager)
    }

    /**
     * A long press starts selection only when none is active. It marks the pressed item checked
     * before passing it to the view model.
     */
    override fun onLongClickCell(item: CheckRegularPlan) {
        if (actionMode == null) {
            vm.startActionMode()
            item.isChecked = true
            vm.onItemChecked(item)
        }
    }

    override fun doRetry() {
        vm.startRequest()
    }

    override fun showLoginPage() {
        // The empty block means only the authentication request itself is wanted.
        vm.requestAuthenticate {}
    }

    override fun goToGuidePage(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * The editor reads the plan stored by vm.setCurrentPlan.
     */
    override val currentRegularPlan get() = vm.getCurrentPlan()

    /**
     * After the editor saves, offers a shortcut to the saved plan and ends any selection mode.
     */
    override fun finishOnRegularPlanEditor(id: Long, name: String) {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view){
                findNavController().navigate(MobileNavigationDirections.actionToRegularPlan(id, name))
            }
            .show()
        vm.destroyActionMode()
    }

}
