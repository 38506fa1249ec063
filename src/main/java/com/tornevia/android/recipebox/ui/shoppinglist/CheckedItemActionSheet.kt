/*
 * Shows a bottom sheet with two actions for checked shopping list items and hands the chosen
 * action back to the fragment that opened it. display shows the sheet under TAG. Each button
 * dismisses the sheet first and then calls the parent fragment's Listener with Delete or
 * MoveToPantry.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetListCheckedItemsBinding

class CheckedItemActionSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ActionSheetListCheckedItemsBinding
    /**
     * Resolved lazily, on the first button tap. The sheet must be shown from the child fragment
     * manager of a fragment that implements Listener, or this cast throws when a button is tapped.
     */
    private val listener by lazy { parentFragment as Listener }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetListCheckedItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionAdd.setOnClickListener {
            dismiss()
            listener.finishOnCheckedItemActionSheet(Action.MoveToPantry)
        }
        binding.actionDelete.setOnClickListener {
            dismiss()
            listener.finishOnCheckedItemActionSheet(Action.Delete)
        }
    }

    interface Listener {
        fun finishOnCheckedItemActionSheet(action: Action)
    }

    enum class Action {
        Delete, MoveToPantry
    }

    companion object {
        const val TAG = "CheckedItemActionSheet"
        fun display(manager: FragmentManager) {
            CheckedItemActionSheet().show(manager, TAG)
        }
    }
}
