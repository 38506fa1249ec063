/*
 * Shows a dialog for adding the recipes named by the parent fragment to collections, with an Epoxy
 * list of checkable collections and a field for creating a new one. Clicks, keyboard actions and
 * the controller's callbacks become AddToCollectionEvent values for the view model. Two LiveData
 * streams come back: list state rebuilds the controller's models, and action state drives the
 * submit button and one-time success or failure results. onViewCreated attaches the observers
 * before it sends Initial.
 */
package com.tornevia.android.recipebox.addtocollection.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiCheckableRecipeCollection
import com.tornevia.android.recipebox.databinding.DialogAddtoCollectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddToCollectionDialog : Hilt_AddToCollectionDialog(), AddToCollectionController.Listener {

    private val vm: AddToCollectionViewModel by viewModels()
    private val controller by lazy { AddToCollectionController() }

    private var _binding: DialogAddtoCollectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    /**
     * Must be implemented by the parent fragment, which supplies the recipe ids and the collection
     * ids to exclude (none by default), and hears of a successful save.
     */
    interface Listener {
        fun getRecipeIds(): List<Long>
        fun getExclusiveCollections(): List<Long> = emptyList()
        fun onAddToCollectionSuccess()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddtoCollectionBinding.inflate(inflater, container, false)
        // Throws if the dialog has no parent fragment or the parent does not implement Listener.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // isFirst is true only on a fresh creation, not when the dialog is restored from saved
        // state.
        vm.handleEvent(AddToCollectionEvent.Initial(listener.getRecipeIds(), listener.getExclusiveCollections(), savedInstanceState == null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the dialog does not hold the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        controller.listener = this
        binding.epoxy.setController(controller)
        // The "new" button hides itself and reveals the name field in its place.
        binding.buttonNew.setOnClickListener {
            binding.buttonNew.visibility = View.GONE
            binding.layoutName.visibility = View.VISIBLE
        }
        // Only the Done action creates a collection and consumes the event, so other actions keep
        // their default handling.
        binding.textName.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                onCreate()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.buttonSubmit.setOnClickListener {
            vm.handleEvent(AddToCollectionEvent.Save)
        }
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(this@AddToCollectionDialog) {
            updateScreenState(it)
        }
        vm.actionState.observe(this@AddToCollectionDialog) {
            updateScreenActionState(it)
        }
    }

    private fun onCreate() {
        val name = binding.textName.text.toString()
        // Blank or whitespace-only names are ignored without any feedback.
        if (name.isNotBlank()) {
            vm.handleEvent(AddToCollectionEvent.Create(name))
        }
    }

    private fun updateScreenState(state: AddToCollectionViewState) {
        controller.items = state.items
        controller.footLoading = state.footLoading
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: AddToCollectionActionState) {
        // Success and failure are only looked at once loading has finished.
        if (state.loading) {
            binding.buttonSubmit.startLoading()
        } else {
            binding.buttonSubmit.done()
            state.success?.getContentIfNotHandled()?.let {
                when (it) {
                    // CREATE clears the name field for another entry, while SAVE notifies the
                    // parent and then closes the dialog.
                    AddToCollectionActionState.Success.CREATE -> binding.textName.setText("")
                    AddToCollectionActionState.Success.SAVE -> {
                        listener.onAddToCollectionSuccess()
                        dismiss()
                    }
                    else -> {}
                }
            }
            handleFailures(state.failure)
        }
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // Falls back to the generic error text when the throwable has no message or an empty
            // one.
            val errorMsg = if (!it.message.isNullOrEmpty()) it.message!! else getString(R.string.an_error_occurred)
            if (errorMsg.isNotEmpty()) {
                Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(AddToCollectionEvent.Retry)
    }

    override fun onCheckItem(item: UiCheckableRecipeCollection, isChecked: Boolean) {
        vm.handleEvent(AddToCollectionEvent.CheckItem(item, isChecked))
    }

}
