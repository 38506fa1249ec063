/*
 * Shows a bottom sheet of five recipe actions and reports the tapped one to the fragment that
 * hosts it. Each button sends one fixed Action value through the Listener and then dismisses the
 * sheet, so each display reports at most one action. The Listener is looked up lazily from
 * parentFragment on the first click, so the sheet must be shown through the host's child fragment
 * manager and the host must implement Listener.
 */
package com.tornevia.android.recipebox.ui.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetSavedRecipeBinding

class SavedRecipeActionSheet : BottomSheetDialogFragment() {

    enum class Action {
        AddToList,
        AddToTodayPlan,
        AddToCollection,
        EditRecipe,
        DeleteRecipe
    }

    interface Listener {
        fun onSelectSavedRecipeAction(action: Action)
    }

    private lateinit var binding: ActionSheetSavedRecipeBinding

    /**
     * Cast on first use. If the parent is missing or does not implement Listener, the first tap
     * throws instead of reporting an action.
     */
    private val listener by lazy {
        parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetSavedRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action is reported before dismiss(), so the host handles it while the sheet is still
        // attached.
        binding.apply {
            actionGroup.setOnClickListener {
                listener.onSelectSavedRecipeAction(Action.AddToCollection)
                dismiss()
            }
            actionShoppingList.setOnClickListener {
                listener.onSelectSavedRecipeAction(Action.AddToList)
                dismiss()
            }
            actionPlan.setOnClickListener {
                listener.onSelectSavedRecipeAction(Action.AddToTodayPlan)
                dismiss()
            }
            actionEdit.setOnClickListener {
                listener.onSelectSavedRecipeAction(Action.EditRecipe)
                dismiss()
            }
            actionDelete.setOnClickListener {
                listener.onSelectSavedRecipeAction(Action.DeleteRecipe)
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "SavedRecipeActionSheet"

        /**
         * Pass the host fragment's childFragmentManager so that parentFragment resolves to the
         * Listener.
         */
        fun display(manager: FragmentManager) {
            return SavedRecipeActionSheet().show(manager, TAG)
        }
    }
}
