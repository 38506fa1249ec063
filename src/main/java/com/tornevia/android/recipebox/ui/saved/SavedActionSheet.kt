/*
 * Shows a bottom sheet with one button for each Action and forwards the tapped action to the
 * parent fragment, which must implement Listener, before the sheet closes itself.
 */
package com.tornevia.android.recipebox.ui.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetSavedBinding

class SavedActionSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onSelectSavedAction(action: Action)
    }
    enum class Action {
        ParseRecipeLink,
        CreateRecipe,
        CreateCollection
    }
    private lateinit var binding: ActionSheetSavedBinding
    /**
     * Because this is lazy, the cast to the parent fragment happens on the first tap rather than
     * when the sheet is created, and it fails if the parent does not implement Listener.
     */
    private val listener by lazy { parentFragment as Listener}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetSavedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionPares.setOnClickListener {
            // The listener is called before dismiss, while this sheet is still attached to its
            // parent.
            listener.onSelectSavedAction(Action.ParseRecipeLink)
            dismiss()
        }
        binding.actionCreateRecipe.setOnClickListener {
            listener.onSelectSavedAction(Action.CreateRecipe)
            dismiss()
        }
        binding.actionCreateCollection.setOnClickListener {
            listener.onSelectSavedAction(Action.CreateCollection)
            dismiss()
        }
    }
}
