/*
 * Bottom sheet offering three actions on a regular plan: rename, create a week plan, or delete.
 * Each button closes the sheet and then reports its Action to the parent fragment through
 * Listener, so the sheet must be shown from a fragment that implements it.
 */
package com.tornevia.android.recipebox.ui.regular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetRegularPlanBinding

class RegularActionSheet: BottomSheetDialogFragment(){

    private lateinit var binding: ActionSheetRegularPlanBinding

    enum class Action {
        Rename, Delete, CreateWeekPlan
    }

    interface Listener {
        fun finishOnRegularActionSheet(action: Action)
    }

    /**
     * Resolved on the first click. The cast throws if the sheet was shown with a manager that
     * leaves parentFragment null, or whose parent does not implement Listener.
     */
    private val listener by lazy { parentFragment as Listener }

    companion object {
        const val TAG = "RegularActionSheet"
        /**
         * Shows the sheet under TAG, so the manager can find it again with findFragmentByTag.
         */
        fun display(manager: FragmentManager) {
            RegularActionSheet().show(manager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActionSheetRegularPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each handler dismisses first, so the sheet is already closing when the parent reacts to
        // the action.
        binding.actionEdit.setOnClickListener {
            dismiss()
            listener.finishOnRegularActionSheet(Action.Rename)
        }
        binding.actionWeekPlan.setOnClickListener {
            dismiss()
            listener.finishOnRegularActionSheet(Action.CreateWeekPlan)
        }
        binding.actionDelete.setOnClickListener {
            dismiss()
            listener.finishOnRegularActionSheet(Action.Delete)
        }
    }
}
