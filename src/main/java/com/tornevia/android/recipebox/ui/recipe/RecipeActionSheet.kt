/*
 * A bottom sheet that offers delete and edit actions for a recipe. It reports the tapped action to
 * its parent fragment, then closes itself. The parent must implement Listener: it is asked whether
 * delete should show, and is told the action before the sheet dismisses.
 */
package com.tornevia.android.recipebox.ui.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetRecipeBinding

class RecipeActionSheet: BottomSheetDialogFragment() {

    private lateinit var binding: ActionSheetRecipeBinding
    /**
     * This is resolved on first use in onViewCreated. The cast throws at that point if there is no
     * parent fragment or if the parent does not implement Listener.
     */
    private val listener : Listener by lazy { parentFragment as Listener }

    enum class Action {
        Delete,
        Edit,
    }

    interface Listener {
        fun finishOnRecipeActionSheet(action: Action)
        fun isRecipeOwner() : Boolean
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For a non-owner the delete row is removed from the layout, so edit is the only action
        // left.
        binding.actionDelete.visibility = if (listener.isRecipeOwner()) View.VISIBLE else View.GONE
        binding.actionDelete.setOnClickListener {
            listener.finishOnRecipeActionSheet(Action.Delete)
            dismiss()
        }
        binding.actionEdit.setOnClickListener  {
            listener.finishOnRecipeActionSheet(Action.Edit)
            dismiss()
        }
    }
}
