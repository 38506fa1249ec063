/*
 * Shows a bottom sheet with three action rows. Tapping a row reports the matching Action to the
 * parent fragment, which must implement Listener, and then closes the sheet. The binding exists
 * only between onCreateView and onDestroyView. The listener is taken in onCreateView, so the
 * clicks wired in onViewCreated can use both.
 */
package com.tornevia.android.recipebox.commonitem.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogCommonItemActionsBinding

class CommonItemActions : BottomSheetDialogFragment() {

    private var _binding: DialogCommonItemActionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    interface Listener {
        fun onClickCommonItemAction(action: Action)
    }

    enum class Action {
        ADD_TO_PANTRY, ADD_TO_LIST, DELETE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCommonItemActionsBinding.inflate(inflater, container, false)
        // Fails with an exception unless the sheet has a parent fragment that implements Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rowAddToPantry.setOnClickListener { onSelectedAction(Action.ADD_TO_PANTRY) }
            rowAddToList.setOnClickListener { onSelectedAction(Action.ADD_TO_LIST) }
            rowDelete.setOnClickListener { onSelectedAction(Action.DELETE) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance lives
        // on.
        _binding = null
    }

    /**
     * Notifies the parent before dismissing, so the action is delivered even though the sheet then
     * closes.
     */
    private fun onSelectedAction(action: Action) {
        listener.onClickCommonItemAction(action)
        dismiss()
    }
}
