/*
 * Bottom sheet that offers two actions on an item: marking it as a common item or deleting it.
 * Each row reports its Action to the parent fragment, which is cast to Listener, and then
 * dismisses the sheet. PantryFragment, which shows this sheet on its child fragment manager, turns
 * each action into a view-model event.
 */
package com.tornevia.android.recipebox.pantry.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogPantryItemActionsBinding

class PantryItemActions: BottomSheetDialogFragment() {
    enum class Action {
        COMMON_ITEM,
        DELETE
    }

    interface Listener {
        fun onClickPantryAction(action: Action)
    }

    private var _binding: DialogPantryItemActionsBinding? = null
    private val binding: DialogPantryItemActionsBinding get() = _binding!!
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPantryItemActionsBinding.inflate(inflater, container, false)
        // The sheet has to be shown from a fragment that implements Listener; any other parent, or
        // a missing one, makes this cast throw.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rowCustomFood.setOnClickListener {
            listener.onClickPantryAction(Action.COMMON_ITEM)
            // Dismissed right after reporting, so one tap yields exactly one action.
            dismiss()
        }
        binding.rowDelete.setOnClickListener {
            listener.onClickPantryAction(Action.DELETE)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the binding does not outlive the view.
        _binding = null
    }
}
