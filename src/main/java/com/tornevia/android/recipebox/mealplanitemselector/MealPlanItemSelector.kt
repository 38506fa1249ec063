/*
 * Bottom sheet fragment that gets its Listener by casting its parent fragment in onCreateView. It
 * must be shown as a child of a fragment that implements Listener. Otherwise, or with no parent at
 * all, the cast throws.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MealPlanItemSelector : Hilt_MealPlanItemSelector() {

    /**
     * The host supplies the date and tag to work with and is told when selection succeeds.
     */
    interface Listener {
        val mealPlanItemSelectorData: MealPlanItemSelectorData
        fun onMealPlanItemSelectorSuccess()
    }

    /**
     * This is only assigned in onCreateView. Reading it earlier throws.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listener = parentFragment as Listener
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
