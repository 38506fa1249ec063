/*
 * Runs a dialog for entering or editing a custom food. The parent fragment supplies the starting
 * food through Listener, which is passed to the view model as an Initial event. Every
 * CustomFoodEditorViewState the view model publishes is drawn on screen. User actions go back to
 * vm.handleEvent as energy-unit changes and a validated Save. State is applied in order: loading
 * blocks everything else, then success notifies the parent and closes, then the unit toggle, field
 * contents and failures are applied.
 */
package com.tornevia.android.recipebox.customfoodeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.EnergyUnit
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogCustomFoodEditorBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomFoodEditor : Hilt_CustomFoodEditor() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding : DialogCustomFoodEditorBinding? = null
    private val binding get() = _binding!!

    private val vm by viewModels<CustomFoodEditorViewModel>()
    private var loading : LoadingDialog? = null
    private lateinit var listener : Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCustomFoodEditorBinding.inflate(inflater, container, false)
        // The parent fragment must implement Listener, or this cast throws ClassCastException. It
        // is assigned here so onViewCreated can use it.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent after the observer is registered, so the state produced by Initial reaches
        // updateScreenState. The food may be null.
        vm.handleEvent(CustomFoodEditorEvent.Initial(listener.getCustomFood()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi(){
        binding.appBar.setNavigationOnClickListener {
            // Navigating back asks for confirmation first. Only the discard button closes the
            // dialog; cancel leaves the dialog open.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    this.dismiss()
                }
                .show()
        }
        binding.appBar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when(it.itemId) {
                R.id.menu_save -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }
        // When the selection switches, the toggle group reports both the unchecked and the newly
        // checked button. Only the checked one is forwarded, and any id other than button_cal maps
        // to KJ.
        binding.buttonToggleEnergy.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                val selectedEnergyUnit =
                    when(checkedId) {
                        R.id.button_cal -> EnergyUnit.CAL
                        else -> EnergyUnit.KJ
                    }
                vm.handleEvent(CustomFoodEditorEvent.SelectedEnergyUnit(selectedEnergyUnit))
            }
        }
    }

    private fun observeViewStateUpdates(){
        vm.state.observe(viewLifecycleOwner) { state ->
            updateScreenState(state)
        }
    }

    private fun updateScreenState(state: CustomFoodEditorViewState) {
        // While loading, nothing else in the state is drawn. A later state with loading false
        // applies the rest.
        if (state.loading) {
            showLoading()
            return
        }
        hideLoading()
        // Success is checked before the fields and failures, so a successful save ends the dialog
        // without redrawing it.
        if (state.success)  {
            listener.onCustomFoodEditorFinished()
            this.dismiss()
            return
        }
        state.energyUnit.let {
            binding.buttonToggleEnergy.check(if (it == EnergyUnit.CAL) R.id.button_cal else R.id.button_kj)
        }
        // The fields are filled only when getContentIfNotHandled returns content.
        state.item?.getContentIfNotHandled()?.apply {
            binding.textName.setText(name)
            binding.textQuantity.setText(quantity)
            binding.textUnit.setText(unit)
            binding.textEnergy.setText(energy)
            binding.textProtein.setText(protein)
            binding.textFat.setText(fat)
            binding.textCarb.setText(carb)
        }
        handleFailures(state.failure)
    }

    private fun onSubmit() {
        val name = binding.textName.text.toString()
        val quantity = binding.textQuantity.text.toString()
        val unit = binding.textUnit.text.toString()
        val energy = binding.textEnergy.text.toString()
        val protein = binding.textProtein.text.toString()
        val fat = binding.textFat.text.toString()
        val carb = binding.textCarb.text.toString()
        // Checks run from the top and stop at the first invalid field, whose error is shown. Each
        // field that passed has its error cleared. The unit is never checked.
        if (name.isBlank()) {
            binding.layoutName.error = getString(R.string.name_error)
            return
        } else {
            binding.layoutName.error = null
        }
        // For example, a quantity of "0.5" fails because it is below 1.0, while a blank quantity
        // passes.
        if (!validDoubleText(quantity, 1.0, 999.9)) {
            binding.layoutQuantity.error = "有效的数量值为1.0 ~ 999.9"
            return
        } else {
            binding.layoutQuantity.error = null
        }
        if (!validDoubleText(energy, 0.0, 9999.9)) {
            binding.layoutEnergy.error =  "有效的热量值为0.0 ~ 99999.9"
            return
        } else {
            binding.layoutEnergy.error = null
        }
        if (!validDoubleText(protein, 0.0, 9999.9)) {
            binding.layoutProtein.error =  "有效的蛋白质值为0.0 ~ 99999.9"
            return
        } else {
            binding.layoutProtein.error = null
        }
        if (!validDoubleText(fat, 0.0, 9999.9)) {
            binding.layoutFat.error =  "有效的脂肪值为0.0 ~ 99999.9"
            return
        } else {
            binding.layoutFat.error = null
        }
        if (!validDoubleText(carb, 0.0, 9999.9)) {
            binding.layoutCarb.error =  "有效的碳水值为0.0 ~ 99999.9"
            return
        } else {
            binding.layoutCarb.error = null
        }
        // The view model receives the raw strings, not parsed numbers.
        vm.handleEvent(CustomFoodEditorEvent.Save(name, quantity, unit, energy, protein, fat, carb))
    }

    // Blank input counts as valid; otherwise the number must lie within [min, max].
    private fun validDoubleText(input : String, min: Double = 1.0, max: Double = 99999.9) : Boolean {
        if (input.isBlank()) {
            return true
        }
        // For example, "abc" parses to null and fails. "12.5" checked against 0.0 to 9999.9
        // passes.
        val doubleValue = input.toDoubleOrNull()
        if (doubleValue == null) {
            return false
        } else {
            if (!(min <= doubleValue && doubleValue <= max)) {
                return false
            }
        }
        return true
    }

    private fun showLoading() {
        // Any previous dialog is dismissed before a new one is made, so repeated loading states
        // leave a single dialog showing.
        loading?.dismiss()
        loading = LoadingDialog()
        loading!!.show(childFragmentManager, "LoadingDialog")
    }

    private fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    private fun handleFailures(failure: Event<Throwable>?) {
         failure?.getContentIfNotHandled()?.let {
             // A null or empty exception message falls back to the generic an_error_occurred text.
             val msg = it.message.takeUnless { msg -> msg.isNullOrEmpty() }
                 ?: getString(R.string.an_error_occurred)
            if (msg.isNotEmpty()) {
                Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Implemented by the parent fragment. It supplies the food to edit and is told once a save
     * succeeds, just before this dialog dismisses itself.
     */
    interface Listener {
        fun getCustomFood(): CustomFood?
        fun onCustomFoodEditorFinished()
    }
}
