/*
 * Shows a bottom sheet with two actions for a plan day. It reports the tapped action to the parent
 * fragment as an Action value, then closes itself. display shows the sheet under TAG, and the
 * parent fragment must implement Listener.
 */
package com.tornevia.android.recipebox.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetPlanHeadBinding

/**
 * The actions on one day of a plan, opened from the day's header: add the day's recipes to the
 * shopping list, or clear the day.
 */
class PlanHeadActionSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ActionSheetPlanHeadBinding
    /**
     * Resolved from the parent fragment on the first tap; a parent that does not implement
     * Listener fails with ClassCastException at that point.
     */
    private val listener: Listener by lazy { parentFragment as Listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionSheetPlanHeadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionList.setOnClickListener {
            listener.finishOnPlanHeadActionSheet(Action.AddToList)
            dismiss()
        }

        binding.actionDelete.setOnClickListener {
            listener.finishOnPlanHeadActionSheet(Action.Clear)
            dismiss()
        }
    }

    interface Listener {
        fun finishOnPlanHeadActionSheet(action: Action)
    }

    companion object {
        fun display(manager: FragmentManager) {
            PlanHeadActionSheet().show(manager, TAG)
        }

        /**
         * Tag under which display adds the sheet to the fragment manager.
         */
        const val TAG = "PlanHeadActionSheet"
    }

    enum class Action {
        AddToList, Clear
    }
}
