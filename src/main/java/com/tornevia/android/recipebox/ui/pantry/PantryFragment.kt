/*
 * Shows the pantry as an Epoxy list and passes every user action to a PantryViewModel that lives
 * as long as the navigation graph. onViewCreated wires the controller, turns one-shot result
 * events into snackbars, and observes LiveData for page state, items, selection, loading and
 * action mode. A long press enters a contextual action mode whose menu deletes the selection,
 * moves it to a shopping list or refreshes it. The view model's actionMode flag decides when that
 * mode starts and ends. Swiping a cell left deletes it unless selection is active, and the scroll
 * position is kept in the view model across stops.
 */
package com.tornevia.android.recipebox.ui.pantry

import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.epoxy.EpoxyTouchHelper
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.databinding.koin.FragmentPantryBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.ui.main.MainActivity
import com.tornevia.android.recipebox.ui.shoppinglists.ShoppingListsDialog
import kotlinx.coroutines.flow.collect
import org.koin.androidx.navigation.koinNavGraphViewModel

class PantryFragment : Fragment(),
    PantryController.Listener,
    PantryEditorDialog.Callback,
    ShoppingListsDialog.Listener {

    private lateinit var binding: FragmentPantryBinding
    /**
     * Scoped to the mobile_navigation graph, so its state outlives this fragment's view and is
     * shared with other destinations in that graph; listState relies on this.
     */
    private val vm by koinNavGraphViewModel<PantryViewModel>(R.id.mobile_navigation)
    private lateinit var controller: PantryController
    /**
     * Non-null while the contextual bar is shown; onClickCell and onLongClickCell branch on it,
     * and onDestroyActionMode clears it.
     */
    private var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPantryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.setDeeplink(Utils.getFullDeepLink("pantry"))

        initEpoxySwiping()

        controller = PantryController(this, requireContext())
        binding.epoxyList.setController(controller)

        // Collection pauses while the view is below STARTED and is cancelled with the view
        // lifecycle, so events never reach a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                when (result) {
                    is ViewModelResult.Failure -> {
                        getSnackBar(getString(R.string.toast_error, result.error?.message ?: ""))
                            .show()
                    }
                    is ViewModelResult.Success<*> -> {
                        // Only the success tagged "tagAddItemsToList" is announced, with a View
                        // action that opens the shopping list; all other successes stay silent.
                        if (result.tag == "tagAddItemsToList")
                            getSnackBar(getString(R.string.toast_success)).setAction(R.string.view) {
                                findNavController().navigate(R.id.navigation_shopping_list)
                            }.show()
                    }
                    else -> {}
                }
            }
        }

        vm.pageState.observe(viewLifecycleOwner) {
            controller.pageState = it
        }

        vm.items.observe(viewLifecycleOwner) {
            controller.items = it
        }

        // The view model is the source of truth: true starts the support action mode through the
        // hosting MainActivity, false finishes whatever mode is open, and the add button is hidden
        // while selecting.
        vm.actionMode.observe(viewLifecycleOwner) {
            if (it) {
                actionMode = (activity as MainActivity).startSupportActionMode(actionModeCallback)
            } else {
                actionMode?.finish()
            }
            controller.isActionMode = it
            binding.floatingButton.isVisible = !it
        }

        vm.selectedIds.observe(viewLifecycleOwner) {
            // Before any mode exists, actionMode is null and the safe call skips the title update.
            actionMode?.title = getString(R.string.selected_count, it.size)
        }

        vm.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Selection mode is ended before reloading.
            vm.destroyActionMode()
            vm.startRequest()
        }

        binding.floatingButton.setOnClickListener {
            // The editor is opened with no current item, from inside the block handed to
            // requestAuthenticate.
            vm.requestAuthenticate {
                showEditor(null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always ends selection mode.
        vm.destroyActionMode()
    }

    override fun onStop() {
        super.onStop()
        // The binding is rebuilt with each view, so the layout manager state is parked in the view
        // model and restored in firstPageIsDone.
        vm.listState = binding.epoxyList.layoutManager?.onSaveInstanceState()
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.pantry_action_mode_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false tells the framework the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.delete -> {
                    vm.deleteItems()
                }
                R.id.move_to_list -> {
                    // Moving needs at least one selected id; a null or empty selection shows a
                    // snackbar instead of the list picker.
                    if (!vm.selectedIds.value.isNullOrEmpty())
                        ShoppingListsDialog.display(childFragmentManager)
                    else getSnackBar(getString(R.string.select_item_is_empty)).show()
                }
                R.id.refresh -> {
                    vm.refreshItems()
                }
                else -> return false
            }
            // True marks the click as handled; unknown ids fall through to false above.
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // The field is cleared before notifying the view model, so if the flag turns false,
            // the observer's actionMode?.finish() has nothing to finish again.
            actionMode = null
            vm.destroyActionMode()
        }
    }

    private fun initEpoxySwiping() {
        // Only left swipes on PantryItemCell models are tracked; other Epoxy models cannot be
        // swiped.
        EpoxyTouchHelper
            .initSwiping(binding.epoxyList)
            .left()
            .withTarget(PantryController.PantryItemCell::class.java)
            .andCallbacks(object : EpoxyTouchHelper.SwipeCallbacks<PantryController.PantryItemCell>() {
                // Lazy because requireContext and requireView only work once the view exists; the
                // icon is tinted with the theme's error color, and the !! throws if the drawable
                // cannot be loaded.
                private val deleteIcon: Drawable by lazy {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_baseline_delete_outline_24
                    ).apply {
                        this?.setTint(
                            MaterialColors.getColor(
                                requireView(),
                                R.attr.colorError
                            )
                        )
                    }!!
                }

                override fun onSwipeStarted(
                    model: PantryController.PantryItemCell?,
                    itemView: View?,
                    adapterPosition: Int
                ) {
                    super.onSwipeStarted(model, itemView, adapterPosition)
                }

                override fun onSwipeProgressChanged(
                    model: PantryController.PantryItemCell?,
                    itemView: View?,
                    swipeProgress: Float,
                    canvas: Canvas?
                ) {
                    super.onSwipeProgressChanged(model, itemView, swipeProgress, canvas)
                    // No icon is drawn during selection, matching onSwipeCompleted, which ignores
                    // swipes then.
                    if (vm.actionMode.value == true) return
                    if (itemView == null) return
                    if (canvas == null) return

                    // The vertical gap is reused as the right inset: an item 120 px tall with a 48
                    // px icon gives a margin of 36. With a top of 500, the icon spans 536 to 584
                    // and sits 36 px from the right edge.
                    val iconMargin = (itemView.height - deleteIcon.intrinsicHeight) / 2
                    val iconTop = itemView.top + (itemView.height - deleteIcon.intrinsicHeight) / 2
                    val iconBottom = iconTop + deleteIcon.intrinsicHeight

                    // Bounds are only updated for negative progress, which is a swipe toward the
                    // start.
                    if (swipeProgress < 0) { // dragging to start direction (delete cell)
                        val right = itemView.right - iconMargin
                        val left = right - deleteIcon.intrinsicWidth
                        deleteIcon.setBounds(left, iconTop, right, iconBottom)
                    }
                    deleteIcon.draw(canvas)
                }

                override fun onSwipeReleased(model: PantryController.PantryItemCell?, itemView: View?) {
                    super.onSwipeReleased(model, itemView)
                }

                override fun onSwipeCompleted(
                    model: PantryController.PantryItemCell?,
                    itemView: View?,
                    position: Int,
                    direction: Int
                ) {
                    // Swipes completed while selecting are ignored.
                    if (vm.actionMode.value == true) return

                    if (direction == ItemTouchHelper.LEFT) {
                        // Delete the swiped item
                        model?.let {
                            // The cell's data is nullable; when present, its wrapped PantryItem is
                            // deleted.
                            it.data?.let { item ->
                                vm.deleteSingleItem(item.item)
                            }
                        }
                    }
                }
            })
    }

    private fun getSnackBar(message: String?, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
        return Snackbar.make(requireView(), message ?: "", duration).apply {
            // Anchoring keeps the snackbar above the floating button instead of covering it.
            this.anchorView = binding.floatingButton
        }
    }

    override fun doRetry() {
        vm.startRequest()
    }

    override fun onClickCell(item: UIPantryItem) {
        // In selection mode a tap goes to the selection; otherwise it opens the editor for that
        // item.
        if (actionMode != null) vm.onItemSelected(item.item)
        else showEditor(item.item)
    }

    override fun onLongClickCell(item: UIPantryItem) {
        if (actionMode == null) {
            vm.startActionMode()
            // The UI item is marked checked directly, so the pressed cell shows as selected
            // together with the view model update.
            item.isChecked = true
            vm.onItemSelected(item.item)
        }
    }

    override fun showLoginPage() {
        // The block is empty: nothing runs after authentication from this entry point.
        vm.requestAuthenticate {

        }
    }

    override fun goToGuidePage(url: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                url.toUri()
            )
        )
    }

    override fun firstPageIsDone() {
        // The saved position is applied once and then dropped, so later pages do not jump the
        // scroll back.
        vm.listState?.let {
            binding.epoxyList.layoutManager?.onRestoreInstanceState(it)
            vm.listState = null
        }
    }

    override val editorTarget: PantryItem get() {
        // The editor dialog reads its item from the view model rather than from fragment
        // arguments.
        return vm.editorItem
    }

    override fun editorIsFinished() {
        // The list is reloaded after every editor session.
        vm.startRequest()
    }

    fun showEditor(item: PantryItem?) {
        // Stored before the dialog is shown so that the view model holds it when the dialog
        // starts.
        vm.currentItem = item
        PantryEditorDialog.display(childFragmentManager)
    }

    override fun onSelectShoppingList(item: ShoppingList) {
        // Called by ShoppingListsDialog with the chosen list, after the action mode menu opened it
        // for a non-empty selection.
        vm.moveItemsToShoppingList(item)
    }
}
