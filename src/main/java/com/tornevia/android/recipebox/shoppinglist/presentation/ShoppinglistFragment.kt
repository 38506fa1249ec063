/*
 * Shows one shopping list and turns every user action into a ShoppinglistEvent for
 * ShoppinglistViewModel: menu items, buttons, pull-to-refresh, swipe-to-delete, list cell
 * callbacks and the results of child dialogs. Three LiveData streams come back. state feeds the
 * Epoxy controller, actionState drives the loading dialog, snackbars and which dialog to open, and
 * headState fills the title, count, sort label and refresh spinner. Child dialogs call back
 * through the Listener interfaces the fragment implements, and read current data from it, such as
 * the list id, the sort or the edited item. The view binding is only valid between onCreateView
 * and onDestroyView.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.epoxy.EpoxyTouchHelper
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiShoppinglistItem
import com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistDialog
import com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIDialog
import com.tornevia.android.recipebox.databinding.FragmentShoppinglistBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditor
import com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppinglistFragment : Hilt_ShoppinglistFragment(),
    ShoppinglistEpoxyController.Listener,
    CHIDialog.Listener, ItemEditor.Listener, ShoppinglistSortDialog.Listener,
    CheckedActionDialog.Listener, ShoppinglistsDialog.Listener,
    ShoppinglistActionsDialog.Listener, CopyShoppinglistDialog.Listener {
    private var _binding: FragmentShoppinglistBinding? = null
    /**
     * The non-null assertion throws if the binding is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    internal val vm by viewModels<ShoppinglistViewModel>()
    /**
     * Holds the loading dialog currently shown. After recreation this is null while the old dialog
     * may still be attached, so show and hide also look it up by tag.
     */
    private var loading: LoadingDialog? = null
    private val controller by lazy { ShoppinglistEpoxyController() }
    /**
     * Built once per fragment instance. It is registered against the view lifecycle, so each new
     * view registers the same provider again.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.shoppinglist_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for unknown ids lets other menu providers handle the item.
                return when (menuItem.itemId) {
                    R.id.menu_list -> {
                        showShoppinglistList()
                        true
                    }
                    R.id.menu_more -> {
                        vm.handleEvent(ShoppinglistEvent.ShowMoreActionDialog)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShoppinglistBinding.inflate(inflater, container, false)
        // Because of viewLifecycleOwner and RESUMED, the menu shows only while this view is
        // resumed. It is removed when the view is destroyed, so view recreation doesn't stack
        // duplicate menus.
        requireActivity().addMenuProvider(menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Runs on first creation, and after recreation only when the view model is a fresh one
        // (the process was killed) with no list selected yet. A surviving view model's LiveData
        // re-delivers the last state, so sending Initial again would reload needlessly.
        if (savedInstanceState == null || vm.shoppinglistId == 0L) {
            vm.handleEvent(ShoppinglistEvent.Initial)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment doesn't keep a destroyed view hierarchy alive.
        _binding = null
    }

    private fun setupUi() {
        // The spinner is not reset here. headState.headLoading controls isRefreshing, so it stops
        // when the view model reports the reload done.
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(ShoppinglistEvent.Retry)
        }
        binding.floatingButton.setOnClickListener {
            vm.handleEvent(ShoppinglistEvent.ShowNewItemEditor)
        }
        binding.buttonSort.setOnClickListener {
            vm.handleEvent(ShoppinglistEvent.ShowSortDialog)
        }
        setupList()
    }

    private fun setupList() {
        // Only left swipes on item cells are enabled. Section headers and footers can't be swiped.
        EpoxyTouchHelper.initSwiping(binding.list)
            .left()
            .withTarget(ShoppinglistEpoxyController.ShoppinglistItemCell::class.java)
            .andCallbacks(object : EpoxyTouchHelper.SwipeCallbacks<ShoppinglistEpoxyController.ShoppinglistItemCell>() {
                // Built lazily on the first swipe, because requireContext and requireView need an
                // attached view. The assertion throws if the drawable cannot be loaded.
                private val deleteIcon by lazy {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_outline_24)?.apply {
                        setTint(MaterialColors.getColor(requireView(), com.airbnb.lottie.R.attr.colorError))
                    }!!
                }
                private val checkIcon by lazy {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_check_24)?.apply {
                        setTint(MaterialColors.getColor(requireView(), com.airbnb.lottie.R.attr.colorPrimary))
                    }!!
                }
                override fun onSwipeCompleted(
                    model: ShoppinglistEpoxyController.ShoppinglistItemCell?,
                    itemView: View?,
                    position: Int,
                    direction: Int
                ) {
                    // Deletion goes through the view model by item id. A cell without an item is
                    // ignored, and the list is then rebuilt from the next state emission.
                    if (direction == ItemTouchHelper.LEFT && model != null) {
                        model.item?.let{
                            vm.handleEvent(ShoppinglistEvent.DeleteItem(it.id))
                        }
                    }
                }
                override fun onSwipeStarted(
                    model: ShoppinglistEpoxyController.ShoppinglistItemCell?,
                    itemView: View?,
                    adapterPosition: Int
                ) {
                    super.onSwipeStarted(model, itemView, adapterPosition)
                }
                override fun onSwipeReleased(
                    model: ShoppinglistEpoxyController.ShoppinglistItemCell?,
                    itemView: View?
                ) {
                    super.onSwipeReleased(model, itemView)
                }
                override fun onSwipeProgressChanged(
                    model: ShoppinglistEpoxyController.ShoppinglistItemCell?,
                    itemView: View?,
                    swipeProgress: Float,
                    canvas: Canvas?
                ) {
                    super.onSwipeProgressChanged(model, itemView, swipeProgress, canvas)
                    if (itemView != null && canvas != null) {
                        // Icons are vertically centred in the row; delete sits on the right, check on the left
                        val iconMarginVertical = (itemView.height - deleteIcon.intrinsicHeight) / 2
                        val iconTop = itemView.top + (itemView.height - deleteIcon.intrinsicHeight) / 2
                        val iconBottom = iconTop + deleteIcon.intrinsicHeight
                        if (swipeProgress < 0) {
                            // The vertical centring gap is reused as the right-hand margin. For a
                            // 120 px row and a 24 px icon, the gap is (120-24)/2 = 48, so the
                            // delete icon spans right-72 to right-48 and top+48 to top+72.
                            val iconLeft = itemView.right - iconMarginVertical - deleteIcon.intrinsicWidth
                            val iconRight = itemView.right - iconMarginVertical
                            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                        } else if (swipeProgress > 0) {
                            // For a positive swipe the check icon gets the same gap from the left
                            // edge. Its top and bottom come from the delete icon's height.
                            val iconLeft = itemView.left + iconMarginVertical
                            val iconRight = iconLeft + checkIcon.intrinsicWidth
                            checkIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                        }
                        // Both icons are drawn on every progress callback. Each keeps the bounds
                        // it last received and starts with empty bounds, so an icon never
                        // positioned draws nothing.
                        deleteIcon.draw(canvas)
                        checkIcon.draw(canvas)
                    }
                }
            })
        // The listener is set before the first model build so cells created by it can call back
        // into the fragment.
        controller.listener = this
        binding.list.setControllerAndBuildModels(controller)
    }

    internal fun showShoppinglistList() {
        ShoppinglistsDialog().show(childFragmentManager, "ShoppinglistsDialog")
    }

    private fun observeViewStateUpdates() {
        // Observing with viewLifecycleOwner ties all three observers to the view, so they are
        // removed in onDestroyView and re-added with the next view.
        vm.state.observe(viewLifecycleOwner) { state ->
            updateScreenViewState(state)
        }
        vm.actionState.observe(viewLifecycleOwner) { state ->
            updateScreenActionState(state)
        }
        vm.headState.observe(viewLifecycleOwner) { state ->
            updateScreenHeadState(state)
        }
    }

    private fun updateScreenViewState(state: ShoppinglistViewState) {
        // Both fields are set first and then one requestModelBuild call rebuilds the list once,
        // instead of once per field.
        controller.footLoading = state.footLoading
        controller.items = state.items
        controller.requestModelBuild()
        // The failure is wrapped in an Event and shown only when getContentIfNotHandled returns
        // content.
        handleFailures(state.failure);
    }

    private fun updateScreenActionState(state: ShoppinglistActionState) {
        // While loading is true, the success, dialog and failure of the same emission are not
        // looked at. They are handled only in an emission where loading is false.
        if (state.loading) {
            showLoading()
        } else {
            hideLoading()
            // A null success, a handled Event or a false value all skip the snackbar.
            if (state.success?.getContentIfNotHandled() == true) {
                actionSucceed()
            }
            handleActionDialog(state.dialog)
            handleFailures(state.failure)
        }
    }

    private fun updateScreenHeadState(state: ShoppinglistHeadViewState) {
        // The title is set only when the host is MainActivity. With any other host the safe cast
        // yields null and the title stays unchanged.
        binding.swipeRefresh.isRefreshing = state.headLoading
        (activity as? MainActivity)?.setAppBarTitle(state.shoppinglistName)
        binding.textCount.text = "共 ${state.totals}"
        binding.buttonSort.text = state.sort.label
    }

    /**
     * Each dialog request is an Event. A value matched by the else branch opens nothing. The tag
     * strings name the dialogs inside childFragmentManager.
     */
    private fun handleActionDialog(state: Event<out ShoppinglistActionState.Dialog>?) {
        state?.getContentIfNotHandled()?.let{
            when(it) {
                ShoppinglistActionState.Dialog.SORT -> {
                    ShoppinglistSortDialog().show(childFragmentManager, "ShoppinglistActioDialog")
                }
                ShoppinglistActionState.Dialog.NEW_ITEM_EDITOR -> {
                    CHIDialog().show(childFragmentManager, "CreateShoppinglistItemDialog")
                }
                ShoppinglistActionState.Dialog.EDIT_ITEM_EDITOR -> {
                    ItemEditor().show(childFragmentManager, "ItemEditor")
                }
                ShoppinglistActionState.Dialog.MORE_ACTIONS -> {
                    ShoppinglistActionsDialog().show(childFragmentManager, "ShoppinglistActionsDialog")
                }
                else -> {}
            }
        }
    }

    /**
     * Any existing loading dialog, tracked or found by tag, is dismissed before a new one is
     * shown. That way repeated loading emissions don't stack dialogs.
     */
    private fun showLoading() {
        (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        LoadingDialog().also {
            loading = it
            it.show(childFragmentManager, "LoadingDialog")
        }
    }

    /**
     * Dismisses the tracked or tagged dialog, then forgets the reference. With no dialog present
     * both lookups yield null and nothing happens.
     */
    private fun hideLoading() {
        (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loading = null
    }

    private fun actionSucceed() {
        // Anchoring to the floating button places the snackbar above it rather than over it.
        Snackbar.make(binding.root, com.tornevia.android.recipebox.R.string.action_success, Snackbar.LENGTH_SHORT)
            .setAnchorView(binding.floatingButton)
            .show()
    }

    /**
     * Uses the exception's own message when it has one. Otherwise it falls back to the generic
     * string, so an exception with a null message shows an_error_occurred.
     */
    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let{
            getString(com.tornevia.android.recipebox.R.string.an_error_occurred).let { failureMessage ->
                if (it.message.isNullOrEmpty()) failureMessage else it.message!!
            }.let { message ->
                if (message.isNotEmpty()) {
                    requireView().also {  view ->
                        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Called by the list controller, and sends the same Retry event as pull-to-refresh.
     */
    override fun onRetry() {
        vm.handleEvent(ShoppinglistEvent.Retry)
    }

    override fun onclickViewRecipeButton(id: Long) {
        findNavController().navigate(NavMainDirections.actionToRecipe(id))
    }

    /**
     * Opening the editor goes through the view model with the item id. The editor later reads the
     * item back through shoppinglistItem.
     */
    override fun onClickCell(item: UiShoppinglistItem.Item) {
        vm.handleEvent(ShoppinglistEvent.ShowEditItemEditor(item.id))
    }

    override fun onCheckCell(item: UiShoppinglistItem.Item, isChecked: Boolean) {
        vm.handleEvent(ShoppinglistEvent.CheckItem(item.id, isChecked))
    }

    /**
     * This dialog is shown directly, without a view model round trip. Its choice comes back
     * through onSelectedCheckedAction.
     */
    override fun onClickCheckedSectionHeadButton() {
        CheckedActionDialog().show(childFragmentManager, "CheckedActionDialog")
    }

    /**
     * Gives child dialogs the id of the list this screen shows.
     */
    override fun getShoppinglistId(): Long {
        return vm.shoppinglistId
    }

    override fun onItemEditorFinished() {
    }

    /**
     * The chosen list's id and name go to the view model, which switches the screen to that list.
     */
    override fun onShoppinglistsDialogFinished(id: Long, name: String) {
        vm.handleEvent(ShoppinglistEvent.SelectedShoppinglist(id, name))
    }

    /**
     * After an item is created, the list is reloaded through the Retry event.
     */
    override fun onCHIDialogFinished() {
        vm.handleEvent(ShoppinglistEvent.Retry)
    }

    /**
     * The assertion throws if the view model holds no current item when a dialog reads this.
     */
    override val shoppinglistItem: ShoppinglistItem get() {
        return vm.currentShoppinglistItem!!
    }

    /**
     * Ids of zero or below are ignored and nothing is navigated.
     */
    override fun goToRecipe(id: Long) { if (id > 0) findNavController().navigate(NavMainDirections.actionToRecipe(id)) }

    override val currentSort: ShoppinglistSort get() {
        return vm.sort
    }

    override fun onSelectedSort(sort: ShoppinglistSort) {
        vm.handleEvent(ShoppinglistEvent.SelectSort(sort))
    }

    /**
     * The when covers both Action values, so every choice maps to exactly one event.
     */
    override fun onSelectedCheckedAction(action: CheckedActionDialog.Action) {
        vm.handleEvent(
            when (action) {
                CheckedActionDialog.Action.DELETE -> ShoppinglistEvent.DeleteCheckedItems
                CheckedActionDialog.Action.ADD_TO_PANTRY -> ShoppinglistEvent.CheckedItemsAddToPantry
            }
        )
    }

    override fun isDefaultShoppinglist(): Boolean {
        return vm.currentIsDefaultShoppinglist
    }

    /**
     * COPY opens a dialog and yields null, so no event is sent. The other actions map to an event
     * that is passed to the view model.
     */
    override fun onSelectedShoppinglistAction(action: ShoppinglistActionsDialog.Action) {
        when (action) {
            ShoppinglistActionsDialog.Action.COPY -> {
                CopyShoppinglistDialog().show(childFragmentManager, "CopyShoppinglistDialog")
                null
            }
            ShoppinglistActionsDialog.Action.DELETE -> ShoppinglistEvent.DeleteShoppinglist
            ShoppinglistActionsDialog.Action.SET_DEFAULT -> ShoppinglistEvent.SetDefault
            ShoppinglistActionsDialog.Action.CLEAR -> ShoppinglistEvent.ClearShoppinglist
        }?.let { vm.handleEvent(it) }
    }

    /**
     * The current list's id and name are read from the view model on each access.
     */
    override val shoppinglistIdAndName: Pair<Long, String> get() {
        return vm.shoppinglistId to vm.shoppinglistName
    }

    override fun onCopyShoppinglistSuccess(data: ShoppinglistWithItems) {
    }
}
