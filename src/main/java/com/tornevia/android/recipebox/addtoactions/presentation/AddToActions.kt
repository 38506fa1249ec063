/*
 * Bottom sheet that offers three add-to actions. When a row is tapped, it passes the chosen Action
 * to the parent fragment through Listener and then closes itself. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.tornevia.android.recipebox.addtoactions.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogAddtoActionsBinding

class AddToActions : BottomSheetDialogFragment() {
    private var _binding: DialogAddtoActionsBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding
        get() = _binding!!

    private lateinit var listener: Listener

    interface Listener {
        fun onSelectedAddToActions(action: Action)
    }

    enum class Action {
        ADD_TO_LIST,
        ADD_TO_PLAN,
        ADD_TO_COLLECTION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddtoActionsBinding.inflate(inflater, container, false)
        // The sheet must be shown from a fragment that implements Listener. Otherwise this cast
        // throws while the view is being created.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rowAddToCollection.setOnClickListener { onClickAction(Action.ADD_TO_COLLECTION) }
        binding.rowAddToList.setOnClickListener { onClickAction(Action.ADD_TO_LIST) }
        binding.rowAddToPlan.setOnClickListener { onClickAction(Action.ADD_TO_PLAN) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them after its view is destroyed.
        _binding = null
    }

    private fun onClickAction(action: Action) {
        // The parent is told about the action before the sheet dismisses itself.
        listener.onSelectedAddToActions(action)
        dismiss()
    }

}
