/*
 * Shows a bottom sheet of actions for one shopping list, and reads that list from the parent
 * fragment and reports the chosen action back to it through Callback. Which buttons show depends
 * on whether the list is the default one. Each action button sends its ActionType to the parent
 * and then closes the sheet, while the default marker only closes it.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.databinding.ActionSheetShoppingListBinding

class ActionSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: ActionSheetShoppingListBinding

    /**
     * The cast runs on first use and throws if there is no parent fragment or it does not
     * implement Callback.
     */
    private val callback: Callback by lazy { parentFragment as Callback }

    /**
     * This is a getter, so every read asks the parent for its current target list.
     */
    private val item: ShoppingList get() = callback.targetShoppingList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetShoppingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A default list shows only the default marker, and any other list shows delete and
            // set-default instead.
            actionDelete.isVisible = !item.isDefault
            actionSetDefault.isVisible = !item.isDefault
            actionDefault.isVisible = item.isDefault
            actionRename.setOnClickListener {
                selectAction(ActionType.Rename)
            }
            actionCopy.setOnClickListener {
                selectAction(ActionType.Copy)
            }
            actionClear.setOnClickListener {
                selectAction(ActionType.Clear)
            }
            actionSetDefault.setOnClickListener {
                selectAction(ActionType.SetDefault)
            }
            actionDelete.setOnClickListener {
                selectAction(ActionType.Delete)
            }
            actionDefault.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Every action button goes through here, so the parent is told first and the sheet closes
     * after.
     */
    private fun selectAction(action: ActionType) {
        callback.selectAction(action)
        dismiss()
    }

    companion object {
        /**
         * Pass the parent's childFragmentManager so that parentFragment resolves to the Callback.
         */
        fun display(manager: FragmentManager) {
            ActionSheetDialog()
                .show(manager, "ShoppingListActionSheetDialog")
        }
    }

    enum class ActionType {
        Rename,
        Copy,
        Clear,
        SetDefault,
        Delete,
    }

    interface Callback {
        val targetShoppingList: ShoppingList
        fun selectAction(action: ActionType)
    }
}
