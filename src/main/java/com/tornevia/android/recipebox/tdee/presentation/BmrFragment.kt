/*
 * Form screen that collects age, height, weight and gender, checks them, and sends a BMR
 * calculation event to the TdeeViewModel it shares with its parent fragment. The radio group
 * follows the view model's bmrState, and the submit button reads the fields when clicked. Checking
 * stops at the first invalid field, so later fields keep their old error state until it is
 * reached.
 */
package com.tornevia.android.recipebox.tdee.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.Gender
import com.tornevia.android.recipebox.databinding.FragmentBmrBinding

class BmrFragment : Fragment() {
    private var _binding: FragmentBmrBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoping to the parent fragment lets sibling fragments under the same parent share one
     * TdeeViewModel and its state.
     */
    private val vm by viewModels<TdeeViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBmrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.button.setOnClickListener { onSubmit() }
    }

    private fun observeViewStates() {
        // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding would
        // throw.
        vm.bmrState.observe(viewLifecycleOwner) {
            binding.radioGroup.check(when (it.gender) {
                Gender.MALE -> R.id.radio_button_male
                Gender.FEMALE -> R.id.radio_button_female
            })
        }
    }

    private fun onSubmit() {
        val age = binding.textAge.text.toString().toIntOrNull()
        // toIntOrNull returns null for blank or non-numeric text, so "25.5" is rejected as well,
        // because only whole numbers parse.
        if (age == null || age <= 0) {
            binding.textLayoutAge.error = "年龄必须大于0"
            return
        }
        else binding.textLayoutAge.error = null

        val height = binding.textHeight.text.toString().toIntOrNull()
        if (height == null || height <= 0) {
            binding.textLayoutHeight.error = "身高必须大于0"
            return
        }
        else binding.textLayoutHeight.error = null

        val weight = binding.textWeight.text.toString().toIntOrNull()
        if (weight == null || weight <= 0) {
            binding.textLayoutWeight.error = "体重必须大于0"
            return
        }
        else binding.textLayoutWeight.error = null

        // Any checked id other than the male button counts as female, including no selection at
        // all.
        val gender = if (binding.radioGroup.checkedRadioButtonId == R.id.radio_button_male) {
            Gender.MALE
        }
        else Gender.FEMALE

        vm.handleEvent(TdeeEvent.CalculatorBMR(
            gender = gender,
            age = age,
            height = height,
            weight = weight
        ))
    }
}
