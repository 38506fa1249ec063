/*
 * Shows paged food search results in a list built by a controller, fed from a flow the view model
 * returns for each query. A query arrives from the parent SearchFragment on start or through
 * handleSearch, which skips blank text or text equal to the view model's current search text.
 * requestFood cancels the previous collection job, so only the latest query's paging data is
 * submitted. The controller's load state flow drives the swipe-refresh spinner and the
 * controller's PageState.
 */
package com.tornevia.android.recipebox.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.databinding.koin.FragmentSearchRecipeBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoinScope

class SearchFoodFragment : Fragment(), SearchFoodController.Listener {

    private val vm: SearchFoodViewModel by viewModels {
        viewModelFactory {
            SearchFoodViewModel(
                getKoinScope().get<CommonRepository>(),
                getKoinScope().get<AppPreferencesRepository>(),
            )
        }
    }

    /**
     * Holds the running collection of the current search so a new query can cancel it; null until
     * the first search.
     */
    private var job: Job? = null

    private lateinit var binding: FragmentSearchRecipeBinding

    /**
     * Lazy, so it is built once per fragment instance with this fragment as its listener and kept
     * across view recreation.
     */
    internal val controller: SearchFoodController by lazy { SearchFoodController(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.setControllerAndBuildModels(controller)
            swipeRefresh.setOnRefreshListener {
                // we only refresh search
                val text = vm.currentSearchText
                // With no search text there is nothing to reload, so the spinner is stopped at
                // once instead of waiting for a load state.
                if (text.isBlank()) swipeRefresh.isRefreshing = false else controller.refresh()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            controller.loadStateFlow.collectLatest(::handleLoadState)
        }
    }

    override fun onStart() {
        super.onStart()
        (parentFragment as? SearchFragment)?.query?.let(::handleSearch)
    }

    fun handleSearch(query: String) {
        hideKeyboard()
        // The spinner is stopped here too, or a refresh gesture that leads to no request would
        // leave it spinning.
        if (query.isBlank() || query == vm.currentSearchText) {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        requestFood(query)
    }

    internal fun handleLoadState(loadState: CombinedLoadStates) {
        binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading

        // Takes the first error found, checking refresh first and then the source and combined
        // append and prepend states.
        val errorState = loadState.refresh as? LoadState.Error
            ?: loadState.source.append as? LoadState.Error
            ?: loadState.source.prepend as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
        errorState?.let{ controller.pageSate = PageState.Failure(it.error, it.error.message.orEmpty()) }

        val loadingState = loadState.source.append as? LoadState.Loading
            ?: loadState.source.prepend as? LoadState.Loading
            ?: loadState.append as? LoadState.Loading
            ?: loadState.prepend as? LoadState.Loading
        // Set after the error branch, so if source append failed while source prepend is loading,
        // the page shows Loading rather than Failure.
        loadingState?.let{ controller.pageSate = PageState.Loading() }

        // Written last, so it overrides any Failure or Loading set above in the same call.
        if (loadState.refresh is LoadState.NotLoading
            && loadState.append is LoadState.NotLoading
            && loadState.prepend is LoadState.NotLoading) {
            controller.pageSate = PageState.Success()
        }
    }

    private fun requestFood(text: String) {
        job?.cancel()
        // Runs in the fragment's scope, not the view's, so the collection continues across view
        // recreation.
        job = lifecycleScope.launchWhenStarted {
            vm.requestFood(text)
                .collectLatest(controller::submitData)
        }
    }

    override fun onClickFoodCell(item: Food) {
        findNavController().navigate(MobileNavigationDirections.actionToFood(item))
    }
    override fun doRetry() {
        controller.retry()
    }
    override fun showLoginPage() {
        vm.requestAuthenticate{ }
    }
}
