/*
 * Runs the recipe search-by-name screen. Pressing Done on the keyboard sends a Search event to the
 * view model, and scrolling sends RequestMoreItems when the view model allows another page. The
 * view model's list state sets the progress bar and feeds an Epoxy controller, whose retry,
 * collect and click callbacks come back here as events or navigation. The binding exists only from
 * onCreateView to onDestroyView, so view access must stay within that span.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
class SearchByNameFragment :
    Hilt_SearchByNameFragment(), SearchByNameController.Listener {

    private var _binding: FragmentSearchRecipeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily and kept for the fragment instance, so it outlives view recreation while the
     * binding does not.
     */
    private val controller by lazy { SearchByNameController() }
    internal val vm: SearchByNameViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        // Sends the controller's retry, collect and click callbacks to this fragment.
        controller.listenr = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the layout manager was set on the line above.
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager))
        binding.epoxy.setController(controller)
        // Only the Done action searches; returning false for any other action leaves it
        // unconsumed.
        binding.textName.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                vm.handleEvent(SearchByNameEvent.Search(view.text.toString()))
                true
            } else {
                false
            }
        }
        binding.buttonSearchIngredient.setOnClickListener {
            // Opens ingredient search with an empty query string.
            findNavController().navigate(SearchByNameFragmentDirections.actionToSearchrecipebyingredient(""))
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // The view model's canLoadMore gates paging, so loadMoreItems runs only while it returns
        // true.
        return object: InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreRecipes()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun requestMoreRecipes() {
        vm.handleEvent(SearchByNameEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is null.
        vm.actionState.observe(viewLifecycleOwner) { updateActionStates(it) }
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
    }

    private fun updateActionStates(actionState: SearchByNameActionState) {
        handleFailures(actionState.failure)
    }

    private fun updateListState(listState: SearchByNameListState) {
        // isInvisible hides the progress bar but keeps its layout space. It shows only while the
        // head of the list is loading.
        binding.progress.isInvisible = !listState.listHeadLoading
        controller.footLoading = listState.listFootLoading
        controller.items = listState.items
        // Setting the fields does not redraw the list; this rebuilds the models from the new
        // values.
        controller.requestModelBuild()
    }

    private fun handleFailures(event: Event<out Throwable>?) {
        // Shows nothing for a null event or when getContentIfNotHandled yields null.
        event?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic error string.
            val errorMessage = it.message?.takeIf { str -> str.isNotEmpty() } ?: getString(R.string.an_error_occurred)
            if (errorMessage.isEmpty()) return
            Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {
        vm.handleEvent(SearchByNameEvent.Retry)
    }

    override fun onCollectCell(item: UiRecipeCollectable, collected: Boolean) {
        // Passes the item id and its new collected flag.
        vm.handleEvent(SearchByNameEvent.CollectItem(item.id, collected))
    }

    override fun onClickCell(item: UiRecipeCollectable) {
        findNavController().navigate(
            NavMainDirections.actionToRecipe(item.id)
        )
    }

    override fun onClickCellButton(item: UiRecipeCollectable) {
    }
}
