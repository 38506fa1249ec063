/*
 * Shows the pantry list and forwards each user action to PantryViewModel as a PantryEvent, then
 * redraws from three LiveData streams the view model publishes. List state drives the Epoxy
 * controller, the swipe-refresh spinner and the contextual action bar. Head state keeps the chip
 * row of sorts in step. Action state shows or hides a loading dialog and raises one-shot
 * successes, dialogs and failures. The fragment also serves as listener for the list controller
 * and for the editor and action sheets it opens as child fragments, so their callbacks land here
 * and become events too.
 */
package com.tornevia.android.recipebox.pantry.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiPantryItem
import com.tornevia.android.recipebox.databinding.FragmentPantryBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditor
import dagger.hilt.android.AndroidEntryPoint

/**
 * Key pair for a fragment result that asks this screen to refresh; a bundle holding true under the
 * second key triggers PantryEvent.Refresh.
 */
const val PANTRY_REQUEST_KEY = "pantryRequestKey"
const val PANTRY_REFRESH_BUNDLE_KEY = "pantryRefreshBundleKey"

@AndroidEntryPoint
class PantryFragment : PantryEpoxyController.Listener,
    PantryEditor.Listener, PantryActions.Listener, PantryItemActions.Listener, Hilt_PantryFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * span, so view code must only run while the view exists.
     */
    private var _binding: FragmentPantryBinding? = null
    private val binding get() = _binding!!
    private val vm by viewModels<PantryViewModel>()

    /**
     * Held so that showLoading can replace an open dialog instead of stacking a second one, and
     * hideLoading can dismiss it.
     */
    private var loading: LoadingDialog? = null
    /**
     * Non-null while the contextual bar is shown; updateScreenListState starts it once and
     * finishes and clears it when the state leaves action mode.
     */
    private var actionMode: ActionMode? = null
    private val controller by lazy {
        PantryEpoxyController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the listener outlives view
        // recreation; only a bundle whose flag is true refreshes.
        setFragmentResultListener("pantryRequestKey"){_, bundle ->
            if (bundle.getBoolean("pantryRefreshBundleKey")){
                vm.handleEvent(PantryEvent.Refresh)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPantryBinding.inflate(inflater, container, false)
        // Tied to the view lifecycle and shown only while RESUMED, so the menu goes away when the
        // view is destroyed or the screen leaves the foreground.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent each time the view is created, after the observers are attached.
        vm.handleEvent(PantryEvent.Initial)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi(){
        controller.listener = this
        // The listener is set before the first build so the cells have callbacks from the start.
        binding.list.setControllerAndBuildModels(controller)
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(PantryEvent.Refresh)
        }
        binding.floatingButton.setOnClickListener {
            // Passes 0 where onClickPantryCell passes the tapped cell's itemId.
            vm.handleEvent(PantryEvent.ShowPantryEditor(0))
        }
        with(binding){
            // Only a chip becoming checked sends an event, so the previously selected chip being
            // unchecked sends nothing.
            sortAll.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    vm.handleEvent(PantryEvent.SelectedSortAll)
                }
            }
            sortToday.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    vm.handleEvent(PantryEvent.SelectedSortToday)
                }
            }
            sortExpires.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    vm.handleEvent(PantryEvent.SelectedSortExpires)
                }
            }
        }
    }

    private fun observeViewStateUpdates(){
        vm.state.observe(viewLifecycleOwner){ updateScreenListState(it) }
        vm.headState.observe(viewLifecycleOwner){ updateScreenHead(it) }
        vm.actionState.observe(viewLifecycleOwner){ updateScreenActionState(it) }
    }

    private fun updateScreenListState(state: PantryViewState){
        binding.swipeRefresh.isRefreshing = state.headLoading
        //上下文模式
        if (state.actionMode){
            // The bar is started only once; later states with actionMode true reuse it and only
            // update its title. It stays null if the host is not a MainActivity.
            if (actionMode == null){
                actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
            }
        }else{
            // Finishing also runs onDestroyActionMode in the callback, which sends
            // DestroyActionMode to the view model.
            actionMode?.finish()
            actionMode = null
        }
        binding.floatingButton.isVisible = !state.actionMode
        // Shows the number of checked ids, e.g. three checked items fill 3 into the string; does
        // nothing while no bar exists.
        actionMode?.title = getString(R.string.selected_count, state.checkedIds.size)
        //列表主体状态
        controller.items = state.items
        controller.footLoading = state.footLoading
        controller.actionMode = state.actionMode
        controller.checkedIds = state.checkedIds
        // All four controller fields are set before one rebuild, so the models come from a single
        // state.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateScreenHead(state: PantryHeadState){
        //调整分类选项
        val currentSort = binding.chipGroup.children
            .filterIsInstance<Chip>()
            .map { it.text.toString() }
            .toSet()
        // Sorts in the state but not yet on screen; e.g. state {A, B, C} against chips {A, B} adds
        // only C.
        val shouldAddedSort = state.allSort subtract currentSort
        for (sort in shouldAddedSort){
            addHeadSort(sort)
        }
        // Chips on screen but missing from the state; vm.isPermanentSort keeps some names from
        // being removed even then.
        val shouldRemoveSort = currentSort subtract state.allSort.toSet()
        for (sort in shouldRemoveSort){
            //删除非固定的分类
            if (!vm.isPermanentSort(sort)) removeHeadSort(sort)
        }
        //设置当前选中项
        binding.chipGroup.children.find { (it as? Chip)?.text == state.currentSort }?.let { selectedSort ->
            binding.chipGroup.check(selectedSort.id)
        }
    }

    //更新状态
    private fun updateScreenActionState(state: PantryActionState){
        // While loading, only the dialog is shown and the success, dialog and failure fields of
        // this state are not read.
        if (state.loading){
            showLoading()
            return
        }
        hideLoading()
        // Handled in this order after the loading dialog is gone; each of these steps reads its
        // field through getContentIfNotHandled.
        handleSuccess(state.success)
        handleDialogs(state.dialog)
        handleFailures(state.failure)
    }

    private fun handleSuccess(state: Event<PantryActionState.Success>?){
        // The null-safe chain skips both a null event and one whose content getContentIfNotHandled
        // does not return.
        state?.getContentIfNotHandled()?.apply {
            //操作成功后销毁上下文模式
            vm.handleEvent(PantryEvent.DestroyActionMode)
            when(this){
                // Adding to the shopping list gets a snackbar with a shortcut to that list; every
                // other success gets the plain message.
                PantryActionState.Success.ADD_TO_LIST -> {
                    Snackbar.make(binding.root, R.string.action_success, Snackbar.LENGTH_SHORT)
                        .also {
                            // Anchored to the floating button so the snackbar sits above it.
                            it.anchorView = binding.floatingButton
                            it.setAction(R.string.view){
                                findNavController().navigate(R.id.navigation_shoppinglist)
                            }
                        }
                        .show()
                }
                else -> actionSucceed()
            }
        }
    }

    private fun handleDialogs(state: Event<PantryActionState.ActionDialog>?){
        state?.getContentIfNotHandled()?.apply {
            when(this){
                PantryActionState.ActionDialog.EDITOR -> {
                    // Each sheet is shown on childFragmentManager, which makes this fragment its
                    // parentFragment for the Listener callbacks.
                    PantryEditor().show(childFragmentManager, "PantryEditor")
                }
                PantryActionState.ActionDialog.PANTRY_ACTION -> {
                    PantryActions().show(childFragmentManager, "PantryActionDialog")
                }
                PantryActionState.ActionDialog.ITEM_ACTION -> {
                    PantryItemActions().show(childFragmentManager, "PantryItemActions")
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a closable chip for a sort and inserts it at index 3 of the group. Checking it
     * selects that sort; its close icon only asks the view model to remove the sort, and the chip
     * is removed later when a head state without it arrives.
     */
    private fun addHeadSort(name: String){
        val head = Chip(requireContext(), null, R.attr.chipHeadSortClosableStyle).apply {
            text = name
            // A generated id is needed because updateScreenHead selects chips through
            // chipGroup.check by id.
            id = View.generateViewId()
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    vm.handleEvent(PantryEvent.SelectedHeadSort(name))
                }
            }
            setOnCloseIconClickListener {
                vm.handleEvent(PantryEvent.RemoveHeadSort(name))
            }
        }
        binding.chipGroup.addView(head, 3)
    }

    private fun removeHeadSort(sort: String){
        binding.chipGroup.children.forEach {
            // Matches chips by their text, the same key updateScreenHead compares against the
            // state.
            if (it is Chip && it.text.toString() == sort){
                binding.chipGroup.removeView(it)
            }
        }
    }


    private fun handleFailures(failure: Event<Throwable>?){
        failure?.getContentIfNotHandled()?.apply {
            // Falls back to the generic error text when the throwable's message is null or empty.
            val error = message?.takeIf { it.isNotEmpty() } ?: getString(R.string.an_error_occurred)
            if (error.isNotEmpty()) Snackbar.make(requireView(), error, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * 列表控制器回调 - 重试
     */
    override fun onRetry() {
        vm.handleEvent(PantryEvent.Refresh)
    }

    private fun showLoading(){
        // Dismisses any open dialog before showing a new one, so at most one is tracked.
        loading?.dismiss()
        loading = LoadingDialog().apply { show(childFragmentManager, "LoadingDialog") }
    }

    private fun hideLoading(){
        loading?.dismiss()
        loading = null
    }


    private fun actionSucceed(){
        Snackbar.make(binding.root, R.string.action_success, Snackbar.LENGTH_SHORT)
            .also{ it.anchorView = binding.floatingButton }
            .show()
    }

    /**
     * Created once per fragment instance, so the same provider is reused each time a new view is
     * created.
     */
    private val menuProvider by lazy {
        object : MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.pantry_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when(menuItem.itemId){
                    R.id.menu_helper -> {
                        // Shown on childFragmentManager, like the other dialogs of this screen.
                        PantryHelper().show(childFragmentManager, "PantryHelper")
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun goToCommonItem(){
        findNavController().navigate(PantryFragmentDirections.actionToCommonItem())
    }

    /**
     * Drives the contextual bar started in updateScreenListState; its actions act on the currently
     * checked items.
     */
    private val actionModeCallback = object : ActionMode.Callback{
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            mode?.menuInflater?.inflate(R.menu.pantry_action_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            // Returns false because the menu needs no change after creation.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when(item?.itemId){
                R.id.menu_add_to_list -> {
                    vm.handleEvent(PantryEvent.AddToList)
                    true
                }
                R.id.menu_more -> {
                    vm.handleEvent(PantryEvent.ShowPantryActions)
                    true
                }
                R.id.menu_search_recipe -> {
                    goToSearchRecipes()
                    true
                }
                else -> false
            }
        }

        // Runs however the bar is closed, whether by the user or by finish in
        // updateScreenListState, so the view model's action-mode flag stays in step.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(PantryEvent.DestroyActionMode)
        }
    }

    private fun goToSearchRecipes(){
        // Does nothing and keeps the mode open when no item is checked; otherwise joins the names
        // with commas, e.g. egg and milk give "egg,milk", as the search query.
        vm.getCheckItems().also {
            if (it.isNotEmpty()) {
                // Action mode is ended before leaving the screen.
                vm.handleEvent(PantryEvent.DestroyActionMode)
                findNavController().navigate(PantryFragmentDirections
                    .actionToSearchrecipebyingredient(it.joinToString(",") { item -> item.name }))
            }
        }
    }

    override fun onClickPantryCell(item: UiPantryItem) {
        vm.handleEvent(PantryEvent.ShowPantryEditor(item.itemId))
    }

    override fun onClickPantryCellActionButton(item: UiPantryItem) {
        vm.handleEvent(PantryEvent.ShowPantryItemActions(item.itemId))
    }

    override fun onCheckPantryCell(item: UiPantryItem, isChecked: Boolean) {
        vm.handleEvent(PantryEvent.CheckItem(item.itemId, isChecked))
    }

    override fun onClickPantryCellCategory(item: UiPantryItem) {
        // Tapping a cell's category adds that category as a head sort.
        vm.handleEvent(PantryEvent.AddNewHeadSort(item.category))
    }

    override fun onLongClickPantryCell(item: UiPantryItem) {
        // A long press starts action mode with the pressed item.
        vm.handleEvent(PantryEvent.CreateActionMode(item.itemId))
    }

    override fun onClickPantryCellAmountButton(item: UiPantryItem, count: Int) {
        vm.handleEvent(PantryEvent.UpdateItemAmount(item.itemId, count))
    }

    /**
     * ---------------------   实现PantryEditor回调   ---------------------
     */
    override val pantryItem: PantryItem? get() = vm.currentPantryItem

    override fun onPantryEditorFinished() {
        // Shows the same success snackbar as other finished actions.
        actionSucceed()
    }


    /**
     * ---------------------   实现PantryActions回调   ---------------------
     */
    override fun onClickPantryAction(action: PantryActions.Action) {
        // Sheet actions on the whole selection become delete or refresh-purchase events.
        when(action){
            PantryActions.Action.DELETE -> vm.handleEvent(PantryEvent.DeleteItems)
            PantryActions.Action.REFRESH -> vm.handleEvent(PantryEvent.RefreshItemsPurchase)
        }
    }

    /**
     * ---------------------   实现PantryItemActions回调   ---------------------
     */
    override fun onClickPantryAction(action: PantryItemActions.Action) {
        // Item-sheet actions apply to the item chosen earlier through ShowPantryItemActions, so
        // these events carry no id.
        when(action){
            PantryItemActions.Action.DELETE -> vm.handleEvent(PantryEvent.DeleteCurrentItem)
            PantryItemActions.Action.COMMON_ITEM -> vm.handleEvent(PantryEvent.InsertCommonItem)
        }
    }

}
