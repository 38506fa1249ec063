/*
 * Presents a bottom sheet of five per-recipe choices and hands the chosen one to the parent
 * fragment. It uses the same lifecycle as the other actions sheet: inflate the binding and resolve
 * the listener in onCreateView, wire each row in onViewCreated, and drop the binding in
 * onDestroyView.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogSavedRecipeActionsBinding

class RecipeActions : BottomSheetDialogFragment() {
    enum class Action {
        ADD_TO_LIST,
        ADD_TO_PLAN,
        ADD_TO_COLLECTION,
        EDIT_RECIPE,
        DELETE_RECIPE
    }

    interface Listener {
        fun onSelectedRecipeAction(action: Action)
    }

    private var _binding: DialogSavedRecipeActionsBinding? = null
    /**
     * Non-null only while the view exists; in this class it is read only while setting the row
     * listeners in onViewCreated.
     */
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSavedRecipeActionsBinding.inflate(inflater, container, false)
        // Requires the parent fragment to implement Listener, or this unchecked cast throws; it
        // runs again each time the view is recreated.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rowAddToList.setOnClickListener { onClick(Action.ADD_TO_LIST) }
        binding.rowAddToPlan.setOnClickListener { onClick(Action.ADD_TO_PLAN) }
        binding.rowAddToCollection.setOnClickListener { onClick(Action.ADD_TO_COLLECTION) }
        binding.rowDelete.setOnClickListener { onClick(Action.DELETE_RECIPE) }
        binding.rowEdit.setOnClickListener { onClick(Action.EDIT_RECIPE) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The listener is called synchronously before dismiss() is requested, so exactly one action is
     * reported per tap.
     */
    private fun onClick(action: Action) {
        listener.onSelectedRecipeAction(action)
        dismiss()
    }
}
