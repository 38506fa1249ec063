/*
 * Shows a bottom sheet of actions for one shopping list, whose rows depend on whether that list is
 * the default one. The parent fragment acts as the listener: it is asked once, when the view is
 * created, whether the list is the default, and it receives the chosen action. Every action row
 * reports through onClick, which calls the listener and then closes the sheet.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogShoppinglistActionsBinding

class ShoppinglistActionsDialog : BottomSheetDialogFragment() {
    private var _binding: DialogShoppinglistActionsBinding? = null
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
        _binding = DialogShoppinglistActionsBinding.inflate(inflater, container, false)
        // The cast throws unless this sheet is shown as a child of a fragment that implements
        // Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asked once, so the rows do not change if the default list changes while the sheet is
        // open.
        val defaultShoppinglist = listener.isDefaultShoppinglist()
        // For the default list only the "is default" row shows and set-default and delete are
        // hidden; for any other list it is the reverse, so the default list can't be deleted from
        // here.
        binding.rowIsDefault.visibility = if( defaultShoppinglist ) View.VISIBLE else View.GONE
        binding.rowSetDefault.visibility = if ( !defaultShoppinglist ) View.VISIBLE else View.GONE
        binding.rowDelete.visibility = if( defaultShoppinglist ) View.GONE else View.VISIBLE
        binding.rowCopy.setOnClickListener { onClick(Action.COPY) }
        binding.rowClear.setOnClickListener { onClick(Action.CLEAR) }
        binding.rowSetDefault.setOnClickListener { onClick(Action.SET_DEFAULT) }
        binding.rowDelete.setOnClickListener { onClick(Action.DELETE) }
        // This row sends no action to the listener and only closes the sheet.
        binding.rowIsDefault.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shared by the four action rows: it reports the action first and then dismisses.
     */
    private fun onClick(action: Action) {
        listener.onSelectedShoppinglistAction(action)
        dismiss()
    }

    interface Listener {
        /**
         * Read when the view is created to choose which rows are visible.
         */
        fun isDefaultShoppinglist(): Boolean
        fun onSelectedShoppinglistAction(action: Action)
    }

    enum class Action { COPY, CLEAR, SET_DEFAULT, DELETE }
}
