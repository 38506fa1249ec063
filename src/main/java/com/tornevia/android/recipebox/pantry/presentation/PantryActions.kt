/*
 * Shows a bottom sheet with refresh and delete options. Tapping either one passes the matching
 * Action to the parent fragment's Listener and then dismisses the sheet.
 */
package com.tornevia.android.recipebox.pantry.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogPantryActionsBinding

class PantryActions : BottomSheetDialogFragment(){

    private var _binding: DialogPantryActionsBinding? = null
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        _binding = DialogPantryActionsBinding.inflate(inflater, container, false)
        // The sheet must be shown as a child of a fragment that implements Listener, or this cast
        // throws.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textRefresh.setOnClickListener {
            listener.onClickPantryAction(Action.REFRESH)
            dismiss()
        }
        binding.textDelete.setOnClickListener {
            listener.onClickPantryAction(Action.DELETE)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being retained, so binding must
        // not be read after this point.
        _binding = null
    }

    enum class Action{
        REFRESH,
        DELETE
    }

    interface Listener {
        fun onClickPantryAction(action: Action)
    }
}
