/*
 * Shows the collection square by observing ViewModel state and copying it into the Epoxy
 * controller and the swipe-refresh indicator, with failures shown in a Snackbar. User actions go
 * back as CollectionSquareEvent values or as navigation. onViewCreated wires listeners and the
 * layout manager before it starts observing, so the first state lands on a configured list. The
 * floating button opens the rename dialog.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameDialog
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.FragmentCollectionSquareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionSquareFragment :
    Hilt_CollectionSquareFragment(),
    CollectionSquareController.Listener,
    CollectionRenameDialog.Listener {
    private val vm : CollectionSquareViewModel by viewModels()
    private val controller by lazy { CollectionSquareController() }

    private var _binding: FragmentCollectionSquareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun getRecipeCollectionId(): Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and keeping it would hold the old
        // view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(CollectionSquareEvent.Refresh) }
        binding.floatingButton.setOnClickListener {
            CollectionRenameDialog().show(childFragmentManager, "CollectionRenameDialog")
        }
        // Set before the controller is attached so cell clicks reach this fragment.
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.setController(controller)
    }

    private fun observeViewStateUpdates() {
        // Tied to the view lifecycle so updates stop when the view is destroyed and binding is
        // null.
        vm.state.observe(viewLifecycleOwner) { updateScreenState(it) }
    }

    private fun updateScreenState(state: CollectionSquareViewState) {
        binding.swipeRefresh.isRefreshing = state.headLoading
        controller.items = state.items
        controller.footLoading = state.footLoading
        // Assigning the inputs alone does not rebuild; this call makes buildModels run with the
        // new values.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            var msg = getString(R.string.an_error_occurred)
            // Prefers the throwable's own message; without one, the generic string resource is
            // shown.
            if (!it.message.isNullOrEmpty()) msg = it.message!!
            if (msg.isNotEmpty()) Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {
        vm.handleEvent(CollectionSquareEvent.Retry)
    }

    override fun onClickRecipeCollection(item: RecipeCollection) {
        // Passes the collection's id and name as navigation arguments to the collection screen.
        findNavController().navigate(
            CollectionSquareFragmentDirections.actionToCollection(item.id,item.name))
    }



    override fun onCollectionRenameSuccess(name: String) {

    }
}
