/*
 * Shows six exercise levels as card and radio pairs, keeps the radios in step with the level held
 * by a view model shared through the parent fragment, and turns taps into events for that view
 * model. Each state emission detaches the radio listeners, sets every radio from the state's level
 * and then reattaches them, so only user actions send a level back. The previous button sends
 * GoToBMR. The next button reads the checked radio and sends a calculation event with that level.
 */
package com.tornevia.android.recipebox.tdee.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.common.domain.model.bmr.ExerciseLevel
import com.tornevia.android.recipebox.databinding.FragmentTdeeBinding

class TdeeFragment : Fragment() {
    private var _binding: FragmentTdeeBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so view access must stay within
     * the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so any other fragment under the same parent that uses this
     * scope sees the same state.
     */
    private val vm: TdeeViewModel by viewModels({requireParentFragment()})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentTdeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    private fun setupUi() {
        binding.buttonPrev.setOnClickListener {
            vm.handleEvent(TdeeEvent.GoToBMR)
        }
        binding.buttonNext.setOnClickListener {
            onSubmit()
        }
    }

    private fun observeViewStates() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never touches a null binding.
        vm.tdeeState.observe(viewLifecycleOwner) { state ->
            removeCardLevelListener()
            // Listeners were removed just before this, so these programmatic checks do not call
            // onCheckedLevel and echo the level back to the view model.
            binding.radioLevel1.isChecked = (state.exerciseLevel == ExerciseLevel.Level1)
            binding.radioLevel2.isChecked = (state.exerciseLevel == ExerciseLevel.Level2)
            binding.radioLevel3.isChecked = (state.exerciseLevel == ExerciseLevel.Level3)
            binding.radioLevel4.isChecked = (state.exerciseLevel == ExerciseLevel.Level4)
            binding.radioLevel5.isChecked = (state.exerciseLevel == ExerciseLevel.Level5)
            binding.radioLevel6.isChecked = (state.exerciseLevel == ExerciseLevel.Level6)
            addCardLevelListener()
        }
    }

    /**
     * Tapping a card only checks its radio, and the radio listener reports only transitions to
     * checked, so unchecking a radio sends nothing.
     */
    private fun addCardLevelListener() {
        binding.cardLevel1.setOnClickListener {
            // Returning early keeps a tap on the already selected card from unchecking it.
            if (binding.radioLevel1.isChecked) return@setOnClickListener
            binding.radioLevel1.isChecked = !binding.radioLevel1.isChecked
        }
        binding.radioLevel1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onCheckedLevel(ExerciseLevel.Level1)
        }
        binding.cardLevel2.setOnClickListener {
            if (binding.radioLevel2.isChecked) return@setOnClickListener
            binding.radioLevel2.isChecked = !binding.radioLevel2.isChecked
        }
        binding.radioLevel2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onCheckedLevel(ExerciseLevel.Level2)
        }
        binding.cardLevel3.setOnClickListener {
            if (binding.radioLevel3.isChecked) return@setOnClickListener
            binding.radioLevel3.isChecked = !binding.radioLevel3.isChecked
        }
        binding.radioLevel3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onCheckedLevel(ExerciseLevel.Level3)
        }
        binding.cardLevel4.setOnClickListener {
            if (binding.radioLevel4.isChecked) return@setOnClickListener
            binding.radioLevel4.isChecked = !binding.radioLevel4.isChecked
        }
        binding.radioLevel4.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onCheckedLevel(ExerciseLevel.Level4)
        }
        binding.cardLevel5.setOnClickListener {
            if (binding.radioLevel5.isChecked) return@setOnClickListener
            binding.radioLevel5.isChecked = !binding.radioLevel5.isChecked
        }
        binding.radioLevel5.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onCheckedLevel(ExerciseLevel.Level5)
        }
        binding.cardLevel6.setOnClickListener {
            if (binding.radioLevel6.isChecked) return@setOnClickListener
            binding.radioLevel6.isChecked = !binding.radioLevel6.isChecked
        }
        binding.radioLevel6.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onCheckedLevel(ExerciseLevel.Level6)
        }
    }

    /**
     * Only checked-change listeners are cleared; card click listeners stay and are replaced when
     * addCardLevelListener runs again.
     */
    private fun removeCardLevelListener() {
        binding.radioLevel1.setOnCheckedChangeListener(null)
        binding.radioLevel2.setOnCheckedChangeListener(null)
        binding.radioLevel3.setOnCheckedChangeListener(null)
        binding.radioLevel4.setOnCheckedChangeListener(null)
        binding.radioLevel5.setOnCheckedChangeListener(null)
        binding.radioLevel6.setOnCheckedChangeListener(null)
    }

    private fun onCheckedLevel(level: ExerciseLevel) {
        vm.handleEvent(TdeeEvent.CheckedExerciseLevel(level))
    }

    private fun onSubmit() {
        // Takes the first checked radio in order 1 to 5, so if radios 2 and 4 were both checked
        // Level2 wins; when none of 1 to 5 is checked, Level6 is used even if radio 6 is
        // unchecked.
        val level = when(true) {
            binding.radioLevel1.isChecked -> ExerciseLevel.Level1
            binding.radioLevel2.isChecked -> ExerciseLevel.Level2
            binding.radioLevel3.isChecked -> ExerciseLevel.Level3
            binding.radioLevel4.isChecked -> ExerciseLevel.Level4
            binding.radioLevel5.isChecked -> ExerciseLevel.Level5
            else -> ExerciseLevel.Level6
        }
        // The level comes from the radios on screen, not from the last observed state.
        vm.handleEvent(TdeeEvent.CalculatorTDEE(level))
    }
}
