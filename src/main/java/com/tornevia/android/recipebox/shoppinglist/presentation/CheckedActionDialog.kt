/*
 * Shows a bottom sheet with two actions for checked shopping list items, adding them to the pantry
 * or deleting them. A tap on either row reports the matching Action to the parent fragment and
 * closes the sheet. The parent is taken as the listener when the view is created, so the sheet
 * must be shown from a fragment that implements Listener.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogShoppinglistCheckedActionsBinding

class CheckedActionDialog : BottomSheetDialogFragment() {
    private var _binding: DialogShoppinglistCheckedActionsBinding? = null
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
        _binding = DialogShoppinglistCheckedActionsBinding.inflate(inflater, container, false)
        // The cast throws unless this sheet is shown as a child of a fragment that implements
        // Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rowAddPantry.setOnClickListener {
            // The listener is called before dismiss, so the choice is delivered while the sheet is
            // still attached.
            listener.onSelectedCheckedAction(Action.ADD_TO_PANTRY)
            dismiss()
        }
        binding.rowDelete.setOnClickListener {
            listener.onSelectedCheckedAction(Action.DELETE)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the inflated views are not held after they are torn down.
        _binding = null
    }

    interface Listener {
        fun onSelectedCheckedAction(action: Action)
    }

    /**
     * Each value matches one row of the sheet.
     */
    enum class Action {
        ADD_TO_PANTRY,
        DELETE
    }
}
