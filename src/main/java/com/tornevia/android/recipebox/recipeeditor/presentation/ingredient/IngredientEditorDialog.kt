/*
 * Full-screen dialog that edits one ingredient's name and quantity. It reads the starting
 * ingredient from its parent fragment, which must implement Listener, and fills the two fields
 * from it. On a valid submit it hands back a copy with the new values through the same Listener. A
 * unit list, visible only while the quantity field has focus, inserts the picked unit at the
 * cursor.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.ingredient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.FullScreenDialog
import com.tornevia.android.recipebox.databinding.DialogIngredientEditorBinding
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorIngredient

class IngredientEditorDialog : FullScreenDialog() {
    interface Listener {
        fun getTargetIngredient(): UiRecipeEditorIngredient
        fun onIngredientEditorDialogSuccess(item: UiRecipeEditorIngredient)
    }

    private var _binding: DialogIngredientEditorBinding? = null
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogIngredientEditorBinding.inflate(inflater, container, false)
        // The cast throws if the parent fragment does not implement Listener; doing it here lets
        // setupUi rely on listener afterwards.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws on null, so nothing may read binding once the view
        // is destroyed.
        _binding = null
    }

    private fun setupUi() {
        listener.getTargetIngredient().also {
            binding.textName.setText(it.name)
            binding.textQuantity.setText(it.quantity)
        }
        binding.unitlist.also {
            it.visibility = View.GONE
        }
        // Insert the picked unit at the cursor of the quantity field
        binding.unitlist.onItemClick = { unit ->
            val selectionStart = binding.textQuantity.selectionStart
            binding.textQuantity.text?.insert(selectionStart, unit)
        }
        binding.unitlist.build()
        // The list starts hidden (GONE above) and appears only while quantity holds focus.
        binding.textQuantity.setOnFocusChangeListener { _, hasFocus ->
            binding.unitlist.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.buttonSubmit.setOnClickListener { onSubmit() }
        binding.appBar.setNavigationOnClickListener { dismiss() }
    }

    private fun onSubmit() {
        binding.textName.text.toString().also {
            // A blank name keeps the dialog open with an error and sends nothing to the listener.
            if (it.isBlank()) {
                binding.layoutName.error = getString(R.string.name_error)
                return
            } else {
                binding.layoutName.error = null
                // The copy keeps every other field of the target ingredient, such as its id, and
                // replaces only name and quantity; quantity may be blank.
                listener.onIngredientEditorDialogSuccess(
                    listener.getTargetIngredient().copy(
                        name = it,
                        quantity = binding.textQuantity.text.toString()
                    )
                )
                dismiss()
            }
        }
    }
}
