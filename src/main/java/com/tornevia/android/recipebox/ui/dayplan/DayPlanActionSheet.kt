/*
 * Bottom sheet offering three day-plan actions. Each click dismisses the sheet, then reports the
 * matching Action to the parent fragment through Listener. The parent fragment must implement
 * Listener, or the lazy cast fails on the first click. display shows a new sheet under TAG.
 */
package com.tornevia.android.recipebox.ui.dayplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetWeekPlanBinding

class DayPlanActionSheet : BottomSheetDialogFragment() {

  private lateinit var binding: ActionSheetWeekPlanBinding
  /**
   * Resolved lazily on the first click, so parentFragment is read only after the sheet is
   * attached.
   */
  private val listener: Listener by lazy {
    parentFragment as Listener
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // attachToParent is false because the fragment adds the returned root itself.
    binding = ActionSheetWeekPlanBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.actionAddRecipe.setOnClickListener {
      dismiss()
      listener.onSelectDayPlanAction(Action.AddRecipe)
    }
    binding.actionClearPlan.setOnClickListener {
      dismiss()
      listener.onSelectDayPlanAction(Action.ClearPlan)
    }
    binding.actionCreate.setOnClickListener {
      dismiss()
      listener.onSelectDayPlanAction(Action.CreateRegularPlan)
    }
  }

  enum class Action {
    AddRecipe, ClearPlan, CreateRegularPlan
  }

  interface Listener {
    fun onSelectDayPlanAction(action: Action)
  }

  companion object {
    const val TAG = "DayPlanActionSheet"
    fun display(m: FragmentManager) = DayPlanActionSheet().show(m, TAG)
  }
}
