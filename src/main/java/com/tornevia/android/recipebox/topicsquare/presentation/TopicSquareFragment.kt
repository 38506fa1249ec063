/*
 * Shows the topic square as a pull-to-refresh list driven by TopicSquareViewModel. setupUi wires
 * the controller, the scroll listener and the refresh gesture. The list state then drives the
 * controller and the refresh spinner. Failures from both listState and actionState appear as a
 * Snackbar. User actions go to vm.handleEvent as TopicSquareEvent values, and a tapped cell
 * navigates to that topic's recipes.
 */
package com.tornevia.android.recipebox.topicsquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.InfiniteScrollListener
import com.tornevia.android.recipebox.databinding.FragmentTopicSquareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicSquareFragment: Hilt_TopicSquareFragment(), TopicSquareController.Listener {
    private var _binding: FragmentTopicSquareBinding? = null
    /**
     * Throws IllegalStateException when read outside the window between onCreateView and
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    internal val vm: TopicSquareViewModel by viewModels()
    private val controller: TopicSquareController by lazy { TopicSquareController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopicSquareBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() = with(binding) {

        // Set before observing state, since the controller's lateinit listener is read on every
        // model build.
        controller.listener = this@TopicSquareFragment
        epoxy.layoutManager = LinearLayoutManager(requireContext())
        epoxy.addOnScrollListener(createInfiniteScrollListener(epoxy.layoutManager as LinearLayoutManager))
        epoxy.setController(controller)

        swipeRefresh.setOnRefreshListener {
            vm.handleEvent(TopicSquareEvent.Refresh)
        }
    }

    private fun observeViewStateUpdates() {
        // Both observers are tied to viewLifecycleOwner, so they stop once the view is destroyed
        // and the binding is cleared.
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
    }

    private fun updateActionState(state: TopicSquareActionState) = with(state) {
        handleFailures(state.failure)
    }

    private fun updateListState(state: TopicSquareListState) = with(state) {

        // The top spinner mirrors listHeadLoading, so a refresh gesture keeps spinning until the
        // state reports it finished.
        binding.swipeRefresh.isRefreshing = listHeadLoading
        controller.items = items
        controller.footLoading = listFootLoading
        // Assigning the fields alone redraws nothing; requestModelBuild makes the controller rerun
        // buildModels with the new values.
        controller.requestModelBuild()

        handleFailures(state.failure)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreItems()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }

    private fun requestMoreItems() {
        vm.handleEvent(TopicSquareEvent.RequestMoreItems)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Returns early when there is no failure or getContentIfNotHandled yields null.
        val handledFailure = failure?.getContentIfNotHandled() ?: return
        // A failure whose message is null or empty keeps this generic text, while one with the
        // message "timeout" shows "timeout".
        var errorMessage = getString(R.string.an_error_occurred)
        handledFailure.run {
            // Fall back to the generic message when the failure has no text of its own
            message?.takeIf { it.isNotEmpty() }?.let { errorMessage = it }
            // Nothing is shown if the generic string resource is itself empty.
            if (errorMessage.isNotEmpty()) {
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(TopicSquareEvent.Retry)
    }

    override fun onClickCell(item: Topic) {
        // Passes the topic's id and name as arguments of the generated navigation action.
        findNavController().navigate(
            TopicSquareFragmentDirections.actionToTopicRecipes(
                item.id,
                item.name
            )
        )
    }
}
