/*
 * Shows the category list and routes user actions to the view model. Delete clicks from the Epoxy
 * controller and names from the create dialog become events. Each state update refills the
 * controller and may show an error snackbar. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.tornevia.android.recipebox.categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.FragmentCategoryListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment(), CategoryListController.Listener,
    CreateNewCategoryDialog.Listener {

    private var _binding: FragmentCategoryListBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding: FragmentCategoryListBinding get() = _binding!!

    private val vm : CategoryListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private val controller by lazy { CategoryListController() }

    private fun setupUi() {
        controller.listener = this
        binding.epoxy.setController(controller)
        binding.floatingButton.setOnClickListener {
            CreateNewCategoryDialog().show(childFragmentManager, "CreateNewCategoryDialog")
        }
    }

    private fun observeViewStates() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // requireView below still finds a view.
        vm.state.observe(viewLifecycleOwner, { state ->
            controller.items = state.items
            controller.requestModelBuild()
            handleFailures(state.failure)
        })
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Returns early when there is no failure or its content was already handled.
        val message = failure?.getContentIfNotHandled() ?: return
        // Falls back to the generic string when the throwable has a null or empty message.
        val text = message.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.an_error_occurred)
        if (text.isNotEmpty())
            Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT).show()
    }

    override fun onDeleteCategory(name: String) {
        vm.handleEvent(CategoryListEvent.Delete(name))
    }

    override fun onCreateNewCategoryFinished(name: String) {
        vm.handleEvent(CategoryListEvent.Create(name))
    }
}
