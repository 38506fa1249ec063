/*
 * Shows saved recipes and collections in a two-column grid, and turns taps, menu picks, swipe
 * refresh and scrolling into events sent to SavedRecipesViewModel through handleEvent. Two
 * LiveData streams come back. The list state feeds SavedRecipesController, which rebuilds the
 * grid. The action state drives a loading dialog, success snackbars, action sheets and error
 * messages. The fragment is the listener for the controller and for the dialogs whose Listener
 * interfaces it implements, answering their queries from the view model's current recipe, and on
 * each resume it offers to import a web link found on the clipboard.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_LONG
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_SHORT
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionDialog
import com.tornevia.android.recipebox.addtolist.presentation.AddToListDialog
import com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameDialog
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.InfiniteGridScrollListener
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe
import com.tornevia.android.recipebox.databinding.FragmentSavedRecipesBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SavedRecipesFragment: Hilt_SavedRecipesFragment(),
	SavedRecipesController.Listener,
        RecipeActions.Listener, AddToListDialog.Listener, AddToCollectionDialog.Listener,
        RecipeEditorDialog.Listener, FragmentActions.Listener, CollectionRenameDialog.Listener {
	/**
	 * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read while no
	 * view exists.
	 */
	private var _binding: FragmentSavedRecipesBinding? = null
	private val binding get() = _binding!!
	/**
	 * Scoped to this fragment by viewModels(), so it outlives the view and keeps its state across
	 * configuration changes.
	 */
	private val vm: SavedRecipesViewModel by viewModels()
	private var loadingDialog: LoadingDialog? = null
	/**
	 * Created once per fragment instance; setupUi attaches this fragment as its listener before
	 * the grid uses it.
	 */
	private val controller by lazy { SavedRecipesController() }

	private val menuProvider by lazy {
		object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				menuInflater.inflate(R.menu.saved_recipe_menu, menu)
			}

			/**
			 * Only the search item is consumed; returning false for anything else leaves that item
			 * to other menu handlers.
			 */
			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				when (menuItem.itemId) {
					R.id.menu_search -> {
						findNavController().navigate(SavedRecipesFragmentDirections.actionToSearchSavedRecipe())
						return true
					}
				}
				return false
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The fragment manager attaches the returned root itself, so the view is not attached to
		// the container here.
		_binding = FragmentSavedRecipesBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Bound to the view lifecycle at RESUMED, so the menu shows only while the view is resumed
		// and is removed when the view is destroyed, rather than stacking on each onViewCreated.
		requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
		setupUi()
		observeViewStateUpdates()
	}

	override fun onResume() {
		super.onResume()
		// The block runs only while the fragment is resumed and is cancelled when the fragment is
		// destroyed; each onResume launches a new one that checks the clipboard after a 500 ms
		// wait.
		lifecycleScope.launchWhenResumed {
			delay(500)
			setupClipboardListener()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	private fun setupUi() {
		binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(SavedRecipesEvent.Refresh) }
		binding.floatingButton.setOnClickListener { vm.handleEvent(SavedRecipesEvent.ShowFragmentActions) }
		controller.apply { listener = this@SavedRecipesFragment }
		binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
		// The cast succeeds because the line above has just set a GridLayoutManager.
		binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as GridLayoutManager))
		binding.list.setController(controller)
	}

	private fun observeViewStateUpdates() {
		vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
		vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
	}

	/**
	 * All controller fields are set before requestModelBuild, so a single build sees the recipes,
	 * collections and footer flag together.
	 */
	private fun updateListState(state: SavedRecipesListState) {
		binding.swipeRefresh.isRefreshing = state.listHeadLoading
		controller.footLoading = state.listFootLoading
		controller.items = state.recipes
		controller.collections = state.collections
		controller.requestModelBuild()
	}

	/**
	 * While loading, only the dialog is shown and the success, dialog and failure events are left
	 * unread until a state with loading false arrives.
	 */
	private fun updateActionState(state: SavedRecipesActionState) {
		when {
			state.loading -> showLoading()
			else -> {
				dismissLoading()
				handleSuccess(state.success)
				handleDialogs(state.dialog)
				handleFailures(state.failure)
			}
		}
	}

	private fun handleSuccess(state: Event<out SavedRecipesActionState.Success>?) {
		// A null Event and a null result from getContentIfNotHandled both fall to the else branch
		// and do nothing.
		when(state?.getContentIfNotHandled()) {
			SavedRecipesActionState.Success.DELETE_RECIPE -> handleActionSuccess()
			// The snackbar sits above the floating button and its View action opens the meal plan.
			SavedRecipesActionState.Success.ADD_TO_MEAL_PLAN -> Snackbar.make(requireView(), R.string.action_success, LENGTH_SHORT)
				.setAnchorView(binding.floatingButton)
				.setAction(R.string.view) {
					val action = SavedRecipesFragmentDirections.actionToMealplan()
					findNavController().navigate(action) }
				.show()
			else -> {}
		}
	}

	private fun handleDialogs(state: Event<out SavedRecipesActionState.Dialog>?) {
		when(state?.getContentIfNotHandled()) {
			SavedRecipesActionState.Dialog.FRAGMENT_ACTIONS -> showFragmentActions()
			SavedRecipesActionState.Dialog.RECIPE_ACTIONS -> showRecipeActions()
			SavedRecipesActionState.Dialog.RECIPE_EDITOR -> showRecipeEditor()
			else -> {}
		}
	}

	private fun showFragmentActions() {
		FragmentActions().show(childFragmentManager, "SavedRecipesFragmentActions")
	}

	private fun showRecipeActions() {
		RecipeActions().show(childFragmentManager, "SavedRecipeActions")
	}

	private fun showRecipeEditor() {
		RecipeEditorDialog().show(childFragmentManager, "RecipeEditorDialog")
	}

	private fun createInfiniteScrollListener(layoutManager: GridLayoutManager): RecyclerView.OnScrollListener {
		// The two hooks are filled in here: loading more sends RequestMoreItems, and permission to
		// load is read from vm.canLoadMore on every call.
		return object : InfiniteGridScrollListener(layoutManager, 15) {
			override fun loadMoreItems() { requestMoreRecipes() }
			override fun canLoadMore(): Boolean = vm.canLoadMore
		}
	}

	private fun requestMoreRecipes() {
		vm.handleEvent(SavedRecipesEvent.RequestMoreItems)
	}

	/**
	 * A null or empty exception message is replaced by the generic an_error_occurred text.
	 */
	private fun handleFailures(failure: Event<out Throwable>?) {
		failure?.getContentIfNotHandled()?.let { throwable ->
			val errorMessage = throwable.message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.an_error_occurred)
			if (errorMessage.isNotEmpty()) Snackbar.make(requireView(), errorMessage, LENGTH_SHORT)
				.setAnchorView(binding.floatingButton)
				.show()
		}
	}

	/**
	 * An empty message falls back to the action_success text, and the takeIf check skips the
	 * snackbar only if that text is empty as well.
	 */
	private fun handleActionSuccess(message: String = "") {
		message.ifEmpty { getString(R.string.action_success) }
			.takeIf { it.isNotEmpty() }
			?.let {
				Snackbar.make(requireView(), it, LENGTH_SHORT)
					.setAnchorView(binding.floatingButton)
					.show()
			}
	}

	private fun showLoading() {
		// A new fragment instance starts with a null field while the child manager may still hold
		// a dialog under this tag, so the lookup comes first and a second dialog is created only
		// if none is found.
		if (loadingDialog == null) loadingDialog = childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
		if (loadingDialog == null) loadingDialog = LoadingDialog().apply { show(childFragmentManager, "LoadingDialog") }
	}

	/**
	 * Falls back to the tag lookup for the same reason, then clears the field so the next
	 * showLoading looks again.
	 */
	private fun dismissLoading() {
		(loadingDialog ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
		loadingDialog = null
	}

	override fun onRetry() {
		vm.handleEvent(SavedRecipesEvent.Retry)
	}

	/**
	 * The sheet is not opened here; it appears when the action state carries the RECIPE_ACTIONS
	 * dialog.
	 */
	override fun onClickSavedRecipeButton(item: UiSavedRecipe) {
		vm.handleEvent(SavedRecipesEvent.ShowRecipeActions(item))
	}

	override fun onViewAllCollections()
	= findNavController().navigate(SavedRecipesFragmentDirections.actionToCollectionSquare())


	override fun onClickCollection(item: RecipeCollection) {
		val action = SavedRecipesFragmentDirections.actionToCollection(item.id, item.name)
		findNavController().navigate(action)
	}

	override fun onClickSavedRecipe(item: UiSavedRecipe) {
		val action = NavMainDirections.actionToRecipe(item.id)
		findNavController().navigate(action)
	}

	/**
	 * The dialogs are shown in the child fragment manager, so this fragment is their parent.
	 * Deleting first asks for confirmation, and editing goes through the view model.
	 */
	override fun onSelectedRecipeAction(action: RecipeActions.Action) {
		when (action) {
			RecipeActions.Action.DELETE_RECIPE -> deleteRecipe()
			RecipeActions.Action.ADD_TO_LIST -> AddToListDialog().show(childFragmentManager, "PlanToAddDialog")
			RecipeActions.Action.ADD_TO_COLLECTION -> AddToCollectionDialog().show(childFragmentManager, "AddToCollectionDialog")
			RecipeActions.Action.ADD_TO_PLAN -> showTagItemsDialog()
			RecipeActions.Action.EDIT_RECIPE -> vm.handleEvent(SavedRecipesEvent.ShowEditRecipeEditor)
		}
	}

	private fun showTagItemsDialog() {
		// The chosen index i selects a name from this same array, and MealPlanTag.build turns that
		// name back into the tag sent with AddToTodayMealPlan.
		val items = MealPlanTag.getAllNames()
		MaterialAlertDialogBuilder(requireContext())
			.setTitle("选择餐点")
			.setItems(items) { _, i ->
				vm.handleEvent(SavedRecipesEvent.AddToTodayMealPlan(MealPlanTag.build(items[i])))
			}.show()
	}

	/**
	 * Nothing is sent unless the user confirms; the cancel button only closes the dialog.
	 */
	private fun deleteRecipe() {
		MaterialAlertDialogBuilder(requireContext())
			.setTitle(getString(R.string.delete_recipe))
			.setMessage(getString(R.string.can_not_undo_action))
			.setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
			.setPositiveButton(resources.getString(R.string.delete)) { _, _ -> vm.handleEvent(SavedRecipesEvent.DeleteRecipe) }
			.show()
	}

	/**
	 * Returns a one-element list holding the id of the recipe the view model holds as current.
	 */
	override fun getRecipeIds(): List<Long> {
		return listOf(vm.currentRecipe!!.id)
	}

	override fun onAddToCollectionSuccess() {
		handleActionSuccess()
	}

	override fun onAddToListSuccess() {
		Snackbar.make(requireView(), getString(R.string.plan_add_to_success), LENGTH_SHORT)
			.setAnchorView(binding.floatingButton)
			.setAction(R.string.view) {
				val action = SavedRecipesFragmentDirections.actionToShoppinglist()
				findNavController().navigate(action)
			}
			.show()
	}

	/**
	 * Falls back to 0 when the view model holds no current recipe.
	 */
	override fun getRecipeId(): Long {
		return vm.currentRecipe?.id ?: 0
	}

	override fun onRecipeEditorSuccess() {}

	override fun getRecipeCollectionId(): Long {
		return 0
	}

	/**
	 * Creating a recipe goes through the view model, a new collection opens the rename dialog, and
	 * an import opens the parse page without a link.
	 */
	override fun onSelectedFragmentAction(action: FragmentActions.Action) {
		when (action) {
			FragmentActions.Action.CREATE_RECIPE -> vm.handleEvent(SavedRecipesEvent.ShowCreateRecipeEditor)
			FragmentActions.Action.CREATE_COLLECTION -> CollectionRenameDialog().show(childFragmentManager, "CollectionRenameDialog")
			FragmentActions.Action.IMPORT_RECIPE -> goToParsePage()
		}
	}

	override fun onCollectionRenameSuccess(name: String) {}

	/**
	 * Offers a link only when the primary clip exists, is described as plain text, and its first
	 * item has text.
	 */
	private fun setupClipboardListener() {
		val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		if (!clipboardManager.hasPrimaryClip()) return
		if (!(clipboardManager.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) ?: false)) return
		val item = clipboardManager.primaryClip?.getItemAt(0)
		item?.text?.let { text ->
			val url = text.toString()
			if (Patterns.WEB_URL.matcher(url).matches() && url.startsWith("http")) {
				Snackbar.make(binding.root, getString(R.string.import_link_from_clipboard, text), LENGTH_LONG)
					.setAnchorView(binding.floatingButton)
					.setAction(R.string.done) { goToParsePage(url) }
					.addCallback(object : Snackbar.Callback() {
						// Clear the clipboard so the same link is not offered again
						override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
							// Runs on every dismissal, whether by timeout, swipe or the action,
							// and replaces the clip with one whose text fails the link check on
							// the next resume.
							super.onDismissed(transientBottomBar, event)
							val emptyClip = ClipData.newPlainText("", "")
							clipboardManager.setPrimaryClip(emptyClip)
						}
					}).show()
			}
		}
	}

	/**
	 * Called with no argument from the import action and with the copied link from the clipboard
	 * snackbar.
	 */
	private fun goToParsePage(url: String = "") {
		val action = SavedRecipesFragmentDirections.actionToParseLink(url)
		findNavController().navigate(action)
	}
}
