/*
 * Shows a bottom sheet of actions for one plan item and reports the picked action to its parent
 * fragment. The parent must implement Listener: the sheet reads planItemAction from it to decide
 * which of the four rows appear, and calls finishOnPlanItemActionSheet when a row is tapped. The
 * sheet then closes itself.
 */
package com.tornevia.android.recipebox.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetWeekItemBinding

class PlanItemActionSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ActionSheetWeekItemBinding
    /**
     * Cast on first use, during onViewCreated, not at construction. A missing parent fragment, or
     * one that does not implement Listener, makes this cast throw.
     */
    private val listener: Listener by lazy { parentFragment as Listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionSheetWeekItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows not in the list are GONE, so they take no space. For example, a list of only
        // ChangeDay and Remove shows two rows with no gaps between them.
        binding.actionChangeDay.visibility = if (listener.planItemAction.contains(Action.ChangeDay)) View.VISIBLE else View.GONE
        binding.actionChangeDay.setOnClickListener {
            // The listener is told before dismiss, so the parent gets the action while the sheet
            // is still attached.
            listener.finishOnPlanItemActionSheet(Action.ChangeDay)
            dismiss()
        }

        binding.actionChangeTag.visibility = if (listener.planItemAction.contains(Action.ChangeTag)) View.VISIBLE else View.GONE
        binding.actionChangeTag.setOnClickListener {
            listener.finishOnPlanItemActionSheet(Action.ChangeTag)
            dismiss()
        }

        binding.actionAddTo.visibility = if (listener.planItemAction.contains(Action.AddTo)) View.VISIBLE else View.GONE
        binding.actionAddTo.setOnClickListener {
            listener.finishOnPlanItemActionSheet(Action.AddTo)
            dismiss()
        }

        binding.actionRemove.visibility = if (listener.planItemAction.contains(Action.Remove)) View.VISIBLE else View.GONE
        binding.actionRemove.setOnClickListener {
            listener.finishOnPlanItemActionSheet(Action.Remove)
            dismiss()
        }
    }

    interface Listener {
        /**
         * By default all four actions are offered. An implementer overrides this to hide some of
         * them.
         */
        val planItemAction: List<Action> get() = listOf(Action.ChangeDay, Action.ChangeTag, Action.AddTo, Action.Remove)

        fun finishOnPlanItemActionSheet(action: Action)
    }

    companion object {
        /**
         * parentFragment is only set when the sheet is shown through a fragment's
         * childFragmentManager, so the manager passed here must belong to the Listener fragment.
         */
        fun display(manager: FragmentManager) {
            PlanItemActionSheet().show(manager, TAG)
        }

        const val TAG = "PlanItemActionSheet"
    }

    enum class Action {
        ChangeDay, ChangeTag, AddTo, Remove
    }
}
