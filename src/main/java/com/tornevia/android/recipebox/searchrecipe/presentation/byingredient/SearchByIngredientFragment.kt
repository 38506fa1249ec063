/*
 * Lets the user search recipes by a set of ingredient queries, shown as chips, with a fuzzy or
 * strict mode and a result list that loads more as it scrolls. Every user action (mode popup,
 * new-query dialog, chip check, reaching the list end, retry) becomes a SearchByIngredientEvent
 * sent to the view model. The view model's action-state and list-state LiveData flow back into the
 * mode button, chip group, progress indicator and list controller. The fragment also acts as
 * listener for the controller and both dialogs, reading checked queries and current ingredients
 * from the view model.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.SearchMode
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeIngredient
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.InfiniteScrollListener
import com.tornevia.android.recipebox.databinding.FragmentSearchRecipesByIngredientBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchByIngredientFragment : Hilt_SearchByIngredientFragment(), SearchByIngredientController.Listener,
    IngredientDialog.Listener, AddNewQueryDialog.Listener {
    private var _binding: FragmentSearchRecipesByIngredientBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only non-null
     * in between.
     */
    private val binding get() = _binding!!
    /**
     * Its query is the starting query sent with the Initial event in onViewCreated.
     */
    private val args: SearchByIngredientFragmentArgs by navArgs()
    private val controller by lazy { SearchByIngredientController() }
    internal val vm: SearchByIngredientViewModel by viewModels()

    /**
     * Lazy so the same provider instance is registered each time the view is recreated.
     */
    private val menuProvider by lazy {
        object : MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.helper_menu, menu)
            }
            /**
             * Returns true only for the helper item, leaving other items to other handlers.
             */
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when(menuItem.itemId) {
                    R.id.menu_helper -> {
                        showHelper()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchRecipesByIngredientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner at RESUMED, so the helper item is shown only while resumed
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setupUi()
        observeViewStateUpdates()
        // Sent after setupUi and the observers, so the controller and list are wired before the
        // first states arrive.
        vm.handleEvent(SearchByIngredientEvent.Initial(args.query))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy.
        _binding = null
    }


    private fun setupUi() {
        // Routes cell, ingredient-button and retry callbacks from the list back to this fragment.
        controller.listenr = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the layout manager was assigned on the line above.
        binding.epoxy.addOnScrollListener(
            createInfiniteScrollListener(
                binding.epoxy.layoutManager as LinearLayoutManager
            )
        )
        binding.epoxy.setController(controller)
        binding.buttonMode.setOnClickListener {
            showModeMenu()
        }
        binding.buttonNew.setOnClickListener {
            showNewQueryDialog()
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // More items are requested only while vm.canLoadMore is true.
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
        vm.handleEvent(SearchByIngredientEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        with(vm) {
            actionState.observe(viewLifecycleOwner) { updateActionStates(it) }
            listState.observe(viewLifecycleOwner) { updateListState(it) }
        }
    }

    private fun updateActionStates(state: SearchByIngredientActionState) {
        binding.buttonMode.text = when(state.searchMode) {
            SearchMode.FUZZY -> getString(R.string.search_mode_fuzzy)
            SearchMode.STRICT -> getString(R.string.search_mode_strict)
        }
        handleChips(state.allQuery, state.checkedQuery)
        handleFailures(state.failure)
    }

    private fun updateListState(state: SearchByIngredientListState) {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout when hidden.
        binding.progress.visibility = if (!state.listHeadLoading) View.INVISIBLE else View.VISIBLE
        controller.footLoading = state.listFootLoading
        controller.items = state.items
        // Called after both footLoading and items are set, so one rebuild sees both new values.
        controller.requestModelBuild()
    }


    private fun showModeMenu() {
        // Throws if the fragment is not attached to a context.
        val menu = PopupMenu(context!!,binding.buttonMode)
        menu.menuInflater.inflate(R.menu.search_mode_menu, menu.menu)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mode_fuzzy -> {
                    vm.handleEvent(SearchByIngredientEvent.SelectedMode(SearchMode.FUZZY))
                    true
                }
                R.id.mode_strict -> {
                    vm.handleEvent(SearchByIngredientEvent.SelectedMode(SearchMode.STRICT))
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    private fun showNewQueryDialog() {
        AddNewQueryDialog().show(childFragmentManager, "AddNewQueryDialog")
    }

    override fun onAddNewQueryDialogFinished(query: String) {
        vm.handleEvent(SearchByIngredientEvent.AddNewQuery(query))
    }

    /**
     * Reconciles the chip group with the view model's queries instead of rebuilding it. Example:
     * chips a and b, allQuery [b, c] and checkedQuery {c}: c is added, a is removed, b is
     * unchecked and c is checked.
     */
    private fun handleChips(allQuery: List<String>, checkedQuery: Set<String>) {
        val chipgroupQuery = binding.chipgroupQuery
        val currentQuery = chipgroupQuery.children
            .filter {
                it is Chip
            }
            .map {
                (it as Chip).text.toString()
            }
            .toList()
        // add new chip
        allQuery.subtract(currentQuery.toSet()).forEach {
            // addChip inserts at index 0, so new queries appear before existing chips.
            addChip(requireContext(), it)
        }
        // remove deleted chips, update checked state of the rest
        val removedQuery = currentQuery.subtract(allQuery.toSet())
        // Iterates over a copy of the children, so removing a chip does not disturb the traversal.
        for (child in chipgroupQuery.children.toList()) {
            if (child is Chip) {
                if (removedQuery.contains(child.text.toString())) {
                    binding.chipgroupQuery.removeView(child)
                    continue
                }
                // Changing isChecked fires the listener set in addChip, which sends CheckQuery for
                // that name to the view model.
                child.isChecked = checkedQuery.contains(child.text)
            }
        }
    }

    private fun addChip(context: Context, name: String) {
        val chipgroupQuery = binding.chipgroupQuery
        val chip = Chip(context, null, R.attr.chipHeadSortStyle).apply {
            text = name
            // The name is captured at creation, so the event always carries the chip's original
            // text.
            setOnCheckedChangeListener { _, isChecked ->
                vm.handleEvent(SearchByIngredientEvent.CheckQuery(name, isChecked))
            }
        }
        chipgroupQuery.addView(chip, 0)
    }

    internal fun showHelper() {
        SearchByIngredientHelper().show(childFragmentManager,"SearchByIngredientHelper")
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Nothing is shown when failure is null or when getContentIfNotHandled returns null.
        failure?.getContentIfNotHandled()?.let { failure ->
            val errorMessage = failure.message.let {
                // A null or empty message falls back to the generic error string.
                if(it.isNullOrEmpty()) getString(R.string.an_error_occurred) else failure.message!!
            }
            if (errorMessage.isNotEmpty()) {
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Read on demand by the controller, so it always reflects the view model's current checked
     * set.
     */
    override val searchQuery: Set<String>
        get() = vm.checkedQuery

    override val recipeIngredients: List<RecipeIngredient>
        get() = vm.currentIngredients

    override fun onRetry() {
        vm.handleEvent(SearchByIngredientEvent.Retry)
    }

    override fun onClickCell(item: RecipeDetail) {
        // Navigates to the recipe screen with only the recipe id.
        findNavController().navigate(NavMainDirections.actionToRecipe(item.recipe.id))
    }

    override fun onClickIngredientButton(item: RecipeDetail) {
        // Set before the dialog opens; recipeIngredients above reads vm.currentIngredients, so it
        // returns this recipe's ingredients.
        vm.setCurrentIngredients(item.recipe.id)
        IngredientDialog().show(childFragmentManager, "IngredientDialog")
    }

}
