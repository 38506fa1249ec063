/*
 * Bottom sheet that offers up to three add-to actions and reports the chosen one to its parent
 * fragment. The parent, cast to Listener, decides through getValidAddToAction which actions are
 * shown. Tapping a visible action calls finishOnAddToActionSheet and then dismisses the sheet. It
 * is opened with display, which shows it under TAG.
 */
package com.tornevia.android.recipebox.ui.addto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.ActionSheetAddtoBinding

/**
 * Any fragment that uses the AddToActionSheet should implement the [Listener] interface
 */
class AddToActionSheet: BottomSheetDialogFragment() {
    private lateinit var binding: ActionSheetAddtoBinding

    /**
     * Fails with an exception on first use if the sheet has no parent fragment or the parent does
     * not implement Listener, so the manager passed to display must be a child fragment manager of
     * such a fragment.
     */
    private val listener: Listener by lazy { parentFragment as Listener }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetAddtoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is read once, when the view is created, and any action missing from it has its
        // row set to GONE.
        val validActions = listener.getValidAddToAction()
        binding.actionShoppingList.apply {
            visibility = if(validActions.contains(Action.AddToShoppingList)) View.VISIBLE else View.GONE
            // The listener is notified before the sheet is dismissed.
            setOnClickListener {
                listener.finishOnAddToActionSheet(Action.AddToShoppingList)
                this@AddToActionSheet.dismiss()
            }
        }
        binding.actionGroup.apply {
            visibility = if(validActions.contains(Action.AddToCollection)) View.VISIBLE else View.GONE
            setOnClickListener {
                listener.finishOnAddToActionSheet(Action.AddToCollection)
                this@AddToActionSheet.dismiss()
            }
        }
        binding.actionPlan.apply {
            visibility = if(validActions.contains(Action.AddToTodayPlan)) View.VISIBLE else View.GONE
            setOnClickListener {
                listener.finishOnAddToActionSheet(Action.AddToTodayPlan)
                this@AddToActionSheet.dismiss()
            }
        }
    }

    interface Listener {
        fun finishOnAddToActionSheet(action: Action)
        /**
         * By default all three actions are offered; an override limits which rows appear.
         */
        fun getValidAddToAction(): List<Action> = listOf(Action.AddToCollection,
            Action.AddToShoppingList, Action.AddToTodayPlan)
    }

    enum class Action {
        AddToShoppingList,
        AddToCollection,
        AddToTodayPlan
    }

    companion object {
        const val TAG = "AddToActionSheet"
        fun display(manager: FragmentManager) {
            val dialog = AddToActionSheet()
            dialog.show(manager, TAG)
        }
    }
}
