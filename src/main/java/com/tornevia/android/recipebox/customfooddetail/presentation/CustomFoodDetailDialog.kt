/*
 * Bottom sheet that shows a custom food's name, nutrient values and unit, and lets the user edit a
 * quantity. The parent fragment supplies the food through Listener. The food is sent to the view
 * model as an Initial event once the state observer is registered. Each edit of the number field
 * goes back as QuantityUpdated, and each emitted view state is copied into the views.
 */
package com.tornevia.android.recipebox.customfooddetail.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.databinding.DialogCustomFoodDetailBinding

class CustomFoodDetailDialog : BottomSheetDialogFragment() {

    private val vm: CustomFoodDetailViewModel by viewModels()

    private lateinit var listener: Listener

    private var _binding: DialogCustomFoodDetailBinding? = null
    private val binding: DialogCustomFoodDetailBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCustomFoodDetailBinding.inflate(inflater, container, false)
        // Requires the parent fragment to implement Listener; otherwise this cast throws while the
        // view is being created.
        listener = (parentFragment as Listener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent only after observing, so the state produced for the initial food reaches the views.
        vm.handleEvent(
            CustomFoodDetailEvent.Initial(item = listener.getTargetCustomFood())
        )
    }

    override fun onResume() {
        super.onResume()
        binding.editTextNumber.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the binding getter throws if it is used after this point.
        _binding = null
    }

    private fun setupUi() {
        binding.editTextNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also fires for the programmatic setText in updateScreenStates, so the view model
            // receives the quantity it pushed as well.
            override fun afterTextChanged(s: Editable?) {
                vm.handleEvent(
                    CustomFoodDetailEvent.QuantityUpdated(
                        binding.editTextNumber.text.toString()
                    )
                )
            }
        })
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(this.viewLifecycleOwner) { viewState ->
            updateScreenStates(viewState)
        }
    }

    private fun updateScreenStates(state: CustomFoodDetailViewState) {
        binding.textName.setText(state.name)
        binding.textEnergy.setText(state.energy)
        binding.textProtein.setText(state.protein)
        binding.textFat.setText(state.fat)
        binding.textCarb.setText(state.carb)
        binding.textUnit.setText(state.unit)
        // A null result skips the setText, leaving the field's current text and cursor as the user
        // left them.
        state.quantity.getContentIfNotHandled()?.run {
            binding.editTextNumber.setText(this)
        }
    }

    interface Listener {
        fun getTargetCustomFood(): CustomFood
    }
}
