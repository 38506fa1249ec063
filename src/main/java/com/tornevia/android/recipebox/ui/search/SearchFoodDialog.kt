/*
 * Shows a full-screen food search whose paged results are rendered by a SearchFoodController. A
 * search action from the keyboard goes through handleSearch to requestFood, which collects paging
 * data from the view model into the controller. The controller's load state flow feeds
 * handleLoadState, which turns paging states into the controller's PageState. Tapping a result
 * passes the Food to the parent fragment and closes the dialog, so the parent fragment must
 * implement Listener.
 */
package com.tornevia.android.recipebox.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.databinding.DialogSearchFoodBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.components.FullScreenDialog
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoinScope

class SearchFoodDialog : FullScreenDialog(), SearchFoodController.Listener {

    interface Listener {
        fun finishOnSearchFoodDialog(food: Food)
    }

    private lateinit var binding: DialogSearchFoodBinding
    /**
     * The cast runs on first use, not on creation, so a parent fragment that doesn't implement
     * Listener only fails with a ClassCastException when a cell is tapped.
     */
    private val listener: Listener by lazy { parentFragment as Listener }

    /**
     * Both repositories are taken from the Koin scope when the factory runs.
     */
    private val vm by viewModels<SearchFoodViewModel> {
        viewModelFactory {
            SearchFoodViewModel(getKoinScope().get<CommonRepository>(),
                getKoinScope().get<AppPreferencesRepository>())
        }
    }

    internal val controller by lazy { SearchFoodController(this) }
    /**
     * Holds the running result collection so that a new search can cancel the previous one.
     */
    private var job: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSearchFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // search view
        binding.buttonClearSearch.visibility = View.GONE
        binding.buttonClearSearch.setOnClickListener {
            binding.searchEditText.text?.clear()
        }
        // Only afterTextChanged does work: it hides the clear button whenever the field is empty.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.buttonClearSearch.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Only the search action is consumed; it returns true even for a blank query, so the
        // keyboard gets no default handling for that action.
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val query = v.text.toString().trim()
                    if (!query.isBlank()) {
                        handleSearch(query)
                    }
                    true
                }
                else -> false
            }
        }
        // appbar
        binding.appBar.setNavigationOnClickListener { dismiss() }
        // food list
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.setControllerAndBuildModels(controller)

        // collectLatest drops the handling of an older load state as soon as a newer one arrives.
        lifecycleScope.launchWhenStarted {
            controller.loadStateFlow.collectLatest { handleLoadState(it) }
        }
    }

    private fun handleSearch(query: String) {
        hideKeyboard()
        // Repeating the current query does nothing: searching "rice" twice in a row starts only
        // one request.
        if (query.isNotBlank() && query != vm.currentSearchText) {
            requestFood(query)
        }
    }

    internal fun handleLoadState(loadState: CombinedLoadStates) {
        val loadStateHandler = { loadStates: LoadState ->
            (loadStates as? LoadState.Error)
        }
        // Refresh is checked first, then the source append and prepend, then the combined append
        // and prepend; the first error found becomes the failure.
        val error = loadStateHandler(loadState.refresh)
            ?: loadStateHandler(loadState.source.append)
            ?: loadStateHandler(loadState.source.prepend)
            ?: loadStateHandler(loadState.append)
            ?: loadStateHandler(loadState.prepend)

        error?.let {
            controller.pageSate = PageState.Failure(it.error, it.error.message.orEmpty())
        }

        // Refresh is not checked here, so an initial load in progress does not switch the page to
        // Loading.
        val loadingHandler = { loadStates: LoadState ->
            (loadStates as? LoadState.Loading)
        }

        (loadingHandler(loadState.source.append)
            ?: loadingHandler(loadState.source.prepend)
            ?: loadingHandler(loadState.append)
            ?: loadingHandler(loadState.prepend))?.let {
                controller.pageSate = PageState.Loading()
            }

        // Evaluated last, so when refresh, append and prepend are all NotLoading, Success replaces
        // any Failure or Loading set above.
        if (loadState.refresh is LoadState.NotLoading
            && loadState.append is LoadState.NotLoading
            && loadState.prepend is LoadState.NotLoading
        ) {
            controller.pageSate = PageState.Success()
        }
    }

    private fun requestFood(text: String) {
        // Without this cancel, pages from an older query could still be submitted after the new
        // one starts.
        job?.cancel()
        job = lifecycleScope.launchWhenStarted {
            vm.requestFood(text).collectLatest {
                controller.submitData(it)
            }
        }
    }

    /**
     * Notifies the parent before dismissing, while the dialog is still attached to it.
     */
    override fun onClickFoodCell(item: Food) {
        listener.finishOnSearchFoodDialog(item)
        dismiss()
    }

    override fun doRetry() {
        controller.retry()
    }

    override fun showLoginPage() {
        // The callback passed in is empty, so nothing here reacts when authentication finishes.
        vm.requestAuthenticate { }
    }
}
