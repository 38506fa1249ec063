/*
 * Shows a bottom sheet with two choices, rename or delete, and reports the one tapped to the
 * fragment that hosts it. display() shows a new sheet under TAG. Each button first dismisses the
 * sheet and then calls Listener on the parent fragment, so the sheet must be shown from a fragment
 * that implements Listener.
 */
package com.tornevia.android.recipebox.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetCollectionBinding

class CollectionActionSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun finishOnCollectionActionSheet(action: Action)
    }

    enum class Action {
        Rename, Delete
    }

    private lateinit var binding: ActionSheetCollectionBinding
    /**
     * Resolved lazily, on the first tap rather than at creation; if the parent fragment is missing
     * or does not implement Listener, the cast fails at that tap.
     */
    private val listener by lazy {
        parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            actionEdit.setOnClickListener {
                // Dismissing before the callback means the sheet is already closing when the
                // parent reacts, for example when it opens a rename dialog.
                dismiss()
                listener.finishOnCollectionActionSheet(Action.Rename)
            }
            actionDelete.setOnClickListener {
                dismiss()
                listener.finishOnCollectionActionSheet(Action.Delete)
            }
        }
    }

    companion object {
        const val TAG = "CollectionActionSheet"
        fun display(manager: FragmentManager) {
            CollectionActionSheet().show(manager, TAG)
        }
    }
}
