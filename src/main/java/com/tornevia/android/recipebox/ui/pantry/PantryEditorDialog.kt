/*
 * Shows a full-screen form for creating or editing one pantry item, which the parent fragment
 * supplies through Callback. onAttach takes the parent as the Callback and snapshots its item, and
 * onViewCreated fills the form and wires the listeners. doSave reads the form into an edited copy
 * and sends it to the view model together with the snapshot. The view model's result LiveData then
 * either closes the dialog or shows an error snackbar. The purchase and expiry dates live in
 * fields that only the date pickers change, so the text fields are display only.
 */
package com.tornevia.android.recipebox.ui.pantry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.viewModelFactory
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.databinding.koin.DialogPantryEditorBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.PantryRepository
import com.tornevia.android.recipebox.ui.components.FullScreenDialog
import org.koin.android.ext.android.getKoinScope
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PantryEditorDialog : FullScreenDialog() {
    /**
     * The factory fetches PantryRepository from the Koin scope and builds the view model only on
     * first access.
     */
    private val vm: PantryEditorViewModel by viewModels {
        viewModelFactory {
            getKoinScope().get<PantryRepository>().let { PantryEditorViewModel(it) }
        }
    }

    private lateinit var callback: Callback
    private lateinit var binding: DialogPantryEditorBinding
    /**
     * This is the item as it stood before editing, and it is passed to the view model alongside
     * the edited copy.
     */
    private lateinit var oldObj: PantryItem
    /**
     * This default is replaced by the target's purchase date in onViewCreated, and a null expires
     * means the item has no expiry date.
     */
    private var purchase = Calendar.getInstance().time
    private var expires: Date? = null

    /**
     * The target is read again from the callback on every access, so it always reflects what the
     * parent currently holds.
     */
    private val targetItem: PantryItem
        get() = callback.editorTarget

    // region override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as Callback
        // The cast fails unless the dialog's parent fragment implements Callback, and the snapshot
        // is taken before the form can change anything.
        oldObj = callback.editorTarget.copy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPantryEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On success a toast appears and the parent is notified only when the message is
        // non-blank, but the dialog is dismissed on any success. On failure the dialog stays open
        // so the input is not lost.
        vm.result.observe(viewLifecycleOwner) { result->
            if (result.success) {
                if (result.message.isNotBlank()) {
                    Toast.makeText(requireContext(), getString(R.string.toast_success), Toast.LENGTH_SHORT).show()
                    callback.editorIsFinished()
                }; dismiss()
            } else Snackbar.make(
                requireView(),
                getString(R.string.toast_error, result.errorMessage),
                Snackbar.LENGTH_LONG
            ).show()
        }

        // UI
        purchase = targetItem.purchase
        expires = targetItem.expires
        binding.appBar.title = if (targetItem.isNew()) {
            getString(R.string.pantry_editor_title_create)
        } else getString(R.string.pantry_editor_title_edit)
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> {
                    doSave()
                    true
                }
                else -> false
            }
        }

        binding.moreAction.setOnClickListener {
            // The visibility is flipped first, so the icon check below sees the new state and
            // shows an up arrow when the section is expanded.
            binding.otherLayout.run { visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            val icon = if (binding.otherLayout.visibility == View.VISIBLE)
                R.drawable.ic_baseline_keyboard_arrow_up_24
            else R.drawable.ic_baseline_keyboard_arrow_down_24
            (it as? MaterialButton)?.setIconResource(icon)
        }
        binding.inputLayoutName.editText?.setText(targetItem.name)

        // Quantity and unit share one text field, and doSave splits it back apart with
        // parseQuantityAndUnit.
        binding.inputLayoutQuantity.editText?.setText(
            Utils.composeQuantityAndUnit(
                quantity = targetItem.quantity,
                unit = targetItem.unit)
        )
        binding.inputLayoutNote.editText?.setText(targetItem.description)
        binding.inputLayoutCategory.editText?.setText(targetItem.category)

        binding.inputLayoutPurchase.editText?.setText(Utils.toSimpleString(targetItem.purchase))
        // With no expiry date the field is left empty.
        expires?.let { binding.inputLayoutExpires.editText?.setText(Utils.toSimpleString(it)) }

        // handle click
        binding.inputLayoutPurchase.setEndIconOnClickListener { showCreateDatePicker() }
        binding.textViewPurchase.setOnClickListener { showCreateDatePicker() }
        binding.inputLayoutExpires.setEndIconOnClickListener { showExpireDatePicker() }
        binding.textViewExpires.setOnClickListener { showExpireDatePicker() }

        // init layout
        initQuantityAndUnitLayout()
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt from the string array on every resume.
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, categoryList)
        (binding.inputLayoutCategory.editText as AutoCompleteTextView).setAdapter(adapter)
        binding.inputLayoutName.editText?.requestFocus()
    }
    // endregion

    // region helper
    private fun doSave() {
        hideKeyboard()
        val name = binding.inputLayoutName.editText?.text.toString()
        // A name that is empty or only whitespace shows an error on the field and stops the save.
        if (name.isBlank()) {
            binding.inputLayoutName.error = getString(R.string.pantry_editor_name_error)
            return
        }
        // In the returned pair, first is the quantity and second is the unit.
        val composed =
            Utils.parseQuantityAndUnit(binding.inputLayoutQuantity.editText?.text.toString())
        val description = binding.inputLayoutNote.editText?.text.toString()
        val category = binding.inputLayoutCategory.editText?.text.toString()
        // Fields that the form does not edit keep the target's values through copy.
        val new = targetItem.copy(
            name = name,
            quantity = composed.first,
            unit = composed.second,
            description = description,
            category = category,
            purchase = purchase,
            expires = expires
        )
        vm.doSave(oldObj, new)
    }

    private fun initQuantityAndUnitLayout() {
        // The unit table is shown only while the quantity field has focus.
        binding.inputLayoutQuantity.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.unitTable.visibility = View.VISIBLE
                } else binding.unitTable.visibility = View.GONE
            }
        binding.unitTable.visibility = View.GONE
        // A tapped unit is inserted at the cursor, and the position falls back to 0 when there is
        // no edit text.
        binding.unitTable.onItemClick = { item ->
            val cursor = binding.inputLayoutQuantity.editText?.selectionStart ?: 0
            binding.inputLayoutQuantity.editText?.text?.insert(
                cursor, "$item"
            )
        }
        binding.unitTable.doBuild(3)
    }

    private fun showCreateDatePicker() {
        // The selection is in epoch milliseconds. The picker takes and returns the day at UTC
        // midnight, so the device zone's offset is added and taken off.
        val offset = TimeZone.getDefault().getOffset(purchase.time)
        val picker = MaterialDatePicker.Builder.datePicker().setSelection(purchase.time + offset).build()
        picker.addOnPositiveButtonClickListener {
            // The picker returns UTC midnight of the chosen day, and subtracting the zone's offset
            // at that instant gives local midnight. At UTC+2, for example, 7,200,000 ms are taken
            // off.
            val date = Date(it - TimeZone.getDefault().getOffset(it))
            purchase = date
            // Only the field and the purchase variable change here; nothing is saved until doSave.
            binding.textViewPurchase.setText(listOf(Utils.toSimpleString(date)).first())
        }
        picker.show(childFragmentManager, null)
    }

    private fun showExpireDatePicker() {
        // When no expiry date is set, the picker opens on the current moment.
        val selection = expires?.time ?: Calendar.getInstance().time.time
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selection + TimeZone.getDefault().getOffset(selection)).build()
        picker.addOnPositiveButtonClickListener {
            // This uses the same UTC-to-local conversion as the purchase picker.
            val date = Date(it - TimeZone.getDefault().getOffset(it))
            expires = date
            binding.textViewExpires.setText(listOf(Utils.toSimpleString(date)).first())
        }
        picker.show(childFragmentManager, null)
    }
    // endregion

    private val categoryList: Array<String>
        get() = with(requireContext()) { resources.getStringArray(R.array.ingredient_category) }

    companion object {
        private const val TAG = "PantryEditorDialog"
        /**
         * Because onAttach casts parentFragment, the manager passed in must be the child fragment
         * manager of a fragment that implements Callback.
         */
        fun display(fragmentManager: FragmentManager) {
            PantryEditorDialog().show(fragmentManager, TAG)
        }
    }

    /**
     * The host fragment provides the item to edit, and it is told when a save succeeds with a
     * non-blank result message.
     */
    interface Callback {
        val editorTarget: PantryItem
        fun editorIsFinished()
    }

}
