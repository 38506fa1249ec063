/*
 * Shows a paged list of topics in an Epoxy list: PagingData from the view model is submitted to
 * HomeController, and the controller's Paging load states drive the swipe-refresh spinner and the
 * controller's page state. The list's scroll position is saved into the view model on stop and
 * restored once the controller reports that its first page is done. The search menu item and topic
 * cells navigate to other destinations.
 */
package com.tornevia.android.recipebox.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.databinding.koin.FragmentHomeBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.navigation.koinNavGraphViewModel

class HomeFragment : Fragment(),
    HomeController.Listener{

    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the mobile_navigation graph, so listState outlives this fragment's view while the
     * graph stays on the back stack.
     */
    private val vm: HomeViewModel by koinNavGraphViewModel(R.id.mobile_navigation)
    /**
     * Lazy so the controller is built on first use, with this fragment as its listener.
     */
    private val controller by lazy { HomeController(listener = this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu is not invoked and the search item never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.swipeRefresh.setOnRefreshListener { controller.refresh() }
            it.epoxyList.setController(controller)
        }
        // The two flows are collected in separate child coroutines because collectLatest does not
        // return while its flow stays open, so a second collect placed after the first would never
        // start.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                controller.loadStateFlow.collectLatest { loadState: CombinedLoadStates ->
                    handleLoadState(loadState)
                }
            }
            launch {
                // collectLatest cancels submission of an older PagingData when a newer one
                // arrives.
                vm.startRequest().collectLatest {
                    controller.submitData(it)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Read back in firstPageIsDone after the view is recreated.
        vm.listState = binding.epoxyList.layoutManager?.onSaveInstanceState()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.search -> {
                (activity as? MainActivity)?.clearSearchFieldText()
                findNavController()
                    .navigate(MobileNavigationDirections.actionToSearch())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The checks run in order and later assignments win: with refresh Error and append Loading,
     * pageState is set to Failure and then Loading. Success is set only when refresh, append and
     * prepend are all NotLoading.
     */
    private fun handleLoadState(loadState: CombinedLoadStates) {
        binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading

        // controller get error state
        loadState.let {
            listOf(
                it.refresh,
                it.source.append,
                it.source.prepend,
                it.append,
                it.prepend
            ).mapNotNull { state ->
                when (state) {
                    is LoadState.Error -> state
                    else -> null
                }
            }.firstOrNull()?.let { error ->
                controller.pageState =
                    PageState.Failure(
                        error = error.error,
                        message = error.error.message ?: ""
                    )
            }
            // Refresh is left out here because the swipe-refresh spinner already shows it.
            listOf(
                it.source.append,
                it.source.prepend,
                it.append,
                it.prepend
            ).mapNotNull { state ->
                when (state) {
                    is LoadState.Loading -> state
                    else -> null
                }
            }.firstOrNull()?.let {
                controller.pageState = PageState.Loading()
            }
            // stop display loading
            if (it.refresh is LoadState.NotLoading &&
                it.append is LoadState.NotLoading &&
                it.prepend is LoadState.NotLoading) {
                controller.pageState = PageState.Success()
            }
        }
    }

    override fun onClickTopicCell(topic: Topic) {
        MobileNavigationDirections
            .actionToTopic(id = topic.id, name = topic.name)
            .also { direction ->
                findNavController().navigate(direction)
            }
    }

    override fun firstPageIsDone() {
        // Restores the position once, then clears it so later pages or refreshes do not jump back
        // to it.
        vm.listState?.also {
            binding.epoxyList.layoutManager?.onRestoreInstanceState(it)
            vm.listState = null
        }
    }

    override fun doRetry() {
        controller.retry()
    }

    override fun showLoginPage() {
        // Passes an empty callback, so nothing runs here after the request.
        vm.requestAuthenticate { }
    }
}
