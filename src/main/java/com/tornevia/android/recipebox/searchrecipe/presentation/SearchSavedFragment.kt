/*
 * Runs a recipe search-by-name screen. It sends user actions to SearchSavedViewModel as
 * SearchByNameEvent values and draws the list from the view model's LiveData. Pressing Done on the
 * name field starts a search. Scrolling near the end asks for more items while vm.canLoadMore
 * holds. Controller callbacks turn into Retry or CollectItem events, or into navigation. listState
 * drives the progress bar and the controller's items, while actionState carries failures shown in
 * a snackbar. The binding exists only between onCreateView and onDestroyView, and setupUi runs
 * before the observers so the controller is attached before any state arrives.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.InfiniteScrollListener
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.databinding.FragmentSearchRecipeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchSavedFragment : Hilt_SearchSavedFragment(), SearchByNameController.Listener {

    private var _binding: FragmentSearchRecipeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so one controller is kept across view recreations, and its listener is set again on
     * each setupUi.
     */
    private val controller by lazy { SearchByNameController() }
    /**
     * Scoped to the fragment rather than the view, so search results outlive onDestroyView.
     */
    internal val vm: SearchSavedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = FragmentSearchRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment itself may stay alive, for example on the
        // back stack.
        _binding = null
    }

    private fun setupUi() {
        controller.listenr = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // Reads back the manager just set so the scroll listener can check list positions.
        val layoutManager = binding.epoxy.layoutManager as LinearLayoutManager
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(layoutManager))
        binding.epoxy.setController(controller)

        // Only the IME Done action starts a search; other actions return false so their default
        // handling still runs.
        binding.textName.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    vm.handleEvent(SearchByNameEvent.Search(view.text.toString()))
                    true
                }
                else -> false
            }
        }

        binding.buttonSearchIngredient.setOnClickListener {
            // Opens ingredient search with an empty query argument.
            findNavController().navigate(SearchSavedFragmentDirections.actionToSearchrecipebyingredient(""))
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, VISIBLE_THRESHOLD) {
            override fun loadMoreItems() = requestMoreRecipes()
            override fun canLoadMore() = vm.canLoadMore
        }

    private fun requestMoreRecipes() {
        vm.handleEvent(SearchByNameEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        // Observers are tied to viewLifecycleOwner so they stop before the binding is nulled.
        vm.actionState.observe(viewLifecycleOwner) { state -> updateActionStates(state) }
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
    }

    private fun updateActionStates(state: SearchByNameActionState) {
        handleFailures(state.failure)
    }

    private fun updateListState(state: SearchByNameListState) {
        // INVISIBLE rather than GONE keeps the layout from shifting when loading ends.
        binding.progress.visibility =
            if (state.listHeadLoading) View.VISIBLE else View.INVISIBLE
        controller.apply {
            items = state.items
            footLoading = state.listFootLoading
            // Called after both fields change so one rebuild shows items and footer together.
            requestModelBuild()
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // When getContentIfNotHandled returns null, no snackbar is shown.
        failure?.getContentIfNotHandled()?.let {
            // Prefer the throwable's own message, fall back to the generic error text
            val message = if (it.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                it.message!!
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(SearchByNameEvent.Retry)
    }

    override fun onCollectCell(item: UiRecipeCollectable, collected: Boolean) {
        vm.handleEvent(SearchByNameEvent.CollectItem(item.id, collected))
    }

    override fun onClickCell(item: UiRecipeCollectable) {
        findNavController().navigate(NavMainDirections.actionToRecipe(item.id))
    }

    /**
     * Cell button clicks send no event on this screen.
     */
    override fun onClickCellButton(item: UiRecipeCollectable) {}

    companion object {
        /**
         * Passed to InfiniteScrollListener as its visible threshold.
         */
        private const val VISIBLE_THRESHOLD = 15
    }

}
