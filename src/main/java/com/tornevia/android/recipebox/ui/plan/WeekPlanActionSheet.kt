/*
 * Shows a bottom sheet with three plan-wide actions and reports the chosen one to the parent
 * fragment. The parent fragment must implement Listener.
 */
package com.tornevia.android.recipebox.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetWeekPlanBinding

class WeekPlanActionSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ActionSheetWeekPlanBinding
    /**
     * Cast lazily on first tap. It throws if there is no parent fragment or the parent does not
     * implement Listener.
     */
    private val listener: Listener by lazy { parentFragment as Listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionSheetWeekPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionAddRecipe.setOnClickListener {
            // The sheet is dismissed before the listener runs. PlanItemActionSheet does the
            // opposite and calls the listener first.
            dismiss()
            listener.onSelectWeekPlanAction(Action.AddToList)
        }

        binding.actionClearPlan.setOnClickListener {
            dismiss()
            listener.onSelectWeekPlanAction(Action.ClearPlan)
        }

        binding.actionCreate.setOnClickListener {
            dismiss()
            listener.onSelectWeekPlanAction(Action.CreateRegularPlan)
        }
    }

    interface Listener {
        fun onSelectWeekPlanAction(action: Action)
    }

    enum class Action{
        AddToList, ClearPlan, CreateRegularPlan
    }
}
