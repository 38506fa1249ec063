/*
 * Shows the saved collections by feeding the view model's pageState, items and isLoading into the
 * controller and the swipe-refresh spinner. Controller callbacks are answered by navigating,
 * retrying, asking for login or opening a browser. The scroll position is stored in the view model
 * in onStop and restored once, when the controller first builds item cells.
 */
package com.tornevia.android.recipebox.ui.saved

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.databinding.FragmentSavedChildBinding
import com.tornevia.android.recipebox.domain.PageState
import org.koin.androidx.navigation.koinNavGraphViewModel

class SavedCollectionFragment :
        Fragment(),
        SavedCollectionController.Listener {

    private lateinit var binding: FragmentSavedChildBinding

    /**
     * Being scoped to the mobile_navigation graph, the view model and its listState outlive this
     * fragment's view.
     */
    private val vm: SavedCollectionViewModel by koinNavGraphViewModel(R.id.mobile_navigation)
    /**
     * The controller is lazy because requireContext needs an attached fragment. Its first use is
     * in onViewCreated.
     */
    private val controller: SavedCollectionController by lazy {
        SavedCollectionController(
            this,
            requireContext()
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.pageState.observe(viewLifecycleOwner) {
            // Both this observer and isLoading set the spinner, so the last emission wins.
            binding.swipeRefresh.isRefreshing = (it is PageState.Loading)
            controller.pageState = it
        }
        vm.items.observe(viewLifecycleOwner) {
            controller.items = it
        }
        vm.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        with(binding.list) {
            layoutManager = LinearLayoutManager(this@SavedCollectionFragment.context)
            setController(controller)
        }
        binding.swipeRefresh.setOnRefreshListener { vm.startRequest() }
    }

    override fun onStop() {
        super.onStop()
        // The state is kept in the view model because the view and its layout manager are
        // recreated.
        vm.listState = binding.list.layoutManager?.onSaveInstanceState()
    }

    override fun onClickCell(item: RecipeCollection) {
        val action = MobileNavigationDirections.actionToCollection(item.id, item.name)
        findNavController().navigate(action)
    }

    override fun doRetry() {
        vm.startRequest()
    }

    override fun showLoginPage() {
        // The empty callback means nothing runs here after authentication.
        vm.requestAuthenticate {}
    }

    override fun goToGuidePage(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun firstPageIsDone() {
        // The saved state is cleared after one use, because firstPageIsDone fires on every build
        // with items. Later rebuilds therefore do not jump back.
        vm.listState?.let {
            binding.list.layoutManager?.onRestoreInstanceState(it)
            vm.listState = null
        }
    }

}
