/*
 * Shows a bottom sheet with three rows and reports the tapped row to its parent fragment. The
 * binding is inflated and the listener resolved in onCreateView, click handlers are attached in
 * onViewCreated, and the binding is cleared in onDestroyView. Each tap sends one Action to the
 * listener and then dismisses the sheet.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogSavedRecipesActionsBinding

class FragmentActions : BottomSheetDialogFragment() {
    enum class Action {
        IMPORT_RECIPE,
        CREATE_RECIPE,
        CREATE_COLLECTION
    }

    interface Listener {
        fun onSelectedFragmentAction(action: Action)
    }

    private var _binding: DialogSavedRecipesActionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSavedRecipesActionsBinding.inflate(inflater, container, false)
        // The sheet must be shown as a child of a fragment that implements Listener, otherwise
        // this cast throws ClassCastException.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rowImport.setOnClickListener { onClick(Action.IMPORT_RECIPE) }
        binding.rowCreateRecipe.setOnClickListener { onClick(Action.CREATE_RECIPE) }
        binding.rowCreateCollection.setOnClickListener { onClick(Action.CREATE_COLLECTION) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onClick(action: Action) {
        listener.onSelectedFragmentAction(action)
        dismiss()
    }
}
