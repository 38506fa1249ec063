/*
 * Shows the items of the active shopping list in an Epoxy list built by ShoppingListController,
 * and handles the callbacks of the dialogs and sheets opened from this screen.
 * ShoppingListViewModel LiveData feeds the screen: page state drives the skeleton, item page state
 * drives the refresh spinner, and the active list, sort and items drive the title and the
 * controller. A one-shot resultEvent flow shows snackbars and the loading dialog. Swipes, clicks,
 * menu items and dialog results call back into the view model. The list's scroll position is saved
 * to the view model in onStop and restored once in firstPageIsDone.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.epoxy.EpoxyTouchHelper
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.databinding.FragmentShoppingListBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ShoppingListItemSort
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.app.AppCompatActivity
import com.tornevia.android.recipebox.ui.shoppinglists.ModifyDialog
import com.tornevia.android.recipebox.ui.shoppinglists.ShoppingListsDialog
import kotlinx.coroutines.flow.collect
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * The dialogs opened through childFragmentManager reach this fragment through the implemented
 * interfaces, so the shared state they read (currentItem, targetShoppingList, modifyShoppingList,
 * currentSort) lives here or in the view model.
 */
class ShoppingListFragment : Fragment(),
    ShoppingListController.Callback,
    AddItemDialog.Callback,
    SortActionDialog.Callback,
    ItemEditorDialog.Callback,
    ActionSheetDialog.Callback,
    ModifyDialog.Callback,
    ShoppingListsDialog.Listener,
    CheckedItemActionSheet.Listener,
    CopyShoppingListDialog.Listener {

    /**
     * Assigned in onCreateView; any use before that, or from code that outlives the view, fails.
     */
    private lateinit var binding: FragmentShoppingListBinding
    /**
     * Scoped to the mobile_navigation graph, so other fragments in that graph share the instance
     * and it outlives this fragment's view, which is why the scroll state is kept there.
     */
    internal val vm: ShoppingListViewModel by koinNavGraphViewModel(R.id.mobile_navigation)
    /**
     * Created on first access, which calls requireContext, so it must first be touched while the
     * fragment is attached, as the observers in onViewCreated do.
     */
    private val controller by lazy {
        ShoppingListController(this, requireContext())
    }
    /**
     * Shown on Loading and dismissed on Success or Failure of the list-level tags in the
     * resultEvent collector.
     */
    internal val loadingDialog :LoadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Last value emitted by vm.activeShoppingList; null until the first emission, and every action
     * that needs a list checks it or, in targetShoppingList, requires it.
     */
    private var activeShoppingList: ShoppingList? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShoppingListBinding.inflate(inflater, container, false)
        // Without this the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.setDeeplink(Utils.getFullDeepLink("shoppinglist"))
        // Collection is tied to the view's lifecycle, not the fragment's, and runs only while
        // started. The three list-level tags show the loading dialog on Loading and dismiss it on
        // both Success and Failure, so a tag added to one of these branches must go in the others
        // or the dialog stays open.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                if (result is ViewModelResult.Failure) {
                    // A Failure with no error still shows the error snackbar, with an empty
                    // message part.
                    val errorMessage = result.error?.message ?: ""
                    getSnackBar(getString(R.string.toast_error, errorMessage)).show()
                    when (result.tag) {
                        "tagDeleteShoppingList",
                        "tagClearShoppingList",
                        "tagCopyShoppingList" -> {
                            loadingDialog.dismiss()
                        }
                        else -> {}
                    }
                } else if (result is ViewModelResult.Success<*>) {
                    when (result.tag) {
                        "tagDeleteItems" -> {
                            // The cast requires the view model to send the deleted
                            // ShoppingListItem as the body for this tag; a different body type
                            // throws here.
                            val lastDeletedItem: ShoppingListItem = result.body as ShoppingListItem
                            undoDeleteItem(lastDeletedItem)
                        }
                        "tagDeleteShoppingList" -> {
                            loadingDialog.dismiss()
                        }
                        "tagClearShoppingList" -> {
                            loadingDialog.dismiss()
                        }
                        "tagCopyShoppingList" -> {
                            loadingDialog.dismiss()
                        }
                        "tagSetDefaultShoppingList" -> {
                            // Setting the default list shows no loading dialog, so only the
                            // success snackbar is shown here.
                            getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                } else if (result is ViewModelResult.Loading) {
                    when (result.tag) {
                        "tagDeleteShoppingList",
                        "tagClearShoppingList",
                        "tagCopyShoppingList" -> {
                            loadingDialog.show()
                        }
                        else -> {}
                    }

                }

            }
        }
        // The skeleton covers the list for every state except Success. Only NeedLogin and Failure
        // get a retry action: NeedLogin starts authentication and Failure re-queries the active
        // list.
        vm.getPageState().observe(viewLifecycleOwner) { state ->
            binding.skeleton.isVisible = state !is PageState.Success
            when (state) {
                is PageState.NeedLogin -> {
                    binding.skeleton.updateState(state) { showLoginPage() }
                }
                is PageState.Failure -> {
                    binding.skeleton.updateState(state) {
                        vm.queryActiveShoppingList()
                    }
                }
                else -> {
                    binding.skeleton.updateState(state)
                }
            }
        }
        // Separate from the page state: this is the state of loading items inside an existing
        // list, used for the pull-to-refresh spinner and for the controller's own footer or retry
        // cells.
        vm.getItemPageState().observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state is PageState.Loading
            controller.pageState = state
        }
        // The cast requires the host activity to be an AppCompatActivity; a missing action bar is
        // skipped.
        vm.activeShoppingList.observe(viewLifecycleOwner) { shoppingList ->
            activeShoppingList = shoppingList
            (activity as AppCompatActivity).supportActionBar?.title = shoppingList.name
        }
        // Any sort other than Recipe is labelled as category. The model is rebuilt only when the
        // sort really changes, because the items observer below also writes controller.sort.
        vm.sort.observe(viewLifecycleOwner) { sort ->
            binding.buttonSort.text = if (sort == ShoppingListItemSort.Recipe)
                getString(R.string.sort_recipe) else getString(R.string.sort_category)
            if (controller.sort != sort) {
                controller.sort = sort
                controller.requestModelBuild()
            }
        }
        vm.items.observe(viewLifecycleOwner) { items ->
            binding.textViewCount.text = getString(R.string.shopping_list_count, items.size)
            // Sort is set before items so the controller sees the current sort when the items
            // arrive; vm.sort must already have a value here.
            controller.sort = vm.sort.value!!
            controller.items = items
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Does nothing until an active list is known.
            queryItems()
        }
        binding.buttonSort.apply {
            setOnClickListener {
                SortActionDialog().show(childFragmentManager, null)
            }
        }
        binding.floatingButton.setOnClickListener {
            // Adding items is gated by authentication; the dialog opens only from the callback.
            vm.requestAuthenticate {
                AddItemDialog.display(childFragmentManager)
            }
        }
        initEpoxySwiping()
        binding.epoxyList.setController(controller)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.shopping_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.more -> {
                // The More sheet opens only once an active list is known, but the event is
                // consumed either way.
                activeShoppingList?.let {
                    ActionSheetDialog.display(childFragmentManager)
                }
                true
            }
            R.id.shopping_lists -> {
                ShoppingListsDialog.display(childFragmentManager)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Lift-on-scroll is turned on while this screen is started and reset in onStop so the
        // setting does not outlast this fragment; a host without that app bar is skipped.
        requireActivity().findViewById<AppBarLayout>(R.id.app_bar_layout)?.setLiftOnScroll(true)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().findViewById<AppBarLayout>(R.id.app_bar_layout)?.setLiftOnScroll(false)
        // Stored in the view model because it outlives the view; firstPageIsDone applies it once
        // and clears it.
        vm.listState = binding.epoxyList.layoutManager?.onSaveInstanceState()
    }

    private fun initEpoxySwiping() {
        // Only Cell models can be swiped, in both directions; header and other models stay fixed.
        EpoxyTouchHelper.initSwiping(binding.epoxyList)
            .leftAndRight()
            .withTarget(ShoppingListController.Cell::class.java)
            .andCallbacks(object : EpoxyTouchHelper.SwipeCallbacks<ShoppingListController.Cell>() {

                // Tinted with theme colors on first use; requireView means the first swipe must
                // happen while the view exists, and the drawable resource must resolve or the
                // non-null assertion throws.
                val deleteIcon: Drawable by lazy {
                    val d = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_baseline_delete_outline_24
                    )
                    d?.setTint(MaterialColors.getColor(requireView(), R.attr.colorError))
                    d!!
                }
                val checkIcon: Drawable by lazy {
                    val d = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_baseline_check_24
                    )
                    d?.setTint(MaterialColors.getColor(requireView(), R.attr.colorPrimary))
                    d!!
                }

                override fun onSwipeCompleted(
                    model: ShoppingListController.Cell?,
                    itemView: View,
                    position: Int,
                    direction: Int,
                ) {
                    // A right swipe toggles checked on the item object in place and saves it. A
                    // left swipe deletes it, and the undo snackbar then comes from the
                    // tagDeleteItems result.
                    when (direction) {
                        ItemTouchHelper.RIGHT ->
                            model?.item?.let {
                                it.checked = !it.checked
                                vm.updateItem(it)
                            }
                        ItemTouchHelper.LEFT -> model?.item?.let {
                            vm.deleteItem(it)
                        }
                    }
                }

                override fun onSwipeStarted(
                    model: ShoppingListController.Cell?,
                    itemView: View,
                    adapterPosition: Int,
                ) {
                    super.onSwipeStarted(model, itemView, adapterPosition)
                }

                override fun onSwipeReleased(model: ShoppingListController.Cell?, itemView: View) {
                    super.onSwipeReleased(model, itemView)
                }

                override fun onSwipeProgressChanged(
                    model: ShoppingListController.Cell?,
                    itemView: View?,
                    swipeProgress: Float,
                    canvas: Canvas?,
                ) {
                    super.onSwipeProgressChanged(model, itemView, swipeProgress, canvas)
                    itemView?.let { iv ->
                        canvas?.let {
                            // Both icons use the delete icon's height. For a 120 px row and a 24
                            // px icon, the padding is 48, so the icon spans top+48 to top+72. A
                            // left swipe puts the delete icon from right−72 to right−48, and a
                            // right swipe puts the check icon from left+48 to left+72.
                            val intrinsicPadding = (iv.height - deleteIcon.intrinsicHeight) / 2
                            val iconTop =
                                iv.top + (iv.height - deleteIcon.intrinsicHeight) / 2
                            val iconBottom = iconTop + deleteIcon.intrinsicHeight
                            if (swipeProgress < 0) {
                                val iconLeft =
                                    iv.right - intrinsicPadding - deleteIcon.intrinsicWidth
                                val iconRight = iv.right - intrinsicPadding
                                deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                            } else if (swipeProgress > 0) {
                                val iconLeft = iv.left + intrinsicPadding
                                val iconRight = iconLeft + checkIcon.intrinsicWidth
                                checkIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                            }
                            // Only the icon matching the current swipe direction gets new bounds
                            // and is drawn here.
                            if (swipeProgress < 0) deleteIcon.draw(it)
                            if (swipeProgress > 0) checkIcon.draw(it)
                        }
                    }
                }
            })
    }

    /**
     * The controller's retry re-queries the items of the active list.
     */
    override fun doRetry() {
        queryItems()
    }

    override fun onCheckedHeadClick() {
        CheckedItemActionSheet.display(childFragmentManager)
    }

    override fun onCellClick(item: ShoppingListItem) {
        // Must be set before the editor opens, because currentItem below reads it back with a
        // non-null assertion.
        vm.currentItem = item
        ItemEditorDialog.display(childFragmentManager)
    }

    override fun onCellChecked(item: ShoppingListItem, isChecked: Boolean) {
        // Mutates the shared item object before persisting it, so the cell's model already
        // reflects the new state.
        item.checked = isChecked
        vm.updateItem(item)
    }

    override fun showLoginPage() {
        // The empty callback means only authentication is started; nothing runs after it succeeds.
        vm.requestAuthenticate { }
    }

    override fun goToGuidePage(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun firstPageIsDone() {
        // Clearing listState after restoring makes later pages and rebuilds keep the user's
        // current scroll instead of jumping back.
        vm.listState?.let {
            binding.epoxyList.layoutManager?.onRestoreInstanceState(it)
            vm.listState = null
        }
    }

    override fun finishOnAddItemDialog() {
        // Sync after adding items.
        vm.doSync()
    }

    /**
     * Requires vm.sort to hold a value whenever the sort dialog asks for it.
     */
    override val currentSort get() = vm.sort.value!!

    override fun setSort(sort: ShoppingListItemSort) {
        vm.switchSort(sort)
    }

    override val currentItem: ShoppingListItem get() = vm.currentItem!!

    override fun finishDeleteItem() {
        // A copy is taken so the undo restores the item as it is now, even if the shared current
        // item object is changed later.
        vm.currentItem?.let { undoDeleteItem(it.copy()) }
    }

    override fun getCurrentShoppingListId(): Long {
        // 0 when no active list has been emitted yet.
        return activeShoppingList?.id ?: 0L
    }

    override val targetShoppingList: ShoppingList get() {
        // Callers must only read this after an active list has been emitted.
        return activeShoppingList!!
    }

    /**
     * Rename and Copy open dialogs that read modifyShoppingList and targetShoppingList. Set
     * Default runs at once. Clear and Delete run only after confirmation, and their progress and
     * result come back as resultEvent tags that drive the loading dialog.
     */
    override fun selectAction(action: ActionSheetDialog.ActionType) {
        when (action) {
            ActionSheetDialog.ActionType.Rename -> {
                ModifyDialog.display(childFragmentManager)
            }
            ActionSheetDialog.ActionType.Copy -> {
                CopyShoppingListDialog.display(childFragmentManager)
            }
            ActionSheetDialog.ActionType.SetDefault -> {
                vm.setDefaultShoppingList()
            }
            ActionSheetDialog.ActionType.Clear -> {
                MaterialAlertDialogBuilder(requireContext(),R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm)
                    .setTitle(R.string.confirm_to_clear_shopping_list)
                    .setMessage(R.string.dialog_level_message3)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        activeShoppingList?.let {
                            // Clear passes the list id explicitly, while delete leaves the choice
                            // of list to the view model.
                            vm.clearShoppingList(it.id)
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            ActionSheetDialog.ActionType.Delete -> {
                MaterialAlertDialogBuilder(requireContext(),R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm)
                    .setTitle(R.string.confirm_to_delete_shopping_list)
                    .setMessage(R.string.dialog_level_message3)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        vm.deleteShoppingList()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }

    override fun finishOnCheckedItemActionSheet(action: CheckedItemActionSheet.Action) {
        when (action) {
            CheckedItemActionSheet.Action.MoveToPantry -> {
                // The snackbar is shown from the view model's completion callback, and its View
                // action switches to the pantry screen.
                vm.moveCheckedItemsToPantry {
                    getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).apply {
                        setAction(R.string.view) {
                            findNavController().navigate(R.id.navigation_pantry)
                        }
                    }.show()
                }
            }
            CheckedItemActionSheet.Action.Delete -> {
                // The callback gets the removed items, so undo can restore exactly that batch.
                vm.deleteCheckedItems { deletedItems ->
                    getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).apply {
                        setAction(R.string.undo) {
                            vm.restoreDeletedShoppingListItems(deletedItems)
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * Nullable, unlike targetShoppingList, so the rename dialog can open before a list is known.
     */
    override val modifyShoppingList: ShoppingList? get() = activeShoppingList

    override fun finishModify() {
    }

    override fun finishOnCopyShoppingListDialog() {
    }

    private fun queryItems() {
        // No query is made until an active list is known.
        activeShoppingList?.let { vm.queryShoppingListItem(it) }
    }


    /**
     * Used both for swipe deletes via resultEvent and for deletes from the editor via
     * finishDeleteItem; the single item is restored as a one-element list.
     */
    internal fun undoDeleteItem(item: ShoppingListItem) {
        getSnackBar(getString(R.string.delete_success), Snackbar.LENGTH_SHORT).apply {
            setAction(R.string.undo) {
                vm.restoreDeletedShoppingListItems(listOf(item))
            }
        }.show()
    }

    internal fun getSnackBar(
        message: String?,
        duration: Int = Snackbar.LENGTH_LONG
    ) = Snackbar.make(requireView(), message ?: "", duration).apply {
        // Anchored to the floating button so the snackbar appears above it instead of covering it.
        anchorView = binding.floatingButton
    }
}
