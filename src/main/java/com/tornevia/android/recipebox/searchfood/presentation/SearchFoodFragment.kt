/*
 * Runs the food search screen. Text confirmed with the keyboard's done action goes to the view
 * model as a search event, and results return through two LiveData streams observed for the view's
 * lifetime. The list state fills the controller's items and footer-loading value and then asks for
 * a model build. The action state carries failures, which are shown as a snackbar. Scrolling near
 * the end requests more items only while the view model reports it can load more. The controller
 * calls back for retries and for cell taps, and a tap navigates to the detail screen with the
 * food's id.
 */
package com.tornevia.android.recipebox.searchfood.presentation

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
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.InfiniteScrollListener
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.databinding.FragmentSearchFoodBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFoodFragment: Hilt_SearchFoodFragment(), SearchFoodController.Listener {

    private var _binding: FragmentSearchFoodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Created once per fragment instance and kept across view recreation, so setupUi reattaches it
     * to each new list view.
     */
    private val controller by lazy { SearchFoodController() }
    private val vm: SearchFoodViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        _binding = null
    }

    private fun setupUi() {
        controller.listenr = this
        binding.run {
            epoxy.layoutManager = LinearLayoutManager(requireContext())
            // The cast is safe because the layout manager was assigned just above as a
            // LinearLayoutManager.
            epoxy.addOnScrollListener(
                createInfiniteScrollListener(epoxy.layoutManager as LinearLayoutManager)
            )
            epoxy.setController(controller)
            textName.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    vm.handleEvent(SearchFoodEvent.Search(v.text.toString()))
                    // Returning true consumes the done action; any other action returns false so
                    // the default editor handling still runs.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener {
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
        vm.handleEvent(SearchFoodEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        vm.run {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
            // callbacks never touch a cleared binding.
            actionState.observe(viewLifecycleOwner) { state -> updateActionStates(state) }
            listState.observe(viewLifecycleOwner) { state -> updateListState(state) }
        }
    }

    private fun updateActionStates(state: SearchFoodActionState) {
        handleFailures(state.failure)
    }

    private fun updateListState(state: SearchFoodListState) {
        binding.run {
            // isInvisible hides the spinner but keeps its layout space, so the list does not shift
            // when head loading toggles.
            progress.isInvisible = !state.listHeadLoading
            controller.footLoading = state.listFootLoading
            controller.items = state.items
            // Requested after both fields are assigned, so a single rebuild reflects the new
            // footer and items together.
            controller.requestModelBuild()
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        val error = failure?.getContentIfNotHandled()
        error?.let {
            // A null or empty message falls back to the generic string; for example, an exception
            // with message "" shows the an_error_occurred text.
            val message = it.message.takeIf {
                it.isNullOrEmpty().not()
            }?: getString(R.string.an_error_occurred)
            // Skips the snackbar if even the resolved message is empty.
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(SearchFoodEvent.Retry)
    }

    override fun onClickFoodCell(item: UiFood) {
        findNavController().navigate(
            SearchFoodFragmentDirections.actionToFoodDetail(item.id)
        )
    }
}
