/*
 * Shows a bottom sheet where the user picks a collection and adds the parent fragment's recipe ids
 * to it, or creates a new collection inline. The parent fragment must implement Listener, which
 * supplies the ids and preselected collection and is told when adding succeeds. The view model
 * pushes page state and items into the list controller, and the controller's cell clicks, retries
 * and login requests go back to the view model. Tagged result events drive the submit spinner,
 * close the sheet, or collapse the name field. The first fetch starts only after all observers are
 * attached.
 */
package com.tornevia.android.recipebox.ui.collectionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogCollectionListBinding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.components.ExpandedBottomSheetDialog
import com.tornevia.android.recipebox.ui.components.SpinnerButton
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class CollectionListDialog :
    ExpandedBottomSheetDialog(),
    CollectionListController.Listener {

    interface Listener {
        fun finishOnCollectionListDialog()
        val targetRecipeIds: List<Long>
        /**
         * The default of 0 is what reaches the view model as selectListId when the parent does not
         * override it.
         */
        val currentCollectionId: Long
            get() = 0L
    }

    /**
     * The cast is lazy because the parent fragment is only known once the dialog is attached. It
     * fails on first access if there is no parent or the parent does not implement Listener.
     */
    internal val listener by lazy {
        parentFragment as Listener
    }

    /**
     * The factory runs on first access to vm and reads listener, so it also needs the dialog
     * attached to a suitable parent.
     */
    private val vm: CollectionListViewModel by viewModels {
        viewModelFactory {
            CollectionListViewModel(
                repository = getKoinScope().get(),
                appPreferencesRepository = getKoinScope().get(),
                selectListId = listener.currentCollectionId,
            )
        }
    }

    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val controller by lazy { CollectionListController(this, requireContext()) }
    internal lateinit var binding: DialogCollectionListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCollectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping create swaps the button for the name field.
        binding.buttonCreate.setOnClickListener { updateTextInput(true) }
        // Only the Done action creates a collection; returning false for other actions leaves them
        // to default handling.
        binding.textLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    doCreate()
                    true
                }
                else -> false
            }
        }
        binding.textLayout.setEndIconOnClickListener { doCreate() }
        // add item to collection
        binding.buttonSubmit.state = SpinnerButton.State.NORMAL
        binding.buttonSubmit.addClickListener {
            // Without a selection nothing is sent and a toast explains why.
            if (vm.selectedCollection.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_select_collection),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                vm.doSubmit(listener.targetRecipeIds)
            }
        }
        // observe states
        binding.list.setController(controller)
        vm.pageState.observe(viewLifecycleOwner) { state ->
            controller.pageState = state
        }
        vm.items.observe(viewLifecycleOwner) {
            controller.items = it
        }
        // The collection suspends while the lifecycle is below STARTED and resumes when it
        // returns.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                when (result) {
                    is ViewModelResult.Loading -> {
                        when (result.tag) {
                            "collectionAddRecipes" -> binding.buttonSubmit.state = SpinnerButton.State.LOADING
                            else -> {}
                        }
                    }
                    is ViewModelResult.Success<*> -> {
                        when (result.tag) {
                            "collectionAddRecipes" -> {
                                binding.buttonSubmit.state = SpinnerButton.State.NORMAL
                                // The sheet is dismissed before the parent is notified, so the
                                // parent can react with the dialog already closing.
                                dismiss()
                                listener.finishOnCollectionListDialog()
                            }
                            "createCollection" -> {
                                hideKeyboard()
                                updateTextInput(false)
                            }
                            else -> {}
                        }
                    }
                    is ViewModelResult.Failure -> {
                        // A failure with no error message still shows the toast, with an empty
                        // string in the message.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.toast_error, result.error?.message ?: ""),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Only an add failure resets the submit button, since only the add shows
                        // its spinner.
                        when (result.tag) {
                            "collectionAddRecipes" -> binding.buttonSubmit
                                .state = SpinnerButton.State.NORMAL
                            else -> {}
                        }
                    }
                }
            }
        }
        // fetch
        vm.startRequest()
    }

    private fun doCreate() {
        // Trimming means a name of only spaces counts as blank and shows the form error instead of
        // reaching the view model.
        val collectionName = "${binding.textLayout.editText?.text}".trim()
        if (collectionName.isBlank()) {
            binding.textLayout.error = getString(R.string.form_name_error)
        } else {
            binding.textLayout.error = null
            vm.doCreate(collectionName)
        }
    }


    /**
     * Passing true shows the name field and hides the create button. Passing false reverses that
     * and clears the text, so the next edit starts empty.
     */
    internal fun updateTextInput(editMode: Boolean) {
        binding.buttonCreate.visibility = if (!editMode) View.VISIBLE else View.GONE
        binding.textLayout.visibility = if (!editMode) View.GONE else View.VISIBLE
        if (!editMode) {
            binding.buttonCreate.clearFocus()
            binding.textLayout.editText?.setText("")
        }
    }

    override fun onClickCell(item: UICollection) {
        vm.onSelectItem(item.item)
    }

    override fun doRetry() = vm.startRequest()

    override fun showLoginPage() = vm.requestAuthenticate()

    companion object {
        const val TAG = "CollectionListDialog"
        // The dialog is shown under TAG, so the fragment manager can look it up by that tag.
        fun display(manager: FragmentManager) =
            CollectionListDialog().show(manager, TAG)
    }
}
